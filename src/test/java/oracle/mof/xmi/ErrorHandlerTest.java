/*
 * Tests how XMIErrorHandler orders and localizes its messages. feed() reports one warning, three
 * positioned errors out of order and one exception with no position. The expected list puts errors
 * first, the exception ahead of the positioned ones, then orders by line and column. Under a
 * German default locale the same messages come out with German labels.
 */
package oracle.mof.xmi;

import static org.junit.Assert.*;

import java.util.Locale;

import org.junit.Test;
import org.xml.sax.SAXParseException;

public class ErrorHandlerTest
{
  private static XMIErrorHandler feed()
    throws Exception
  {
    XMIErrorHandler handler = TestModel.handler();
    handler.warning(new SAXParseException("w", null, null, 1, 1));
    handler.error(new SAXParseException("late", null, null, 5, 2));
    handler.error(new SAXParseException("right", null, null, 3, 9));
    handler.error(new SAXParseException("left", null, null, 3, 1));
    handler.exception(new IllegalStateException("anywhere"));
    return handler;
  }

  @Test
  public void errorsFirstThenByLineAndColumn()
    throws Exception
  {
    XMIErrorHandler handler = feed();
    assertTrue(handler.hasErrors());
    // The warning at (1,1) still comes last, because every error sorts ahead of every warning.
    assertEquals("[Error: anywhere, Error(3,1): left, Error(3,9): right, Error(5,2): late, Warning(1,1): w]",
                 handler.getMessages().toString());
  }

  @Test
  public void messagesInTheDefaultLocalesLanguage()
    throws Exception
  {
    Locale locale = Locale.getDefault();
    // The default locale is process-wide, so the finally block restores it for the tests that
    // follow.
    Locale.setDefault(Locale.GERMANY);
    try
    {
      assertEquals("[Fehler: anywhere, Fehler (3,1): left, Fehler (3,9): right, Fehler (5,2): late, Warnung (1,1): w]",
                   feed().getMessages().toString());
    }
    finally
    {
      Locale.setDefault(locale);
    }
  }
}
