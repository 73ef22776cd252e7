/*
 * Checks that HtmlClipper.getPath and HtmlClipper.find reverse each other, and that an empty path
 * finds the body.
 */
package oracle.portal.wcs.handler.html.clipper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.junit.Test;

public class HtmlClipperTest
{
  @Test
  public void thePathOfAnElementFindsIt() throws Exception
  {
    Document doc = Jsoup.parse("<p>a</p><div><span>b</span><table><tr><td id=x>c</td></tr></table></div>");
    Element td = doc.getElementById("x");
    // Indexes count all element children: p is 0 and div is 1 under body, span is 0 and table is 1
    // under div, and jsoup inserts the tbody.
    assertEquals("div:1/table:1/tbody:0/tr:0/td:0", HtmlClipper.getPath(td));
    assertSame(td, HtmlClipper.find(doc, HtmlClipper.getPath(td)));
    assertSame(doc.body(), HtmlClipper.find(doc, ""));
  }
}
