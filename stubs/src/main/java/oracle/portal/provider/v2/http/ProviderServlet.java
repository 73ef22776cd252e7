/*
 * Stand-in for the provider's test page of the Portal Developer Kit: the portal,
 * the host program, is not available. It lists the portlets of provider.xml
 * with the links a portal page would make to them.
 */
package oracle.portal.provider.v2.http;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.portal.provider.v2.PortletDefinition;
import oracle.portal.provider.v2.ProviderInstance;
import oracle.portal.provider.v2.ProviderLoader;

/**
 * Only GET is answered here. The PDK's ProviderServlet also takes the portal's SOAP calls by POST,
 * which this stub leaves to HttpServlet's error reply.
 */
public class ProviderServlet extends HttpServlet
{
  protected void doGet(HttpServletRequest request, HttpServletResponse response)
    throws ServletException, IOException
  {
    ProviderInstance provider;
    try
    {
      provider = ProviderLoader.getInstance(getServletContext()).getProviderInstance(null, true);
    }
    catch (Exception e)
    {
      throw new ServletException("Cannot read provider.xml", e);
    }
    response.setContentType("text/html;charset=utf-8");
    PrintWriter out = response.getWriter();
    String pages = request.getContextPath() + "/htdocs/wcprovider/jsp/";
    out.println("<html><head><title>Provider " + provider.getId() + "</title></head><body>");
    out.println("<h1>Provider " + provider.getId() + "</h1><table border=\"1\">");
    PortletDefinition[] portlets = provider.getPortletDefinitions();
    for (int i = 0; i < portlets.length; i++)
    {
      long id = portlets[i].getId();
      out.println("<tr><td>" + id + "</td><td>" + portlets[i].getName() + "</td><td>"
                  + "<a href=\"" + pages + "showPage.jsp?_portletId=" + id + "\">Show</a> "
                  + "<a href=\"" + pages + "editPage.jsp?_portletId=" + id + "&amp;_mode=edit\">Customize</a> "
                  + "<a href=\"" + pages + "editPage.jsp?_portletId=" + id + "&amp;_mode=editDefaults\">Edit Defaults</a>"
                  // a portlet of the provider's own type: one migrated from URL Services
                  + (portlets[i].getClass() == PortletDefinition.class ? "" : " <a href=\"" + pages
                     + "urlservices_mig_editPortlet.jsp?_action=editPortlet&amp;_portlet_id=" + id + "\">Edit</a>")
                  + "</td></tr>");
    }
    out.println("</table></body></html>");
  }
}
