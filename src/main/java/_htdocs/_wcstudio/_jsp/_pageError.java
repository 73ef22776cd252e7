/*
 * Renders the studio error page. It starts from the exception stored under
 * javax.servlet.jsp.jspException, replaces it with a throwable that StudioErrorJsp finds in the
 * session if there is one, and logs the result. It then clears the buffer and writes a localized
 * prefix, the exception message and a localized action hint, and lets StudioErrorJsp append its
 * own output. The page's script reloads the page into frames[1] of the top window when it is shown
 * anywhere else.
 */
package _htdocs._wcstudio._jsp;

import java.io.IOException;
import java.util.Locale;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import oracle.jsp.runtime.HttpJsp;
import oracle.jsp.runtime.OracleJspRuntime;
import oracle.portal.wcs.WcException;
import oracle.portal.wcs.client.ClientMessagesUtil;
import oracle.portal.wcs.client.StudioErrorJsp;
import oracle.portal.wcs.util.HttpServletRequestUtil;
import oracle.portal.wcs.util.log.Logger;

public class _pageError extends HttpJsp {
  private static final char jspText[][] = new char[12][];
  public final java.lang.String _globalsClassName = null;
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException 
  {
    response.setContentType("text/html;charset=ISO8859_1");
    PageContext pageContext = 
      JspFactory.getDefaultFactory().getPageContext(
          this
        , request
        , response
        , null
        , true
        , -1
        , true);
    
    HttpSession session = pageContext.getSession();
    if (pageContext.getAttribute("oracle.jsp.requestRedirected", PageContext.REQUEST_SCOPE) != null)
    {
      pageContext.setAttribute("oracle.jsp.pageDontNotify", "true", PageContext.PAGE_SCOPE);
      JspFactory.getDefaultFactory().releasePageContext(pageContext);
      return;
    }
    ServletContext application = pageContext.getServletContext();
    JspWriter out = pageContext.getOut();
    // Page-local variable declarations
    _pageError _jsp = this;
    ServletConfig config = pageContext.getServletConfig();
    // Set by handlePageException in a page that names pageError.jsp as its error page; it is null
    // when this page is requested directly.
    Throwable exception =  (Throwable)request.getAttribute("javax.servlet.jsp.jspException");

    try { 
      
      out.write(jspText[0]);
      
    // Runs before the clear() below, so it is not affected by the discarded template text.
    HttpServletRequestUtil.printRequestParameters(request, "pageError.jsp");
    
      out.write(jspText[1]);
    
    // since this jsp file handles error page, page directive doesn't capture it
    response.setContentType("text/html;charset=utf-8");
    
      out.write(jspText[2]);
    
    StudioErrorJsp studioErrorJsp = StudioErrorJsp.getStudioErrorInstance();

    // A non-null throwable from the session takes precedence over the request attribute.
    Throwable t = studioErrorJsp.getThrowableFromSession(request);

    if (t != null)  {
       exception = t; 
    }
    // Logs whichever exception was chosen, which can be null when neither source supplied one.
    Logger.instance.log(exception);
    
    // clear to get rid of the static html so that use RequestContext to get locale
    // won't convert non ASCII characters into error codes
    out.clear();
    // The locale comes from the request context that StudioErrorJsp builds, and it is used for
    // both messages and for the WcException text.
    Locale locale = studioErrorJsp.createRequestContext(request).getLocale();
    
      out.write(jspText[3]);
      out.print(ClientMessagesUtil.getMessage(locale, "STUDIO_EXCEPTION_PREFIX"));
      out.write(jspText[4]);
    
      // A WcException prints its message for the locale, and any other exception prints
      // getMessage(), which appears as "null" when absent. With no exception at all, only the
      // prefix and the action text appear.
      if (exception instanceof WcException) { 
      
      out.write(jspText[5]);
      out.print(((WcException)exception).getLocalizedMessage(locale));
      out.write(jspText[6]);
    
      } else if (exception != null) { 
      
      out.write(jspText[7]);
      out.print(exception.getMessage() );
      out.write(jspText[8]);
    
      } 
      
      out.write(jspText[9]);
      out.print(ClientMessagesUtil.getMessage(locale, "STUDIO_EXCEPTION_ACTION"));
      out.write(jspText[10]);
      
      // The handler writes after jspText[10], which has already closed BODY and HTML, so its
      // output and the final newline follow the closing HTML tag.
      studioErrorJsp.handlePageException(request, out, exception);

      out.write(jspText[11]);
      return;
    } 
    catch (Throwable e) { 
      // If rendering the error page itself fails, the partial output is dropped and the failure
      // goes to the page context, which has no error page configured here.
      try { if (out != null) out.clear(); } catch( Exception clearException ) {}
      pageContext.handlePageException(e);
      return;
    } 
    finally { 
      OracleJspRuntime.extraHandlePCFinally(pageContext, false );
      JspFactory.getDefaultFactory().releasePageContext(pageContext);
    }
  }

  static {
    try {
      jspText[0] = "\n\n".toCharArray();
      jspText[1] = "\n".toCharArray();
      jspText[2] = "\n".toCharArray();
      // loadPage compares self with top.frames[1] and, when they differ, loads the current URL
      // into that frame.
      jspText[3] = "\n<HTML>\n<HEAD>\n<TITLE>Error</TITLE>\n<script type=\"text/javascript\">\n<!--\nfunction loadPage() {\n  if (self != top.frames[1]) {\n    top.frames[1].location.href = location.href;\n  }\n}\n//-->\n</script>\n<script  type=\"text/javascript\">\n<!--\n  loadPage();\n//-->\n</script>\n</HEAD>\n<BODY>\n<BR><BR>\n<FONT size=2>".toCharArray();
      jspText[4] = "\n".toCharArray();
      jspText[5] = "\n  ".toCharArray();
      jspText[6] = "\n".toCharArray();
      jspText[7] = "\n  ".toCharArray();
      jspText[8] = "\n".toCharArray();
      jspText[9] = "\n</FONT>\n<BR>\n<BR>\n<FONT size=2>".toCharArray();
      jspText[10] = "</FONT>\n</BODY>\n</HTML>\n\n".toCharArray();
      jspText[11] = "\n".toCharArray();
    }
    catch (Throwable th) {
      System.err.println(th);
    }
  }
}
