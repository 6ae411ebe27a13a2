/*
 * XMI24Writer output with only the namespace changed to the 2.4.1 constant.
 */
package oracle.mof.xmi;

/**
 * XMI 2.4.1 writer.
 * 
 *
 */
public class XMI241Writer extends XMI24Writer
{
  @Override
  protected String getXMINamespace()
  {
    return XMIConstants.XMI_2_4_1_NAMESPACE;
  }
}
