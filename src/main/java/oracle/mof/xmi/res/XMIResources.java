/*
 * Holds message texts as a list resource bundle: a static table of key and pattern pairs, string
 * constants naming each key, and static helpers that look up or fill in a pattern. The helpers
 * read one bundle that ResourceBundle loads by this class's own base name, and that load reads the
 * table through getContents. Patterns use MessageFormat placeholders such as {0} and {1}, filled
 * in by format.
 */
package oracle.mof.xmi.res;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.ResourceBundle;

public class XMIResources extends ListResourceBundle
   {
   /**
    * Cached bundle. It stays null until the first getBundle call and is reused by every later
    * lookup.
    */
   private static ResourceBundle instance;

   public static final ResourceBundle getBundle()
      {
      // Only the first call loads the bundle, using the default locale at that moment. Later
      // locale changes do not affect the cached bundle.
      if (instance == null)
         {
         // The base name must match this class's fully qualified name so that the loader finds the
         // contents table below.
         instance =
            ResourceBundle.getBundle("oracle.mof.xmi.res.XMIResources");
            }

      return instance;
      }

   /**
    * Returns the pattern exactly as stored, with placeholders and apostrophes untouched. A key
    * missing from the table makes getString throw MissingResourceException.
    */
   public static String get(String key)
      {
      return getBundle().getString(key);
      }

   /**
    * Same result as get, for callers that use this name.
    */
   public static String res(String key)
      {
      return get(key);
      }

   /**
    * Fills the pattern's placeholders from the arguments by position. Example:
    * format(ABSOLUTEURI_TEXT, "abc") gives "abc is not an absolute URI". Numeric arguments use the
    * locale's number format, so format(ERRORMESSAGE_TEXT, 1234, 7, "bad") gives "Error(1,234,7):
    * bad" in an English locale. Apostrophes are quote marks to MessageFormat, so
    * NilDatatypeNotTrue.text shows 'true' through get but true without quotes through format.
    */
   public static String format(String key, Object ... arguments)
      {
      return MessageFormat.format(get(key), arguments);
      }

   /**
    * Returns the shared static table itself, not a copy, so a change to the returned array also
    * changes the table.
    */
   public Object[][] getContents()
      {
      return contents;
      }

   /**
    * Each row is a key and its English pattern. Every key here must equal one of the constants
    * below, or lookups through that constant fail. A placeholder's number is its argument's
    * position in format. For example, UnknownMetamodel.text expects a name then a version, and
    * VersionMismatch.text expects the version then its owner.
    */
   static final Object[][] contents =
      {
         {"AbsoluteURI.text", "{0} is not an absolute URI"},
         {"CreateAbstractInstance.text", "{0} is abstract"},
         {"ComplexDatatypeContent.text",
          "Datatypes cannot have nested XML elements"},
         {"CompositeAsValue.text", "Composites cannot be set as instance values"},
         {"DereferenceIgnoredElement.text",
          "Attempt to dereference ignored element {0}"},
         {"DereferenceMissingElement.text",
          "Attempt to dereference missing element {0}"},
         {"DuplicateId.text", "{0} is not a unique identifier"},
         {"EntityNotResolved.text", "{0} not resolved"},
         {"ErrorReportingFailed.text", "Error reporting failed"},
         {"IgnoreElement.text", "Element {0} ignored"},
         {"InstanceCreationFailed.text", "Failed to create instance"},
         {"InvalidURI.text", "{0} is not a valid URI"},
         {"MixedDatatypeContent.text",
          "Mixed simple and complex content in datatype"},
         {"MultipleIdProperties.text", "{0} has multiple id properties"},
         {"MultipleLabelProperties.text", "{0} has multiple label properties"},
         {"MultipleUUIDProperties.text", "{0} has multiple uuid properties"},
         {"NilDatatypeNotTrue.text", "nil can only have the value 'true'"},
         {"ReferenceCycle.text", "Cycle detected for {0}"},
         {"TotalIgnoresPlural.text",
          "{0} elements with identifiers ignored, reimport with the log unsupported option enabled to see which ones"},
         {"TotalIgnoresSingular.text",
          "{0} element with identifier ignored, reimport with the log unsupported option enabled to see which one"},
         {"UnknownCompositeType.text",
          "{0} has no default type and requires an xmi:type attribute"},
         {"UnknownMetamodel.text",
          "{0} version {1} is not a recognized metamodel"},
         {"UnknownNamespace.text", "{0} is not a recognized namespace"},
         {"UnknownXMIVersion.text", "Unknown XMI version"},
         {"UnsupportedXMIVersion.text", "{0} is not supported"},
         {"UseError.text", "Attempt to use ignored element {0}"},
         {"VersionMismatch.text", "{0} is incorrect version for {1}"},
         {"WrongXMI1XRoot.text", "The root of an XMI 1.x document should be 'XMI'"},
         {"WrongXMI2XRoot.text",
          "The root of an XMI 2.x document should be 'XMI' or a model element"},
         {"XMI1XCompositePropertyAttributes.text",
          "XMI 1.x composite XML elements should not have attributes"},
         {"XMI2XCompositeElement.text",
          "XMI 2.x reader failure for composite elements"},
         {"XMI2XReferenceContent.text",
          "XMI 2.x references should not have nested content"},
         {"ErrorMessage.text", "Error({0},{1}): {2}"},
         {"NoLocationErrorMessage.text", "Error: {0}"},
         {"WarningMessage.text", "Warning({0},{1}): {2}"},
         {"NoLocationWarningMessage.text", "Warning: {0}"},
         {"IncorrectMethodArg.text", "Expected {0}"},
         {"InvalidBeanMethod.text", "{0} is not a valid XMI bean method"},
         {"InvalidBeanMethodRedefinition.text",
          "{0} is not a valid XMI bean method redefinition"},
         {"InvalidBeanMethodParameter.text",
          "{0} does not have valid XMI bean parameters"},
         {"InvalidIdMethod.text", "{0} is not a valid XMI id method"},
         {"InvalidUUIDMethod.text", "{0} is not a valid XMI uuid method"},
         {"InvalidLabelMethod.text", "{0} is not a valid XMI label method"},
         {"InvalidBooleanValue.text", "{0} is not a valid boolean value"},
         {"NumberTooBig.text", "{0} is too large"},
         {"RestrictedClass.text", "{0} is invalid in {1}"},
         {"UnknownClass.text", "{0} is not a recognized metaclass"},
      };

   /**
    * Each constant holds the key of one row in the table above. Renaming a key means changing both
    * the row and its constant.
    */
   public static final String ABSOLUTEURI_TEXT = "AbsoluteURI.text";
   public static final String CREATEABSTRACTINSTANCE_TEXT = "CreateAbstractInstance.text";
   public static final String COMPLEXDATATYPECONTENT_TEXT = "ComplexDatatypeContent.text";
   public static final String COMPOSITEASVALUE_TEXT = "CompositeAsValue.text";
   public static final String DEREFERENCEIGNOREDELEMENT_TEXT = "DereferenceIgnoredElement.text";
   public static final String DEREFERENCEMISSINGELEMENT_TEXT = "DereferenceMissingElement.text";
   public static final String DUPLICATEID_TEXT = "DuplicateId.text";
   public static final String ENTITYNOTRESOLVED_TEXT = "EntityNotResolved.text";
   public static final String ERRORREPORTINGFAILED_TEXT = "ErrorReportingFailed.text";
   public static final String IGNOREELEMENT_TEXT = "IgnoreElement.text";
   public static final String INSTANCECREATIONFAILED_TEXT = "InstanceCreationFailed.text";
   public static final String INVALIDURI_TEXT = "InvalidURI.text";
   public static final String MIXEDDATATYPECONTENT_TEXT = "MixedDatatypeContent.text";
   public static final String MULTIPLEIDPROPERTIES_TEXT = "MultipleIdProperties.text";
   public static final String MULTIPLELABELPROPERTIES_TEXT = "MultipleLabelProperties.text";
   public static final String MULTIPLEUUIDPROPERTIES_TEXT = "MultipleUUIDProperties.text";
   public static final String NILDATATYPENOTTRUE_TEXT = "NilDatatypeNotTrue.text";
   public static final String REFERENCECYCLE_TEXT = "ReferenceCycle.text";
   /**
    * The plural and singular totals differ only in wording, so the caller picks one by the count
    * it passes as {0}.
    */
   public static final String TOTALIGNORESPLURAL_TEXT = "TotalIgnoresPlural.text";
   public static final String TOTALIGNORESSINGULAR_TEXT = "TotalIgnoresSingular.text";
   public static final String UNKNOWNCOMPOSITETYPE_TEXT = "UnknownCompositeType.text";
   public static final String UNKNOWNMETAMODEL_TEXT = "UnknownMetamodel.text";
   public static final String UNKNOWNNAMESPACE_TEXT = "UnknownNamespace.text";
   public static final String UNKNOWNXMIVERSION_TEXT = "UnknownXMIVersion.text";
   public static final String UNSUPPORTEDXMIVERSION_TEXT = "UnsupportedXMIVersion.text";
   public static final String USEERROR_TEXT = "UseError.text";
   public static final String VERSIONMISMATCH_TEXT = "VersionMismatch.text";
   public static final String WRONGXMI1XROOT_TEXT = "WrongXMI1XRoot.text";
   public static final String WRONGXMI2XROOT_TEXT = "WrongXMI2XRoot.text";
   public static final String XMI1XCOMPOSITEPROPERTYATTRIBUTES_TEXT = "XMI1XCompositePropertyAttributes.text";
   public static final String XMI2XCOMPOSITEELEMENT_TEXT = "XMI2XCompositeElement.text";
   public static final String XMI2XREFERENCECONTENT_TEXT = "XMI2XReferenceContent.text";
   /**
    * The located message forms take a line, a column and a message text, such as "Error(3,7):
    * text". The NoLocation forms take only the text, for messages with no position.
    */
   public static final String ERRORMESSAGE_TEXT = "ErrorMessage.text";
   public static final String NOLOCATIONERRORMESSAGE_TEXT =
      "NoLocationErrorMessage.text";
   public static final String WARNINGMESSAGE_TEXT = "WarningMessage.text";
   public static final String NOLOCATIONWARNINGMESSAGE_TEXT =
      "NoLocationWarningMessage.text";
   public static final String INCORRECTMETHODARG_TEXT = "IncorrectMethodArg.text";
   public static final String INVALIDBEANMETHOD_TEXT = "InvalidBeanMethod.text";
   public static final String INVALIDBEANMETHODREDEFINITION_TEXT =
      "InvalidBeanMethodRedefinition.text";
   public static final String INVALIDBEANMETHODPARAMETER_TEXT =
      "InvalidBeanMethodParameter.text";
   public static final String INVALIDIDMETHOD_TEXT = "InvalidIdMethod.text";
   public static final String INVALIDUUIDMETHOD_TEXT = "InvalidUUIDMethod.text";
   public static final String INVALIDLABELMETHOD_TEXT = "InvalidLabelMethod.text";
   public static final String INVALIDBOOLEANVALUE_TEXT = "InvalidBooleanValue.text";
   public static final String NUMBERTOOBIG_TEXT = "NumberTooBig.text";
   public static final String RESTRICTEDCLASS_TEXT = "RestrictedClass.text";
   public static final String UNKNOWNCLASS_TEXT = "UnknownClass.text";
   }
