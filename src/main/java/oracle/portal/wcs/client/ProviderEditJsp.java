/*
 * Backs the portlet's Customize and Edit Defaults pages. It reads the clipping definition through
 * the request context and builds the hidden Studio parameters, field descriptors and table headers
 * that the pages render. On submit it writes the clip's properties, the parametrization and the
 * user's values of customizable parameters back to the repository. getLevelKey picks the level for
 * each write: the default-user key in Edit Defaults, otherwise the user's own key. Reverting
 * either deletes that level's definition or reinserts the definition it replaced.
 */
package oracle.portal.wcs.client;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;

import oracle.portal.provider.v2.PortletDefinition;
import oracle.portal.wcs.ClippingKey;
import oracle.portal.wcs.WcException;
import oracle.portal.wcs.common.ApplicationContext;
import oracle.portal.wcs.engine.WcProviderEngine;
import oracle.portal.wcs.repository.ClippingDef;
import oracle.portal.wcs.repository.NoClipDefFoundException;
import oracle.portal.wcs.repository.WcRepository;
import oracle.portal.wcs.repository.WcrBrowseUrl;
import oracle.portal.wcs.repository.WcrUrlParameter;
import oracle.portal.wcs.transport.http.HttpUrlParameter;
import oracle.portal.wcs.util.HttpServletRequestUtil;
import oracle.portal.wcs.util.UrlUtil;

/**
 * The portlet's Customize and Edit Defaults pages: the clip's properties, the
 * users' own parameter values and the binding of parameters to the portlet's.
 */
public class ProviderEditJsp extends ProviderShowJsp
{
  /**
   * Shared by every request through getProviderEditInstance; it keeps no per-request state.
   */
  private static ProviderEditJsp instance;

  /** A column of the parametrization table. */
  public static class TableHeader
  {
    private final String id;
    private final String style;
    private final String message;

    public TableHeader(String id, String style, String message)
    {
      this.id = id;
      this.style = style;
      this.message = message;
    }

    public String getId()
    {
      return id;
    }

    public String getStyle()
    {
      return style;
    }

    public String getMessage()
    {
      return message;
    }
  }

  public static synchronized ProviderEditJsp getProviderEditInstance()
  {
    if (instance == null)
      instance = new ProviderEditJsp();
    return instance;
  }

  /**
   * Protected, so instances come only from the accessor or from subclasses.
   */
  protected ProviderEditJsp()
  {
  }

  protected PortletDefinition getPortletDefinition(WcProviderRequestContext ctx)
  {
    return ctx.getPortletRenderRequest().getPortletDefinition();
  }

  /** What the Studio needs to know of this page; the pages write them as hidden fields. */
  public Properties getStudioParams(WcProviderRequestContext ctx)
  {
    ClippingKey key = ctx.getClippingKey();
    HttpServletRequest request = ctx.getRequest();
    // Copies the request parameters except JPDK_ACTION. The loop then drops every _orawcs_
    // parameter, so the edit page URL the Studio returns to carries only the page's own
    // parameters.
    Hashtable pageParams = HttpServletRequestUtil.inheritParamsExcept(request, new String[] {"JPDK_ACTION"});
    for (Enumeration e = request.getParameterNames(); e.hasMoreElements(); )
    {
      String name = (String) e.nextElement();
      if (name.startsWith("_orawcs_"))
        pageParams.remove(name);
    }
    Properties props = new Properties();
    props.setProperty("_orawcs_providerId", key.getProviderId());
    props.setProperty("_orawcs_portletId", key.getPortletId());
    props.setProperty("_orawcs_portletInstanceId", key.getPortletInstanceName());
    props.setProperty("_orawcs_userId", key.getPortalUserId());
    props.setProperty("_orawcs_editDefault", String.valueOf(ctx.isEditDefault()));
    // The portlet's timeout becomes the Studio's fetch timeout and is also the upper bound that
    // saveProperties accepts for a clip timeout.
    props.setProperty("_orawcs_portletTimeout", String.valueOf(getPortletDefinition(ctx).getTimeout()));
    props.setProperty("_locale", ctx.getLocale().toString());
    props.setProperty("_orawcs_editPageUrl", request.getRequestURL() + "?" + UrlUtil.paramsToString(pageParams));
    props.setProperty("_orawcs_okAction", "");
    props.setProperty("_orawcs_cancelAction", "");
    props.setProperty("_orawcs_removeBinding", "");
    return props;
  }

  public String studioLink(HttpServletRequest request)
  {
    return request.getContextPath() + "/htdocs/wcstudio/jsp/wcs.jsp";
  }

  /** The first URL of the clipping's trail, or null. */
  public String getStartingUrl(WcProviderRequestContext ctx) throws WcException
  {
    // A missing definition gives null, the same as an empty trail.
    try
    {
      Enumeration e = ctx.getClippingDef().getBrowseUrls();
      // Only the first step of the trail counts as the starting page.
      return e.hasMoreElements() ? ((WcrBrowseUrl) e.nextElement()).getUrl() : null;
    }
    catch (NoClipDefFoundException e)
    {
      return null;
    }
  }

