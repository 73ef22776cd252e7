package oracle.portal.wcs.repository;

public class WcDefaultDataSourceInfo implements WcDataSourceInfo
{
  private final String userName;
  private final String password;
  private final String url;

  /**
   * @param useASO use Oracle's Advanced Security Option on the connection; the
   *               databases this program runs on have no such option
   */
  public WcDefaultDataSourceInfo(String userName, String password, String url, boolean useASO)
  {
    this.userName = userName;
    this.password = password;
    this.url = url;
  }

  public String getUserName()
  {
    return userName;
  }

  public String getPassword()
  {
    return password;
  }

  public String getUrl()
  {
    return url;
  }
}
