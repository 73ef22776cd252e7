/*
 * Renders showPage.jsp for clipping definitions stored straight into the repository and checks the
 * returned HTML. Each case stores a definition, often through TestServer.storeDef, and then calls
 * show with a query of instance, user and portal parameters. Instance names differ between cases,
 * since all cases share one database. The cases cover cutting out the clip, picking parameter
 * values, caching, pending and missing definitions, error messages and the redirect of the details
 * page.
 */
package _htdocs._wcprovider._jsp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Hashtable;
import java.util.Vector;

import oracle.portal.wcs.ClippingKey;
import oracle.portal.wcs.TestServer;
import oracle.portal.wcs.engine.WcProviderEngine;
import oracle.portal.wcs.repository.ClippingDef;
import oracle.portal.wcs.repository.WcrBrowseUrl;
import oracle.portal.wcs.repository.WcrUrlParameter;

import org.junit.Test;

public class ShowPageTest
{
  /**
   * Returns only the body text; error statuses don't throw, because TestServer.get uses a session
   * that ignores them.
   */
  public static String show(String query) throws Exception
  {
    return TestServer.get(TestServer.app("/htdocs/wcprovider/jsp/showPage.jsp?" + query)).body();
  }

  @Test
  public void showsOnlyTheClipWithAbsoluteLinks() throws Exception
  {
    TestServer.storeDef("show1", "index.html", "div:1");
    String html = show("_instance=show1&_user=ALICE");
    assertTrue(html.contains("News of the day"));
    // Relative links inside the clipped part are expected to come out as absolute URLs on the
    // site.
    assertTrue(html.contains("href=\"" + TestServer.site("news.html?day=1") + "\""));
    assertTrue(html.contains("src=\"" + TestServer.site("logo.gif") + "\""));
    assertFalse(html.contains("Weather") || html.contains("Footer"));
  }

  @Test
  public void parametersTakeThePortalValueTheUsersOwnOrTheDefault() throws Exception
  {
    TestServer.base();
    String url = TestServer.site("dyn/echo");
    Vector params = new Vector();
    // city is customizable with the default Oslo. pass is built with the last argument true and
    // gets a stored value for ALICE only. lang has neither.
    WcrUrlParameter city = new WcrUrlParameter(url, "city", "Oslo", false);
    city.setCustomizable(1);
    WcrUrlParameter pass = new WcrUrlParameter(url, "pass", "x", true);
    params.add(city);
    params.add(pass);
    params.add(new WcrUrlParameter(url, "lang", "en", false));
    ClippingDef def = new ClippingDef();
    def.getTrail().add(new WcrBrowseUrl(url, "POST", params));
    def.setClipPath("table:1");
    def.setTimeout(10);
    WcProviderEngine.getRepository().insertClippingDef(def, TestServer.key("show2", ClippingKey.DEFAULT_USER));
    Hashtable custs = new Hashtable();
    custs.put(pass.getUniqueHash(), "secret");
    WcProviderEngine.getRepository().insertClippingCusts(TestServer.key("show2", "ALICE"), custs);

    // param1 carries the portal's value for the first parameter, city, so ALICE gets city=Bergen,
    // her stored secret for pass and the default en for lang. BOB has no stored values and gets
    // Oslo and x.
    String html = show("_instance=show2&_user=ALICE&param1=Bergen");
    assertTrue(html.contains("city=Bergen") && html.contains("pass=secret") && html.contains("lang=en"));
    html = show("_instance=show2&_user=BOB");
    assertTrue(html.contains("city=Oslo") && html.contains("pass=x"));
  }

  @Test
  public void contentIsCachedOnlyWhenItHasAnExpiration() throws Exception
  {
    ClippingDef def = TestServer.storeDef("show3", "dyn/counter", "div:1");
    // With no expiration, each show fetches the counter page anew, so two calls give different
    // counts.
    assertFalse(show("_instance=show3").equals(show("_instance=show3")));
    // Storing again under the same key replaces the definition, and with an expiration of 5 the
    // next two calls are expected to return the same text.
    def.setExpiration(5);
    WcProviderEngine.getRepository().insertClippingDef(def, TestServer.key("show3", ClippingKey.DEFAULT_USER));
    String first = show("_instance=show3");
    assertTrue(first.contains("count"));
    assertEquals(first, show("_instance=show3"));
  }

  @Test
  public void withoutAClipToShowTheNoClipMessages() throws Exception
  {
    String html = show("_instance=none");
    assertTrue(html.contains("shows no content yet") && html.contains("Use Customize") && html.contains("stays empty"));

    ClippingDef pending = TestServer.storeDef("show4", "index.html", "div:1");
    pending.setPending(true);
    WcProviderEngine.getRepository().insertClippingDef(pending, TestServer.key("show4", ClippingKey.DEFAULT_USER));
    assertTrue(show("_instance=show4").contains("shows no content yet"));
    // A pending definition that has a previous one is expected to show the previous clip, here the
    // one holding the footer text.
    pending.setPrevious(TestServer.storeDef("other", "index.html", "div:3"));
    WcProviderEngine.getRepository().insertClippingDef(pending, TestServer.key("show4", ClippingKey.DEFAULT_USER));
    assertTrue(show("_instance=show4").contains("Footer text"));
  }

  @Test
  public void failuresShowTheirMessages() throws Exception
  {
    // Each failing definition is paired with the message it should show: a clip path with no
    // match, a path whose clip could not be checked, a page slower than its timeout, and port 1 on
    // the loopback host.
    TestServer.storeDef("gone", "index.html", "div:1/p:7");
    assertTrue(show("_instance=gone").contains("is no longer there"));
    TestServer.storeDef("changed", "index.html", "table:1");
    assertTrue(show("_instance=changed").contains("could not be checked"));
    ClippingDef slow = TestServer.storeDef("slow", "dyn/slow", "div:1");
    // The slow page sleeps 3000 ms, which is expected to exceed a timeout of 1.
    slow.setTimeout(1);
    WcProviderEngine.getRepository().insertClippingDef(slow, TestServer.key("slow", ClippingKey.DEFAULT_USER));
    assertTrue(show("_instance=slow").contains("did not answer in time"));
    ClippingDef closed = new ClippingDef();
    closed.getTrail().add(new WcrBrowseUrl("http://127.0.0.1:1/", "GET", new Vector()));
    closed.setClipPath("div:0");
    WcProviderEngine.getRepository().insertClippingDef(closed, TestServer.key("closed", ClippingKey.DEFAULT_USER));
    assertTrue(show("_instance=closed").contains("could not be shown"));
  }

  @Test
  public void detailsPageGoesBackToThePortal() throws Exception
  {
    String back = TestServer.site("index.html");
    TestServer.storeDef("details", "index.html", "div:1");
    // Both a stored instance and an unknown one are expected to redirect to the back URL, so the
    // final response URL equals it.
    assertEquals(back, TestServer.get(TestServer.app("/htdocs/wcprovider/jsp/detailsPage.jsp?_instance=details&_mode=details&_backurl=" + back))
                 .url().toString());
    assertEquals(back, TestServer.get(TestServer.app("/htdocs/wcprovider/jsp/detailsPage.jsp?_instance=99&_mode=details&_backurl=" + back))
                 .url().toString());
  }
}
