/*
 * Stand-in for the Portal Developer Kit (PDK) of the portal, the host program
 * that calls this provider. The real kit is not available; this class has only
 * what the provider calls.
 */
package oracle.portal.provider.v2;

import javax.servlet.http.HttpSession;

/** The portal user's session with the provider, on the HTTP session. */
public class ProviderSession
{
  private final HttpSession session;

  public ProviderSession(HttpSession session)
  {
    this.session = session;
  }

  public Object getAttribute(String name)
  {
    return session.getAttribute(name);
  }

  public void setAttribute(String name, Object value)
  {
    session.setAttribute(name, value);
  }
}
