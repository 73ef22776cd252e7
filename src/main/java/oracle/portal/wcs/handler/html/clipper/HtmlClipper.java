package oracle.portal.wcs.handler.html.clipper;

import java.util.Iterator;
import java.util.Locale;

import oracle.portal.wcs.client.ClientMessagesUtil;
import oracle.portal.wcs.util.UrlUtil;

import org.jsoup.nodes.Attribute;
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
  /**
   * This class marks the [Select] links so that rewriteForStudio leaves their hrefs alone.
   */
  private static final String SELECT_CLASS = "orawcs_select";

  public static String getPath(Element element)
  {
    StringBuffer path = new StringBuffer();
    // Walks up to <body> and excludes it, prepending each step. A table that is the second child
    // of the body's first div gives "div:0/table:1"; the body itself gives "".
    for (Element e = element; e != null && !e.tagName().equals("body"); e = e.parent())
      path.insert(0, (path.length() > 0 ? "/" : "")).insert(0, e.tagName() + ":" + e.elementSiblingIndex());
    return path.toString();
  }

  public static Element find(Document doc, String path) throws ClipNotFoundException, ClipCheckFailedException
  {
    Element element = doc.body();
    // An empty path selects the body itself.
    String[] steps = path.length() == 0 ? new String[0] : path.split("/");
    for (int i = 0; i < steps.length; i++)
    {
      // lastIndexOf keeps a colon inside the tag name as part of the tag. An index that is not a
      // number throws NumberFormatException.
      int colon = steps[i].lastIndexOf(':');
      int index = Integer.parseInt(steps[i].substring(colon + 1));
      Elements children = element.children();
      // A missing child means the page has fewer elements than the path needs.
      if (index >= children.size())
        throw new ClipNotFoundException("WC_CLIP_NOT_FOUND", new Object[] {path}, null);
      element = children.get(index);
      // A different tag at the right index means the page's layout has changed since the clip was
      // chosen.
      if (!element.tagName().equals(steps[i].substring(0, colon)))
        throw new ClipCheckFailedException("WC_CLIP_CHECK_FAILED", new Object[] {path, element.tagName()}, null);
    }
    return element;
  }

  /**
   * Puts a link [Select] before every table and div of the body: selectHref
   * followed by the section's path, URL-encoded.
   */
  public static void markSections(Document doc, String selectHref)
  {
    Elements sections = doc.body().select("table, div");
    // All paths are computed before any link is inserted, because each inserted <a> shifts the
    // sibling indexes of later sections.
    String[] paths = new String[sections.size()];
    for (int i = 0; i < paths.length; i++)
      paths[i] = getPath(sections.get(i));
    // The link text uses the server's default locale, not the user's.
    String text = ClientMessagesUtil.getMessage(Locale.getDefault(), "STUDIO_SELECT");
    for (int i = 0; i < paths.length; i++)
      sections.get(i).before(new Element("a").addClass(SELECT_CLASS).attr("href", selectHref + UrlUtil.encode(paths[i]))
                             .attr("target", "_top").text(text));
  }

  /**
   * Keeps the user inside the Studio: removes the scripts (also the event
   * handlers and javascript: addresses), sends the links to
   * the Studio's page (pagePrefix followed by the URL-encoded absolute URL) and
   * the forms to page.jsp with the hidden fields _orawcs_url (the absolute
   * action), _orawcs_method and _orawcs_enc (its password fields); images,
   * style sheets and scripts are given absolute addresses.
   */
  public static void rewriteForStudio(Document doc, String pagePrefix)
  {
    doc.select("script").remove();
    for (Iterator i = doc.getAllElements().iterator(); i.hasNext(); )
    {
      Element e = (Element) i.next();
      for (Iterator a = e.attributes().asList().iterator(); a.hasNext(); )
      {
        Attribute attribute = (Attribute) a.next();
        // Locale.ENGLISH keeps case mapping independent of the server locale. Keys are matched by
        // prefix, e.g. onclick and ONLOAD.
        if (attribute.getKey().toLowerCase(Locale.ENGLISH).startsWith("on")
            || attribute.getValue().trim().toLowerCase(Locale.ENGLISH).startsWith("javascript:"))
          e.removeAttr(attribute.getKey());
      }
    }
    absolutize(doc.select("img[src]"), "src");
    absolutize(doc.select("link[href]"), "href");
    // Select links are skipped because they already point into the Studio.
    for (Iterator i = doc.select("a[href]:not(." + SELECT_CLASS + ")").iterator(); i.hasNext(); )
    {
      Element a = (Element) i.next();
      String url = a.absUrl("href");
      // absUrl gives "" when it cannot resolve a URL; such links keep their href.
      if (url.length() > 0)
        a.attr("href", pagePrefix + UrlUtil.encode(url)).removeAttr("target");
    }
    for (Iterator i = doc.select("form").iterator(); i.hasNext(); )
    {
      Element form = (Element) i.next();
      // A form without an action submits to its own page, so the page's location is used.
      String action = form.hasAttr("action") ? form.absUrl("action") : doc.location();
      StringBuffer passwords = new StringBuffer();
      for (Iterator p = form.select("input[type=password]").iterator(); p.hasNext(); )
        passwords.append(passwords.length() > 0 ? "," : "").append(((Element) p.next()).attr("name"));
      form.attr("action", "page.jsp").removeAttr("target");
      form.appendElement("input").attr("type", "hidden").attr("name", "_orawcs_url").val(action);
      form.appendElement("input").attr("type", "hidden").attr("name", "_orawcs_method")
        .val(form.attr("method").length() == 0 ? "GET" : form.attr("method").toUpperCase());
      // Comma-separated password field names, e.g. "pass,pin"; empty when the form has none.
      form.appendElement("input").attr("type", "hidden").attr("name", "_orawcs_enc").val(passwords.toString());
    }
  }

  /** Makes the links, images and form actions of the element absolute. */
  public static void absolutize(Element element)
  {
    // select also matches the element itself, so the clip root is rewritten too.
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
      // An address that cannot be resolved is left as it is.
      if (url.length() > 0)
        e.attr(attribute, url);
    }
  }
}
