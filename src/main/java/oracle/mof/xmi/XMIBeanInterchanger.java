package oracle.mof.xmi;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.xml.sax.Locator;

/**
 * A metamodel that maps XMI elements onto Java classes using Java Bean
 * accessors. The Java class for an XMI tag is located by prepending the
 * package prefix to the tag name; the class must have a no-argument
 * constructor.
 * 
 * <ul>
 * <li>For each such class, a {@link XMIBeanType} instance is constructed. The
 * class hierarchy is scanned for methods annotated with {@link XMIBean}; the
 * tag name of the annotation, or otherwise the Java Bean name derived from the
 * method name, is used to construct an {@link XMIBeanProperty} for each
 * property. If an accessor is declared more than once in the hierarchy, the
 * most derived declaration wins.</li>
 * 
 * <li>Getters of multivalued properties must return an array, an
 * {@link Iterator} or an {@link Iterable}; for the latter two, the element type
 * is taken from the generic type argument.</li>
 * 
 * <li>Primitive properties may be of type <code>boolean</code>,
 * <code>int</code>, <code>long</code>, <code>float</code>,
 * <code>double</code> or <code>String</code>. Boolean values must be either
 * <code>true</code> or <code>false</code>; numeric values are parsed by the
 * <code>valueOf</code> method of the boxed type.</li>
 * 
 * <li><code>ID</code>, <code>UUID</code> and <code>LABEL</code> properties must
 * be of type <code>String</code>.</li>
 * 
 * <li>Enumerated properties must be of a subclass of
 * <code>java.lang.Enum</code> or of type <code>String</code>.</li>
 *
 * <li>Annotations that declare restrictions are only included in the
 * interchange if one of their restrictions is contained in the list of
 * restrictions given to this interchanger.</li>
 * </ul>
 * 
 * @see XMIBean
 * @see XMIBeanType
 * @see XMIBeanProperty
 */
public class XMIBeanInterchanger extends DefaultXMIMetaModel {
  /**
   * The class loader to use for the import (must not be <code>null</code>).
   */
  final private ClassLoader m_classLoader;
  
  /**
   * The package prefix that is applied to each XMI tag (must not be
   * <code>null</code>).
   */
  final private String m_prefix;
  
  /**
   * The list of retained restrictions.
   */
  final private Set<String> m_restrictions = new HashSet<String>();
  
  /**
   * Buffer variable used to hold the method argument to set.
   */
  final private Object[] m_methodArgs = new Object[1];

  /**
   * A flag that determines whether warnings are generated when instantiating
   * an unknown class.
   */
  private boolean m_useWarningsForMissingClasses;
  
  /**
   * The enumeration of canonical property types is used to optimize the
   * conversion logic.
   */
  private enum Type {
    /**
     * A property that holds the element id.
     */
    ID,
    
    /**
     * A property that maps to a string.
     */
    STRING,
    
    /**
     * A property that maps to a primitive boolean type.
     */
    BOOLEAN,
    
    /**
     * A property that maps to a primitive int type.
     */
    INTEGER,
    
    /**
     * A property that maps to a primitive long type.
     */
    LONG,
    
    /**
     * A property that maps to a primitive float type.
     */
    FLOAT,
    
    /**
     * A property that maps to a primitive double type.
     */
    DOUBLE,
    
    /**
     * A property for an enumerated value of a Java enum type.
     */
    ENUM,
    
    /**
     * A reference property.
     */
    REFERENCE,
    
    /**
     * A composite property.
     */
    COMPOSITE
  }
     
  /**
   * A simple type implementation for Java Bean accessors.
   */
  protected class XMIBeanType implements XMIType {
    /**
     * The name of this type as it occurs in the XML.
     */
    final private String m_name;

    /**
     * The declaring class' non-argument constructor.
     */
    final private Constructor<?> m_constructor;
    
    /**
     * The property list of this type (must not be <code>null</code>). 
     */
    final private ArrayList<XMIBeanProperty> m_properties = new ArrayList<XMIBeanProperty>();

