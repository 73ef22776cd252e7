package oracle.portal.wcs.client;

import java.io.IOException;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspWriter;

import oracle.portal.wcs.WcException;
import oracle.portal.wcs.util.UrlUtil;

/**
 * The Studio's error pages: the error frameset, its toolbar and its page.
 */
public class StudioErrorJsp extends StudioJsp
{
  private static final String THROWABLE = "oracle.portal.wcs.client.studioThrowable";

  private static StudioErrorJsp instance;

  public static synchronized StudioErrorJsp getStudioErrorInstance()
  {
    if (instance == null)
      instance = new StudioErrorJsp();
    return instance;
  }

  /** Never fails: without a Studio session the context knows only the request's locale. */
  public WcStudioRequestContext createRequestContext(HttpServletRequest request)
  {
    try
    {
      return super.createRequestContext(request);
    }
    catch (WcException e)
    {
      return new WcStudioRequestContext(request);
    }
  }

  public void saveThrowableIntoSession(HttpServletRequest request, Throwable t)
  {
    request.getSession(true).setAttribute(THROWABLE, t);
  }

  public Throwable getThrowableFromSession(HttpServletRequest request)
  {
    HttpSession session = request.getSession(false);
    return session == null ? null : (Throwable) session.getAttribute(THROWABLE);
  }

  public String generateToolbarParameters(HttpServletRequest request, Throwable t)
  {
    return UrlUtil.paramsToString(generatePageParameters(request));
  }

  public String generatePageErrorParameters(HttpServletRequest request)
  {
    return UrlUtil.paramsToString(generatePageParameters(request));
  }

  /** Writes the link out of the Studio under the error and forgets the saved error. */
  public void handlePageException(HttpServletRequest request, JspWriter out, Throwable t) throws IOException
  {
    out.write(exitLink(request, createRequestContext(request).getLocale()));
    HttpSession session = request.getSession(false);
    if (session != null)
      session.removeAttribute(THROWABLE);
  }

  /** Writes the error and the link out of the Studio in the toolbar. */
  public void handleToolbarException(HttpServletRequest request, JspWriter out, Throwable t) throws IOException
  {
    Locale locale = createRequestContext(request).getLocale();
    String msg = t instanceof WcException ? ((WcException) t).getLocalizedMessage(locale) : t.getMessage();
    out.write(ClientMessagesUtil.getMessage(locale, "STUDIO_EXCEPTION_PREFIX") + " " + msg + "<br>\n" + exitLink(request, locale));
  }

  private static String exitLink(HttpServletRequest request, Locale locale)
  {
    return "<a href=\"" + pageLink(request, "wcs.jsp?_orawcs_action=cancel") + "\" target=\"_top\">"
      + ClientMessagesUtil.getMessage(locale, "STUDIO_EXIT") + "</a>\n";
  }
}
