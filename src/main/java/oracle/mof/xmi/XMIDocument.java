/*
 * Holds the objects read from one XMI source, indexed by id and by uuid, together with deferred
 * work that the builder records while parsing: containment links, and idref and href values for
 * properties. resolveReferences later applies that work in recording order. Proxies stored in the
 * id map are resolved lazily on their first lookup and are then replaced by their result. Href
 * lookups for uuids and for other documents stay inside this document until setDocumentSet joins
 * it to an XMIDocumentSet; after that they go through the set. Resolution problems are reported to
 * the reader's SAX ErrorHandler with this document's public and system ids rather than thrown, and
 * lookups use the ResolutionResult markers NOT_FOUND and IGNORED internally.
 */
package oracle.mof.xmi;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;

import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * This class represents an XMI document.  It is the model produced by
 * <code>XMIDocumentBuilder</code> from the output of <code>XMIReader</code>.
 *
 * @see XMIReader
 * @see XMIDocumentBuilder
 */
public class XMIDocument
        {
    /**
     * Resolver that setDocumentSet hands to the set; it answers by-id and by-uuid lookups from
     * this document's maps, so other documents in the set can reach these objects.
     */
    private ObjectResolver m_objectResolver = new XMIDocumentResolver();
    /**
     * Read by XMIHref at resolution time, so the document must join its set before
     * resolveReferences runs if cross-document or uuid hrefs are to search the set.
     */
    private ResolutionStrategy m_resolutionStrategy = new ResolutionStrategy();
    private ErrorHandler m_errorHandler;
    private boolean      m_logUnsupported;
    private String       m_publicId;
    private String       m_systemId;
    /**
     * Base for resolving relative href document parts; it stays null when there is no system id,
     * when the system id is relative or malformed, or when it parses as an opaque URI.
     */
    private URI          m_uri;
    /**
     * Normalized URIs naming this document, held here until the document joins a set and then
     * flushed to it as mappings; resolveLocalFragment matches against this list.
     */
    private ArrayList<String> m_uris = new ArrayList<>();
    private XMIDocumentSet m_set;

    private String       m_xmiVersion;
    /**
     * Id entries are real instances, IGNORED markers, or unresolved XMIIdref/XMIHref proxies,
     * which getInstanceByIdInternal replaces with their result.
     */
    private HashMap<String, Object>  m_instancesById   = new HashMap<>();
    private HashMap<String, Object>  m_instancesByUUID = new HashMap<>();
    /**
     * Applied by resolveReferences in insertion order.
     */
    private ArrayList<XMIReference>  m_references      = new ArrayList<>();
    /**
     * Instances added with no container, kept in the order they were added.
     */
    private ArrayList                m_rootInstances   = new ArrayList();
    
    private String m_name;
    private String m_version;
    
    /**
     * Initializes a newly created <code>XMIDocument</code> with information from
     * the specified <code>XMIReader</code> and <code>InputSource</code>.
     *
     * @param reader reader to be used
     * @param inputSource source for XMI document
     */
    protected XMIDocument(XMIReader reader,
                          InputSource inputSource)
                   {
        ContractUtils.checkNull(reader, "Reader must not be null");
        ContractUtils.checkNull(inputSource, "Input source must not be null");

        m_errorHandler  = reader.getErrorHandler();
        m_logUnsupported = reader.logUnsupported();
        m_publicId      = inputSource.getPublicId();
        m_systemId      = inputSource.getSystemId();
        // A valid system id becomes the first alias; an invalid or relative one is reported with
        // no position (-1, -1) and construction still succeeds, with no alias and no base URI.
        if (m_systemId != null)
            {
            try
                {
                URI uri = checkURI(m_systemId);
                // Only a hierarchical URI can serve as a base for relative hrefs; an opaque one
                // such as urn:a:b is still recorded as an alias.
                if (!uri.isOpaque())
                    m_uri = uri;
                m_uris.add(uri.toString());
                }
            catch (XMIException e)
                {
                report(e, -1, -1);
                }
            }
        }

    /**
     * Returns an <code>ObjectResolver</code> that can be used to retrieve objects that
     * are part of this document.
     *
     * @return an <code>ObjectResolver</code> containing the objects referenced by this
     *         document
     */
    public ObjectResolver getObjectResolver()
        {
        return m_objectResolver;
        }

    void setXMIVersion(String version)
            {
        ContractUtils.checkNull(version, "XMI version must not be null");
        m_xmiVersion = version;
            }

    /**
     * Returns the XML Metadata Interchange Specification version
     *         of this XMI document.
     *
     * @return the XML Metadata Interchange Specification version
     */
    public String getXMIVersion()
            {
        return m_xmiVersion;
            }

    void setDocumentSet(XMIDocumentSet set)
            {
        ContractUtils.checkNull(set, "Set must not be null");
        // The check comes before any registration, so a second call leaves both sets untouched.
        if (m_set != null)
            throw new IllegalStateException("Already member of a set");

        set.addResolver(m_objectResolver);
        // addMapping throws IllegalStateException if another resolver already holds one of these
        // URIs, and that exception propagates out before m_set is assigned.
        for (int i = m_uris.size() - 1; i >= 0; i--)
            set.addMapping(m_uris.get(i), m_objectResolver);
        m_set = set;
        // From here on XMIHref sends uuid and cross-document lookups through the set, which also
        // consults the resolvers of the other documents.
        m_resolutionStrategy = new ResolutionFromSetStrategy();
            }

    /**
     * Associates an alternative URI with this document.  References to objects in this
     * document may use this URI to reference those objects.
     *
     * @param uri alternative URI for document
     *
     * @exception NullPointerException if the URI is <code>null</code>
     */
    public void addURI(String uri)
            {
        ContractUtils.checkNull(uri, "URI must not be null");
        try
            {
            // The alias is kept in normalized form, e.g. file:/d/./a.xmi is stored as
            // file:/d/a.xmi.
            uri = checkURI(uri).toString();
            }
        catch (XMIException e)
            {
            // A relative or malformed alias is reported and dropped rather than thrown.
            report(e, -1, -1);
            return;
            }
        // Once the document is in a set, aliases go straight to the set; before that they wait in
        // m_uris for setDocumentSet.
        if (m_set != null)
            m_set.addMapping(uri, m_objectResolver);
        else
            m_uris.add(uri);
            }

    void setName(String name)
    {
      m_name = name;
    }
    
    /**
     * Returns the name of this document.  Names are associated with
     * documents that represent MOF extensions.  The MOF identifies
     * standard names that applications should recognize.
     * 
     * @return the name of this document.
     */
    public String getName()
    {
      return m_name;
    }
    
    void setVersion(String version)
    {
      m_version = version;
    }
    
    /**
     * Returns the version of this document.  Versions are associated with
     * documents that represent MOF extensions.  The consumer of the version
     * information should make every attempt to process documents representing
     * earlier versions of an extension.
     * 
     * @return the version of this document.
     */
    public String getVersion()
    {
      return m_version;
    }
    
    /**
     * Resolves all references within this XMI document.
     */
    public void resolveReferences()
        {
        // Each reference reports its own failures, so one bad reference does not stop the ones
        // after it.
        int size = m_references.size();

        for (int i = 0; i < size; i++)
            {
            XMIReference ref = m_references.get(i);

            ref.resolve();
            }
        }

    void addIdref(Locator locator,
                  Object instance,
                  XMIProperty property,
                  String ref)
        {
        // Only recorded here; the id is looked up when resolveReferences runs, so a reference to
        // an element that appears later still resolves.
        m_references.add(new XMIIdref(locator, instance, property, ref));
        }

    void addHref(Locator locator,
                 Object instance,
                 XMIProperty property,
                 String href)
        {
        m_references.add(new XMIHref(locator, instance, property, href));
        }

    void addIdrefProxy(Locator locator,
                       String id,
                       String ref)
                throws XMIException
        {
        // Registers a proxy with no owner or property; it is resolved on the first lookup of id,
        // and a duplicate id throws XMIException.
        addInstanceById(id, new XMIIdref(locator, null, null, ref));
        }

    void addHrefProxy(Locator locator,
                      String id,
                      String href)
                throws XMIException
        {
        addInstanceById(id, new XMIHref(locator, null, null, href));
        }

    void addIgnoredInstanceById(Locator locator,
                                String id)
        {
        // Marks the id as skipped, so references to it resolve to IGNORED, which gives a warning
        // only when logUnsupported is set, instead of a missing-element error; this is a plain
        // put, so no duplicate check is made.
        m_instancesById.put(id, ResolutionResult.IGNORED);
        }

    void addIgnoredInstanceByUUID(Locator locator,
                                  String uuid)
        {
        m_instancesByUUID.put(uuid, ResolutionResult.IGNORED);
        }

    void addInstanceById(String id,
                         Object instance)
                  throws XMIException
        {
        addInstanceInternal(id, instance, m_instancesById);
        }

    void addInstanceByUUID(String uuid,
                           Object instance)
                    throws XMIException
        {
        addInstanceInternal(uuid, instance, m_instancesByUUID);
        }

    private void addInstanceInternal(String id,
                                     Object instance,
                                     HashMap<String, Object> instances)
                              throws XMIException
        {
        // The put runs before the check, so on a duplicate the later instance has already replaced
        // the earlier one in the map when the exception is thrown.
        if (instances.put(id, instance) != null)
            throw new XMIException(ResourcesSingleton.getPicker().getString("DuplicateId.text", id),
                                   null, XMIException.ERROR);
        }

    /**
     * Returns the instance of the object with the specified identifier.
     *
     * @param id identifier for the object
     * @return the object with the specified identifier or <code>null</code> if
     *         no object has the specified identifier
     *
     * @see #getInstanceByUUID
     */
    public Object getInstanceById(String id)
        {
        // Resolves any proxy first, then passes the internal result, which may be a NOT_FOUND or
        // IGNORED marker, through ResolutionResult.getRealInstance.
        return ResolutionResult.getRealInstance(getInstanceByIdInternal(id));
        }

    Object getInstanceByIdInternal(String id)
        {
        ContractUtils.checkNull(id, "Missing id");
        Object result = m_instancesById.get(id);
        // Also matches XMIHref, which extends XMIIdref. With proxies a -> b and b -> a, looking up
        // a resolves b, which looks up a again while a's proxy is still mapped and resolving; a
        // cycle is reported and both ids end up mapped to NOT_FOUND.
        if (result instanceof XMIIdref)
            {
            result = ((XMIIdref) result).resolve();
            // Update map to reflect resolved element
            m_instancesById.put(id, result);
            }
        // An absent id becomes NOT_FOUND so that callers and the set can tell a missing entry from
        // a found one.
        return result == null ? ResolutionResult.NOT_FOUND : result;
        }

    /**
     * Returns the instance of the object with the specified UUID.
     *
     * @param uuid unique identifier for the object
     * @return the object with the specified unique identifier or <code>null</code> if
     *         no object has the specified unique identifier
     *
     * @see #getInstanceById
     */
    public Object getInstanceByUUID(String uuid)
        {
        return ResolutionResult.getRealInstance(getInstanceByUUIDInternal(uuid));
        }

    Object getInstanceByUUIDInternal(String uuid)
        {
        ContractUtils.checkNull(uuid, "Missing uuid");
        Object result = m_instancesByUUID.get(uuid);
        // The uuid map has no proxy step, so entries are returned exactly as stored.
        return result == null ? ResolutionResult.NOT_FOUND : result;
        }

    public Object[] getRootInstances()
        {
        // Returns a new array, so callers cannot change the root list through it.
        return m_rootInstances.toArray();
        }

    void addInstance(Locator locator,
                     Object container,
                     XMIProperty property,
                     Object instance)
        {
        // A top-level instance is listed as a root right away; a contained one is attached to its
        // container's property only later, by resolveReferences.
        if (container == null)
            m_rootInstances.add(instance);
        else
            m_references.add(new XMICompositeReference(locator, container, property, instance));
        }

    /**
     * Overridable lookup step used by XMIIdref and by hrefs of the form #id; the property argument
     * is not used here.
     */
    protected Object resolveId(XMIProperty property, String id)
        {
        return getInstanceByIdInternal(id);
        }

    protected Object resolveLocalFragment(XMIProperty property,
                                          String documentUri,
                                          String ref)
        {
        // The document part is matched exactly against the recorded aliases: with the alias
        // file:/d/a.xmi, the reference file:/d/a.xmi#x looks up id x, while file:/d/b.xmi#x gives
        // NOT_FOUND.
        return m_uris.contains(documentUri) ? resolveId(property, ref)
                                            : ResolutionResult.NOT_FOUND;
        }

    protected Object resolveFragmentFromSet(XMIProperty property,
                                            String documentUri,
                                            String ref)
        {
        // Reached only through ResolutionFromSetStrategy, so m_set is set; the set uses the
        // resolver mapped to the URI, or else searches for uri#ref as a uuid.
        return m_set.getInstanceByFragment(documentUri, ref);
        }

    protected Object resolveLocalUUID(XMIProperty property, String uuid)
        {
        return getInstanceByUUIDInternal(uuid);
        }

    protected Object resolveUUIDFromSet(XMIProperty property, String uuid)
        {
        // The set searches every resolver it holds, newest first, including this document's own.
        return m_set.getInstanceByUUID(uuid);
        }

    /**
     * Never throws: if the handler rejects the report with a SAXException, a fatal error wrapping
     * it is tried, and if that also fails, both stack traces are printed.
     */
    protected final void report(XMIException e, int lineNumber, int columnNumber)
        {
        try
            {
            e.report(m_publicId, m_systemId, lineNumber, columnNumber, m_errorHandler);
            }
        catch (SAXException saxe)
            {
            logReportingFellOver(saxe, lineNumber, columnNumber);
            }
        }

    private void logReportingFellOver(SAXException e, int lineNumber, int columnNumber)
        {
        try
            {
            m_errorHandler.fatalError(
                createException(
                ResourcesSingleton.getPicker().getString("ErrorReportingFailed.text"), e,
                                lineNumber, columnNumber));
            }
        catch (SAXException e2)
            {
            e.printStackTrace();
            e2.printStackTrace();
            }
        }

    private SAXParseException createException(String message, Exception e, int line, int column)
        {
        return new SAXParseException(message, m_publicId, m_systemId, line, column, e);
        }

    /**
     * Example: jar:file:/x.jar!/m.xmi is checked as file:/x.jar!/m.xmi; a value with no scheme,
     * such as models/m.xmi, is rejected as not absolute, and text that cannot be parsed is
     * rejected as invalid, with the parse error as the cause.
     */
    private static URI checkURI(String uriString)
                         throws XMIException
        {
        try
            {
            // For a jar URI, strip the "jar:" scheme so the nested URI is used for resolution.
            URI uri = new URI(uriString.startsWith("jar:")
                              ? uriString.substring(4)
                              : uriString).normalize();
            if (!uri.isAbsolute())
                {
                throw new XMIException(ResourcesSingleton.getPicker().getString("AbsoluteURI.text", uriString),
                                       null, XMIException.ERROR);
                }
            return uri;
            }
        catch (URISyntaxException e)
            {
            throw new XMIException(ResourcesSingleton.getPicker().getString("InvalidURI.text", uriString),
                                   e, XMIException.ERROR);
            }
        }

    /**
     * Deferred work item that keeps the owning instance, the property and the source position, so
     * failures found during resolution are reported at the element that caused them.
     */
    private abstract class XMIReference
        {
        protected int         m_lineNumber;
        protected int         m_columnNumber;
        protected Object      m_instance;
        protected XMIProperty m_property;

        public XMIReference(Locator locator,
                            Object instance,
                            XMIProperty property)
            {
            // The position is copied now because a SAX Locator reports the parser's current
            // position, which has moved on by the time resolution runs.
            m_lineNumber   = locator.getLineNumber();
            m_columnNumber = locator.getColumnNumber();
            m_instance     = instance;
            m_property     = property;
            }

        public abstract Object resolve();

        /**
         * Any failure while adding a value, not only XMIException, is reported as an ERROR at this
         * reference's position and swallowed, so resolution goes on.
         */
        protected void addValue(Object value)
            {
            try
                {
                m_property.addValue(m_instance, value);
                }
            catch (XMIException e)
                {
                report(e);
                }
            catch (Exception e)
                {
                report(new XMIException(e.getMessage(), e, XMIException.ERROR));
                }
            }

        protected void report(XMIException e)
            {
            XMIDocument.this.report(e, m_lineNumber, m_columnNumber);
            }
        }

    private final class XMICompositeReference extends XMIReference
        {
        private Object m_composite;

        public XMICompositeReference(Locator locator,
                                     Object instance,
                                     XMIProperty property,
                                     Object composite)
            {
            super(locator, instance, property);
            m_composite = composite;
            }

        /**
         * Attaches the contained instance to its container's property and returns it.
         */
        public Object resolve()
            {
            addValue(m_composite);
            return m_composite;
            }
        }

    private class XMIIdref extends XMIReference
        {
        protected String m_ref;
        /**
         * True only while resolveImpl runs for this reference; re-entry means the lookup chain has
         * come back to it.
         */
        private boolean  m_resolving;

        public XMIIdref(Locator locator,
                        Object instance,
                        XMIProperty property,
                        String ref)
            {
            super(locator, instance, property);
            m_ref         = ref;
            }

        /**
         * Final so that subclasses change only the lookup, through resolveImpl, while cycle
         * detection and result handling stay shared.
         */
        public final Object resolve()
            {
            if (m_resolving)
                {
                report("ReferenceCycle.text", XMIException.ERROR);
                return ResolutionResult.NOT_FOUND;
                }
            m_resolving = true;
            Object result = resolveImpl();
            m_resolving = false;
            // A null property marks a proxy from addIdrefProxy or addHrefProxy; its result is only
            // returned for caching, with no value added and no error reported.
            if (m_property != null)
                {
                if (ResolutionResult.NOT_FOUND == result)
                    report("DereferenceMissingElement.text", XMIException.ERROR);
                else if (ResolutionResult.IGNORED == result)
                    {
                    // Ignored targets stay silent unless the reader asked for unsupported content
                    // to be logged.
                    if (m_logUnsupported)
                        report("DereferenceIgnoredElement.text", XMIException.WARNING);
                    }
                else
                    addValue(result);
                }
            return result;
            }

        protected Object resolveImpl()
            {
            return resolveId(m_property, m_ref);
            }

        protected void report(String messageId, int reportType)
            {
            // The message key is formatted with the raw reference text.
            report(new XMIException(ResourcesSingleton.getPicker().getString(messageId, m_ref),
                                    null, reportType));
            }
        }

    private class XMIHref extends XMIIdref
        {
        public XMIHref(Locator locator,
                       Object instance,
                       XMIProperty property,
                       String ref)
            {
            super(locator, instance, property, ref);
            }

        protected Object resolveImpl()
            {
            // Forms handled: abc-123 with no '#' is a uuid; a.xmi# with nothing after '#' gives
            // NOT_FOUND; #id5 is a local id; a.xmi#id5 splits into the document a.xmi and the id
            // id5.
            int index = m_ref.indexOf('#');

            if (index == -1)
                return m_resolutionStrategy.resolveUUID(m_property, m_ref);
            else if (m_ref.length() > index + 1)
                {
                if (index == 0)
                    return resolveId(m_property, m_ref.substring(1));
                else
                    {
                    // A document part with no ':' counts as relative and, when a base exists, is
                    // resolved against it; e.g. with the base file:/d/main.xmi, other.xmi becomes
                    // file:/d/other.xmi, and without a base it is passed on as written.
                    String documentUri = m_ref.substring(0, index);
                    String ref         = m_ref.substring(index + 1);
                    // Resolve relative URIs
                    if (m_uri != null && documentUri.indexOf(':') == -1)
                        documentUri = m_uri.resolve(documentUri).toString();
                    // Goes to this document's aliases or to the set, depending on whether
                    // setDocumentSet has run.
                    return m_resolutionStrategy.resolveFragment(m_property, documentUri, ref);
                    }
                }
            else
                return ResolutionResult.NOT_FOUND;
            }
        }

    /**
     * Default lookups, confined to this document, for uuids and for hrefs that name a document.
     */
    private class ResolutionStrategy
        {
        protected Object resolveFragment(XMIProperty property,
                                         String documentUri,
                                         String ref)
            {
            return resolveLocalFragment(property, documentUri, ref);
            }

        protected Object resolveUUID(XMIProperty property,
                                     String uuid)
            {
            return resolveLocalUUID(property, uuid);
            }
        }

    /**
     * Installed by setDocumentSet; sends the same two lookups to the set.
     */
    private class ResolutionFromSetStrategy extends ResolutionStrategy
        {
        protected Object resolveFragment(XMIProperty property,
                                         String documentUri,
                                         String ref)
            {
            return resolveFragmentFromSet(property, documentUri, ref);
            }

        protected Object resolveUUID(XMIProperty property,
                                     String uuid)
            {
            return resolveUUIDFromSet(property, uuid);
            }
        }

    /**
     * The namespace URI argument is ignored, so whichever URI maps to this resolver, ref is looked
     * up as a local id, which can trigger proxy resolution.
     */
    private final class XMIDocumentResolver implements ObjectResolver
        {
        public Object resolve(String namespaceURI, String ref)
            {
            return getInstanceByIdInternal(ref);
            }

        public Object resolve(String uuid)
            {
            return getInstanceByUUIDInternal(uuid);
            }
        }
        }
