/*
 * Upgrades the repository schema with Installer.upgradeSchemaFrom90240, then copies clipping
 * definitions and customizations from a WcPdk90240Repository into the current repository, and
 * finally redirects to the web clipping provider page. Connection details, including
 * wcr.db.use.aso, come from ApplicationContext properties. The old repository is read through its
 * own WcConnectionCacheImpl built over the same data source info. Writes go to the repository
 * returned by WcProviderEngine. The reconnect property is set and setRepository is called both
 * after the schema upgrade and again after the copy.
 */
package _htdocs._wcprovider._jsp;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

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
import oracle.portal.wcs.ClippingKey;
import oracle.portal.wcs.Installer;
import oracle.portal.wcs.common.ApplicationContext;
import oracle.portal.wcs.common.PortalApplicationContextListener;
import oracle.portal.wcs.engine.WcProviderEngine;
import oracle.portal.wcs.repository.WcConnectionCacheImpl;
import oracle.portal.wcs.repository.WcDefaultDataSourceInfo;
import oracle.portal.wcs.repository.WcPdk90240Repository;
import oracle.portal.wcs.repository.WcRepository;

public class _upgradeFrom90240 extends HttpJsp {
	public final String _globalsClassName = null;public void _jspService(HttpServletRequest request, HttpServletResponse response) 
		throws IOException, ServletException {
		response.setContentType("text/html;charset=ISO8859_1");
		PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, null, false, -1, true);
		if (pageContext.getAttribute("oracle.jsp.requestRedirected", PageContext.REQUEST_SCOPE) != null) {
			pageContext.setAttribute("oracle.jsp.pageDontNotify", "true", PageContext.PAGE_SCOPE);
			JspFactory.getDefaultFactory().releasePageContext(pageContext);
			return;
		}
		ServletContext application  = pageContext.getServletContext();
		JspWriter out = pageContext.getOut();
		_upgradeFrom90240 page = this;
		ServletConfig config = pageContext.getServletConfig();
		try {
			out.write(__oracle_jsp_text[0]);

ApplicationContext appContext = ApplicationContext.getInstance();

String wcDBUrl = appContext.getProperty("wcr.db.url");
String wcDBUserName = appContext.getProperty("wcr.db.username");
String wcDBPassword = appContext.getProperty("wcr.db.password");
String wcDBUseASO = appContext.getProperty("wcr.db.use.aso");
System.out.println("Upgrade url = "+wcDBUrl);

WcDefaultDataSourceInfo dataSourceInfo = new WcDefaultDataSourceInfo(wcDBUserName, wcDBPassword, wcDBUrl,Boolean.valueOf(wcDBUseASO));
Installer.upgradeSchemaFrom90240(dataSourceInfo);

appContext.setProperty("wcr.db.reconnect", String.valueOf(true));
PortalApplicationContextListener.setRepository();

WcConnectionCacheImpl cache = new WcConnectionCacheImpl(dataSourceInfo);
WcPdk90240Repository pdkRepos = new WcPdk90240Repository(cache);
// getInstance is called before the static getRepository, and its return value is not kept.
WcProviderEngine.getInstance();
WcRepository newRepos = WcProviderEngine.getRepository();

// findUrlParameters returns a map from each ClippingKey to a Hashtable of customizations, which is
// why the second loop walks the map's keys and looks each value up.
Vector defKeys = pdkRepos.findClippingKeys();
Hashtable custKeys = pdkRepos.findUrlParameters();
Enumeration defKeysEnu = defKeys.elements();
while(defKeysEnu.hasMoreElements()){
    ClippingKey ck = (ClippingKey) defKeysEnu.nextElement();
    System.out.println("Migrating with key "+ck);
    // Each definition is read from the old repository and inserted under the same key. An
    // exception from either call stops the migration, skips the redirect, and goes to
    // handlePageException.
    newRepos.insertClippingDef(pdkRepos.getClippingDef(ck),ck);
}

Enumeration custKeysEnu = custKeys.keys();
while(custKeysEnu.hasMoreElements()){
    ClippingKey ck = (ClippingKey) custKeysEnu.nextElement();
    Hashtable cc = (Hashtable) custKeys.get(ck);
    newRepos.insertClippingCusts(ck, cc);
}

// Setting reconnect and calling setRepository again after the copy puts the application on the
// repository as it stands after migration.
appContext.setProperty("wcr.db.reconnect", String.valueOf(true));
PortalApplicationContextListener.setRepository();

response.sendRedirect("/portalTools/webClipping/providers/webClipping");

			out.write(__oracle_jsp_text[1]);
		}
		catch (Throwable e) {
			// Partial output is cleared before the error is handed to the page's exception
			// handling.
			try {
				if (out != null) out.clear();
			}
			catch (Exception ex) {}
			pageContext.handlePageException(e);
		}
		finally {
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
