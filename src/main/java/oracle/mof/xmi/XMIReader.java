/*
 * Parses an XMI 1.x or 2.x file with SAX and turns it into calls on an XMIModelBuilder, using the
 * provider's metamodels to map element and attribute names to types and properties. read() runs a
 * parser with namespace awareness turned off and passes each event to a Handler. The Handler keeps
 * its own NamespaceSupport and a stack of Frames, one for each open element, and a frame's Kind
 * decides what its child elements and text mean. The root element fixes the mode (XMI 1.x when it
 * carries xmi.version) and the version given to the builder; a root that fails these checks turns
 * the whole document into skipped content. Instances, ids, uuids, idref and href references, and
 * attribute or text values go to the builder or the property objects as they are met, and problems
 * are reported as XMIExceptions through the error handler. After the parse, errors held by the
 * handler become an XMIReadException; otherwise the builder's endDocument result is returned.
 */
package oracle.mof.xmi;

import java.io.IOException;
import java.io.StringReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;
import org.xml.sax.helpers.LocatorImpl;
import org.xml.sax.helpers.NamespaceSupport;

/**
 * Reads an XMI document of version 1.1, 2.1, 2.1.1, 2.4, 2.4.1 or 2.5 and hands what it holds to
 * an <code>XMIModelBuilder</code>. The metamodels come from an <code>XMIMetaModelProvider</code>;
 * every problem goes to the <code>XMIErrorHandler</code>, with its line and column.
 *
 * @see XMIModelBuilder
 * @see XMIDocumentBuilder
 */
public class XMIReader
{
  /**
   * Used to recognise xsi:nil on datatype property elements, whatever prefix is bound to this URI.
   */
  private static final String XSI_NAMESPACE = "http://www.w3.org/2001/XMLSchema-instance";

  private final XMIMetaModelProvider m_provider;
  private final XMIErrorHandler      m_errorHandler;
  /**
   * Off by default. While off, ignored elements that carry ids are only counted, and the count is
   * reported as one warning at the end of the document.
   */
  private boolean                    m_logUnsupported;
  private UnsupportedLogger          m_unsupportedLogger;

  /**
   * A reader serves one error handler, and so one document location.
   */
  public XMIReader(XMIMetaModelProvider provider, XMIErrorHandler errorHandler)
  {
    ContractUtils.checkNull(provider, "Provider must not be null");
    ContractUtils.checkNull(errorHandler, "Error handler must not be null");
    m_provider = provider;
    m_errorHandler = errorHandler;
  }

  /**
   * The XMIErrorHandler given to the constructor, returned under its SAX ErrorHandler type.
   */
  public ErrorHandler getErrorHandler()
  {
    return m_errorHandler;
  }

  /**
   * Tells whether each element and attribute that no metamodel supports is reported.
   */
  public boolean logUnsupported()
  {
    return m_logUnsupported;
  }

  public void setLogUnsupported(boolean logUnsupported)
  {
    m_logUnsupported = logUnsupported;
  }

  /**
   * Sets the logger told of unsupported elements and attributes while logUnsupported is on.
   */
  public void setUnsupportedLogger(UnsupportedLogger logger)
  {
    // May stay null; unsupported elements then still get the IgnoreElement warning while logging
    // is on, but no logger is called.
    m_unsupportedLogger = logger;
  }

  /**
   * Reads the document and returns what the builder's endDocument returned.
   *
   * @exception XMIReadException if the error handler holds errors once the document is read
   */
  public <T> T read(InputSource source, XMIModelBuilder<T> builder)
    throws XMIReadException
  {
    ContractUtils.checkNull(source, "Input source must not be null");
    ContractUtils.checkNull(builder, "Builder must not be null");
    // A new Handler for each call, so frames, namespace contexts and counters never carry over
    // between reads. The reader's logging settings are read live by the handler.
    Handler<T> handler = new Handler<T>(source, builder);
    try
    {
      SAXParserFactory factory = SAXParserFactory.newInstance();
      // XMI 1.x files use prefixes they never declare, so prefixes are resolved by the handler.
      factory.setNamespaceAware(false);
      factory.newSAXParser().parse(source, handler);
    }
    catch (ParserConfigurationException | SAXException | IOException | RuntimeException e)
    {
      // Parser failures, and runtime exceptions thrown by the builder or the metamodels during the
      // parse, are passed to the error handler instead of propagating, so the check below still
      // runs.
      m_errorHandler.exception(e);
    }
    // The result is returned only when the handler holds no errors; otherwise all of its messages
    // go into the exception.
    if (m_errorHandler.hasErrors())
    {
      throw new XMIReadException(m_errorHandler.getMessages());
    }
    return handler.m_result;
  }

