package oracle.portal.wcs.client;

import javax.servlet.http.HttpServletRequest;

import oracle.portal.wcs.WcException;
import oracle.portal.wcs.repository.ClippingDef;
import oracle.portal.wcs.repository.NoClipDefFoundException;

/**
 * A portal's request to render a portlet inline (details mode).
 */
public class WcProviderInlineRequestContext extends WcProviderRequestContext
{
  public WcProviderInlineRequestContext(HttpServletRequest request)
  {
    super(request);
  }

  /** The instance's clipping, or null when it has none yet. */
  public ClippingDef getClippingDef() throws WcException
  {
    try
    {
      return super.getClippingDef();
    }
    catch (NoClipDefFoundException e)
    {
      return null;
    }
  }
}
