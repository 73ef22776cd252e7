/*
 * Wraps the java.util.logging logger oracle.portal.wcs in one shared instance. ERROR, WARNING and
 * INFO map to severe, warning and info; any other level maps to fine.
 */
package oracle.portal.wcs.util.log;

import java.util.logging.Level;

/**
 * The log of Web Clipping, on java.util.logging under the name oracle.portal.wcs.
 */
public class Logger
{
  public static final Logger instance = new Logger();

  private final java.util.logging.Logger logger = java.util.logging.Logger.getLogger("oracle.portal.wcs");

  public void log(String message)
  {
    logger.fine(message);
  }

  public void log(String level, String message)
  {
    if ("ERROR".equals(level))
      logger.severe(message);
    else if ("WARNING".equals(level))
      logger.warning(message);
    else if ("INFO".equals(level))
      logger.info(message);
    else
      logger.fine(message);
  }

  public void log(Throwable t)
  {
    // String.valueOf logs a null throwable as the text null.
    logger.log(Level.SEVERE, String.valueOf(t), t);
  }
}
