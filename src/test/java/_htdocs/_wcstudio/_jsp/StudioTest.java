/*
 * Drives the Web Clipping Studio through its JSPs as a browser would. start posts the edit page's
 * form to wcs.jsp, which returns a frameset with a toolbar frame named _Control and a page frame
 * named _WebPage. The tests then follow links inside the proxied page. Each test sends all its
 * requests through one browser from TestServer.browser, since a request without the Studio's
 * session gets the expired-session error. A selection stores a pending definition; OK on the edit
 * page keeps it, and cancel in the Studio restores the previous definition or deletes the pending
 * one.
 */
package _htdocs._wcstudio._jsp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Enumeration;

import _htdocs._wcprovider._jsp.EditPageTest;
import _htdocs._wcprovider._jsp.ShowPageTest;

import oracle.portal.wcs.ClippingKey;
import oracle.portal.wcs.TestServer;
import oracle.portal.wcs.engine.WcProviderEngine;
import oracle.portal.wcs.repository.ClippingDef;
import oracle.portal.wcs.repository.NoClipDefFoundException;
import oracle.portal.wcs.repository.WcrBrowseUrl;
import oracle.portal.wcs.repository.WcrUrlParameter;

import org.jsoup.Connection;
import org.jsoup.Jsoup;
import org.jsoup.Connection.Response;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.parser.Parser;
import org.junit.Test;

public class StudioTest
{
  public static String studio(String page) throws Exception
  {
    // Builds absolute URLs for Studio pages of the running application.
    return TestServer.app("/htdocs/wcstudio/jsp/" + page);
  }

  /** Opens the edit page and presses its Start (or Change) button with the URL. */
  public static Document start(Connection browser, String query, String url) throws Exception
  {
    Document edit = browser.newRequest().url(EditPageTest.editPage(query)).get();
    // The edit page's return URL goes back with the start URL added as _orawcs_urlLocation; the
    // form's other fields pass unchanged through TestServer.submit.
    String back = edit.select("input[name=_orawcs_editPageUrl]").val() + "&_orawcs_urlLocation=" + url;
    return frameset(TestServer.submit(browser, edit, studio("wcs.jsp"), "_orawcs_url", url, "_orawcs_editPageUrl", back));
  }

  /** A frameset page; jsoup's HTML parser drops frames that follow a noscript text, as browsers do not. */
  public static Document frameset(Response res) throws Exception
  {
    // Parsing as XML keeps every frame element, and the response URL as base lets absUrl resolve
    // the frame sources.
    return Jsoup.parse(res.body(), res.url().toString(), Parser.xmlParser());
  }

  static Document frame(Connection browser, Document frameset, String name) throws Exception
  {
    // Loads the named frame in the same browser, so the Studio's session cookie goes along.
    return browser.newRequest().url(frameset.select("frame[name=" + name + "]").first().absUrl("src")).get();
  }

  static Response follow(Connection browser, Document page, String selector) throws Exception
  {
    // Follows the first element that matches the selector; if nothing matches, first() gives null
    // and the call throws NullPointerException.
    return browser.newRequest().url(page.select(selector).first().absUrl("href")).execute();
  }

  static ClippingDef stored(String instance, String user) throws Exception
  {
    // The repository throws NoClipDefFoundException when no definition is stored, which the cancel
    // test relies on.
    return WcProviderEngine.getRepository().getClippingDef(TestServer.key(instance, user));
  }

  @Test
  public void wcsOpensTheToolbarAndTheStartPage() throws Exception
  {
    Connection browser = TestServer.browser();
    Document frameset = start(browser, "_mode=edit&_instance=s1&_user=ALICE&_orawcs_junk=1", TestServer.site("index.html"));
    assertEquals("Web Clipping Studio", frameset.select("title").text());
    assertEquals(studio("toolbar.jsp"), frameset.select("frame[name=_Control]").first().absUrl("src"));
    // The page frame's source carries the start URL as an encoded query value, so : and / appear
    // as %3A and %2F.
    assertEquals(studio("page.jsp?_orawcs_url=") + TestServer.site("index.html").replace(":", "%3A").replace("/", "%2F"),
                 frameset.select("frame[name=_WebPage]").first().absUrl("src"));
    Document toolbar = frame(browser, frameset, "_Control");
    assertTrue(toolbar.text().contains("Web Clipping Studio") && toolbar.text().contains("click [Select]"));
    assertEquals("_top", toolbar.select("a[href$=/htdocs/wcstudio/jsp/wcs.jsp?_orawcs_action=cancel]").attr("target"));
    // Help for the browse topic opens in a new window; the selector leaves the locale value open.
    assertEquals("_blank", toolbar.select("a[href*=/htdocs/wcstudio/jsp/help.jsp?_orawcs_action=browse&_locale=]").attr("target"));
  }

