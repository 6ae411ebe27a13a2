/*
 * Supplies Traditional Chinese (Taiwan) texts for XMI reading errors, warnings and XMI bean-method
 * checks as a list resource bundle whose keys all end in ".text". The inherited ResourceBundle
 * lookup gets the key/text rows from getContents and answers lookups from them. Callers name a
 * key, ideally through the matching public constant, and fill the numbered placeholders in the
 * returned text themselves. Nothing here changes after class initialization.
 */
package oracle.mof.xmi.res;

import java.util.ListResourceBundle;

/**
 * Locale matching goes by the class-name suffix: ResourceBundle.getBundle with base name
 * oracle.mof.xmi.res.XMIResources and locale zh_TW resolves to this class. A key missing here is
 * then sought in whatever parent bundles getBundle links to it.
 */
public class XMIResources_zh_TW extends ListResourceBundle
{

  /**
   * Returns the shared static array itself rather than a copy. ListResourceBundle reads these rows
   * into its own lookup map on first use, so later changes to the array do not reach the bundle.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Each row is a key and then its text. Neither may be null, since the inherited lookup rejects
   * nulls, and a repeated key silently keeps only the later row. Placeholder numbers are argument
   * positions, not sentence order: RestrictedClass reads "{1} 中的 {0} 無效", so with arguments
   * ("Foo", "Bar") Bar is printed first. ErrorMessage and WarningMessage take three arguments
   * shaped as ({0},{1}): {2}, while their NoLocation forms take only {0}.
   */
  static final Object[][] contents = { 
    { "AbsoluteURI.text", "{0} 不是絕對 URI" }, 
    { "CreateAbstractInstance.text", "{0} 為摘要" }, 
    { "ComplexDatatypeContent.text", "資料類型不能包含巢狀 XML 元素" }, 
    { "CompositeAsValue.text", "不能將複合設為執行處理值" }, 
    { "DereferenceIgnoredElement.text", "嘗試取消參照忽略的元素 {0}" }, 
    { "DereferenceMissingElement.text", "嘗試取消參照遺漏的元素 {0}" }, 
    { "DuplicateId.text", "{0} 不是獨一無二的 ID" }, 
    { "EntityNotResolved.text", "未解析 {0}" }, 
    { "ErrorReportingFailed.text", "錯誤報告失敗" }, 
    { "IgnoreElement.text", "已忽略元素 {0}" }, 
    { "InstanceCreationFailed.text", "無法建立執行處理" }, 
    { "InvalidURI.text", "{0} 不是有效的 URI" }, 
    { "MixedDatatypeContent.text", "資料類型中混合了簡單和複雜的內容" }, 
    { "MultipleIdProperties.text", "{0} 有多個 ID 特性" }, 
    { "MultipleLabelProperties.text", "{0} 有多個標籤特性" }, 
    { "MultipleUUIDProperties.text", "{0} 有多個 UUID 特性" }, 
    { "NilDatatypeNotTrue.text", "nil 的值只能是 'true'" }, 
    { "ReferenceCycle.text", "偵測到 {0} 的循環" }, 
    { "TotalIgnoresPlural.text", "已忽略 {0} 個具有 ID 的元素, 請在啟用不支援日誌選項的情況下重新匯入, 以查看是哪些元素" }, 
    { "TotalIgnoresSingular.text", "已忽略 {0} 個具有 ID 的元素, 請在啟用不支援日誌選項的情況下重新匯入, 以查看是哪個元素" }, 
    { "UnknownCompositeType.text", "{0} 沒有預設類型, 因此需有一個 xmi:type 屬性" }, 
    { "UnknownMetamodel.text", "{0} 版本 {1} 不是可辨識的描述模型" }, 
    { "UnknownNamespace.text", "{0} 不是可辨識的命名空間" }, 
    { "UnknownXMIVersion.text", "不明的 XMI 版本" }, 
    { "UnsupportedXMIVersion.text", "不支援 {0}" }, 
    { "UseError.text", "嘗試使用已忽略的元素 {0}" }, 
    { "VersionMismatch.text", "{0} 對 {1} 而言不是正確的版本" }, 
    { "WrongXMI1XRoot.text", "XMI 1.x 文件的根目錄應該是 'XMI'" }, 
    { "WrongXMI2XRoot.text", "XMI 2.x 文件的根目錄應該是 'XMI' 或模型元素" }, 
    { "XMI1XCompositePropertyAttributes.text", "XMI 1.x 複合 XML 元素不應該有屬性" }, 
    { "XMI2XCompositeElement.text", "複合元素 的 XMI 2.x 讀取器失敗" }, 
    { "XMI2XReferenceContent.text", "XMI 2.x 參照不應包含巢狀內容" }, 
    { "ErrorMessage.text", "錯誤 ({0},{1}): {2}" }, 
    { "NoLocationErrorMessage.text", "錯誤: {0}" }, 
    { "WarningMessage.text", "警告 ({0},{1}): {2}" }, 
    { "NoLocationWarningMessage.text", "警告: {0}" }, 
    { "IncorrectMethodArg.text", "預期為 {0}" }, 
    { "InvalidBeanMethod.text", "{0} 不是有效的 XMI Bean 方法" }, 
    { "InvalidBeanMethodRedefinition.text", "{0} 不是有效的 XMI Bean 方法重新定義" }, 
    { "InvalidBeanMethodParameter.text", "{0} 未包含有效的 XMI Bean 參數" }, 
    { "InvalidIdMethod.text", "{0} 不是有效的 XMI ID 方法" }, 
    { "InvalidUUIDMethod.text", "{0} 不是有效的 XMI UUID 方法" }, 
    { "InvalidLabelMethod.text", "{0} 不是有效的 XMI 標籤方法" }, 
    { "InvalidBooleanValue.text", "{0} 不是有效的布林值" }, 
    { "NumberTooBig.text", "{0} 太大" }, 
    { "RestrictedClass.text", "{1} 中的 {0} 無效" }, 
    { "UnknownClass.text", "無法辨識的 {0} 描述類別" }
  };

  /**
   * Each constant holds exactly the key of one row in contents, named as that key upper-cased
   * without the dot. If a key is renamed, its row and its constant must change together, or
   * lookups through the constant will no longer find this text.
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
   * The plural and singular keys both take the count as {0} and differ only in their last phrase.
   * The caller picks which one to use; this bundle holds no rule tying a count to either key.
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
  public static final String ERRORMESSAGE_TEXT = "ErrorMessage.text";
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
   * The constants follow the table row for row, 47 of each. Keeping that order when adding a
   * message keeps the two lists easy to compare.
   */
  public static final String UNKNOWNCLASS_TEXT = "UnknownClass.text";
}
