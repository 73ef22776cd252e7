package oracle.portal.wcs.repository;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.portal.wcs.ClippingKey;
import oracle.portal.wcs.WcException;
import oracle.portal.wcs.util.UrlUtil;

/**
 * Reads the repository of release 9.0.2.4.0: WCS_CLIPPING (one URL and a
 * section path per clipping, REBINDABLE 1 or 0) and WCS_URL_PARAMETER (the
 * users' parameter values).
 */
public class WcPdk90240Repository
{
  /**
   * A connection is borrowed for each query and released afterwards.
   */
  private final WcConnectionCacheImpl cache;

  public WcPdk90240Repository(WcConnectionCacheImpl cache)
  {
    this.cache = cache;
  }

  /** The default-level keys of the clippings. */
  public Vector findClippingKeys() throws WcException
  {
    Vector keys = new Vector();
    // The old table has no user column, so every key gets DEFAULT_USER.
    Vector rows = query("SELECT PROVIDER_ID, PORTLET_ID, INSTANCE_NAME FROM WCS_CLIPPING", null);
    for (Enumeration e = rows.elements(); e.hasMoreElements(); )
    {
      String[] row = (String[]) e.nextElement();
      keys.add(new ClippingKey(row[0], row[1], row[2], ClippingKey.DEFAULT_USER));
    }
    return keys;
  }

  /** The clipping as a definition whose trail is its one URL, fetched with GET. */
  public ClippingDef getClippingDef(ClippingKey key) throws WcException
  {
    // Only the key's first three parts are bound; its user is ignored.
    Vector rows = query("SELECT URL, SECTION_PATH, TITLE, CREATED_BY, REBINDABLE FROM WCS_CLIPPING"
                        + " WHERE PROVIDER_ID = ? AND PORTLET_ID = ? AND INSTANCE_NAME = ?", key);
    // When several rows match, only the first is used.
    if (rows.isEmpty())
      throw new NoClipDefFoundException("WC_NO_CLIP_DEF_FOUND", new Object[] {key}, null);
    String[] row = (String[]) rows.get(0);
    String url = row[0];
    Vector params = new Vector();
    int q = url.indexOf('?');
    if (q >= 0)
    {
      Vector pairs = UrlUtil.parseQuery(url.substring(q + 1));
      url = url.substring(0, q);
      for (Enumeration e = pairs.elements(); e.hasMoreElements(); )
      {
        String[] pair = (String[]) e.nextElement();
        // url has already lost its query here, so each parameter is tied to the base URL, and the
        // last argument is false for all of them.
        params.add(new WcrUrlParameter(url, pair[0], pair[1], false));
      }
    }
    ClippingDef def = new ClippingDef();
    def.getTrail().add(new WcrBrowseUrl(url, "GET", params));
    def.setClipPath(row[1]);
    def.setTitle(row[2] == null ? "" : row[2]);
    def.setCreatedBy(row[3]);
    // Only "1" counts as rebindable; "0", null and anything else give false.
    def.setRebindable("1".equals(row[4]));
    return def;
  }

  /** The users' parameter values: user key to (unique hash of the parameter to value). */
  public Hashtable findUrlParameters() throws WcException
  {
    Hashtable custs = new Hashtable();
    Vector rows = query("SELECT PROVIDER_ID, PORTLET_ID, INSTANCE_NAME, USER_ID, NAME, \"VALUE\" FROM WCS_URL_PARAMETER", null);
    for (Enumeration e = rows.elements(); e.hasMoreElements(); )
    {
      String[] row = (String[]) e.nextElement();
      // Each row loads its clipping's definition to match the parameter by name. A row whose
      // clipping is gone throws and ends the whole read.
      ClippingDef def = getClippingDef(new ClippingKey(row[0], row[1], row[2], ClippingKey.DEFAULT_USER));
      WcrBrowseUrl browseUrl = (WcrBrowseUrl) def.getTrail().get(0);
      for (Enumeration p = browseUrl.getParameters(); p.hasMoreElements(); )
      {
        WcrUrlParameter param = (WcrUrlParameter) p.nextElement();
        // A row whose name matches no parameter of the URL is dropped.
        if (!param.getName().equals(row[4]))
          continue;
        ClippingKey userKey = new ClippingKey(row[0], row[1], row[2], row[3]);
        // One inner table per user key, created on that key's first value.
        if (custs.get(userKey) == null)
          custs.put(userKey, new Hashtable());
        ((Hashtable) custs.get(userKey)).put(param.getUniqueHash(), row[5]);
      }
    }
    return custs;
  }

  // The rows of the query, each a String[]; a key fills the first three placeholders.
  private Vector query(String sql, ClippingKey key) throws WcException
  {
    Connection con = null;
    try
    {
      con = cache.getConnection();
      PreparedStatement ps = con.prepareStatement(sql);
      try
      {
        if (key != null)
        {
          ps.setString(1, key.getProviderId());
          ps.setString(2, key.getPortletId());
          ps.setString(3, key.getPortletInstanceName());
        }
        ResultSet rs = ps.executeQuery();
        Vector rows = new Vector();
        // Every column is read as a string, and an empty result gives an empty Vector.
        int columns = rs.getMetaData().getColumnCount();
        while (rs.next())
        {
          String[] row = new String[columns];
          for (int i = 0; i < columns; i++)
            row[i] = rs.getString(i + 1);
          rows.add(row);
        }
        return rows;
      }
      finally
      {
        ps.close();
      }
    }
    catch (Exception e)
    {
      // Any failure, including a bad statement, surfaces as WC_REPOSITORY_ERROR.
      throw new WcException("WC_REPOSITORY_ERROR", new Object[] {e.toString()}, e);
    }
    finally
    {
      if (con != null)
        cache.releaseConnection(con);
    }
  }
}
