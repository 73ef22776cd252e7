package oracle.portal.wcs.provider;

import oracle.portal.provider.v2.render.PortletRenderRequest;

public class WcProviderUtils
{
  /**
   * The start URL of the external application the portal logs the user in to,
   * which a browse URL http://sso.effective.uri stands for: the portal passes it
   * as the page parameter _orawcs_extAppUrl.
   */
  public static String getStartingUrlFromExtApp(PortletRenderRequest renderRequest)
  {
    return renderRequest == null ? null : renderRequest.getParameter("_orawcs_extAppUrl");
  }
}