  private static boolean isXMINamespace(String uri)
  {
    // A prefix match, so any URI under either XMI namespace base counts, whatever version follows
    // it.
    return uri != null && (uri.startsWith(XMIConstants.XMI_SCHEMA_NAMESPACE_PREFIX) ||
                           uri.startsWith(XMIConstants.XMI_WWW_NAMESPACE_PREFIX));
  }

  /**
   * The XMI 2.x version an XMI namespace stands for, or null.
   */
  private static String versionOfNamespace(String uri)
  {
    // The three fixed namespaces are matched exactly first. Any other URI under the schema prefix
    // yields what follows the prefix (the prefix followed by 2.1 gives 2.1), which startRoot then
    // checks against the available versions. A null URI gives null.
    if (XMIConstants.XMI_2_4_NAMESPACE.equals(uri))
    {
      return XMIConstants.XMI_2_4;
    }
    if (XMIConstants.XMI_2_4_1_NAMESPACE.equals(uri))
    {
      return XMIConstants.XMI_2_4_1;
    }
    if (XMIConstants.XMI_2_5_NAMESPACE.equals(uri))
    {
      return XMIConstants.XMI_2_5;
    }
    if (uri != null && uri.startsWith(XMIConstants.XMI_SCHEMA_NAMESPACE_PREFIX))
    {
      return uri.substring(XMIConstants.XMI_SCHEMA_NAMESPACE_PREFIX.length());
    }
    return null;
  }

  private static boolean isNamespaceDeclaration(String attributeName)
  {
    // "xmlns" declares the default namespace, and "xmlns:p" declares the prefix p.
    return attributeName.equals("xmlns") || attributeName.startsWith("xmlns:");
  }

  private static String prefixOf(String qName)
  {
    int colon = qName.indexOf(':');
    // A name without a colon has the empty prefix, which NamespaceSupport uses for the default
    // namespace.
    return colon < 0 ? "" : qName.substring(0, colon);
  }

  private static String localNameOf(String qName)
  {
    // With no colon, indexOf gives -1, so the whole name is returned: "xmi:id" gives "id", and
    // "Book" gives "Book".
    return qName.substring(qName.indexOf(':') + 1);
  }

  /**
   * What an open element is to the reader.
   */
  private enum Kind
  {
    SKIP,          // read past with all it holds
    IGNORED,       // unsupported: read past, the ids it holds are ignored
    XMI1_ROOT,     // XMI 1.x XMI element
    XMI1_HEADER,   // XMI 1.x XMI.header
    CONTENT,       // holds top-level instances: XMI.content or the XMI 2.x xmi:XMI root
    INSTANCE,      // a model element
    PROPERTY,      // XMI 1.x composite or reference property holding one element per value
    DATATYPE,      // a datatype value given as element text
    REFERENCE      // XMI 2.x reference element
  }

  /**
   * The state of one open element. Besides m_kind, m_instance is set for INSTANCE, DATATYPE,
   * PROPERTY and REFERENCE frames, m_property for the last three, m_type only for INSTANCE, and
   * m_text, m_start and m_nil only for DATATYPE.
   */
  private static final class Frame
  {
    private final Kind    m_kind;
    private Object        m_instance;
    private XMIType       m_type;
    private XMIProperty   m_property;
    private StringBuilder m_text;
    /**
     * A copy of the position of the start tag, because the parser's own locator moves on.
     */
    private Locator       m_start;
    // DATATYPE: child elements seen; REFERENCE: nested content reported
    private boolean       m_nested;
    /**
     * Set by any xsi:nil attribute, even one whose value is not "true".
     */
    private boolean       m_nil;

    private Frame(Kind kind)
    {
      m_kind = kind;
    }
  }

