/*
 * Renders the clip tree page. The head loads two scripts and calls loadIcons with an image
 * location from the studio helper. Everything after the head comes from the page helper's
 * handleStudioAction, which writes into the same writer. Failures are sent to pageError.jsp.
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
import oracle.panama.wcs.client.WirelessStudioJsp;
import oracle.panama.wcs.client.WirelessStudioPageJsp;
import oracle.portal.wcs.util.HttpServletRequestUtil;

public class _treeclip extends HttpJsp {

  public final java.lang.String _globalsClassName = null;
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException
  {

      response.setContentType("text/html;charset=ISO8859_1");

      // pageError.jsp receives any exception passed to handlePageException below.
      PageContext _jspx_page_context = JspFactory.getDefaultFactory().getPageContext(this, request, response,
                       "pageError.jsp", true, -1, true);
      _jspx_page_context.getSession();
      // Stop here if the request has already been forwarded.
      if (_jspx_page_context.getAttribute("oracle.jsp.requestRedirected", PageContext.REQUEST_SCOPE) != null) {
         _jspx_page_context.setAttribute("oracle.jsp.pageDontNotify", "true",
                                          PageContext.PAGE_SCOPE);
         // The early return skips the finally block, so the context is released here.
         JspFactory.getDefaultFactory().releasePageContext(_jspx_page_context);
         return;
      }
      JspWriter out = _jspx_page_context.getOut();
      Object page = this;

try 
{
      out.write(_jsp_text[0]);

      response.setContentType("text/html;charset=utf-8");
      // Removes the newline written by chunk 0 so the document starts at the html element.
      out.clear();
      // Reports the request parameters under the treeclip.jsp label.
      HttpServletRequestUtil.printRequestParameters(request, "treeclip.jsp");
      WirelessStudioJsp studioJsp = 
              WirelessStudioJsp.getWirelessStudioInstance();

      out.write(_jsp_text[1]);
      // Chunk 1 ends inside loadIcons(' and chunk 2 begins with '), so the image link is written
      // as a JavaScript string argument.
      out.print(studioJsp.imageLink(request));
      out.write(_jsp_text[2]);
      // handle the studio action of this request
      WirelessStudioPageJsp studioPageJsp =
              WirelessStudioPageJsp.getWirelessStudioPageInstance();
      // The action handler gets the response, the UTF-8 content type and the writer. Its output
      // follows the closing head tag, and chunk 3 then closes the html element.
      studioPageJsp.handleStudioAction(request, response, 
                                      "text/html;charset=utf-8", out);
      out.write(_jsp_text[3]);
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
   * Four chunks surround the image link and the action output.
   */
  private static final char[][] _jsp_text = new char[4][];

static
{
// Chunk 2 ends with the closing head tag, leaving the body entirely to handleStudioAction.
try{_jsp_text[0]="\n".toCharArray();_jsp_text[1]="\n\n<html>\n<head>\n<script src=\"treeclip.js\"></script>\n<script src=\"studio.js\"></script>\n\n<noscript>\n  This product requires use of a browser that supports JavaScript 1.2,\n  and that you run with scripting enabled.\n</noscript>\n\n<meta http-equiv=\"Pragma\" content=\"no-cache\">\n<meta http-equiv=\"Expires\" content=\"-1\">\n\n<script type=\"text/javascript\">\n  <!--\n  // Initialize the icons with their hrefs by passing in the src location\n  loadIcons('".toCharArray();_jsp_text[2]="');\n  //-->\n</script>\n\n<META HTTP-EQUIV=\"Pragma\" CONTENT=\"no-cache\">\n<META HTTP-EQUIV=\"Expires\" CONTENT=\"-1\">\n</head>\n".toCharArray();_jsp_text[3]="  \n<META HTTP-EQUIV=\"Pragma\" CONTENT=\"no-cache\">\n<META HTTP-EQUIV=\"Expires\" CONTENT=\"-1\">\n</html>\n".toCharArray();}
 catch(Throwable t){System.err.println(t);}
}

}
