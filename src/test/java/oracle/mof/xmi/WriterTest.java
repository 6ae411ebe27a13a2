/*
 * Tests the XMI writers and XMLWriter. It checks the root element's namespaces and version for
 * each XMI version, and where xmi:type appears. It also checks values as attributes or elements,
 * with escaping and with defaults left out. Further tests cover refusing an unknown version,
 * writing to a file URL with newlines and indent, breaking attributes past a maximum, and a stream
 * failure surfacing from endDocument. tree() builds a root with two children, the second a
 * SubNode, a target reference and an optional link href.
 */
package oracle.mof.xmi;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import oracle.mof.xmi.TestModel.Node;
import oracle.mof.xmi.TestModel.SubNode;

public class WriterTest
{
  /**
   * Gives each test a fresh folder, removed after it.
   */
  @Rule
  public TemporaryFolder m_folder = new TemporaryFolder();

  /**
   * With an href: XMI11Writer names a reference element after the property's type, which an
   * Object-typed property lacks.
   */
  private static Node tree(String link)
  {
    Node root = TestModel.node("n1", "a<b & 'c\"");
    Node kid = TestModel.node("n2", "kid");
    SubNode sub = new SubNode();
    sub.setId("n3");
    root.addChild(kid);
    root.addChild(sub);
    root.setTarget(kid);
    root.setLink(link);
    return root;
  }

  @Test
  public void rootNamespacesAndVersion()
    throws Exception
  {
    // XMI 1.1 has no xmi namespace and writes its version as xmi.version.
    assertTrue(TestModel.write("1.1", false, tree(null)).contains(
      "<XMI xmi.version='1.1' xmlns:t='urn:test:model'><XMI.header>"));
    assertTrue(TestModel.write("2.1", false, tree("b.xmi#n9")).contains(
      "<xmi:XMI xmi:version='2.1' xmlns:xmi='http://schema.omg.org/spec/XMI/2.1' xmlns:t='urn:test:model'>"));
    // 2.1 writes xmi:version, while 2.4 leaves it out and only its namespace URI carries the
    // version.
    assertTrue(TestModel.write("2.4", false, tree("b.xmi#n9")).contains(
      "<xmi:XMI xmlns:xmi='http://www.omg.org/spec/XMI/20100901' xmlns:t='urn:test:model'>"));
  }

  @Test
  public void typeWrittenOnlyWhereTheVersionAsksForIt()
    throws Exception
  {
    // 2.1 writes xmi:type only where the class differs from the property's, on the SubNode child,
    // while 2.5 writes it on every element, the root included.
    String xml21 = TestModel.write("2.1", false, tree("b.xmi#n9"));
    assertTrue(xml21.contains("<t:Node xmi:id='n1'"));
    assertTrue(xml21.contains("<children xmi:id='n2'"));
    assertTrue(xml21.contains("<children xmi:type='t:SubNode' xmi:id='n3'"));
    String xml25 = TestModel.write("2.5", false, tree("b.xmi#n9"));
    assertTrue(xml25.contains("<t:Node xmi:type='t:Node' xmi:id='n1'"));
    assertTrue(xml25.contains("<children xmi:type='t:Node' xmi:id='n2'"));
  }

  @Test
  public void valuesAsAttributesOrElements()
    throws Exception
  {
    String attributes = TestModel.write("2.1", false, tree(null));
    // All four special characters are escaped inside the attribute.
    assertTrue(attributes.contains(" name='a&lt;b &amp; &apos;c&quot;'"));
    assertTrue(attributes.contains(" target='n2'"));
    // count is 0, its default value
    assertFalse(attributes.contains("count"));
    // An href link is written as an element even in attribute form.
    assertTrue(TestModel.write("2.1", false, tree("b.xmi#n9")).contains("<link href='b.xmi#n9'/>"));
    String elements = TestModel.write("2.1", true, tree("b.xmi#n9"));
    assertTrue(elements.contains("<name>a&lt;b &amp; &apos;c&quot;</name>"));
    assertTrue(elements.contains("<target xmi:idref='n2'/>"));
    assertTrue(elements.contains("<link href='b.xmi#n9'/>"));
    String xmi11 = TestModel.write("1.1", true, tree(null));
    // In XMI 1.1 element form, the reference is wrapped in a Node.target element holding a t:Node
    // with xmi.idref.
    assertTrue(xmi11.contains("<t:Node.target><t:Node xmi.idref='n2'/></t:Node.target>"));
  }

