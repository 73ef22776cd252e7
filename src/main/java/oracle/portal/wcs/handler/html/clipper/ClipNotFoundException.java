/*
 * A WcException for a clip that is not found; the key, arguments and cause go unchanged to
 * WcException.
 */
package oracle.portal.wcs.handler.html.clipper;

import oracle.portal.wcs.WcException;

public class ClipNotFoundException extends WcException
{
  private static final long serialVersionUID = 1L;

  public ClipNotFoundException(String key, Object[] args, Throwable cause)
  {
    super(key, args, cause);
  }
}
