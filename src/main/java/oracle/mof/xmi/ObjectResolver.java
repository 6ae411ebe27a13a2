package oracle.mof.xmi;

/**
 * An object resolver resolves the object the IDREF points to.
 *
 */
public interface ObjectResolver
{
  /** Resolves an Object from an XMI ID and the type information of the reference and returns it.
   *
   * @param refId the XMI ID to be resolved or {@code null} if invalid
   * @param type the type information of the reference
   * @return the target object, {@code null} or one of the {@link ResolutionResult} enumerated values
   */
  public Object resolve( String refId, String type );

  /** Resolves an Object from an XMI ID and returns it.
   *
   * @param refId the XMI ID to be resolved or {@code null} if invalid
   * @return the target object or {@code null}
   */
  public Object resolve( String refId );
}
