/*
 * Tests XMIReader through TestModel's helpers. It checks that every writer version, in both
 * attribute and element form, reads back into a tree whose dump equals the original's. Further
 * tests cover proxies through xmi:idref, XMI 1.1 with a missing DTD and header warnings,
 * document-level errors that end the read, content errors, nil values, missing targets, unknown
 * classes as errors or warnings, and logging of unsupported content. failure() reads a document
 * that must throw XMIReadException and returns its error list as text, so messages and their line
 * and column positions compare directly.
 */
package oracle.mof.xmi;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.xml.sax.Locator;

import oracle.mof.xmi.TestModel.Color;
import oracle.mof.xmi.TestModel.Node;
import oracle.mof.xmi.TestModel.SubNode;

public class ReaderTest
{
  /**
   * Covers each primitive kind, the enum, a UUID and tags, one of which holds a space. It has two
   * children, one of them a SubNode, and references in both directions, sub back to root included.
   * A second root has a name that must be escaped.
   */
  private static Node[] tree()
  {
    Node root = TestModel.node("n1", "root");
    root.setCount(5);
    root.setBig(1234567890123L);
    root.setRatio(1.5f);
    root.setWeight(2.25);
    root.setFlag(true);
    root.setColor(Color.GREEN);
    root.setUuid("u-1");
    root.addTag("a");
    root.addTag("b c");
    Node kid = TestModel.node("n2", "kid");
    SubNode sub = new SubNode();
    sub.setId("n3");
    sub.setName("sub");
    sub.setExtra("x");
    root.addChild(kid);
    root.addChild(sub);
    kid.setTarget(sub);
    sub.addFriend(root);
    sub.addFriend(kid);
    root.setTarget(sub);
    // The name holds <, &, ' and ", each of which needs escaping in XML attributes.
    Node other = TestModel.node("n4", "a<b & 'c\"");
    return new Node[] { root, other };
  }

  @Test
  public void everyWriterReadsBackIntoAnEqualTree()
    throws Exception
  {
    Node[] tree = tree();
    // Trees compare through their dumps, which show references by id.
    String expected = TestModel.dump(tree[0]) + TestModel.dump(tree[1]);
    for (String version : XMIWriterFactory.AVAILABLE_VERSIONS)
    {
      for (boolean elements : new boolean[] { false, true })
      {
        // The cast makes the Node array a single varargs element, not the varargs array itself.
        String xml = TestModel.write(version, elements, (Object) tree);
        XMIErrorHandler handler = TestModel.handler();
        XMIDocument document = TestModel.read(TestModel.reader(handler), xml, "file:/m/a.xmi");
        String label = version + (elements ? " elements" : " attributes") + "\n" + xml;
        assertEquals(label, "[]", handler.getMessages().toString());
        // Each writer's version string must come back as the document's XMI version.
        assertEquals(label, version, document.getXMIVersion());
        Object[] roots = document.getRootInstances();
        assertEquals(label, expected, TestModel.dump(roots[0]) + TestModel.dump(roots[1]));
        assertSame(label, roots[0], document.getInstanceById("n1"));
        // The root is also found through its UUID "u-1".
        assertSame(label, roots[0], document.getInstanceByUUID("u-1"));
      }
    }
  }

  /**
   * Declares the xsi prefix, which the xsi:nil tests need; XMI21 leaves it out.
   */
  private static final String XMI25 = "<xmi:XMI xmlns:xmi='http://www.omg.org/spec/XMI/20131001' xmlns:t='urn:test:model'"
                                    + " xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance'>";
  private static final String XMI21 = "<xmi:XMI xmlns:xmi='http://schema.omg.org/spec/XMI/2.1' xmlns:t='urn:test:model'>";

  /**
   * Reads a document expected to fail and returns its messages.
   */
  private static String failure(XMIReader reader, String xml)
  {
    try
    {
      TestModel.read(reader, xml, "file:/m/a.xmi");
      // fail always throws, but the compiler still needs the return after it.
      fail("read");
      return null;
    }
    catch (XMIReadException e)
    {
      return e.getErrors().toString();
    }
  }

