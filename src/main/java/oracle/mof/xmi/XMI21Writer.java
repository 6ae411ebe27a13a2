package oracle.mof.xmi;

import java.io.IOException;

/**
 * XMI 2.1 writer.
 * 
 *
 */
public class XMI21Writer extends XMIWriter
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
    {
      // The xmi:XMI root stays open after startXMI; endXMI closes it with a single endElement.
      writer.startElement( "xmi:XMI" );
      {
        String xmiVersion = getXMIVersion();
        // Null omits the xmi:version attribute, as XMI24Writer does.
        if ( xmiVersion != null ) {
          writer.outputAttribute( "xmi:version", xmiVersion );
        }

        writer.outputAttribute( "xmlns:xmi", getXMINamespace() );
        for ( XMIMetaModel m : getMetaModels() ) {
          writer.outputAttribute( "xmlns:" + m.getNSPrefix(), m.getNSURI() );
        }

        // documentation is opened and closed here, so later instances follow it as siblings under
        // the root.
        writer.startElement( "documentation" );
        writer.outputAttribute( "exporter", getExporter() );
        writer.outputAttribute( "exporterVersion", getExporterVersion() );
        writer.endElement();
      }
    }
  }

  /*
   * Returns the XMI version or null.
   */
  protected String getXMIVersion()
  {
    return XMIConstants.XMI_2_1;
  }

  /*
   * Gets the xmi version namespace.
   */
  protected String getXMINamespace()
  {
    // The version is appended, e.g. "2.1" gives a namespace ending "/2.1"; a subclass returning a
    // null version must override this or it ends in "null".
    return XMIConstants.XMI_SCHEMA_NAMESPACE_PREFIX + getXMIVersion();
  }

  /**
   * @see XMIWriter#startInstanceImpl(XMIType)
   */
  @Override
  public void startInstanceImpl( XMIType type )
  {
    XMLWriter writer = getXMLWriter();
    String name = type.getMetaModel().getNSPrefix() + ":" + type.getName();
    // Without an enclosing property the instance is a top-level element; otherwise its element is
    // named after that property.
    XMIProperty composite = peekProperty();
    if ( composite == null ) {
      writer.startElement( name );
      if ( requiresType() ) {
        writer.outputAttribute( "xmi:type", name );
      }
    } else {
      outputPropertyElement( composite );
      // Types are compared by identity, so an equal but distinct type object still gets xmi:type.
      if ( requiresType() || type != composite.getType() ) {
        // Only write the type attribute if it is of a sub-type; if types are exactly the same don't write the type
        // attribute (except for XMI 2.4 & 2.5 which require all types)
        writer.outputAttribute( "xmi:type", name );
      }
    }
  }

  /*
   * Default capabilities: false. To be overwritten by subclasses.
   */
  protected boolean requiresType()
  {
    return false;
  }

  /**
   * @see oracle.mof.xmi.XMIWriter#getIdAttribute()
   */
  @Override
  protected String getIdAttribute()
  {
    return "xmi:id";
  }

  /**
   * @see oracle.mof.xmi.XMIWriter#getUUIDAttribute()
   */
  @Override
  protected String getUUIDAttribute()
  {
    return "xmi:uuid";
  }

  /**
   * @see oracle.mof.xmi.XMIWriter#getLabelAttribute()
   */
  @Override
  protected String getLabelAttribute()
  {
    return "xmi:label";
  }

  /**
   * @see XMIWriter#startPropertyAsElement(XMIProperty)
   */
  @Override
  protected void startPropertyAsElement( XMIProperty property )
  {
    // Do nothing here: outputValueAsElement append the tag for us
  }

  /**
   * @see XMIWriter#outputValueAsElement(XMIProperty, String)
   */
  @Override
  protected void outputValueAsElement( XMIProperty property, String value )
  {
    // Both datatype and non-datatype values are wrapped in the property element
    XMLWriter writer = getXMLWriter();
    // Opened and closed here, which is why startPropertyAsElement and endPropertyAsElement do
    // nothing in this writer.
    outputPropertyElement( property );
    if ( property.getPropertyType().isDatatype() ) {
      writer.outputContent( value );
    } else {
      outputRef( value );
    }
    writer.endElement();
  }

  @Override
  protected String getIdRefAttribute()
  {
    return "xmi:idref";
  }

  /*
   * Outputs the property tag names for XML.
   */
  private void outputPropertyElement( XMIProperty property )
  {
    // The bare property name, with no prefix or owning type, unlike XMI 1.1 tags.
    getXMLWriter().startElement( property.getName() );
  }

  /**
   * @see XMIWriter#endPropertyAsElement(XMIProperty)
   */
  @Override
  protected void endPropertyAsElement( XMIProperty property )
  {
    // Nothing to do here: outputValueAsElement closes the tag for us
  }

  /**
   * @see oracle.mof.xmi.XMIWriter#endXMI()
   */
  @Override
  public void endXMI()
    throws IOException
  {
    XMLWriter writer = getXMLWriter();
    // Close the xmi element
    writer.endElement();
    writer.endDocument();
  }
}
