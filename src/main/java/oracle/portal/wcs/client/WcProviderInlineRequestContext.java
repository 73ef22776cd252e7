package oracle.portal.wcs.client;

import javax.servlet.http.HttpServletRequest;

/**
 * A portal's request to render a portlet inline (details mode).
 */
public class WcProviderInlineRequestContext extends WcProviderRequestContext
{
  public WcProviderInlineRequestContext(HttpServletRequest request)
  {
    super(request);
  }
}
