/*
 * Serves the Wireless Studio's selection page. It keeps a Vector of selected jsoup elements in the
 * HTTP session and writes them as an ordered list. An ADD request takes the document that the tree
 * page stored under TREE_DOCUMENT, finds the element whose path it was given, and appends that
 * element. The shared singleton holds no per-user data, so all of that state lives in the session.
 */
package oracle.panama.wcs.client;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspWriter;

import oracle.portal.wcs.WcException;
import oracle.portal.wcs.client.StudioJsp;
import oracle.portal.wcs.handler.html.clipper.HtmlClipper;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

/**
 * The Wireless Studio: clips a page by selecting elements of its tree. Its
 * selectedElements.jsp page keeps the selection, in the HTTP session.
 */
public class WirelessStudioJsp extends StudioJsp
{
  /**
   * Session key of the last document the tree page showed; it is package-visible so the tree page
   * subclass can store under it.
   */
  static final String TREE_DOCUMENT = "oracle.panama.wcs.client.treeDocument";
  private static final String SELECTION = "oracle.panama.wcs.client.selection";

  /**
   * Created lazily under the class lock by the accessor below and shared by every request.
   */
  private static WirelessStudioJsp instance;

  public static synchronized WirelessStudioJsp getWirelessStudioInstance()
  {
    if (instance == null)
      instance = new WirelessStudioJsp();
    return instance;
  }

  /**
   * Base URL of the Studio's images, ending in a slash; the tree page appends file names such as
   * minus.gif.
   */
  public String imageLink(HttpServletRequest request)
  {
    return request.getContextPath() + "/zallelix/wcstudio/img/";
  }

  /**
   * ACTION=INIT empties the selection, ACTION=ADD&_orawcs_nodeId=PATH adds that
   * element of the last tree page; writes the selection, each element's tag and text.
   */
  public String handleStudioAction(HttpServletRequest request, HttpServletResponse response, String contentType,
                                   JspWriter out) throws WcException, IOException
  {
    // The base call only sets the response's content type.
    super.handleStudioAction(request, response, contentType, out);
    HttpSession session = request.getSession(true);
    Vector selection = (Vector) session.getAttribute(SELECTION);
    String action = request.getParameter("ACTION");
    // A new or expired session has no selection, and INIT asks to clear it; both cases store a
    // fresh Vector, which later ADDs change in place.
    if (selection == null || "INIT".equals(action))
    {
      selection = new Vector();
      session.setAttribute(SELECTION, selection);
    }
    if ("ADD".equals(action))
    {
      // ADD needs the tree page to have run in this session, because paths resolve only against
      // the document it stored.
      Document doc = (Document) session.getAttribute(TREE_DOCUMENT);
      if (doc == null)
        throw new WcException("WC_STUDIO_SESSION_EXPIRED");
      selection.add(HtmlClipper.find(doc, request.getParameter("_orawcs_nodeId")));
    }
    Element list = new Element("ol");
    for (Enumeration e = selection.elements(); e.hasMoreElements(); )
    {
      Element selected = (Element) e.nextElement();
      String text = selected.text();
      // Text longer than 80 characters is cut; a 200-character paragraph shows as "p: " followed
      // by its first 80 characters.
      list.appendElement("li").text(selected.tagName() + ": " + (text.length() > 80 ? text.substring(0, 80) : text));
    }
    out.write(list.outerHtml());
    // Everything goes to out, so there is nothing to return.
    return null;
  }
}
