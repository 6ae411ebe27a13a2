/*
 * French message texts for the XMI reader's errors and warnings, served through
 * java.util.ResourceBundle. When ResourceBundle.getBundle is asked for base name
 * oracle.mof.xmi.res.XMIResources with a French locale, it finds this class by its _fr suffix and
 * calls getContents to build its key-to-text table. Callers then look up a text by key. The String
 * constants at the end give each key a named handle, so code need not spell the literal. A key
 * missing here falls back to the parent bundle of the same family, if one is present.
 */
package oracle.mof.xmi.res;

import java.util.ListResourceBundle;

/**
 * The class must stay public and keep the implicit public no-argument constructor, because the
 * ResourceBundle loader creates it by reflection from its name.
 */
public class XMIResources_fr extends ListResourceBundle {

  /**
   * ListResourceBundle calls this on the first lookup and copies every pair into its own map. If a
   * key appeared twice, the later row would win, and a null key or value makes that load fail with
   * NullPointerException. The shared array itself is returned, not a copy.
   */
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Each row is a key followed by its text. When a text is formatted with java.text.MessageFormat,
   * {0}, {1} and {2} take the caller's arguments in order, and a doubled apostrophe prints as one.
   * For example, UnknownMetamodel.text with "UML" and "1.4" gives "UML version 1.4 n'est pas un
   * métamodèle reconnu". In Java source, \' is only an escaped plain apostrophe, the same
   * character as '. Rows with no placeholder are complete messages on their own. The comma after
   * the last row is legal and adds no element.
   */
  static final Object[][] contents = 
  {
        { "AbsoluteURI.text" , "{0} n''est pas un URI absolu" },
        { "CreateAbstractInstance.text" , "{0} est abstract" },
        { "ComplexDatatypeContent.text" , "Les types de données ne peuvent pas comporter d\'éléments XML imbriqués" },
        { "CompositeAsValue.text" , "Les composites ne peuvent pas être définis en tant que valeurs d\'instance" },
        { "DereferenceIgnoredElement.text" , "Tentative de déréférencement d''un élément ignoré : {0}" },
        { "DereferenceMissingElement.text" , "Tentative de déréférencement d''un élément manquant : {0}" },
        { "DuplicateId.text" , "{0} n''est pas un identificateur unique" },
        { "EntityNotResolved.text" , "Absence de résolution de {0}" },
        { "ErrorReportingFailed.text" , "Echec de la détection des erreurs" },
        { "IgnoreElement.text" , "Elément {0} ignoré" },
        { "InstanceCreationFailed.text" , "Echec de la création de l\'instance" },
        { "InvalidURI.text" , "{0} n''est pas un URI valide" },
        { "MixedDatatypeContent.text" , "Mélange de contenu simple et complexe dans le type de données" },
        { "MultipleIdProperties.text" , "{0} a plusieurs propriétés d''ID" },
        { "MultipleLabelProperties.text" , "{0} a plusieurs propriétés de libellé" },
        { "MultipleUUIDProperties.text" , "{0} a plusieurs propriétés d''UUID" },
        { "NilDatatypeNotTrue.text" , "nil ne peut avoir que la valeur True" },
        { "ReferenceCycle.text" , "Détection d''une boucle pour {0}" },
        { "TotalIgnoresPlural.text" , "{0} éléments avec des identificateurs ignorés, réimportez en activant l''option de non prise en charge du journal pour voir desquels il s''agit" },
        { "TotalIgnoresSingular.text" , "{0} élément avec identificateur ignoré, réimportez en activant l''option de non prise en charge du journal pour voir duquel il s''agit" },
        { "UnknownCompositeType.text" , "{0} n''a pas de type par défaut et requiert un attribut xmi:type" },
        { "UnknownMetamodel.text" , "{0} version {1} n''est pas un métamodèle reconnu" },
        { "UnknownNamespace.text" , "{0} n''est pas un espace de noms reconnu" },
        { "UnknownXMIVersion.text" , "Version XMI inconnue" },
        { "UnsupportedXMIVersion.text" , "{0} n''est pas pris en charge" },
        { "UseError.text" , "Tentative d''utilisation de l''élément ignoré {0}" },
        { "VersionMismatch.text" , "{0} n''est pas une version correcte pour {1}" },
        { "WrongXMI1XRoot.text" , "La racine d\'un document XMI 1.x doit être \'XMI\'" },
        { "WrongXMI2XRoot.text" , "La racine d\'un document XMI 2.x doit être \'XMI\' ou un élément de modèle" },
        { "XMI1XCompositePropertyAttributes.text" , "Les éléments XML composites XMI 1.x ne doivent pas avoir d\'attributs" },
        { "XMI2XCompositeElement.text" , "Echec du lecteur XMI 2.x pour les éléments composites" },
        { "XMI2XReferenceContent.text" , "Les références XMI 2.x ne doivent pas comporter de contenu imbriqué" },
        { "ErrorMessage.text" , "Erreur ({0}, {1}) : {2}" },
        { "NoLocationErrorMessage.text" , "Erreur : {0}" },
        { "WarningMessage.text" , "Avertissement ({0},{1}) : {2}" },
        { "NoLocationWarningMessage.text" , "Avertissement : {0}" },
        { "IncorrectMethodArg.text" , "Elément {0} attendu" },
        { "InvalidBeanMethod.text" , "{0} n''est pas une méthode de bean XMI valide" },
        { "InvalidBeanMethodRedefinition.text" , "{0} n''est pas une redéfinition de méthode de bean XMI valide" },
        { "InvalidBeanMethodParameter.text" , "{0} ne comporte pas de paramètres de bean XMI valides" },
        { "InvalidIdMethod.text" , "{0} n''est pas une méthode d''ID XMI valide" },
        { "InvalidUUIDMethod.text" , "{0} n''est pas une méthode d''UUID XMI valide" },
        { "InvalidLabelMethod.text" , "{0} n''est pas une méthode de libellé XMI valide" },
        { "InvalidBooleanValue.text" , "{0} n''est pas une valeur booléenne valide" },
        { "NumberTooBig.text" , "{0} est trop grand" },
        { "RestrictedClass.text" , "{0} n''est pas valide dans {1}" },
        { "UnknownClass.text" , "{0} n''est pas une métaclasse reconnue" },
  };

  /** KEYS */
  public static final String ABSOLUTEURI_TEXT = "AbsoluteURI.text";
  /**
   * Each constant repeats, character for character, the key of one row in contents, in the same
   * order. If a key is renamed in one place but not the other, getString throws
   * MissingResourceException for the stale name unless a parent bundle still supplies it.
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
   * The plural and singular ignore-count texts take the same single argument and differ only in
   * grammatical number. The bundle does no counting, so the caller picks the key that matches {0}.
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
   * The error text takes three arguments: two inside the parentheses and the third after the
   * colon. With 12, 5 and "x" it gives "Erreur (12, 5) : x". The space before the colon follows
   * French typography.
   */
  public static final String ERRORMESSAGE_TEXT = "ErrorMessage.text";
  /**
   * The no-location error and warning variants take the whole message as their only argument, {0},
   * so a caller with nothing to fill the two parenthesised slots uses these keys instead.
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
   * These are compile-time String constants, so any class that uses them gets the value copied
   * into its own class file. After a key changes here, those callers must be recompiled, or they
   * keep looking up the old key.
   */
  public static final String UNKNOWNCLASS_TEXT = "UnknownClass.text";
}
