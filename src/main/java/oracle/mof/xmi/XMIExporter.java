/*
 * Walks instance graphs and replays them as calls on an XMIExportBuilder. It calls startXMI, then,
 * for each instance, startInstance, a startProperty/outputValue/endProperty run for each non-empty
 * property, and endInstance, then endXMI. Types and their properties come from the
 * XMIMetaModelProvider. Property values go through one of three inner exporter strategies picked
 * by property type. Composite values recurse into exportInstance, so child instances are written
 * inside the parent's open property.
 */
package oracle.mof.xmi;

import java.io.IOException;
import java.lang.reflect.Array;
import java.util.Arrays;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.Iterator;

/**
 * A class to render instance hierarchies according to the XMI decomposition
 * algorithm.
 */

public class XMIExporter
{
  /**
   * Stateless strategies shared by every exportInstance call; as inner classes they write through
   * m_builder and resolve types through findType.
   */
  private final PropertyExporter PROPERTY_EXPORTER    = new PropertyExporter();
  private final PropertyExporter REFERENCE_EXPORTER   = new ReferenceExporter();
  private final PropertyExporter COMPOSITE_EXPORTER   = new CompositeExporter();

  private XMIExportBuilder   m_builder;
  private XMIMetaModelProvider  m_provider;     // metamodel provider
  private Object[]          m_instances;        // exported instances

  /**
   * Create an exporter. 
   */
  public XMIExporter(XMIExportBuilder builder,
                     XMIMetaModelProvider provider,
                     Object... instances)
  { 
    ContractUtils.checkNull(builder,   "Missing builder");
    ContractUtils.checkNull(provider,  "Missing provider");
    ContractUtils.checkNull(instances, "Missing instances");

    m_builder    = builder;
    m_provider   = provider;
    m_instances  = instances;
  }

  /**
   * Export the instance hierarchies
   */
  public void export() throws XMIException
  {
    try
    {
      m_builder.startXMI();
    }
    catch(IOException ioe)
    {
      // A failure to start is reported as fatal without calling abort, unlike failures in the loop
      // below.
      throw new XMIException(null, ioe, XMIException.FATAL_ERROR);
    }
    try
    {
      for(Object instance : m_instances)
      {
        // An array becomes a list and any Iterable becomes an iterator, so all three forms reach
        // the loop below; an element that is itself an array is passed to exportInstance
        // unchanged.
        if (instance instanceof Object[])
        {
          instance = Arrays.asList((Object[])instance);
        }
        if (instance instanceof Iterable)
        {
          instance = ((Iterable<?>)instance).iterator();
        }
        if (instance instanceof Iterator)
        {
          for(Iterator<?> iterator=(Iterator<?>)instance; iterator.hasNext(); )
          {
            exportInstance(iterator.next());
          }
        }
        else
        {
          exportInstance(instance);
        }
      }
    }
    catch(Exception e)
    {
      // Any failure aborts the builder and skips endXMI; XMIExceptions propagate as they are, and
      // anything else, such as the IllegalStateExceptions from exportInstance, is wrapped as
      // fatal.
      m_builder.abort();
      
      if (e instanceof XMIException)
      {
        throw (XMIException)e;
      }
      throw new XMIException(null, e, XMIException.FATAL_ERROR);
    }
    try
    {
      m_builder.endXMI();
    }
    catch(IOException ioe)
    {
      throw new XMIException(null, ioe, XMIException.FATAL_ERROR);
    }
  }

  /**
   * Export an instance.  
   */
  private void exportInstance(Object instance) throws XMIException
  {
    if (instance == null)
    {
      throw new IllegalStateException("Missing instance");
    }
    XMIType t = findType(instance);
    if (t == null)
    {
      throw new IllegalStateException("Missing type");
    }
    m_builder.startInstance(t);
    Collection<? extends XMIProperty> properties = t.getProperties();
    if (properties != null) 
    {
      // Keyed by identity and created per instance: it catches the same object appearing twice
      // among this instance's composite values, but a nested instance starts with its own empty
      // map.
      IdentityHashMap<Object,Object> composites = new IdentityHashMap<Object,Object>();

      //iterate through the properties
      for(XMIProperty property : properties)
      {
        //get the value for the property
        Object value = property.getValue(instance);
        // Null values produce no property output at all.
        if (value == null)
        {
          continue;
        }
        XMIPropertyType pt = property.getPropertyType();
        // Every property type other than REFERENCE and COMPOSITE, including a null type, is
        // written as the value's toString text.
        PropertyExporter pe = PROPERTY_EXPORTER;
        if (pt == XMIPropertyType.REFERENCE)
        {
          pe = REFERENCE_EXPORTER;
        }
        else if (pt == XMIPropertyType.COMPOSITE)
        {
          pe = COMPOSITE_EXPORTER;
        }

        boolean multivalued = property.isMultivalued();
        if (multivalued)
        {
          // Multivalued values are read as Iterables or Iterators, otherwise as arrays; an empty
          // one emits no startProperty/endProperty pair.
          if (value instanceof Iterable)
          {
            value = ((Iterable<?>)value).iterator();
          }

          if (value instanceof Iterator)
          {
            Iterator<?> values = (Iterator<?>)value;

            if (values.hasNext())
            {
              m_builder.startProperty(property); 
              while(values.hasNext())
              {
                pe.export(instance, composites, values.next());
              }
              m_builder.endProperty();
            }          
            continue;
          }

          // Reflection lets primitive arrays work too: an int[]{3, 4} yields two export calls with
          // boxed 3 and 4.
          int length = Array.getLength(value);

          if (length > 0)
          {
            m_builder.startProperty(property); 
            for (int i = 0; i < length; i++)
            {
              pe.export(instance, composites, Array.get(value, i));
            }
            m_builder.endProperty();
          }
          continue;
        }
        m_builder.startProperty(property); 
        pe.export(instance, composites, value);
        m_builder.endProperty();
      }
    }
    // Reached even when the type reports no properties, so every startInstance here is paired with
    // an end.
    m_builder.endInstance();      
  }

  /**
   * Find the type for an instance.
   */
  private XMIType findType(Object instance) throws XMIException
  {
    return m_provider.getTypeForInstance(instance);
  }

  private class PropertyExporter
  {
    public void export(Object context,
                       IdentityHashMap<Object, Object> composites,
                       Object value)
      throws XMIException
    {
      m_builder.outputValue(value.toString());
    }
  }
  
  private class ReferenceExporter extends PropertyExporter
  {
    @Override
    public void export(Object context,
                       IdentityHashMap<Object, Object> composites,
                       Object value)
      throws XMIException
    {
      // A String is taken as a ready-made reference; any other value gets its id from its own
      // type, with the owning instance as context.
      String ref = (value instanceof String) ? (String)value
                 : findType(value).getId(context, value);
      m_builder.outputValue(ref);
    }
  }
  
  private class CompositeExporter extends PropertyExporter
  {
    @Override
    public void export(Object context,
                       IdentityHashMap<Object, Object> composites,
                       Object value)
      throws XMIException
    {
      // Strings and objects already exported under this instance are written as references; a new
      // object is recorded first and then exported in full while the property is still open, which
      // XMIWriter permits only for composite properties.
      if ((value instanceof String) || composites.containsKey(value))
      {
        REFERENCE_EXPORTER.export(context, composites, value);
      }
      else
      {
        composites.put(value, value);
        exportInstance(value);
      }
    }
  }
}
