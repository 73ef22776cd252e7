/*
 * Stand-in for the Portal Developer Kit (PDK) of the portal, the host program
 * that calls this provider. The real kit is not available; this class has only
 * what the provider calls.
 */
package oracle.portal.provider.v2.render;

/** Where the portal page that shows the portlet is. */
public class RenderContext
{
  private final String backURL;

  public RenderContext(String backURL)
  {
    this.backURL = backURL;
  }

  public String getBackURL()
  {
    return backURL;
  }
}