  /**
   * The SAX handler for one read.
   */
  private final class Handler<T> extends DefaultHandler
  {
    private final InputSource        m_source;
    private final XMIModelBuilder<T> m_builder;
    /**
     * Prefixes are tracked here because the parser is not namespace aware; one context is pushed
     * for each element and popped at its end.
     */
    private final NamespaceSupport   m_namespaces = new NamespaceSupport();
    /**
     * The innermost open element is last.
     */
    private final ArrayList<Frame>   m_frames = new ArrayList<Frame>();
    /**
     * XMI 1.x: the xmi.version of each XMI.metamodel by its xmi.name, for undeclared prefixes.
     */
    private final HashMap<String, String> m_metamodelVersions = new HashMap<String, String>();
    /**
     * Namespaces already warned about, so each unknown namespace is reported only once per read.
     */
    private final HashSet<String>    m_unknownNamespaces = new HashSet<String>();
    /**
     * A placeholder until the parser supplies its own locator, so reports made without one still
     * have a locator.
     */
    private Locator                  m_locator = new LocatorImpl();
    /**
     * Set only by startRoot. It decides, for the rest of the document, how names, xmi attributes
     * and property elements are read.
     */
    private boolean                  m_xmi1;
    /**
     * Counts the ignored elements with an id or uuid while logging is off; endDocument reports the
     * total.
     */
    private int                      m_ignoredWithId;
    private T                        m_result;

    private Handler(InputSource source, XMIModelBuilder<T> builder)
    {
      m_source = source;
      m_builder = builder;
    }

    // -------- SAX callbacks -----------

    @Override
    public void setDocumentLocator(Locator locator)
    {
      m_locator = locator;
    }

    @Override
    public void startDocument()
    {
      m_builder.startDocument(XMIReader.this, m_source);
    }

    @Override
    public void endDocument()
      throws SAXException
    {
      if (m_ignoredWithId > 0)
      {
        report(m_ignoredWithId == 1 ? "TotalIgnoresSingular.text" : "TotalIgnoresPlural.text",
               XMIException.WARNING, Integer.toString(m_ignoredWithId));
      }
      m_result = m_builder.endDocument();
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attrs)
      throws SAXException
    {
      // Declarations on the element are recorded before the element is handled, so its own name
      // and attributes can use prefixes it declares.
      m_namespaces.pushContext();
      for (int i = 0; i < attrs.getLength(); i++)
      {
        String name = attrs.getQName(i);
        if (isNamespaceDeclaration(name))
        {
          // "xmlns" has length 5 and declares the empty prefix; otherwise the prefix follows
          // "xmlns:", so "xmlns:uml" gives "uml".
          m_namespaces.declarePrefix(name.length() == 5 ? "" : name.substring(6), attrs.getValue(i));
        }
      }
      Frame parent = m_frames.isEmpty() ? null : m_frames.get(m_frames.size() - 1);
      // Exactly one frame is pushed for each element, skipped ones included, so endElement can
      // always pop.
      m_frames.add(parent == null ? startRoot(qName, attrs) : startChild(parent, qName, attrs));
    }

    @Override
    public void endElement(String uri, String localName, String qName)
      throws SAXException
    {
      Frame frame = m_frames.remove(m_frames.size() - 1);
      // Datatype values are stored at the end tag, once every chunk of text and any child elements
      // have been seen.
      if (frame.m_kind == Kind.DATATYPE)
      {
        endDatatype(frame);
      }
      m_namespaces.popContext();
    }

    @Override
    public void characters(char[] ch, int start, int length)
      throws SAXException
    {
      // The top frame is the innermost open element. Text inside instances, properties and skipped
      // elements is dropped.
      Frame frame = m_frames.get(m_frames.size() - 1);
      if (frame.m_kind == Kind.DATATYPE)
      {
        // The parser may deliver one element's text in several chunks, so the text is appended
        // until endDatatype runs.
        frame.m_text.append(ch, start, length);
      }
      else if (frame.m_kind == Kind.REFERENCE && !new String(ch, start, length).trim().isEmpty())
      {
        // Whitespace between elements is allowed inside a reference element; any other text is an
        // error.
        referenceContent(frame);
      }
    }

    /**
     * An external DTD or entity that cannot be opened is read as empty.
     */
    @Override
    public InputSource resolveEntity(String publicId, String systemId)
      throws SAXException
    {
      try
      {
        // MalformedURLException is an IOException, so an unusable system id also ends as an empty
        // entity with a warning.
        InputSource source = new InputSource(new URL(systemId).openStream());
        source.setPublicId(publicId);
        source.setSystemId(systemId);
        return source;
      }
      catch (IOException e)
      {
        report("EntityNotResolved.text", XMIException.WARNING, systemId);
        // The empty source lets the parse go on without the entity.
        return new InputSource(new StringReader(""));
      }
    }

    @Override
    public void warning(SAXParseException e)
    {
      // Warnings and recoverable errors are recorded, and the parse continues.
      m_errorHandler.warning(e);
    }

    @Override
    public void error(SAXParseException e)
    {
      m_errorHandler.error(e);
    }

    @Override
    public void fatalError(SAXParseException e)
      throws SAXException
    {
      // Thrown on, so that the same exception ends the parse and is not recorded twice.
      m_errorHandler.fatalError(e);
      throw e;
    }

