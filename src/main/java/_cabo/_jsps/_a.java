/*
 * Serves each HTTP request by handing a fresh page context to GenericEntry.serviceGeneric, which
 * does all of the rendering. A request already flagged as redirected is dropped before that call.
 * On every other request the finally block runs the runtime's extra cleanup and releases the
 * context, whether rendering succeeds or fails.
 */
package _cabo._jsps;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.PageContext;

import oracle.cabo.ui.jsps.GenericEntry;
import oracle.jsp.runtime.OracleJspRuntime;

public class _a extends oracle.jsp.runtime.HttpJsp {


  public final String _globalsClassName = null;
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException
  {
    response.setContentType("text/html;charset=ISO8859_1");

    JspFactory _jspxFactory = JspFactory.getDefaultFactory();
    final javax.servlet.jsp.PageContext pageContext = _jspxFactory.getPageContext(this, request, response,
                                                        null, true, -1, true);
    javax.servlet.http.HttpSession session = pageContext.getSession();
    // This return lies outside the try, so the finally below does not run; the branch must set
    // pageDontNotify and release the page context itself.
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

      GenericEntry.serviceGeneric(pageContext);

    } catch(Throwable e) {
      try {
        // Discards buffered partial output before the error is handled; a failure to clear, such
        // as after a flush, is ignored so the original exception still reaches
        // handlePageException.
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
