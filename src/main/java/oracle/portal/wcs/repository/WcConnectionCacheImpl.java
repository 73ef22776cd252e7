package oracle.portal.wcs.repository;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Iterator;
import java.util.ServiceLoader;
import java.util.Vector;

/**
 * The connections to a repository's database; released connections are kept for reuse.
 */
public class WcConnectionCacheImpl
{
  private static boolean driversLoaded;

  private final WcDataSourceInfo info;
  private final Vector free = new Vector();

  public WcConnectionCacheImpl(WcDataSourceInfo info)
  {
    this.info = info;
  }

  public synchronized Connection getConnection() throws SQLException
  {
    if (!free.isEmpty())
      return (Connection) free.remove(free.size() - 1);
    loadDrivers();
    return DriverManager.getConnection(info.getUrl(), info.getUserName(), info.getPassword());
  }

  public synchronized void releaseConnection(Connection connection)
  {
    free.add(connection);
  }

  public synchronized void close()
  {
    for (Iterator i = free.iterator(); i.hasNext(); )
    {
      try
      {
        ((Connection) i.next()).close();
      }
      catch (SQLException e)
      {
        // closed already
      }
    }
    free.clear();
  }

  // The drivers of the web application are not on the class path that
  // DriverManager scans: register them from this class's own class path.
  private static synchronized void loadDrivers()
  {
    if (driversLoaded)
      return;
    Iterator drivers = ServiceLoader.load(java.sql.Driver.class, WcConnectionCacheImpl.class.getClassLoader()).iterator();
    while (drivers.hasNext())
      drivers.next();
    driversLoaded = true;
  }
}
