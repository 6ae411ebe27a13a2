package oracle.mof.xmi;

/**
 * Interface that defines a metamodel.
 */
 
public interface XMIMetaModel
{
  /*
   * Returns the name of the metamodel
   */
   public String getName();
   
  /*
   * Returns the version of the metamodel
   */
   public String getVersion();
   
  /**
   * Returns the XML namespace prefix associated to the metamodel.
   */
   public String getNSPrefix();

  /**
   * Returns the XML namespace URI associated to the metamodel.
   */
   public String getNSURI();
   
  /**
   * Returns the additional namespace URIs that must be output
   * when a file containing instances of this metamodel is exported.
   */
   public String[] getAdditionalNamespaces();

  /**
   * Returns the metamodel element (type or association) that matches
   * the name passed in.
   */
   public XMIType getTypeByName(String name) throws XMIException;

  /**
   * Returns the metamodel type for an instance
   */
   public XMIType getTypeForInstance(Object instance) throws XMIException;
}
