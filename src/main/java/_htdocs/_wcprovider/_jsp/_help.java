/*
 * Renders the edit-mode help page as HTML, with mode fixed to "edit" and the locale from
 * ProviderHelpJsp.getEditLocale. The sixteen template chunks are written in index order, with
 * ProviderHelpJsp text printed between them: title, stylesheet link, related-topics link, page
 * use, task title, a list of tasks, page actions and a back-to-top link. The task count comes from
 * HelpJsp.getNumberOfTasks, and each task's text is fetched by index. On error the buffer is
 * cleared and handlePageException takes over, and the finally block releases the page context.
 */
package _htdocs._wcprovider._jsp;

import java.util.Locale;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.PageContext;

import oracle.jsp.runtime.OracleJspRuntime;
import oracle.portal.wcs.client.HelpJsp;
import oracle.portal.wcs.client.ProviderHelpJsp;
import oracle.portal.wcs.util.LocaleUtil;

public class _help extends oracle.jsp.runtime.HttpJsp {

    /**
     * Each chunk ends where a dynamic value is printed, so writes must follow index order; chunks
     * 9 and 10 wrap one list item and are written once per task.
     */
    private static final char __oracle_jsp_text[][] = new char[16][];
    static
    {
      try {
    __oracle_jsp_text[0] = 
"\n\n".toCharArray();
    __oracle_jsp_text[1] = 
"\n\n<HTML LANG=\"".toCharArray();
    __oracle_jsp_text[2] = 
"\">\n<HEAD>\n  <TITLE>".toCharArray();
    __oracle_jsp_text[3] = 
"</TITLE>\n<LINK\n  REL=\"StyleSheet\" HREF=\"".toCharArray();
    __oracle_jsp_text[4] = 
"\">\n</HEAD>\n<BODY>\n  <P>\n   <!-- begin title banner --></P>\n  <P CLASS=\"h1\">\n   <A NAME=\"top\"></A>".toCharArray();
    __oracle_jsp_text[5] = 
"</P>\n  <P>\n   <!-- end title banner --><!-- begin intro text --></P>\n  <P CLASS=\"link\">\n   <A HREF=\"#rel\">".toCharArray();
    __oracle_jsp_text[6] = 
"</A></P>\n  <P>\n    ".toCharArray();
    __oracle_jsp_text[7] = 
"\n  <P>\n   <!-- end intro text --><!-- begin field descriptions --></P>\n  <P CLASS=\"h2\">\n   ".toCharArray();
    __oracle_jsp_text[8] = 
"\n  </P>\n  <OL>\n  ".toCharArray();
    __oracle_jsp_text[9] = 
"\n  <LI>\n  <P CLASS=\"h4\">\n    ".toCharArray();
    __oracle_jsp_text[10] = 
"\n  </P>\n  </LI>\n  <P>\n  </P>\n  ".toCharArray();
    __oracle_jsp_text[11] = 
"\n  </OL>\n  <P>\n    ".toCharArray();
    __oracle_jsp_text[12] = 
"\n  </P>\n  <P>\n   <!-- end field descriptions --><!-- begin notes --></P>\n  <P>\n   <!-- end notes --><!-- begin related topics --></P>\n  <P CLASS=\"h2\">\n   <A NAME=\"rel\"></A>".toCharArray();
    __oracle_jsp_text[13] = 
"</P>\n  <!--\n  <P>\n   <A HREF=\"".toCharArray();
    __oracle_jsp_text[14] = 
"\"%>Create an HTML Portlet</A></P> \n   -->\n  <P>\n   <!-- end related topics --><!-- begin toolbar --></P>\n  <P CLASS=\"link\">\n   <A HREF=\"#top\">".toCharArray();
    __oracle_jsp_text[15] = 
"</A></P>\n  <P>\n   <!-- end toolbar -->\n </BODY>\n</HTML>\n".toCharArray();
      } catch(Throwable e) { System.err.println(e); }
    }

