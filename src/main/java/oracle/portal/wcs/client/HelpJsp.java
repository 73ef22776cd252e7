package oracle.portal.wcs.client;

import java.util.Locale;

/**
 * The texts of the help pages of a mode (edit, show, browse): bundle keys
 * HELP_<MODE>_TITLE, _PAGE_USE, _TASK_TITLE, _TASKS (the number of tasks),
 * _TASK_<n> and _PAGE_ACTIONS.
 */
public class HelpJsp
{
  protected static String getText(Locale locale, String mode, String name)
  {
    return ClientMessagesUtil.getMessage(locale, "HELP_" + String.valueOf(mode).toUpperCase() + "_" + name);
  }

  /** The number of tasks of the mode; 0 for an unknown mode. */
  public static int getNumberOfTasks(String mode)
  {
    try
    {
      return Integer.parseInt(getText(Locale.getDefault(), mode, "TASKS"));
    }
    catch (NumberFormatException e)
    {
      return 0;
    }
  }

  public static String getTitle(Locale locale, String mode)
  {
    return getText(locale, mode, "TITLE");
  }

  public static String getPageUse(Locale locale, String mode)
  {
    return getText(locale, mode, "PAGE_USE");
  }

  public static String getTaskTitle(Locale locale, String mode)
  {
    return getText(locale, mode, "TASK_TITLE");
  }

  /** The n-th task, numbered "n) ". */
  public static String getTask(Locale locale, String mode, int n)
  {
    return n + ") " + getText(locale, mode, "TASK_" + n);
  }

  public static String getPageActions(Locale locale, String mode)
  {
    return getText(locale, mode, "PAGE_ACTIONS");
  }

  public static String getRelatedTopics(Locale locale)
  {
    return ClientMessagesUtil.getMessage(locale, "HELP_RELATED_TOPICS");
  }

  public static String getBackToTop(Locale locale)
  {
    return ClientMessagesUtil.getMessage(locale, "HELP_BACK_TO_TOP");
  }
}
