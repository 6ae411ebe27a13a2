/*
 * Maps an XMI version string to a new XMIWriter subclass instance; AVAILABLE_VERSIONS is the
 * fixed, unmodifiable list offered for export.
 */
package oracle.mof.xmi;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Factory for creating XMIWriter implementations for different versions.
 */
public class XMIWriterFactory
{
  /**
   * Versions of XMI offered for export.
   * Writers can deal with more versions through the public API.
   */
  public static final List<String> AVAILABLE_VERSIONS = Collections.unmodifiableList(Arrays.asList(
    XMIConstants.XMI_1_1, XMIConstants.XMI_2_1, XMIConstants.XMI_2_1_1,
    XMIConstants.XMI_2_4, XMIConstants.XMI_2_4_1, XMIConstants.XMI_2_5));

  /**
   * Only static members are used; the class is never instantiated.
   */
  private XMIWriterFactory()
  { 
    super();
  }

  /**
   * A null version falls back to the 2.5 writer; an unknown one throws IllegalArgumentException.
   */
  public static XMIWriter createWriter(String xmiVersion)
  {
    if (xmiVersion == null)
    {
      return new XMI25Writer();
    }
    // A leading schema namespace prefix is stripped, so a prefixed version string resolves to the
    // same writer as the bare one.
    if (xmiVersion.startsWith(XMIConstants.XMI_SCHEMA_NAMESPACE_PREFIX))
    {
      xmiVersion = xmiVersion.substring(XMIConstants.XMI_SCHEMA_NAMESPACE_PREFIX.length());
    }
  
    if (XMIConstants.XMI_1_1.equals(xmiVersion))
    {
      return new XMI11Writer();
    }
    if (XMIConstants.XMI_2_1.equals(xmiVersion))
    {
      return new XMI21Writer();
    }
    if (XMIConstants.XMI_2_1_1.equals(xmiVersion))
    {
      return new XMI211Writer();
    }
    // From 2.4 on, the namespace constant is also accepted in place of the plain version.
    if (XMIConstants.XMI_2_4.equals(xmiVersion) || XMIConstants.XMI_2_4_NAMESPACE.equals(xmiVersion))
    {
      return new XMI24Writer();
    }
    if (XMIConstants.XMI_2_4_1.equals(xmiVersion) || XMIConstants.XMI_2_4_1_NAMESPACE.equals(xmiVersion))
    {
      return new XMI241Writer();
    }
    if (XMIConstants.XMI_2_5.equals(xmiVersion) || XMIConstants.XMI_2_5_NAMESPACE.equals(xmiVersion))
    {
      return new XMI25Writer();
    }
    throw new IllegalArgumentException("Unsupported XMI version");
  }
}
