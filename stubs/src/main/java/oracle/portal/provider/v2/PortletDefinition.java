/*
 * Stand-in for the Portal Developer Kit (PDK) of the portal, the host program
 * that calls this provider. The real kit is not available; this class has only
 * what the provider calls.
 */
package oracle.portal.provider.v2;

import java.util.Vector;

/** A portlet of provider.xml; ProviderLoader sets its fields from the elements of the same names. */
public class PortletDefinition
{
  private long id;
  private String name;
  private int timeout;
  private final Vector inputParameters = new Vector();

  public long getId()
  {
    return id;
  }

  public void setId(String id)
  {
    this.id = Long.parseLong(id);
  }

  public String getName()
  {
    return name;
  }

  public void setName(String name)
  {
    this.name = name;
  }

  /** Seconds the portal waits for the portlet. */
  public int getTimeout()
  {
    return timeout;
  }

  public void setTimeout(String timeout)
  {
    this.timeout = Integer.parseInt(timeout);
  }

  public ParameterDefinition[] getInputParameters()
  {
    return (ParameterDefinition[]) inputParameters.toArray(new ParameterDefinition[inputParameters.size()]);
  }

  public void addInputParameter(ParameterDefinition parameter)
  {
    inputParameters.add(parameter);
  }
}
