package oracle.portal.wcs.common;

import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;

import oracle.portal.wcs.engine.WcProviderEngine;
import oracle.portal.wcs.repository.WcConnectionCacheImpl;
import oracle.portal.wcs.repository.WcRepository;
import oracle.portal.wcs.repository.WcRepositoryUtils;

/**
 * Loads the settings and connects the repository when the web application starts.
 */
public class PortalApplicationContextListener implements ServletContextListener
{
  private static WcConnectionCacheImpl cache;

  public void contextInitialized(ServletContextEvent event)
  {
    ApplicationContext.getInstance();
    setRepository();
  }

  public void contextDestroyed(ServletContextEvent event)
  {
    if (cache != null)
      cache.close();
  }

  /**
   * Connects the repository when there is none yet or when the setting
   * wcr.db.reconnect asks for it, and hands it to the engines.
   */
  public static synchronized void setRepository()
  {
    ApplicationContext appContext = ApplicationContext.getInstance();
    if (cache != null && !"true".equals(appContext.getProperty("wcr.db.reconnect")))
      return;
    if (cache != null)
      cache.close();
    cache = new WcConnectionCacheImpl(WcRepositoryUtils.getDataSourceInfo());
    WcProviderEngine.setRepository(new WcRepository(cache));
    appContext.setProperty("wcr.db.reconnect", String.valueOf(false));
  }
}
