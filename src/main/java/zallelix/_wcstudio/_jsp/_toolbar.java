/*
 * Renders the toolbar frame. The HTML head loads a script whose URL comes from the toolbar helper.
 * A table cell is then filled by that helper, or by the studio error helper when the request
 * already carries a page exception, such as a request forwarded from an error page. Toolbar
 * failures are printed, rethrown and sent to toolbarError.jsp.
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
import oracle.portal.wcs.client.StudioErrorJsp;
import oracle.portal.wcs.client.WcStudioRequestContext;
import oracle.webdb.wcs.client.omniportlet.OmniPortletToolbarJsp;

public class _toolbar extends HttpJsp {

  public final java.lang.String _globalsClassName = null;
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException
  {

      response.setContentType("text/html;charset=ISO8859_1");

      // toolbarError.jsp is the error page, so exceptions passed to handlePageException below are
      // routed there.
      PageContext _jspx_page_context = JspFactory.getDefaultFactory().getPageContext(this, request, response,
                       "toolbarError.jsp", true, -1, true);
      _jspx_page_context.getSession();
      // Stop here if the request has already been forwarded.
      if (_jspx_page_context.getAttribute("oracle.jsp.requestRedirected", PageContext.REQUEST_SCOPE) != null) {
         _jspx_page_context.setAttribute("oracle.jsp.pageDontNotify", "true",
                                          PageContext.PAGE_SCOPE);
         JspFactory.getDefaultFactory().releasePageContext(_jspx_page_context);
         // Returning here bypasses the finally below, so the context is released before leaving.
         return;
      }
      JspWriter out = _jspx_page_context.getOut();
      Object page = this;

try 
{
      out.write(_jsp_text[0]);
      
      // ## JSP specific code:
      // ## 1) set content type to utf-8. 
      // ## 2) get request context
      response.setContentType("text/html;charset=utf-8");
      OmniPortletToolbarJsp toolbarJsp = 
              OmniPortletToolbarJsp.getOmniPortletToolbarInstance();
      StudioErrorJsp studioErrorJsp = 
               StudioErrorJsp.getStudioErrorInstance();

      // Retrieve the javascript link
      String javascriptUrl = toolbarJsp.javascriptLink(request);
      // ctx may be null. In that case the locale check below is skipped entirely.
      WcStudioRequestContext ctx = toolbarJsp.getRequestContext(request);
      // Clears the leading newline so the output starts with the html element.
      out.clear();
        String dir = "ltr";
        // Right-to-left for Arabic and Hebrew locales.
        String locale = null;
  
        if (ctx != null)
        {
          locale = ctx.getLocale().toString();
          if (locale.startsWith("ar") ||
              locale.startsWith("iw"))
          {
            dir = "rtl";
          }
        }
      // Chunk 1 ends inside the script tag's src attribute, so javascriptUrl becomes that script's
      // address.
      out.write(_jsp_text[1]);
      out.print( javascriptUrl);
      out.write(_jsp_text[2]);
   // The attribute is null on a normal request, which selects the regular toolbar. Any non-null
   // exception selects the error toolbar instead.
   Throwable jspError = (Throwable)request.getAttribute("javax.servlet.jsp.jspException"); 
      if (jspError == null)
      {
         // ## Log a toolbar failure and pass it on to the error page.
         try
         {
           // The toolbar markup is written straight into the shared writer inside the table cell
           // opened by chunk 2.
           toolbarJsp.writeToolbar(request, ctx, out);
         }
         catch (Throwable e)
         {
           e.printStackTrace();
           // The rethrow reaches the outer catch, which clears the buffer and passes the error to
           // toolbarError.jsp through the page context.
           throw e;
         }
      }
      else
         studioErrorJsp.handleToolbarException(request, out, jspError);

      // Closes the table cell, the table and the document.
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
   * Four chunks alternate with the printed script URL and the toolbar body.
   */
  private static final char[][] _jsp_text = new char[4][];

static
{
// Chunk 2 ends after the opening of the second table cell, which is the point where the toolbar
// content is inserted.
try{_jsp_text[0]="\n".toCharArray();_jsp_text[1]="\n<html lang=\"en-US\">\n<head>\n<meta http-equiv=\"Pragma\" content=\"no-cache\">\n<meta http-equiv=\"Expires\" content=\"-1\">\n<style type=\"text/css\">\n<!--\nBODY { \n       background-image:    url(\"../img/separator.gif\");\n       background-repeat:   repeat-x;\n       background-position: 0px 0px;\n     }\nA:link    { color: #000000 }\nA:active  { color: #000000 }\nA:visited { color: #000000 }\nA {\n    font-size: 8pt;\n    font-family: Arial, Helveltica;\n    text-decoration: Underline;  \n  }\nDIV { \n    position: absolute;\n    left: 0;\n    top: 0;\n    }\n-->\n</style>\n<script type=\"text/javascript\" src=\"".toCharArray();_jsp_text[2]="\"></script>\n<noscript> \nThis product requires use of a browser that supports JavaScript 1.2, \nand that you run with scripting enabled. \n</noscript> \n</head>\n<body>\n<div>\n<table border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\n<tr><td width=\"90%\"><img src=\"../img/opbgimg.gif\" alt=\"Web Clipping Studio\"></td><td>\n".toCharArray();_jsp_text[3]="\n</td></tr>\n</table>\n<div>\n</body>\n</html>\n\n<meta http-equiv=\"Pragma\" content=\"no-cache\">\n<meta http-equiv=\"Expires\" content=\"-1\">\n".toCharArray();}
 catch(Throwable t){System.err.println(t);}
}
}
