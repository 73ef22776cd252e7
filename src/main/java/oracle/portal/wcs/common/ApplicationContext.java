/*
 * Loads the settings once: wcs.properties from the class path root if present, then any system
 * property starting with wcr. or wcs. replaces the file's value. setProperty changes only the
 * shared in-memory copy.
 */
package oracle.portal.wcs.common;

import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Properties;

/**
 * The settings of Web Clipping: wcs.properties from the class path, where a
 * system property named wcr.* or wcs.* overrides the setting of that name.
 */
public class ApplicationContext
{
  private static ApplicationContext instance;

  private final Properties properties = new Properties();

  public static synchronized ApplicationContext getInstance()
  {
    if (instance == null)
      instance = new ApplicationContext();
    return instance;
  }

  private ApplicationContext()
  {
    InputStream in = ApplicationContext.class.getResourceAsStream("/wcs.properties");
    try
    {
      // A missing file is not an error; only the system properties are then set.
      if (in != null)
      {
        properties.load(in);
        in.close();
      }
    }
    catch (IOException e)
    {
      throw new IllegalStateException("Cannot read wcs.properties: " + e);
    }
    Properties system = System.getProperties();
    for (Enumeration e = system.propertyNames(); e.hasMoreElements(); )
    {
      String name = (String) e.nextElement();
      // For example, a system property wcr.db.reconnect=true replaces that setting from the file.
      if (name.startsWith("wcr.") || name.startsWith("wcs."))
        properties.setProperty(name, system.getProperty(name));
    }
  }

  public String getProperty(String name)
  {
    return properties.getProperty(name);
  }

  public void setProperty(String name, String value)
  {
    properties.setProperty(name, value);
  }
}