    /**
     * The id property of this type.
     */
    private XMIBeanProperty m_idProperty;
    
    /**
     * Create a new XMIBeanType using the given tag.
     * 
     * @param elementName    the tag (must not be <code>null</code>) 
     * 
     * @throws XMIException if the implementation class does not contain
     *                      valid declarations of the Java Bean annotation
     */
    public XMIBeanType(String elementName) throws XMIException {
      m_name = elementName;
      HashMap<String,XMIBeanProperty> propertyMap = new HashMap<String,XMIBeanProperty>(16);

      try {
        // Passing false defers static initialization of the class until createInstance runs its
        // constructor.
        Class<?> clazz = Class.forName(m_prefix + elementName, false, m_classLoader);
        
        m_constructor = clazz.getDeclaredConstructor();
        // A restriction annotation on the no-argument constructor excludes the whole class.
        XMIBean cbean = m_constructor.getAnnotation(XMIBean.class);
        if (cbean != null && isExcluded(cbean)) {
          // if the entire class is annotated, this is technically like having
          // excluded any bean property
          throwXMIError("RestrictedClass.text", elementName, getNSURI());
        }
        
        // Allows createInstance to use a non-public no-argument constructor.
        m_constructor.setAccessible(true);
  
        while (!Object.class.equals(clazz)) {
          // scan the declared methods in reverse order of declaration
          Method[] methods = clazz.getDeclaredMethods();
          for (int i = methods.length - 1; i >= 0; --i) {
            Method method = methods[i];
            XMIBean bean  = method.getAnnotation(XMIBean.class);
            if (bean != null && !isExcluded(bean)) {
              boolean export              = false;
              Class<?>[] parameterTypes   = method.getParameterTypes();
              Class<?> returnType         = method.getReturnType();
              Class<?> propertyClass      = null;
              
              // No parameters and a non-void result make a getter; one parameter and a void result
              // make a setter; any other shape is an error.
              if (parameterTypes.length == 0 && returnType != void.class) {
                // getter
                export = true;
                propertyClass = returnType;
              }
              else if (parameterTypes.length == 1 && returnType == void.class) {
                // setter
                propertyClass = parameterTypes[0];
              }
              else {
                // throwXMIError always throws, so propertyClass is non-null past this point.
                throwXMIError("InvalidBeanMethod.text", method);
              }
              
              // determine the Java bean name
              String name = bean.tag();
              // ID accessors keep a null key, which HashMap accepts. The ID getter and setter
              // therefore always merge into one property, whatever their method names.
              String key  = null;
              if (bean.type() != XMIPropertyType.ID) {
                // the ID property does not act a property tag
                if ("".equals(name)) {
                  name = method.getName();
                  if ((!export && (name.startsWith("set") || name.startsWith("add"))) || (export && name.startsWith("get"))) {
                    // Strips the three-letter prefix and lowercases the next letter: "setFooBar"
                    // and "getFooBar" both become "fooBar", and "addChild" becomes "child". Other
                    // names, such as "isDone", are used unchanged.
                    name = Character.toLowerCase(name.charAt(3)) + name.substring(4);
                  }
                }
                key = name;
              }
              
              // check that the new property is compatible with the declaration
              // under the same name
              XMIPropertyType propertyType = bean.type();
              boolean  multivalued   = bean.multivalued();
              boolean  existing      = false;
              XMIBeanProperty property   = propertyMap.get(key);
              
              if (property == null) {
                property = new XMIBeanProperty(this, name, propertyType, multivalued);
                propertyMap.put(key, property);
              }
              else if (!export && property.hasSetter() || export && property.hasGetter()) {
                continue;
              }
              else {
                existing = true;
              }
                
              // If this is a multivalue property, the fragment type is
              // expected to be the array or iterator component parameter.
              // If we are looking at a setter, the actual type is already
              // correctly determined as the parameter
              if (export && multivalued) {
                if (propertyClass.isArray()) {
                  propertyClass = propertyClass.getComponentType();
                }
                else if (Iterator.class.isAssignableFrom(propertyClass) ||
                         Iterable.class.isAssignableFrom(propertyClass)) {
                  // The element class comes from the single type argument, e.g. Iterator<Foo>
                  // gives Foo. A wildcard or type-variable argument leaves the raw Iterator or
                  // Iterable class in place.
                  java.lang.reflect.Type grt = method.getGenericReturnType();
                  if (grt instanceof ParameterizedType) {
                    java.lang.reflect.Type[] pts = ((ParameterizedType) grt).getActualTypeArguments();
                    if (pts.length == 1) {
                      java.lang.reflect.Type pt = pts[0];
                      if (pt instanceof Class<?>) {
                        // if there is only a single component parameter that can
                        // be used with the class, this is sufficient; thus,
                        // there is no point in checking the right-hand side
                        propertyClass = (Class<?>) pt;
                      }
                    }
                  }
                  else {
                    // A raw Iterator or Iterable gives no element type and is rejected.
                    throwXMIError("InvalidBeanMethodParameter.text", method);
                  }
                }
                else {
                  throwXMIError("InvalidBeanMethodParameter.text", method);
                }
              }
              
              if (propertyClass.isArray()) {
                // arrays are never accepted as a property type
                throwXMIError("InvalidBeanMethodParameter.text", method);
              }
              
              Type type = null;
              switch (bean.type()) {
              case ID:
                // the target type for an ID reference must be a String
                if (!String.class.equals(propertyClass)) {
                  throwXMIError("InvalidIdMethod.text", method);
                }
                
                type = Type.ID;
                // getId reads the element id through this property.
                m_idProperty = property;
                break;
              
              case UUID:
                if (!String.class.equals(propertyClass)) {
                  throwXMIError("InvalidUUIDMethod.text", method);
                }
                
                type = Type.STRING;
                break;
                
              case LABEL:
                if (!String.class.equals(propertyClass)) {
                  throwXMIError("InvalidLabelMethod.text", method);
                }
                
                type = Type.STRING;
                break;
                
              case PRIMITIVE:
                // only primitive Java types and strings are accepted
                if (boolean.class.equals(propertyClass)) {
                  type = Type.BOOLEAN;
                }
                else if (int.class.equals(propertyClass)) {
                  type = Type.INTEGER;
                }
                else if (long.class.equals(propertyClass)) {
                  type = Type.LONG;
                }
                else if (float.class.equals(propertyClass)) {
                  type = Type.FLOAT;
                }
                else if (double.class.equals(propertyClass)) {
                  type = Type.DOUBLE;
                }
                else if (String.class.equals(propertyClass)) {
                  type = Type.STRING;
                }
                // Any other class leaves type null and is rejected below.
                break;
              
              case ENUMERATION:
                // only Java enums and strings are accepted
                if (propertyClass.isEnum()) {
                  type = Type.ENUM;
                  // The enum class is kept so that addValue can resolve constant names.
                  property.setEnumType(propertyClass.asSubclass(Enum.class));
                }
                else if (String.class.equals(propertyClass)) {
                  type = Type.STRING;
                }
                break;
              
              case REFERENCE:
                type = Type.REFERENCE;
                break;
                
              case COMPOSITE:
                type = Type.COMPOSITE;
                break;
              }
  
              if (type == null) {
                // incorrect parameter for the property kind
                throwXMIError("InvalidBeanMethodParameter.text", method);
              }
              
              // A getter and a setter share one property only if kind, multiplicity, canonical
              // type and class all agree. For a multivalued property the getter's element class is
              // compared with the setter's parameter, so the setter takes one element per call;
              // e.g. Foo[] getFoos() pairs with addFoo(Foo).
              if (existing) {
                // new definitions must be compatible with prior definitions
                // for the property name
                if (propertyType != property.getPropertyType() ||
                    multivalued != property.isMultivalued() || 
                    type != property.getBeanPropertyType() || 
                    !propertyClass.equals(property.getPropertyClass())) {
                  throwXMIError("InvalidBeanMethodRedefinition.text", method);
                }
              }
              else {
                property.setBeanPropertyType(type);
                property.setPropertyClass(propertyClass);
              }
                
              if (export) {
                if (bean.type() == XMIPropertyType.PRIMITIVE) {
                  // the default value is only meaningful for primitive values
                  // and will never be parsed for other values
                  property.setDefaultValue(bean.defaultValue());
                }
                property.setGetter(method);
              }
              else {
                property.setSetter(method);
              }
            }
          }
          clazz = clazz.getSuperclass();
        }
        // HashMap iteration order is unspecified; sorting with XMIProperty.COMPARATOR gives a
        // repeatable property order.
        m_properties.addAll(propertyMap.values());
        Collections.sort(m_properties, XMIProperty.COMPARATOR);
      }
      catch (XMIException e) {
        throw e;
      }
      catch (Exception e) {
        // With warnings enabled the exception is raised as a WARNING instead of the ERROR used by
        // throwXMIError. It is thrown in both cases.
        int type = (m_useWarningsForMissingClasses) ? XMIException.WARNING : XMIException.ERROR;
        throwXMIException(type, e, "UnknownClass.text", getNSURI() + '#' + elementName);
        // throwXMIException always throws, so this line is never reached. It lets the constructor
        // end without assigning the final m_constructor under Java's definite-assignment rules.
        throw new IllegalArgumentException();
      }
    }

