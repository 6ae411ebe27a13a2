/*
 * Holds the Spanish texts for the XMI reader's error and warning messages in a
 * java.util.ListResourceBundle, under the same ".text" keys as the German bundle. getContents
 * hands the table to the ResourceBundle machinery, which then answers lookups by key. The
 * constants after the table spell out each key once for callers. The values are patterns with
 * numbered slots such as {0} and {1}; the arguments the caller supplies fill these slots by
 * position.
 */
package oracle.mof.xmi.res;

import java.util.ListResourceBundle;

/**
 * The _es suffix makes ResourceBundle.getBundle choose this class for Spanish locales. Keys
 * missing here fall back to a linked parent bundle, if there is one.
 */
public class XMIResources_es extends ListResourceBundle {

    /**
     * Hands back the shared static array directly. ListResourceBundle loads it into an internal
     * map on first use, so that map, not this array, serves every lookup afterwards.
     */
    @Override
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Rows are {key, text} pairs. A key must match its constant below character for character,
     * because lookup compares whole strings. A null in either column makes loading throw a
     * NullPointerException, and a key listed twice keeps its later text. Slot numbers tie to
     * argument position, not to where they appear: "La versión {1} de {0}" with X and 2 gives "La
     * versión 2 de X no es un metamodelo reconocido", even though {1} comes first in the sentence.
     */
    static final Object[][] contents = {
        {"AbsoluteURI.text", "{0} no es un URI absoluto"},
        {"CreateAbstractInstance.text", "{0} es abstracto"},
        {"ComplexDatatypeContent.text", "Los tipos de dato no pueden tener elementos XML anidados"},
        {"CompositeAsValue.text", "Los compuestos no se pueden definir como valores de instancia"},
        {"DereferenceIgnoredElement.text", "Se ha intentado anular la referencia al elemento ignorado {0}"},
        {"DereferenceMissingElement.text", "Se ha intentado anular la referencia al elemento que falta {0}"},
        {"DuplicateId.text", "{0} no es un identificador único"},
        {"EntityNotResolved.text", "{0} no resuelta"},
        {"ErrorReportingFailed.text", "Fallo de informe de errores"},
        {"IgnoreElement.text", "Se ha ignorado el elemento {0}"},
        {"InstanceCreationFailed.text", "Fallo al crear la instancia"},
        {"InvalidURI.text", "{0} no es un URI válido"},
        {"MixedDatatypeContent.text", "Contenido simple y complejo mezclado en el tipo de dato"},
        {"MultipleIdProperties.text", "{0} tiene varias propiedades de identificador"},
        {"MultipleLabelProperties.text", "{0} tiene varias propiedades de etiqueta"},
        {"MultipleUUIDProperties.text", "{0} tiene varias propiedades de uuid"},
        {"NilDatatypeNotTrue.text", "nil sólo puede tener el valor 'true'"},
        {"ReferenceCycle.text", "Ciclo detectado para {0}"},
        {"TotalIgnoresPlural.text", "Se han ignorado {0} elementos con identificadores, vuelva a importar con la opción de log no soportado activada para ver los valores"},
        {"TotalIgnoresSingular.text", "Se ha ignorado {0} elemento con identificador, vuelva a importar con la opción de log no soportado activada para ver el valor"},
        {"UnknownCompositeType.text", "{0} no tiene un tipo por defecto y necesita un atributo xmi:type"},
        {"UnknownMetamodel.text", "La versión {1} de {0} no es un metamodelo reconocido"},
        {"UnknownNamespace.text", "{0} no es un espacio de nombres reconocido"},
        {"UnknownXMIVersion.text", "Versión de XMI desconocida"},
        {"UnsupportedXMIVersion.text", "{0} no está soportado"},
        {"UseError.text", "Se ha intentado utilizar el elemento ignorado {0}"},
        {"VersionMismatch.text", "{0} es una versión incorrecta para {1}"},
        {"WrongXMI1XRoot.text", "La raíz de un documento XMI 1.x debe ser 'XMI'"},
        {"WrongXMI2XRoot.text", "La raíz de un documento XMI 2.x debe ser 'XMI' o un elemento de modelo"},
        {"XMI1XCompositePropertyAttributes.text", "Los elementos XML compuestos XMI 1.x no deben tener atributos"},
        {"XMI2XCompositeElement.text", "Fallo del lector de XMI 2.x para elementos compuestos"},
        {"XMI2XReferenceContent.text", "Las referencias XMI 2.x no deben tener contenido anidado"},
        {"ErrorMessage.text", "Error ({0},{1}): {2}"},
        {"NoLocationErrorMessage.text", "Error: {0}"},
        {"WarningMessage.text", "Advertencia ({0},{1}): {2}"},
        {"NoLocationWarningMessage.text", "Advertencia: {0}"},
        {"IncorrectMethodArg.text", "Se esperaba {0}"},
        {"InvalidBeanMethod.text", "{0} no es un método de bean XMI válido"},
        {"InvalidBeanMethodRedefinition.text", "{0} no es una redefinición de método de bean XMI válida"},
        {"InvalidBeanMethodParameter.text", "{0} no tiene parámetros de bean XMI válidos"},
        {"InvalidIdMethod.text", "{0} no es un método de identificador XMI válido"},
        {"InvalidUUIDMethod.text", "{0} no es un método de uuid XMI válido"},
        {"InvalidLabelMethod.text", "{0} no es un método de etiqueta XMI válido"},
        {"InvalidBooleanValue.text", "{0} no es un valor booleano válido"},
        {"NumberTooBig.text", "{0} es demasiado grande"},
        {"RestrictedClass.text", "{0} no es válido en {1}"},
        {"UnknownClass.text", "{0} no es una metaclase reconocida"}
        
    };

