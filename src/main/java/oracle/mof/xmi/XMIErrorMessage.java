/*
 * Holds one error or warning with its source URL, line and column, and builds its localized text
 * once in the constructor. The resource key is chosen by severity and by whether a line is known.
 * getMessage and toString return that same text, and the natural order is the one XMIErrorHandler
 * sorts by.
 */
package oracle.mof.xmi;

import java.net.URL;

public class XMIErrorMessage implements Comparable<XMIErrorMessage>
        {
    private URL m_location;
    private boolean m_error;
    private int m_lineNumber;
    private int m_columnNumber;

    private String m_message;

    public XMIErrorMessage(URL location, boolean error,
                           int lineNumber, int columnNumber,
                           String msg)
        {
        m_location = location;
        m_error = error;
        m_lineNumber = lineNumber;
        m_columnNumber = columnNumber;
        // A line of -1 selects the no-location template, which takes only the message; otherwise
        // the line and column are formatted in as strings.
        if (lineNumber != -1) {
            m_message = ResourcesSingleton.getPicker().getString(error ? "ErrorMessage.text" : "WarningMessage.text",
                                                new Object[] { Integer.toString(lineNumber),
                                                               Integer.toString(columnNumber),
                                                               msg});
        } else {
            m_message = ResourcesSingleton.getPicker().getString(error ? "NoLocationErrorMessage.text" : "NoLocationWarningMessage.text", msg);
        }
        }

    public URL getLocation()
        {
        return m_location;
        }

    public boolean isError()
        {
        return m_error;
        }

    public int getLineNumber()
        {
        return m_lineNumber;
        }

    public int getColumnNumber()
        {
        return m_columnNumber;
        }

    public String getMessage()
        {
        return m_message;
        }

    public String toString()
        {
        return m_message;
        }

    public int compareTo(XMIErrorMessage m)
        {
        if (m_error ^ m.m_error)
            {
            // Errors first
            return m_error ? -1 : 1;
            }
        int l = m_lineNumber - m.m_lineNumber;
        if (l != 0)
            {
            return l;
            }
        return m_columnNumber - m.m_columnNumber;
        }

}