  public boolean isRevertable(ClippingDef def)
  {
    // The previous definition is the one this clipping replaced; revertToDefault restores it in
    // Edit Defaults.
    return def.getPrevious() != null;
  }

  /**
   * Customize: deletes the user's own clipping, so the default one shows again.
   * Edit Defaults: restores the clipping the default one replaced, or deletes it.
   */
  public void revertToDefault(WcProviderRequestContext ctx) throws WcException
  {
    WcRepository repository = WcProviderEngine.getRepository();
    ClippingKey key = getLevelKey(ctx);
    ClippingDef previous = null;
    if (ctx.isEditDefault())
    {
      // A replaced clipping is looked up only in Edit Defaults; in Customize previous stays null,
      // so the user's own definition is deleted and the default one shows again.
      try
      {
        previous = repository.getClippingDef(key).getPrevious();
      }
      catch (NoClipDefFoundException e)
      {
        // nothing to restore
      }
    }
    // For example, a default clipping that was saved over an older one has a non-null previous,
    // which is written back under the default key in place of the current one.
    if (previous == null)
      repository.deleteClippingDef(key);
    else
      repository.insertClippingDef(previous, key);
  }

  public HttpUrlParameter[] getClippingAttributes(WcProviderRequestContext ctx) throws WcException
  {
    ClippingDef def = ctx.getClippingDef();
    Locale locale = ctx.getLocale();
    // The field names are the request parameters that saveProperties reads back; the timeout and
    // expiration are shown as text, and rebindable as a checkbox.
    return new HttpUrlParameter[] {
      attribute("_orawcs_clipTitle", locale, "PROVIDER_EDIT_CLIP_TITLE", def.getTitle(), HttpUrlParameter.STRING),
      attribute("_orawcs_clipDescription", locale, "PROVIDER_EDIT_CLIP_DESCRIPTION", def.getDescription(), HttpUrlParameter.STRING),
      attribute("_orawcs_clipTimeout", locale, "PROVIDER_EDIT_CLIP_TIMEOUT", String.valueOf(def.getTimeout()), HttpUrlParameter.STRING),
      attribute("_orawcs_clipExpiration", locale, "PROVIDER_EDIT_CLIP_EXPIRATION", String.valueOf(def.getExpiration()), HttpUrlParameter.STRING),
      attribute("_orawcs_clipRebindable", locale, "PROVIDER_EDIT_CLIP_REBINDABLE", String.valueOf(def.isRebindable()), HttpUrlParameter.BOOLEAN)
    };
  }

  private static HttpUrlParameter attribute(String name, Locale locale, String key, String value, int type)
  {
    // The label is localized from the bundle key; the last two constructor arguments stay null.
    return new HttpUrlParameter(name, ClientMessagesUtil.getMessage(locale, key), value, type, null, null);
  }

  /** An encrypted parameter is not bound: each user enters his own value. */
  public boolean isParameterCustomizable(WcrUrlParameter p)
  {
    // Parameters that are encrypted are the ones each user fills in; saveProperties stores their
    // values under _orawcs_cust__ plus the parameter's hash.
    return p.isEncrypted();
  }

  public TableHeader[] getParametrizationHeaders(WcProviderRequestContext ctx)
  {
    // Each id maps to the bundle key PROVIDER_EDIT_HEADER_ plus the upper-cased id; for example,
    // portletParameter becomes PROVIDER_EDIT_HEADER_PORTLETPARAMETER.
    String[] ids = {"urlNumber", "url", "parameter", "portletParameter", "displayName", "defaultValue"};
    TableHeader[] headers = new TableHeader[ids.length];
    for (int i = 0; i < ids.length; i++)
      headers[i] = new TableHeader(ids[i], "nowrap",
                                   ClientMessagesUtil.getMessage(ctx.getLocale(), "PROVIDER_EDIT_HEADER_" + ids[i].toUpperCase()));
    return headers;
  }