    // -------- Elements -----------

    /**
     * Finds the XMI version from the root; on any problem the content is not read.
     */
    private Frame startRoot(String qName, Attributes attrs)
      throws SAXException
    {
      // Only XMI 1.x uses this attribute. Its presence alone switches to XMI 1.x mode, even when
      // the root then fails the checks.
      String version = attrs.getValue("xmi.version");
      if (version != null)
      {
        m_xmi1 = true;
        if (!"XMI".equals(qName))
        {
          return rootError("WrongXMI1XRoot.text");
        }
        // For example, "2.0" fails here even if it is available, because an xmi.version root must
        // hold a 1.x version.
        if (!version.startsWith("1.") || !XMIWriterFactory.AVAILABLE_VERSIONS.contains(version))
        {
          return rootError("UnsupportedXMIVersion.text", version);
        }
        m_builder.setXMIVersion(version);
        return new Frame(Kind.XMI1_ROOT);
      }

      // m_xmi1 is still false here, so this looks for a version attribute in an XMI namespace
      // under any prefix.
      version = xmiAttribute(attrs, "version");
      if (version == null)
      {
        // Without the attribute, the version comes from the XMI namespace URI that xmiNamespace
        // finds.
        version = versionOfNamespace(xmiNamespace(qName));
      }
      if (version == null)
      {
        return rootError("UnknownXMIVersion.text");
      }
      if (!version.startsWith("2.") || !XMIWriterFactory.AVAILABLE_VERSIONS.contains(version))
      {
        return rootError("UnsupportedXMIVersion.text", version);
      }
      m_builder.setXMIVersion(version);
      // An XMI root only wraps the top-level instances. Any other root must itself be a model
      // element of a known type.
      if ("XMI".equals(localNameOf(qName)))
      {
        return new Frame(Kind.CONTENT);
      }
      // startInstance repeats this lookup; this first call only decides whether the root is
      // accepted.
      if (findType(qName, attrs, null) == null)
      {
        return rootError("WrongXMI2XRoot.text");
      }
      return startInstance(qName, attrs, null, null);
    }

    /**
     * The XMI namespace of an XMI 2.x root: the root's own, or one declared on it.
     */
    private String xmiNamespace(String qName)
    {
      String uri = m_namespaces.getURI(prefixOf(qName));
      // Starts with the root's own prefix; when that is not an XMI namespace, each prefix declared
      // on the root is tried until one is. A uml:Model root that declares both uml and xmi finds
      // the XMI URI through xmi.
      for (Enumeration<?> e = m_namespaces.getDeclaredPrefixes(); !isXMINamespace(uri) && e.hasMoreElements(); )
      {
        uri = m_namespaces.getURI((String) e.nextElement());
      }
      return isXMINamespace(uri) ? uri : null;
    }

    private Frame rootError(String key, Object... args)
      throws SAXException
    {
      report(key, XMIException.ERROR, args);
      // Every descendant of a SKIP frame is a SKIP frame too, so after a root error nothing in the
      // document reaches the builder.
      return new Frame(Kind.SKIP);
    }

    private Frame startChild(Frame parent, String qName, Attributes attrs)
      throws SAXException
    {
      // Only the parent's kind decides what a child element is. A SKIP parent, or a name that
      // matches no branch, gives a SKIP frame.
      switch (parent.m_kind)
      {
      case XMI1_ROOT:
        if ("XMI.header".equals(qName))
        {
          return new Frame(Kind.XMI1_HEADER);
        }
        if ("XMI.content".equals(qName))
        {
          return new Frame(Kind.CONTENT);
        }
        // Other children of the XMI 1.x root are skipped along with their content.
        break;
      case XMI1_HEADER:
        if ("XMI.metamodel".equals(qName))
        {
          readMetamodel(attrs);
        }
        else if ("XMI.model".equals(qName))
        {
          m_builder.setName(attrs.getValue("xmi.name"));
          m_builder.setVersion(attrs.getValue("xmi.version"));
        }
        // Header children get SKIP frames, so nothing nested inside XMI.metamodel or XMI.model is
        // read.
        break;
      case DATATYPE:
        // A child element inside a datatype value is an error, reported when the value ends; the
        // child itself is skipped.
        parent.m_nested = true;
        break;
      case REFERENCE:
        referenceContent(parent);
        break;
      case IGNORED:
        // Ids anywhere under an ignored element are registered as ignored, one descendant at a
        // time as each opens.
        ignoreIds(attrs);
        return new Frame(Kind.IGNORED);
      case CONTENT:
      case INSTANCE:
      case PROPERTY:
        // XMI's own vocabulary, and the documentation XMI21Writer puts under the root
        if (isXMIName(qName) || (parent.m_kind == Kind.CONTENT && "documentation".equals(qName)))
        {
          break;
        }
        // Under an instance, a child element names a property. Under CONTENT or PROPERTY, the
        // child is a value: a top-level instance (container and property null) or one value of the
        // XMI 1.x property.
        if (parent.m_kind == Kind.INSTANCE)
        {
          return startProperty(parent, qName, attrs);
        }
        return startInstance(qName, attrs, parent.m_instance, parent.m_property);
      default:
        break;
      }
      return new Frame(Kind.SKIP);
    }

