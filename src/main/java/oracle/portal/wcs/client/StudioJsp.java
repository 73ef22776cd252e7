package oracle.portal.wcs.client;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspWriter;

import oracle.portal.wcs.ClippingKey;
import oracle.portal.wcs.WcException;
import oracle.portal.wcs.engine.WcStudioEngine;
import oracle.portal.wcs.repository.ClippingDef;
import oracle.portal.wcs.repository.NoClipDefFoundException;
import oracle.portal.wcs.repository.WcRepository;
import oracle.portal.wcs.transport.http.HttpTransport;
import oracle.portal.wcs.util.HttpServletRequestUtil;

import org.jsoup.nodes.Element;

/**
 * The Web Clipping Studio: the user browses a site in it and selects a section
 * of a page. The Studio session (its context, the draft clipping whose trail
 * records the pages browsed, and the transport session with the site) is kept
 * in the HTTP session.
 */
public class StudioJsp
{
  static final String CONTEXT = "oracle.portal.wcs.client.studioContext";
  static final String DRAFT = "oracle.portal.wcs.client.studioDraft";
  static final String TRANSPORT = "oracle.portal.wcs.client.studioTransport";

  private static final String[] ACTION_PARAMS = {"_orawcs_action", "_orawcs_nodeId", "_orawcs_pageNodeId"};

  private static StudioJsp instance;

  public static synchronized StudioJsp getStudioInstance()
  {
    if (instance == null)
      instance = new StudioJsp();
    return instance;
  }

  protected StudioJsp()
  {
  }

  /** A new Studio session when the edit page posts its studio parameters, else the current one. */
  public WcStudioRequestContext createRequestContext(HttpServletRequest request) throws WcException
  {
    HttpSession session = request.getSession(true);
    if (request.getParameter("_orawcs_providerId") != null)
      session.setAttribute(CONTEXT, new WcStudioRequestContext(request));
    WcStudioRequestContext ctx = (WcStudioRequestContext) session.getAttribute(CONTEXT);
    if (ctx == null)
      throw new WcException("WC_STUDIO_SESSION_EXPIRED");
    return ctx;
  }

  /**
   * The parameters the Studio does not pass on: all but its own tracking
   * parameters and, when a page comes back from the browsed site (_orawcs_from),
   * the site's parameters.
   */
  public String[] getUnusedParams(HttpServletRequest request)
  {
    boolean fromPage = request.getParameter("_orawcs_from") != null;
    Vector unused = new Vector();
    for (Enumeration e = request.getParameterNames(); e.hasMoreElements(); )
    {
      String name = (String) e.nextElement();
      if (!name.equals("_orawcs_url") && !name.equals("_orawcs_action") && !name.equals("_orawcs_nodeId")
          && !name.equals("_orawcs_pageNodeId") && !(fromPage && !name.startsWith("_orawcs_")))
        unused.add(name);
    }
    return (String[]) unused.toArray(new String[unused.size()]);
  }

  /** The parameters of the Studio's page frame. */
  public Hashtable generatePageParameters(HttpServletRequest request)
  {
    Hashtable params = HttpServletRequestUtil.inheritParamsExcept(request, getUnusedParams(request));
    for (int i = 0; i < ACTION_PARAMS.length; i++)
      params.remove(ACTION_PARAMS[i]);
    return params;
  }

  public boolean isRedirectNeeded(Hashtable params)
  {
    Object action = params.get("_orawcs_action");
    return "select".equals(action) || "cancel".equals(action);
  }

  /** Starts a new draft, unless a page of the site comes back to the Studio. */
  public void initWcs(HttpServletRequest request)
  {
    if (request.getParameter("_orawcs_from") != null)
      return;
    HttpSession session = request.getSession(true);
    session.setAttribute(DRAFT, new ClippingDef());
    session.setAttribute(TRANSPORT, new HttpTransport());
  }

  static ClippingDef getDraft(HttpSession session)
  {
    ClippingDef draft = (ClippingDef) session.getAttribute(DRAFT);
    if (draft == null)
    {
      draft = new ClippingDef();
      session.setAttribute(DRAFT, draft);
    }
    return draft;
  }

  /**
   * select: stores the draft, its trail cut after the selected page, as the
   * pending clipping of the context's key; returns 1. cancel: a pending
   * clipping at the key gives way to the one it replaced; returns -1.
   */
  public int performActions(WcStudioRequestContext ctx, ClippingDef previous, Hashtable params) throws WcException
  {
    WcRepository repository = WcStudioEngine.getRepository();
    ClippingKey key = ctx.getClippingKey();
    ClippingDef stored = null;
    try
    {
      stored = repository.getClippingDef(key);
    }
    catch (NoClipDefFoundException e)
    {
      // nothing stored yet
    }
    if (stored != null && !stored.isPending())
      stored = null;

    if ("cancel".equals(params.get("_orawcs_action")))
    {
      if (stored != null && stored.getPrevious() == null)
        repository.deleteClippingDef(key);
      else if (stored != null)
        repository.insertClippingDef(stored.getPrevious(), key);
      return -1;
    }
    ClippingDef def = getDraft(ctx.getSession());
    def.getTrail().setSize(Integer.parseInt((String) params.get("_orawcs_pageNodeId")) + 1);
    def.setClipPath((String) params.get("_orawcs_nodeId"));
    def.setPending(true);
    def.setCreatedBy(ctx.getUserId());
    def.setTimeout(ctx.getPortletTimeout());
    def.setExpiration(-1);
    def.setRebindable(true);
    def.setPrevious(previous == null && stored != null ? stored.getPrevious() : previous);
    repository.insertClippingDef(def, key);
    return 1;
  }

  /** Ends the Studio session; returns the URL of the edit page to go back to. */
  public String exitWcs(WcStudioRequestContext ctx)
  {
    HttpSession session = ctx.getSession();
    session.removeAttribute(CONTEXT);
    session.removeAttribute(DRAFT);
    session.removeAttribute(TRANSPORT);
    return ctx.getEditPageUrl();
  }

  /** Writes a page that sends the whole window to the URL. */
  public void redirect(String url, Locale locale, JspWriter out, int actions) throws IOException
  {
    String msg = ClientMessagesUtil.getMessage(locale, actions > 0 ? "STUDIO_REDIRECT_SELECTED" : "STUDIO_REDIRECT_CANCELLED");
    Element link = new Element("a").attr("href", url).attr("target", "_top")
      .text(ClientMessagesUtil.getMessage(locale, "STUDIO_REDIRECT_LINK"));
    out.write("<html><head><script type=\"text/javascript\">\ntop.location.href = '"
              + url.replace("\\", "\\\\").replace("'", "\\'").replace("<", "\\u003c") + "';\n</script></head>\n<body><p>"
              + msg + " " + link.outerHtml() + "</p></body></html>\n");
  }

  public String javascriptLink(HttpServletRequest request)
  {
    return pageLink(request, "js.jsp");
  }

  /** The address of a Studio page, which the pages of other folders link to as well. */
  protected static String pageLink(HttpServletRequest request, String page)
  {
    return request.getContextPath() + "/htdocs/wcstudio/jsp/" + page;
  }

  /** Serves a request of a Studio page; what each page does is in its subclass. */
  public String handleStudioAction(HttpServletRequest request, HttpServletResponse response, String contentType,
                                   JspWriter out) throws WcException, IOException
  {
    response.setContentType(contentType);
    return null;
  }
}
