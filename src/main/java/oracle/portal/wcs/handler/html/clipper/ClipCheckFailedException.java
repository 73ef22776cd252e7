/*
 * A WcException for a failed clip check; the key, arguments and cause go unchanged to WcException.
 */
package oracle.portal.wcs.handler.html.clipper;

import oracle.portal.wcs.WcException;

public class ClipCheckFailedException extends WcException
{
  private static final long serialVersionUID = 1L;

  public ClipCheckFailedException(String key, Object[] args, Throwable cause)
  {
    super(key, args, cause);
  }
}
