/*
 * Defines the bean model the tests read and write, plus the calls a caller makes around it. Node
 * has a property of each primitive kind, an enum, a UUID, single and multivalued references, tags
 * and composite children, and SubNode adds one string. interchanger() maps the model onto
 * urn:test:model with prefix t. write() exports instances at a chosen XMI version, as attributes
 * or elements. source(), reader() and read() parse a string back and resolve its references.
 * dump() prints a tree as text so that two trees compare.
 */
package oracle.mof.xmi;

import java.io.ByteArrayOutputStream;
import java.io.StringReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.xml.sax.InputSource;

/**
 * A small bean model of the tests' own, and the calls a caller makes to write and read it.
 */
public class TestModel
{
  /**
   * The namespace under which Node and SubNode are written as t:Node and t:SubNode.
   */
  public static final String URI = "urn:test:model";

  public enum Color { RED, GREEN }

  public static class Node extends XMIClass
  {
    private String m_name;
    private int m_count;
    private long m_big;
    private float m_ratio;
    private double m_weight;
    private boolean m_flag;
    private Color m_color;
    private String m_uuid;
    /**
     * Typed Object, so it can hold an href string to write, or whatever the reader resolves, such
     * as DocumentSetTest's marker object.
     */
    private Object m_link;
    private Node m_target;
    private final List<String> m_tags = new ArrayList<String>();
    private final List<Node> m_children = new ArrayList<Node>();
    private final List<Node> m_friends = new ArrayList<Node>();

    @XMIBean public String getName() { return m_name; }
    @XMIBean public void setName(String name) { m_name = name; }
    /**
     * With default "0", a count of 0 is left out of the output, as WriterTest checks.
     */
    @XMIBean(defaultValue = "0") public int getCount() { return m_count; }
    @XMIBean public void setCount(int count) { m_count = count; }
    @XMIBean public long getBig() { return m_big; }
    @XMIBean public void setBig(long big) { m_big = big; }
    @XMIBean public float getRatio() { return m_ratio; }
    @XMIBean public void setRatio(float ratio) { m_ratio = ratio; }
    @XMIBean public double getWeight() { return m_weight; }
    @XMIBean public void setWeight(double weight) { m_weight = weight; }
    @XMIBean public boolean getFlag() { return m_flag; }
    @XMIBean public void setFlag(boolean flag) { m_flag = flag; }
    @XMIBean(type = XMIPropertyType.ENUMERATION) public Color getColor() { return m_color; }
    @XMIBean(type = XMIPropertyType.ENUMERATION) public void setColor(Color color) { m_color = color; }
    @XMIBean(type = XMIPropertyType.UUID) public String getUuid() { return m_uuid; }
    @XMIBean(type = XMIPropertyType.UUID) public void setUuid(String uuid) { m_uuid = uuid; }
    @XMIBean(type = XMIPropertyType.REFERENCE) public Object getLink() { return m_link; }
    @XMIBean(type = XMIPropertyType.REFERENCE) public void setLink(Object link) { m_link = link; }
    @XMIBean(type = XMIPropertyType.REFERENCE) public Node getTarget() { return m_target; }
    @XMIBean(type = XMIPropertyType.REFERENCE) public void setTarget(Node target) { m_target = target; }
    @XMIBean(tag = "tags", multivalued = true) public List<String> getTags() { return m_tags; }
    @XMIBean(tag = "tags", multivalued = true) public void addTag(String tag) { m_tags.add(tag); }
    @XMIBean(tag = "children", type = XMIPropertyType.COMPOSITE, multivalued = true)
    public List<Node> getChildren() { return m_children; }
    @XMIBean(tag = "children", type = XMIPropertyType.COMPOSITE, multivalued = true)
    public void addChild(Node child) { m_children.add(child); }
    @XMIBean(tag = "friends", type = XMIPropertyType.REFERENCE, multivalued = true)
    public List<Node> getFriends() { return m_friends; }
    @XMIBean(tag = "friends", type = XMIPropertyType.REFERENCE, multivalued = true)
    public void addFriend(Node friend) { m_friends.add(friend); }
  }

