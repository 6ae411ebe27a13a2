package oracle.ide;

/**
 * Stand-in for the host's version constants: the exporter name and version XMIWriter writes when
 * the caller sets none.
 */
public final class Version
{
  public static final String NAME = "XMI library";
  public static final String VER = "1.0";

  private Version()
  {
  }
}
