/*
 * Builds the studio's top-level frameset or, when the incoming parameters call for it, applies
 * actions and redirects out of the studio. The clipping key from the request context names a
 * session slot holding the previously saved clipping definition. The redirect branch passes that
 * definition to the actions and may drop it, while the normal branch refreshes it from the
 * repository. The frameset pairs a toolbar frame loading toolbar.jsp with a page frame loading
 * page.jsp, and failures go to wcsError.jsp.
 */
package _htdocs._wcstudio._jsp;

import java.util.Hashtable;
import java.util.Locale;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.portal.wcs.client.ClientMessagesUtil;
import oracle.portal.wcs.client.StudioJsp;
import oracle.portal.wcs.client.WcStudioRequestContext;
import oracle.portal.wcs.engine.WcStudioEngine;
import oracle.portal.wcs.repository.ClippingDef;
import oracle.portal.wcs.repository.NoClipDefFoundException;

public class _wcs extends oracle.jsp.runtime.HttpJsp {
  public final String _globalsClassName = null;
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
                          throws java.io.IOException, ServletException {
    response.setContentType("text/html;charset=ISO8859_1");
    // wcsError.jsp is the error page; a session is required, so session is available to both
    // branches below.
    javax.servlet.jsp.PageContext pageContext = javax.servlet.jsp.JspFactory.getDefaultFactory().getPageContext(this, request, response,
                              "wcsError.jsp"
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
    _wcs page = this;
    javax.servlet.ServletConfig config = pageContext.getServletConfig();

    try {
      out.write(__oracle_jsp_text[0]);

            response.setContentType("text/html;charset=utf-8");

            // Empties the buffer, which holds only the leading newline, before any output is
            // produced.
            out.clear();

            // log request parameters
            oracle.portal.wcs.util.HttpServletRequestUtil.printRequestParameters(request, "wcs.jsp");

         StudioJsp studioJsp = StudioJsp.getStudioInstance();
         WcStudioRequestContext reqCtx = studioJsp.createRequestContext(request);
         
         oracle.portal.wcs.ClippingKey clipKey = reqCtx.getClippingKey();
         String clipKeyName = clipKey.toString();
         // For a clipping key whose string form is K, the session attribute is
         // "K_PREV_CLIPPING_DEF", so each key keeps its own saved definition.
         String prevClippingDefName = clipKeyName+"_PREV_CLIPPING_DEF";
    
        
         // The request's parameters, minus those getUnusedParams reports, decide whether to
         // redirect and are what the actions work on.
         Hashtable oldParams =
     oracle.portal.wcs.util.HttpServletRequestUtil.inheritParamsExcept(request,
                  studioJsp.getUnusedParams(request));    

         if (studioJsp.isRedirectNeeded(oldParams) )
         {
            // The saved definition is null when none was stored, for example on a first visit or
            // when the repository copy was pending.
            int actions = studioJsp.performActions(reqCtx, 
                  (ClippingDef) session.getAttribute(prevClippingDefName),
                  oldParams);
            // A result of -1 removes the saved definition so that later requests in this session
            // start without one. Any value, -1 included, is then passed on to redirect.
            if (actions == -1) {
                // drop the saved previous clipping def
                  session.removeAttribute(prevClippingDefName);
            }

            Locale locale = reqCtx.getLocale();
            // The redirect target comes from exitWcs and is written through out, together with the
            // request locale and the action result.
            studioJsp.redirect(studioJsp.exitWcs(reqCtx), locale, out, actions);
         }
         else
         {
            studioJsp.initWcs(request);
             	
            ClippingDef cd = null;
               try {
                  // A missing definition raises NoClipDefFoundException, which is only logged; cd
                  // stays null and the session is left unchanged.
                  cd = WcStudioEngine.getRepository().getClippingDef(clipKey);

                 } catch (NoClipDefFoundException e) {

                     oracle.portal.wcs.util.log.Logger.instance.log("No previous clip saved in repository yet");

                 }

                 // keep the stored clipping def in the session unless it is pending
                 if (cd != null && !cd.isPending())
                 {
                    oracle.portal.wcs.util.log.Logger.instance.log("Save previous clip in the session");
                    session.setAttribute(prevClippingDefName, cd);
                 }
  
            
            Locale locale = reqCtx.getLocale();
            String msg = ClientMessagesUtil.getMessage(locale, "STUDIO_TITLE");

         
      out.write(__oracle_jsp_text[1]);
      out.print(msg);
      out.write(__oracle_jsp_text[2]);
      // The frame names _Control and _WebPage are fixed here, and wcsError.jsp uses the same two
      // names.
      out.print("_Control");
      out.write(__oracle_jsp_text[3]);
      out.print("_WebPage");
      out.write(__oracle_jsp_text[4]);
      // The page frame's query string is built from generatePageParameters.
      out.print(oracle.portal.wcs.util.UrlUtil.paramsToString(studioJsp.generatePageParameters(request)));
      out.write(__oracle_jsp_text[5]);

         }

      // Written on both branches, so redirect output is also followed by the cache-control meta
      // tags.
      out.write(__oracle_jsp_text[6]);
    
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
       oracle.jsp.runtime.OracleJspRuntime.extraHandlePCFinally(pageContext, false);
       javax.servlet.jsp.JspFactory.getDefaultFactory().releasePageContext(pageContext);
    }
  }
  private static final char __oracle_jsp_text[][]=new char[7][];
  static {
    try {
    __oracle_jsp_text[0] = 
"\n".toCharArray();
    __oracle_jsp_text[1] = 
"\n<html lang=\"en-US\">\n  <head>\n    <title>".toCharArray();
    // Sets the window name to _top, then opens a frameset whose rows "80,*" give the toolbar frame
    // an 80-pixel row and the page frame the rest. The chunk ends inside the toolbar frame's name
    // attribute.
    __oracle_jsp_text[2] = 
("</title>\n    <meta http-equiv=\"Pragma\" content=\"no-cache\">\n    <meta http-equiv=\"Expires\" content=\"-1\">\n  </head>\n\n"+
"<script type=\"text/javascript\">\n"+
"  // alert('wcs.jsp window name = ' + window.name);  \n"+
"  window.name = '_top';\n"+
"</script>\n"+
"<noscript> \n"+
"This product requires use of a browser that supports JavaScript 1.2, \n"+
"and that you run with scripting enabled. \n"+
"</noscript> \n"+
"\n"+
"<!-- Separate Control Panel (80%) from the bottom -->\n"+
"  <frameset title=\"Web Clipping Studio\"\n"+
"            longdesc=\"wcsdesc.html\"\n"+
"            cols= \"100%\" rows=\"80,*\" resize=\"false\" \n"+
"            border=\"0\" frameborder=\"0\" framespacing=\"0\">;\n"+
"\n"+
"\n"+
"    <!-- Tool Bar Frame -->\n"+
"    <frame title=\"Studio Tool Bar\"\n"+
"           longdesc=\"toolbardesc.html\"\n"+
"           bgcolor=\"#FFFFFF\" name=\"").toCharArray();
    __oracle_jsp_text[3] = 
("\" scrolling = \"auto\"\n"+
"           src=\"toolbar.jsp\"\n"+
"           marginwidth=\"10\" marginheight=\"10\" frameborder=\"0\" framespacing=\"0\">\n"+
"\n"+
"    <!-- Web Page content -->\n"+
"    <frame title=\"Studio Browse pages\"\n"+
"           longdesc=\"pagedesc.html\"\n"+
"           bgcolor=\"#FFFFFF\" name=\"").toCharArray();
    // Ends right after "page.jsp?", so the parameter string printed next becomes the query.
    __oracle_jsp_text[4] = 
("\" scrolling=\"Auto\"\n"+
"           src=\"page.jsp?").toCharArray();
    __oracle_jsp_text[5] = 
("\"\n"+
"           marginwidth=\"0\" marginheight=\"0\" frameborder=\"0\" framespacing=\"0\">\n"+
"    <noframes>\n"+
"    The web clipping studio requires a browser that supports frames\n"+
"    </noframes>\n"+
"  </frameset>\n"+
"\n"+
"\n"+
"</html>\n").toCharArray();
    __oracle_jsp_text[6] = 
"\n\n<meta http-equiv=\"Pragma\" content=\"no-cache\">\n<meta http-equiv=\"Expires\" content=\"-1\">\n".toCharArray();
    } catch (Throwable e) {
       System.err.println(e);
    }
  }
}
