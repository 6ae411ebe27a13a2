/*
 * Supplies the Korean text for XMI reader errors and warnings as a resource bundle whose keys all
 * end in ".text". The contents table pairs each key with a message pattern. Placeholders such as
 * {0} and {1} in a pattern are filled in by the code that formats it. The public constants repeat
 * those keys so callers can look messages up without retyping literals. ResourceBundle.getBundle
 * finds this class through the "_ko" suffix on the base name when a Korean locale is requested.
 * Any key missing here is looked up in whatever parent bundle getBundle chained to it.
 */
package oracle.mof.xmi.res;

import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle, so the superclass builds its key lookup from getContents on first
 * use and answers getString and getObject from it. This class adds only the table and the key
 * constants.
 */
public class XMIResources_ko extends ListResourceBundle
{
    /**
     * Returns the shared static table itself rather than a copy. ListResourceBundle reads it once
     * to fill its lookup map, where a repeated key would replace the earlier entry and a null key
     * or value would raise NullPointerException.
     */
    public Object[][] getContents()
    {
        return contents;
    }
    
    /**
     * Each row is a two-element array holding a key and then its value. Every value is a String,
     * so getString works for every key. The rows come in groups: XMI reading problems first, then
     * the error and warning wrappers, then bean method and value checks, then metaclass checks.
     */
    static final Object[][] contents =
{
       
        {"AbsoluteURI.text", "{0}은(는) 절대 URI가 아닙니다."},
        {"CreateAbstractInstance.text", "{0}은(는) 추상적입니다."},
        {"ComplexDatatypeContent.text", "데이터 유형에는 중첩된 XML 요소가 포함될 수 없습니다."},
        {"CompositeAsValue.text", "조합을 인스턴스 값으로 설정할 수 없습니다."},
        {"DereferenceIgnoredElement.text", "무시된 요소 {0}을(를) 참조 해제하려고 시도했습니다."},
        {"DereferenceMissingElement.text", "누락된 요소 {0}을(를) 참조 해제하려고 시도했습니다."},
        {"DuplicateId.text", "{0}은(는) 고유 식별자가 아닙니다."},
        {"EntityNotResolved.text", "{0}이(가) 분석되지 않았습니다."},
        {"ErrorReportingFailed.text", "오류 보고를 실패했습니다."},
        {"IgnoreElement.text", "{0} 요소가 무시되었습니다."},
        {"InstanceCreationFailed.text", "인스턴스 생성을 실패했습니다."},
        {"InvalidURI.text", "{0}은(는) 적합한 URI가 아닙니다."},
        { "MixedDatatypeContent.text", "데이터 유형에 단순 콘텐츠와 복합 콘텐츠가 혼합되었습니다."},
        { "MultipleIdProperties.text", "{0}에 ID 속성이 여러 개 있습니다."},
        { "MultipleLabelProperties.text", "{0}에 레이블 속성이 여러 개 있습니다."},
        { "MultipleUUIDProperties.text", "{0}에 UUID 속성이 여러 개 있습니다."},
        { "NilDatatypeNotTrue.text", "nil은 'true' 값만 가질 수 있습니다."},
        { "ReferenceCycle.text", "{0}에 대한 순환이 감지되었습니다."},
        { "TotalIgnoresPlural.text", "식별자가 있는 {0}개의 요소가 무시되었습니다. 무시된 요소를 확인하려면 로그가 지원되지 않는 옵션을 사용으로 설정하여 다시 임포트하십시오."},
        { "TotalIgnoresSingular.text", "식별자가 있는 {0}개의 요소가 무시되었습니다. 무시된 요소를 확인하려면 로그가 지원되지 않는 옵션을 사용으로 설정하여 다시 임포트하십시오."},
        { "UnknownCompositeType.text", "{0}에는 기본 유형이 없으며 xmi:type 속성이 필요합니다."},
        { "UnknownMetamodel.text", "{0} 버전 {1}은(는) 인식된 메타 모델이 아닙니다." },
        { "UnknownNamespace.text", "{0}은(는) 인식된 네임스페이스가 아닙니다." },
        { "UnknownXMIVersion.text", "알 수 없는 XMI 버전" },
        { "UnsupportedXMIVersion.text", "{0}은(는) 지원되지 않습니다." },
        { "UseError.text", "무시된 요소 {0}을(를) 사용하려고 시도했습니다." },
        { "VersionMismatch.text", "{0}은(는) {1}에 대해 올바르지 않은 버전입니다." },
        { "WrongXMI1XRoot.text", "XMI 1.x 문서의 루트는 'XMI'여야 합니다." },
        { "WrongXMI2XRoot.text", "XMI 2.x 문서의 루트는 'XMI' 또는 모델 요소여야 합니다." },
        { "XMI1XCompositePropertyAttributes.text", "XMI 1.x 조합 XML 요소에는 속성이 없어야 합니다." },
        { "XMI2XCompositeElement.text", "조합 요소에 대한 XMI 2.x 판독기 오류" },
        { "XMI2XReferenceContent.text", "XMI 2.x 참조에는 중첩된 콘텐츠가 없어야 합니다." },
        
        { "ErrorMessage.text", "오류({0}, {1}): {2}"} ,
        { "NoLocationErrorMessage.text", "오류: {0}"} ,
        { "WarningMessage.text", "경고({0}, {1}): {2}"} ,
        { "NoLocationWarningMessage.text", "경고: {0}"} ,

        { "IncorrectMethodArg.text", "{0}이(가) 필요합니다."},
        { "InvalidBeanMethod.text", "{0}은(는) 적합한 XMI bean 메소드가 아닙니다."},
        { "InvalidBeanMethodRedefinition.text", "{0}은(는) 적합한 XMI bean 메소드 재정의가 아닙니다."},
        { "InvalidBeanMethodParameter.text", "{0}에 적합한 XMI bean 매개변수가 없습니다."},
        { "InvalidIdMethod.text", "{0}은(는) 적합한 XMI ID 메소드가 아닙니다."},
        { "InvalidUUIDMethod.text", "{0}은(는) 적합한 XMI UUID 메소드가 아닙니다."},
        { "InvalidLabelMethod.text", "{0}은(는) 적합한 XMI 레이블 메소드가 아닙니다."},
        { "InvalidBooleanValue.text", "{0}은(는) 적합한 부울 값이 아닙니다."},
        { "NumberTooBig.text", "{0}이(가) 너무 큽니다."},
        
        { "RestrictedClass.text", "{0}은(는) {1}에서 부적합합니다."},
        { "UnknownClass.text", "{0}은(는) 인식된 메타 클래스가 아닙니다."}
    };
    