    // ----- helper methods ------------------------------------------------

    /** 
     * For the given XMIBean annotation, checks if it is qualified for
     * export/import.
     * 
     * @param bean    the annotation to check (must not be <code>null</code>)
     * 
     * @return <code>true</code> if the bean is restricted, <code>false</code> otherwise
     */
    private boolean isExcluded(XMIBean bean) {
      // check whether this qualifies for import or export
      String[] restrictions = bean.restrictions();
      // An annotation without restrictions is always included; otherwise a single configured
      // restriction in common is enough.
      if (restrictions.length == 0) {
        return false; // no restrictions apply
      }
      for (String restriction : restrictions) {
        if (m_restrictions.contains(restriction)) {
          return false;
        }
      }
      return true;
    }
    
    // ----- XMIType methods -----------------------------------------------
    
    /**
     * {@inheritDoc}
     */
    public Object createInstance(Locator locator) throws XMIException {
      try {
        return m_constructor.newInstance();
      }
      catch (Exception e) {
        int modifiers = m_constructor.getDeclaringClass().getModifiers();
        // An abstract class gets its own message; any other construction failure is wrapped with
        // its cause.
        if (Modifier.isAbstract(modifiers)) {
          throwXMIError("CreateAbstractInstance.text", m_name);
        }
        throw new XMIException(null, e, XMIException.FATAL_ERROR);
      }
    }
    