  private static String failure(String xml)
    throws Exception
  {
    return failure(TestModel.reader(TestModel.handler()), xml);
  }

  @Test
  public void proxyResolvesToItsTarget()
    throws Exception
  {
    // p carries both its own id and an idref to n1. Looking up p therefore gives n1 itself, and a
    // friends reference to p holds n1.
    XMIDocument document = TestModel.read(TestModel.reader(TestModel.handler()),
      XMI25 + "\n<t:Node xmi:id='n1'/>\n<t:Node xmi:id='p' xmi:idref='n1'/>"
      + "<t:Node xmi:id='n2'><friends xmi:idref='p'/></t:Node></xmi:XMI>", "file:/m/a.xmi");
    assertSame(document.getInstanceById("n1"), document.getInstanceById("p"));
    assertEquals(List.of(document.getInstanceById("n1")), ((Node) document.getInstanceById("n2")).getFriends());

    // a proxy given as an XMI 2.x reference element
    XMIErrorHandler handler = TestModel.handler();
    // The same proxy, given as a reference element nested in n2's target.
    document = TestModel.read(TestModel.reader(handler),
      XMI21 + "<t:Node xmi:id='n1'/><t:Node xmi:id='n2'><target xmi:id='p' xmi:idref='n1'/></t:Node>"
      + "<t:Node xmi:id='n3'><friends xmi:idref='p'/></t:Node></xmi:XMI>", "file:/m/a.xmi");
    assertEquals(List.of(document.getInstanceById("n1")), ((Node) document.getInstanceById("n3")).getFriends());
    assertEquals("[]", handler.getMessages().toString());
  }

  @Test
  public void xmi11WithoutNamespacesAndWithAMissingDTD()
    throws Exception
  {
    XMIErrorHandler handler = TestModel.handler();
    // The DOCTYPE's DTD resolves against the system id to file:/m/missing.dtd, and its absence is
    // only a warning. The t prefix is never declared, yet the t:Node elements are read, with the
    // metamodel named t in the header.
    XMIDocument document = TestModel.read(TestModel.reader(handler),
      "<?xml version='1.0'?>\n<!DOCTYPE XMI SYSTEM 'missing.dtd'>\n<XMI xmi.version='1.1'><XMI.header>"
      + "<XMI.model xmi.name='shop' xmi.version='3'/><XMI.metamodel xmi.name='t' xmi.version='1.0'/></XMI.header>"
      + "<XMI.content><t:Node xmi.id='n1' name='one'><t:Node.color xmi.value='RED'/>"
      + "<t:Node.children><t:Node xmi.id='n2'/></t:Node.children></t:Node></XMI.content></XMI>",
      "file:/m/a.xmi");
    assertEquals("[Warning(2,36): file:/m/missing.dtd not resolved]", handler.getMessages().toString());
    // The model's name and version come from the XMI.model header entry.
    assertEquals("shop", document.getName());
    assertEquals("3", document.getVersion());
    assertEquals("1.1", document.getXMIVersion());
    Node node = (Node) document.getInstanceById("n1");
    assertEquals("one", node.getName());
    assertEquals(Color.RED, node.getColor());
    assertSame(document.getInstanceById("n2"), node.getChildren().get(0));
  }

  @Test
  public void xmi11HeaderAndPropertyWarnings()
    throws Exception
  {
    XMIErrorHandler handler = TestModel.handler();
    // Expects four warnings and no error. The metamodel t is given version 9, while interchanger()
    // declares "1.0". q is an unknown metamodel. A 1.x composite element has an attribute.
    // q:Thing's namespace "q#1" is made from q's name and version.
    TestModel.read(TestModel.reader(handler),
      "<XMI xmi.version='1.1' xmlns:t='urn:test:model'><XMI.header>"
      + "\n<XMI.metamodel xmi.name='t' xmi.version='9' href='urn:test:model'/>"
      + "\n<XMI.metamodel xmi.name='q' xmi.version='1'/></XMI.header><XMI.content>"
      + "\n<t:Node><t:Node.children xmi.id='c'/></t:Node>\n<q:Thing/></XMI.content></XMI>", "file:/m/a.xmi");
    assertEquals("[Warning(2,68): 9 is incorrect version for t, Warning(3,46): q version 1 is not a recognized metamodel, "
                 + "Warning(4,38): XMI 1.x composite XML elements should not have attributes, "
                 + "Warning(5,11): q#1 is not a recognized namespace]", handler.getMessages().toString());
  }

