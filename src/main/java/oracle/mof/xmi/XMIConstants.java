package oracle.mof.xmi;

/**
 * A simple container to hold various interchange-related constants
 * that are independent from either the metamodel or the serialization
 * format and therefore not defined in the versioned interfaces.
 */
public class XMIConstants {
  /**
   * The Java tag name that shall be searched for to determine the namespace
   * URI.
   */
  public static final String NAMESPACE_URI_TAG = "org.omg.xmi.nsURI";

  /**
   * The Java tag name that shall be searched for to determine the namespace
   * prefix.
   */
  public static final String NAMESPACE_PREFIX_TAG = "org.omg.xmi.nsPrefix";

  /**
   * The Java tag name that shall be searched for to determine the schema
   * type.
   */
  public static final String SCHEMA_TYPE_TAG = "org.omg.xmi.schemaType";

  /**
   * The Java tag name that shall be searched for to determine if the XMI Tag
   * name should differ from the actual class name.
   */
  public static final String XMI_NAME_TAG = "org.omg.xmi.xmiName";

  /**
   * The Java tag name that can be searched for to determine if the model
   * element has additional namespaces.
   */
  public static final String ADDITIONAL_NAMESPACE_TAG = "oracle.mof.xmi.additionalNamespace";

  /**
   * The Java tag name that can be searched for to determine the combination
   * of metamodel information and metamodel version.
   */
  public static final String METAMODEL_VERSION = "oracle.mof.xmi.metamodelVersion";

  /**
   * The generic property for the XMI id.
   */
  public static final DefaultXMIProperty XMI_ID = new DefaultXMIProperty(null, null, null, XMIPropertyType.ID, false);

  /**
   * The generic property for the XMI uuid.
   */
  public static final DefaultXMIProperty XMI_UUID = new DefaultXMIProperty(null, null, null, XMIPropertyType.UUID, false);

  /**
   * The generic property for the XMI label.
   */
  public static final DefaultXMIProperty XMI_LABEL = new DefaultXMIProperty(null, null, null, XMIPropertyType.LABEL, false);

  /**
   * The XML Schema namespace prefix.
   */
  public static final String XMI_SCHEMA_NAMESPACE_PREFIX = 
    "http://schema.omg.org/spec/XMI/";

  /**
   * The String identifier for XMI specification version 1.1.
   */
  public static final String XMI_1_1 = "1.1";

  /**
   * The String identifier for XMI specification version 2.1.
   */
  public static final String XMI_2_1 = "2.1";

  /**
   * The String identifier for XMI specification version 2.1.1.
   */
  public static final String XMI_2_1_1 = "2.1.1";

  /**
   * The XML Schema namespace prefix for the www-hosted version.
   */
  public static final String XMI_WWW_NAMESPACE_PREFIX = 
  	"http://www.omg.org/spec/XMI/";

  /**
   * The String identifier for XMI specification version 2.4.
   */
  public static final String XMI_2_4 = "2.4";

  /**
   * The namespace identifier for XMI specification version 2.4.
   */
  public static final String XMI_2_4_NAMESPACE = 
  	XMI_WWW_NAMESPACE_PREFIX + "20100901";

  /**
   * The String identifier for XMI specification version 2.4.1.
   */
  public static final String XMI_2_4_1 = "2.4.1";

  /**
   * The namespace identifier for XMI specification version 2.4.1.
   */
  public static final String XMI_2_4_1_NAMESPACE = 
  	XMI_WWW_NAMESPACE_PREFIX + "20110701";

  /**
   * The String identifier for XMI specification version 2.5.
   */
  public static final String XMI_2_5 = "2.5";

  /**
   * The namespace identifier for XMI specification version 2.5.
   */
  public static final String XMI_2_5_NAMESPACE = 
  	XMI_WWW_NAMESPACE_PREFIX + "20131001";
}
