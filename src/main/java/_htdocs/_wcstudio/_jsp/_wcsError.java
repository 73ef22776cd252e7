/*
 * Acts as the error page for wcs.jsp. It reads the exception the container placed on the request,
 * gets query strings for the toolbar and page frames from the studio error handler, stores the
 * exception in the session and writes a two-frame layout. The toolbar frame loads toolbarError.jsp
 * and the page frame loads pageError.jsp, under the same frame names that wcs.jsp uses.
 */
package _htdocs._wcstudio._jsp;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.portal.wcs.client.ClientMessagesUtil;
import oracle.portal.wcs.client.StudioErrorJsp;

public class _wcsError extends oracle.jsp.runtime.HttpJsp {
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
    _wcsError page = this;
    javax.servlet.ServletConfig config = pageContext.getServletConfig();

    Throwable exception = (Throwable)request.getAttribute("javax.servlet.jsp.jspException");
    try {
      out.write(__oracle_jsp_text[0]);
      // debug request parameters
      oracle.portal.wcs.util.HttpServletRequestUtil.printRequestParameters(request, "wcsError.jsp");
      out.write(__oracle_jsp_text[1]);

         StudioErrorJsp studioError = StudioErrorJsp.getStudioErrorInstance();

         // Both strings are printed directly after a "?" in a frame src, so each must already be a
         // complete query string.
         String toolbarParams = studioError.generateToolbarParameters(request, exception);
         String pageErrorParams = studioError.generatePageErrorParameters(request);
   
         // This runs before the buffered frameset is sent, so the exception is already in the
         // session when the browser loads the frames.
         studioError.saveThrowableIntoSession(request, exception);
	  
      out.write(__oracle_jsp_text[2]);

            // Discards the blank lines buffered so far, so the response begins with the frameset
            // document.
            out.clear();
            
         // Uses the locale from the servlet request, since this page builds no studio request
         // context.
         java.util.Locale locale = request.getLocale();
         String msg = ClientMessagesUtil.getMessage(locale, "STUDIO_ERROR_TITLE");
         
      out.write(__oracle_jsp_text[3]);
      out.print(msg);
      out.write(__oracle_jsp_text[4]);
      out.print("_Control");
      out.write(__oracle_jsp_text[5]);
      out.print(toolbarParams);
      out.write(__oracle_jsp_text[6]);
      out.print("_WebPage");
      out.write(__oracle_jsp_text[7]);
      out.print(pageErrorParams);
      out.write(__oracle_jsp_text[8]);
    } 
    catch (java.lang.Throwable e) {
      if (out != null) {
        try {
          out.clear();
        } catch (Exception ex) {}
      }
      // Partial output is cleared before the exception is passed on, and a failure while clearing
      // is ignored.
      pageContext.handlePageException(e);
    }
    finally {
       oracle.jsp.runtime.OracleJspRuntime.extraHandlePCFinally(pageContext, false);
       javax.servlet.jsp.JspFactory.getDefaultFactory().releasePageContext(pageContext);
    }
  }
  private static final char __oracle_jsp_text[][]=new char[9][];
  static {
    try {
    __oracle_jsp_text[0] = 
"\n\n".toCharArray();
    __oracle_jsp_text[1] = 
"\n\n".toCharArray();
    __oracle_jsp_text[2] = 
"\n".toCharArray();
    __oracle_jsp_text[3] = 
"\n\n<HTML>\n  <HEAD>\n    <TITLE>".toCharArray();
    // The rows "80,*" give the toolbar frame an 80-pixel row and the page frame the rest; the
    // chunk ends inside the toolbar frame's name attribute.
    __oracle_jsp_text[4] = 
("</TITLE>\n    <META HTTP-EQUIV=\"Pragma\" CONTENT=\"no-cache\">\n    <META HTTP-EQUIV=\"Expires\" CONTENT=\"-1\">\n  </HEAD>\n\n"+
"  <!-- Separate Control Panel (80%) from the bottom -->\n"+
"  <frameset cols= \"100%\" rows=\"80,*\" resize=\"false\" \n"+
"            border=\"0\" frameborder=\"0\" framespacing=\"0\">;\n"+
"\n"+
"    <!-- Tool Bar Frame -->\n"+
"    <frame bgcolor=\"#FFFFFF\" name=\"").toCharArray();
    // Ends right after "toolbarError.jsp?", so toolbarParams becomes that frame's query.
    __oracle_jsp_text[5] = 
("\" scrolling = \"auto\"\n"+
"           src=\"toolbarError.jsp?").toCharArray();
    __oracle_jsp_text[6] = 
("\"\n"+
"           marginwidth=\"10\" marginheight=\"10\" frameborder=\"0\" framespacing=\"0\">\n"+
"\n"+
"    <!-- Web Page content -->\n"+
"    <frame bgcolor=\"#FFFFFF\" name=\"").toCharArray();
    // Ends right after "pageError.jsp?", so pageErrorParams becomes that frame's query.
    __oracle_jsp_text[7] = 
("\" scrolling=\"Auto\"\n"+
"           src=\"pageError.jsp?").toCharArray();
    __oracle_jsp_text[8] = 
("\"\n"+
"           marginwidth=\"0\" marginheight=\"0\" frameborder=\"0\" framespacing=\"0\">\n"+
"\n"+
"  </frameset>\n"+
"\n"+
"</HTML>\n"+
"\n"+
"\n"+
"\n"+
"\n"+
"\n"+
"").toCharArray();
    } catch (Throwable e) {
       System.err.println(e);
    }
  }
}
