/*
 * Adapts XMI21Writer for XMI 2.4 with its own namespace constant, and requiresType true so every
 * instance element carries xmi:type.
 */
package oracle.mof.xmi;

/**
 * XMI 2.4 writer.
 * 
 *
 */
public class XMI24Writer extends XMI21Writer
{
  @Override
  protected String getXMIVersion()
  {
    // No xmi:version attribute is written
    return null;
  }

  @Override
  protected String getXMINamespace()
  {
    return XMIConstants.XMI_2_4_NAMESPACE;
  }

  @Override
  protected boolean requiresType()
  {
    return true;
  }
}
