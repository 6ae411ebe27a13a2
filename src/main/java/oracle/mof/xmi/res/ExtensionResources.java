/*
 * An empty ListResourceBundle: getContents returns the shared contents array, which has no
 * entries.
 */
package oracle.mof.xmi.res;

import java.util.ListResourceBundle;

public class ExtensionResources extends ListResourceBundle
   {
   public Object[][] getContents()
      {
      return contents;
      }

   static final Object[][] contents =
      {
      };
   }