    private void readMetamodel(Attributes attrs)
      throws SAXException
    {
      String name = attrs.getValue("xmi.name");
      String version = attrs.getValue("xmi.version");
      String href = attrs.getValue("href");
      // Kept by xmi.name, so findType can map an undeclared XMI 1.x prefix with that name to this
      // metamodel version.
      m_metamodelVersions.put(name, version);
      XMIMetaModel metamodel = (href == null) ? null : m_provider.getMetaModel(href);
      if (metamodel != null)
      {
        // A missing xmi.version also differs from the metamodel's version and gets the warning.
        if (!metamodel.getVersion().equals(version))
        {
          report("VersionMismatch.text", XMIException.WARNING, version, name);
        }
      }
      else if (m_provider.getMetaModel(DefaultXMIMetaModelProvider.createFakeURI(name, version)) == null)
      {
        // Otherwise, an unknown href included, the metamodel has to be known under the name and
        // version URI, the same key findType builds.
        report("UnknownMetamodel.text", XMIException.WARNING, name, version);
      }
    }

    /**
     * A model element, at top level (container null) or as the value of a composite property.
     */
    private Frame startInstance(String qName, Attributes attrs, Object container, XMIProperty property)
      throws SAXException
    {
      String id = xmiAttribute(attrs, "id");
      String idref = xmiAttribute(attrs, "idref");
      String href = attrs.getValue("href");
      // An element with idref or href stands for another element rather than a new one; any
      // content it has is skipped.
      if (idref != null || href != null)
      {
        addReference(container, property, id, idref, href);
        return new Frame(Kind.SKIP);
      }
      XMIType type = findType(qName, attrs, property);
      if (type == null)
      {
        // An unknown type becomes an IGNORED frame, so the ids in this element and its descendants
        // are registered as ignored.
        return ignore(qName, attrs);
      }
      Object instance;
      try
      {
        instance = type.createInstance(m_locator);
      }
      catch (XMIException e)
      {
        report(e, m_locator);
        return ignore(qName, attrs);
      }
      if (instance == null)
      {
        report("InstanceCreationFailed.text", XMIException.ERROR);
        // A SKIP frame here, unlike ignore, so ids beneath this element are not registered as
        // ignored.
        return new Frame(Kind.SKIP);
      }
      // The instance reaches the builder, with its container and property, before any id, uuid or
      // attribute is applied to it.
      m_builder.addInstance(m_locator, container, property, instance);

      Frame frame = new Frame(Kind.INSTANCE);
      frame.m_instance = instance;
      frame.m_type = type;
      if (id != null)
      {
        // The id is registered with the builder even when the type has no ID property; in that
        // case no property gets the value.
        setId(frame, findProperty(type, XMIPropertyType.ID), id);
      }
      String uuid = xmiAttribute(attrs, "uuid");
      if (uuid != null)
      {
        try
        {
          m_builder.addInstanceByUUID(uuid, instance);
        }
        catch (XMIException e)
        {
          report(e, m_locator);
        }
        addValue(frame, findProperty(type, XMIPropertyType.UUID), uuid, m_locator);
      }
      String label = xmiAttribute(attrs, "label");
      if (label != null)
      {
        addValue(frame, findProperty(type, XMIPropertyType.LABEL), label, m_locator);
      }
      // The remaining attributes are applied in document order. XMI attributes, handled above or
      // not supported, and namespace declarations are passed over.
      for (int i = 0; i < attrs.getLength(); i++)
      {
        String name = attrs.getQName(i);
        if (!isNamespaceDeclaration(name) && !isXMIName(name))
        {
          setAttribute(frame, name, attrs.getValue(i));
        }
      }
      return frame;
    }

