/*
 * Looks up localized texts by key in the ClientMessages resource bundle; if the bundle or the key
 * is missing, the key itself is returned.
 */
package oracle.portal.wcs.client;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * The texts of Web Clipping, from the bundle oracle.portal.wcs.client.ClientMessages.
 */
public class ClientMessagesUtil
{
  public static String getMessage(Locale locale, String key)
  {
    try
    {
      return ResourceBundle.getBundle("oracle.portal.wcs.client.ClientMessages", locale).getString(key);
    }
    catch (MissingResourceException e)
    {
      return key;
    }
  }
}