    // constants
    public final static String ABSOLUTEURI_TEXT = "AbsoluteURI.text";
    /**
     * Each constant equals a key in the contents table. If a constant and its row drift apart, a
     * lookup through the constant finds nothing here, and getString throws
     * MissingResourceException unless a parent bundle holds the key.
     */
    public final static String CREATEABSTRACTINSTANCE_TEXT = "CreateAbstractInstance.text";
    public final static String COMPLEXDATATYPECONTENT_TEXT = "ComplexDatatypeContent.text";
    public final static String COMPOSITEASVALUE_TEXT = "CompositeAsValue.text";
    public final static String DEREFERENCEIGNOREDELEMENT_TEXT = "DereferenceIgnoredElement.text";
    public final static String DEREFERENCEMISSINGELEMENT_TEXT = "DereferenceMissingElement.text";
    public final static String DUPLICATEID_TEXT = "DuplicateId.text";
    public final static String ENTITYNOTRESOLVED_TEXT = "EntityNotResolved.text";
    public final static String ERRORREPORTINGFAILED_TEXT = "ErrorReportingFailed.text";
    public final static String IGNOREELEMENT_TEXT = "IgnoreElement.text";
    public final static String INSTANCECREATIONFAILED_TEXT = "InstanceCreationFailed.text";
    public final static String INVALIDURI_TEXT = "InvalidURI.text";
    public final static String MIXEDDATATYPECONTENT_TEXT = "MixedDatatypeContent.text";
    public final static String MULTIPLEIDPROPERTIES_TEXT = "MultipleIdProperties.text";
    public final static String MULTIPLELABELPROPERTIES_TEXT = "MultipleLabelProperties.text";
    public final static String MULTIPLEUUIDPROPERTIES_TEXT = "MultipleUUIDProperties.text";
    public final static String NILDATATYPENOTTRUE_TEXT = "NilDatatypeNotTrue.text";
    public final static String REFERENCECYCLE_TEXT = "ReferenceCycle.text";
    /**
     * Plural and singular are separate keys. In this Korean table both hold the same pattern, with
     * the count as {0}.
     */
    public final static String TOTALIGNORESPLURAL_TEXT = "TotalIgnoresPlural.text";
    public final static String TOTALIGNORESSINGULAR_TEXT = "TotalIgnoresSingular.text";
    public final static String UNKNOWNCOMPOSITETYPE_TEXT = "UnknownCompositeType.text";
    public final static String UNKNOWNMETAMODEL_TEXT = "UnknownMetamodel.text";
    public final static String UNKNOWNNAMESPACE_TEXT = "UnknownNamespace.text";
    public final static String UNKNOWNXMIVERSION_TEXT = "UnknownXMIVersion.text";
    public final static String UNSUPPORTEDXMIVERSION_TEXT = "UnsupportedXMIVersion.text";
    public final static String USEERROR_TEXT = "UseError.text";
    public final static String VERSIONMISMATCH_TEXT = "VersionMismatch.text";
    public final static String WRONGXMI1XROOT_TEXT = "WrongXMI1XRoot.text";
    public final static String WRONGXMI2XROOT_TEXT = "WrongXMI2XRoot.text";
    public final static String XMI1XCOMPOSITEPROPERTYATTRIBUTES_TEXT = "XMI1XCompositePropertyAttributes.text";
    public final static String XMI2XCOMPOSITEELEMENT_TEXT = "XMI2XCompositeElement.text";
    public final static String XMI2XREFERENCECONTENT_TEXT = "XMI2XReferenceContent.text";
    
