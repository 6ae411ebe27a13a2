package oracle.mof.xmi;

import org.xml.sax.ErrorHandler;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * This exception is thrown when an error occurs that is related to
 * processing an XMI document.
 *
 */
public class XMIException extends Exception
    {
    /**
     * Warning type for XMI exception.
     */
    public static final int WARNING     = 0;

    /**
     * Error type for XMI exception.
     */
    public static final int ERROR       = 1;

    /**
     * Fatal error type for XMI exception.
     */
    public static final int FATAL_ERROR = 2;

    private final int m_type;

    /**
     * Initializes a newly created <code>XMIException</code> with the
     * specified detail message.
     *
     * @param msg detail message for the exception
     * @param cause cause of exception
     * @param type type of exception
     *
     * @exception IllegalArgumentException if the type is invalid
     */
    public XMIException(String msg, Throwable cause, int type)
        {
        // A null message takes the cause's localized message, so the report still has some text.
        super(msg == null && cause != null ? cause.getLocalizedMessage() : msg, cause);

        // Only WARNING, ERROR and FATAL_ERROR are accepted, so report always reaches one
        // handler method.
        if (type < WARNING || type > FATAL_ERROR)
            throw new IllegalArgumentException("Invalid exception type");

        this.m_type = type;
        }

    /**
     * Returns <code>true</code> this exception is for a warning.
     *
     * @return <code>true</code> if this is a warning
     * @see #isError
     * @see #isFatalError
     */
    public boolean isWarning()
        {
        return m_type == WARNING;
        }

    /**
     * Returns <code>true</code> if this exception is for an error.
     *
     * @return <code>true</code> if this is an error
     * @see #isWarning
     * @see #isFatalError
     */
    public boolean isError()
        {
        return m_type == ERROR;
        }

    /**
     * Returns <code>true</code> if this exception is for a fatal error.
     *
     * @return <code>true</code> if this is a fatal error
     * @see #isWarning
     * @see #isError
     */
    public boolean isFatalError()
        {
        return m_type == FATAL_ERROR;
        }

    /**
     * Reports this exception to the specified error handler.
     *
     * @param locator the locator for this exception
     * @param errorHandler error handler for exception
     *
     * @exception SAXException if the exception cannot be processed by the handler
     * @see #report(String publicId, String systemId, int lineNumber, int columnNumber, ErrorHandler errorHandler)
     * @see org.xml.sax.Locator
     * @see org.xml.sax.ErrorHandler
     */
    public void report(Locator locator, ErrorHandler errorHandler)
                throws SAXException
        {
        // This exception is passed as the cause, so the handler can get back to it from the
        // SAXParseException.
        report(new SAXParseException(this.getMessage(), locator, this), errorHandler);
        }

    /**
     * Reports the specified information to the specified error handler.
     *
     * @param publicId public identifier of document being parsed
     * @param systemId system identifier of document being parsed
     * @param lineNumber line number where the exception occurred
     * @param columnNumber column number where the exception occurred
     * @param errorHandler error handler for exception
     *
     * @exception SAXException if the exception cannot be processed by the handler
     * @see #report(Locator locator, ErrorHandler errorHandler)
     * @see org.xml.sax.Locator
     * @see org.xml.sax.ErrorHandler
     */
    public void report(String publicId,
                       String systemId,
                       int    lineNumber,
                       int    columnNumber,
                       ErrorHandler errorHandler)
                throws SAXException
        {
        SAXParseException spe = new SAXParseException(this.getMessage(), publicId, systemId,
                                                      lineNumber, columnNumber, this);
        report(spe, errorHandler);
        }

    private void report(SAXParseException spe, ErrorHandler errorHandler)
        throws SAXException {
        // Warning, error and fatal error go to the matching ErrorHandler method. A handler may
        // throw SAXException to stop processing, and that exception is passed on to the caller.
        switch (m_type) {
        case WARNING:
            errorHandler.warning(spe);
            break;
        case ERROR:
            errorHandler.error(spe);
            break;

        case FATAL_ERROR:
            errorHandler.fatalError(spe);
            break;
        }
    }
    }
