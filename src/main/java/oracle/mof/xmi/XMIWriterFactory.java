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
  public static final List<String> AVAILABLE_VERSIONS = Collections.unmodifiableList(Arrays.asList("1.1", "2.1", "2.1.1", "2.4", "2.4.1", "2.5"));

  /**
   * Only the static createWriter is meant to be used.
   */
  private XMIWriterFactory()
  { 
    super();
  }

  public static XMIWriter createWriter(String xmiVersion)
  {
    // Null selects the 2.5 writer.
    if (xmiVersion == null)
    {
      return new XMI25Writer();
    }
    if (xmiVersion.startsWith("http://schema.omg.org/spec/XMI/"))
    {
      xmiVersion = xmiVersion.substring("http://schema.omg.org/spec/XMI/".length());
    }
  
    if ("1.1".equals(xmiVersion))
    {
      return new XMI11Writer();
    }
    if ("2.1".equals(xmiVersion))
    {
      return new XMI21Writer();
    }
    if ("2.1.1".equals(xmiVersion))
    {
      return new XMI211Writer();
    }
    // The full namespace URIs of 2.4, 2.4.1 and 2.5 are also accepted. Any other string throws
    // IllegalArgumentException.
    if ("2.4".equals(xmiVersion) || "http://www.omg.org/spec/XMI/20100901".equals(xmiVersion))
    {
      return new XMI24Writer();
    }
    if ("2.4.1".equals(xmiVersion) || "http://www.omg.org/spec/XMI/20110701".equals(xmiVersion))
    {
      return new XMI241Writer();
    }
    if ("2.5".equals(xmiVersion) || "http://www.omg.org/spec/XMI/20131001".equals(xmiVersion))
    {
      return new XMI25Writer();
    }
    throw new IllegalArgumentException("Unsupported XMI version");
  }
}