  @Test(expected = IllegalArgumentException.class)
  public void unknownVersionRefused()
  {
    // "3.0" is not one of the writer versions, so createWriter throws.
    XMIWriterFactory.createWriter("3.0");
  }

  @Test
  public void writesToAFileURLWithNewLines()
    throws Exception
  {
    File file = new File(m_folder.getRoot(), "out.xmi");
    XMIBeanInterchanger metamodel = TestModel.interchanger();
    XMIWriter writer = XMIWriterFactory.createWriter("2.1");
    writer.setMetaModels(List.of(metamodel));
    XMLWriter xml = new XMLWriter();
    xml.setOutputURL(file.toURI().toURL());
    // A newline before each element and an indent of one space per level give "\n <t:Node".
    xml.setNewLines(XMLWriter.NewLines.ELEMENTS);
    xml.setIndent(1);
    writer.setXMLWriter(xml);
    new XMIExporter(writer, TestModel.provider(metamodel), TestModel.node("n1", "x")).export();
    String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    assertTrue(text, text.startsWith("<?xml version='1.0' encoding='UTF-8' standalone='yes'?>\n<xmi:XMI"));
    assertTrue(text, text.contains("\n <t:Node xmi:id='n1' "));
    assertTrue(text, text.endsWith("\n</xmi:XMI>"));
  }

  @Test
  public void attributesBreakPastTheirMaximum()
    throws Exception
  {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    XMLWriter xml = new XMLWriter();
    xml.setOutputStream(out);
    xml.setNewLines(XMLWriter.NewLines.ALL);
    // At most one attribute per line: x stays on the start tag, y and z each start a new line
    // indented four spaces, and child b is indented two.
    xml.setMaxAttributes(1);
    xml.startDocument();
    xml.startElement("a");
    xml.outputAttribute("x", "1");
    xml.outputAttribute("y", "2");
    xml.outputAttribute("z", "3");
    xml.startElement("b");
    xml.outputContent("t");
    xml.endElement();
    xml.endElement();
    xml.endDocument();
    assertEquals("<?xml version='1.0' encoding='UTF-8' standalone='yes'?>\n<a x='1'\n    y='2'\n    z='3'>\n  <b>t</b>\n</a>",
                 out.toString("UTF-8"));
  }

  @Test
  public void aFailedWriteFailsTheDocument()
    throws Exception
  {
    // The stream refuses the first block it is handed and takes the rest.
    OutputStream once = new FilterOutputStream(new ByteArrayOutputStream())
    {
      private boolean m_failed;

      @Override
      public void write(byte[] bytes, int offset, int length)
        throws IOException
      {
        // Only the first block fails, so the failure has to be remembered and not lost when later
        // writes succeed.
        if (!m_failed)
        {
          m_failed = true;
          throw new IOException("Disk full");
        }
        out.write(bytes, offset, length);
      }
    };
    XMLWriter xml = new XMLWriter();
    xml.setOutputStream(once);
    xml.startDocument();
    xml.startElement("a");
    // The test expects the failure to come out of endDocument, even though the stream takes every
    // write after the first.
    xml.outputContent("x".repeat(40000));
    xml.endElement();
    try
    {
      xml.endDocument();
      fail();
    }
    catch (IOException e)
    {
      assertEquals("Disk full", e.getMessage());
    }
  }
}
