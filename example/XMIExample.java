/*
 * Writes a small library object graph to the XMI file named on the command line, reads the file
 * back and prints what was read. The nested Library and Book classes are beans whose properties
 * and kinds are marked with @XMIBean. An XMIBeanInterchanger metamodel registered with one
 * DefaultXMIMetaModelProvider serves both the XMIExporter and the XMIReader. Library holds its
 * books as a composite list and its favourite as a reference to one of them, so the printed result
 * shows both kinds of property.
 */
import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.xml.sax.InputSource;

import oracle.mof.xmi.DefaultXMIMetaModelProvider;
import oracle.mof.xmi.XMIBean;
import oracle.mof.xmi.XMIBeanInterchanger;
import oracle.mof.xmi.XMIClass;
import oracle.mof.xmi.XMIDocument;
import oracle.mof.xmi.XMIDocumentBuilder;
import oracle.mof.xmi.XMIErrorHandler;
import oracle.mof.xmi.XMIExporter;
import oracle.mof.xmi.XMIPropertyType;
import oracle.mof.xmi.XMIReadException;
import oracle.mof.xmi.XMIReader;
import oracle.mof.xmi.XMIWriter;
import oracle.mof.xmi.XMIWriterFactory;
import oracle.mof.xmi.XMLWriter;

/**
 * Writes a small library model as XMI, reads the file back and prints what came back.
 * Usage: java -cp target/classes example/XMIExample.java OUT.xmi [VERSION]
 */
public class XMIExample
{
  public enum Genre { NOVEL, POETRY }

  public static class Library extends XMIClass
  {
    private String m_name;
    private Book m_favourite;
    /**
     * Final and created empty, so getBooks never returns null. The getter and addBook share the
     * tag "books", which puts both on one multivalued composite property.
     */
    private final List<Book> m_books = new ArrayList<Book>();

    @XMIBean public String getName() { return m_name; }
    @XMIBean public void setName(String name) { m_name = name; }
    /**
     * A REFERENCE property: the favourite is one of the books already held in m_books, not a
     * second copy of it.
     */
    @XMIBean(type = XMIPropertyType.REFERENCE) public Book getFavourite() { return m_favourite; }
    @XMIBean(type = XMIPropertyType.REFERENCE) public void setFavourite(Book book) { m_favourite = book; }
    @XMIBean(tag = "books", type = XMIPropertyType.COMPOSITE, multivalued = true)
    public List<Book> getBooks() { return m_books; }
    @XMIBean(tag = "books", type = XMIPropertyType.COMPOSITE, multivalued = true)
    public void addBook(Book book) { m_books.add(book); }
  }

  public static class Book extends XMIClass
  {
    private String m_title;
    private int m_pages;
    private Genre m_genre;

    @XMIBean public String getTitle() { return m_title; }
    @XMIBean public void setTitle(String title) { m_title = title; }
    @XMIBean public int getPages() { return m_pages; }
    @XMIBean public void setPages(int pages) { m_pages = pages; }
    @XMIBean(type = XMIPropertyType.ENUMERATION) public Genre getGenre() { return m_genre; }
    @XMIBean(type = XMIPropertyType.ENUMERATION) public void setGenre(Genre genre) { m_genre = genre; }

    /**
     * getId comes from XMIClass; book() sets it through setId.
     */
    public String toString() { return "Book " + getId() + " '" + m_title + "', " + m_pages + " pages, " + m_genre; }
  }

  private static Book book(String id, String title, int pages, Genre genre)
  {
    Book book = new Book();
    book.setId(id);
    book.setTitle(title);
    book.setPages(pages);
    book.setGenre(genre);
    return book;
  }

  public static void main(String[] args) throws Exception
  {
    // Exits with status 2 unless there are one or two arguments.
    if (args.length < 1 || args.length > 2)
    {
      System.err.println("usage: java -cp target/classes example/XMIExample.java OUT.xmi [VERSION]");
      System.exit(2);
    }
    // The path is made absolute once, so the writer output, the reader input and the error handler
    // all use the same URL.
    URL url = new File(args[0]).getAbsoluteFile().toURI().toURL();
    XMIBeanInterchanger metamodel =
      new XMIBeanInterchanger(XMIExample.class.getClassLoader(), "library", "1.0", "lib",
                              "urn:example:library", null, "XMIExample$", null);
    DefaultXMIMetaModelProvider provider = new DefaultXMIMetaModelProvider();
    // Registering a single provider and passing it to both the exporter and the reader keeps both
    // sides on the same metamodel.
    provider.addMetaModel(metamodel);

    Library library = new Library();
    library.setId("lib1");
    library.setName("Town library");
    library.addBook(book("b1", "Sea & Sky", 320, Genre.NOVEL));
    library.addBook(book("b2", "Short Lines", 64, Genre.POETRY));
    // Index 1 is b2, "Short Lines". It is already in the composite list, so the reference points
    // at an element written in the same file.
    library.setFavourite(library.getBooks().get(1));

    // The optional second argument picks the XMI version; null is passed when it is absent.
    XMIWriter writer = XMIWriterFactory.createWriter(args.length > 1 ? args[1] : null);
    writer.setMetaModels(provider.getMetaModels());
    XMLWriter xml = new XMLWriter();
    xml.setOutputURL(url);
    xml.setNewLines(XMLWriter.NewLines.ELEMENTS);
    writer.setXMLWriter(xml);
    new XMIExporter(writer, provider, library).export();
    System.out.println("Wrote " + url);

    // Collects the reader's messages for this URL; read throws XMIReadException when it holds
    // errors.
    XMIErrorHandler handler = new XMIErrorHandler(url, false);
    try
    {
      XMIDocument document = new XMIReader(provider, handler)
        .read(new InputSource(url.toString()), new XMIDocumentBuilder());
      // The favourite is read as an idref, so references are resolved before the roots are
      // printed.
      document.resolveReferences();
      System.out.println("Read XMI " + document.getXMIVersion());
      for (Object root : document.getRootInstances())
      {
        // Each root is cast to Library, the only top-level instance this program writes.
        Library read = (Library) root;
        System.out.println("Library " + read.getId() + " '" + read.getName() + "'");
        for (Book book : read.getBooks())
        {
          System.out.println("  " + book);
        }
        System.out.println("  favourite -> " + read.getFavourite());
      }
      // Warnings remain after a successful read and are printed here.
      System.out.println("Messages: " + handler.getMessages());
    }
    catch (XMIReadException e)
    {
      // The exception carries every message collected during the failed read.
      System.out.println("Read failed: " + e.getErrors());
    }
  }
}
