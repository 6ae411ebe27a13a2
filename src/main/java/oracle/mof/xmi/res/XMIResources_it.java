/*
 * Italian message texts for the XMI reader's errors and warnings, looked up through
 * java.util.ResourceBundle. For base name oracle.mof.xmi.res.XMIResources and an Italian locale,
 * getBundle picks this class by its _it suffix and fills its lookup table from contents through
 * getContents. The rows carry the same keys, in the same order, as XMIResources_fr, and the
 * constants below name those keys. A key missing here is looked up next in the parent bundle of
 * the family, if one is present.
 */
package oracle.mof.xmi.res;

import java.util.ListResourceBundle;

/**
 * Italian resource bundle.
 */
public class XMIResources_it extends ListResourceBundle {

  /**
   * ListResourceBundle invokes this once, on the first lookup, and copies the pairs into its own
   * map. Later changes to the array elements are not seen by a bundle that is already loaded. A
   * null key or value makes that first load throw NullPointerException.
   */
  public Object[][] getContents() {
    return contents;
  }

  static final Object[][] contents = new Object[][]{

    { "AbsoluteURI.text", "{0} non \u00e8 un URI assoluto" },
    { "CreateAbstractInstance.text", "{0} \u00e8 astratta" },
    { "ComplexDatatypeContent.text", "I tipi di dati non possono includere elementi XML nidificati" },
    { "CompositeAsValue.text", "I composti non possono essere impostati come valori di istanza." },
    { "DereferenceIgnoredElement.text", "Tentativo di eliminare il riferimento all''elemento ignorato {0}" },
    { "DereferenceMissingElement.text", "Tentativo di eliminare il riferimento all''elemento mancante {0}" },
    { "DuplicateId.text", "{0} non \u00e8 un identificativo univoco." },
    { "EntityNotResolved.text", "{0} non risolto" },
    { "ErrorReportingFailed.text", "Segnalazione dell'errore non riuscita" },
    { "IgnoreElement.text", "Elemento {0} ignorato" },
    { "InstanceCreationFailed.text", "Creazione dell'istanza non riuscita." },
    { "InvalidURI.text", "{0} non \u00e8 un URI valido" },
    { "MixedDatatypeContent.text", "Contenuto misto semplice e complesso nel tipo di dati." },
    { "MultipleIdProperties.text", "{0} include pi\u00f9 propriet\u00e0 di ID." },
    { "MultipleLabelProperties.text", "{0} include pi\u00f9 propriet\u00e0 di etichetta." },
    { "MultipleUUIDProperties.text", "{0} include pi\u00f9 propriet\u00e0 di UUID." },
    { "NilDatatypeNotTrue.text", "nil pu\u00f2 avere solo il valore 'true'" },
    { "ReferenceCycle.text", "Ciclo rilevato per {0}" },
    { "TotalIgnoresPlural.text", "{0} elementi con identificatori ignorati. Per ulteriori informazioni su tali elementi, rieseguire l''importazione con l''opzione di registrazione degli elementi non supportati abilitata per vedere quali" },
    { "TotalIgnoresSingular.text", "{0} elemento con identificatore ignorato. Per ulteriori informazioni su tale elemento, rieseguire l''importazione con l''opzione di registrazione degli elementi non supportati abilitata per vedere quali" },
    { "UnknownCompositeType.text", "{0} non ha un tipo predefinito e richiede un attributo xmi:type" },
    { "UnknownMetamodel.text", "{0} versione {1} non \u00e8 un metamodello riconosciuto" },
    { "UnknownNamespace.text", "{0} non \u00e8 uno spazio di nomi riconosciuto" },
    { "UnknownXMIVersion.text", "Versione XMI sconosciuta" },
    { "UnsupportedXMIVersion.text", "{0} non \u00e8 supportata" },
    { "UseError.text", "Tentativo di utilizzare l''elemento ignorato {0}." },
    { "VersionMismatch.text", "{0} \u00e8 una versione non corretta per {1}." },
    { "WrongXMI1XRoot.text", "La radice di un documento XMI 1.x deve essere 'XMI'." },
    { "WrongXMI2XRoot.text", "La radice di un documento XMI 2.x deve essere 'XMI' oppure un elemento modello." },
    { "XMI1XCompositePropertyAttributes.text", "Gli elementi XML composti XMI 1.x non devono avere attributi." },
    { "XMI2XCompositeElement.text", "Errore del processo di lettura XMI 2.x per gli elementi composti." },
    { "XMI2XReferenceContent.text", "I riferimenti XMI 2.x non devono avere contenuti nidificati" },
    { "ErrorMessage.text", "Errore ({0}, {1}): {2}" },
    { "NoLocationErrorMessage.text", "Errore: {0}" },
    { "WarningMessage.text", "Avvertenza ({0}, {1}): {2}" },
    { "NoLocationWarningMessage.text", "Avvertenza: {0}" },
    { "IncorrectMethodArg.text", "Previsto {0}" },
    { "InvalidBeanMethod.text", "{0} non \u00e8 un metodo bean XMI valido." },
    { "InvalidBeanMethodRedefinition.text", "{0} non \u00e8 una ridefinizione del metodo bean XMI valida." },
    { "InvalidBeanMethodParameter.text", "{0} non include parametri bean XMI validi." },
    { "InvalidIdMethod.text", "{0} non \u00e8 un metodo ID XMI valido." },
    { "InvalidUUIDMethod.text", "{0} non \u00e8 un metodo di UUID XMI valido." },
    { "InvalidLabelMethod.text", "{0} non \u00e8 un metodo di etichetta XMI valido." },
    { "InvalidBooleanValue.text", "{0} non \u00e8 un valore booleano valido." },
    { "NumberTooBig.text", "{0} \u00e8 troppo grande." },
    { "RestrictedClass.text", "{0} non valido in {1}" },
    { "UnknownClass.text", "{0} non \u00e8 una metaclass riconosciuta" },
  };

