package oracle.mof.xmi;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;

/**
 * Default implementation of the {@link XMIMetaModelProvider XMIMetaModelProvider} interface.
 * <p>
 * Usage:
 * <pre>
 *   DefaultXMIMetaModelProvider provider = new DefaultXMIMetaModelProvider();
 *   provider.addMetaModel( new MyMetaModel() );
 * </pre>
 *
 */
public class DefaultXMIMetaModelProvider implements XMIMetaModelProvider
{
  private ArrayList<XMIMetaModel> m_metamodels = new ArrayList<XMIMetaModel>();
  /**
   * Each URI, fake URI and additional namespace maps to exactly one metamodel; a second claim on a
   * URI is rejected.
   */
  private HashMap<String, XMIMetaModel> m_metamodelsByURI = new HashMap<String, XMIMetaModel>();

  /**
   * Returns the collection of metamodels.
   * 
   * @return a read-only collection
   */
  public Collection<XMIMetaModel> getMetaModels()
  {
    return Collections.unmodifiableCollection( m_metamodels );    
  }

  /** Returns the metamodel handling the specified URI.
   * 
   * @param uri the URI of the instances handled by the metamodel, either a namespace URI, an additional namespace or
   * a fake URI of the format ns_prefix#version
   * @return the metamodel or {@code null} if none is registered for the URI
   */
  @Override
  public XMIMetaModel getMetaModel( String uri )
  {
    // Exact string match: the namespace URI, an additional namespace, or a fake URI built by
    // createFakeURI.
    ContractUtils.checkNull( uri, "The URI must not be null" );
    return m_metamodelsByURI.get( uri );
  }

  /** Finds the type for the specified instance within the metamodel collection.
   * 
   * @param instance the instance to process
   * @return the type or {@code null} if not found
   * @throws XMIException
   */
  @Override
  public XMIType getTypeForInstance( Object instance )
    throws XMIException
  {
    // The first metamodel in insertion order that returns a type wins; later ones are not asked.
    for ( XMIMetaModel mm : m_metamodels ) {
      XMIType t = mm.getTypeForInstance( instance );
      if ( t != null ) {
        return t;
      }
    }
    return null;
  }
  
  /**
   * Adds a metamodel to the collection of metamodels. The metamodels are kept in the same order as they are added 
   * into the provider. This order is important when writing instances because the first metamodel containing a type is 
   * used to determine the namespace prefix.
   * 
   * @param metamodel the metamodel to add
   */
  public void addMetaModel( XMIMetaModel metamodel )
  {
    // URIs are registered before the list add, so a clash throws and leaves the metamodel
    // unlisted, while its earlier URIs stay mapped.
    ContractUtils.checkNull( metamodel, "The metamodel must not be null" );

    // Register handler for the namespace URI
    addMetaModel( metamodel.getNSURI(), metamodel );

    // Register fake URI: ns_prefix#version
    addMetaModel( createFakeURI( metamodel.getNSPrefix(), metamodel.getVersion() ), metamodel );

    // Register additional namespaces
    String[] uris = metamodel.getAdditionalNamespaces();
    if ( uris != null ) {
      // Registered last to first; a null entry throws after the later entries are already mapped.
      for ( int i = uris.length - 1; i >= 0; i-- ) {
        String uri = uris[i];
        ContractUtils.checkNull( uri, "URI must not be null" );
        addMetaModel( uri, metamodel );
      }
    }

    m_metamodels.add( metamodel );
  }

  private void addMetaModel( String uri, XMIMetaModel metamodel )
  {
    // On a clash the map keeps the metamodel registered first.
    if ( m_metamodelsByURI.putIfAbsent( uri, metamodel ) != null ) {
      throw new IllegalStateException( "Handler already registered for: " + uri );
    }
  }
  
  /**
   * Creates a fake URI of the format name#version.
   * 
   * @param name the name to use in the URI
   * @param version the version to use in the URI
   * @return the fake URI
   */
  public static String createFakeURI( String name, String version )
  {
    // For example, "uml" and "1.4" give "uml#1.4"; a null argument becomes the text "null".
    return ( name + "#" + version );
  }
}
