/*
 * Requests dialog pages from the test server and checks their HTML: the calendar dialog for a
 * given month and year, and three pages that send the browser to the URL given in their redirect
 * parameter.
 */
package _cabo._jsps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import oracle.portal.wcs.TestServer;

import org.jsoup.Connection;
import org.jsoup.nodes.Document;
import org.junit.Test;

public class DialogPagesTest
{
  @Test
  public void calendarDialogShowsTheMonthAsked() throws Exception
  {
    Document doc = TestServer.get(TestServer.app("/cabo/jsps/calendarDialog.jsp?month=2&year=2024")).parse();
    // February 2024 is a leap month, so it has 29 day links, and the last one carries the date
    // 2024-02-29.
    assertEquals(29, doc.select("td a").size());
    assertTrue(doc.select("td a").last().attr("href").contains("'2024-02-29'"));
    assertTrue(doc.html().contains("calendarReturn"));
    // Exactly one link each leads to the previous month, 1, and the next month, 3, of the same
    // year.
    assertTrue(doc.select("a[href*=month=1&year=2024]").size() == 1);
    assertTrue(doc.select("a[href*=month=3&year=2024]").size() == 1);
  }

  @Test
  public void redirectPagesSendToTheGivenUrl() throws Exception
  {
    // The redirect target appears as a top-frame script assignment, as the src of a frame, and as
    // a src attribute when it is a relative path such as /z.
    String frame = TestServer.get(TestServer.app("/cabo/jsps/frameRedirect.jsp?redirect=http://example.com/x")).body();
    assertTrue(frame.contains("top.location.href = 'http://example.com/x'"));
    Document fred = TestServer.get(TestServer.app("/cabo/jsps/a.jsp?_t=fred&redirect=http://example.com/y")).parse();
    assertEquals("http://example.com/y", fred.select("frameset frame").attr("src"));
    assertTrue(TestServer.get(TestServer.app("/cabo/jsps/fred.jsp?redirect=/z")).body().contains("src=\"/z\""));
  }
}
