package oracle.mof.xmi;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import oracle.ide.Version;

/**
 * Abstract superclass of the XMI writer classes that support different versions
 * of XMI. This class defines common methods for all versions.
 */
public abstract class XMIWriter implements XMIExportBuilder
{
  /**
   * m_properties is the stack of open properties. m_inInstance is true after startInstance and
   * after endProperty, and false while a property is open. m_hasAttributeContent is set once the
   * current property's attribute has been started.
   */
  private XMLWriter                    m_writer;
  private String                       m_exporter               = Version.NAME;
  private String                       m_exporterVersion        = Version.VER;
  private Collection<? extends XMIMetaModel> m_metamodels       = Collections.emptyList();
  private ArrayList<XMIProperty>       m_properties             = new ArrayList<XMIProperty>();
  private boolean                      m_propertyAsAttribute;
  private boolean                      m_inInstance;
  private boolean                      m_hasAttributeContent;
  private boolean                      m_longDataTypes;
  private boolean                      m_longReferences;

  /**
   * Set the metamodels in the context passed in
   */
  public final void setMetaModels(Collection<? extends XMIMetaModel> metamodels )
  {
    ContractUtils.checkNull(metamodels, "Metamodels must not be null");
    m_metamodels = metamodels;
  }
  protected final Collection<? extends XMIMetaModel> getMetaModels()
  {
    return m_metamodels;
  }

  public final void setXMLWriter(XMLWriter writer)
  {
    ContractUtils.checkNull(writer, "Writer must not be null");
    m_writer = writer;
    // The attribute limit is lifted here and whenever an instance or element property starts. It
    // drops to 0 only while a non-attribute-only value is written as an attribute.
    m_writer.setMaxAttributes(Integer.MAX_VALUE);
  }
  protected final XMLWriter getXMLWriter()
  {
    return m_writer;
  }

  public final void setExporter(String exporter)
  {
    m_exporter = (exporter == null) ? "" : exporter;
  }
  protected final String getExporter()
  {
    return m_exporter;
  }

  public final void setExporterVersion(String exporterVersion)
  {
    m_exporterVersion = (exporterVersion == null) ? "" : exporterVersion;
  }
  protected final String getExporterVersion()
  {
    return m_exporterVersion;
  }

  /**
   * Sets whether to encode values as XML elements,
   * <ul>
   *   <li>if <code>longDataTypes</code> is true, single valued data types are 
   *       encoded as XML elements; otherwise they are encoded attributes.
   *   <li>if <code>longReferences</code> is true, references are 
   *       encoded as XML elements; otherwise they are encoded attributes.
   * </ul>
   */
  public void useXMLElements(boolean longDataTypes, boolean longReferences)
  {
    m_longDataTypes = longDataTypes;
    m_longReferences = longReferences;
  }

  /**
   * Push a property
   */
  private void pushProperty(XMIProperty property)
  {
    m_properties.add(property);
  }

  /**
   * Pop the current property.
   */
  private XMIProperty popProperty()
  {
    return m_properties.remove(m_properties.size()-1);
  }
  
  protected XMIProperty peekProperty()
  {
    return (m_properties.size() == 0) ? null 
         : m_properties.get(m_properties.size() - 1);  
  }

  /** 
   * Abort processing of the XMI content
   */
  public void abort()
  {
    m_writer.abort();
  }

  /**
   * Start a new XMI document.
   */
  public abstract void startXMI() throws IOException;

  /**
   * Starts an instance of a Metamodel class.
   */
  public final void startInstance(XMIType type)
  {
    // A nested instance is allowed only inside an open COMPOSITE property, which startProperty has
    // left with m_inInstance false.
    if (m_inInstance)
    {
      throw new IllegalStateException("Cannot output instance within instance");
    }

    XMIProperty property = peekProperty();
    
    if (property != null && property.getPropertyType() != XMIPropertyType.COMPOSITE)
    {
      throw new IllegalStateException("Cannot output instance within non-composite property");
    }

    m_writer.setMaxAttributes(Integer.MAX_VALUE);
    m_inInstance = true;
    
    startInstanceImpl(type);
  }

  public abstract void startInstanceImpl(XMIType type);

  /**
   * Starts outputing a property of an instance.
   * @param property  - property
   */
  public void startProperty(XMIProperty property)
  {
    if (!m_inInstance)
    {
      throw new IllegalStateException("Cannot output property within property");
    }
    m_inInstance = false;
    pushProperty(property);
    // In attribute mode the attribute is not opened until the first value arrives, so a property
    // with no values writes nothing.
    if (useAttributeForProperty(property))
    {
      m_propertyAsAttribute = true;
      m_hasAttributeContent = false;
    }
    else
    {
      // Attribute-only types fail once the element's start tag is closed. This is why the
      // comparator puts them first.
      if (property.getPropertyType().isAttributeOnly())
      {
        throw new IllegalStateException(property.getPropertyType() + " cannot be output as XML element");
      }
      startPropertyAsElementInternal(property);
    }
  }