    /**
     * A reference given with idref or href: a value of the property, and with an id a proxy.
     */
    private void addReference(Object container, XMIProperty property, String id, String idref, String href)
      throws SAXException
    {
      // An id together with idref or href makes this element a proxy, registered with the builder
      // under that id.
      if (id != null)
      {
        try
        {
          if (idref != null)
          {
            m_builder.addIdrefProxy(m_locator, id, idref);
          }
          else
          {
            m_builder.addHrefProxy(m_locator, id, href);
          }
        }
        catch (XMIException e)
        {
          report(e, m_locator);
        }
      }
      // At top level there is no property, so only the proxy, if any, is recorded.
      if (property != null)
      {
        if (idref != null)
        {
          m_builder.addIdref(m_locator, container, property, idref);
        }
        else
        {
          m_builder.addHref(m_locator, container, property, href);
        }
      }
    }

    private void setId(Frame frame, XMIProperty property, String id)
      throws SAXException
    {
      // An id the builder refuses with an XMIException is reported, and the ID property still gets
      // the value.
      try
      {
        m_builder.addInstanceById(id, frame.m_instance);
      }
      catch (XMIException e)
      {
        report(e, m_locator);
      }
      addValue(frame, property, id, m_locator);
    }

    private void setAttribute(Frame frame, String name, String value)
      throws SAXException
    {
      XMIProperty property = findProperty(frame.m_type, name);
      if (property == null)
      {
        // An unknown attribute is dropped without a warning; it reaches the logger only while
        // logUnsupported is on.
        if (m_logUnsupported)
        {
          logUnsupported(name);
        }
        return;
      }
      switch (property.getPropertyType())
      {
      case ID:
        setId(frame, property, value);
        break;
      case REFERENCE:
        // A reference attribute holds whitespace-separated ids, so " b1  b2 " gives b1 and b2. The
        // length check drops the single empty string that split returns for a blank value.
        for (String idref : value.trim().split("\\s+"))
        {
          if (idref.length() > 0)
          {
            m_builder.addIdref(m_locator, frame.m_instance, property, idref);
          }
        }
        break;
      case COMPOSITE:
        // A composite value can only be given as an element, never as an attribute.
        report("CompositeAsValue.text", XMIException.ERROR);
        break;
      default:
        // Every other kind gets the raw string; converting it is left to the property.
        addValue(frame, property, value, m_locator);
        break;
      }
    }

    /**
     * A child element of an instance names one of its properties.
     */
    private Frame startProperty(Frame parent, String qName, Attributes attrs)
      throws SAXException
    {
      // XMI 1.x: prefix:Type.property; XMI 2.x: the bare property name
      String name = m_xmi1 ? qName.substring(qName.lastIndexOf('.') + 1) : qName;
      // The name comes from the element name: in XMI 1.x, lib:Library.books looks up books, and a
      // name with no dot is used whole.
      XMIProperty property = findProperty(parent.m_type, name);
      if (property == null)
      {
        return ignore(qName, attrs);
      }
      XMIPropertyType propertyType = property.getPropertyType();
      Frame frame;
      // Datatype properties take their value from text in both XMI versions.
      if (propertyType.isDatatype())
      {
        frame = new Frame(Kind.DATATYPE);
        frame.m_text = new StringBuilder();
        // Errors at the end tag, including conversion failures, are reported at this start
        // position.
        frame.m_start = new LocatorImpl(m_locator);
        String nil = xsiNil(attrs);
        if (nil != null)
        {
          // Any xsi:nil marks the value as absent. Only the exact string "true" is accepted
          // without an error, so "false" or "1" are reported.
          frame.m_nil = true;
          if (!"true".equals(nil))
          {
            report("NilDatatypeNotTrue.text", XMIException.ERROR);
          }
        }
        if (m_xmi1 && attrs.getValue("xmi.value") != null)
        {
          // XMI 1.x may give the value in xmi.value; any text content is appended after it.
          frame.m_text.append(attrs.getValue("xmi.value"));
        }
      }
      else if (m_xmi1)
      {
        if (propertyType == XMIPropertyType.COMPOSITE && attrs.getLength() > 0)
        {
          report("XMI1XCompositePropertyAttributes.text", XMIException.WARNING);
        }
        // Each child element of an XMI 1.x composite or reference property is one value, read by
        // startInstance with this frame's instance and property.
        frame = new Frame(Kind.PROPERTY);
      }
      else if (propertyType == XMIPropertyType.REFERENCE)
      {
        String idref = xmiAttribute(attrs, "idref");
        String href = attrs.getValue("href");
        if (idref != null || href != null)
        {
          // An XMI 2.x reference property element carries the reference itself. With neither idref
          // nor href, it adds nothing.
          addReference(parent.m_instance, property, xmiAttribute(attrs, "id"), idref, href);
        }
        frame = new Frame(Kind.REFERENCE);
      }
      else
      {
        // For an XMI 2.x composite, the property element is itself the contained instance, typed
        // by xmi:type or else by the property.
        return startInstance(qName, attrs, parent.m_instance, property);
      }
      frame.m_instance = parent.m_instance;
      frame.m_property = property;
      return frame;
    }

