/*
 * Acts as the error page of toolbar.jsp: it logs the request parameters, discards what was
 * buffered and forwards to toolbar.jsp. A forward keeps the same request, so when this page was
 * reached as the error page, the stored exception is still there and toolbar.jsp renders the error
 * handler's output instead of the toolbar.
 */
package _htdocs._wcstudio._jsp;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class _toolbarError extends oracle.jsp.runtime.HttpJsp {
  public final String _globalsClassName = null;
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
                          throws java.io.IOException, ServletException {
    response.setContentType("text/html;charset=ISO8859_1");
    // No error page of its own (null), a session is required, and the page uses the default buffer
    // with autoflush.
    javax.servlet.jsp.PageContext pageContext = javax.servlet.jsp.JspFactory.getDefaultFactory().getPageContext(this, request, response,
                              null
                              , true
                              , -1
                              , true                              );
    javax.servlet.http.HttpSession session = pageContext.getSession();
    if (pageContext.getAttribute("oracle.jsp.requestRedirected", pageContext.REQUEST_SCOPE) != null) {
      pageContext.setAttribute("oracle.jsp.pageDontNotify", "true", pageContext.PAGE_SCOPE);
      javax.servlet.jsp.JspFactory.getDefaultFactory().releasePageContext(pageContext);
      return;
    }
    javax.servlet.ServletContext application = pageContext.getServletContext();
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    _toolbarError page = this;
    javax.servlet.ServletConfig config = pageContext.getServletConfig();

    // This is the exception the container stored when it handed the failed request here; the
    // forwarded request carries the same attribute.
    Throwable exception = (Throwable)request.getAttribute("javax.servlet.jsp.jspException");
    try {
      out.write(__oracle_jsp_text[0]);
      // debug request parameters
      oracle.portal.wcs.util.HttpServletRequestUtil.printRequestParameters(request, "toolbarError.jsp");
      out.write(__oracle_jsp_text[1]);
      // Forward to toolbar and display exception
      
        {
          java.lang.String __url = oracle.jsp.runtime.OracleJspRuntime.toStr("toolbar.jsp");
          // The buffer must be empty before forwarding, or the blank lines written above would
          // precede the toolbar page's output.
          out.clear();
          pageContext.forward(__url);
        }
    } 
    catch (java.lang.Throwable e) {
      if (out != null) {
        try {
          out.clear();
        } catch (Exception ex) {}
      }
      pageContext.handlePageException(e);
    }
    finally {
       // Releases the page context once the forward returns or after a failure has been passed on.
       oracle.jsp.runtime.OracleJspRuntime.extraHandlePCFinally(pageContext, false);
       javax.servlet.jsp.JspFactory.getDefaultFactory().releasePageContext(pageContext);
    }
  }
  private static final char __oracle_jsp_text[][]=new char[2][];
  static {
    try {
    __oracle_jsp_text[0] = 
"\n\n".toCharArray();
    __oracle_jsp_text[1] = 
"\n\n".toCharArray();
    } catch (Throwable e) {
       System.err.println(e);
    }
  }
}
