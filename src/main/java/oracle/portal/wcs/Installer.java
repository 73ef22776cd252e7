package oracle.portal.wcs;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

import oracle.portal.wcs.repository.WcConnectionCacheImpl;
import oracle.portal.wcs.repository.WcDataSourceInfo;

/**
 * Installs the repository's tables.
 */
public class Installer
{
  /**
   * Each key column ends in ", " so the data column follows at once, e.g. "... USER_ID
   * VARCHAR(200) NOT NULL, DEF BLOB, PRIMARY KEY (...))".
   */
  private static final String KEY_COLUMNS =
    "PROVIDER_ID VARCHAR(200) NOT NULL, PORTLET_ID VARCHAR(200) NOT NULL, "
    + "INSTANCE_NAME VARCHAR(200) NOT NULL, USER_ID VARCHAR(200) NOT NULL, ";
  /**
   * Closes the column list and the CREATE TABLE parenthesis. Each table holds one row per
   * provider, portlet, instance and user.
   */
  private static final String PRIMARY_KEY = ", PRIMARY KEY (PROVIDER_ID, PORTLET_ID, INSTANCE_NAME, USER_ID))";

  /** Creates the tables that are missing, on the connection, or on one of its own when it is null. */
  public static void installSchema(WcDataSourceInfo info, Connection connection) throws WcException
  {
    WcConnectionCacheImpl cache = null;
    try
    {
      if (connection == null)
      {
        cache = new WcConnectionCacheImpl(info);
        connection = cache.getConnection();
        cache.releaseConnection(connection);
      }
      Statement st = connection.createStatement();
      try
      {
        // IF NOT EXISTS lets a second run leave the existing tables and their rows untouched.
        st.executeUpdate("CREATE TABLE IF NOT EXISTS WCR_CLIPPING_DEF (" + KEY_COLUMNS + "DEF BLOB" + PRIMARY_KEY);
        st.executeUpdate("CREATE TABLE IF NOT EXISTS WCR_CLIPPING_CUST (" + KEY_COLUMNS + "CUSTS BLOB" + PRIMARY_KEY);
      }
      finally
      {
        st.close();
      }
    }
    catch (SQLException e)
    {
      throw new WcException("WC_REPOSITORY_ERROR", new Object[] {e.toString()}, e);
    }
    finally
    {
      // Only a cache opened here is closed; a connection passed in by the caller stays open.
      if (cache != null)
        cache.close();
    }
  }

  /** Installs the tables beside the 9.0.2.4.0 ones, which stay for the migration to read. */
  public static void upgradeSchemaFrom90240(WcDataSourceInfo info) throws WcException
  {
    // A null connection makes installSchema open its own from info.
    installSchema(info, null);
  }
}
