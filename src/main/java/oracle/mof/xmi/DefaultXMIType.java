package oracle.mof.xmi;

import java.util.Collection;

import org.xml.sax.Locator;

/**
 * Default implementation of an {@link XMIType XMIType}.
 * 
 *
 */
public class DefaultXMIType implements XMIType
{
  // Metamodel in which this type is defined
  private XMIMetaModel m_metamodel;
  
  // Name of the type
  private String m_name;
  
  /** Create a new {@code DefaultXMIType}.
   * 
   * @param metamodel the {@code XMIMetaModel} that provides this type
   * @param name the type name
   */
  public DefaultXMIType( XMIMetaModel metamodel, String name )
  {
    // Nothing is checked, but writers build tags from getMetaModel().getNSPrefix() and getName(),
    // so both must be set before writing.
    m_metamodel = metamodel;
    m_name = name;
  }

  public void setMetaModel( XMIMetaModel metamodel )
  {
    m_metamodel = metamodel;
  }

  public void setName( String name )
  {
    m_name = name;
  }

  @Override
  public XMIMetaModel getMetaModel()
  {
    return m_metamodel;
  }

  @Override
  public String getName()
  {
    return m_name;
  }

  // -------- Methods for read -----------
  @Override
  public Object createInstance( Locator locator )
    throws XMIException
  {
    // Reading needs a subclass override; this base throws on every call.
    throw new UnsupportedOperationException( "No createInstance implementation" );
  }

  // -------- Methods for write -----------

  @Override
  public String getId( Object context, Object instance ) 
    throws XMIException
  {
    // A null return value means no ID.
    return null;
  }
  
  @Override
  public Collection<? extends XMIProperty> getProperties() throws XMIException
  {
    // Writing properties needs a subclass override; this base always throws.
    throw new UnsupportedOperationException( "No createProperties implementation" );
  }
}
