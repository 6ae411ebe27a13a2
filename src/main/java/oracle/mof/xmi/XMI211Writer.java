/*
 * Writes XMI 2.1.1 as XMI21Writer does, with a version that also changes the namespace.
 */
package oracle.mof.xmi;

/**
 * XMI 2.1.1 writer.
 *
 */
public class XMI211Writer extends XMI21Writer
{
  @Override
  protected String getXMIVersion()
  {
    return XMIConstants.XMI_2_1_1;
  }
}
