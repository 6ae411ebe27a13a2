package oracle.mof.xmi;

/**
 * The types of values that an instance can be.
 */
 public enum XMIPropertyType
 {
   /*
    * An instance ID; it must be unique within the XMI document
    */
   ID(true, true)
   {
     // ID uses the property's own name and falls back to the writer's id attribute when that name
     // is null or empty.
     @Override
     public String getAttributeName(XMIWriter writer, XMIProperty property)
     {
       String name = super.getAttributeName(writer, property);
       
       if (name == null || name.length() == 0)
       {
         name = writer.getIdAttribute();
       }
       return name;
     }
   },
   /*
    * An instance UUID; it must be unique within the XMI document
    */
   UUID(true, true)
   {
     // The writer's attribute name is used whatever the property is called.
     @Override
     public String getAttributeName(XMIWriter writer, XMIProperty property)
     {
       return writer.getUUIDAttribute();
     }
   },
   /*
    * An instance label; it does not need to be unique within the XMI document
    */
   LABEL(true, true)
   {
     @Override
     public String getAttributeName(XMIWriter writer, XMIProperty property)
     {
       return writer.getLabelAttribute();
     }
   },
   /*
    * String containing the value of a XMI metatype
    */
   PRIMITIVE(true, false),          // A primitive type
   /*
    * String containing the value of a XMI metatype
    */
   ENUMERATION(true, false),        // An enumeration type
   /**
    * A reference to another instance
    */
   REFERENCE(false, false),
   /**
    * Another instance whose lifecycle is tied to the lifecycle of this instance
    */
   COMPOSITE(false, false);

   // telling whether a type is a datatype
    private boolean m_datatype;
    // telling whether a type can only be used as attribute
    private boolean m_attributeOnly;

   /**
    * ID, UUID and LABEL are attribute-only, and XMIWriter throws if one would be written as an
    * element. PropertyComparator sorts on ordinal, so reordering these constants changes the order
    * of exported properties.
    */
   XMIPropertyType(boolean datatype, boolean attribute)
   {
     m_datatype = datatype;
     m_attributeOnly = attribute;
   }

  /**
   * Tell whether a property is a datatype or not
   */
   public boolean isDatatype()
   {
     return m_datatype;
   }

  /**
   * Tell whether a property is an attribute only
   */
   public boolean isAttributeOnly()
   {
     return m_attributeOnly;
   }
 
   /**
    * By default the attribute is named after the property.
    */
   public String getAttributeName(XMIWriter writer, XMIProperty property)
   {
     return property.getName();
   }  
}
