package oracle.mof.xmi;

import java.util.Comparator;
import java.util.UUID;

/**
 * A simple base class for model elements exchanged by the
 * {@link XMIBeanInterchanger}, providing an id property.
 * 
 * <p>
 * For predictability, a default comparator for model elements is also provided
 * with this class. It is a simple qualifier to compare instances by id.
 * 
 */
public class XMIClass {
  // ----- constants ------------------------------------------------------

  /**
   * Shared singleton instance of the comparator.
   */
  public static final IdComparator COMPARATOR = new IdComparator();

  // ----- data members ---------------------------------------------------

  /**
   * The id of the model class (<code>null</code> until assigned or generated).
   */
  private String m_id;

  // ----- Id methods ------------------------------------------------------

  /**
   * Obtain the id of the model element, generating a random one if none
   * is set.
   * 
   * @return the id of the model element
   */
  @XMIBean(type = XMIPropertyType.ID)
  public String getId() {
    if (m_id == null) {
      // The id is generated once and kept, so repeated calls return the same value until clearId
      // or setId. It is "id" followed by a 36-character UUID string.
      m_id = "id" + UUID.randomUUID().toString();
    }
    return m_id;
  }

  /**
   * Set the id value of the model element.
   * 
   * @param id the id value
   */
  @XMIBean(type = XMIPropertyType.ID)
  public void setId(String id) {
    // null is rejected; clearId is the way to reset the id.
    ContractUtils.checkNull(id, "Missing id");
    m_id = id;
  }

  /**
   * Clear the id value of the model element.
   */
  public void clearId() {
    m_id = null;
  }

  // ----- inner class: IdComparator --------------------------------------

  /**
   * A comparator for model elements, using the id values to compare with.
   */
  public static class IdComparator implements Comparator<XMIClass>  {
    public int compare(XMIClass o1, XMIClass o2) {
      // getId generates ids on demand, so comparing elements without ids assigns them random ids,
      // and their order is then arbitrary.
      return o1.getId().compareTo(o2.getId());
    }
  }
}
