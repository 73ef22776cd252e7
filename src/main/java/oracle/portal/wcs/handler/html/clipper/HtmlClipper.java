package oracle.portal.wcs.handler.html.clipper;

import java.util.Iterator;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * Finds a clip on a page by its path: the steps from <body> to the element,
 * each tag:index (index among the parent's element children), joined by /,
 * e.g. div:1/table:0.
 */
public class HtmlClipper
{
  public static String getPath(Element element)
  {
    StringBuffer path = new StringBuffer();
    for (Element e = element; e != null && !e.tagName().equals("body"); e = e.parent())
      path.insert(0, (path.length() > 0 ? "/" : "")).insert(0, e.tagName() + ":" + e.elementSiblingIndex());
    return path.toString();
  }

  public static Element find(Document doc, String path) throws ClipNotFoundException, ClipCheckFailedException
  {
    Element element = doc.body();
    String[] steps = path.length() == 0 ? new String[0] : path.split("/");
    for (int i = 0; i < steps.length; i++)
    {
      int colon = steps[i].lastIndexOf(':');
      int index = Integer.parseInt(steps[i].substring(colon + 1));
      Elements children = element.children();
      if (index >= children.size())
        throw new ClipNotFoundException("WC_CLIP_NOT_FOUND", new Object[] {path}, null);
      element = children.get(index);
      if (!element.tagName().equals(steps[i].substring(0, colon)))
        throw new ClipCheckFailedException("WC_CLIP_CHECK_FAILED", new Object[] {path, element.tagName()}, null);
    }
    return element;
  }

  /** Makes the links, images and form actions of the element absolute. */
  public static void absolutize(Element element)
  {
    absolutize(element.select("[href]"), "href");
    absolutize(element.select("[src]"), "src");
    absolutize(element.select("form[action]"), "action");
  }

  private static void absolutize(Elements elements, String attribute)
  {
    for (Iterator i = elements.iterator(); i.hasNext(); )
    {
      Element e = (Element) i.next();
      String url = e.absUrl(attribute);
      if (url.length() > 0)
        e.attr(attribute, url);
    }
  }
}