  @Test
  public void documentLevelErrorsEndTheRead()
    throws Exception
  {
    // A syntax error comes from the XML parser with the parser's own message.
    assertEquals("[Error(1,9): XML document structures must start and end within the same entity.]",
                 failure("<XMI xmi"));
    // The xmi namespace is not one of the known XMI URIs.
    assertEquals("[Error(1,28): Unknown XMI version]", failure("<xmi:XMI xmlns:xmi='urn:x'></xmi:XMI>"));
    assertEquals("[Error(1,24): 1.2 is not supported]", failure("<XMI xmi.version='1.2'></XMI>"));
    assertEquals("[Error(1,24): The root of an XMI 1.x document should be 'XMI']",
                 failure("<Xmi xmi.version='1.1'></Xmi>"));
    // The error and the warning share a position, and the error is listed first.
    assertEquals("[Error(1,75): The root of an XMI 2.x document should be 'XMI' or a model element, "
                 + "Warning(1,75): urn:y is not a recognized namespace]",
                 failure("<y:Thing xmlns:y='urn:y' xmlns:xmi='http://www.omg.org/spec/XMI/20131001'></y:Thing>"));
  }

  @Test
  public void rootCanBeAModelElement()
    throws Exception
  {
    XMIDocument document = TestModel.read(TestModel.reader(TestModel.handler()),
      "<t:Node xmlns:t='urn:test:model' xmlns:xmi='http://schema.omg.org/spec/XMI/2.1.1' xmi:id='n1' name='x'/>",
      "file:/m/a.xmi");
    // With no XMI wrapper, the version is read from the xmi namespace URI on the model element.
    assertEquals("2.1.1", document.getXMIVersion());
    assertEquals("x", ((Node) document.getRootInstances()[0]).getName());
  }

  @Test
  public void contentErrors()
    throws Exception
  {
    // Column 22 is just past the second start tag, where the repeated id n1 is seen.
    assertEquals("[Error(3,22): n1 is not a unique identifier]",
                 failure(XMI25 + "\n<t:Node xmi:id='n1'/>\n<t:Node xmi:id='n1'/></xmi:XMI>"));
    assertEquals("[Error(2,43): nil can only have the value 'true']",
                 failure(XMI25 + "\n<t:Node xmi:id='n1'><name xsi:nil='false'>x</name></t:Node></xmi:XMI>"));
    // Both errors come from one read, so reading goes on past the first content error.
    assertEquals("[Error(2,15): Datatypes cannot have nested XML elements, "
                 + "Error(3,15): Mixed simple and complex content in datatype]",
                 failure(XMI25 + "\n<t:Node><name><b/></name></t:Node>\n<t:Node><name>a<b/></name></t:Node></xmi:XMI>"));
    assertEquals("[Error(2,36): XMI 2.x references should not have nested content]",
                 failure(XMI25 + "\n<t:Node><target xmi:idref='n1'>n2</target></t:Node></xmi:XMI>"));
    // children is composite, so it cannot be given as an attribute value.
    assertEquals("[Error(2,24): Composites cannot be set as instance values]",
                 failure(XMI25 + "\n<t:Node children='n1'/></xmi:XMI>"));
  }

  @Test
  public void nilSetsNoValueAndMissingTargetsAreReportedOnResolve()
    throws Exception
  {
    // The nil element leaves the name "x" from the attribute in place. The missing target only
    // becomes a handler error during resolveReferences, and the read does not throw.
    XMIErrorHandler handler = TestModel.handler();
    XMIDocument document = TestModel.read(TestModel.reader(handler),
      XMI25 + "\n<t:Node xmi:id='n1' name='x'><name xsi:nil='true'/><target xmi:idref='gone'/></t:Node></xmi:XMI>",
      "file:/m/a.xmi");
    assertEquals("x", ((Node) document.getInstanceById("n1")).getName());
    assertEquals("[Error(2,78): Attempt to dereference missing element gone]", handler.getMessages().toString());
  }

