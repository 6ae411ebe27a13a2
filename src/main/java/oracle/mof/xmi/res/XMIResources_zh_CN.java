/*
 * Supplies Simplified Chinese texts for the same XMI reading errors and warnings, as a
 * java.util.ListResourceBundle that ResourceBundle.getBundle selects for the zh_CN locale. It
 * holds the same 47 keys, in the same order, as the pt_BR bundle next to it, so the two can be
 * compared row by row when keys are added or renamed. The bundle machinery loads getContents on
 * first lookup, and the public constants repeat each key for callers.
 */
package oracle.mof.xmi.res;

import java.util.ListResourceBundle;

/**
 * The _zh_CN suffix is what ties this class to its locale during bundle lookup, so renaming the
 * class breaks that lookup. The class needs its implicit public no-argument constructor, because
 * the lookup creates it by reflection.
 */
public class XMIResources_zh_CN extends ListResourceBundle {

  /**
   * Every row must hold a non-null key and a non-null value, because ListResourceBundle throws
   * NullPointerException while loading its lookup map otherwise.
   */
  @Override
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Rows are key and MessageFormat pattern pairs, and the spacing around markers is part of each
   * pattern. For example, "{0}不是绝对 URI" with "a.xmi" gives "a.xmi不是绝对 URI" with no space, while
   * "{0} 未解析" keeps one. Keys and marker indices must match the other locales, because callers
   * pass the same arguments whatever the language.
   */
  static final Object[][] contents = {
                                      {
                                       "AbsoluteURI.text",
                                       "{0}不是绝对 URI"},{
                                       "CreateAbstractInstance.text",
                                       "{0}是抽象的"},{
                                       "ComplexDatatypeContent.text",
                                       "数据类型不能包含嵌套的 XML 元素"},{
                                       "CompositeAsValue.text",
                                       "不能将组合设置为实例值"},{
                                       "DereferenceIgnoredElement.text",
                                       "尝试解除引用忽略的元素{0}"},{
                                       "DereferenceMissingElement.text",
                                       "尝试解除引用缺少的元素{0}"},{
                                       "DuplicateId.text",
                                       "{0} 不是唯一标识符"},{
                                       "EntityNotResolved.text",
                                       "{0} 未解析"},{
                                       "ErrorReportingFailed.text",
                                       "未能报告错误"},{
                                       "IgnoreElement.text",
                                       "元素 {0} 被忽略"},{
                                       "InstanceCreationFailed.text",
                                       "无法创建实例"},{
                                       "InvalidURI.text",
                                       "{0}不是有效 URI"},{
                                       "MixedDatatypeContent.text",
                                       "数据类型中存在混合的简单和复杂内容"},{
                                       "MultipleIdProperties.text",
                                       "{0} 具有多个 ID 属性"},{
                                       "MultipleLabelProperties.text",
                                       "{0} 具有多个标签属性"},{
                                       "MultipleUUIDProperties.text",
                                       "{0} 具有多个 UUID 属性"},{
                                       "NilDatatypeNotTrue.text",
                                       "零只能具有值 'true'"},{
                                       "ReferenceCycle.text",
                                       "检测到 {0} 的循环"},{
                                       "TotalIgnoresPlural.text",
                                       "已忽略具有标识符的 {0} 元素, 请在启用了日志不支持的选项的情况下重新导入以查看这些元素"},{
                                       "TotalIgnoresSingular.text",
                                       "已忽略具有标识符的 {0} 元素, 请在启用了日志不支持的选项的情况下重新导入以查看该元素"},{
                                       "UnknownCompositeType.text",
                                       "{0}没有默认类型且需要 xmi:type 属性"},{
                                       "UnknownMetamodel.text",
                                       "{0} 版本 {1} 不是已识别的元模型"},{
                                       "UnknownNamespace.text",
                                       "{0} 不是已识别的名称空间"},{
                                       "UnknownXMIVersion.text",
                                       "XMI 版本未知"},{
                                       "UnsupportedXMIVersion.text",
                                       "不支持 {0}"},{
                                       "UseError.text",
                                       "尝试使用忽略的元素 {0}"},{
                                       "VersionMismatch.text",
                                       "{0} 是 {1} 的错误版本"},{
                                       "WrongXMI1XRoot.text",
                                       "XMI 1.x 文档的根应为 'XMI'"},{
                                       "WrongXMI2XRoot.text",
                                       "XMI 2.x 文档的根应为 'XMI' 或模型元素"},{
                                       "XMI1XCompositePropertyAttributes.text",
                                       "XMI 1.x 组合 XML 元素不应有属性"},{
                                       "XMI2XCompositeElement.text",
                                       "组合元素的 XMI 2.x 读进程失败"},{
                                       "XMI2XReferenceContent.text",
                                       "XMI 2.x 引用不应有嵌套内容"},{
                                       "ErrorMessage.text",
                                       "错误 ({0},{1}): {2}"},{
                                       "NoLocationErrorMessage.text",
                                       "错误: {0}"},{
                                       "WarningMessage.text",
                                       "警告 ({0},{1}): {2}"},{
                                       "NoLocationWarningMessage.text",
                                       "警告: {0}"},{
                                       "IncorrectMethodArg.text",
                                       "应为{0}"},{
                                       "InvalidBeanMethod.text",
                                       "{0} 不是有效的 XMI Bean 方法"},{
                                       "InvalidBeanMethodRedefinition.text",
                                       "{0} 不是有效的 XMI Bean 方法重新定义"},{
                                       "InvalidBeanMethodParameter.text",
                                       "{0} 没有有效的 XMI Bean 参数"},{
                                       "InvalidIdMethod.text",
                                       "{0} 不是有效的 XMI ID 方法"},{
                                       "InvalidUUIDMethod.text",
                                       "{0} 不是有效的 XMI UUID 方法"},{
                                       "InvalidLabelMethod.text",
                                       "{0} 不是有效的 XMI 标签方法"},{
                                       "InvalidBooleanValue.text",
                                       "{0} 不是有效的布尔值"},{
                                       "NumberTooBig.text",
                                       "{0} 太大"},{
                                       "RestrictedClass.text",
                                       "{0}在{1}中无效"},{
                                       "UnknownClass.text",
                                       "{0}不是已识别的元类"}
                              };

