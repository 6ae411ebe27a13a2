/*
 * Writes XMI 1.1 through XMIWriter's hooks. startXMI writes the root element, namespace
 * declarations and a header listing the exporter and metamodels, then leaves XMI.content open
 * until endXMI. Instance elements are named prefix:Type and property elements
 * prefix:OwningType.property. The start, value and end property hooks split the opening and
 * closing of elements by whether the property type is a datatype.
 */
package oracle.mof.xmi;

import java.io.IOException;

/**
 * XMI 1.1 writer.
 *
 */
public class XMI11Writer extends XMIWriter
{
  /**
   * @see oracle.mof.xmi.XMIWriter#startXMI()
   */
  @Override
  public void startXMI()
    throws IOException
  {
    XMLWriter writer = getXMLWriter();

    writer.startDocument();

    // The root carries xmi.version and one xmlns declaration per metamodel, mapping its prefix to
    // its namespace URI.
    writer.startElement( "XMI" );
    writer.outputAttribute( "xmi.version", XMIConstants.XMI_1_1 );
    for ( XMIMetaModel m : getMetaModels() ) {
      writer.outputAttribute( "xmlns:" + m.getNSPrefix(), m.getNSURI() );
    }

    writer.startElement( "XMI.header" );
    {
      writer.startElement( "XMI.documentation" );
      {
        writer.startElement( "XMI.exporter" );
        writer.outputContent( getExporter() );
        writer.endElement();
        writer.startElement( "XMI.exporterVersion" );
        writer.outputContent( getExporterVersion() );
        writer.endElement();
      }
      writer.endElement();

      for ( XMIMetaModel m : getMetaModels() ) {
        writer.startElement( "XMI.metamodel" );
        writer.outputAttribute( "xmi.name", m.getName() );
        writer.outputAttribute( "xmi.version", m.getVersion() );
        writer.outputAttribute( "href", m.getNSURI() );
        writer.endElement();
      }
    }
    writer.endElement();

    // XMI.content stays open so that instances are written inside it; endXMI closes it before the
    // root.
    writer.startElement( "XMI.content" );
  }

  /**
   * @see oracle.mof.xmi.XMIWriter#startInstanceImpl(XMIType)  
   */
  @Override
  public void startInstanceImpl( XMIType type )
  {
    XMLWriter writer = getXMLWriter();
    // Element names join the metamodel prefix and the type name, so type Class under prefix UML
    // gives UML:Class.
    writer.startElement( type.getMetaModel().getNSPrefix() + ":" + type.getName() );
  }

  /**
   * @see oracle.mof.xmi.XMIWriter#getIdAttribute()  
   */
  @Override
  protected String getIdAttribute()
  {
    return "xmi.id";
  }

  /**
   * @see oracle.mof.xmi.XMIWriter#getUUIDAttribute()  
   */
  @Override
  protected String getUUIDAttribute()
  {
    return "xmi.uuid";
  }

  /**
   * @see oracle.mof.xmi.XMIWriter#getLabelAttribute()  
   */
  @Override
  protected String getLabelAttribute()
  {
    return "xmi.label";
  }

  /*
   * Outputs the property tag names for XML.
   */
  private void outputPropertyElement( XMIProperty property )
  {
    XMIType type = property.getOwningType();
    // The name comes from the owning type, not the value's type: property name on type Class with
    // prefix UML gives UML:Class.name.
    getXMLWriter().startElement( type.getMetaModel().getNSPrefix() + ":" + type.getName() + "." + property.getName() );
  }
  
  /**
   * @see XMIWriter#startPropertyAsElement(XMIProperty)
   */
  @Override
  protected void startPropertyAsElement( XMIProperty property )
  {
    // Only non-datatype properties are opened here: datatype values open their own property element in
    // outputValueAsElement
    if ( !property.getPropertyType().isDatatype() ) {
      outputPropertyElement( property );
    }
  }
  
  /**
   * @see XMIWriter#outputValueAsElement(XMIProperty, String)
   */
  @Override
  protected void outputValueAsElement( XMIProperty property, String value )
  {
    XMLWriter writer = getXMLWriter();
    XMIPropertyType propertyType = property.getPropertyType();
    // Datatype values open their own property element here. For other properties,
    // startPropertyAsElement has already opened it, so only a referencing instance element is
    // written inside.
    if ( propertyType.isDatatype() ) {
      outputPropertyElement( property );
      if ( propertyType == XMIPropertyType.ENUMERATION ) {
        // Enumeration values are written as XMI attribute
        writer.outputAttribute( "xmi.value", value );
      } else {
        writer.outputContent( value );
      }
    } else {
      startInstanceImpl( property.getType() );
      outputRef( value );
    }
    // Closes the element opened in this method: the property element for datatypes, the instance
    // element for references.
    getXMLWriter().endElement();
  }

  /**
   * @see XMIWriter#getIdRefAttribute()
   */
  @Override
  protected String getIdRefAttribute()
  {
    return "xmi.idref";
  }
  
  /**
   * @see XMIWriter#endPropertyAsElement(XMIProperty)
   */
  @Override
  protected void endPropertyAsElement( XMIProperty property )
  {
    // Mirrors startPropertyAsElement so that opens and closes stay balanced; datatype property
    // elements are already closed in outputValueAsElement.
    if ( !property.getPropertyType().isDatatype() ) {
      getXMLWriter().endElement();
    }
  }

  /**
   * @see oracle.mof.xmi.XMIWriter#endXMI()
   */
  @Override
  public void endXMI()
    throws IOException
  {
    // Assumes every instance and property element is already closed, so the next two closes reach
    // XMI.content and then the root.
    XMLWriter writer = getXMLWriter();
    // Close the XMI.content 
    writer.endElement();
    // Close the XMI element
    writer.endElement();

    writer.endDocument();
  }
}
