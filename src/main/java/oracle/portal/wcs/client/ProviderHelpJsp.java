/*
 * Resolves the locale and the links of the portlet's edit and show help pages. Both locale getters
 * share one rule in getLocale, and both link builders put the web application's context path
 * before the given path.
 */
package oracle.portal.wcs.client;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

import oracle.portal.wcs.util.LocaleUtil;

/**
 * The help pages of the portlet's edit and show modes.
 */
public class ProviderHelpJsp extends HelpJsp
{
  public static Locale getEditLocale(HttpServletRequest request)
  {
    return getLocale(request);
  }

  public static Locale getShowLocale(HttpServletRequest request)
  {
    return getLocale(request);
  }

  private static Locale getLocale(HttpServletRequest request)
  {
    // The _locale request parameter, parsed by LocaleUtil, wins over the request's own locale;
    // only an absent parameter falls back to the request's locale, so even an empty value is
    // parsed.
    String locale = request.getParameter("_locale");
    return locale == null ? request.getLocale() : LocaleUtil.parseLocale(locale);
  }

  public static String getProviderEditLink(HttpServletRequest request, String path)
  {
    return request.getContextPath() + path;
  }

  public static String getProviderShowLink(HttpServletRequest request, String path)
  {
    return request.getContextPath() + path;
  }
}
