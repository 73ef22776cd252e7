package oracle.portal.wcs.repository;

/**
 * Where the repository's database is and how to log in to it.
 */
public interface WcDataSourceInfo
{
  public String getUserName();

  public String getPassword();

  public String getUrl();
}