  @Test
  public void pagesShowSelectLinksAndKeepLinksAndFormsInsideTheStudio() throws Exception
  {
    Connection browser = TestServer.browser();
    Document page = frame(browser, start(browser, "_mode=edit&_instance=s2&_user=ALICE", TestServer.site("index.html")), "_WebPage");
    // The index page gets three select links, and each sits just before the element it selects, as
    // shown by the weather table with node id table:2 on page node 0.
    assertEquals(3, page.select("a.orawcs_select").size());
    assertEquals("wcs.jsp?_orawcs_action=select&_orawcs_pageNodeId=0&_orawcs_nodeId=table%3A2",
                 page.select("table#weather").first().previousElementSibling().attr("href"));
    // This page is expected to get an inline script with handleTopWindow and to lose every onclick
    // attribute.
    assertTrue(page.select("script:not([src])").html().contains("handleTopWindow"));
    assertEquals(TestServer.site("logo.gif"), page.select("img").attr("src"));
    assertTrue(page.select("[onclick]").isEmpty());
    // Links to the site lead back through the Studio, so following the Oslo link returns the echo
    // page with that link's parameters.
    Document echo = follow(browser, page, "a:contains(Oslo)").parse();
    assertTrue(echo.text().contains("city=Oslo") && echo.text().contains("lang=en"));
    Document login = follow(browser, page, "a:contains(Login)").parse();
    Element form = login.select("form").first();
    assertEquals("page.jsp", form.attr("action"));
    // The rewritten login form posts to page.jsp, with hidden fields naming the original method
    // and the field to encrypt, pass.
    assertEquals("pass", form.select("input[name=_orawcs_enc]").val());
    assertEquals("POST", form.select("input[name=_orawcs_method]").val());
    // Posting as the form would, the login is expected to reach the echo page through the site's
    // redirect, with the site's session cookie sent along.
    Document welcome = browser.newRequest().url(form.absUrl("action")).method(Connection.Method.POST)
      .data("_orawcs_url", form.select("input[name=_orawcs_url]").val(), "_orawcs_method", "POST", "_orawcs_enc", "pass",
            "user", "alice", "pass", "secret").post();
    assertTrue(welcome.text().contains("from=login") && welcome.text().contains("cookie session=alice"));
    Document otherHost = browser.newRequest().url(studio("page.jsp?_orawcs_url=" + TestServer.site("dyn/echo").replace("127.0.0.1", "localhost"))).get();
    assertTrue(otherHost.text().contains("Dynamic") && !otherHost.text().contains("cookie session"));

    // Selecting on the welcome page is expected to store the login POST as the last step of the
    // trail.
    follow(browser, welcome, "a.orawcs_select");
    WcrBrowseUrl step = (WcrBrowseUrl) stored("s2", "ALICE").getTrail().lastElement();
    assertEquals(TestServer.site("dyn/login"), step.getUrl());
    assertEquals("POST", step.getMethod());
    for (Enumeration e = step.getParameters(); e.hasMoreElements(); )
    {
      WcrUrlParameter p = (WcrUrlParameter) e.nextElement();
      // Only the pass parameter may be stored encrypted.
      assertEquals(p.getName().equals("pass"), p.isEncrypted());
    }
  }

  @Test
  public void selectStoresAPendingDefThatOkMakesTheShownClip() throws Exception
  {
    Connection browser = TestServer.browser();
    Document page = frame(browser, start(browser, "_mode=edit&_instance=s3&_user=ALICE", TestServer.site("index.html")), "_WebPage");
    Document echo = follow(browser, page, "a:contains(Oslo)").parse();
    // The select response sends the whole window back to the edit page, both through a
    // top.location script and through a _top link with the same URL.
    Response redirect = follow(browser, echo, "a.orawcs_select");
    String body = redirect.body();
    String editPageUrl = Jsoup.parse(body).select("a[target=_top]").attr("href");
    assertTrue(body.contains("top.location.href = '" + editPageUrl + "'"));
    ClippingDef def = stored("s3", "ALICE");
    assertTrue(def.isPending() && def.isCreatedBy("ALICE"));
    // The trail has two steps: the start page and the followed Oslo link.
    assertEquals(2, def.getTrail().size());
    assertEquals("table:1", def.getClipPath());
    // 30 is the timeout expected on a new selection.
    assertEquals(30, def.getTimeout());

    Document edit = browser.newRequest().url(editPageUrl).get();
    assertTrue(edit.text().contains("You have selected a new Web Clipping"));
    assertEquals(TestServer.site("index.html"), edit.select("input[name=_orawcs_url]").val());
    EditPageTest.press(browser, edit, "OK");
    assertFalse(stored("s3", "ALICE").isPending());
    String shown = ShowPageTest.show("_instance=s3&_user=ALICE");
    // The shown clip is expected to be the echo table with city=Oslo, without the Dynamic heading
    // outside it.
    assertTrue(shown.contains("city=Oslo") && !shown.contains("Dynamic"));
  }

