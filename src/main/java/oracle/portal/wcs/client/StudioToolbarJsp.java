/*
 * Writes the Studio's toolbar frame: a bold title, a hint, a link that cancels the Studio in the
 * top frame and a help link in a new window. All texts are localized for the Studio session's
 * locale. getRequestContext finds that session, and writeToolbar needs it to be non-null.
 */
package oracle.portal.wcs.client;

import java.io.IOException;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspWriter;

import oracle.portal.wcs.WcException;

/**
 * The Studio's toolbar frame.
 */
public class StudioToolbarJsp extends StudioJsp
{
  private static StudioToolbarJsp instance;

  public static synchronized StudioToolbarJsp getToolbarInstance()
  {
    if (instance == null)
      instance = new StudioToolbarJsp();
    return instance;
  }

  /** The current Studio session, or null. */
  public WcStudioRequestContext getRequestContext(HttpServletRequest request)
  {
    // getSession(false) creates no session, so an expired or never-started Studio gives null here.
    HttpSession session = request.getSession(false);
    return session == null ? null : (WcStudioRequestContext) session.getAttribute(CONTEXT);
  }

  public void writeToolbar(HttpServletRequest request, WcStudioRequestContext ctx, JspWriter out)
    throws WcException, IOException
  {
    // Without a Studio session there is no locale to write in, so the message key reports the
    // expiry instead.
    if (ctx == null)
      throw new WcException("WC_STUDIO_SESSION_EXPIRED");
    Locale locale = ctx.getLocale();
    out.write("<b>" + ClientMessagesUtil.getMessage(locale, "STUDIO_TITLE") + "</b><br>"
              + ClientMessagesUtil.getMessage(locale, "STUDIO_TOOLBAR_HINT") + "<br>\n"
              + "<a href=\"" + pageLink(request, "wcs.jsp?_orawcs_action=cancel") + "\" target=\"_top\">"
              + ClientMessagesUtil.getMessage(locale, "STUDIO_CANCEL") + "</a>\n"
              + "<a href=\"" + pageLink(request, "help.jsp?_orawcs_action=browse&amp;_locale=" + locale) + "\" target=\"_blank\">"
              + ClientMessagesUtil.getMessage(locale, "STUDIO_HELP") + "</a>\n");
  }
}