    /**
     * {@inheritDoc}
     */
    public String getId(Object context, Object instance) throws XMIException {
      // Ids are emitted in reference form, e.g. "id42" becomes "#id42".
      return "#" + m_idProperty.getValue(instance);
    }
    
    /**
     * {@inheritDoc}
     */
    public Collection<? extends XMIProperty> getProperties() throws XMIException {
      return m_properties;
    }

    /**
     * {@inheritDoc}
     */
    public XMIMetaModel getMetaModel() {
      return XMIBeanInterchanger.this;
    }
    
    /**
     * {@inheritDoc}
     */
    public String getName() {
      return m_name;
    }
  }
  
  /**
   * A Java Bean property implementation.
   */
  private class XMIBeanProperty implements XMIProperty {
    /**
     * The owner of the property.
     */
    final private XMIBeanType m_owningType;

    /**
     * The name of the property.
     */
    final private String m_name;

    /**
     * The type of the property.
     */
    final private XMIPropertyType m_propertyType;

    /**
     * The default value of this property. Values equal to it in their string
     * form are not exported.
     */
    private String m_defaultValue;

    /**
     * The flag that indicates whether the property is multivalued or not.
     */
    final private boolean m_multivalued;

    /**
     * The canonical property type of this property for the datatype.
     */
    private Type m_beanPropertyType;

