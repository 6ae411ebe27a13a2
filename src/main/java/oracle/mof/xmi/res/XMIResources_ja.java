/*
 * Supplies the Japanese-locale texts for XMI diagnostics as a ListResourceBundle. A static
 * two-column table pairs each lookup key with a message pattern, and getContents hands that table
 * to the base class, which answers getString and getObject from it. The _ja suffix follows the
 * ResourceBundle naming convention that makes this the variant chosen for Japanese locales by
 * ResourceBundle.getBundle. The public string constants repeat each key so callers can name a
 * message without spelling the key inline. Braced numbers in the texts mark positional arguments
 * that the caller fills in when it builds a diagnostic.
 */
package oracle.mof.xmi.res;

import java.util.ListResourceBundle;

/**
 * This class maintains the localized text message for diagnostic errors and warnings.
 */
public class XMIResources_ja extends ListResourceBundle
{
   /**
    * ListResourceBundle calls this when it first needs a key and builds its lookup map from the
    * rows, using column zero as the key and column one as the value.
    */
   public Object[][] getContents()
   {
      // Hands back the shared static table itself rather than building a new one, so every call
      // returns the same array object.
      return contents;
   }

   /**
    * The individual error texts that go to make up an XMI diagnostic.
    */
   static final Object[][] contents = new Object[][]
   {
      { "AbsoluteURI.text", "{0}は絶対URIではありません" },
      { "CreateAbstractInstance.text", "{0}は抽象です" },
      { "ComplexDatatypeContent.text", "データ型ではネストされたXML要素は使用できません" },
      { "CompositeAsValue.text", "コンポジットはインスタンス値として設定できません" },
      { "DereferenceIgnoredElement.text", "逆参照時に要素{0}が無視されました" },
      { "DereferenceMissingElement.text", "逆参照時に要素{0}がありません" },
      { "DuplicateId.text", "{0}は一意の識別子ではありません" },
      { "EntityNotResolved.text", "{0}は解決されていません" },
      { "ErrorReportingFailed.text", "エラー報告は失敗しました" },
      { "IgnoreElement.text", "要素{0}は無視されました" },
      { "InstanceCreationFailed.text", "インスタンスの作成に失敗しました" },
      { "InvalidURI.text", "{0}は無効なURIです" },
      { "MixedDatatypeContent.text", "単純コンテンツと複合コンテンツがデータ型内で混在しています" },
      { "MultipleIdProperties.text", "{0}には複数のIDプロパティがあります" },
      { "MultipleLabelProperties.text", "{0}には複数のラベル・プロパティがあります" },
      { "MultipleUUIDProperties.text", "{0}には複数のUUIDプロパティがあります" },
      { "NilDatatypeNotTrue.text", "nilには'true'の値のみ許可されています" },
      { "ReferenceCycle.text", "{0}のサイクルが検出されました" },
      { "TotalIgnoresPlural.text", "識別子を持つ{0}要素が無視されました。どの要素が無視されたかを調べるため、サポート対象外のログ・オプションを有効にして再インポートしてください" },
      { "TotalIgnoresSingular.text", "識別子を持つ{0}要素が無視されました。どの要素が無視されたかを調べるため、サポート対象外のログ・オプションを有効にして再インポートしてください" },
      { "UnknownCompositeType.text", "{0}にはデフォルト・タイプがないため、xmi:type属性が必要です" },
      { "UnknownMetamodel.text", "{0}バージョン{1}は、認識されたメタモデルではありません" },
      { "UnknownNamespace.text", "{0}は認識されたネームスペースではありません" },
      { "UnknownXMIVersion.text", "不明なXMIバージョン" },
      { "UnsupportedXMIVersion.text", "{0}はサポートされていません" },
      { "UseError.text", "使用時に要素{0}が無視されました" },
      { "VersionMismatch.text", "{0}は{1}に対する正しいバージョンではありません" },
      { "WrongXMI1XRoot.text", "XMI 1.xドキュメントのルートは'XMI'にする必要があります" },
      { "WrongXMI2XRoot.text", "XMI 2.xドキュメントのルートは'XMI'またはモデル要素にする必要があります" },
      { "XMI1XCompositePropertyAttributes.text", "XMI 1.xコンポジットXML要素には属性を指定しないでください" },
      { "XMI2XCompositeElement.text", "XMI 2.xリーダーはコンポジット要素に対して失敗しました" },
      { "XMI2XReferenceContent.text", "XMI 2.x参照にはネストされたコンテンツを指定しないでください" },
      { "ErrorMessage.text", "エラー({0}、{1}): {2}" },
      { "NoLocationErrorMessage.text", "エラー: {0}" },
      { "WarningMessage.text", "警告({0}、{1}): {2}" },
      { "NoLocationWarningMessage.text", "警告: {0}" },
      { "IncorrectMethodArg.text", "{0}が必要です" },
      { "InvalidBeanMethod.text", "{0}は有効なXMI Beanメソッドではありません" },
      { "InvalidBeanMethodRedefinition.text", "{0}は有効なXMI Beanメソッドの再定義ではありません" },
      { "InvalidBeanMethodParameter.text", "{0}に有効なXMI Beanパラメータがありません" },
      { "InvalidIdMethod.text", "{0}は有効なXMI IDメソッドではありません" },
      { "InvalidUUIDMethod.text", "{0}は有効なXMI UUIDメソッドではありません" },
      { "InvalidLabelMethod.text", "{0}は有効なXMIラベル・メソッドではありません" },
      { "InvalidBooleanValue.text", "{0}は有効なブール値ではありません" },
      { "NumberTooBig.text", "{0}は大きすぎます" },
      { "RestrictedClass.text", "{0}は{1}では無効です" },
      { "UnknownClass.text", "{0}は、認識されたメタクラスではありません" }
};

