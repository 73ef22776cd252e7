/*
 * Renders the HTML shell of a web page viewed inside the studio, with errors forwarded to
 * pageError.jsp. It switches request and response to UTF-8, clears the buffer, and emits a script
 * link and an inline script. When this page is the top window and not a popup, that script sends
 * the top window to wcs.jsp with the current request parameters. StudioPageJsp then handles the
 * action, writes the page content to the same writer and returns a node id. A second script uses
 * that node id to route popup windows back into the studio.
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
import oracle.portal.wcs.client.StudioPageJsp;
import oracle.portal.wcs.util.HttpServletRequestUtil;
import oracle.portal.wcs.util.UrlUtil;

public class _page extends HttpJsp {
  /**
   * Holds 15 fixed fragments, written in order around the printed values; the short "=" and "&"
   * entries join printed names and values into query strings.
   */
  private static final char jspText[][] = new char[15][];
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
        , "pageError.jsp"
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
    _page _jsp = this;
    ServletConfig config = pageContext.getServletConfig();
    try { 
      
      out.write(jspText[0]);
      
    // set utf8 decoding, so that non ASCII chars are displayed properly
    request.setCharacterEncoding("UTF8"); 
    // Replaces the ISO8859_1 type set on entry; only a newline has been buffered, and the clear()
    // below removes even that.
    response.setContentType("text/html;charset=utf-8");

    //This clear is very important. Otherwise some message are displayed before the javascript
    //in ol the received page  
    out.clear(); 

    // Runs after setCharacterEncoding, so the parameters are read as UTF-8.
    HttpServletRequestUtil.printRequestParameters(request, "page.jsp");

    StudioPageJsp studioPageJsp = StudioPageJsp.getStudioPageInstance();

      out.write(jspText[1]);
      // The linked script has to load before the inline scripts, because they call isPopup and
      // getTop, which this page does not define.
      out.print(studioPageJsp.javascriptLink(request));
      out.write(jspText[2]);
      out.print("_orawcs_from");
      out.write(jspText[3]);
      out.print("_WebPage");
      out.write(jspText[4]);
      // Together with the fragments on both sides, this forms the redirect target
      // 'wcs.jsp?_orawcs_from=_WebPage&' + '<params>', where <params> is the paramsToString result
      // for the current request.
      out.print(UrlUtil.paramsToString(HttpServletRequestUtil.getRequestParameters(request)));
      out.write(jspText[5]);
    
  // Writes the page's content to the same writer between the two scripts and returns the node id
  // used by the popup script below; a null id is printed as the text "null".
  String pageNodeId = studioPageJsp.handleStudioAction(request, response, 
          "text/html;charset=utf-8", out);

      // The popup script runs after the content. If the user confirms, it loads the popup's URL
      // plus &_orawcs_wind_popup=popyes&_orawcs_popup_nodeId=<id> into frames[1] of the opener's
      // top window and closes the popup. Otherwise it reloads itself with popno, and for id 42 the
      // suffix is &_orawcs_wind_popup=popno&_orawcs_popup_nodeId=42.
      out.write(jspText[6]);
      out.print("_orawcs_wind_popup");
      out.write(jspText[7]);
      out.print("popyes");
      out.write(jspText[8]);
      out.print("_orawcs_popup_nodeId");
      out.write(jspText[9]);
      out.print(pageNodeId);
      out.write(jspText[10]);
      out.print("_orawcs_wind_popup");
      out.write(jspText[11]);
      out.print("popno");
      out.write(jspText[12]);
      out.print("_orawcs_popup_nodeId");
      out.write(jspText[13]);
      out.print(pageNodeId);
      out.write(jspText[14]);
      return;
    } 
    catch (Throwable e) { 
      // Clearing first leaves the buffer empty before handlePageException forwards to
      // pageError.jsp.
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
      jspText[1] = "\n\n\n<script type=\"text/javascript\" src=\"".toCharArray();
      jspText[2] = "\"></script>\n\n<script type=\"text/javascript\">\n// The function to prevent links taking over the whole browser.\nfunction handleTopWindow() {\n  // only handle top window for a non popup window \n  if (! isPopup(getTop(self))) {\n    if (self == top) {\n      // alert(\"page.jsp takes over whole window, forwords to studio.jsp...\");\n      // the extra parameter tells the engine not to call initWcs() from wcs.jsp\n      // therefore, the model will not be touched.\n      // When studio.jsp forwards request to page.jsp, the tracking parameters\n      // such as url and relation, are omitted. Thus, the node in model is re-used.\n      top.location.href = 'wcs.jsp?".toCharArray();
      jspText[3] = "=".toCharArray();
      jspText[4] = "&' + '".toCharArray();
      jspText[5] = "';\n    }\n  }\n}\n\n// call it before rendering\nhandleTopWindow();\n</script>\n\n<noscript> \nThis product requires use of a browser that supports JavaScript 1.2, \nand that you run with scripting enabled. \n</noscript> \n\n<meta http-equiv=\"Pragma\" content=\"no-cache\">\n<meta http-equiv=\"Expires\" content=\"-1\">\n".toCharArray();
      jspText[6] = "  \n  \n<script type=\"text/javascript\">\n// The function to handle the popup by forwarding the request back to studio and\n// close itself afterards\nfunction handlePopup() {\n  // By the time we got here (client javascript), the engine should already\n  // been updated for this request.\n  // Go to the top in order to support popup with frames\n  var oTopWindow = getTop(self);\n  if (isPopup(oTopWindow))\n  {\n    // the opener could be inside a frame from the Studio\n    var webPageWin = getTop(oTopWindow.opener).frames[1];\n\n    if (oTopWindow.confirm(\"We do not support browsing in popup window. Do you want to browse the content of this popup window in Studio instead?\")) {\n      // In case of popup with frames, the current request may be from a frame\n      // therefor, we reload the top popup window into the _webPage frame\n      if (webPageWin != undefined) {   \n        // This happens when the user ignore the popup and exits the Studio\n        webPageWin.location.href = oTopWindow.location.href + '&".toCharArray();
      jspText[7] = "=".toCharArray();
      jspText[8] = "&".toCharArray();
      jspText[9] = "=".toCharArray();
      jspText[10] = "';\n      }\n      // close the popup window in this case\n      oTopWindow.close();\n    }\n    else {\n      self.location.href = oTopWindow.location.href + '&".toCharArray();
      jspText[11] = "=".toCharArray();
      jspText[12] = "&".toCharArray();
      jspText[13] = "=".toCharArray();
      jspText[14] = "';\n      // the window is going to be closed by the response from the \n      // above request\n    }\n  }\n}\n\n// call it after rendering\nhandlePopup();\n</script>\n\n<meta http-equiv=\"Pragma\" content=\"no-cache\">\n<meta http-equiv=\"Expires\" content=\"-1\">\n\n\n".toCharArray();
    }
    catch (Throwable th) {
      System.err.println(th);
    }
  }
}
