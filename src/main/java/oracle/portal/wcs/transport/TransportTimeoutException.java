/*
 * A WcException for a transport that timed out; the key, arguments and cause go unchanged to
 * WcException.
 */
package oracle.portal.wcs.transport;

import oracle.portal.wcs.WcException;

public class TransportTimeoutException extends WcException
{
  private static final long serialVersionUID = 1L;

  public TransportTimeoutException(String key, Object[] args, Throwable cause)
  {
    super(key, args, cause);
  }
}
