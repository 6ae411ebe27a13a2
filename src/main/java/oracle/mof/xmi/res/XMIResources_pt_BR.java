/*
 * Supplies Brazilian Portuguese texts for the errors and warnings raised while reading XMI
 * documents, as a java.util.ListResourceBundle. ResourceBundle.getBundle finds the class by its
 * name, which is the base name plus the pt_BR suffix. On the first lookup it asks getContents for
 * the key-to-text table. Keys missing here are then looked for in less specific bundles of the
 * same family, if there are any. The public string constants repeat the table's keys, so callers
 * can name a message without writing its key as a literal.
 */
package oracle.mof.xmi.res;

import java.util.ListResourceBundle;

/**
 * The name must stay the exact base name followed by _pt_BR, because bundle lookup matches a class
 * to a locale by that suffix. The class also needs the public no-argument constructor it gets by
 * default, since the lookup creates it by reflection.
 */
public class XMIResources_pt_BR extends ListResourceBundle {

  /**
   * ListResourceBundle copies these rows into its own lookup map and throws NullPointerException
   * if a key or value is null, so every row must hold two non-null strings.
   */
  @Override
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Each row is a pair: the lookup key, then a pattern whose {n} markers follow
   * java.text.MessageFormat syntax and are filled by index from the arguments the caller passes.
   * Keys must be spelled exactly as in the other locale bundles, and a translation must keep the
   * same marker indices, because callers pass one argument list for every language. For example,
   * "{0} versão {1} não é um metamodelo reconhecido" formatted with "A" and "2" gives "A versão 2
   * não é um metamodelo reconhecido".
   */
  static final Object[][] contents = {
                                      {
                                       "AbsoluteURI.text",
                                       "{0} não é um URI absoluto"},{
                                       "CreateAbstractInstance.text",
                                       "{0} é abstrato"},{
                                       "ComplexDatatypeContent.text",
                                       "Os tipos de dados não podem ter elementos XML aninhados"},{
                                       "CompositeAsValue.text",
                                       "Os compostos não podem ser definidos como valores de instância"},{
                                       "DereferenceIgnoredElement.text",
                                       "Tentativa de retirar referência ao elemento ignorado {0}"},{
                                       "DereferenceMissingElement.text",
                                       "Tentativa de retirar referência ao elemento ausente {0}"},{
                                       "DuplicateId.text",
                                       "{0} não é um identificador exclusivo"},{
                                       "EntityNotResolved.text",
                                       "{0} não resolvido"},{
                                       "ErrorReportingFailed.text",
                                       "Falha na criação do relatório de erro"},{
                                       "IgnoreElement.text",
                                       "Elemento {0} ignorado"},{
                                       "InstanceCreationFailed.text",
                                       "Falha ao criar a instância"},{
                                       "InvalidURI.text",
                                       "{0} não é um URI válido"},{
                                       "MixedDatatypeContent.text",
                                       "Conteúdo simples e complexo misturado no tipo de dados"},{
                                       "MultipleIdProperties.text",
                                       "{0} possui várias propriedades de id"},{
                                       "MultipleLabelProperties.text",
                                       "{0} possui várias propriedades de label"},{
                                       "MultipleUUIDProperties.text",
                                       "{0} possui várias propriedades de uuid"},{
                                       "NilDatatypeNotTrue.text",
                                       "nil só pode ter o valor 'true'"},{
                                       "ReferenceCycle.text",
                                       "Ciclo detectado para {0}"},{
                                       "TotalIgnoresPlural.text",
                                       "{0} elementos com identificadores ignorados. Reimporte com a opção não suportada do log para ver quais"},{
                                       "TotalIgnoresSingular.text",
                                       "{0} elemento com identificador ignorado. Reimporte com a opção não suportada do log para ver qual"},{
                                       "UnknownCompositeType.text",
                                       "{0} não possui tipo padrão e exige um atributo xmi:type"},{
                                       "UnknownMetamodel.text",
                                       "{0} versão {1} não é um metamodelo reconhecido"},{
                                       "UnknownNamespace.text",
                                       "{0} não é um namespace reconhecido"},{
                                       "UnknownXMIVersion.text",
                                       "Versão XMI desconhecida"},{
                                       "UnsupportedXMIVersion.text",
                                       "{0} não é suportado"},{
                                       "UseError.text",
                                       "Tentativa de usar elemento ignorado {0}"},{
                                       "VersionMismatch.text",
                                       "{0} é a versão incorreta para {1}"},{
                                       "WrongXMI1XRoot.text",
                                       "A raiz de um documento XMI 1.x deve ser 'XMI'"},{
                                       "WrongXMI2XRoot.text",
                                       "A raiz de um documento XMI 2.x deve ser 'XMI' ou um elemento do modelo"},{
                                       "XMI1XCompositePropertyAttributes.text",
                                       "Elementos XML compostos do XMI 1.x não devem ter atributos"},{
                                       "XMI2XCompositeElement.text",
                                       "Falha ao ler o XMI 2.x para elementos compostos"},{
                                       "XMI2XReferenceContent.text",
                                       "As referências de XMI 2.x não devem ter conteúdo aninhado"},{
                                       "ErrorMessage.text",
                                       "Erro({0},{1}): {2}"},{
                                       "NoLocationErrorMessage.text",
                                       "Erro: {0}"},{
                                       "WarningMessage.text",
                                       "Advertência({0},{1}): {2}"},{
                                       "NoLocationWarningMessage.text",
                                       "Advertência: {0}"},{
                                       "IncorrectMethodArg.text",
                                       "Esperado {0}"},{
                                       "InvalidBeanMethod.text",
                                       "{0} não é um método bean válido de XMI"},{
                                       "InvalidBeanMethodRedefinition.text",
                                       "{0} não é uma redefinição válida do método bean XMI"},{
                                       "InvalidBeanMethodParameter.text",
                                       "{0} não tem parâmetros bean válidos de XMI"},{
                                       "InvalidIdMethod.text",
                                       "{0} não é um método válido de id de XMI"},{
                                       "InvalidUUIDMethod.text",
                                       "{0} não é um método uuid XMI válido"},{
                                       "InvalidLabelMethod.text",
                                       "{0} não é um método de label XMI válido"},{
                                       "InvalidBooleanValue.text",
                                       "{0} não é um valor booleano válido"},{
                                       "NumberTooBig.text",
                                       "{0} é muito grande"},{
                                       "RestrictedClass.text",
                                       "{0} inválido em {1}"},{
                                       "UnknownClass.text",
                                       "{0} não é uma metaclasse reconhecida"}
                              };