  /**
   * Saves what the edit page posted; true when it saved something. The
   * clipping's properties and parametrization are saved in Edit Defaults, or
   * when the user created the clipping; in Customize the user's own values of
   * the encrypted parameters are saved too.
   */
  public boolean saveProperties(WcProviderRequestContext ctx) throws WcException
  {
    WcRepository repository = WcProviderEngine.getRepository();
    ClippingDef def;
    try
    {
      def = ctx.getClippingDef();
    }
    catch (NoClipDefFoundException e)
    {
      // With no definition there is nothing to edit, so the method reports that nothing was saved.
      return false;
    }
    boolean saved = false;
    // In Customize, only the user recorded as the clipping's creator may change its shared
    // properties.
    if (ctx.isEditDefault() || def.isCreatedBy(ctx.getClippingKey().getPortalUserId()))
    {
      String title = ctx.getParameter("_orawcs_clipTitle");
      if (title != null)
        def.setTitle(title);
      String description = ctx.getParameter("_orawcs_clipDescription");
      if (description != null)
        def.setDescription(description);
      // The minimum timeout is read from the application property wcs.clip.timeout on every save
      // and parsed with Integer.parseInt, so the property must hold an integer.
      int min = Integer.parseInt(ApplicationContext.getInstance().getProperty("wcs.clip.timeout"));
      int timeout = parseInt(ctx.getParameter("_orawcs_clipTimeout"), def.getTimeout());
      // A timeout outside the range is dropped silently: with a minimum of 10 and a portlet
      // timeout of 60, a posted 5 or 90 keeps the old value, while 30 is saved.
      if (timeout >= min && timeout <= getPortletDefinition(ctx).getTimeout())
        def.setTimeout(timeout);
      // A missing or non-numeric expiration keeps the current value through the parseInt helper.
      def.setExpiration(parseInt(ctx.getParameter("_orawcs_clipExpiration"), def.getExpiration()));
      String rebindable = ctx.getParameter("_orawcs_clipRebindable");
      // A checkbox posts "on" when ticked; any other posted value clears the flag, and an absent
      // field leaves it unchanged.
      if (rebindable != null)
        def.setRebindable("on".equals(rebindable));
      // Row i of the parametrization table is posted as URLSubmit plus i and is applied to the
      // i-th browse URL, in trail order.
      if ("true".equals(ctx.getParameter("_orawcs_parametrizeme")))
      {
        int row = 0;
        for (Enumeration e = def.getBrowseUrls(); e.hasMoreElements(); row++)
          parametrize((WcrBrowseUrl) e.nextElement(), ctx.getParameter("URLSubmit" + row));
      }
      // Saving clears the pending flag that the Studio's select action set.
      def.setPending(false);
      // In Edit Defaults this writes under the default-user key; in Customize it writes under the
      // user's own key.
      repository.insertClippingDef(def, getLevelKey(ctx));
      saved = true;
    }
    // Customize also stores the user's own values, even when the user did not create the clipping.
    if (!ctx.isEditDefault())
    {
      // Starts from the stored values, so parameters left blank keep what was saved before.
      Hashtable custs = repository.getClippingCusts(ctx.getClippingKey());
      for (Enumeration e = def.getCustomizableParameters(); e.hasMoreElements(); )
      {
        String hash = ((WcrUrlParameter) e.nextElement()).getUniqueHash();
        String value = ctx.getParameter("_orawcs_cust__" + hash);
        // Empty or missing fields are skipped, not stored as empty values.
        if (value != null && value.length() > 0)
          custs.put(hash, value);
      }
      repository.insertClippingCusts(ctx.getClippingKey(), custs);
      saved = true;
    }
    // Each mode runs at least one of the two branches, so this is false only when no definition
    // was found.
    return saved;
  }

  /**
   * Applies a row of the parametrization table: &-joined entries
   * encodedName=customizable,encodedDisplayName,encodedDefault.
   */
  static void parametrize(WcrBrowseUrl browseUrl, String submit)
  {
    if (submit == null || submit.length() == 0)
      return;
    // For example, "q=1,City,Paris&id=0,," splits into the entries q and id; the split with limit
    // -1 keeps trailing empty fields, so "0,," still gives three values.
    String[] entries = submit.split("&");
    for (int i = 0; i < entries.length; i++)
    {
      int eq = entries[i].indexOf('=');
      String name = UrlUtil.decode(entries[i].substring(0, eq));
      String[] values = entries[i].substring(eq + 1).split(",", -1);
      for (Enumeration e = browseUrl.getParameters(); e.hasMoreElements(); )
      {
        WcrUrlParameter p = (WcrUrlParameter) e.nextElement();
        // Every parameter of the URL with a matching name gets the values, including repeated
        // names.
        if (p.getName().equals(name))
        {
          p.setCustomizable(Integer.parseInt(values[0]));
          p.setUserFriendlyName(UrlUtil.decode(values[1]));
          p.setDefValue(UrlUtil.decode(values[2]));
        }
      }
    }
  }

  /**
   * A null or unparsable string keeps the old value; whitespace is trimmed first, so " 30 " gives
   * 30.
   */
  private static int parseInt(String s, int old)
  {
    if (s == null)
      return old;
    try
    {
      return Integer.parseInt(s.trim());
    }
    catch (NumberFormatException e)
    {
      return old;
    }
  }

  // The key of the level the page works on: the default level in Edit Defaults, else the user's
  private static ClippingKey getLevelKey(WcProviderRequestContext ctx)
  {
    ClippingKey key = ctx.getClippingKey();
    return ctx.isEditDefault() ? new ClippingKey(key.getProviderId(), key.getPortletId(),
                                                 key.getPortletInstanceName(), ClippingKey.DEFAULT_USER) : key;
  }
}
