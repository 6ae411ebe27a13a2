package oracle.mof.xmi;

import java.util.HashMap;

/**
 * Default implementation of the {@link XMIMetaModel XMIMetaModel} interface.
 *
 */
public class DefaultXMIMetaModel implements XMIMetaModel
{
  private String m_name;
  private String m_version;
  private String m_nsPrefix;
  private String m_nsURI;
  /**
   * The only unchecked constructor argument: it may be null, and the array reference is stored and
   * returned as given.
   */
  private String[] m_namespaces;
  /**
   * One cache serves both lookups, keyed by type names and by getTypeKey results, so a name equal
   * to a type key shares its entry.
   */
  private HashMap<Object, XMIType> m_types = new HashMap<Object, XMIType>();

  public DefaultXMIMetaModel( String name, String version, String nsPrefix, String nsURI, String[] namespaces )
  {
    ContractUtils.checkNull( name, "Name must not be null" );
    ContractUtils.checkNull( version, "Version must not be null" );
    ContractUtils.checkNull( nsPrefix, "Namespace prefix must not be null" );
    ContractUtils.checkNull( nsURI, "Namespace URI must not be null" );
    
    m_name = name;
    m_version = version;
    m_nsPrefix = nsPrefix;
    m_nsURI = nsURI;
    m_namespaces = namespaces;
  }
  
  @Override
  public String getName()
  {
    return m_name;
  }
  
  @Override
  public String getVersion()
  {
    return m_version;
  }

  @Override
  public String getNSPrefix()
  {
    return m_nsPrefix;
  }

  @Override
  public String getNSURI()
  {
    return m_nsURI;
  }

  @Override
  public String[] getAdditionalNamespaces()
  {
    return m_namespaces;
  }

  @Override
  public XMIType getTypeByName( String name )
    throws XMIException
  {
    XMIType type = m_types.get( name );
    // Null results are not cached, so an unknown name calls createTypeByName again on every
    // lookup.
    if ( type == null ) {
      // Try to create the type using the name
      type = createTypeByName( name );
      if ( type != null ) {
        m_types.put( name, type );
      }
    }
    return type;
  }

  @Override
  public XMIType getTypeForInstance( Object instance )
    throws XMIException
  {
    Object key = getTypeKey( instance );
    // A null key returns null at once, without touching the cache or createTypeForKey.
    if ( key != null ) {
      XMIType type = m_types.get( key );
      if ( type == null ) {
        // Try to create the type using the key
        type = createTypeForKey( key );
        if ( type != null ) {
          m_types.put( key, type );
        }
      }
      return type;
    }
    return null;
  }

  /**
   * Returns the correct type for the specified name.
   * 
   * @param name the name of the type to be created
   * @return the type
   * @throws XMIException
   */
  protected XMIType createTypeByName( String name )
    throws XMIException
  {
    // Unless a subclass overrides these hooks, every cache miss ends in
    // UnsupportedOperationException.
    throw new UnsupportedOperationException( "createTypeByName not implemented" );
  }
  
  /**
   * Returns the object used to uniquely identify the type of the specified instance. This method can return a variety 
   * of objects that are specific to the API.
   * 
   * @param instance the instance whose type to evaluate
   * @return the type key or {@code null}
   */
  protected Object getTypeKey( Object instance )
  {
    throw new UnsupportedOperationException( "getTypeKey not implemented" );
  }
  
  /**
   * Returns the correct type for the specified key.
   * 
   * @param key the key to be used to determine the appropriate type
   * @return the type
   * @throws XMIException
   */
  protected XMIType createTypeForKey( Object key )
    throws XMIException
  {
    throw new UnsupportedOperationException( "createTypeForKey not implemented" );
  }
}
