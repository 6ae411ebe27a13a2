/*
 * Tests how XMIBeanInterchanger handles bad input and generated ids. It refuses bad bean
 * declarations when a type is looked up by name, and bad text values when a property value is
 * added. It also gives generated ids to nodes and orders them with XMIClass.COMPARATOR. The
 * helpers typeError and valueError turn a thrown XMIException into its message, or return null
 * when the call succeeds, so each test compares message text directly.
 */
package oracle.mof.xmi;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import oracle.mof.xmi.TestModel.Node;

public class BeanInterchangerTest
{
  /**
   * An ID-typed property declared on an int getter, which the lookup refuses as an id method.
   */
  public static class BadId
  {
    @XMIBean(type = XMIPropertyType.ID) public int getKey() { return 0; }
  }

  /**
   * A multivalued property declared on a raw List, which the lookup refuses.
   */
  public static class RawList
  {
    @XMIBean(multivalued = true) public List getValues() { return null; }
  }

  public static class Restricted
  {
    /**
     * The constructor carries the restriction "pro". The type is refused unless the interchanger's
     * restriction list includes it, as "basic,pro" does.
     */
    @XMIBean(restrictions = "pro") public Restricted() { }
  }

  /**
   * Found by name like any type, but createInstance refuses it.
   */
  public abstract static class Abstract
  {
  }

  private static XMIBeanInterchanger interchanger(String restrictions)
  {
    // The last argument is the restriction list. The bare names the tests ask for, such as
    // "BadId", are nested classes of this test found under the class prefix given here, as the
    // refusal messages show.
    return new XMIBeanInterchanger(BeanInterchangerTest.class.getClassLoader(), "b", "1", "b", "urn:b", null,
                                   "oracle.mof.xmi.BeanInterchangerTest$", restrictions);
  }

  private static String typeError(XMIBeanInterchanger interchanger, String name)
  {
    try
    {
      interchanger.getTypeByName(name);
      return null;
    }
    catch (XMIException e)
    {
      // A refused declaration must be reported as an error, not as a warning.
      assertTrue(e.isError());
      return e.getMessage();
    }
  }

  private static String valueError(String property, String value)
    throws XMIException
  {
    // Finds the property by name among Node's properties and adds the text to a fresh Node. A
    // property name that Node lacks fails the test through the AssertionError.
    for (XMIProperty p : TestModel.interchanger().getTypeByName("Node").getProperties())
    {
      if (p.getName().equals(property))
      {
        try
        {
          p.addValue(new Node(), value);
          return null;
        }
        catch (XMIException e)
        {
          return e.getMessage();
        }
      }
    }
    throw new AssertionError(property);
  }

  @Test
  public void badDeclarationsRefused()
    throws Exception
  {
    XMIBeanInterchanger plain = interchanger(null);
    assertEquals("public int oracle.mof.xmi.BeanInterchangerTest$BadId.getKey() is not a valid XMI id method",
                 typeError(plain, "BadId"));
    assertEquals("public java.util.List oracle.mof.xmi.BeanInterchangerTest$RawList.getValues() does not have valid XMI bean parameters",
                 typeError(plain, "RawList"));
    assertEquals("Restricted is invalid in urn:b", typeError(plain, "Restricted"));
    assertNull(typeError(interchanger("basic,pro"), "Restricted"));
    assertEquals("urn:b#Missing is not a recognized metaclass", typeError(plain, "Missing"));
    try
    {
      plain.getTypeByName("Abstract").createInstance(null);
      fail();
    }
    catch (XMIException e)
    {
      assertEquals("Abstract is abstract", e.getMessage());
    }
  }

  @Test
  public void badValuesRefused()
    throws Exception
  {
    assertEquals("yes is not a valid boolean value", valueError("flag", "yes"));
    // ratio is a float, so 1e39 is beyond its largest value. weight is a double, so 1e309
    // overflows it, yet the literal "Infinity" is taken as a valid double.
    assertEquals("1e39 is too large", valueError("ratio", "1e39"));
    assertEquals("1e309 is too large", valueError("weight", "1e309"));
    assertNull(valueError("weight", "Infinity"));
    // BLUE is not a Color constant, and "x" is not an int.
    assertNotNull(valueError("color", "BLUE"));
    assertNotNull(valueError("count", "x"));
  }

  @Test
  public void generatedIdsAndTheirOrder()
  {
    Node a = TestModel.node("b", null);
    Node b = new Node();
    Node c = TestModel.node("a", null);
    // A Node never given an id gets a generated one that starts with "id", stays the same across
    // calls and differs from another Node's.
    assertTrue(b.getId().startsWith("id"));
    assertEquals(b.getId(), b.getId());
    assertNotEquals(b.getId(), new Node().getId());
    List<Node> nodes = new ArrayList<Node>(Arrays.asList(a, b, c));
    // The expected order is c, a, b: ids "a" and "b" in text order, then the generated id, which
    // starts with "id" and so also sorts after them as text.
    nodes.sort(XMIClass.COMPARATOR);
    assertEquals(Arrays.asList(c, a, b), nodes);
  }
}