   /**
    * Variable names for the individual errors. Not used anywhere else in this class.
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
    * The plural key and the singular key map to the same Japanese sentence, so whichever one a
    * caller picks by count, the output in this locale is identical; both keys must still exist or
    * a lookup of the missing one fails.
    */
   public static final String TOTALIGNORESPLURAL_TEXT = "TotalIgnoresPlural.text";
   public static final String TOTALIGNORESSINGULAR_TEXT = "TotalIgnoresSingular.text";
   public static final String UNKNOWNCOMPOSITETYPE_TEXT = "UnknownCompositeType.text";
   /**
    * Its pattern takes two arguments, with {0} as the metamodel name and {1} as its version, so a
    * caller must pass them in that order.
    */
   public static final String UNKNOWNMETAMODEL_TEXT = "UnknownMetamodel.text";
   public static final String UNKNOWNNAMESPACE_TEXT = "UnknownNamespace.text";
   public static final String UNKNOWNXMIVERSION_TEXT = "UnknownXMIVersion.text";
   public static final String UNSUPPORTEDXMIVERSION_TEXT = "UnsupportedXMIVersion.text";
   public static final String USEERROR_TEXT = "UseError.text";
   /**
    * Its pattern also takes two arguments: {0} is the item whose version is wrong and {1} is what
    * it was checked against.
    */
   public static final String VERSIONMISMATCH_TEXT = "VersionMismatch.text";
   public static final String WRONGXMI1XROOT_TEXT = "WrongXMI1XRoot.text";
   public static final String WRONGXMI2XROOT_TEXT = "WrongXMI2XRoot.text";
   public static final String XMI1XCOMPOSITEPROPERTYATTRIBUTES_TEXT = "XMI1XCompositePropertyAttributes.text";
   public static final String XMI2XCOMPOSITEELEMENT_TEXT = "XMI2XCompositeElement.text";
   public static final String XMI2XREFERENCECONTENT_TEXT = "XMI2XReferenceContent.text";
   /**
    * Its pattern takes three arguments: {0} and {1} give the location in parentheses and {2} is
    * the message itself. For example, the arguments 12, 5 and a message text m yield エラー(12、5): m.
    */
   public static final String ERRORMESSAGE_TEXT = "ErrorMessage.text";
   /**
    * This is the single-argument form for when no location is known, so the message text alone
    * fills {0}.
    */
   public static final String NOLOCATIONERRORMESSAGE_TEXT = "NoLocationErrorMessage.text";
   /**
    * This mirrors ERRORMESSAGE_TEXT with a warning prefix and the same three-argument layout, with
    * location first and message last.
    */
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
   /**
    * Takes two arguments, {0} for the rejected class and {1} for the context in which it is not
    * allowed.
    */
   public static final String RESTRICTEDCLASS_TEXT = "RestrictedClass.text";
   /**
    * Each constant must equal a key in the contents table character for character; a constant with
    * no matching row makes getString on this bundle throw MissingResourceException.
    */
   public static final String UNKNOWNCLASS_TEXT = "UnknownClass.text";
}
