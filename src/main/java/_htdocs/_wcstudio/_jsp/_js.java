/*
 * Serves a JavaScript response for studio actions. It writes and then discards the page's own
 * template text, so the body is whatever the StudioJsp instance from
 * StudioJsJsp.getStudioJsInstance() writes to the shared writer, followed by one newline. Failures
 * clear the buffer and go to the page context, and the finally block releases the context.
 */
package _htdocs._wcstudio._jsp;

import java.io.IOException;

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
import oracle.portal.wcs.client.StudioJsJsp;
import oracle.portal.wcs.client.StudioJsp;

public class _js extends HttpJsp {
  private static final char jspText[][] = new char[2][];
  public final java.lang.String _globalsClassName = null;
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException 
  {
    // The response is JavaScript from the start, and the same type string is passed to the action
    // handler below.
    response.setContentType("application/x-javascript");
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
    _js _jsp = this;
    ServletConfig config = pageContext.getServletConfig();
    try { 
      
      // This newline is written and then removed by the clear() that follows, so nothing comes
      // before the handler's output.
      out.write(jspText[0]);
      
	    // discard the template text written so far, the response is pure javascript
	    out.clear();

	    StudioJsp studioJs = StudioJsJsp.getStudioJsInstance();

            // The handler receives the request, the response, the content type and this same
            // buffered writer, so its output lands directly after the cleared buffer.
            studioJs.handleStudioAction(request, response, "application/x-javascript", out);

      // A single newline is appended after the handler's script.
      out.write(jspText[1]);
      return;
    } 
    catch (Throwable e) { 
      // Because the writer is buffered, clearing here removes any partial script the handler wrote
      // before failing.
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
      jspText[0] = "\n".toCharArray();
      jspText[1] = "\n".toCharArray();
    }
    catch (Throwable th) {
      System.err.println(th);
    }
  }
}
