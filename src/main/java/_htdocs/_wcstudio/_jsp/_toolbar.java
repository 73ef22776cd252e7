/*
 * Renders the HTML page shown in the studio's toolbar frame. It writes a fixed head whose text
 * direction and script source come from the request, then fills a table cell with either the
 * toolbar or, when the request carries a page exception, the error handler's output. The static
 * text chunks are written in index order with the dynamic values between them, so any change to
 * the markup must keep those splice points aligned.
 */
package _htdocs._wcstudio._jsp;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.portal.wcs.client.StudioErrorJsp;
import oracle.portal.wcs.client.StudioToolbarJsp;

public class _toolbar extends oracle.jsp.runtime.HttpJsp {
  public final String _globalsClassName = null;
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
                          throws java.io.IOException, ServletException {
    response.setContentType("text/html;charset=ISO8859_1");
    // The arguments name toolbarError.jsp as the error page, require a session, use the default
    // buffer size (-1) and turn on autoflush.
    javax.servlet.jsp.PageContext pageContext = javax.servlet.jsp.JspFactory.getDefaultFactory().getPageContext(this, request, response,
                              "toolbarError.jsp"
                              , true
                              , -1
                              , true                              );
    javax.servlet.http.HttpSession session = pageContext.getSession();
    // A request already flagged as redirected gets no output from this page.
    if (pageContext.getAttribute("oracle.jsp.requestRedirected", pageContext.REQUEST_SCOPE) != null) {
      pageContext.setAttribute("oracle.jsp.pageDontNotify", "true", pageContext.PAGE_SCOPE);
      javax.servlet.jsp.JspFactory.getDefaultFactory().releasePageContext(pageContext);
      return;
    }
    javax.servlet.ServletContext application = pageContext.getServletContext();
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    _toolbar page = this;
    javax.servlet.ServletConfig config = pageContext.getServletConfig();

    try {
      out.write(__oracle_jsp_text[0]);

      // This replaces the charset set at the top; it works because only a buffered newline has
      // been written so far.
      response.setContentType("text/html;charset=utf-8");
      
      // log request parameters
      oracle.portal.wcs.util.HttpServletRequestUtil.printRequestParameters(request, "toolbar.jsp");

      // get the toolbar and error handlers
      StudioToolbarJsp studioToolbar = StudioToolbarJsp.getToolbarInstance();
      StudioErrorJsp studioError = StudioErrorJsp.getStudioErrorInstance();

      // get the request context
      oracle.portal.wcs.client.WcStudioRequestContext reqCtx = studioToolbar.getRequestContext(request);

      // script source for the toolbar page
      String jsLink = studioToolbar.javascriptLink(request);
 
      // Drops the buffered leading newline before the page markup is written.
      out.clear();


      // right-to-left for Arabic and Hebrew locales
      
      String dir = "ltr"; // default
        // With no request context the direction stays "ltr". A locale such as "ar_EG" or "iw_IL"
        // gives "rtl", while "en_US" keeps "ltr".
        if (reqCtx != null) {
          String lang  = reqCtx.getLocale().toString();
          if (lang.startsWith("ar") || lang.startsWith("iw"))
            dir = "rtl";
        }
      
      

      out.write(__oracle_jsp_text[1]);
      out.print(dir);
      out.write(__oracle_jsp_text[2]);
      out.print(jsLink);
      out.write(__oracle_jsp_text[3]);

      // The container stores a page exception under this request attribute when it hands off to an
      // error page. toolbarError.jsp forwards the same request back here, so on that path the
      // error handler writes into the cell in place of the toolbar.
      Throwable thr = (Throwable)request.getAttribute("javax.servlet.jsp.jspException");
        if (thr == null) {
          studioToolbar.writeToolbar(request, reqCtx, out);
        }
        else {
            studioError.handleToolbarException(request, out, thr);
        }
      
      out.write(__oracle_jsp_text[4]);
      
    } 
    catch (java.lang.Throwable e) {
      // Partial output is discarded before the exception goes to toolbarError.jsp. A failure while
      // clearing, such as after a flush, is ignored so that the original exception is still
      // handled.
      if (out != null) {
        try {
          out.clear();
        } catch (Exception ex) {}
      }
      pageContext.handlePageException(e);
    }
    finally {
       // Runs on every path, including the error hand-off, so the page context is always released.
       oracle.jsp.runtime.OracleJspRuntime.extraHandlePCFinally(pageContext, false);
       javax.servlet.jsp.JspFactory.getDefaultFactory().releasePageContext(pageContext);
    }
  }
  private static final char __oracle_jsp_text[][]=new char[5][];
  static {
    try {
    __oracle_jsp_text[0] = 
"\n".toCharArray();
    __oracle_jsp_text[1] = 
"\n<html dir=\"".toCharArray();
    // Ends inside the script's src attribute, so jsLink, printed next, completes the URL.
    __oracle_jsp_text[2] = 
"\">\n<head>\n<meta http-equiv=\"Pragma\" content=\"no-cache\">\n<meta http-equiv=\"Expires\" content=\"-1\">\n<style type=\"text/css\">\n<!--\nBODY { \n       background-image:    url(\"../img/separator.gif\");\n       background-repeat:   repeat-x;\n       background-position: 0px 0px;\n     }\nA:link    { color: #000000 }\nA:active  { color: #000000 }\nA:visited { color: #000000 }\nA {\n    font-size: 8pt;\n    font-family: Arial, Helveltica;\n    text-decoration: Underline;  \n  }\nDIV { \n    position: absolute;\n    left: 0;\n    top: 0;\n    }\n-->\n</style>\n<script type=\"text/javascript\" src=\"".toCharArray();
    // Closes the src attribute and opens the table cell that receives the toolbar or error markup.
    __oracle_jsp_text[3] = 
"\"></script>\n<noscript> \nThis product requires use of a browser that supports JavaScript 1.2, \nand that you run with scripting enabled. \n</noscript> \n</head>\n<body>\n<div>\n<table border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\n<tr><td width=\"90%\"><img src=\"../img/opbgimg.gif\" alt=\"Web Clipping Studio\"></td><td>\n".toCharArray();
    // Closes the cell, the table and the document; the cache-control meta tags are repeated after
    // the closing html tag.
    __oracle_jsp_text[4] = 
"\n</td></tr>\n</table>\n<div>\n</body>\n</html>\n\n<meta http-equiv=\"Pragma\" content=\"no-cache\">\n<meta http-equiv=\"Expires\" content=\"-1\">\n".toCharArray();
    } catch (Throwable e) {
       System.err.println(e);
    }
  }
}
