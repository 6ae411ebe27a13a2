package oracle.mof.xmi;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks bean constructors and methods with the values used to describe the
 * related {@code XMIProperty}.
 *
 * */

@Retention( RetentionPolicy.RUNTIME )
@Target( { ElementType.CONSTRUCTOR, ElementType.METHOD } )
public @interface XMIBean
{


  /**
   * The kind of property, as returned by
   * {@code XMIProperty.getPropertyType}.
   * 
   */
  XMIPropertyType type() default XMIPropertyType.PRIMITIVE;
  
  /**
   * The tag name of the property.
   * 
   */
  String tag() default "";
  
  /**
   * The default value of the property.
   *
   */ 
  String defaultValue() default "";
  
  /**
   * This value is used for the value returned to {@code XMIProperty.
   * isMultivalued}.
   *
   */ 
  boolean multivalued() default false;

  /**
   * The restrictions on the property values.
   * 
   */
  String[] restrictions() default {};
  
}
