/*
 * Builds a two-row frameset. The top 60 percent frame loads treeclip.jsp with a query string built
 * from this request's parameters minus those that WirelessStudioJsp reports as unused. The bottom
 * 40 percent frame always loads selectedElements.jsp?ACTION=INIT. Failures go to wcsError.jsp.
 */
package zallelix._wcstudio._jsp;

import java.io.IOException;
import java.util.Hashtable;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import oracle.jsp.runtime.HttpJsp;
import oracle.jsp.runtime.OracleJspRuntime;
import oracle.panama.wcs.client.WirelessStudioJsp;
import oracle.portal.wcs.util.HttpServletRequestUtil;
import oracle.portal.wcs.util.UrlUtil;

public class _treeclipmain extends HttpJsp {

  public final java.lang.String _globalsClassName = null;
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException
  {

      response.setContentType("text/html;charset=ISO8859_1");

      // wcsError.jsp is the error page used by handlePageException below.
      PageContext _jspx_page_context = JspFactory.getDefaultFactory().getPageContext(this, request, response,
                       "wcsError.jsp", true, -1, true);
      _jspx_page_context.getSession();
      // Stop here if the request has already been forwarded.
      if (_jspx_page_context.getAttribute("oracle.jsp.requestRedirected", PageContext.REQUEST_SCOPE) != null) {
         _jspx_page_context.setAttribute("oracle.jsp.pageDontNotify", "true",
                                          PageContext.PAGE_SCOPE);
         // Released here because this return is outside the try/finally.
         JspFactory.getDefaultFactory().releasePageContext(_jspx_page_context);
         return;
      }
      JspWriter out = _jspx_page_context.getOut();
      Object page = this;

try 
{
      out.write(_jsp_text[0]);

      response.setContentType("text/html;charset=utf-8");
      // Drops the newline from chunk 0 so the output begins with the HTML tag.
      out.clear();
      // Pass the request's parameters on to treeclip.jsp, except the unused ones
      Hashtable paramHash = 
          HttpServletRequestUtil.inheritParamsExcept(
              request,WirelessStudioJsp.getWirelessStudioInstance().getUnusedParams(request)
              );

      out.write(_jsp_text[1]);
      // The Hashtable is turned into the text after "treeclip.jsp?". For example, if the request
      // has a and b and b is among the unused names, only a is carried into the top frame's URL.
      out.print(UrlUtil.paramsToString(paramHash));
      out.write(_jsp_text[2]);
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
   * Three chunks: leading whitespace, the frameset up to the "?", and the rest.
   */
  private static final char[][] _jsp_text = new char[3][];

static
{
// The lower frame's URL is fixed text and never takes values from the request.
try{_jsp_text[0]="\n".toCharArray();_jsp_text[1]="\n<HTML>\n  <HEAD>\n    <frameset cols=\"100%\" rows=\"60%,40%\" resize=\"false\">\n     <frame bgcolor=\"#FFFFFF\" name=\"_WebPage1\" scrolling=\"Auto\"\n        src=\"treeclip.jsp?".toCharArray();_jsp_text[2]="\">\n     <frame bgcolor=\"#FFFFFF\" name=\"_WebPage2\" scrolling=\"Auto\"\n         src=\"selectedElements.jsp?ACTION=INIT\">\n    </frameset>\n  </HEAD>\n</HTML>\n".toCharArray();}
 catch(Throwable t){System.err.println(t);}
}

}
