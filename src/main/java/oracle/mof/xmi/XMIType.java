package oracle.mof.xmi;

import java.util.Collection;

import org.xml.sax.Locator;

/**
 * Interface that describes a type/association in a metamodel
 * from a semantic standpoint. 
 */

public interface XMIType
{
  /**
   * Returns the metamodel to which this type belongs
   */
   public XMIMetaModel getMetaModel();

  /**
   * Returns the name of the metamodel element represented by this type.
   */
   public String getName();

  /**
   * Creates an instance of this type. 
   */
   public Object createInstance(Locator locator) throws XMIException;

  /**
   * Returns the reference ID for the instance 
   */
   public String getId(Object context, Object instance)
      throws XMIException;

  /**
   * Returns the properties for this type
   */
   public Collection<? extends XMIProperty> getProperties() throws XMIException;
}