    /**
     * The setter method for this property.
     */
    private Method m_setter;

    /**
     * The getter method for this property.
     */
    private Method m_getter;

    /**
     * The mapped Java reflection class for this property, if any.
     */
    private Class m_propertyClass;

    /**
     * The cached {@link XMIType} for this property. 
     */
    private XMIType m_type;

    /**
     * The type of enumeration property.
     */
    private Class<? extends Enum> m_enumType;

    /**
     * Constructor.
     */
    public XMIBeanProperty(XMIBeanType owningType, String name, 
                           XMIPropertyType propertyType, boolean multivalued) {
      m_owningType   = owningType;
      m_name         = name;
      m_propertyType = propertyType;
      m_multivalued  = multivalued;
    }
    
    // ----- XMIProperty methods -------------------------------------------

    /**
     * {@inheritDoc}
     */
    public XMIPropertyType getPropertyType() {
      return m_propertyType;
    }

    /**
     * {@inheritDoc}
     */
    public void addValue(Object instance, Object value) throws XMIException {
      try {
        switch (m_beanPropertyType) {
        case BOOLEAN:
          // Only the exact lower-case literals are accepted; "TRUE" or "1" is reported as invalid.
          if ("true".equals(value)) {
            value = Boolean.TRUE;
          }
          else if ("false".equals(value)) {
            value = Boolean.FALSE;
          }
          else {
            throwXMIError("InvalidBooleanValue.text", value);
          }
          break;
        case INTEGER:
          // Values of numeric kinds arrive as strings. A malformed number raises
          // NumberFormatException, which the generic catch wraps. String, ID, reference and
          // composite values pass through unchanged.
          value = Integer.valueOf((String) value);
          break;
        case LONG:
          value = Long.valueOf((String) value);
          break;
        case FLOAT:
          Float f = Float.valueOf((String) value);
          // valueOf turns an overflowing literal such as "1e39" into infinity. Only the literals
          // "Infinity" and "-Infinity" may produce an infinite value; NaN passes through.
          if (f.isInfinite() && !"Infinity".equals(value) && !"-Infinity".equals(value)) {
            throwXMIError("NumberTooBig.text", value);
          }
          value = f;
          break;
        case DOUBLE:
          Double d = Double.valueOf((String) value);
          // Same rule as for float, e.g. "1e309" is reported as too big.
          if (d.isInfinite() && !"Infinity".equals(value) && !"-Infinity".equals(value)) {
            throwXMIError("NumberTooBig.text", value);
          }
          value = d;
          break;
        case ENUM:
          // The constant name must match exactly. An unknown name throws IllegalArgumentException
          // outside the inner try, so the generic catch wraps it instead of reporting a method
          // argument mismatch.
          value = Enum.valueOf(m_enumType, (String) value);
          break;
        }
        // Reuses the interchanger-wide one-element array instead of allocating per call; every
        // property of every type writes into the same array.
        m_methodArgs[0] = value;
        try {
          m_setter.invoke(instance, m_methodArgs);
        }
        // if this happens, the types don't match between what the map associates
        // as an instance for a reference compared to what an actual object is referenced
        catch (IllegalArgumentException iae) {
          XMIType type = getType();
          // Reports the resolved type name, or the property kind when no type is mapped.
          throwXMIError("IncorrectMethodArg.text", type == null ? m_propertyType : type.getName());
        }
      }
      catch (XMIException e) {
        throw e;
      }
      catch (InvocationTargetException ite) {
        // Exceptions thrown by the setter itself are unwrapped, and an XMIException passes through
        // unchanged.
        Throwable t = ite.getTargetException();
        if (t instanceof XMIException) {
          throw (XMIException) t;
        }
        throw new XMIException(null, t, XMIException.ERROR);
      }
      catch (Exception e) {
        throw new XMIException(null, e, XMIException.ERROR);
      }
    }

