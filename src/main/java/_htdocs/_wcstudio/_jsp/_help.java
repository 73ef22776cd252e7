/*
 * Renders an HTML help page for the studio action named by the "_orawcs_action" request parameter,
 * in the locale given by "_locale". It writes the fixed HTML fragments from the static jspText
 * table in index order and places values from StudioHelpJsp, HelpJsp and ProviderHelpJsp between
 * them. Tasks are numbered from 1, and only task 2 gets a table of button help. Any failure clears
 * the buffered page and is passed to the page context. The finally block releases that context on
 * every path through the try.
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
import oracle.portal.wcs.client.HelpJsp;
import oracle.portal.wcs.client.ProviderHelpJsp;
import oracle.portal.wcs.client.StudioHelpJsp;
import oracle.portal.wcs.util.LocaleUtil;

public class _help extends HttpJsp {
  /**
   * Holds 22 fixed HTML fragments, filled once by the static initializer; _jspService writes index
   * i right after the value that belongs before it, so adding a fragment means resizing the array
   * and renumbering every later write.
   */
  private static final char jspText[][] = new char[22][];
  public final java.lang.String _globalsClassName = null;
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException 
  {
    response.setContentType("text/html;charset=ISO8859_1");
    // No error page is given (null), a session is required, the buffer size is -1 (the default)
    // and autoflush is on; the output stays buffered, which is what lets out.clear() discard
    // partial output below.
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
    // A request already carrying this attribute gets no output: the page sets the don't-notify
    // flag, releases the context and returns before the try block, so the finally block does not
    // run for it.
    if (pageContext.getAttribute("oracle.jsp.requestRedirected", PageContext.REQUEST_SCOPE) != null)
    {
      pageContext.setAttribute("oracle.jsp.pageDontNotify", "true", PageContext.PAGE_SCOPE);
      JspFactory.getDefaultFactory().releasePageContext(pageContext);
      return;
    }
    ServletContext application = pageContext.getServletContext();
    JspWriter out = pageContext.getOut();
    // Page-local variable declarations
    _help _jsp = this;
    ServletConfig config = pageContext.getServletConfig();
    try { 
      
      out.write(jspText[0]);
      
    // If the parameter is absent this is null, and it is passed unchanged to every help lookup
    // below.
    String acTagName = request.getParameter("_orawcs_action");
    Locale locale = LocaleUtil.parseLocale(request.getParameter("_locale"));
    // Only a newline has been buffered at this point, so the response is not yet committed and
    // this utf-8 type replaces the ISO8859_1 type set on entry.
    response.setContentType("text/html;charset=utf-8");

      out.write(jspText[1]);
      // The parsed Locale goes back through LocaleUtil.parseLocale, and the result is printed into
      // the HTML LANG attribute.
      out.print(LocaleUtil.parseLocale(locale));
      out.write(jspText[2]);
      out.print(StudioHelpJsp.getTitle(locale, acTagName));
      out.write(jspText[3]);
      out.print(StudioHelpJsp.getProviderLink(request,"/help/webdbhlp.css"));
      out.write(jspText[4]);
      // The same title is printed twice: once in TITLE and once in the h1 banner under the "top"
      // anchor.
      out.print(StudioHelpJsp.getTitle(locale, acTagName));
      out.write(jspText[5]);
      // This is the text of the intro link to "#rel"; the same call fills the heading at that
      // anchor further down.
      out.print(StudioHelpJsp.getRelatedTopics(locale));
      out.write(jspText[6]);
      out.print(StudioHelpJsp.getPageUse(locale, acTagName));
      out.write(jspText[7]);
      out.print(StudioHelpJsp.getTaskTitle(locale, acTagName));
      out.write(jspText[8]);
    
      // Runs from 1 through ntasks inclusive, so zero or a negative count prints no tasks. With
      // ntasks = 3, tasks 1 and 3 are each followed by a plain paragraph break and task 2 by the
      // button table.
      int ntasks = HelpJsp.getNumberOfTasks(acTagName);
      for (int i=1;i<= ntasks; i++){

      out.write(jspText[9]);
      out.print(ProviderHelpJsp.getTask(locale, acTagName, i));
      out.write(jspText[10]);
    
        // The button table follows task 2 only; if there are fewer than two tasks, no table is
        // printed.
        if (i==2) { 

      out.write(jspText[11]);
    
	    // Each row puts [0] in the bold 20% cell and [1] in the 80% description cell. When the
	    // result is null, the table's opening and closing tags are still written, with no rows. A
	    // row with fewer than two entries throws, and the throw ends in the catch block.
	    String [][]fieldset = StudioHelpJsp.getButtonHelp(locale, acTagName);
	    if(fieldset != null )
		    for(int j=0; j<fieldset.length; j++ ) {

      out.write(jspText[12]);
      out.print(fieldset[j][0]);
      out.write(jspText[13]);
      out.print(fieldset[j][1]);
      out.write(jspText[14]);
    
	    }

      out.write(jspText[15]);
    
        } else { 

      out.write(jspText[16]);
    
        }
      } 

      out.write(jspText[17]);
      out.print(StudioHelpJsp.getPageActions(locale, acTagName));
      out.write(jspText[18]);
      out.print(StudioHelpJsp.getRelatedTopics(locale));
      out.write(jspText[19]);
      // Links the fixed text "Creating an HTML portlet" to the pbmhtml.htm page under the provider
      // path.
      out.print(StudioHelpJsp.getProviderLink(request,"/help/pbmhtml.htm"));
      out.write(jspText[20]);
      // This is the text of the toolbar link back to the "#top" anchor in the title banner.
      out.print(StudioHelpJsp.getBackToTop(locale));
      out.write(jspText[21]);
      return;
    } 
    catch (Throwable e) { 
      // Discards what was buffered so the failure output is not mixed with a half-written page; an
      // exception from clear() itself, as when the buffer was already flushed, is ignored so the
      // failure is still handled.
      try { if (out != null) out.clear(); } catch( Exception clearException ) {}
      pageContext.handlePageException(e);
      return;
    } 
    finally { 
      // Runs after both the normal return and the catch block, so the page context is released
      // exactly once per handled request.
      OracleJspRuntime.extraHandlePCFinally(pageContext, false );
      JspFactory.getDefaultFactory().releasePageContext(pageContext);
    }
  }

  static {
    // An error while filling the table is only printed to stderr, which leaves the later entries
    // null, and writing a null entry would fail at request time.
    try {
      jspText[0] = "\n".toCharArray();
      jspText[1] = "\n\n<HTML LANG=\"".toCharArray();
      jspText[2] = "\">\n<HEAD>\n<TITLE>".toCharArray();
      jspText[3] = "</TITLE>     \n<LINK\n  REL=\"StyleSheet\" HREF=\"".toCharArray();
      jspText[4] = "\">\n</HEAD>\n<BODY>\n  <P>\n   <!-- begin title banner --></P>\n  <P CLASS=\"h1\">\n   <A NAME=\"top\"></A>".toCharArray();
      jspText[5] = "</P>\n  <P>\n   <!-- end title banner --><!-- begin intro text --></P>\n  <P CLASS=\"link\">\n   <A HREF=\"#rel\">".toCharArray();
      jspText[6] = "</A></P>\n  <P>\n   ".toCharArray();
      jspText[7] = "\n  <P>\n   <!-- end intro text --><!-- begin field descriptions --></P>\n  <P CLASS=\"h2\">\n   ".toCharArray();
      jspText[8] = "</P>\n  ".toCharArray();
      jspText[9] = "\n  <P CLASS=\"h3\">\n    ".toCharArray();
      jspText[10] = "\n  </P>\n  ".toCharArray();
      jspText[11] = "\n  <P>\n   <TABLE WIDTH=\"100%\" CELLPADDING=\"4\" CELLSPACING=\"0\" BORDER=\"1\">\n".toCharArray();
      jspText[12] = "\n    <TR>\n     <TD WIDTH=\"20%\" VALIGN=TOP ID=\"field\">\n      <P>\n       <B>".toCharArray();
      jspText[13] = "</B></TD>\n     <TD WIDTH=\"80%\" VALIGN=TOP ID=\"description\">\n      <P>\n       ".toCharArray();
      jspText[14] = "</TD>\n    </TR>\n".toCharArray();
      jspText[15] = "\n   </TABLE></P>\n  ".toCharArray();
      jspText[16] = "\n  </P>\n  <P>\n  ".toCharArray();
      jspText[17] = "\n  <P>\n   ".toCharArray();
      jspText[18] = "</P>\n  <P>\n   <!-- end field descriptions --><!-- begin notes --></P>\n  <P>\n   <!-- end notes --><!-- begin related topics --></P>\n  <P CLASS=\"h2\">\n   <A NAME=\"rel\"></A>".toCharArray();
      jspText[19] = "</P>\n  <P>\n   <A HREF=\"".toCharArray();
      jspText[20] = "\">Creating an HTML portlet</A></P>\n  <P>\n   <!-- end related topics --><!-- begin toolbar --></P>\n  <P CLASS=\"link\">\n   <A HREF=\"#top\">".toCharArray();
      jspText[21] = "</A></P>\n  <P>\n   <!-- end toolbar -->\n </BODY>\n</HTML>\n".toCharArray();
    }
    catch (Throwable th) {
      System.err.println(th);
    }
  }
}
