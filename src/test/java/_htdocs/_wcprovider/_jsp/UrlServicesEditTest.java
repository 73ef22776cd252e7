/*
 * Walks one URL Services portlet through its Web Clipping edit page, using one browser that keeps
 * its cookies. The provider page links to the edit page, and the edit form goes to the Studio. A
 * select link there stores a pending definition, OK saves it with a title, and Cancel leaves it as
 * it was. The definition is keyed by provider urlservices with portlet and instance urlsvc2, at
 * the default user level.
 */
package _htdocs._wcprovider._jsp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import _htdocs._wcstudio._jsp.StudioTest;

import oracle.portal.wcs.ClippingKey;
import oracle.portal.wcs.TestServer;
import oracle.portal.wcs.engine.WcProviderEngine;
import oracle.portal.wcs.repository.ClippingDef;
import oracle.portal.wcs.repository.WcrBrowseUrl;
import oracle.portal.wcs.repository.WcrUrlParameter;

import org.jsoup.Connection;
import org.jsoup.Connection.Response;
import org.jsoup.nodes.Document;
import org.junit.Test;

public class UrlServicesEditTest
{
  @Test
  public void theClippingOfAUrlServicesPortletIsSelectedAndSaved() throws Exception
  {
    String page = TestServer.app("/htdocs/wcprovider/jsp/urlservices_mig_editPortlet.jsp");
    Document provider = TestServer.get(TestServer.app("/providers/webClipping")).parse();
    // The provider page's Edit link for the urlservices portlet is expected to point at this page
    // for portlet 2.
    assertEquals(page + "?_action=editPortlet&_portlet_id=2",
                 provider.select("a:contains(Edit)[href*=urlservices]").first().absUrl("href"));

    Connection browser = TestServer.browser();
    Document edit = browser.newRequest().url(page + "?_action=editPortlet&_portlet_id=2").get();
    assertTrue(edit.text().contains("has no Web Clipping yet"));
    assertEquals("urlservices", edit.select("input[name=_orawcs_providerId]").val());
    assertEquals("-", edit.select("input[name=_orawcs_userId]").val());
    // The edit page's return URL is posted to wcs.jsp together with the start URL, and it is
    // opened again after the selection.
    String back = edit.select("input[name=_orawcs_editPageUrl]").val();
    TestServer.submit(browser, edit, StudioTest.studio("wcs.jsp"), "_orawcs_url", TestServer.site("index.html"),
                      "_orawcs_editPageUrl", back);
    Document studioPage = browser.newRequest().url(StudioTest.studio("page.jsp?_orawcs_url=" + TestServer.site("index.html"))).get();
    // Follows the second select link on the index page, which is expected to store the clip path
    // table:2 checked below.
    browser.newRequest().url(studioPage.select("a.orawcs_select").get(1).absUrl("href")).execute();
    ClippingKey key = new ClippingKey("urlservices", "urlsvc2", "urlsvc2", ClippingKey.DEFAULT_USER);
    // A selection alone stores the definition only as pending.
    assertTrue(WcProviderEngine.getRepository().getClippingDef(key).isPending());

    edit = browser.newRequest().url(back).get();
    assertTrue(edit.text().contains("You have selected a new Web Clipping"));
    Response res = EditPageTest.press(browser, edit, "OK", "_orawcs_clipTitle", "Weather");
    assertEquals(page, res.url().toString());
    ClippingDef def = WcProviderEngine.getRepository().getClippingDef(key);
    assertFalse(def.isPending());
    assertEquals("Weather", def.getTitle());
    assertEquals("table:2", def.getClipPath());
    // The saved clip is expected to appear for portlet 2 through the ordinary show page.
    assertTrue(ShowPageTest.show("_portletId=2&_user=ALICE").contains("Weather: sunny"));

    edit = res.parse();
    assertTrue(edit.text().contains("This portlet shows the Web Clipping below"));
    // Cancel is pressed even with JPDK_ACTION=OK and a new title in the form, and the stored title
    // must stay Weather.
    res = EditPageTest.press(browser, edit, "CANCEL", "JPDK_ACTION", "OK", "_orawcs_clipTitle", "Ignored");
    assertEquals(page, res.url().toString());
    assertEquals("Weather", WcProviderEngine.getRepository().getClippingDef(key).getTitle());

    Vector params = new Vector();
    params.add(new WcrUrlParameter("http://sso.effective.uri", "user", "alice", false));
    // A first step with a user parameter is put in front of the trail and stored. Opening the page
    // with _orawcs_extAppUrl is then expected to write that URL into an obj_BrowseUrl in the page
    // script.
    def.getTrail().add(0, new WcrBrowseUrl("http://sso.effective.uri", "GET", params));
    WcProviderEngine.getRepository().insertClippingDef(def, key);
    edit = browser.newRequest().url(page + "?_orawcs_extAppUrl=" + TestServer.site("login.html")).get();
    assertTrue(edit.html().contains("new obj_BrowseUrl('" + TestServer.site("login.html") + "'"));
  }
}
