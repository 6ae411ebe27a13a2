package oracle.mof.xmi;

import org.xml.sax.Locator;

/**
 * Logger for unsupported elements and attributes.
 * <p>
 * UnsupportedLogger can be:
 * <ul>
 *  <li>registered with the {@link XMIReader} to know which elements and attributes are not supported against the
 *      target metamodels;</li>
 *  <li>used by the {@link XMIMetaModel} or {@link XMIType} to report unsupported elements or attributes to the user
 *      when they are not handled properly.</li>
 * </ul>
 *
 */
public interface UnsupportedLogger
{
  /** Logs the unsupported element or attribute.
   * 
   * @param locator the current parsing position.
   * @param qName the qualified name of the element or attribute.
   * @param localName the local name of the element or attribute.
   * @throws XMIException
   */
  public void logUnsupported( Locator locator, String qName, String localName )
      throws XMIException;
}
