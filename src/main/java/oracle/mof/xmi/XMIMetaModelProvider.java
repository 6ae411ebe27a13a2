package oracle.mof.xmi;

/**
 * Interface that defines the model provider. 
 *
 * This interface is used by the XMI reader / writer code to obtain
 * a type for an instance.
 */
 
public interface XMIMetaModelProvider
{
  /**
   * Returns the metamodel by looking at its name
   */
   public XMIMetaModel getMetaModel(String name);

  /**
   * Returns The metamodel type for an instance
   */
   public XMIType getTypeForInstance(Object instance) throws XMIException;
}
