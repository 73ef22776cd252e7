package oracle.portal.wcs.client;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

/**
 * The help page of a Studio action.
 */
public class StudioHelpJsp extends HelpJsp
{
  public static String getProviderLink(HttpServletRequest request, String path)
  {
    return request.getContextPath() + path;
  }

  /** The buttons of the action: {name, description} from HELP_<TAG>_BUTTONS and _BUTTON_<n>_NAME, _DESC; null when none. */
  public static String[][] getButtonHelp(Locale locale, String tag)
  {
    int count;
    try
    {
      count = Integer.parseInt(getText(locale, tag, "BUTTONS"));
    }
    catch (NumberFormatException e)
    {
      return null;
    }
    String[][] buttons = new String[count][];
    for (int i = 0; i < count; i++)
      buttons[i] = new String[] {getText(locale, tag, "BUTTON_" + (i + 1) + "_NAME"),
                                 getText(locale, tag, "BUTTON_" + (i + 1) + "_DESC")};
    return buttons;
  }
}