  private void startPropertyAsAttributeInternal(XMIProperty property)
  {
    XMIPropertyType pt = property.getPropertyType();
    String name = pt.getAttributeName(this, property);
    if (!pt.isAttributeOnly())
    {
      m_writer.setMaxAttributes(0);
    }
    m_writer.startAttribute(name);
  }
  
  private void startPropertyAsElementInternal(XMIProperty property)
  {  
    m_propertyAsAttribute = false;
    m_writer.setMaxAttributes(Integer.MAX_VALUE);
    startPropertyAsElement(property);
  }

  /**
   * Determines whether the given model property can be written as an xml 
   * attribute.
   */
  protected boolean useAttributeForProperty(XMIProperty property)
  {
    // Once the writer has left the open-element state, every property goes out as an element.
    if (getXMLWriter().isOpenElementState())
    {
      XMIPropertyType pt = property.getPropertyType();
      if (pt.isDatatype())
      {
        // Attribute-only types always become attributes. Other datatypes become attributes only if
        // single-valued and m_longDataTypes is off.
        return pt.isAttributeOnly() || !(property.isMultivalued() || m_longDataTypes);
      }
      else
      {
        // References are attributes unless m_longReferences is set. Composites are never
        // attributes.
        return XMIPropertyType.REFERENCE == pt && !m_longReferences;
      }
    }
    return false;
  }

  protected abstract String getIdAttribute();
  
  protected abstract String getUUIDAttribute();
  
  protected abstract String getLabelAttribute();
  
  /**
   * Starts outputting a property of an instance.
   */
  protected abstract void startPropertyAsElement(XMIProperty property);

  /**
   * Outputs a primitive or enumerated property of an instance.
   * 
   * @param value the value of the property.
   */
  public void outputValue(String value)
  {
    if ( value != null )
    {
      XMIProperty property = peekProperty();
      if (m_propertyAsAttribute)
      {   
        if (!property.getPropertyType().isDatatype())
        {
          // For references in attribute mode, a leading '#' marks a local id, which goes into the
          // attribute without the '#'. Any other value closes the attribute begun so far and moves
          // this property to element form for its remaining values.
          if ('#' != value.charAt(0))
          {
            if (m_hasAttributeContent)
            {
              m_writer.endAttribute();
            }
            startPropertyAsElementInternal(property);
            outputValueAsElement(property, value);
            return;
          }
          value = value.substring(1);
        }
        // Several values share one attribute separated by a space. For example "#a" then "#b"
        // gives "a b".
        if (m_hasAttributeContent)
        {
          m_writer.outputContent(" ");
        }
        else
        {
          startPropertyAsAttributeInternal(property);
          m_hasAttributeContent = true;
        }
        m_writer.outputContent(value);
      }
      else
      {
        outputValueAsElement(property, value);
      }
    }
  }

  protected abstract void outputValueAsElement(XMIProperty property, String value);

  protected void outputRef(String ref)
  {
    // A '#' reference is written as the id-ref attribute without the '#'. Anything else goes to
    // href unchanged.
    if ('#' == ref.charAt(0))
    {
      m_writer.outputAttribute(getIdRefAttribute(), ref.substring(1));
    }
    else {
      m_writer.outputAttribute("href", ref);
    }
  }
  
  protected abstract String getIdRefAttribute();

  /**
  *  End the property of an instance; this operation works in tandem
  * <code>startProperty</code>
  */
  public void endProperty()
  {
    if(m_inInstance)
    {
      throw new IllegalStateException("Open instance not property");
    }
    // Back in instance state, so another property or endInstance may follow.
    m_inInstance = true;
    XMIProperty property = popProperty();
    XMLWriter    writer  = getXMLWriter();
    
    if (m_propertyAsAttribute)
    {
      // Ends the attribute only if a value actually opened it.
      if (m_hasAttributeContent)
      {
        writer.endAttribute();
      }
      m_propertyAsAttribute = false;
    }
    else
    {
      endPropertyAsElement(property);
    }
  }
  
  /**
   * Ends the property of an instance.
   */
  protected abstract void endPropertyAsElement(XMIProperty property);

  /**
   * Writes a property element
   */
  public void outputProperty(XMIProperty property, String value)
  {
    startProperty(property);
    outputValue(value);
    endProperty();
  }

  /**
   * Ends an instance with the given type.
   */
  public final void endInstance()
  {
    if(!m_inInstance)
    {
      throw new IllegalStateException("Open property not instance");
    }
    // Clearing the flag matches the state an enclosing composite property had before this
    // instance, so that property can take more values or end.
    m_inInstance = false;
    getXMLWriter().endElement();
  }

  /**
   * End the XMI document
   */
  public abstract void endXMI() throws IOException;
}
