/*
 * Turns XMIModelBuilder callbacks into calls on a single XMIDocument. startDocument creates that
 * document through the overridable createXMIDocument, each add and set callback forwards to it,
 * and endDocument returns it and clears the builder.
 */
package oracle.mof.xmi;

import org.xml.sax.InputSource;
import org.xml.sax.Locator;

/**
 * Convenience class for implementing a <code>XMIModelBuilder</code> that
 * creates an <code>XMIDocument</code>.
 *
 * @see XMIModelBuilder
 */
public class XMIDocumentBuilder implements XMIModelBuilder<XMIDocument>
    {
    /**
     * Null before startDocument and after endDocument, so any other callback made outside that
     * span fails with a NullPointerException.
     */
    private XMIDocument m_document;

    public void startDocument(XMIReader reader,
                               InputSource inputSource)
        {
        // Replaces any current document without returning it, so calling startDocument twice
        // discards the first document.
        m_document = createXMIDocument(reader, inputSource);
        }

    /**
     * Creates a new <code>XMIDocument</code> using the specified information.
     * Subclasses should override this method if they wish to create their
     * own <code>XMIDocument</code> subclass.
     *
     * @param reader XMI reader to be associated with XMI document.
     * @param inputSource input source to be associated with XMI document.
     * @return the new XMI document
     */
     protected XMIDocument createXMIDocument(XMIReader reader, InputSource inputSource)
        {
        // The constructor reports a bad system id through the reader's error handler instead of
        // throwing, so an invalid system id does not stop creation.
        return new XMIDocument(reader, inputSource);
        }

    public void setXMIVersion(String version)
        {
        m_document.setXMIVersion(version);
        }

    public void setName(String name)
    {
      m_document.setName(name);
    }

    public void setVersion(String version)
    {
      m_document.setVersion(version);
    }

    public void addIdref(Locator locator,
                         Object instance,
                         XMIProperty property,
                         String idref)
        {
        m_document.addIdref(locator, instance, property, idref);
        }

    public void addHref(Locator locator,
                        Object instance,
                        XMIProperty property,
                        String href)
        {
        m_document.addHref(locator, instance, property, href);
        }

    public void addIdrefProxy(Locator locator,
                              String xmiId,
                              String idRef)
                throws XMIException
        {
        // A duplicate xmiId propagates to the caller as XMIException.
        m_document.addIdrefProxy(locator, xmiId, idRef);
        }

    public void addHrefProxy(Locator locator,
                             String xmiId,
                             String href)
                throws XMIException
        {
        m_document.addHrefProxy(locator, xmiId, href);
        }

    public void addIgnoredInstanceById(Locator locator,
                                       String xmiId)
        {
        m_document.addIgnoredInstanceById(locator, xmiId);
        }

    public void addIgnoredInstanceByUUID(Locator locator,
                                         String xmiUUID)
        {
        m_document.addIgnoredInstanceByUUID(locator, xmiUUID);
        }

    public void addInstanceById(String xmiId,
                                Object instance)
                throws XMIException
        {
        m_document.addInstanceById(xmiId, instance);
        }

    public void addInstanceByUUID(String xmiUUID,
                                  Object instance)
                throws XMIException
        {
        m_document.addInstanceByUUID(xmiUUID, instance);
        }

    public void addInstance(Locator locator,
                            Object container,
                            XMIProperty property,
                            Object instance)
        {
        // A null container makes the instance a root; otherwise the link waits for
        // resolveReferences.
        m_document.addInstance(locator, container, property, instance);
        }

    public XMIDocument endDocument()
        {
        XMIDocument document = m_document;

        // Cleared so the builder no longer holds the finished document and needs a new
        // startDocument before further callbacks.
        m_document = null;

        // References are not resolved here; the caller runs resolveReferences, after adding the
        // document to a set if cross-document hrefs must resolve.
        return document;
        }
    }