  /** KEYS */
  public static final String ABSOLUTEURI_TEXT = "AbsoluteURI.text";
  /**
   * Every constant equals the key of one contents row and uses the same order. Code that passes a
   * constant to getString therefore finds the row, while a key string edited in only one place
   * leads to MissingResourceException, unless a parent bundle still has it.
   */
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
   * The plural and singular ignore-count keys take one argument, the count. The caller decides
   * which to use, since nothing here inspects {0}.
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
   * The error and warning patterns take three arguments. With 3, 7 and "msg", ErrorMessage.text
   * gives "Errore (3, 7): msg", and WarningMessage.text gives "Avvertenza (3, 7): msg".
   */
  public static final String ERRORMESSAGE_TEXT = "ErrorMessage.text";
  /**
   * The no-location variants take only {0}, the message itself, for callers with no values for the
   * two parenthesised slots.
   */
  public static final String NOLOCATIONERRORMESSAGE_TEXT = "NoLocationErrorMessage.text";
  public static final String WARNINGMESSAGE_TEXT = "WarningMessage.text";
  public static final String NOLOCATIONWARNINGMESSAGE_TEXT = "NoLocationWarningMessage.text";
  public static final String INCORRECTMETHODARG_TEXT = "IncorrectMethodArg.text";
  public static final String INVALIDBEANMETHOD_TEXT = "InvalidBeanMethod.text";
  public static final String INVALIDBEANMETHODREDEFINITION_TEXT = "InvalidBeanMethodRedefinition.text";
  public static final String INVALIDBEANMETHODPARAMETER_TEXT = "InvalidBeanMethodParameter.text";
  public static final String INVALIDIDMETHOD_TEXT = "InvalidIdMethod.text";
  public static final String INVALIDUUIDMETHOD_TEXT = "InvalidUUIDMethod.text";
  public static final String INVALIDLABELMETHOD_TEXT = "InvalidLabelMethod.text";
  public static final String INVALIDBOOLEANVALUE_TEXT = "InvalidBooleanValue.text";
  public static final String NUMBERTOOBIG_TEXT = "NumberTooBig.text";
  public static final String RESTRICTEDCLASS_TEXT = "RestrictedClass.text";
  /**
   * Being compile-time constants, these Strings are inlined into every class that reads them. A
   * change to any key here takes effect in callers only after they are recompiled.
   */
  public static final String UNKNOWNCLASS_TEXT = "UnknownClass.text";

}