   /**
    * The constants follow the table row for row, in the same order and with the same key strings
    * as the German bundle.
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
    * Singular and plural live under two keys so the wording matches the count. With 1, the
    * singular row reads "Se ha ignorado 1 elemento con identificador, ..."; with 3, the plural row
    * reads "Se han ignorado 3 elementos con identificadores, ...".
    */
   public static final String TOTALIGNORESPLURAL_TEXT = "TotalIgnoresPlural.text";
   public static final String TOTALIGNORESSINGULAR_TEXT = "TotalIgnoresSingular.text";
   public static final String UNKNOWNCOMPOSITETYPE_TEXT = "UnknownCompositeType.text";
   public static final String UNKNOWNMETAMODEL_TEXT = "UnknownMetamodel.text";
   public static final String UNKNOWNNAMESPACE_TEXT = "UnknownNamespace.text";
   public static final String UNKNOWNXMIVERSION_TEXT = "UnknownXMIVersion.text";
   public static final String UNSUPPORTEDXMIVERSION_TEXT = "UnsupportedXMIVersion.text";
   public static final String USEERROR_TEXT = "UseError.text";
   /**
    * VersionMismatch names the value in {0} and what it was checked against in {1}: with V and T
    * it reads "V es una versión incorrecta para T".
    */
   public static final String VERSIONMISMATCH_TEXT = "VersionMismatch.text";
   public static final String WRONGXMI1XROOT_TEXT = "WrongXMI1XRoot.text";
   public static final String WRONGXMI2XROOT_TEXT = "WrongXMI2XRoot.text";
   public static final String XMI1XCOMPOSITEPROPERTYATTRIBUTES_TEXT = "XMI1XCompositePropertyAttributes.text";
   public static final String XMI2XCOMPOSITEELEMENT_TEXT = "XMI2XCompositeElement.text";
   public static final String XMI2XREFERENCECONTENT_TEXT = "XMI2XReferenceContent.text";
   /**
    * The located forms put the two position numbers in {0} and {1} and the message in {2}; with 7,
    * 3 and a message m, the warning reads "Advertencia (7,3): m". The NoLocation forms carry only
    * the message, as {0}.
    */
   public static final String ERRORMESSAGE_TEXT = "ErrorMessage.text";
   public static final String NOLOCATIONERRORMESSAGE_TEXT = "NoLocationErrorMessage.text";
   public static final String WARNINGMESSAGE_TEXT = "WarningMessage.text";
   public static final String NOLOCATIONWARNINGMESSAGE_TEXT = "NoLocationWarningMessage.text";
   /**
    * IncorrectMethodArg puts its argument after the verb, so X yields "Se esperaba X". The German
    * row uses the opposite order, and slot numbers make that possible without any change to the
    * caller.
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
    * RestrictedClass with A and B gives "A no es válido en B".
    */
   public static final String RESTRICTEDCLASS_TEXT = "RestrictedClass.text";
   /**
    * This is the final key, matching the last table row. A row added above needs a constant here
    * to be reachable by name.
    */
   public static final String UNKNOWNCLASS_TEXT = "UnknownClass.text";
}
