/*
 * Runs the schema install JSP and the upgrade JSP against H2 databases and checks what they leave
 * behind. The install test points the wcr.db.url property of ApplicationContext at a fresh
 * in-memory database, then puts the old URL back and runs the install again. The upgrade test
 * writes old-style WCS_ tables with plain JDBC into the shared database. It then runs the upgrade
 * page and reads the copied clippings back through the repository of WcProviderEngine.
 */
package _htdocs._wcprovider._jsp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.Enumeration;

import oracle.portal.wcs.ClippingKey;
import oracle.portal.wcs.TestServer;
import oracle.portal.wcs.common.ApplicationContext;
import oracle.portal.wcs.engine.WcProviderEngine;
import oracle.portal.wcs.repository.ClippingDef;
import oracle.portal.wcs.repository.WcrBrowseUrl;
import oracle.portal.wcs.repository.WcrUrlParameter;

import org.jsoup.Connection.Response;
import org.jsoup.nodes.Document;
import org.junit.Test;

public class InstallAndUpgradeTest
{
  @Test
  public void installCreatesTheTablesAndShowsTheProvider() throws Exception
  {
    // Starts the shared server before the application context is read and changed.
    TestServer.base();
    ApplicationContext appContext = ApplicationContext.getInstance();
    String url = appContext.getProperty("wcr.db.url");
    // DB_CLOSE_DELAY=-1 keeps the in-memory H2 database alive after its last connection closes, so
    // the tables the JSP creates are still there when the test connects.
    String fresh = "jdbc:h2:mem:fresh;DB_CLOSE_DELAY=-1";
    appContext.setProperty("wcr.db.url", fresh);
    try
    {
      Response res = TestServer.get(TestServer.app("/htdocs/wcprovider/jsp/installDBSchema.jsp"));
      // The install page ends in a redirect to the provider page, so the final response URL is the
      // provider's path.
      assertEquals("/portalTools/webClipping/providers/webClipping", res.url().getPath());
      Document provider = res.parse();
      assertTrue(provider.select("a[href$=showPage.jsp?_portletId=1]").size() == 1);
      assertTrue(provider.select("a[href$=editPage.jsp?_portletId=1&_mode=edit]").size() == 1);
      assertTrue(provider.select("a[href$=editPage.jsp?_portletId=1&_mode=editDefaults]").size() == 1);
      Connection con = DriverManager.getConnection(fresh, "wcr", "wcr");
      // The query only has to run without error, and it fails if either table is missing.
      con.createStatement().executeQuery("SELECT COUNT(*) FROM WCR_CLIPPING_DEF, WCR_CLIPPING_CUST");
      con.close();
      ClippingKey key = new ClippingKey("p", "1", "1", ClippingKey.DEFAULT_USER);
      // Storing a definition and reading it back checks that the repository works on the new
      // schema.
      WcProviderEngine.getRepository().insertClippingDef(new ClippingDef(), key);
      WcProviderEngine.getRepository().getClippingDef(key);
    }
    finally
    {
      appContext.setProperty("wcr.db.url", url);
      TestServer.get(TestServer.app("/htdocs/wcprovider/jsp/installDBSchema.jsp"));
    }
  }

  @Test
  public void upgradeCopiesTheClippingsAndTheUsersValues() throws Exception
  {
    TestServer.base();
    // Connects with the URL that TestServer.base set as a system property, so these tables go into
    // the shared database.
    Connection con = DriverManager.getConnection(System.getProperty("wcr.db.url"), "wcr", "wcr");
    Statement st = con.createStatement();
    st.executeUpdate("CREATE TABLE WCS_CLIPPING (PROVIDER_ID VARCHAR(50), PORTLET_ID VARCHAR(50), INSTANCE_NAME VARCHAR(50),"
                     + " URL VARCHAR(500), SECTION_PATH VARCHAR(500), TITLE VARCHAR(100), CREATED_BY VARCHAR(50), REBINDABLE INT)");
    st.executeUpdate("CREATE TABLE WCS_URL_PARAMETER (PROVIDER_ID VARCHAR(50), PORTLET_ID VARCHAR(50), INSTANCE_NAME VARCHAR(50),"
                     + " USER_ID VARCHAR(50), NAME VARCHAR(100), \"VALUE\" VARCHAR(500))");
    // Instance a has a URL with a query string, which the upgrade is expected to split into the
    // bare URL and two parameters with the defaults Oslo and 1. Instance b has no query and is not
    // rebindable.
    st.executeUpdate("INSERT INTO WCS_CLIPPING VALUES ('old', '1', 'a', 'http://h/p.html?city=Oslo&n=1', 'div:0', 'A', 'ADMIN', 1)");
    st.executeUpdate("INSERT INTO WCS_CLIPPING VALUES ('old', '1', 'b', 'http://h/q.html', 'table:1', 'B', 'ADMIN', 0)");
    // Only instance a has a per-user value: ALICE's city is Bergen.
    st.executeUpdate("INSERT INTO WCS_URL_PARAMETER VALUES ('old', '1', 'a', 'ALICE', 'city', 'Bergen')");
    con.close();

    Response res = TestServer.get(TestServer.app("/htdocs/wcprovider/jsp/upgradeFrom90240.jsp"));
    assertEquals("/portalTools/webClipping/providers/webClipping", res.url().getPath());

    ClippingDef a = WcProviderEngine.getRepository().getClippingDef(new ClippingKey("old", "1", "a", ClippingKey.DEFAULT_USER));
    // Each upgraded clipping is expected to get one GET browse step built from its old URL.
    WcrBrowseUrl browseUrl = (WcrBrowseUrl) a.getBrowseUrls().nextElement();
    assertEquals("http://h/p.html", browseUrl.getUrl());
    assertEquals("GET", browseUrl.getMethod());
    assertEquals("div:0", a.getClipPath());
    assertTrue(a.isRebindable() && a.isCreatedBy("ADMIN") && !a.isPending());
    Enumeration params = browseUrl.getParameters();
    WcrUrlParameter city = (WcrUrlParameter) params.nextElement();
    assertEquals("Oslo", city.getDefValue());
    assertEquals("1", ((WcrUrlParameter) params.nextElement()).getDefValue());
    // b has no row for ALICE, so the lookup under ALICE is expected to return b's default-level
    // definition.
    ClippingDef b = WcProviderEngine.getRepository().getClippingDef(new ClippingKey("old", "1", "b", "ALICE"));
    assertEquals("table:1", b.getClipPath());
    assertTrue(!b.isRebindable());
    // The user's value is looked up by the parameter's unique hash, under the user-level key of
    // instance a.
    assertEquals("Bergen", WcProviderEngine.getRepository()
                 .getClippingCusts(new ClippingKey("old", "1", "a", "ALICE")).get(city.getUniqueHash()));
  }
}
