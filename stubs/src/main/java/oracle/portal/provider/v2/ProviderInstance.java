/*
 * Stand-in for the Portal Developer Kit (PDK) of the portal, the host program
 * that calls this provider. The real kit is not available; this class has only
 * what the provider calls.
 */
package oracle.portal.provider.v2;

import java.util.Locale;
import java.util.Vector;

/** The provider of provider.xml and its portlets. */
public class ProviderInstance
{
  private final String id;
  private final Vector portlets;

  public ProviderInstance(String id, Vector portlets)
  {
    this.id = id;
    this.portlets = portlets;
  }

  public String getId()
  {
    return id;
  }

  public PortletDefinition getPortletDefinition(long id, Locale locale, boolean b)
  {
    for (int i = 0; i < portlets.size(); i++)
      if (((PortletDefinition) portlets.get(i)).getId() == id)
        return (PortletDefinition) portlets.get(i);
    return null;
  }

  public PortletDefinition[] getPortletDefinitions()
  {
    return (PortletDefinition[]) portlets.toArray(new PortletDefinition[portlets.size()]);
  }
}
