package oracle.portal.wcs.util;

import java.util.Locale;

public class LocaleUtil
{
  /** en_US or en-US to a Locale; null or empty gives the default locale. */
  public static Locale parseLocale(String s)
  {
    if (s == null || s.trim().length() == 0)
      return Locale.getDefault();
    String[] parts = s.trim().split("[_-]");
    return new Locale(parts[0], parts.length > 1 ? parts[1] : "");
  }

  /** The locale in the form of the HTML LANG attribute, e.g. en-US. */
  public static String parseLocale(Locale locale)
  {
    return locale.getCountry().length() == 0 ? locale.getLanguage()
                                             : locale.getLanguage() + "-" + locale.getCountry();
  }
}
