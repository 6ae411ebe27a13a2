package oracle.mof.xmi;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.URL;
import java.util.ArrayList;

import oracle.ide.net.URLFileSystem;

/**
 * <p>
 * Utility class for output XML documents.
 * </p>
 * <p>
 * Output is performed to an output stream or to a URL. When writing to a URL
 * the file &quot;encoding&quot;
 * property is ignored and
 * characters are pre-encoded using UTF-8. The encoding attribute of any
 * XML declaration is also set to UTF-8.
 * </p>
 * <p>
 * All the methods have the precondition that parameters are not null.
 * </p>
 */
public final class XMLWriter
   {
   /**
    * <p>
    * Defines the available settings for when to output new lines.
    * </p>
    */
   public enum NewLines
      {
      /**
       * <p>
       * New lines shall not be inserted automatically.
       * </p>
       */
      NONE(false, false),

      /**
       * <p>
       * New lines shall be inserted before elements.
       * </p>
       */
      ELEMENTS(true, false),

      /**
       * <p>
       * New lines shall be inserted before elements and attributes.
       * </p>
       */
      ALL(true, true);

	  /**
	   * Each constant fixes both flags; ALL enables element breaks as well as attribute breaks, so
	   * attribute breaks never occur without element breaks.
	   */
	  private NewLines(boolean elements, boolean attributes)
         {
         m_elements = elements;
         m_attributes = attributes;
         }

      /**
       * <p>
       * Indicates whether a new line should be inserted before elements.
       * </p>
       *
       * @return   True if a new line should be inserted.
       *
       * @precondition none
       * @postcondition none
       */
      public boolean forElements()
         {
         return m_elements;
         }

      /**
       * <p>
       * Indicates whether a new line should be inserted before attributes.
       * </p>
       *
       * @return   True if a new line should be inserted.
       *
       * @precondition none
       * @postcondition none
       */
      public boolean forAttributes()
         {
         return m_attributes;
         }

      private boolean m_elements;
      private boolean m_attributes;
      }


   /**
    * <p>
    * Sets the stream to which output from the writer is written.
    * </p>
    * <p>
    * The output stream should not
    * have been used previously.
    * </p>
    * <p>
    * The output stream will be closed by the writer at the end of the document.
    * </p>
    *
    * @param os  The output stream.
    *
    * @precondition The writer is in initial state
    * @precondition The parameter is not null
    * @postcondition The writer is in start document state
    */
   public void setOutputStream(
      OutputStream os)
      {
      // Both output setters accept only the initial state, so a writer takes exactly one target,
      // and only once.
      checkState(INITIAL_STATE);
      ContractUtils.checkNull(os, "Output stream was null");
      m_outputStream = os;
      m_state = START_DOCUMENT_STATE;
      }


   /**
    * <p>
    * Sets the URL to which output is written.
    * </p>
    * <p>
    * The URL shall not be one that has been previously opened with the URLFileSystem.
    * </p>
    * <p>
    * All output to the URL shall be performed with the UTF-8 encoding of XML,
    * and any encoding properties used with the URLFileSystem shall be ignored.
    * </p>
    *
    * @param url Target URL.
    *
    * @precondition The writer is in initial state
    * @precondition The parameter is not null
    * @postcondition Writer is in start document state
    */
   public void setOutputURL(
      URL url)
      {
      checkState(INITIAL_STATE);
      ContractUtils.checkNull(url, "URL was null");
      // The URL is not opened until startDocument, so nothing is created at the target before
      // then.
      m_url = url;
      m_state = START_DOCUMENT_STATE;
      }


   /**
    * <p>
    * Set whether the writer should insert new lines into the output document.
    * </p>
    * <p>
    * The default is that the writer not insert new lines.
    * </p>
    *
    * @param newLines Indicates how to insert new lines.
    *
    * @precondition The parameter is not null
    * @precondition none
    * @postcondition none
    */
   public void setNewLines(
      NewLines newLines)
      {
      // No state check, so this may change mid-document and affects only line breaks written
      // afterwards.
      ContractUtils.checkNull(newLines, "New lines was null");
      m_newLines = newLines;
      }


   /**
    * <p>
    * Sets the number of indent positions to include in the indentation when inserting new lines.
    * </p>
    * <p>
    * The default is 2.
    * </p>
    *
    * @param indent Number of leading space characters to insert.
    *
    * @precondition The paramter is not negative
    * @precondition none
    * @postcondition none
    */
   public void setIndent(
      int indent)
      {
      // Zero is allowed: line breaks are still written, just with no leading spaces.
      if (indent < 0)
         {
         throw new IllegalArgumentException("Negative indent");
         }

      m_indent = indent;
      }


   /**
    * <p>
    * Sets the maximum number of attributes to output on a single line.
    * </p>
    * <p>
    * The default is 1.
    * </p>
    *
    * @param maxAttributes Maximum number of attributes to output on one line.
    *
    * @precondition The parameter is not negative
    * @precondition none
    * @postcondition none
    */
   public void setMaxAttributes(
      int maxAttributes)
      {
      // Zero puts every attribute on its own line under NewLines.ALL, since any count of one or
      // more exceeds it.
      if (maxAttributes < 0)
         {
         throw new IllegalArgumentException("Negative max attributes");
         }

      m_maxAttributes = maxAttributes;
      }


   /**
    * <p>
    * Indicates whether the writer is currently within the opening tag of an element.
    * </p>
    *
    * @return  True if the writer is within the opening tag of an element.
    *
    * @precondition none
    * @postcondition none
    */
   public boolean isOpenElementState()
      {
      // False while an attribute value is open, because that is a separate state.
      return m_state == OPEN_ELEMENT_STATE;
      }


   /**
    * <p>
    * Aborts document writing, closing any open stream.
    * </p>
    *
    * @precondition none
    * @postcondition The writer is in document closed state
    */
   public void abort()
      {
      // The state is set before closing so it holds even if close throws. The raw stream is closed
      // rather than m_writer, so characters still in m_buffer or the encoder are dropped. If only
      // a URL was set and startDocument never ran, there is nothing to close.
      m_state = DOCUMENT_CLOSED_STATE;
      if (m_outputStream != null)
         {
         try
            {
            m_outputStream.close();
            }
         catch (IOException ioe)
            {
            // Ignore close errors.
            }
         }
      }


   /**
    * <p>
    * Validates the writer is in the expected state.
    * </p>
    *
    * @param state The state the writer should be in.
    *
    * @precondition none
    * @postcondition none
    */
   private final void checkState(
      String state)
      {
      ContractUtils.checkState(state, m_state);
      }


   /**
    * <p>
    * Writes a character to the output.
    * </p>.
    *
    * @param c Character to write.
    *
    * @precondition none
    * @postcondition The character has been written to the output.
    */
   private void write(
      char c)
      {
      // m_next stays below m_buffer.length between calls because the buffer is flushed as soon as
      // it fills, so the next store always has room.
      m_buffer[m_next++] = c;

      if (m_next == m_buffer.length)
         {
         flushBuffer();
         }
      }


   /**
    * <p>
    * Flushes any buffered output.
    * </p>
    *
    * @precondition none
    * @postcondition Any buffered output has been written.
    */
   private void flushBuffer()
      {
      // Characters held here have not reached m_writer yet.
      if (m_next > 0)
         {
         try
            {
            m_writer.write(m_buffer, 0, m_next);
            }
         catch (IOException ioe)
            {
            // The first write error is kept, and endDocument throws it.
            if (m_writeError == null)
               {
               m_writeError = ioe;
               }
            }

         // The position is reset even after a failed write, so those characters are dropped, not
         // retried.
         m_next = 0;
         }
      }


   /**
    * <p>
    * Writes a string that requires no translation to the output.
    * </p>
    *
    * @param s String to write.
    *
    * @precondition none
    * @postcondition The string has been written to the output.
    */
   private void writeExact(
      String s)
      {
      int length = s.length();

      for (int i = 0; i < length; i++)
         {
         write(s.charAt(i));
         }
      }


   /**
    * <p>
    * Writes a string translating markup characters.
    * </p>
    * <p>
    * If the string is written quoted then new lines are also translated.
    * </p>
    *
    * @param text Text to be translated.
    * @param quoted Indicates whether the text will be enquoted.
    *
    * @precondition none
    * @postcondition The text has been written to the output.
    */
   private void writeTranslated(
      String text,
      boolean quoted)
      {
      int length = text.length();

      for (int i = 0; i < length; i++)
         {
         char c = text.charAt(i);

         // Both quote kinds are escaped in all text, while '>' passes through. Example: a<b & "c"
         // becomes a&lt;b &amp; &quot;c&quot;.
         switch (c)
            {
            case '<':
               {
               writeExact("&lt;");
               break;
               }

            case '&':
               {
               writeExact("&amp;");
               break;
               }

            case '"':
               {
               writeExact("&quot;");
               break;
               }

            case '\'':
               {
               writeExact("&apos;");
               break;
               }

            // Inside an attribute, XML attribute-value normalization would turn a literal newline
            // into a space, so it is written as a character reference. In element text it is
            // written as is.
            case '\n':
               {
               if (quoted)
                  {
                  writeExact("&#xa;");
                  break;
                  }

               // Fall Through!
               }

            default:
               {
               write(c);
               }
            }
         }
      }


   /**
    * <p>
    * Writes an end of line character to the output.
    * </p>
    *
    * @precondition none
    * @postcondition An end of line character has been written to the output.
    */
   private void writeln()
      {
      write('\n');
      }


   /**
    * <p>
    * Starts the writing of an XML document.
    * </p>
    * <p>
    * This method must be invoked before writing any other output.
    * </p>
    *
    * @exception IOException Thrown if the document cannot be started.
    *
    * @precondition the writer is in start document state.
    * @postcondition the writer is in state that accepts elements.
    */
   public void startDocument()
      throws IOException
      {
      checkState(START_DOCUMENT_STATE);

      // A stream given to setOutputStream takes precedence; otherwise the URL from setOutputURL is
      // opened here.
      if (m_outputStream == null)
         {
         m_outputStream = URLFileSystem.openOutputStream(m_url);
         }

      // UTF-8 here has to match the encoding named in the declaration written next.
      m_writer = new OutputStreamWriter(m_outputStream, "UTF-8");

      // No newline follows; the root's line break, if any, comes from outputElementIndent.
      writeExact("<?xml version='1.0' encoding='UTF-8' standalone='yes'?>");
      // tidyElement accepts this state, which is what lets startElement write the root.
      m_state = START_ELEMENT_STATE;
      }


   /**
    * <p>
    * Ends the writing of an XML document.
    * </p>
    *
    * @exception IOException Thrown if the document cannot be ended.
    *
    * @precondition the writer is in end document state.
    * @precondition there are no open tags.
    * @postcondition the writer is in state that completes output.
    */
   public void endDocument()
      throws IOException
      {
      // This state is reached only once endElement has closed the root.
      checkState(END_DOCUMENT_STATE);

      // m_buffer sits in front of m_writer, so it has to be emptied before the close or its tail
      // is lost.
      flushBuffer();
      m_state = DOCUMENT_CLOSED_STATE;

      // Closing the OutputStreamWriter also closes the underlying stream.
      m_writer.close();

      // A document that lost characters to a failed write is not reported as written.
      if (m_writeError != null)
         {
         throw m_writeError;
         }
      }


   /**
    * <p>
    * Completes writing out the current element's opening tag.
    * </p>
    * <p>
    * If the opening tag is still open the endTag is written and
    * the writer moves into START_ELEMENT_STATE.
    * </p>
    *
    * @param endTag End text for the opening tag.
    *
    * @return  True if the opening tag was still open.
    *
    * @precondition none
    * @postcondition current element state is now start element state.
    */
   private boolean tidyElement(
      String endTag)
      {
      // A true result means the element has no content or children yet; endElement uses this to
      // pick the '/>' form.
      if (m_state == OPEN_ELEMENT_STATE)
         {
         writeExact(endTag);
         m_state = START_ELEMENT_STATE;
         return true;
         }
      else
         {
         // Any other state throws here. This rejects a second root (END_DOCUMENT_STATE), elements
         // before startDocument, and ending or starting elements while an attribute is open.
         checkState(START_ELEMENT_STATE);
         return false;
         }
      }


   /**
    * <p>
    * Starts the writing of an XML element.
    * </p>
    * <p>
    * After writing attributes any nested content in the element is written, and
    * <code>endElement()</code> should be invoked to end the element and pop
    * its name.
    * </p>
    *
    * @param name Name of the element type for the element.
    *
    * @precondition none
    * @postcondition The writer in open element state.
    */
   public void startElement(
      String name)
      {
      ContractUtils.checkNull(name, "Name cannot be null");

      // The parent now has a child, so its opening tag, if still open, is closed with '>'.
      tidyElement(">");

      // The indent is taken before the push, so it equals the number of ancestors; the root gets a
      // line break with no spaces.
      outputElementIndent();
      writeExact("<");
      // Names are escaped but not checked to be valid XML names.
      writeTranslated(name, false);
      pushElement(name);

      m_state = OPEN_ELEMENT_STATE;
      // The count is kept per element and drives attribute line breaking in startAttribute.
      m_attributeCount = 0;
      }


   /**
    * <p>
    * Starts the writing of an attribute.
    * </p>
    * <p>
    * After writing an attribute's name the attribute should be output, this
    * may include multiple writes. After the attribute has been output
    * <code>endAttribute()</code> should be invoked.
    * </p>
    *
    * @param name Name of the attribute to output.
    *
    * @precondition The element is in open element state.
    * @postcondition The writer is in open attribute state.
    */
   public void startAttribute(
      String name)
      {
      ContractUtils.checkNull(name, "Name cannot be null");
      checkState(OPEN_ELEMENT_STATE);

      // The count is incremented before the test, and a break starts a new line holding this
      // attribute, so the count restarts at 1. Example with maxAttributes 1 and ALL: attribute 1
      // stays on the tag line, and each later one gets a line of its own.
      ++m_attributeCount;

      if (m_newLines.forAttributes() && (m_attributeCount > m_maxAttributes))
         {
         m_attributeCount = 1;
         // The depth already includes this element, so attributes sit one level deeper than its
         // children. With indent 2, a root at column 0 has its children at 2 spaces and its
         // attributes at 4.
         outputIndent(getElementDepth() + 1);
         }
      else
         {
         writeExact(" ");
         }

      writeTranslated(name, false);
      // Values are delimited by single quotes; because apostrophes are escaped, a value cannot end
      // the attribute early.
      writeExact("='");
      m_state = OPEN_ELEMENT_STATE_ATTRIBUTE;
      }


   /**
    * <p>
    * Ends the writing of an attribute.
    * </p>
    *
    * @precondition The element is in the open attribute state.
    * @postcondition The writer is in open element state.
    */
   public void endAttribute()
      {
      checkState(OPEN_ELEMENT_STATE_ATTRIBUTE);
      writeExact("'");
      m_state = OPEN_ELEMENT_STATE;
      }


   /**
    * <p>
    * Outputs the named attribute with the specified value.
    * </p>
    *
    * @param name Name of the attribute.
    * @param value Value of the attribute.
    *
    * @precondition The element is in the open element state.
    * @postcondition The element remains in the open element state.
    */
   public void outputAttribute(
      String name,
      String value)
      {
      startAttribute(name);
      // In the attribute state, outputContent also escapes newlines and skips the depth check.
      outputContent(value);
      endAttribute();
      }


   /**
    * <p>
    * Outputs character content.
    * </p>
    * <p>
    * Characters that would be interpreted as markup are escaped.
    * </p>
    *
    * @param content Content of the document.
    *
    * @precondition The content is not null
    * @precondition none
    * @postcondition An open element tag has been completed.
    */
   public void outputContent(
      String content)
      {
      ContractUtils.checkNull(content, "XML content must not be null");

      if (m_state == OPEN_ELEMENT_STATE_ATTRIBUTE)
         {
         writeTranslated(content, true);
         }
      else if (getElementDepth() == 0)
         {
         // Depth 0 means either before the root or after it has closed, so the text would lie
         // outside any element.
         throw new IllegalStateException("No element to own content");
         }
      else
         {
         // Even an empty string closes the tag with '>', so the element later ends with '</name>'
         // rather than '/>'.
         tidyElement(">");
         writeTranslated(content, false);
         // This suppresses the line break before the next tag, so no added whitespace enters mixed
         // content.
         m_lastWasContent = true;
         }
      }


   /**
    * <p>
    * Ends the writing of an XML element.
    * </p>
    * <p>
    * If the element has no content it is terminated with an empty element
    * tag, otherwise it is terminated with an end tag.
    * </p>
    *
    * @precondition the current element has no open tags (attributes, etc.).
    * @postcondition the writer is in state that accepts elements or end the document.
    */
   public void endElement()
      {
      String name;

      // An element whose opening tag is still open has no content, so '/>' completes it with no
      // line break.
      if (tidyElement("/>"))
         {
         name = popElement();
         }
      else
         {
         // The name is popped first, so the end tag is indented to the same depth as its start
         // tag.
         name = popElement();
         outputElementIndent();

         writeExact("</");
         writeTranslated(name, false);
         writeExact(">");
         }

      // Once the root closes, endDocument is the only call the state allows.
      if (getElementDepth() == 0)
         {
         m_state = END_DOCUMENT_STATE;
         }
      }


   /**
    * <p>
    * Sends a line break if approriate for the start of an element.
    * </p>
    *
    * @precondition none
    * @postcondition The current indent will have been sent.
    */
   private void outputElementIndent()
      {
      // The flag is cleared on every call, so text suppresses only the one break that follows it.
      if (m_newLines.forElements() && !m_lastWasContent)
         {
         outputIndent(getElementDepth());
         }

      m_lastWasContent = false;
      }


   /**
    * <p>
    * Outputs the indent for a line.
    * </p>
    *
    * @param indentLevel Level to indent from (multiple of the indent amount).
    *
    * @precondition none
    * @postcondition A line break and indent have been sent
    */
   private void outputIndent(
      int indentLevel)
      {
      writeln();

      // The number of spaces is indentLevel times m_indent; for example, level 3 with indent 2
      // gives 6.
      for (int i = indentLevel * m_indent; i > 0; --i)
         {
         write(' ');
         }
      }


   /**
    * <p>
    * Obtains the current element nesting depth.
    * </p>
    *
    * @return Number of open elements.
    *
    * @precondition none
    * @postcondition none
    */
   private int getElementDepth()
      {
      return m_elementNames.size();
      }


   /**
    * <p>
    * Pushes the current element onto the nesting stack.
    * </p>
    *
    * @param name The element's name.
    *
    * @precondition none
    * @postcondition The element is on the stack.
    */
   private void pushElement(
      String name)
      {
      m_elementNames.add(name);
      }


   /**
    * <p>
    * Removes the current element from the nesting stack.
    * </p>
    *
    * @return The element's name.
    *
    * @precondition none
    * @postcondition The element is popped from the stack.
    */
   private String popElement()
      {
      if (getElementDepth() == 0)
         {
         throw new IllegalStateException("No elements to pop");
         }

      return m_elementNames.remove(getElementDepth() - 1);
      }


   private static final String INITIAL_STATE = "initial state";
   private static final String START_DOCUMENT_STATE = "start document state";
   private static final String END_DOCUMENT_STATE = "end document state";
   private static final String DOCUMENT_CLOSED_STATE = "document closed state";
   private static final String START_ELEMENT_STATE = "start element state";
   private static final String OPEN_ELEMENT_STATE = "open element state";
   private static final String OPEN_ELEMENT_STATE_ATTRIBUTE = "open attribute state";

   /**
    * tidyElement and isOpenElementState compare states by reference, so only the constants above
    * may be assigned.
    */
   private String m_state = INITIAL_STATE;
   private OutputStream m_outputStream;
   private Writer m_writer;
   /**
    * Characters collect here and are handed to m_writer 8192 at a time or when the document ends.
    */
   private char[] m_buffer = new char[8192];
   private int m_next;
   private IOException m_writeError;
   private URL m_url;
   private ArrayList<String> m_elementNames = new ArrayList<String>(10);
   private boolean m_lastWasContent;

   private NewLines m_newLines = NewLines.NONE;
   private int m_indent = 2;
   private int m_maxAttributes = 1;
   private int m_attributeCount;
   }
