/*
 * Builds a metamodel on the Default classes in which instances are HashMaps. The map's "type"
 * entry names the type, and each property is stored under its own name. The tests check that
 * DefaultXMIMetaModelProvider finds the metamodel by its main URI, by a fake URI made from prefix
 * and version, and by its old URI. They also check that a second registration on the same URI is
 * refused, that an item exports with XMIExporter and reads back equal, and that a composite
 * element without xmi:type is refused.
 */
package oracle.mof.xmi;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.xml.sax.Locator;

/**
 * A metamodel of the test's own, on the Default classes: instances are maps.
 */
public class MetaModelTest
{
  private static class MapMetaModel extends DefaultXMIMetaModel
  {
    MapMetaModel(String uri)
    {
      // Name "maps", version "2.0" and prefix "m", with uri + "/old" as a further URI. The
      // provider test finds the metamodel through that URI too.
      super("maps", "2.0", "m", uri, new String[] { uri + "/old" });
    }

    @Override
    protected XMIType createTypeByName(String name)
    {
      // Only "Item" is a type; any other name gives null.
      return "Item".equals(name) ? new MapType(this, name) : null;
    }

    @Override
    protected Object getTypeKey(Object instance)
    {
      // An instance's type key is its "type" entry, and createTypeForKey turns that key back into
      // a type by name.
      return ((Map<?, ?>) instance).get("type");
    }

    @Override
    protected XMIType createTypeForKey(Object key)
    {
      return createTypeByName((String) key);
    }
  }

  private static class MapType extends DefaultXMIType
  {
    private final List<XMIProperty> m_properties = new ArrayList<XMIProperty>();

    MapType(XMIMetaModel metamodel, String name)
    {
      super(metamodel, name);
      // Three properties: an id, a plain label and a composite parts. The compositeWithoutAType
      // test reads a parts element.
      m_properties.add(new MapProperty(this, "id", XMIPropertyType.ID));
      m_properties.add(new MapProperty(this, "label", XMIPropertyType.PRIMITIVE));
      m_properties.add(new MapProperty(this, "parts", XMIPropertyType.COMPOSITE));
    }

    @Override
    public Object createInstance(Locator locator)
    {
      Map<String, Object> item = new HashMap<String, Object>();
      // Stores the type name so that getTypeKey finds the type again. It also makes the map read
      // back equal to the one the test builds by hand.
      item.put("type", getName());
      return item;
    }

    @Override
    public List<XMIProperty> getProperties()
    {
      return m_properties;
    }
  }

  private static class MapProperty extends DefaultXMIProperty
  {
    MapProperty(XMIType owner, String name, XMIPropertyType kind)
    {
      super(owner, name, null, kind, false);
    }

    /**
     * Puts the value under the property name, so a later value replaces an earlier one.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void addValue(Object instance, Object value)
    {
      ((Map<String, Object>) instance).put(getName(), value);
    }

    @Override
    public Object getValue(Object instance)
    {
      return ((Map<?, ?>) instance).get(getName());
    }
  }

  @Test
  public void providerFindsAMetaModelByEachOfItsURIs()
  {
    MapMetaModel metamodel = new MapMetaModel("urn:maps");
    DefaultXMIMetaModelProvider provider = TestModel.provider(metamodel);
    assertSame(metamodel, provider.getMetaModel("urn:maps"));
    // The fake URI is built from prefix "m" and version "2.0", and the provider finds the
    // metamodel under it as well.
    assertSame(metamodel, provider.getMetaModel(DefaultXMIMetaModelProvider.createFakeURI("m", "2.0")));
    assertSame(metamodel, provider.getMetaModel("urn:maps/old"));
    assertNull(provider.getMetaModel("urn:other"));
    try
    {
      // A second metamodel on an already registered URI throws IllegalStateException.
      provider.addMetaModel(new MapMetaModel("urn:maps"));
      fail();
    }
    catch (IllegalStateException e)
    {
      assertEquals("Handler already registered for: urn:maps", e.getMessage());
    }
  }

  @Test
  public void ownMetaModelWritesAndReadsBack()
    throws Exception
  {
    MapMetaModel metamodel = new MapMetaModel("urn:maps");
    DefaultXMIMetaModelProvider provider = TestModel.provider(metamodel);
    Map<String, Object> item = new HashMap<String, Object>();
    item.put("type", "Item");
    item.put("id", "i1");
    item.put("label", "first");
    XMIWriter writer = XMIWriterFactory.createWriter("2.4.1");
    writer.setMetaModels(List.of(metamodel));
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    XMLWriter xml = new XMLWriter();
    xml.setOutputStream(out);
    writer.setXMLWriter(xml);
    new XMIExporter(writer, provider, item).export();
    String text = out.toString("UTF-8");
    // id and label follow MapType's property list. parts is unset, so nothing is written for it.
    assertTrue(text, text.contains("<m:Item xmi:type='m:Item' id='i1' label='first'/>"));

    XMIErrorHandler handler = TestModel.handler();
    XMIDocument document = TestModel.read(new XMIReader(provider, handler), text, "file:/m/maps.xmi");
    assertEquals("[]", handler.getMessages().toString());
    // Maps compare entry by entry, so the map read back has exactly the "type", "id" and "label"
    // entries.
    assertEquals(item, document.getInstanceById("i1"));
  }

  @Test
  public void compositeWithoutAType()
    throws Exception
  {
    XMIErrorHandler handler = TestModel.handler();
    XMIReader reader = new XMIReader(TestModel.provider(new MapMetaModel("urn:maps")), handler);
    try
    {
      // The error sits at (2,17), just past the parts element on the second line that the "\n"
      // starts.
      TestModel.read(reader, "<m:Item xmlns:m='urn:maps' xmlns:xmi='http://www.omg.org/spec/XMI/20110701' id='i1'>"
                             + "\n<parts id='i2'/></m:Item>", "file:/m/maps.xmi");
      fail();
    }
    catch (XMIReadException e)
    {
      assertEquals("[Error(2,17): parts has no default type and requires an xmi:type attribute]", e.getErrors().toString());
    }
  }
}
