package oracle.mof.xmi;

/**
 * Default implementation of an {@link XMIProperty XMIProperty} which just
 * returns properties.
 * 
 *
 */
public class DefaultXMIProperty implements XMIProperty
{

  /* 
   * Owning type for the property
   */
  private XMIType m_owningType;
  
  /*
   * Property to manage
   */
  private String m_name;
  
  /*
   * Its type
   */
  private XMIType m_type;
  
  /*
   * The type of property.
   */
  private XMIPropertyType m_propertyType;
  
  /*
   * Multivalued property.
   */
  private boolean m_multivalued;

  /**
   * Create a new {@code DefaultXMIProperty}.
   * @param owningType the owning {@code Type}
   * @param name the property name
   * @param type the property's {@code Type}
   * @param propertyType this property's {@link XMIPropertyType}
   * @param multivalued if the property is multivalued
   */
  public DefaultXMIProperty( XMIType owningType, String name, XMIType type, XMIPropertyType propertyType, boolean multivalued )
  {
    // Nothing is checked, but writers call getPropertyType().isDatatype() and
    // getOwningType().getMetaModel(), so both must be set before writing.
    m_owningType = owningType;
    m_name = name;
    m_type = type;
    m_propertyType = propertyType;
    m_multivalued = multivalued;
  }
  
  public void setOwningType( XMIType owningType )
  {
    m_owningType = owningType;
  }

  public void setName( String name )
  {
    m_name = name;
  }

  public void setType( XMIType type )
  {
    m_type = type;
  }

  public void setPropertyType( XMIPropertyType propertyType )
  {
    m_propertyType = propertyType;
  }

  public void setMultivalued( boolean multivalued )
  {
    m_multivalued = multivalued;
  }

  @Override
  public XMIType getOwningType()
  {
    return m_owningType;
  }

  @Override
  public String getName()
  {
    return m_name;
  }

  @Override
  public XMIType getType()
  {
    return m_type;
  }
  
  @Override
  public XMIPropertyType getPropertyType() 
  {
    return m_propertyType;
  }

  @Override
  public boolean isMultivalued() 
  {
    return m_multivalued;
  }

  /**
   * Value access is left to subclasses: this class only describes the property, and reading or
   * writing a value always throws.
   */
  @Override
  public void addValue( Object instance, Object value )
    throws XMIException
  {
    throw new UnsupportedOperationException( "No addValue implementation" );
  }

  @Override
  public Object getValue( Object instance )
    throws XMIException
  {
    throw new UnsupportedOperationException( "No getValue implementation" );
  }
}
