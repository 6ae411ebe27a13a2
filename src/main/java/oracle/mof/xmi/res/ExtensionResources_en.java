/*
 * Declares an English-suffixed subclass of ExtensionResources that adds and overrides nothing.
 */
package oracle.mof.xmi.res;

public class ExtensionResources_en extends ExtensionResources
   {
   }
