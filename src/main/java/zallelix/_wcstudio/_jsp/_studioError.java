/*
 * Serves the Web Clipping Studio error page as a two-frame HTML frameset. It reads the exception
 * left on the request, turns it and the request into query strings for a toolbar frame and a
 * page-error frame, and stores the exception in the session. The title comes from a localized
 * message. Any failure here is cleared and handed to the page context.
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
import oracle.portal.wcs.client.ClientMessagesUtil;
import oracle.portal.wcs.client.StudioErrorJsp;
import oracle.portal.wcs.util.HttpServletRequestUtil;

public class _studioError extends HttpJsp {

  public final java.lang.String _globalsClassName = null;
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException
  {

      response.setContentType("text/html;charset=ISO8859_1");

      // No error page is passed, so a failure while rendering this page is not routed to another
      // error page through this context.
      PageContext _jspx_page_context = JspFactory.getDefaultFactory().getPageContext(this, request, response,
                       null, true, -1, true);
      // Makes sure a session exists before saveThrowableIntoSession stores the exception in it
      // further down.
      _jspx_page_context.getSession();
      // Stop here if the request has already been forwarded.
      if (_jspx_page_context.getAttribute("oracle.jsp.requestRedirected", PageContext.REQUEST_SCOPE) != null) {
         _jspx_page_context.setAttribute("oracle.jsp.pageDontNotify", "true",
                                          PageContext.PAGE_SCOPE);
         // The early return skips the try/finally below, so the page context has to be released
         // here.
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
    // Reports the incoming request parameters under the wcsError.jsp label before any frame
    // parameters are built.
    HttpServletRequestUtil.printRequestParameters(request,"wcsError.jsp");

      out.write(_jsp_text[1]);
        // One helper instance builds both query strings. The toolbar string uses the request and
        // the exception, which is null when the request has no jspException attribute. The
        // page-error string uses the request alone.
        StudioErrorJsp studioErrorJsp =
               StudioErrorJsp.getStudioErrorInstance();
        String toolbarParamString =
            studioErrorJsp.generateToolbarParameters(request, _JSPX_Exception_e);

        //
        // Parameters for the pageError.jsp frame
        //
        String pageErrParamString =
                studioErrorJsp.generatePageErrorParameters(request);
        // ## save exception objects in session.
        studioErrorJsp.saveThrowableIntoSession(request, _JSPX_Exception_e);
      out.write(_jsp_text[2]);
      // Drops the blank lines buffered from the first three text chunks so the response starts
      // with the HTML markup.
      out.clear();
      // The window title is looked up for the request's own locale.
      String title= ClientMessagesUtil.getMessage(request.getLocale(), 
                                           "STUDIO_ERROR_TITLE");
      out.write(_jsp_text[3]);
      out.print( title);
      out.write(_jsp_text[4]);
      // The toolbar frame is named _Control and its src becomes toolbarError.jsp? followed by
      // toolbarParamString.
      out.print( "_Control");
      out.write(_jsp_text[5]);
      out.print( toolbarParamString);
      out.write(_jsp_text[6]);
      // The lower frame is named _WebPage and loads pageError.jsp? followed by pageErrParamString.
      out.print( "_WebPage");
      out.write(_jsp_text[7]);
      out.print( pageErrParamString);
      out.write(_jsp_text[8]);
}//try
catch(Throwable ex)
{
        // Partial output is discarded first so the exception handling starts from an empty buffer.
        // A writer that cannot clear is ignored.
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
   * Nine markup chunks are written in index order between the printed values, so each index must
   * stay matched to its out.write call.
   */
  private static final char[][] _jsp_text = new char[9][];

static
{
// Chunk 4 opens a frameset with rows="80,*": the first frame gets a fixed 80 and the second gets
// the rest. Chunks 4 and 6 each end inside a name attribute, and chunks 5 and 7 end inside a src
// URL just after the "?".
try{_jsp_text[0]="\n\n".toCharArray();_jsp_text[1]="\n\n".toCharArray();_jsp_text[2]="\n".toCharArray();_jsp_text[3]="\n\n<HTML>\n  <HEAD>\n    <TITLE>".toCharArray();_jsp_text[4]="</TITLE>\n    <META HTTP-EQUIV=\"Pragma\" CONTENT=\"no-cache\">\n    <META HTTP-EQUIV=\"Expires\" CONTENT=\"-1\">\n  </HEAD>\n\n  <!-- Separate Control Panel (80%) from the bottom -->\n  <frameset cols= \"100%\" rows=\"80,*\" resize=\"false\" \n            border=\"0\" frameborder=\"0\" framespacing=\"0\">;\n\n    <!-- Tool Bar Frame -->\n    <frame bgcolor=\"#FFFFFF\" name=\"".toCharArray();_jsp_text[5]="\" scrolling = \"auto\"\n           src=\"toolbarError.jsp?".toCharArray();_jsp_text[6]="\"\n           marginwidth=\"10\" marginheight=\"10\" frameborder=\"0\" framespacing=\"0\">\n\n    <!-- Web Page content -->\n    <frame bgcolor=\"#FFFFFF\" name=\"".toCharArray();_jsp_text[7]="\" scrolling=\"Auto\"\n           src=\"pageError.jsp?".toCharArray();_jsp_text[8]="\"\n           marginwidth=\"0\" marginheight=\"0\" frameborder=\"0\" framespacing=\"0\">\n\n  </frameset>\n\n</HTML>\n\n\n\n\n\n".toCharArray();}
 catch(Throwable t){System.err.println(t);}
}

}
