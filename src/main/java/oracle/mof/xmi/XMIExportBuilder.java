/*
 * Declares XMI export callbacks: paired start/end calls for the XMI, instances and properties,
 * outputValue for strings, and abort.
 */
package oracle.mof.xmi;

import java.io.IOException;

public interface XMIExportBuilder  {
    public void abort();

    public void startXMI() throws IOException;

    public void startInstance(XMIType type);

    public void startProperty(XMIProperty property);
    public void outputValue(String value);
    public void endProperty();

    public void endInstance();

    public void endXMI() throws IOException;
}
