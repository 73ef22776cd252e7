/*
 * Builds the repository's connection settings from the application context's wcr.db.username,
 * wcr.db.password and wcr.db.url; wcr.db.use.aso goes through Boolean.valueOf, so only "true" in
 * any letter case gives true, and a missing value gives false.
 */
package oracle.portal.wcs.repository;

import oracle.portal.wcs.common.ApplicationContext;

public class WcRepositoryUtils
{
  /** The repository's database as the wcr.db.* settings name it. */
  public static WcDataSourceInfo getDataSourceInfo()
  {
    ApplicationContext appContext = ApplicationContext.getInstance();
    return new WcDefaultDataSourceInfo(appContext.getProperty("wcr.db.username"),
                                       appContext.getProperty("wcr.db.password"),
                                       appContext.getProperty("wcr.db.url"),
                                       Boolean.valueOf(appContext.getProperty("wcr.db.use.aso")).booleanValue());
  }
}
