/*
 * Acts as an error page for the toolbar. It reports the request parameters and then forwards the
 * same request to toolbar.jsp, which can read the exception from that request's jspException
 * attribute. Only whitespace is written before the forward.
 */
package zallelix._wcstudio._jsp;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import oracle.jsp.runtime.HttpJsp;
import oracle.jsp.runtime.OracleJspRuntime;
import oracle.portal.wcs.util.HttpServletRequestUtil;

public class _toolbarError extends HttpJsp {

  public final java.lang.String _globalsClassName = null;
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException
  {

      response.setContentType("text/html;charset=ISO8859_1");

      // No error page is set here, so a failure during the forward is not routed to another error
      // page through this context.
      PageContext _jspx_page_context = JspFactory.getDefaultFactory().getPageContext(this, request, response,
                       null, true, -1, true);
      _jspx_page_context.getSession();
      // Stop here if the request has already been forwarded.
      if (_jspx_page_context.getAttribute("oracle.jsp.requestRedirected", PageContext.REQUEST_SCOPE) != null) {
         _jspx_page_context.setAttribute("oracle.jsp.pageDontNotify", "true",
                                          PageContext.PAGE_SCOPE);
         JspFactory.getDefaultFactory().releasePageContext(_jspx_page_context);
         return;
      }
      JspWriter out = _jspx_page_context.getOut();
      Object page = this;

      // The exception that sent the request to this error page
      Throwable _JSPX_Exception_e = (Throwable)request.getAttribute("javax.servlet.jsp.jspException");

try 
{
      out.write(_jsp_text[0]);
    // Reports the request parameters under the toolbarError.jsp label before forwarding.
    HttpServletRequestUtil.printRequestParameters(request, "toolbarError.jsp");

      out.write(_jsp_text[1]);
        // Forward to toolbar.jsp
        String __url = OracleJspRuntime.toStr("toolbar.jsp");
        // Empties the buffered blank lines so the forwarded page starts with an empty buffer.
        out.clear();
        // Nothing is written after the forward. Control leaves the try and goes through the
        // finally to release the context.
        _jspx_page_context.forward(__url);
}//try
catch(Throwable ex)
{
        try { if (out != null) out.clear();
        } catch (Exception clearException) { // the writer may not support clearing
        }
_jspx_page_context.handlePageException(ex);
return;
}
finally {  OracleJspRuntime.extraHandlePCFinally(_jspx_page_context, false);
        JspFactory.getDefaultFactory().releasePageContext(_jspx_page_context);
}
  }

  /**
   * Both chunks are only newlines, so this page writes no visible markup of its own.
   */
  private static final char[][] _jsp_text = new char[2][];

static
{
try{_jsp_text[0]="\n\n".toCharArray();_jsp_text[1]="\n\n".toCharArray();}
 catch(Throwable t){System.err.println(t);}
}

}