  /**
   * These are compile-time constants, so code that uses them gets the value copied in when it is
   * compiled, and that code must be recompiled after a value changes. There is one constant per
   * table row, 47 in all and in the same order. Each value must equal its row's key, or a
   * getString call with it throws MissingResourceException.
   */
  public static final String ABSOLUTEURI_TEXT =  "AbsoluteURI.text";
  public static final String CREATEABSTRACTINSTANCE_TEXT =  "CreateAbstractInstance.text";
  public static final String COMPLEXDATATYPECONTENT_TEXT =  "ComplexDatatypeContent.text";
  public static final String COMPOSITEASVALUE_TEXT =  "CompositeAsValue.text";
  public static final String DEREFERENCEIGNOREDELEMENT_TEXT =  "DereferenceIgnoredElement.text";
  public static final String DEREFERENCEMISSINGELEMENT_TEXT =  "DereferenceMissingElement.text";
  /**
   * Its text takes one argument, the identifier that is not unique, placed before the rest of the
   * sentence.
   */
  public static final String DUPLICATEID_TEXT =  "DuplicateId.text";
  public static final String ENTITYNOTRESOLVED_TEXT =  "EntityNotResolved.text";
  public static final String ERRORREPORTINGFAILED_TEXT =  "ErrorReportingFailed.text";
  public static final String IGNOREELEMENT_TEXT =  "IgnoreElement.text";
  public static final String INSTANCECREATIONFAILED_TEXT =  "InstanceCreationFailed.text";
  public static final String INVALIDURI_TEXT =  "InvalidURI.text";
  public static final String MIXEDDATATYPECONTENT_TEXT =  "MixedDatatypeContent.text";
  public static final String MULTIPLEIDPROPERTIES_TEXT =  "MultipleIdProperties.text";
  public static final String MULTIPLELABELPROPERTIES_TEXT =  "MultipleLabelProperties.text";
  public static final String MULTIPLEUUIDPROPERTIES_TEXT =  "MultipleUUIDProperties.text";
  public static final String NILDATATYPENOTTRUE_TEXT =  "NilDatatypeNotTrue.text";
  public static final String REFERENCECYCLE_TEXT =  "ReferenceCycle.text";
  /**
   * This key and the next name two texts that differ only in number agreement, elementos and quais
   * against elemento and qual. The table does not choose between them, so the caller must pick the
   * key from the count it reports and pass that count as {0}.
   */
  public static final String TOTALIGNORESPLURAL_TEXT =  "TotalIgnoresPlural.text";
  public static final String TOTALIGNORESSINGULAR_TEXT =  "TotalIgnoresSingular.text";
  public static final String UNKNOWNCOMPOSITETYPE_TEXT =  "UnknownCompositeType.text";
  /**
   * Its text takes two arguments, {0} before the word versão and {1} after it.
   */
  public static final String UNKNOWNMETAMODEL_TEXT =  "UnknownMetamodel.text";
  public static final String UNKNOWNNAMESPACE_TEXT =  "UnknownNamespace.text";
  public static final String UNKNOWNXMIVERSION_TEXT =  "UnknownXMIVersion.text";
  public static final String UNSUPPORTEDXMIVERSION_TEXT =  "UnsupportedXMIVersion.text";
  public static final String USEERROR_TEXT =  "UseError.text";
  /**
   * Two arguments: {0} is said to be the wrong version for {1}.
   */
  public static final String VERSIONMISMATCH_TEXT =  "VersionMismatch.text";
  public static final String WRONGXMI1XROOT_TEXT =  "WrongXMI1XRoot.text";
  public static final String WRONGXMI2XROOT_TEXT =  "WrongXMI2XRoot.text";
  public static final String XMI1XCOMPOSITEPROPERTYATTRIBUTES_TEXT =  "XMI1XCompositePropertyAttributes.text";
  public static final String XMI2XCOMPOSITEELEMENT_TEXT =  "XMI2XCompositeElement.text";
  public static final String XMI2XREFERENCECONTENT_TEXT =  "XMI2XReferenceContent.text";
  /**
   * The pattern wraps another message: arguments 0 and 1 fill the parentheses and argument 2
   * follows the colon, so "12", "5" and "x" give "Erro(12,5): x".
   */
  public static final String ERRORMESSAGE_TEXT =  "ErrorMessage.text";
  /**
   * This variant has no parentheses and takes the wrapped message alone as {0}, so "x" gives
   * "Erro: x".
   */
  public static final String NOLOCATIONERRORMESSAGE_TEXT =  "NoLocationErrorMessage.text";
  /**
   * Same shape as the error pattern, with Advertência as the prefix, so "12", "5" and "x" give
   * "Advertência(12,5): x".
   */
  public static final String WARNINGMESSAGE_TEXT =  "WarningMessage.text";
  public static final String NOLOCATIONWARNINGMESSAGE_TEXT =  "NoLocationWarningMessage.text";
  /**
   * The whole text is "Esperado" followed by argument 0, with no other context.
   */
  public static final String INCORRECTMETHODARG_TEXT =  "IncorrectMethodArg.text";
  public static final String INVALIDBEANMETHOD_TEXT =  "InvalidBeanMethod.text";
  public static final String INVALIDBEANMETHODREDEFINITION_TEXT =  "InvalidBeanMethodRedefinition.text";
  public static final String INVALIDBEANMETHODPARAMETER_TEXT =  "InvalidBeanMethodParameter.text";
  public static final String INVALIDIDMETHOD_TEXT =  "InvalidIdMethod.text";
  public static final String INVALIDUUIDMETHOD_TEXT =  "InvalidUUIDMethod.text";
  public static final String INVALIDLABELMETHOD_TEXT =  "InvalidLabelMethod.text";
  public static final String INVALIDBOOLEANVALUE_TEXT =  "InvalidBooleanValue.text";
  /**
   * Its single argument is the value that was too large, placed first in the sentence.
   */
  public static final String NUMBERTOOBIG_TEXT =  "NumberTooBig.text";
  /**
   * Two arguments: the item {0} that is invalid and the context {1} it appears in.
   */
  public static final String RESTRICTEDCLASS_TEXT =  "RestrictedClass.text";
  public static final String UNKNOWNCLASS_TEXT =  "UnknownClass.text";
}
