package oracle.portal.wcs.repository;

import java.io.Serializable;

/**
 * A parameter of a browse URL, as the Studio recorded it and Edit Defaults set it up.
 */
public class WcrUrlParameter implements Serializable
{
  private static final long serialVersionUID = 1L;

  private final String name;
  private final String uniqueHash;
  private final boolean encrypted;
  private String defValue;
  private String userFriendlyName;
  private int customizable;

  /** @param encrypted the value came from a password field */
  public WcrUrlParameter(String browseUrl, String name, String defValue, boolean encrypted)
  {
    this.name = name;
    this.defValue = defValue;
    this.encrypted = encrypted;
    this.userFriendlyName = name;
    this.uniqueHash = Integer.toHexString((browseUrl + name).hashCode());
  }

  public String getName()
  {
    return name;
  }

  public String getDefValue()
  {
    return defValue;
  }

  public void setDefValue(String defValue)
  {
    this.defValue = defValue;
  }

  /** The value shown to a user: nothing for an encrypted parameter. */
  public String getValue()
  {
    return encrypted ? "" : defValue;
  }

  public String getUserFriendlyName()
  {
    return userFriendlyName;
  }

  public void setUserFriendlyName(String userFriendlyName)
  {
    this.userFriendlyName = userFriendlyName;
  }

  public boolean isEncrypted()
  {
    return encrypted;
  }

  /** 0: fixed; k: takes the value of the portlet's k-th input parameter. */
  public int getCustomizable()
  {
    return customizable;
  }

  public void setCustomizable(int customizable)
  {
    this.customizable = customizable;
  }

  public String getUniqueHash()
  {
    return uniqueHash;
  }
}
