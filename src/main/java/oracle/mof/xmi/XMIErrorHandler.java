/*
 * Collects SAX warnings and errors for one location as XMIErrorMessage entries instead of
 * throwing, so processing can continue. Warnings count as errors when warningAsError is set, and
 * hasErrors tells whether any error-level message was recorded. exception() also accepts non-SAX
 * exceptions and skips the one already recorded as fatal. getMessages sorts lazily: errors first,
 * then by line and column.
 */
package oracle.mof.xmi;

import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXParseException;

public class XMIErrorHandler implements ErrorHandler {
    private static Pattern XDK_WORKAROUND_PATTERN = null;

    static {
        try {
            XDK_WORKAROUND_PATTERN = Pattern.compile("^.*<Line \\d+, Column \\d+>: [^(]*: \\([^)]*\\) ");
        } catch (Exception x) {
            x.printStackTrace();
        }
    }

    private URL m_location;
    private boolean m_warningAsError;
    private SAXParseException m_fatalError;
    private boolean m_errorOccurred;
    private ArrayList<XMIErrorMessage> m_messages = new ArrayList<>();
    private boolean m_sortMessages;

    public XMIErrorHandler(URL location,
                           boolean warningAsError) {
        m_location = location;
        m_warningAsError = warningAsError;
    }

    public void warning(SAXParseException exception) {
        // A warning becomes an error, and sets hasErrors, only when warningAsError was given.
        createMessage(m_warningAsError, exception);

    }

    public void error(SAXParseException exception) {
        createMessage(true, exception);
    }

    public void fatalError(SAXParseException exception) {
        // Kept so that if the same exception object later reaches exception(), it is not recorded
        // a second time.
        m_fatalError = exception;
        error(exception);
    }

    public void exception(Exception exception) {
        if (m_fatalError != exception) {
            if (exception instanceof SAXParseException) {
                error((SAXParseException)exception);
            } else {
                // When there is no message, the class name and the top stack frame are used
                // instead, e.g. java.lang.NullPointerException at a.b.C:42.
                String message = exception.getMessage();
                if (message == null) {
                    message = exception.getClass().getName();
                    StackTraceElement[] stack = exception.getStackTrace();
                    if (stack.length > 0) {
                        StackTraceElement ste = stack[0];
                        message += " at " + ste.getClassName() + ":" + ste.getLineNumber();
                    }
                }
                // -1 marks no position, which XMIErrorMessage formats with its no-location text.
                createMessage(true, -1, -1, message);
            }
        }
    }


    private void createMessage(boolean error, SAXParseException exception) {
        createMessage(error, exception.getLineNumber(), exception.getColumnNumber(),
                      XDK_WORKAROUND_PATTERN.matcher(exception.getMessage()).replaceFirst(""));
    }

    private void createMessage(boolean error, int lineNumber, int columnNumber, String msg) {
        if (error) {
            m_errorOccurred = true;
        }
        // Marks the list unsorted; sorting waits for getMessages so that adding messages stays
        // cheap.
        m_sortMessages = true;
        m_messages.add(new XMIErrorMessage(m_location, error, lineNumber, columnNumber, msg));
    }

    public boolean hasErrors() {
        return m_errorOccurred;
    }

    public List<XMIErrorMessage> getMessages() {
        if (m_sortMessages) {
            Collections.sort(m_messages);
            m_sortMessages = false;
        }
        // A read-only view of the live list, so messages added later show up in it but stay
        // unsorted until getMessages is called again.
        return Collections.unmodifiableList(m_messages);
    }
}
