package oracle.ide.net;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLConnection;

/**
 * Stand-in for the host's URL file system: opens the output stream that XMLWriter writes to.
 */
public final class URLFileSystem
{
  private URLFileSystem()
  {
  }

  public static OutputStream openOutputStream(URL url) throws IOException
  {
    if ("file".equals(url.getProtocol()))
    {
      try
      {
        return new FileOutputStream(new File(url.toURI()));
      }
      catch (URISyntaxException e)
      {
        throw new IOException(e);
      }
    }
    URLConnection connection = url.openConnection();
    connection.setDoOutput(true);
    return connection.getOutputStream();
  }
}