    private void endDatatype(Frame frame)
      throws SAXException
    {
      String text = frame.m_text.toString();
      // Child elements make the value invalid: whitespace-only text means element content, and any
      // other text means mixed content. No value is stored in either case.
      if (frame.m_nested)
      {
        report(frame.m_start, text.trim().isEmpty() ? "ComplexDatatypeContent.text" : "MixedDatatypeContent.text",
               XMIException.ERROR);
      }
      else if (!frame.m_nil)
      {
        // The text is stored untrimmed, and an empty element stores an empty string. A nil element
        // stores nothing, even if it has text.
        addValue(frame, frame.m_property, text, frame.m_start);
      }
    }

    private void referenceContent(Frame frame)
      throws SAXException
    {
      // The flag keeps this to one error per reference element, whatever mix of text and children
      // it holds.
      if (!frame.m_nested)
      {
        frame.m_nested = true;
        report("XMI2XReferenceContent.text", XMIException.ERROR);
      }
    }

    /**
     * Skips an element no metamodel supports, with all it holds.
     */
    private Frame ignore(String qName, Attributes attrs)
      throws SAXException
    {
      ignoreIds(attrs);
      // While logging is on, each unsupported element is warned about and logged; its descendants
      // are not, since startChild only registers their ids.
      if (m_logUnsupported)
      {
        report("IgnoreElement.text", XMIException.WARNING, qName);
        logUnsupported(qName);
      }
      return new Frame(Kind.IGNORED);
    }

    /**
     * Registers the id and uuid of a skipped element as ignored; counted when not logged.
     */
    private void ignoreIds(Attributes attrs)
    {
      String id = xmiAttribute(attrs, "id");
      String uuid = xmiAttribute(attrs, "uuid");
      if (id != null)
      {
        m_builder.addIgnoredInstanceById(m_locator, id);
      }
      if (uuid != null)
      {
        m_builder.addIgnoredInstanceByUUID(m_locator, uuid);
      }
      // An element with both an id and a uuid counts once. While logging is on, nothing is
      // counted.
      if (!m_logUnsupported && (id != null || uuid != null))
      {
        m_ignoredWithId++;
      }
    }

    private void logUnsupported(String qName)
      throws SAXException
    {
      if (m_unsupportedLogger != null)
      {
        try
        {
          m_unsupportedLogger.logUnsupported(m_locator, qName, localNameOf(qName));
        }
        catch (XMIException e)
        {
          report(e, m_locator);
        }
      }
    }

    // -------- Names and types -----------

    /**
     * The type an element names: its xmi:type (XMI 2.x), else the composite property's type (XMI
     * 2.x), else its own prefix:Name. Null when none can be had; the problem has been reported.
     */
    private XMIType findType(String qName, Attributes attrs, XMIProperty property)
      throws SAXException
    {
      // XMI 1.x has no xmi:type, so there the element name gives the type.
      String typeName = m_xmi1 ? null : xmiAttribute(attrs, "type");
      // An XMI 2.x composite value without xmi:type takes the declared type of its property.
      if (typeName == null && !m_xmi1 && property != null)
      {
        XMIType type = property.getType();
        if (type == null)
        {
          report("UnknownCompositeType.text", XMIException.ERROR, property.getName());
        }
        return type;
      }
      if (typeName == null)
      {
        typeName = qName;
      }
      String prefix = prefixOf(typeName);
      String uri = m_namespaces.getURI(prefix);
      // XMI 1.x files may use a prefix they never declare. If an XMI.metamodel with that xmi.name
      // was seen, the URI built from its name and version is looked up instead.
      if (uri == null && m_xmi1 && m_metamodelVersions.containsKey(prefix))
      {
        uri = DefaultXMIMetaModelProvider.createFakeURI(prefix, m_metamodelVersions.get(prefix));
      }
      XMIMetaModel metamodel = (uri == null) ? null : m_provider.getMetaModel(uri);
      if (metamodel == null)
      {
        // The warning names the URI when one is known, and the prefix otherwise.
        String namespace = (uri == null) ? prefix : uri;
        // an element in no namespace is skipped without naming one
        if (namespace.length() > 0 && m_unknownNamespaces.add(namespace))
        {
          report("UnknownNamespace.text", XMIException.WARNING, namespace);
        }
        return null;
      }
      try
      {
        // The type is looked up by the local part only, so lib:Book is looked up as Book.
        return metamodel.getTypeByName(localNameOf(typeName));
      }
      catch (XMIException e)
      {
        report(e, m_locator);
        return null;
      }
    }

