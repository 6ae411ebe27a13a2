package oracle.mof.xmi;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * This class represents a set of XMI documents.
 *
 * @see XMIReader
 * @see XMIDocument
 */
public class XMIDocumentSet
        {
    /**
     * Resolvers in the order added; UUID lookups go newest first.
     */
    private final ArrayList<ObjectResolver>  m_resolvers  = new ArrayList<>();
    /**
     * Each URI maps to one resolver; a resolver may own many URIs.
     */
    private final HashMap<String, ObjectResolver> m_resolversByURI = new HashMap<>();
    private final ArrayList<XMIDocument>     m_documents  = new ArrayList<>();

    /**
     * Resolves all references within the documents of this set.
     */
    public void resolveReferences()
        {
        // Each document resolves against the set it belongs to, so all documents should be added
        // before this is called.
        for (int i = 0; i < getDocumentCount(); i++)
            getDocument(i).resolveReferences();
        }

    /**
     * Returns the number of documents in this set.
     *
     * @return the number of documents in this set
     * @see #getDocument
     */
    public int getDocumentCount()
        {
        return m_documents.size();
        }

    /**
     * Returns the document in this set at the specified index.
     *
     * @param index position in set for document
     * @return the document at the specified index
     *
     * @exception IndexOutOfBoundsException if the specified index is invalid
     * @see #getDocumentCount
     */
    public XMIDocument getDocument(int index)
        {
        return m_documents.get(index);
        }

    /**
     * Adds the specified document to this set.
     *
     * @param document document to be added
     *
     * @exception NullPointerException if the document is <code>null</code>
     * @exception IllegalStateException if the document is already a member of a set
     * @see #getDocument
     */
    public void addDocument(XMIDocument document)
        {
        ContractUtils.checkNull(document, "Document must not be null");
        // Registers the document's resolver and aliases with this set and switches the document to
        // set-wide lookups. Throws if the document already belongs to a set, before it is listed.
        document.setDocumentSet(this);
        m_documents.add(document);
        }

    /**
     * Adds the specified resolver to the set.  All resolvers will be checked when attempting
     * to resolve an object.  The resolvers will be consulted in reverse order of being added.
     *
     * @param resolver resolver to be added
     *
     * @exception NullPointerException if the resolver is <code>null</code>
     * @see #addMapping
     */
    public void addResolver(ObjectResolver resolver)
        {
        ContractUtils.checkNull(resolver, "Resolver must not be null");
        m_resolvers.add(resolver);
        }

    /**
     * Adds a URI mapping to the specified resolver.  Any object identified by
     * the specified URI will be assumed to be initially resolved by the
     * specified resolver.
     *
     * @param uri URI to be mapped to the resolver
     * @param resolver resolver assumed to initially resolve specified URI
     *
     * @exception NullPointerException if the URI or resolver is <code>null</code>
     * @exception IllegalStateException if the URI was previously mapped to another
     * resolver
     * @see #addResolver
     * @see #getResolver
     */
    public void addMapping(String uri, ObjectResolver resolver)
        {
        ContractUtils.checkNull(uri, "URI must not be null");
        ContractUtils.checkNull(resolver, "Resolver must not be null");
        // Mapping a URI again to the same resolver is allowed. For a different resolver, put has
        // already replaced the old mapping when the exception is thrown.
        Object oldMapping = m_resolversByURI.put(uri, resolver);
        if (oldMapping != null && oldMapping != resolver)
            throw new IllegalStateException(uri + " already mapped");
        }

    /**
     * Returns the resolver used to resolve the specified URI.
     *
     * @param uri URI that maps to the resolver
     * @return a resolver used for the specified URI
     *
     * @see #addMapping
     */
    public ObjectResolver getResolver(String uri)
        {
        return m_resolversByURI.get(uri);
        }

    /**
     * Returns the object corresponding to the specified reference.  This
     * method will attempt to resolve a local reference using a URI fragment
     * and then across all the objects in the set resolving UUIDs.
     *
     * @param ref URI to be found
     * @return the object identified by the specified URI
     */
    public Object getInstance(String ref)
        {
        int index= ref.indexOf('#');
        // A leading '#' has no document part, so such a ref is looked up whole as a UUID;
        // "a.xmi#x" looks up x in the document mapped to "a.xmi".
        if (index > 0 && index < ref.length())
            {
            String documentUri = ref.substring(0, index);
            return getInstanceByFragment(documentUri, ref.substring(index + 1));
            }
        return getInstanceByUUID(ref);
        }

    /**
     * Returns an object corresponding to the specified fragment from the specified
     * document.  If no resolver is mapped to the document URI, this method will attempt
     * to resolve the whole reference as a UUID.
     *
     * @param documentUri URI for the document containing the object
     * @param ref local id or UUID for object
     * @return an object corresponding to the specified local id
     */
    protected Object getInstanceByFragment(String documentUri, String ref)
        {
        ObjectResolver resolver = getResolver(documentUri);
        if (resolver != null)
            return resolver.resolve(documentUri, ref);
        // An unmapped document falls back to the whole string as a UUID, for example
        // "file:/m/b.xmi#id1".
        return getInstanceByUUID(documentUri + '#' + ref);
        }

    /**
     * Returns an object with the specified UUID from those in the set.
     *
     * @param uuid unique identifier for object
     * @return the object with the specified unique id
     * @see XMIDocument#getInstanceByUUID
     */
    protected Object getInstanceByUUID(String uuid)
        {
        // Newest resolver first. The first result other than NOT_FOUND wins, including IGNORED.
        for (int i = m_resolvers.size() - 1; i >= 0; i--)
            {
            ObjectResolver resolver = m_resolvers.get(i);
            Object result = resolver.resolve(uuid);
            if (result != ResolutionResult.NOT_FOUND)
                return result;
            }
        return ResolutionResult.NOT_FOUND;
        }
        }