  public final String _globalsClassName = null;
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException
  {
    response.setContentType("text/html;charset=ISO8859_1");

    JspFactory _jspxFactory = JspFactory.getDefaultFactory();
    final javax.servlet.jsp.PageContext pageContext = _jspxFactory.getPageContext(this, request, response,
                                                        null, true, -1, true);
    javax.servlet.http.HttpSession session = pageContext.getSession();
    if (pageContext.getAttribute("oracle.jsp.requestRedirected", PageContext.REQUEST_SCOPE) != null)
    {
      pageContext.setAttribute("oracle.jsp.pageDontNotify", "true", PageContext.PAGE_SCOPE);
      _jspxFactory.releasePageContext(pageContext);
      return;
    }

    final javax.servlet.ServletContext application = pageContext.getServletContext();
    javax.servlet.jsp.JspWriter out = pageContext.getOut();
    final java.lang.Object page = this;
    final javax.servlet.ServletConfig config = pageContext.getServletConfig();

      try {

        out.write(__oracle_jsp_text[0]);

	// Get the mode, which will tell us which server page requested this
	// help page and hence, which service of help text to conjure up.
	// Modify the application logic help page for the application
	// that extends and invokes this helper.
	String mode = "edit";		// <-- edit

	// This locale drives every text lookup below, and through LocaleUtil.parseLocale it also fills
	// the LANG attribute of the HTML element.
	Locale locale = ProviderHelpJsp.getEditLocale(request);

 // Switches the type from ISO8859_1 to UTF-8; only two newlines are buffered before this point, so
 // the response has not been committed.
 response.setContentType("text/html;charset=utf-8"); 

	// Output the HTML code for this help page. 
	// Use args for display, then call code to retrieve
	// results and output them...here is the head.
      out.write(__oracle_jsp_text[1]);
out.print( LocaleUtil.parseLocale(locale) );
      out.write(__oracle_jsp_text[2]);
out.print( ProviderHelpJsp.getTitle(locale, mode) );
      out.write(__oracle_jsp_text[3]);
// Builds the stylesheet URL from the request and a path under /help; the related-topic link
// further down uses the same method with another path.
out.print( ProviderHelpJsp.getProviderEditLink(request,
		"/help/webdbhlp.css") ); // <-- application-specific
      out.write(__oracle_jsp_text[4]);

	// Then output its body using the information returned in the
	// getTask function.
out.print( ProviderHelpJsp.getTitle(locale, mode) );
      out.write(__oracle_jsp_text[5]);
out.print( ProviderHelpJsp.getRelatedTopics(locale) );
      out.write(__oracle_jsp_text[6]);
out.print( ProviderHelpJsp.getPageUse(locale, mode) );
      out.write(__oracle_jsp_text[7]);
out.print( ProviderHelpJsp.getTaskTitle(locale, mode) );
      out.write(__oracle_jsp_text[8]);

// Tasks are numbered 1 to the count inclusive, so a count of 0 still writes the OL tags but leaves
// the list empty.
int nbrOfTasks = HelpJsp.getNumberOfTasks(mode);
for (int iTask = 1; iTask <= nbrOfTasks; iTask++) {

  // The substring below drops as many characters as the prefix has, without checking them: for
  // task 3, "3) " is 3 long, and for task 12, "12) " is 4, so "12) Save" becomes "Save". A shorter
  // text throws, and the catch handles it.
  String taskInfo = ProviderHelpJsp.getTask(locale, mode, iTask);

  // Strip the leading "n) " numbering; the list supplies its own
  taskInfo = taskInfo.substring(new StringBuffer().append(iTask).append(") ").toString().length());

      out.write(__oracle_jsp_text[9]);
out.print(taskInfo);
      out.write(__oracle_jsp_text[10]);

}
      out.write(__oracle_jsp_text[11]);
out.print(ProviderHelpJsp.getPageActions(locale, mode)); 
      out.write(__oracle_jsp_text[12]);
out.print( ProviderHelpJsp.getRelatedTopics(locale) );
      out.write(__oracle_jsp_text[13]);
// Chunks 13 and 14 place this link inside an HTML comment, so it reaches the page source but is
// not displayed.
out.print( ProviderHelpJsp.getProviderEditLink(request,
		"/help/pbmhtml.htm") );			// <-- application-specific
      out.write(__oracle_jsp_text[14]);
out.print( ProviderHelpJsp.getBackToTop(locale) );
      out.write(__oracle_jsp_text[15]);

      } catch(Throwable e) {
        try {
          // Drops the partly built help page so handlePageException starts from an empty buffer; a
          // failure here is ignored and the original exception is still handled.
          if (out != null) out.clear();
        } catch (Exception ex) {
        }
        pageContext.handlePageException(e);
        return;
      } finally {
        OracleJspRuntime.extraHandlePCFinally(pageContext, false);
        _jspxFactory.releasePageContext(pageContext);
      } // end try/catch/finally

    } // end _jspService()
    
    
}
