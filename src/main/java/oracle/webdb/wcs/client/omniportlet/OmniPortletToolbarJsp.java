/*
 * Gives OmniPortlet's pages their own shared toolbar instance, separate from StudioToolbarJsp's,
 * with the inherited rendering unchanged.
 */
package oracle.webdb.wcs.client.omniportlet;

import oracle.portal.wcs.client.StudioToolbarJsp;

/**
 * The Studio toolbar of OmniPortlet's pages.
 */
public class OmniPortletToolbarJsp extends StudioToolbarJsp
{
  private static OmniPortletToolbarJsp instance;

  public static synchronized OmniPortletToolbarJsp getOmniPortletToolbarInstance()
  {
    if (instance == null)
      instance = new OmniPortletToolbarJsp();
    return instance;
  }
}
