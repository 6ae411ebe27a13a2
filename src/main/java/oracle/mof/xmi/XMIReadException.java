package oracle.mof.xmi;

import java.util.List;

/**
 * Exception that indicates that the content of the XML document 
 * processed lacks the XMI attributes required to parse the document
 */
@SuppressWarnings("serial")
public class XMIReadException extends Exception
{
  /**
   * List of errors contained in the input XMI document
   */
  private List<XMIErrorMessage> m_errors;

  /**
   * Constructs a new instance
   */
  public XMIReadException(List<XMIErrorMessage> errors)
  {
    // A list is required, and getErrors returns this same list.
    if (errors == null)
    {
      throw new IllegalArgumentException("Missing errors");
    }
    m_errors = errors;
  }

  /**
   * Returns the list of errors that have been recorded 
   * while reading the document 
   */
  public List<XMIErrorMessage> getErrors()
  {
    return m_errors;
  }
}