  @Test
  public void cancelRestoresThePreviousDefOrDeletesThePendingOne() throws Exception
  {
    TestServer.storeDef("s4", "index.html", "div:3");
    Connection browser = TestServer.browser();
    // editDefaults with the user ADMIN works on the default level, where s4 already holds div:3.
    Document page = frame(browser, start(browser, "_mode=editDefaults&_instance=s4&_user=ADMIN", TestServer.site("index.html")), "_WebPage");
    follow(browser, page, "a.orawcs_select");
    assertEquals("div:1", stored("s4", ClippingKey.DEFAULT_USER).getClipPath());
    // The selection replaces the current definition and keeps the old one as its previous.
    assertEquals("div:3", stored("s4", ClippingKey.DEFAULT_USER).getPrevious().getClipPath());

    start(browser, "_mode=editDefaults&_instance=s4&_user=ADMIN", TestServer.site("index.html"));
    Response back = browser.newRequest().url(studio("wcs.jsp?_orawcs_action=cancel")).execute();
    assertTrue(back.body().contains("without a new selection"));
    // ANYONE has no definition of its own, so this lookup is expected to reach the restored
    // default-level definition.
    assertFalse(stored("s4", "ANYONE").isPending());
    assertEquals("div:3", stored("s4", "ANYONE").getClipPath());

    page = frame(browser, start(browser, "_mode=edit&_instance=s5&_user=ALICE", TestServer.site("index.html")), "_WebPage");
    follow(browser, page, "a.orawcs_select");
    // s5 had no definition before, so the pending one has no previous, and a later cancel must
    // delete it.
    assertNull(stored("s5", "ALICE").getPrevious());
    start(browser, "_mode=edit&_instance=s5&_user=ALICE", TestServer.site("index.html"));
    browser.newRequest().url(studio("wcs.jsp?_orawcs_action=cancel")).execute();
    try
    {
      stored("s5", "ALICE");
      throw new AssertionError("pending def kept");
    }
    catch (NoClipDefFoundException e)
    {
      // deleted
    }
  }

  @Test
  public void aPageComingBackFromTheSiteKeepsOnlyTheSitesParameters() throws Exception
  {
    Connection browser = TestServer.browser();
    start(browser, "_mode=edit&_instance=s6&_user=ALICE", TestServer.site("index.html"));
    // A request coming back from the proxied page carries _orawcs_from, _orawcs_method and
    // _orawcs_url next to the site's own parameter.
    Document frameset = frameset(browser.newRequest().url(studio("wcs.jsp?_orawcs_from=_WebPage&city=Oslo&_orawcs_method=GET&_orawcs_url="
                                                                 + TestServer.site("dyn/echo"))).execute());
    String src = frameset.select("frame[name=_WebPage]").attr("src");
    assertTrue(src.contains("city=Oslo") && src.contains("_orawcs_url="));
    // Only the site's parameter and the URL may be passed on to the page frame.
    assertFalse(src.contains("_orawcs_from") || src.contains("_orawcs_method"));
  }

  @Test
  public void theStudioScriptIsJavascript() throws Exception
  {
    Response js = TestServer.get(studio("js.jsp"));
    assertTrue(js.contentType().startsWith("application/x-javascript"));
    assertTrue(js.body().contains("function getTop(win)") && js.body().contains("function isPopup(win)"));
  }

  @Test
  public void errorsShowInTheErrorFramesWithALinkOut() throws Exception
  {
    Connection browser = TestServer.browser();
    // A fresh browser has no Studio session, so a select request gets the error frameset.
    Document frameset = frameset(browser.newRequest().url(studio("wcs.jsp?_orawcs_action=select&_orawcs_pageNodeId=0&_orawcs_nodeId=div%3A1")).execute());
    assertEquals("Web Clipping Studio: Error", frameset.select("TITLE").text());
    Document toolbar = frame(browser, frameset, "_Control");
    assertTrue(toolbar.text().contains("The Studio session has expired."));
    assertEquals("_top", toolbar.select("a[href$=/htdocs/wcstudio/jsp/wcs.jsp?_orawcs_action=cancel]").attr("target"));
    Document page = frame(browser, frameset, "_WebPage");
    assertTrue(page.text().contains("The Studio session has expired."));
    assertEquals("_top", page.select("a[href$=/htdocs/wcstudio/jsp/wcs.jsp?_orawcs_action=cancel]").attr("target"));

    // The page at port 1 on the loopback host is expected to fail with a fetch error, and the
    // error page offers a single cancel link.
    start(browser, "_mode=edit&_instance=s7&_user=ALICE", "http://127.0.0.1:1/");
    page = browser.newRequest().url(studio("page.jsp?_orawcs_url=http%3A%2F%2F127.0.0.1%3A1%2F")).get();
    assertTrue(page.text().contains("http://127.0.0.1:1/ could not be fetched"));
    assertEquals(1, page.select("a[href$=/htdocs/wcstudio/jsp/wcs.jsp?_orawcs_action=cancel]").size());
  }
}