  /**
   * These compile-time constants are copied into the code that uses them, so that code needs
   * recompiling after a value changes. There is one constant per row, and each value must equal
   * its row key, or getString throws MissingResourceException.
   */
  public static final String ABSOLUTEURI_TEXT =  "AbsoluteURI.text";
  public static final String CREATEABSTRACTINSTANCE_TEXT =  "CreateAbstractInstance.text";
  public static final String COMPLEXDATATYPECONTENT_TEXT =  "ComplexDatatypeContent.text";
  public static final String COMPOSITEASVALUE_TEXT =  "CompositeAsValue.text";
  public static final String DEREFERENCEIGNOREDELEMENT_TEXT =  "DereferenceIgnoredElement.text";
  public static final String DEREFERENCEMISSINGELEMENT_TEXT =  "DereferenceMissingElement.text";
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
   * Both texts put the count {0} before 元素 and differ only in their closing words, 这些元素 against
   * 该元素. The caller still chooses between the two keys from the count, since the table holds no
   * rule for it.
   */
  public static final String TOTALIGNORESPLURAL_TEXT =  "TotalIgnoresPlural.text";
  public static final String TOTALIGNORESSINGULAR_TEXT =  "TotalIgnoresSingular.text";
  public static final String UNKNOWNCOMPOSITETYPE_TEXT =  "UnknownCompositeType.text";
  /**
   * Two arguments: {0} before 版本 and {1} after it.
   */
  public static final String UNKNOWNMETAMODEL_TEXT =  "UnknownMetamodel.text";
  public static final String UNKNOWNNAMESPACE_TEXT =  "UnknownNamespace.text";
  public static final String UNKNOWNXMIVERSION_TEXT =  "UnknownXMIVersion.text";
  public static final String UNSUPPORTEDXMIVERSION_TEXT =  "UnsupportedXMIVersion.text";
  public static final String USEERROR_TEXT =  "UseError.text";
  /**
   * The markers are not in the word order of other languages: {1} is placed inside the phrase and
   * {0} leads. MessageFormat fills markers by index, so "A" and "B" give "A 是 B 的错误版本".
   */
  public static final String VERSIONMISMATCH_TEXT =  "VersionMismatch.text";
  public static final String WRONGXMI1XROOT_TEXT =  "WrongXMI1XRoot.text";
  public static final String WRONGXMI2XROOT_TEXT =  "WrongXMI2XRoot.text";
  public static final String XMI1XCOMPOSITEPROPERTYATTRIBUTES_TEXT =  "XMI1XCompositePropertyAttributes.text";
  public static final String XMI2XCOMPOSITEELEMENT_TEXT =  "XMI2XCompositeElement.text";
  public static final String XMI2XREFERENCECONTENT_TEXT =  "XMI2XReferenceContent.text";
  /**
   * Unlike the pt_BR pattern, a space comes before the parenthesis, so "12", "5" and "x" give "错误
   * (12,5): x".
   */
  public static final String ERRORMESSAGE_TEXT =  "ErrorMessage.text";
  public static final String NOLOCATIONERRORMESSAGE_TEXT =  "NoLocationErrorMessage.text";
  /**
   * The warning counterpart has the same spacing and argument order as the error pattern, with 警告
   * as its prefix.
   */
  public static final String WARNINGMESSAGE_TEXT =  "WarningMessage.text";
  public static final String NOLOCATIONWARNINGMESSAGE_TEXT =  "NoLocationWarningMessage.text";
  /**
   * The text is 应为 followed directly by argument 0, with no space, so "x" gives "应为x".
   */
  public static final String INCORRECTMETHODARG_TEXT =  "IncorrectMethodArg.text";
  public static final String INVALIDBEANMETHOD_TEXT =  "InvalidBeanMethod.text";
  public static final String INVALIDBEANMETHODREDEFINITION_TEXT =  "InvalidBeanMethodRedefinition.text";
  public static final String INVALIDBEANMETHODPARAMETER_TEXT =  "InvalidBeanMethodParameter.text";
  public static final String INVALIDIDMETHOD_TEXT =  "InvalidIdMethod.text";
  public static final String INVALIDUUIDMETHOD_TEXT =  "InvalidUUIDMethod.text";
  public static final String INVALIDLABELMETHOD_TEXT =  "InvalidLabelMethod.text";
  public static final String INVALIDBOOLEANVALUE_TEXT =  "InvalidBooleanValue.text";
  public static final String NUMBERTOOBIG_TEXT =  "NumberTooBig.text";
  /**
   * Two arguments surround 在 and 中无效 without spaces, so "A" and "B" give "A在B中无效".
   */
  public static final String RESTRICTEDCLASS_TEXT =  "RestrictedClass.text";
  public static final String UNKNOWNCLASS_TEXT =  "UnknownClass.text";
}
