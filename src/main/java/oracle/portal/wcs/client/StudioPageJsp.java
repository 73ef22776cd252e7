/*
 * Serves the Studio's page frame, which fetches one page of the browsed site per request. It
 * rebuilds the site request from the query of _orawcs_url plus every request parameter without the
 * _orawcs_ prefix. The page is fetched through the transport kept in the session, so that
 * transport carries over between pages. The request is recorded as a new step of the session
 * draft's trail, and the step's index is the page's node id. That node id goes into each [Select]
 * link and is returned to the JSP, which performActions later uses to cut the trail.
 */
package oracle.portal.wcs.client;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspWriter;

import oracle.portal.wcs.WcException;
import oracle.portal.wcs.handler.html.clipper.HtmlClipper;
import oracle.portal.wcs.repository.WcrBrowseUrl;
import oracle.portal.wcs.repository.WcrUrlParameter;
import oracle.portal.wcs.transport.http.HttpTransport;
import oracle.portal.wcs.util.UrlUtil;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

/**
 * The Studio's page frame: fetches a page of the site, records it as a step of
 * the draft's trail and shows it with a [Select] link above each section, its
 * links and forms kept inside the Studio.
 */
public class StudioPageJsp extends StudioJsp
{
  private static StudioPageJsp instance;

  public static synchronized StudioPageJsp getStudioPageInstance()
  {
    if (instance == null)
      instance = new StudioPageJsp();
    return instance;
  }

  /** Returns the page's node id: the index of its step in the trail. */
  public String handleStudioAction(HttpServletRequest request, HttpServletResponse response, String contentType,
                                   JspWriter out) throws WcException, IOException
  {
    // Sets the content type and then gets the Studio context, which fails as an expired session if
    // none was started.
    super.handleStudioAction(request, response, contentType, out);
    WcStudioRequestContext ctx = createRequestContext(request);
    String popupNodeId = request.getParameter("_orawcs_popup_nodeId");
    String popup = request.getParameter("_orawcs_wind_popup");
    // popno closes the popup window and returns its node id without fetching anything or touching
    // the trail.
    if ("popno".equals(popup))
    {
      out.write("<script type=\"text/javascript\">window.close();</script>\n");
      return popupNodeId;
    }
    String url = request.getParameter("_orawcs_url");
    if (url == null)
      throw new WcException("WC_STUDIO_NO_URL");
    String method = request.getParameter("_orawcs_method") == null ? "GET" : request.getParameter("_orawcs_method");
    // Wrapping the list in commas makes the matches whole names: with _orawcs_enc=pw,pin, "pw"
    // matches ",pw," but "p" matches nothing.
    String encrypted = "," + request.getParameter("_orawcs_enc") + ",";

    int q = url.indexOf('?');
    // The query is split into name/value pairs and cut off the URL, so the parameters are recorded
    // apart from the address.
    Vector pairs = q < 0 ? new Vector() : UrlUtil.parseQuery(url.substring(q + 1));
    if (q >= 0)
      url = url.substring(0, q);
    for (Enumeration e = request.getParameterNames(); e.hasMoreElements(); )
    {
      String name = (String) e.nextElement();
      // Form fields posted back through the Studio are sent to the site; the _orawcs_ fields
      // belong to the Studio.
      if (!name.startsWith("_orawcs_"))
        pairs.add(new String[] {name, request.getParameter(name)});
    }
    Vector params = new Vector();
    for (Enumeration e = pairs.elements(); e.hasMoreElements(); )
    {
      String[] pair = (String[]) e.nextElement();
      // Each pair becomes a parameter bound to the base URL, and it is marked encrypted when its
      // name is listed in _orawcs_enc.
      params.add(new WcrUrlParameter(url, pair[0], pair[1], encrypted.indexOf("," + pair[0] + ",") >= 0));
    }

    HttpSession session = ctx.getSession();
    HttpTransport transport = (HttpTransport) session.getAttribute(TRANSPORT);
    // The transport is recreated if initWcs did not run in this session.
    if (transport == null)
    {
      transport = new HttpTransport();
      session.setAttribute(TRANSPORT, transport);
    }
    Document doc = transport.fetch(url, method, pairs, ctx.getPortletTimeout());

    Vector trail = getDraft(session).getTrail();
    // popyes cuts the trail to popupNodeId steps; for example, "2" keeps steps 0 and 1, and this
    // page then becomes step 2.
    if ("popyes".equals(popup))
      trail.setSize(Integer.parseInt(popupNodeId));
    // The new step's index is the current trail size, which is taken before the add.
    int node = trail.size();
    trail.add(new WcrBrowseUrl(url, method, params));

    // Each section's select link names this page's step, so selecting a section lets
    // performActions cut the trail right after this page.
    HtmlClipper.markSections(doc, "wcs.jsp?_orawcs_action=select&_orawcs_pageNodeId=" + node + "&_orawcs_nodeId=");
    // Links and forms are routed back through page.jsp, so browsing stays inside the Studio frame.
    HtmlClipper.rewriteForStudio(doc, "page.jsp?_orawcs_url=");
    // Only the head's link and style elements are written, so the page keeps its styling inside
    // the frame's own document.
    for (Iterator i = doc.head().select("link, style").iterator(); i.hasNext(); )
      out.write(((Element) i.next()).outerHtml());
    out.write(doc.body().outerHtml());
    return String.valueOf(node);
  }
}