    /**
     * {@inheritDoc}
     */
    public boolean isMultivalued() {
      return m_multivalued;
    }
        
    /**
     * {@inheritDoc}
     */
    public XMIBeanType getOwningType() {
      return m_owningType;
    }

    /**
     * {@inheritDoc}
     */
    public String getName() {
      return m_name;
    }

    /**
     * {@inheritDoc}
     */
    public XMIType getType() {
      // Resolves the type at most once. Clearing m_propertyClass marks the lookup as done, so
      // later calls return the cached m_type, null included, and getPropertyClass returns null
      // from then on.
      if (m_propertyClass != null) {
        try {
          m_type = createTypeForKey(m_propertyClass);
        }
        catch (XMIException e) {
          // problem was reported during type construction
        }
        m_propertyClass = null;
      }
      // null if no mapping kicked in
      return m_type;
    }
    
    /**
     * {@inheritDoc}
     */
    public Object getValue(Object instance) throws XMIException {
      try {
        Object value = m_getter.invoke(instance);
        // Defaults apply only to single-valued, non-null values. When a default is set the value
        // is returned in string form, and a value equal to the default becomes null so it is not
        // exported. E.g. with default "0", an int getter returning 0 gives null and one returning
        // 5 gives "5".
        if (m_defaultValue == null || m_multivalued || value == null) {
          return value;
        }
        value = value.toString();
        if (!m_defaultValue.equals(value)) {
          return value;
        }
        return null;
      }
      catch (Exception e) {
        throw new XMIException(null, e, XMIException.ERROR);
      }
    }

    // ----- XMIBeanProperty methods ---------------------------------------

    /**
     * Set the method to set this value.
     * 
     * @param setter the method to use (must not be <code>null</code>)
     */
    public void setSetter(Method setter) {
      m_setter = setter;
      // Lets non-public setters be invoked.
      m_setter.setAccessible(true);
    }

    /**
     * Determines whether the bean property has a setter.
     * 
     * @return <code>true</code> if the property can be imported, <code>false</code> otherwise
     */
    public boolean hasSetter() {
      return m_setter != null;
    }

    /**
     * Set the method to get this value.
     * 
     * @param getter the method type to use (must not be <code>null</code>)
     */
    public void setGetter(Method getter) {
      m_getter = getter;
      // Lets non-public getters be invoked.
      m_getter.setAccessible(true);
    }

    /**
     * Determines whether the bean property has a getter.
     * 
     * @return <code>true</code> if the property can be exported, <code>false</code> otherwise
     */
    public boolean hasGetter() {
      return m_getter != null;
    }

    /**
     * Set the default value for this property.
     * 
     * @param defaultValue the default value expression or <code>null</code>
     */
    public void setDefaultValue(String defaultValue) {
      // An empty string is ignored, leaving any earlier default in place.
      if (!("".equals(defaultValue))) {
        m_defaultValue = defaultValue;
      }
    }

    /**
     * Set the property type for this property.
     * 
     * @param beanPropertyType the property type to set
     */
    public void setBeanPropertyType(Type beanPropertyType) {
      m_beanPropertyType = beanPropertyType;
    }

    /**
     * Return the property type for this property.
     * 
     * @return the property type
     */
    public Type getBeanPropertyType() {
      return m_beanPropertyType;
    }

    /**
     * Set the enum type for this property.
     * 
     * @param type    the enum type to set
     */
    public void setEnumType(Class<? extends Enum> type) {
      m_enumType = type;
    }
    
    /**
     * Return the type class for this property.
     * 
     * @return the property type
     */
    public Class getPropertyClass() {
      return m_propertyClass;
    }

    /**
     * Set the type class for this property.
     * 
     * @param propertyClass    the property type to set
     */
    public void setPropertyClass(Class propertyClass) {
      m_propertyClass = propertyClass;
    }
    }

  // ----- constructors ---------------------------------------------------
  