  public static class SubNode extends Node
  {
    private String m_extra;

    @XMIBean public String getExtra() { return m_extra; }
    @XMIBean public void setExtra(String extra) { m_extra = extra; }
  }

  public static XMIBeanInterchanger interchanger()
  {
    // Prefix "t", version "1.0" and no restrictions. The class prefix lets "Node" and "SubNode" be
    // found by name as nested classes here.
    return new XMIBeanInterchanger(TestModel.class.getClassLoader(), "t", "1.0", "t", URI, null,
                                   "oracle.mof.xmi.TestModel$", null);
  }

  public static DefaultXMIMetaModelProvider provider(XMIMetaModel metamodel)
  {
    // Each call gives a new provider holding just the one metamodel.
    DefaultXMIMetaModelProvider provider = new DefaultXMIMetaModelProvider();
    provider.addMetaModel(metamodel);
    return provider;
  }

  public static Node node(String id, String name)
  {
    Node node = new Node();
    node.setId(id);
    node.setName(name);
    return node;
  }

  public static String write(String version, boolean elements, Object... instances)
    throws Exception
  {
    XMIBeanInterchanger metamodel = interchanger();
    XMIWriter writer = XMIWriterFactory.createWriter(version);
    writer.setMetaModels(List.of(metamodel));
    // elements=true writes values as XML elements, not attributes, and is passed for both
    // arguments.
    writer.useXMLElements(elements, elements);
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    XMLWriter xml = new XMLWriter();
    xml.setOutputStream(out);
    writer.setXMLWriter(xml);
    new XMIExporter(writer, provider(metamodel), instances).export();
    // The output is decoded as UTF-8, the encoding XMLWriter declares in its header.
    return out.toString("UTF-8");
  }

  /**
   * Reads a document as a caller does, with the system id given, and resolves its references.
   */
  public static XMIDocument read(XMIReader reader, String xml, String systemId)
    throws XMIReadException
  {
    XMIDocument document = reader.read(source(xml, systemId), new XMIDocumentBuilder());
    // reader.read leaves references unresolved. Missing targets are reported here, to the handler,
    // not as an exception.
    document.resolveReferences();
    return document;
  }

  public static InputSource source(String xml, String systemId)
  {
    InputSource source = new InputSource(new StringReader(xml));
    // The system id is the base for relative hrefs and for the DTD location.
    source.setSystemId(systemId);
    return source;
  }

  public static XMIReader reader(XMIErrorHandler handler)
  {
    return new XMIReader(provider(interchanger()), handler);
  }

  public static XMIErrorHandler handler()
    throws Exception
  {
    return new XMIErrorHandler(new URL("file:/test.xmi"), false);
  }

  /**
   * A node and all it holds as text, references by id, so that two trees compare.
   */
  public static String dump(Object instance)
  {
    // Only Node instances can be dumped; any other object fails the cast.
    Node n = (Node) instance;
    StringBuilder sb = new StringBuilder();
    // The target is given by id, not dumped, because references can form cycles: sub's friends
    // include root, whose target is sub.
    sb.append(n.getClass().getSimpleName()).append('[').append(n.getId()).append(' ').append(n.getName())
      .append(' ').append(n.getCount()).append(' ').append(n.getBig()).append(' ').append(n.getRatio())
      .append(' ').append(n.getWeight()).append(' ').append(n.getFlag()).append(' ').append(n.getColor())
      .append(' ').append(n.getUuid()).append(' ').append(n.getTags())
      .append(" target=").append(n.getTarget() == null ? null : n.getTarget().getId()).append(" friends=");
    for (Node f : n.getFriends())
      sb.append(f.getId()).append(',');
    if (n instanceof SubNode)
      sb.append(" extra=").append(((SubNode) n).getExtra());
    sb.append(" children=");
    // Children are dumped recursively, nested inside this node's brackets.
    for (Node c : n.getChildren())
      sb.append(dump(c));
    return sb.append(']').toString();
  }
}
