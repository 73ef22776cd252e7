/*
 * Requests the pages under /zallelix/wcstudio/jsp through one jsoup Connection per test. Its
 * newRequest calls share cookies, so a Studio started with StudioTest.start, or a tree selection,
 * carries over to later requests. The toolbar test checks the expired-session toolbar, the error
 * frameset and its pages, and then the toolbar of a started Studio. The tree test browses a site
 * page as a tree, selects two nodes, resets the selection and checks the error given without a
 * URL.
 */
package zallelix._wcstudio._jsp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import _htdocs._wcstudio._jsp.StudioTest;

import oracle.portal.wcs.TestServer;

import org.jsoup.Connection;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.junit.Test;

public class WirelessAndOmniPortletTest
{
  /**
   * Gives absolute URLs through TestServer.app, so they compare equal to jsoup's absUrl results.
   */
  static String page(String name) throws Exception
  {
    return TestServer.app("/zallelix/wcstudio/jsp/" + name);
  }

  @Test
  public void omniPortletToolbarShowsTheStudioOrItsError() throws Exception
  {
    Connection browser = TestServer.browser();
    Document toolbar = browser.newRequest().url(page("toolbar.jsp")).get();
    assertTrue(toolbar.text().contains("The Studio session has expired."));
    // $= matches only the end of href, so the link may carry any host and context before /htdocs.
    assertEquals(1, toolbar.select("a[href$=/htdocs/wcstudio/jsp/wcs.jsp?_orawcs_action=cancel]").size());

    Document frameset = StudioTest.frameset(browser.newRequest().url(page("wcsError.jsp")).execute());
    // Both frame sources end in a bare "?", which the expected URLs keep.
    assertEquals(page("toolbarError.jsp?"), frameset.select("frame[name=_Control]").first().absUrl("src"));
    assertEquals(page("pageError.jsp?"), frameset.select("frame[name=_WebPage]").first().absUrl("src"));
    assertTrue(browser.newRequest().url(page("toolbarError.jsp")).get().text().contains("The Studio session has expired."));
    assertTrue(browser.newRequest().url(page("studioError.jsp")).get().html().contains("toolbarError.jsp?"));
    assertTrue(browser.newRequest().url(page("studio.js")).get().html().contains("function getTop(win)"));

    // Starts an edit-mode Studio for instance z1 and user ALICE on the site's index page. The same
    // browser then sees it in the toolbar.
    StudioTest.start(browser, "_mode=edit&_instance=z1&_user=ALICE", TestServer.site("index.html"));
    toolbar = browser.newRequest().url(page("toolbar.jsp")).get();
    assertTrue(toolbar.text().contains("Web Clipping Studio") && toolbar.text().contains("click [Select]"));
  }

  @Test
  public void treeClippingListsTheSelectedElements() throws Exception
  {
    Connection browser = TestServer.browser();
    // The site URL goes into _orawcs_url unencoded, and the selection frame starts with
    // ACTION=INIT.
    Document frameset = StudioTest.frameset(browser.newRequest().url(page("treeclipmain.jsp?_orawcs_url=" + TestServer.site("index.html"))).execute());
    assertEquals(page("selectedElements.jsp?ACTION=INIT"), frameset.select("frame[name=_WebPage2]").first().absUrl("src"));
    Document tree = browser.newRequest().url(frameset.select("frame[name=_WebPage1]").first().absUrl("src")).get();
    assertTrue(tree.html().contains("loadIcons('/portalTools/webClipping/zallelix/wcstudio/img/')"));
    // Node ids are HtmlClipper paths, URL-encoded in _orawcs_nodeId: div%3A1 is div:1, and
    // table%3A2%2Ftbody%3A0%2Ftr%3A0 is table:2/tbody:0/tr:0.
    Element news = tree.select("li:has(> a[href$=_orawcs_nodeId=div%3A1])").first();
    // The > selectors take the item's own icon and link, not those of its nested items.
    assertEquals("-", news.select("> img").attr("alt"));
    assertEquals("_WebPage2", news.select("> a").attr("target"));
    assertTrue(news.select("> ul > li").first().text().startsWith("p News of the day"));

    // Clicking the div node and then the tr node leaves both in the list, in click order, each
    // shown as "tag: text".
    Document selection = browser.newRequest().url(news.select("> a").first().absUrl("href")).get();
    selection = browser.newRequest().url(tree.select("a[href$=_orawcs_nodeId=table%3A2%2Ftbody%3A0%2Ftr%3A0]").first().absUrl("href")).get();
    assertEquals(2, selection.select("ol li").size());
    assertEquals("div: News of the day More news", selection.select("ol li").first().text());
    assertEquals("tr: Weather: sunny", selection.select("ol li").get(1).text());
    // Loading the page again with ACTION=INIT empties the list.
    assertEquals(0, browser.newRequest().url(page("selectedElements.jsp?ACTION=INIT")).get().select("ol li").size());

    // Without _orawcs_url the tree page shows this error instead.
    Document error = browser.newRequest().url(page("treeclip.jsp")).get();
    assertTrue(error.text().contains("No URL was given to browse."));
  }
}
