/*
 * Writes a fetched page's body as nested unordered lists, one item per element, for the Wireless
 * Studio. The fetched document is stored in the session under TREE_DOCUMENT before anything is
 * written, so the selection page can resolve the element paths that the [Select] links carry. Each
 * item shows the tag, up to 40 characters of the element's own text, and a link aimed at the
 * _WebPage2 frame; elements with children also get a toggle image.
 */
package oracle.panama.wcs.client;

import java.io.IOException;
import java.util.Iterator;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspWriter;

import oracle.portal.wcs.WcException;
import oracle.portal.wcs.client.ClientMessagesUtil;
import oracle.portal.wcs.handler.html.clipper.HtmlClipper;
import oracle.portal.wcs.transport.http.HttpTransport;
import oracle.portal.wcs.util.UrlUtil;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

/**
 * The Wireless Studio's tree page: the elements of a page's body as nested
 * lists, each with a [Select] link that adds it to the selection.
 */
public class WirelessStudioPageJsp extends WirelessStudioJsp
{
  private static WirelessStudioPageJsp instance;

  public static synchronized WirelessStudioPageJsp getWirelessStudioPageInstance()
  {
    if (instance == null)
      instance = new WirelessStudioPageJsp();
    return instance;
  }

  public String handleStudioAction(HttpServletRequest request, HttpServletResponse response, String contentType,
                                   JspWriter out) throws WcException, IOException
  {
    // This override does not call the inherited handler, so it sets the content type itself.
    response.setContentType(contentType);
    String url = request.getParameter("_orawcs_url");
    if (url == null)
      throw new WcException("WC_STUDIO_NO_URL");
    // no timeout: the Wireless Studio has no portlet to take one from
    Document doc = new HttpTransport().fetch(url, "GET", new Vector(), 0);
    // Each load replaces the stored document, so a path from an older tree page is resolved
    // against the newest one.
    request.getSession(true).setAttribute(TREE_DOCUMENT, doc);
    Element body = new Element("body");
    // The link label is looked up once per request in the request's locale; if the label is
    // missing, the key itself is used.
    appendTree(body, doc.body(), imageLink(request), ClientMessagesUtil.getMessage(request.getLocale(), "STUDIO_SELECT"));
    out.write(body.outerHtml());
    return null;
  }

  /**
   * Depth-first: every child of element becomes an li, and the recursion nests a ul inside each li
   * whose element has children.
   */
  private static void appendTree(Element parent, Element element, String images, String select)
  {
    Element list = parent.appendElement("ul");
    for (Iterator i = element.children().iterator(); i.hasNext(); )
    {
      Element child = (Element) i.next();
      Element item = list.appendElement("li");
      if (child.children().size() > 0)
        item.appendElement("img").attr("src", images + "minus.gif").attr("alt", "-").attr("onclick", "toggleNode(this)");
      String text = child.ownText();
      // ownText leaves out descendants' text, so a div whose text sits entirely in child p
      // elements shows as "div  ".
      item.appendText(child.tagName() + " " + (text.length() > 40 ? text.substring(0, 40) : text) + " ");
      // The element's path is URL-encoded to survive as a query value; the selection page passes
      // it to HtmlClipper.find.
      item.appendElement("a").attr("href", "selectedElements.jsp?ACTION=ADD&_orawcs_nodeId="
                                   + UrlUtil.encode(HtmlClipper.getPath(child))).attr("target", "_WebPage2").text(select);
      if (child.children().size() > 0)
        appendTree(item, child, images, select);
    }
  }
}
