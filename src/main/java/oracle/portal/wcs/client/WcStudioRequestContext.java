package oracle.portal.wcs.client;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.portal.wcs.ClippingKey;
import oracle.portal.wcs.util.LocaleUtil;

/**
 * A Studio session: the portlet instance and level the edit page opened the
 * Studio for, from the studio parameters the edit page posts.
 */
public class WcStudioRequestContext
{
  private final HttpSession session;
  private final Locale locale;
  private final String providerId;
  private final String portletId;
  private final String portletInstanceId;
  private final String userId;
  private final boolean editDefault;
  private final int portletTimeout;
  private final String editPageUrl;

  public WcStudioRequestContext(HttpServletRequest request)
  {
    session = request.getSession(true);
    String localeParam = request.getParameter("_locale");
    locale = localeParam == null ? request.getLocale() : LocaleUtil.parseLocale(localeParam);
    providerId = request.getParameter("_orawcs_providerId");
    portletId = request.getParameter("_orawcs_portletId");
    portletInstanceId = request.getParameter("_orawcs_portletInstanceId");
    userId = request.getParameter("_orawcs_userId");
    editDefault = "true".equals(request.getParameter("_orawcs_editDefault"));
    String timeout = request.getParameter("_orawcs_portletTimeout");
    portletTimeout = timeout == null ? 0 : Integer.parseInt(timeout);
    editPageUrl = request.getParameter("_orawcs_editPageUrl");
  }

  public HttpSession getSession()
  {
    return session;
  }

  public Locale getLocale()
  {
    return locale;
  }

  /** The level the clipping is selected for: the portlet's default in Edit Defaults, else the user's. */
  public ClippingKey getClippingKey()
  {
    return new ClippingKey(providerId, portletId, portletInstanceId, editDefault ? ClippingKey.DEFAULT_USER : userId);
  }

  /** The portal user who selects the clipping. */
  public String getUserId()
  {
    return userId;
  }

  public String getEditPageUrl()
  {
    return editPageUrl;
  }

  /** Seconds the portal waits for the portlet. */
  public int getPortletTimeout()
  {
    return portletTimeout;
  }
}