  /**
   * Constructor.
   * 
   * @param classLoader    the Java class loader to use (must not be <code>null</code>)
   * @param name           the name of the model
   * @param version        the model version
   * @param nsPrefix       the namespace prefix (must not be <code>null</code>)
   * @param nsURI          the namespace URI that identifies this namespace (must not be <code>null</code>)
   * @param additionalNSs  additional name spaces
   * @param prefix         the package prefix that is applied to each XMI tag 
   *                       to locate the type and interface in Java (must not be <code>null</code>)
   * @param restrictions   (optional) a comma separated list of restrictions (may be <code>null</code>)
   */
  public XMIBeanInterchanger(ClassLoader classLoader, String name, String version,
                             String nsPrefix, String nsURI, String[] additionalNSs, String prefix, String restrictions) {
    super(name, version, nsPrefix, nsURI, additionalNSs);
    ContractUtils.checkNull(classLoader, "Class loader must not be null");
    ContractUtils.checkNull(prefix, "Prefix must not be null");
    m_classLoader = classLoader;
    m_prefix      = prefix;
    if (restrictions != null) {
      // Tokens are not trimmed: "a, b" yields "a" and " b". split drops trailing empty tokens.
      for (String restriction : restrictions.split(",")) {
        m_restrictions.add(restriction);
      }
    }
  }
  
  // ----- DefaultXMIMetaModel methods ------------------------------------
  
  /**
   * Create the type container, mapping the XMI tag to the Java class.
   * 
   * @param elementName    the name of the property (must not be <code>null</code>)
   * 
   * @return the implementation class for the type configured with the specific properties
   * 
   * @throws XMIException  if the XMIElement is not valid
   */
  protected XMIType createTypeByName(String elementName) throws XMIException {
    return new XMIBeanType(elementName);
  }
  
  /**
   * {@inheritDoc}
   */
  protected Object getTypeKey(Object instance) {
    return instance.getClass();
  }

  /**
   * {@inheritDoc}
   */
  protected XMIType createTypeForKey(Object key) throws XMIException {
    String className = ((Class) key).getName();
    // Keys are classes from getTypeKey. A class maps only if its name starts with the prefix and
    // is more than one character longer. E.g. prefix "p.model." and class "p.model.Foo" look up
    // "Foo"; other classes, such as String, give null.
    int length = m_prefix.length() + 1;
    if (className.length() > length && className.startsWith(m_prefix)) {
      return getTypeByName(className.substring(m_prefix.length()));
    }
    return null;
  }


  // ----- additional methods ---------------------------------------------
  
  /**
   * Defines whether a Java class name that could not be mapped to a
   * namespace object should be considered a failure or a warning.
   * <p>
   * For all parsing conditions, an {@link XMIException} is thrown. This
   * method defines whether the implementation shall pass the exception to
   * the error handler (if one exists).
   * 
   * @param useWarnings    if <code>true</code>, the exception type is warning
   */
  public void setUseWarningsForMissingClasses(boolean useWarnings) {
    m_useWarningsForMissingClasses = useWarnings;
  }
  
  // ----- helper methods -------------------------------------------------
  
  /**
   * Type-safe error retrieval from resource bundle.
   * 
   * @param key          the resource key (must not be <code>null</code>)
   * @param args         the parameters to substitute in the text
   * 
   * @throws XMIException of the error type
   */
  static private void throwXMIError(String key, Object ... args)
  throws XMIException {
    // Always throws an ERROR and never returns normally, which the callers' control flow
    // depends on.
    throwXMIException(XMIException.ERROR, null, key, args);
  }

  /**
   * Type-safe error retrieval from resource bundle.
   * 
   * @param type         the type of error, one of the {@link XMIException} types
   * @param cause        the exception to wrap (may be <code>null</code>)
   * @param key          the resource key (must not be <code>null</code>)
   * @param args         the parameters to substitute in the text
   * 
   * @throws XMIException
   */
  static private void throwXMIException(int type, Throwable cause, String key, Object ... args)
  throws XMIException {
    throw new XMIException(ResourcesSingleton.getPicker().getString(key, args), cause, type);
  }
}
