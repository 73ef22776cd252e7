/*
 * Installs the repository database schema, then points the application at the new repository and
 * redirects the browser to the web clipping provider page. Connection details come from the
 * wcr.db.url, wcr.db.username and wcr.db.password properties of the shared ApplicationContext. If
 * any of them is missing, the data source info from WcRepositoryUtils is used instead. After
 * Installer.installSchema returns, the wcr.db.reconnect property is set to true before
 * PortalApplicationContextListener.setRepository is called.
 */
package _htdocs._wcprovider._jsp;

import java.io.IOException;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import oracle.jsp.runtime.HttpJsp;
import oracle.jsp.runtime.OracleJspRuntime;
import oracle.portal.wcs.Installer;
import oracle.portal.wcs.common.ApplicationContext;
import oracle.portal.wcs.common.PortalApplicationContextListener;
import oracle.portal.wcs.repository.WcDataSourceInfo;
import oracle.portal.wcs.repository.WcDefaultDataSourceInfo;
import oracle.portal.wcs.repository.WcRepositoryUtils;

public class _installDBSchema extends HttpJsp {
	public final String _globalsClassName = null;public void _jspService(HttpServletRequest request, HttpServletResponse response) 
		throws IOException, ServletException {
		response.setContentType("text/html;charset=ISO8859_1");
		PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, null, false, -1, true);
		// A request the JSP runtime has already marked as redirected gets no output: its page
		// context is released and the method returns at once.
		if (pageContext.getAttribute("oracle.jsp.requestRedirected", PageContext.REQUEST_SCOPE) != null) {
			pageContext.setAttribute("oracle.jsp.pageDontNotify", "true", PageContext.PAGE_SCOPE);
			JspFactory.getDefaultFactory().releasePageContext(pageContext);
			return;
		}
		ServletContext application  = pageContext.getServletContext();
		JspWriter out = pageContext.getOut();
		_installDBSchema page = this;
		ServletConfig config = pageContext.getServletConfig();
		try {
			out.write(__oracle_jsp_text[0]);

ApplicationContext appContext = ApplicationContext.getInstance();

String wcDBUrl = appContext.getProperty("wcr.db.url");
String wcDBUserName = appContext.getProperty("wcr.db.username");
String wcDBPassword = appContext.getProperty("wcr.db.password");
System.out.println("install url = "+wcDBUrl);

WcDataSourceInfo dataSourceInfo = null;
// All three properties must be non-null for the explicit data source. For example, a null password
// alone is enough to fall back to WcRepositoryUtils.
if( (wcDBUrl != null) && (wcDBUserName != null) && (wcDBPassword != null) ){
    dataSourceInfo = new WcDefaultDataSourceInfo(wcDBUserName,wcDBPassword, wcDBUrl, true);
}else{
    dataSourceInfo = WcRepositoryUtils.getDataSourceInfo();
}
// Any Throwable from here on skips the redirect and is passed to handlePageException.
Installer.installSchema(dataSourceInfo, null);

appContext.setProperty("wcr.db.reconnect",String.valueOf(true));
PortalApplicationContextListener.setRepository();

response.sendRedirect("/portalTools/webClipping/providers/webClipping");

			out.write(__oracle_jsp_text[1]);
		}
		catch (Throwable e) {
			// Buffered output is cleared before the error is handled, and a failure while clearing
			// is swallowed so the original error still reaches handlePageException.
			try {
				if (out != null) out.clear();
			}
			catch (Exception ex) {}
			pageContext.handlePageException(e);
		}
		finally {
			// Runs on success and on failure, so the page context is released on both paths.
			OracleJspRuntime.extraHandlePCFinally(pageContext, false);
			JspFactory.getDefaultFactory().releasePageContext(pageContext);
		}
	}
	private static final char[][] __oracle_jsp_text = new char[2][];
	static {
		try {
			__oracle_jsp_text[0] = "\n\n".toCharArray();
			__oracle_jsp_text[1] = "\n".toCharArray();
		}
		catch (Throwable e) {
			System.err.println(e);
		}
	}
}
