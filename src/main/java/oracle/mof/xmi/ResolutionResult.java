package oracle.mof.xmi;

/** This enumeration is used to indicate the results of an object resolution.
 *
 */
public enum ResolutionResult
{
  /** Indicates that the property value must not be set.
   */
  IGNORED,
  /** Indicates that the resolution has failed.
   */
  NOT_FOUND;

  public static Object getRealInstance(Object instance)
  {
    // Both markers become null; any other value, including null, passes through unchanged.
    return ( instance instanceof ResolutionResult ) ? null : instance;
  }
}
