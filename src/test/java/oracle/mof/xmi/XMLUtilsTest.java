/*
 * Checks XMLUtils.isValidNCName against one name it must accept and four it must reject.
 */
package oracle.mof.xmi;

import static org.junit.Assert.*;

import org.junit.Test;

public class XMLUtilsTest
{
  @Test
  public void ncNames()
  {
    // The name starts with an underscore and also holds a hyphen, a period, an accented letter and
    // a digit.
    assertTrue(XMLUtils.isValidNCName("_a-b.c\u00e91"));
    // A colon is rejected.
    assertFalse(XMLUtils.isValidNCName("a:b"));
    // A leading digit is rejected.
    assertFalse(XMLUtils.isValidNCName("1a"));
    assertFalse(XMLUtils.isValidNCName(""));
    assertFalse(XMLUtils.isValidNCName(null));
  }
}
