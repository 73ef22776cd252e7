package oracle.portal.wcs;

import java.text.MessageFormat;
import java.util.Locale;

import oracle.portal.wcs.client.ClientMessagesUtil;

/**
 * An error of Web Clipping, named by the key of its message in the bundle
 * ClientMessages; the message is formatted with the arguments.
 */
public class WcException extends Exception
{
  private static final long serialVersionUID = 1L;

  private final String key;
  private final Object[] args;

  public WcException(String key)
  {
    this(key, null, null);
  }

  public WcException(String key, Object[] args, Throwable cause)
  {
    super(key, cause);
    this.key = key;
    this.args = args;
  }

  public String getLocalizedMessage(Locale locale)
  {
    return MessageFormat.format(ClientMessagesUtil.getMessage(locale, key), args);
  }

  public String getMessage()
  {
    return getLocalizedMessage(Locale.ENGLISH);
  }
}
