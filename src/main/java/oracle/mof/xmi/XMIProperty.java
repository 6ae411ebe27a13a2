package oracle.mof.xmi;

import java.util.Comparator;

/**
 * Interface that describes a property for a type.
 */
public interface XMIProperty
{
  /**
   * Comparator used to output properties. 
   * It can be useful to sort them based on type, so
   * that the values that can be rendered as attributes
   * are output first.
   */
   public static final PropertyComparator COMPARATOR = new PropertyComparator();

   /**
    * Scores each property as the ordinal of its type plus 3 when multivalued or composite, then
    * breaks ties by name. Ordinals run from ID=0 to COMPOSITE=6, so composites always score 9 and
    * sort last. A single-valued PRIMITIVE (3) ties with a multivalued ID (0+3) and falls back to
    * name.
    */
   static class PropertyComparator implements Comparator<XMIProperty>
   {
     public int compare(XMIProperty p1, XMIProperty p2)
     {
       XMIPropertyType t1 = p1.getPropertyType();
       XMIPropertyType t2 = p2.getPropertyType();
       int unit1 = p1.isMultivalued() ? 3 : 0;
       int unit2 = p2.isMultivalued() ? 3 : 0;

       if (t1 == XMIPropertyType.COMPOSITE)
       {
         unit1 = 3;
       }
       if (t2 == XMIPropertyType.COMPOSITE)
       {
         unit2 = 3;
       }
       // Scores stay within 0..9, so the subtraction cannot overflow.
       int result = t1.ordinal() + unit1 - t2.ordinal() - unit2;
       if(result != 0)
       {
         return result;
       }
       return p1.getName().compareTo(p2.getName());
     }
   }

  /**
   * Get the type to which this property belongs
   */
  public XMIType getOwningType();

  /**
   * Get the name of the propery in the owning type.
   */
  public String getName();

  /**
   * Get the type of the property value; if null is returned then the 
   * value should be computed at runtime.
   */
  public XMIType getType();

  /**
   * Get the type of the value represented by this instance.
   */
  public XMIPropertyType getPropertyType();

  /**
   * Indicate whether this property is multivalued or not
   */
  public boolean isMultivalued();

  /**
   * Add a value to this property.
   * @param instance Instance on which property must be set
   * @param value new value for the property.
   */
  public void addValue(Object instance, 
                       Object value) throws XMIException;

  /**
   * Get the value of this property.
   * @param instance Instance from which the property must be read
   * @return the property value (could be an array).
   */
  public Object getValue(Object instance) throws XMIException;
}
