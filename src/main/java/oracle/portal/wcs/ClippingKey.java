/*
 * Immutable, serializable key naming a stored clipping by provider, portlet, portlet instance and
 * portal user. equals and hashCode both work on the slash-joined toString form, so keys built from
 * the same four strings match. The default level uses the same key with DEFAULT_USER in place of
 * the user id.
 */
package oracle.portal.wcs;

import java.io.Serializable;

/**
 * Names a clipping: the portlet instance of a provider, at a portal user's
 * level or, for the user DEFAULT_USER, at the portlet's default level.
 */
public class ClippingKey implements Serializable
{
  private static final long serialVersionUID = 1L;

  /**
   * User id that marks the portlet's default level instead of a real user.
   */
  public static final String DEFAULT_USER = "-";

  private final String providerId;
  private final String portletId;
  private final String portletInstanceName;
  private final String portalUserId;

  public ClippingKey(String providerId, String portletId, String portletInstanceName, String portalUserId)
  {
    this.providerId = providerId;
    this.portletId = portletId;
    this.portletInstanceName = portletInstanceName;
    this.portalUserId = portalUserId;
  }

  public String getProviderId()
  {
    return providerId;
  }

  public String getPortletId()
  {
    return portletId;
  }

  public String getPortletInstanceName()
  {
    return portletInstanceName;
  }

  public String getPortalUserId()
  {
    return portalUserId;
  }

  public boolean equals(Object o)
  {
    // Compares string forms, for example "p1/7/inst/-" against the other key's.
    return o instanceof ClippingKey && toString().equals(o.toString());
  }

  public int hashCode()
  {
    return toString().hashCode();
  }

  public String toString()
  {
    return providerId + "/" + portletId + "/" + portletInstanceName + "/" + portalUserId;
  }
}
