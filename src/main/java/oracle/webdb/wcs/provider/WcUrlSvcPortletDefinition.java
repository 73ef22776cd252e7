package oracle.webdb.wcs.provider;

import oracle.portal.provider.v2.PortletDefinition;

/**
 * A portlet migrated from URL Services: its clipping is named by a clip id.
 */
public class WcUrlSvcPortletDefinition extends PortletDefinition
{
  private String clipId;

  public String getClipId()
  {
    return clipId;
  }

  public void setClipId(String clipId)
  {
    this.clipId = clipId;
  }
}