    /**
     * Wrapper patterns: the plain forms take three arguments, the first two placed in parentheses
     * before the third, while the NoLocation forms take only one.
     */
    public final static String ERRORMESSAGE_TEXT = "ErrorMessage.text";
    public final static String NOLOCATIONERRORMESSAGE_TEXT = "NoLocationErrorMessage.text";
    public final static String WARNINGMESSAGE_TEXT = "WarningMessage.text";
    public final static String NOLOCATIONWARNINGMESSAGE_TEXT = "NoLocationWarningMessage.text";

    /**
     * Keys for messages about XMI bean methods, their parameters and boolean or numeric values;
     * each pattern takes the offending item as {0}.
     */
    public final static String INCORRECTMETHODARG_TEXT = "IncorrectMethodArg.text";
    public final static String INVALIDBEANMETHOD_TEXT = "InvalidBeanMethod.text";
    public final static String INVALIDBEANMETHODREDEFINITION_TEXT = "InvalidBeanMethodRedefinition.text";
    public final static String INVALIDBEANMETHODPARAMETER_TEXT = "InvalidBeanMethodParameter.text";
    public final static String INVALIDIDMETHOD_TEXT = "InvalidIdMethod.text";
    public final static String INVALIDUUIDMETHOD_TEXT = "InvalidUUIDMethod.text";
    public final static String INVALIDLABELMETHOD_TEXT = "InvalidLabelMethod.text";
    public final static String INVALIDBOOLEANVALUE_TEXT = "InvalidBooleanValue.text";
    public final static String NUMBERTOOBIG_TEXT = "NumberTooBig.text";
    
    /**
     * RestrictedClass fills two placeholders, {0} and {1}, while UnknownClass fills only {0}.
     */
    public final static String RESTRICTEDCLASS_TEXT = "RestrictedClass.text";
    public final static String UNKNOWNCLASS_TEXT = "UnknownClass.text";

}