  @Test
  public void unknownClassIsAnErrorOrAWarning()
    throws Exception
  {
    // Gone is unknown. Its id g and the id c nested in it are both ignored, which makes the "2
    // elements with identifiers" in the summary.
    String xml = XMI25 + "\n<t:Node xmi:id='n1'><target xmi:idref='g'/><friends xmi:idref='c'/></t:Node>"
                 + "\n<t:Gone xmi:id='g'><children xmi:id='c'/></t:Gone></xmi:XMI>";
    // By default an unknown class is an error, and the read fails.
    assertEquals("[Error(3,20): urn:test:model#Gone is not a recognized metaclass, "
                 + "Warning: 2 elements with identifiers ignored, reimport with the log unsupported option enabled to see which ones]", failure(xml));

    XMIBeanInterchanger interchanger = TestModel.interchanger();
    // With this option the read succeeds, and references to g and c stay unset: target null,
    // friends empty.
    interchanger.setUseWarningsForMissingClasses(true);
    XMIErrorHandler handler = TestModel.handler();
    XMIDocument document = TestModel.read(new XMIReader(TestModel.provider(interchanger), handler), xml, "file:/m/a.xmi");
    assertNull(((Node) document.getInstanceById("n1")).getTarget());
    assertEquals(List.of(), ((Node) document.getInstanceById("n1")).getFriends());
    assertEquals("[Warning: 2 elements with identifiers ignored, reimport with the log unsupported option enabled to see which ones, "
                 + "Warning(3,20): urn:test:model#Gone is not a recognized metaclass]",
                 handler.getMessages().toString());
  }

  @Test
  public void unsupportedContentLoggedWithTheOption()
    throws Exception
  {
    // bogus is not a Node property. The extra elements are unknown and nested deeper holds the id
    // d, which friends refers to.
    String xml = XMI25 + "\n<t:Node xmi:id='n1' bogus='1'>\n<extra xmi:id='e1'><deeper xmi:id='d'/></extra>"
                 + "\n<extra xmi:id='e2'/><friends xmi:idref='d'/></t:Node></xmi:XMI>";
    XMIErrorHandler handler = TestModel.handler();
    XMIReader reader = TestModel.reader(handler);
    List<String> logged = new ArrayList<String>();
    // With the option on, the logger gets bogus@31, extra@20 and extra@21, but not deeper, which
    // lies inside an ignored element. The reference to d is reported as pointing to an ignored
    // element.
    reader.setLogUnsupported(true);
    reader.setUnsupportedLogger(new UnsupportedLogger()
    {
      public void logUnsupported(Locator locator, String qName, String localName)
      {
        logged.add(qName + "@" + locator.getColumnNumber());
      }
    });
    TestModel.read(reader, xml, "file:/m/a.xmi");
    assertEquals("[bogus@31, extra@20, extra@21]", logged.toString());
    assertEquals("[Warning(3,20): Element extra ignored, Warning(4,21): Element extra ignored, "
                 + "Warning(4,45): Attempt to dereference ignored element d]",
                 handler.getMessages().toString());

    handler = TestModel.handler();
    // Without the option only a count is given: e1, d and e2 make three ignored elements with
    // identifiers.
    TestModel.read(TestModel.reader(handler), xml, "file:/m/a.xmi");
    assertEquals("[Warning: 3 elements with identifiers ignored, reimport with the log unsupported option enabled to see which ones]",
                 handler.getMessages().toString());

    // an element in no namespace
    handler = TestModel.handler();
    reader = TestModel.reader(handler);
    reader.setLogUnsupported(true);
    // An element in no namespace is ignored too. Column 155 falls after the XMI25 start tag, on
    // the same line.
    TestModel.read(reader, XMI25 + "<foo xmi:id='x'/></xmi:XMI>", "file:/m/a.xmi");
    assertEquals("[Warning(1,155): Element foo ignored]", handler.getMessages().toString());
  }
}
