package oracle.mof.xmi;

import org.xml.sax.InputSource;
import org.xml.sax.Locator;

/**
 * Interface implemented by the builder that parses XMI content.
 */

public interface XMIModelBuilder<T>
{
  /**
   * Indicate that we've started the parsing of a new document.
   */
  public void startDocument(XMIReader reader, InputSource source);
  
  /**
   * Set the XMI version of the document.
   */
  public void setXMIVersion(String xmiVersion );
  
  /**
   * Set the name of the model
   */
  public void setName(String name);

  /**
   * Set the version of the model 
   */
  public void setVersion(String version);

  /**
   * Add an instance reference with xmi.idref attribute. 
   */
  public void addIdref(Locator  locator,
                       Object   owner,
                       XMIProperty property,
                       String   idref);

  /**
   * Add an instance reference with xmi.href attribute. 
   */
  public void addHref(Locator  locator,
                      Object   owner,
                      XMIProperty property,
                      String   uri);

  /**
   * Add an id proxy when processing an xmi.idref. 
   */
  public void addIdrefProxy(Locator  locator,
                            String   id,
                            String   idref) throws XMIException;

  /**
   * Add an uri proxy when processing an xmi.href. 
   */
  public void addHrefProxy(Locator  locator,
                           String   id,
                           String   uri) throws XMIException;

  /**
   * Add an instance to ignore when we've seen an instance
   * with the same xmi.id attribute. Such instances will
   * either become proxies, if they have incoming references, or
   * be ignored.
   */
  public void addIgnoredInstanceById(Locator   locator, String id);

  /** 
   * Add an instance to ignore when we've seen an instance
   * with the same xmi.uid attribute. Such instances will
   * either become proxies, if they have incoming references, or
   * be ignored.
   */
  public void addIgnoredInstanceByUUID(Locator   locator, String uuid);

  /**
   * Add an instance created from an XMI element to the table mapping
   * xmi.id tags to model instances. If the element with the same
   * xmi.id has alrady been processed, the effect of this operation
   * is to replace the instance in the map and update references
   * to that instance with the new one. 
   */
  public void addInstanceById(String id, Object instance) 
     throws XMIException;

  /**
   * Add an instance created from an XMI element to the table mapping
   * xmi.uuid tags to model instances. If the element with the same
   * xmi.uuid has alrady been processed, the effect of this operation
   * is to replace the instance in the map and update references
   * to that instance with the new one. 
   */
  public void addInstanceByUUID(String uuid, Object instance)
     throws XMIException;

  /**
   * Add an instance to the model. 
   */
  public void addInstance(Locator  locator,
                          Object   owner,
                          XMIProperty property,
                          Object   instance);

  /**
   * Indicate that we've finished the parsing of a document.
   */
  public T endDocument();
}
