/*
 * Stand-in for the Portal Developer Kit (PDK) of the portal, the host program
 * that calls this provider. The real kit is not available; this class has only
 * what the provider calls.
 */
package oracle.portal.provider.v2;

/** An input parameter of a portlet: the portal page passes its value. */
public class ParameterDefinition
{
  private final String name;

  public ParameterDefinition(String name)
  {
    this.name = name;
  }

  public String getName()
  {
    return name;
  }
}
