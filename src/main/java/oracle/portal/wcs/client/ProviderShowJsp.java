/*
 * Writes a portlet instance's clip in show mode. show takes the clipping definition, using the one
 * it replaced when it is still pending. It then either writes content cached for the same input
 * values or replays every browse URL of the trail through one HttpTransport per key. Each URL
 * parameter is filled from the portlet's inputs, the user's customizations or the default, and the
 * clip is cut from the last page fetched. The two static tables are shared by all requests, keyed
 * by the clipping key string, and cleanCacheAndTransportSession empties both for a key.
 */
package oracle.portal.wcs.client;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspWriter;

import oracle.portal.provider.v2.ParameterDefinition;
import oracle.portal.provider.v2.render.PortletRenderRequest;
import oracle.portal.wcs.WcException;
import oracle.portal.wcs.engine.WcProviderEngine;
import oracle.portal.wcs.handler.html.clipper.HtmlClipper;
import oracle.portal.wcs.repository.ClippingDef;
import oracle.portal.wcs.repository.NoClipDefFoundException;
import oracle.portal.wcs.repository.WcrBrowseUrl;
import oracle.portal.wcs.repository.WcrUrlParameter;
import oracle.portal.wcs.transport.http.HttpTransport;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

/**
 * The portlet's show mode: replays the clipping's browse trail and writes the clip.
 */
public class ProviderShowJsp
{
  /**
   * Created lazily by getProviderShowInstance; all shared state lives in the static tables, not in
   * the instance.
   */
  private static ProviderShowJsp instance;

  // clip key with user: String[] {content, expiry time in ms, the portlet's input values it was fetched with}
  private static final Hashtable cache = new Hashtable();
  // clip key with user: HttpTransport
  private static final Hashtable transports = new Hashtable();

  public static synchronized ProviderShowJsp getProviderShowInstance()
  {
    if (instance == null)
      instance = new ProviderShowJsp();
    return instance;
  }

  public String javascriptLink(HttpServletRequest request)
  {
    return request.getContextPath() + "/htdocs/wcprovider/js/wcprovider.js";
  }

  /** Writes the clip of the portlet instance; false when there is none to show. */
  public boolean show(WcProviderRequestContext ctx, HttpServletResponse response, JspWriter out, String contentType)
    throws WcException, IOException
  {
    ClippingDef def;
    try
    {
      def = ctx.getClippingDef();
    }
    catch (NoClipDefFoundException e)
    {
      return false;
    }
    // A pending definition is one the Studio stored; its previous definition is shown instead, and
    // false is returned when there is none.
    if (def.isPending())
      def = def.getPrevious();
    if (def == null)
      return false;
    response.setContentType(contentType);

    String key = ctx.getClippingKey().toString();
    PortletRenderRequest renderRequest = ctx.getPortletRenderRequest();
    ParameterDefinition[] inputParams = renderRequest.getPortletDefinition().getInputParameters();
    // Records the input values as name=value& pairs, e.g. "city=Paris&" for one parameter; cached
    // content is reused only if it was stored with the same string, so changed inputs force a new
    // fetch.
    StringBuffer inputs = new StringBuffer();
    for (int i = 0; i < inputParams.length; i++)
      inputs.append(inputParams[i].getName()).append('=').append(renderRequest.getParameter(inputParams[i].getName())).append('&');
    String[] cached = (String[]) cache.get(key);
    if (cached != null && Long.parseLong(cached[1]) > System.currentTimeMillis() && cached[2].equals(inputs.toString()))
    {
      out.write(cached[0]);
      return true;
    }

    HttpTransport transport;
    // Locking the table makes the get and put one step, so two concurrent requests for one key
    // share a single transport instead of creating two.
    synchronized (transports)
    {
      transport = (HttpTransport) transports.get(key);
      if (transport == null)
      {
        transport = new HttpTransport();
        transports.put(key, transport);
      }
    }
    Hashtable custs = WcProviderEngine.getRepository().getClippingCusts(ctx.getClippingKey());
    Document doc = null;
    // Only the page fetched for the last browse URL stays in doc and is clipped; the earlier
    // fetches replay the trail in order.
    for (Enumeration e = def.getBrowseUrls(); e.hasMoreElements(); )
    {
      WcrBrowseUrl browseUrl = (WcrBrowseUrl) e.nextElement();
      Vector params = new Vector();
      for (Enumeration p = browseUrl.getParameters(); p.hasMoreElements(); )
      {
        WcrUrlParameter param = (WcrUrlParameter) p.nextElement();
        // A 1-based index into the portlet's input parameters; 0 or a number beyond their count
        // means none. For example, k = 2 reads inputParams[1].
        int k = param.getCustomizable();
        String value = k > 0 && k <= inputParams.length ? renderRequest.getParameter(inputParams[k - 1].getName()) : null;
        if (value == null)
          value = (String) custs.get(param.getUniqueHash());
        if (value == null)
          value = param.getDefValue();
        params.add(new String[] {param.getName(), value});
      }
      doc = transport.fetch(browseUrl.getUrl(), browseUrl.getMethod(), params, def.getTimeout());
    }
    // Links, images and form actions of the clip are made absolute so that they still point to the
    // remote site when shown in the portal.
    Element clip = HtmlClipper.find(doc, def.getClipPath());
    HtmlClipper.absolutize(clip);
    String content = clip.outerHtml();
    // Expiration is in minutes, e.g. 5 stores now + 300000 ms; zero or a negative value leaves the
    // clip uncached.
    if (def.getExpiration() > 0)
      cache.put(key, new String[] {content, String.valueOf(System.currentTimeMillis() + def.getExpiration() * 60000L),
                                      inputs.toString()});
    out.write(content);
    return true;
  }

  /** Drops the cached content and the transport session of the portlet instance's user. */
  public void cleanCacheAndTransportSession(WcProviderRequestContext ctx)
  {
    // Both entries go, so the next show fetches again with a new transport.
    String key = ctx.getClippingKey().toString();
    cache.remove(key);
    transports.remove(key);
  }
}
