/*
 * Stores clipping definitions and users' parameter values as Java-serialized objects in one column
 * of two tables, one row per provider, portlet, instance and user. Reads run a SELECT filtered by
 * the four key columns and deserialize the first row found; writes delete the key's rows and
 * insert the new bytes in one transaction. Each call borrows a connection from the
 * WcConnectionCacheImpl and hands it back in a finally block, so callers never hold a connection.
 * A definition lookup falls back to the default user's row and fails with NoClipDefFoundException
 * when neither row exists.
 */
package oracle.portal.wcs.repository;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Hashtable;

import oracle.portal.wcs.ClippingKey;
import oracle.portal.wcs.WcException;

/**
 * The clipping definitions (WCR_CLIPPING_DEF) and the users' parameter values
 * (WCR_CLIPPING_CUST), serialized, keyed by provider, portlet, instance and user.
 */
public class WcRepository
{
  /**
   * Appended to every statement; setKey fills its four placeholders in this order, and the INSERT
   * in write relies on the table's first four columns being the same key columns.
   */
  private static final String KEY = " WHERE PROVIDER_ID = ? AND PORTLET_ID = ? AND INSTANCE_NAME = ? AND USER_ID = ?";

  private final WcConnectionCacheImpl cache;

  public WcRepository(WcConnectionCacheImpl cache)
  {
    this.cache = cache;
  }

  /** The definition of the key's user, else the portlet's default one. */
  public ClippingDef getClippingDef(ClippingKey key) throws WcException
  {
    // For example, BOB on instance e5 with no row of his own gets the row stored under
    // ClippingKey.DEFAULT_USER for the same provider, portlet and instance.
    Object def = read("SELECT DEF FROM WCR_CLIPPING_DEF", key);
    if (def == null)
      def = read("SELECT DEF FROM WCR_CLIPPING_DEF", defaultKey(key));
    // NoClipDefFoundException is a WcException, so callers that catch WcException also catch the
    // missing-definition case.
    if (def == null)
      throw new NoClipDefFoundException("WC_NO_CLIP_DEF_FOUND", new Object[] {key}, null);
    return (ClippingDef) def;
  }

  public void insertClippingDef(ClippingDef def, ClippingKey key) throws WcException
  {
    write("WCR_CLIPPING_DEF", key, def);
  }

  public void deleteClippingDef(ClippingKey key) throws WcException
  {
    // A null object makes write run only its DELETE, so deleting has the same transaction and
    // connection handling as replacing.
    write("WCR_CLIPPING_DEF", key, null);
  }

  /** The key's user's parameter values: unique hash of the parameter to value. */
  public Hashtable getClippingCusts(ClippingKey key) throws WcException
  {
    Hashtable custs = (Hashtable) read("SELECT CUSTS FROM WCR_CLIPPING_CUST", key);
    // A user with no stored values gets an empty table rather than null, so callers can look up
    // values without a null check.
    return custs == null ? new Hashtable() : custs;
  }

  public void insertClippingCusts(ClippingKey key, Hashtable custs) throws WcException
  {
    write("WCR_CLIPPING_CUST", key, custs);
  }

  private static ClippingKey defaultKey(ClippingKey key)
  {
    // Only the user changes; provider, portlet and instance stay those of the requested key.
    return new ClippingKey(key.getProviderId(), key.getPortletId(), key.getPortletInstanceName(),
                           ClippingKey.DEFAULT_USER);
  }

  private static void setKey(PreparedStatement ps, ClippingKey key) throws SQLException
  {
    ps.setString(1, key.getProviderId());
    ps.setString(2, key.getPortletId());
    ps.setString(3, key.getPortletInstanceName());
    ps.setString(4, key.getPortalUserId());
  }

  private Object read(String select, ClippingKey key) throws WcException
  {
    Connection con = null;
    try
    {
      con = cache.getConnection();
      PreparedStatement ps = con.prepareStatement(select + KEY);
      try
      {
        setKey(ps, key);
        ResultSet rs = ps.executeQuery();
        Object o = null;
        // Only the first row is read; write deletes the key's rows before inserting one, so rows
        // written through this class are unique per key.
        if (rs.next())
          o = new ObjectInputStream(new ByteArrayInputStream(rs.getBytes(1))).readObject();
        return o;
      }
      finally
      {
        ps.close();
      }
    }
    catch (Exception e)
    {
      // Any failure, from getting the connection to deserializing, surfaces as a WcException with
      // the exception's text as its argument; the casts to ClippingDef and Hashtable happen in the
      // callers, outside this catch.
      throw new WcException("WC_REPOSITORY_ERROR", new Object[] {e.toString()}, e);
    }
    finally
    {
      // The connection goes back to the cache on success and failure alike; it is null only when
      // getConnection itself failed.
      if (con != null)
        cache.releaseConnection(con);
    }
  }

  // Replaces the key's row with the serialized object, in one transaction; a null object only deletes it.
  private void write(String table, ClippingKey key, Object o) throws WcException
  {
    Connection con = null;
    try
    {
      con = cache.getConnection();
      // With auto-commit off the DELETE and INSERT commit together, so a failure between them
      // leaves the key's old row in place.
      con.setAutoCommit(false);
      try
      {
        PreparedStatement ps = con.prepareStatement("DELETE FROM " + table + KEY);
        setKey(ps, key);
        ps.executeUpdate();
        ps.close();
        if (o != null)
        {
          ByteArrayOutputStream bytes = new ByteArrayOutputStream();
          ObjectOutputStream oos = new ObjectOutputStream(bytes);
          oos.writeObject(o);
          oos.close();
          // VALUES is positional: parameters one to four are the key, five is the serialized
          // object.
          ps = con.prepareStatement("INSERT INTO " + table + " VALUES (?, ?, ?, ?, ?)");
          setKey(ps, key);
          ps.setBytes(5, bytes.toByteArray());
          ps.executeUpdate();
          ps.close();
        }
        con.commit();
      }
      finally
      {
        // nothing is left to roll back after the commit
        con.rollback();
        // Auto-commit is switched back on before the connection returns to the cache, because read
        // reuses cached connections without setting it.
        con.setAutoCommit(true);
      }
    }
    catch (SQLException e)
    {
      throw new WcException("WC_REPOSITORY_ERROR", new Object[] {e.toString()}, e);
    }
    catch (IOException e)
    {
      // Raised while serializing, for example when something the object holds is not Serializable,
      // since NotSerializableException is an IOException.
      throw new WcException("WC_REPOSITORY_ERROR", new Object[] {e.toString()}, e);
    }
    finally
    {
      if (con != null)
        cache.releaseConnection(con);
    }
  }
}
