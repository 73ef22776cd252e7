/*
 * Handles an inline-rendering request: logs its parameters, builds a
 * WcProviderInlineRequestContext from it, logs the clipping definition that context returns, then
 * redirects to the back URL of the portlet render context. This page asks for no session. Failures
 * clear the buffer and go to handlePageException, and past the redirected-request check the
 * finally block always releases the page context.
 */
package _htdocs._wcprovider._jsp;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.PageContext;

import oracle.jsp.runtime.OracleJspRuntime;
import oracle.portal.wcs.client.WcProviderInlineRequestContext;
import oracle.portal.wcs.repository.ClippingDef;
import oracle.portal.wcs.util.HttpServletRequestUtil;
import oracle.portal.wcs.util.log.Logger;

public class _detailsPage extends oracle.jsp.runtime.HttpJsp {

    private static final char __oracle_jsp_text[][] = new char[1][];
    static
    {
      try {
    __oracle_jsp_text[0] = 
"\n".toCharArray();
      } catch(Throwable e) { System.err.println(e); }
    }

  public final String _globalsClassName = null;
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException
  {
    response.setContentType("text/html;charset=ISO8859_1");

    JspFactory _jspxFactory = JspFactory.getDefaultFactory();
    // Arguments: false means no session is created or joined, -1 selects the default buffer size,
    // and the final true turns on autoflush.
    final javax.servlet.jsp.PageContext pageContext = _jspxFactory.getPageContext(this, request, response,
                                                        null, false, -1, true);
    if (pageContext.getAttribute("oracle.jsp.requestRedirected", PageContext.REQUEST_SCOPE) != null)
    {
      pageContext.setAttribute("oracle.jsp.pageDontNotify", "true", PageContext.PAGE_SCOPE);
      _jspxFactory.releasePageContext(pageContext);
      return;
    }

    final javax.servlet.ServletContext application = pageContext.getServletContext();
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    final java.lang.Object page = this;
    final javax.servlet.ServletConfig config = pageContext.getServletConfig();

        try {
        out.write(__oracle_jsp_text[0]);
    
// Replaces the ISO8859_1 content type set at the top; only a single newline has been buffered so
// far, so nothing has been sent yet.
response.setContentType("text/html;charset=utf-8");

Logger.instance.log("#####: Entering inline rendering mode");
HttpServletRequestUtil.printRequestParameters(request, "detailsPage.jsp");
WcProviderInlineRequestContext inlinedContext = new WcProviderInlineRequestContext(request);
ClippingDef cdef = inlinedContext.getClippingDef();

Logger.instance.log("detailsPage.jsp: inlined cdef = " + cdef);
// sendRedirect needs a response that is not yet committed, which holds here because only the
// buffered newline precedes it; a null context or URL along this chain ends in the catch below.
response.sendRedirect(inlinedContext.getPortletRenderRequest().getRenderContext().getBackURL());

      } catch(Throwable e) {
        try {
          if (out != null) out.clear();
        } catch (Exception ex) {
        }
        pageContext.handlePageException(e);
        return;
      } finally {
        OracleJspRuntime.extraHandlePCFinally(pageContext, false);
        _jspxFactory.releasePageContext(pageContext);
      } // end try/catch/finally

    } // end _jspService()
    
    
}
