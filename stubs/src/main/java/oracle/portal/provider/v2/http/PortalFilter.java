/*
 * Stand-in for the portal's side of a call to this provider: the portal, the
 * host program, is not available. For each request to a provider page it builds
 * the render request a portal would send, from the portal's parameters
 * _portletId, _instance, _user, _mode and _backurl.
 */
package oracle.portal.provider.v2.http;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;

import oracle.portal.provider.v2.PortletDefinition;
import oracle.portal.provider.v2.ProviderInstance;
import oracle.portal.provider.v2.ProviderLoader;
import oracle.portal.provider.v2.ProviderUser;
import oracle.portal.provider.v2.render.PortletRenderRequest;
import oracle.portal.provider.v2.render.RenderContext;

public class PortalFilter implements Filter
{
  private FilterConfig config;

  public void init(FilterConfig filterConfig)
  {
    config = filterConfig;
  }

  public void destroy()
  {
  }

  public void doFilter(ServletRequest req, ServletResponse res, FilterChain chain)
    throws IOException, ServletException
  {
    HttpServletRequest request = (HttpServletRequest) req;
    ProviderLoader loader;
    try
    {
      loader = ProviderLoader.getInstance(config.getServletContext());
    }
    catch (Exception e)
    {
      throw new ServletException("Cannot read provider.xml", e);
    }
    request.setAttribute("oracle.portal.provider.v2.ProviderLoader", loader);

    ProviderInstance provider = loader.getProviderInstance(null, true);
    PortletDefinition pdef = provider.getPortletDefinition(Long.parseLong(param(request, "_portletId", "1")),
                                                           request.getLocale(), false);
    String mode = param(request, "_mode", "show");
    int renderMode = mode.equals("edit") ? PortletRenderRequest.EDIT_MODE
      : mode.equals("editDefaults") ? PortletRenderRequest.EDIT_DEFAULTS_MODE
      : mode.equals("details") ? PortletRenderRequest.DETAILS_MODE : PortletRenderRequest.SHOW_MODE;
    RenderContext renderContext =
      new RenderContext(param(request, "_backurl", request.getContextPath() + "/providers/webClipping"));
    request.setAttribute(PortletRenderRequest.REQUEST_ATTRIBUTE,
                         new PortletRenderRequest(provider.getId(), pdef, param(request, "_instance", "1"),
                                                  new ProviderUser(param(request, "_user", "PUBLIC"), request),
                                                  renderMode, renderContext, request));

    if (request.getServletPath().endsWith("/urlservices_mig_editPortlet.jsp"))
    {
      request.setAttribute("_portlet_id", request.getParameter("_portlet_id"));
      request.setAttribute("_edit_portlet_uri", request.getServletPath());
    }
    chain.doFilter(req, res);
  }

  private static String param(HttpServletRequest request, String name, String defaultValue)
  {
    String value = request.getParameter(name);
    return value == null || value.length() == 0 ? defaultValue : value;
  }
}
