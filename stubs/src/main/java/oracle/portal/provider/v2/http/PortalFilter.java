/*
 * Stand-in for the portal's side of a call to this provider: the portal, the
 * host program, is not available. For each request to a provider page it builds
 * the render request a portal would send, from the portal's parameters
 * _portletId, _instance, _user, _mode and _backurl. For the edit page it is the
 * portal's customization page: it frames the page's output in a form with OK,
 * Apply and Cancel, and after OK or Cancel goes back to the portal page.
 */
package oracle.portal.provider.v2.http;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.URLEncoder;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpServletResponseWrapper;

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
      // the portal knows the portlet it edits, also when the page comes back to itself
      if (request.getParameter("_portlet_id") != null)
        request.getSession(true).setAttribute("_portlet_id", request.getParameter("_portlet_id"));
      request.setAttribute("_portlet_id", request.getSession(true).getAttribute("_portlet_id"));
      request.setAttribute("_edit_portlet_uri", request.getServletPath());
    }
    if (!request.getServletPath().endsWith("/editPage.jsp"))
    {
      chain.doFilter(req, res);
      return;
    }
    HttpServletResponse response = (HttpServletResponse) res;
    final StringWriter page = new StringWriter();
    chain.doFilter(req, new HttpServletResponseWrapper(response)
      {
        public PrintWriter getWriter()
        {
          return new PrintWriter(page);
        }
      });
    String action = request.getParameter("JPDK_ACTION");
    if ("OK".equals(action) || "CANCEL".equals(action))
      response.sendRedirect(renderContext.getBackURL());
    else if ("APPLY".equals(action))
      response.sendRedirect(request.getRequestURI() + "?" + portalParams(request, false));
    else
    {
      response.setContentType("text/html;charset=utf-8");
      response.getWriter().write(
        "<html><head><title>Customize</title></head><body>\n"
        + "<form name=\"custform\" method=\"post\" action=\"editPage.jsp\">\n"
        + portalParams(request, true) + "<input type=\"hidden\" name=\"JPDK_ACTION\" value=\"\">\n"
        + "<table>\n" + page + "</table>\n"
        + "<input type=\"button\" value=\"OK\" onclick=\"doSubmit('OK')\">\n"
        + "<input type=\"button\" value=\"Apply\" onclick=\"doSubmit('APPLY')\">\n"
        + "<input type=\"button\" value=\"Cancel\" onclick=\"doSubmit('CANCEL')\">\n"
        + "</form>\n<script type=\"text/javascript\">\nfunction doSubmit(action) {\n"
        + "  var form = document.custform;\n  form.JPDK_ACTION.value = action;\n"
        + "  if (action == 'OK' || action == 'APPLY') form._orawcs_okAction.value = 'true';\n"
        + "  if (action == 'CANCEL') form._orawcs_cancelAction.value = 'true';\n"
        + "  form.submit();\n}\n</script>\n</body></html>\n");
    }
  }

  // The portal's parameters of the request, as hidden fields or as a query
  private static String portalParams(HttpServletRequest request, boolean fields) throws IOException
  {
    String[] names = {"_portletId", "_instance", "_user", "_mode", "_backurl"};
    StringBuffer sb = new StringBuffer();
    for (int i = 0; i < names.length; i++)
    {
      String value = request.getParameter(names[i]);
      if (value == null)
        continue;
      if (fields)
        sb.append("<input type=\"hidden\" name=\"").append(names[i]).append("\" value=\"")
          .append(value.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;")).append("\">\n");
      else
        sb.append(sb.length() > 0 ? "&" : "").append(names[i]).append('=').append(URLEncoder.encode(value, "UTF-8"));
    }
    return sb.toString();
  }

  private static String param(HttpServletRequest request, String name, String defaultValue)
  {
    String value = request.getParameter(name);
    return value == null || value.length() == 0 ? defaultValue : value;
  }
}
