/*
 * XMI24Writer output with only the namespace changed to the 2.5 constant.
 */
package oracle.mof.xmi;

/**
 * XMI 2.5 writer.
 * 
 *
 */
public class XMI25Writer extends XMI24Writer
{
  @Override
  protected String getXMINamespace()
  {
    return XMIConstants.XMI_2_5_NAMESPACE;
  }
}
