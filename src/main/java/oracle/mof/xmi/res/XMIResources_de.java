/*
 * Supplies the German texts for the XMI reader's error and warning messages as a
 * java.util.ListResourceBundle, keyed by names that end in ".text". A ResourceBundle lookup asks
 * getContents for the key/value table and answers getString calls from it. The string constants at
 * the end repeat each key, so callers can name an entry without typing the literal. Most values
 * carry numbered placeholders such as {0}, which callers fill with element names, URIs or version
 * strings. This table and the Spanish bundle beside it hold the same keys in the same order.
 */
package oracle.mof.xmi.res;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class for a German locale because of the _de suffix on the
 * family name XMIResources; a key not found here is searched for in the parent bundle, if one is
 * linked.
 */
public class XMIResources_de extends ListResourceBundle {

    /**
     * Returns the static table itself, not a copy. ListResourceBundle reads it once, on the first
     * lookup, and caches the pairs in its own map, so a later change to the array is not seen by a
     * bundle that is already loaded.
     */
    @Override
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Each row is {key, text}, and lookup is an exact, case-sensitive string match, so a key must
     * equal its constant below, ".text" suffix included. A null key or value makes the first
     * lookup throw a NullPointerException, and a repeated key keeps only the later row.
     * Placeholder numbers refer to argument positions: UnknownMetamodel with the arguments X and 2
     * reads "X Version 2 ist kein erkanntes Metamodell".
     */
    static final Object[][] contents = {
        {"AbsoluteURI.text", "{0} ist keine absolute URI"},
        {"CreateAbstractInstance.text", "{0} ist abstrakt"},
        {"ComplexDatatypeContent.text", "Datentypen können keine verschachtelten XML-Elemente enthalten"},
        {"CompositeAsValue.text", "Zusammengesetzte Objekte können nicht als Instanzwerte festgelegt werden."},
        {"DereferenceIgnoredElement.text", "Versuch, Referenzierung von ignoriertem Element {0} aufzuheben"},
        {"DereferenceMissingElement.text", "Versuch, Referenzierung von fehlendem Element {0} aufzuheben"},
        {"DuplicateId.text", "{0} ist keine eindeutige ID"},
        {"EntityNotResolved.text", "{0} nicht aufgelöst"},
        {"ErrorReportingFailed.text", "Fehlerbericht konnte nicht erstellt werden"},
        {"IgnoreElement.text", "Element {0} ignoriert"},
        {"InstanceCreationFailed.text", "Instanz konnte nicht erstellt werden"},
        {"InvalidURI.text", "{0} ist keine gültige URI"},
        {"MixedDatatypeContent.text", "Einfacher und komplexer Inhalt in Datentyp gemischt"},
        {"MultipleIdProperties.text", "{0} hat mehrere ID-Eigenschaften"},
        {"MultipleLabelProperties.text", "{0} hat mehrere Label-Eigenschaften"},
        {"MultipleUUIDProperties.text", "{0} hat mehrere uuid-Eigenschaften"},
        {"NilDatatypeNotTrue.text", "Nil kann nur den Wert \"true\" haben"},
        {"ReferenceCycle.text", "Zyklus für {0} ermittelt"},
        {"TotalIgnoresPlural.text", "{0} Elemente mit IDs ignoriert. Importieren Sie die Elemente erneut, und aktivieren Sie dabei die Option \"Nicht unterstützte protokollieren\", um zu sehen, welche Elemente importiert wurden"},
        {"TotalIgnoresSingular.text", "{0} Element mit ID ignoriert. Importieren Sie das Element erneut, und aktivieren Sie dabei die Option \"Nicht unterstützte protokollieren\", um zu sehen, welches Element importiert wurden"},
        {"UnknownCompositeType.text", "{0} hat keinen Standardtyp und erfordert ein xmi:type-Attribut"},
        {"UnknownMetamodel.text", "{0} Version {1} ist kein erkanntes Metamodell"},
        {"UnknownNamespace.text", "{0} ist kein erkannter Namespace"},
        {"UnknownXMIVersion.text", "Unbekannte XMI-Version"},
        {"UnsupportedXMIVersion.text", "{0} wird nicht unterstützt."},
        {"UseError.text", "Versuch, ignoriertes Element {0} zu verwenden"},
        {"VersionMismatch.text", "{0} ist die falsche Version für {1}"},
        {"WrongXMI1XRoot.text", "Root eines XMI 1.x-Dokuments muss 'XMI' sein"},
        {"WrongXMI2XRoot.text", "Root eines XMI 2.x-Dokuments muss 'XMI' oder ein Modellelement sein"},
        {"XMI1XCompositePropertyAttributes.text", "XMI 1.x zusammengesetzte XML-Elemente dürfen keine Attribute enthalten"},
        {"XMI2XCompositeElement.text", "XMI 2.x Reader-Fehler bei zusammengesetzten Elementen"},
        {"XMI2XReferenceContent.text", "XMI 2.x Referenzen dürfen keinen verschachtelten Inhalt enthalten"},
        {"ErrorMessage.text", "Fehler ({0},{1}): {2}"},
        {"NoLocationErrorMessage.text", "Fehler: {0}"},
        {"WarningMessage.text", "Warnung ({0},{1}): {2}"},
        {"NoLocationWarningMessage.text", "Warnung: {0}"},
        {"IncorrectMethodArg.text", "{0} erwartet"},
        {"InvalidBeanMethod.text", "{0} ist keine gültige XMI-Bean-Methode"},
        {"InvalidBeanMethodRedefinition.text", "{0} ist keine gültige Neudefinition einer XMI-Bean-Methode"},
        {"InvalidBeanMethodParameter.text", "{0} enthält keine gültigen XMI-Bean-Parameter"},
        {"InvalidIdMethod.text", "{0} ist keine gültige XMI-ID-Methode"},
        {"InvalidUUIDMethod.text", "{0} ist keine gültige XMI-uuid-Methode"},
        {"InvalidLabelMethod.text", "{0} ist keine gültige XMI-Label-Methode"},
        {"InvalidBooleanValue.text", "{0} ist kein gültiger boolescher Wert"},
        {"NumberTooBig.text", "{0} ist zu groß"},
        {"RestrictedClass.text", "{0} ist ungültig in {1}"},
        {"UnknownClass.text", "{0} ist keine erkannte Metaklasse"}
        
    };

