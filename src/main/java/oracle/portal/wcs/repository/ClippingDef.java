package oracle.portal.wcs.repository;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

/**
 * A clipping definition: the browse trail replayed in order (its last page
 * holds the clip), the clip's path on that page and the clip's properties.
 */
public class ClippingDef implements Serializable
{
  private static final long serialVersionUID = 1L;

  private Vector browseUrls = new Vector();
  private String clipPath;
  private String title = "";
  private String description = "";
  private int timeout;
  private int expiration = -1;
  private boolean rebindable = true;
  private boolean pending;
  private String createdBy;
  private ClippingDef previous;

  /** The trail: WcrBrowseUrl in the order they are replayed. */
  public Vector getTrail()
  {
    return browseUrls;
  }

  public Enumeration getBrowseUrls()
  {
    return browseUrls.elements();
  }

  public boolean hasParams()
  {
    for (Enumeration e = getBrowseUrls(); e.hasMoreElements(); )
      if (((WcrBrowseUrl) e.nextElement()).getParameters().hasMoreElements())
        return true;
    return false;
  }

  /** The encrypted parameters of the trail: each user enters his own value. */
  public Enumeration getCustomizableParameters()
  {
    Vector v = new Vector();
    for (Enumeration e = getBrowseUrls(); e.hasMoreElements(); )
      for (Enumeration p = ((WcrBrowseUrl) e.nextElement()).getParameters(); p.hasMoreElements(); )
      {
        WcrUrlParameter param = (WcrUrlParameter) p.nextElement();
        if (param.isEncrypted())
          v.add(param);
      }
    return v.elements();
  }

  public String getClipPath()
  {
    return clipPath;
  }

  public void setClipPath(String clipPath)
  {
    this.clipPath = clipPath;
  }

  public String getTitle()
  {
    return title;
  }

  public void setTitle(String title)
  {
    this.title = title;
  }

  public String getDescription()
  {
    return description;
  }

  public void setDescription(String description)
  {
    this.description = description;
  }

  /** Seconds a fetch of the trail may take. */
  public int getTimeout()
  {
    return timeout;
  }

  public void setTimeout(int timeout)
  {
    this.timeout = timeout;
  }

  /** Minutes the shown content is cached; -1: not cached. */
  public int getExpiration()
  {
    return expiration;
  }

  public void setExpiration(int expiration)
  {
    this.expiration = expiration;
  }

  public boolean isRebindable()
  {
    return rebindable;
  }

  public void setRebindable(boolean rebindable)
  {
    this.rebindable = rebindable;
  }

  public boolean isPending()
  {
    return pending;
  }

  public void setPending(boolean pending)
  {
    this.pending = pending;
  }

  public boolean isCreatedBy(String userId)
  {
    return createdBy != null && createdBy.equals(userId);
  }

  public void setCreatedBy(String createdBy)
  {
    this.createdBy = createdBy;
  }

  /** The definition this one replaced, or null. */
  public ClippingDef getPrevious()
  {
    return previous;
  }

  public void setPrevious(ClippingDef previous)
  {
    this.previous = previous;
  }
}
