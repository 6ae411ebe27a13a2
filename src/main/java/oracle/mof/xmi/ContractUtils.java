package oracle.mof.xmi;

/**
 * This class is used to declare useful utility methods to validate method preconditions.
 *
 */
public final class ContractUtils
{
  private ContractUtils() {}

  public static final void checkState( Object refState, Object state )
  {
    // Identity comparison, not equals: both arguments must be the very same object, such as one
    // enum constant.
    if ( refState != state ) {
      throw new IllegalStateException( "Current state is " + state + " but required state is " + refState );
    }
  }
  
  public static final void checkNull( Object o, String message )
  {
    if ( o == null ) {
      throw new IllegalArgumentException( message );
    }
  }
}
