/*
 * Thrown when a key has neither its own nor a default clipping definition; arguments pass to
 * WcException.
 */
package oracle.portal.wcs.repository;

import oracle.portal.wcs.WcException;

public class NoClipDefFoundException extends WcException
{
  private static final long serialVersionUID = 1L;

  public NoClipDefFoundException(String key, Object[] args, Throwable cause)
  {
    super(key, args, cause);
  }
}
