package oracle.webdb.wcs.client.urlservices;

import oracle.portal.provider.v2.PortletDefinition;
import oracle.portal.wcs.client.ProviderEditJsp;
import oracle.portal.wcs.client.WcProviderRequestContext;
import oracle.webdb.wcs.provider.WcUrlSvcPortletDefinition;

/**
 * The edit page of a migrated URL Services portlet, whose definition comes
 * from provider.xml rather than from a portal's render request.
 */
public class UrlServicesEditJsp extends ProviderEditJsp
{
  private final WcUrlSvcPortletDefinition portletDefinition;

  public UrlServicesEditJsp(WcUrlSvcPortletDefinition portletDefinition)
  {
    this.portletDefinition = portletDefinition;
  }

  protected PortletDefinition getPortletDefinition(WcProviderRequestContext ctx)
  {
    return portletDefinition;
  }
}
