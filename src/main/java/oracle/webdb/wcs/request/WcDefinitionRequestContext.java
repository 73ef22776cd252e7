package oracle.webdb.wcs.request;

import javax.servlet.http.HttpServletRequest;

import oracle.portal.wcs.ClippingKey;
import oracle.portal.wcs.client.WcProviderRequestContext;

/**
 * A request to edit the clipping of a migrated URL Services portlet: there is
 * one clipping per clip id, at the default level.
 */
public class WcDefinitionRequestContext extends WcProviderRequestContext
{
  private final String clipId;

  public WcDefinitionRequestContext(HttpServletRequest request, String clipId)
  {
    super(request);
    this.clipId = clipId;
  }

  public ClippingKey getClippingKey()
  {
    return new ClippingKey("urlservices", clipId, clipId, ClippingKey.DEFAULT_USER);
  }

  public boolean isEditDefault()
  {
    return true;
  }
}
