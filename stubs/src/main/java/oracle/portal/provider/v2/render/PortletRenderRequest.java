/*
 * Stand-in for the Portal Developer Kit (PDK) of the portal, the host program
 * that calls this provider. The real kit is not available; this class has only
 * what the provider calls.
 */
package oracle.portal.provider.v2.render;

import javax.servlet.http.HttpServletRequest;

import oracle.portal.provider.v2.PortletDefinition;
import oracle.portal.provider.v2.ProviderUser;

/** The portal's request to render a portlet instance for a user in a mode. */
public class PortletRenderRequest
{
  public static final String REQUEST_ATTRIBUTE = "oracle.portal.PortletRenderRequest";

  public static final int SHOW_MODE = 0;
  public static final int EDIT_MODE = 1;
  public static final int EDIT_DEFAULTS_MODE = 2;
  public static final int DETAILS_MODE = 3;

  private final String providerId;
  private final PortletDefinition portletDefinition;
  private final String portletInstanceName;
  private final ProviderUser user;
  private final int mode;
  private final RenderContext renderContext;
  private final HttpServletRequest request;

  public PortletRenderRequest(String providerId, PortletDefinition portletDefinition, String portletInstanceName,
                              ProviderUser user, int mode, RenderContext renderContext, HttpServletRequest request)
  {
    this.providerId = providerId;
    this.portletDefinition = portletDefinition;
    this.portletInstanceName = portletInstanceName;
    this.user = user;
    this.mode = mode;
    this.renderContext = renderContext;
    this.request = request;
  }

  public String getProviderId()
  {
    return providerId;
  }

  public PortletDefinition getPortletDefinition()
  {
    return portletDefinition;
  }

  public String getPortletInstanceName()
  {
    return portletInstanceName;
  }

  public ProviderUser getUser()
  {
    return user;
  }

  public int getMode()
  {
    return mode;
  }

  public RenderContext getRenderContext()
  {
    return renderContext;
  }

  /** A parameter of the portal page. */
  public String getParameter(String name)
  {
    return request.getParameter(name);
  }
}
