/*
 * Stand-in for the Portal Developer Kit (PDK) of the portal, the host program
 * that calls this provider. The real kit is not available; this class has only
 * what the provider calls.
 */
package oracle.portal.provider.v2;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/** The portal user a request is made for. */
public class ProviderUser
{
  private final String name;
  private final HttpServletRequest request;

  public ProviderUser(String name, HttpServletRequest request)
  {
    this.name = name;
    this.request = request;
  }

  public String getName()
  {
    return name;
  }

  public ProviderSession getSession(boolean create)
  {
    HttpSession session = request.getSession(create);
    return session == null ? null : new ProviderSession(session);
  }
}
