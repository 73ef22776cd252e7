package oracle.portal.wcs.repository;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

/**
 * A step of a clipping's browse trail: a URL without its query, its method and its parameters.
 */
public class WcrBrowseUrl implements Serializable
{
  private static final long serialVersionUID = 1L;

  private final String url;
  private final String method;
  private final Vector parameters;

  public WcrBrowseUrl(String url, String method, Vector parameters)
  {
    this.url = url;
    this.method = method;
    this.parameters = parameters;
  }

  public String getUrl()
  {
    return url;
  }

  /** GET or POST. */
  public String getMethod()
  {
    return method;
  }

  /** The WcrUrlParameter of this step. */
  public Enumeration getParameters()
  {
    return parameters.elements();
  }
}