    private XMIProperty findProperty(XMIType type, String name)
      throws SAXException
    {
      try
      {
        // The first property with exactly this name wins; the scan runs again for each attribute
        // and property element.
        for (XMIProperty property : type.getProperties())
        {
          if (name.equals(property.getName()))
          {
            return property;
          }
        }
      }
      catch (XMIException e)
      {
        report(e, m_locator);
      }
      return null;
    }

    /**
     * The type's property of an ID, UUID or LABEL kind, or null.
     */
    private XMIProperty findProperty(XMIType type, XMIPropertyType kind)
      throws SAXException
    {
      // A type with two ID properties gets one MultipleIdProperties error, and the first of the
      // two is returned.
      XMIProperty found = null;
      try
      {
        for (XMIProperty property : type.getProperties())
        {
          if (property.getPropertyType() != kind)
          {
            continue;
          }
          if (found != null)
          {
            String key = (kind == XMIPropertyType.ID) ? "MultipleIdProperties.text"
                       : (kind == XMIPropertyType.UUID) ? "MultipleUUIDProperties.text"
                       : "MultipleLabelProperties.text";
            report(key, XMIException.ERROR, type.getName());
            break;
          }
          found = property;
        }
      }
      catch (XMIException e)
      {
        report(e, m_locator);
      }
      return found;
    }

    /**
     * Tells whether a name is one of XMI's own: xmi.* in XMI 1.x, in the XMI namespace in XMI 2.x.
     */
    private boolean isXMIName(String qName)
    {
      if (m_xmi1)
      {
        // Both spellings are accepted, which covers attributes such as xmi.id and elements such as
        // XMI.extension.
        return qName.startsWith("xmi.") || qName.startsWith("XMI.");
      }
      // The name needs a real prefix bound to an XMI namespace; an unprefixed name, or one
      // starting with a colon, is never an XMI name.
      return qName.indexOf(':') > 0 && isXMINamespace(m_namespaces.getURI(prefixOf(qName)));
    }

    /**
     * The value of an XMI attribute: xmi.name in XMI 1.x, xmi:name in XMI 2.x.
     */
    private String xmiAttribute(Attributes attrs, String name)
    {
      if (m_xmi1)
      {
        return attrs.getValue("xmi." + name);
      }
      // Any prefix bound to an XMI namespace works, not only xmi; the first match in attribute
      // order is returned.
      for (int i = 0; i < attrs.getLength(); i++)
      {
        String qName = attrs.getQName(i);
        if (name.equals(localNameOf(qName)) && isXMIName(qName))
        {
          return attrs.getValue(i);
        }
      }
      return null;
    }

    private String xsiNil(Attributes attrs)
    {
      for (int i = 0; i < attrs.getLength(); i++)
      {
        String qName = attrs.getQName(i);
        if ("nil".equals(localNameOf(qName)) && XSI_NAMESPACE.equals(m_namespaces.getURI(prefixOf(qName))))
        {
          return attrs.getValue(i);
        }
      }
      return null;
    }

    // -------- Values and reports -----------

    private void addValue(Frame frame, XMIProperty property, String value, Locator locator)
      throws SAXException
    {
      // A null property, such as a missing ID, UUID or LABEL property on the type, makes this do
      // nothing.
      if (property != null)
      {
        try
        {
          property.addValue(frame.m_instance, value);
        }
        catch (XMIException e)
        {
          report(e, locator);
        }
      }
    }

    private void report(String key, int type, Object... args)
      throws SAXException
    {
      // Reports at the parser's current position.
      report(m_locator, key, type, args);
    }

    private void report(Locator locator, String key, int type, Object... args)
      throws SAXException
    {
      // The message is the resource text picked for the key with the given arguments.
      report(new XMIException(ResourcesSingleton.getPicker().getString(key, args), null, type), locator);
    }

    private void report(XMIException e, Locator locator)
      throws SAXException
    {
      // All three report overloads end here, passing the exception and its locator to the error
      // handler.
      e.report(locator, m_errorHandler);
    }
  }
}
