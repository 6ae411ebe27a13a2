package oracle.bm.util;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Stand-in for the host's ResourcePicker: looks up the bundle
 * {@code <package of the class>.res.<name>} for the default locale and formats its texts with
 * MessageFormat when arguments are given; a text without arguments is returned as it stands, so
 * its apostrophes are kept (the bundles double them only in texts that take arguments).
 */
public class ResourcePicker
{
  private final Class<?> m_class;
  private final String m_bundleName;

  public ResourcePicker(Class<?> clazz, String bundleName)
  {
    m_class = clazz;
    m_bundleName = clazz.getPackage().getName() + ".res." + bundleName;
  }

  public String getString(String key, Object... args)
  {
    ResourceBundle bundle = ResourceBundle.getBundle(m_bundleName, Locale.getDefault(), m_class.getClassLoader());
    String text = bundle.getString(key);
    return (args.length == 0) ? text : MessageFormat.format(text, args);
  }
}