   /**
    * From here to the end, the constants mirror the table keys one for one and in the same order.
    * A row added without a matching constant can still be looked up, but only by its literal key.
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
    * The plural and singular texts are separate keys so that the noun agrees with the count in
    * {0}. With 1, the singular row gives "1 Element mit ID ignoriert. ..."; with 4, the plural row
    * gives "4 Elemente mit IDs ignoriert. ...".
    */
   public static final String TOTALIGNORESPLURAL_TEXT = "TotalIgnoresPlural.text";
   public static final String TOTALIGNORESSINGULAR_TEXT = "TotalIgnoresSingular.text";
   public static final String UNKNOWNCOMPOSITETYPE_TEXT = "UnknownCompositeType.text";
   /**
    * UnknownMetamodel is the only key here whose text uses both {0} and {1} in that order; callers
    * pass the name first and the version second.
    */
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
    * ErrorMessage and WarningMessage take two location numbers in {0} and {1} and the message in
    * {2}. With 12, 5 and a message m, the error text reads "Fehler (12,5): m". The NoLocation
    * variants keep only the message, as {0}.
    */
   public static final String ERRORMESSAGE_TEXT = "ErrorMessage.text";
   public static final String NOLOCATIONERRORMESSAGE_TEXT = "NoLocationErrorMessage.text";
   public static final String WARNINGMESSAGE_TEXT = "WarningMessage.text";
   public static final String NOLOCATIONWARNINGMESSAGE_TEXT = "NoLocationWarningMessage.text";
   /**
    * IncorrectMethodArg places its argument before the verb, so the argument X yields "X
    * erwartet".
    */
   public static final String INCORRECTMETHODARG_TEXT = "IncorrectMethodArg.text";
   public static final String INVALIDBEANMETHOD_TEXT = "InvalidBeanMethod.text";
   public static final String INVALIDBEANMETHODREDEFINITION_TEXT = "InvalidBeanMethodRedefinition.text";
   public static final String INVALIDBEANMETHODPARAMETER_TEXT = "InvalidBeanMethodParameter.text";
   public static final String INVALIDIDMETHOD_TEXT = "InvalidIdMethod.text";
   public static final String INVALIDUUIDMETHOD_TEXT = "InvalidUUIDMethod.text";
   public static final String INVALIDLABELMETHOD_TEXT = "InvalidLabelMethod.text";
   public static final String INVALIDBOOLEANVALUE_TEXT = "InvalidBooleanValue.text";
   public static final String NUMBERTOOBIG_TEXT = "NumberTooBig.text";
   /**
    * RestrictedClass takes two arguments: with A and B it reads "A ist ungültig in B".
    */
   public static final String RESTRICTEDCLASS_TEXT = "RestrictedClass.text";
   /**
    * UnknownClass is the last row of the table as well. Because both lists keep the same order, a
    * key without its counterpart shows up by position.
    */
   public static final String UNKNOWNCLASS_TEXT = "UnknownClass.text";
}
