package oracle.portal.wcs.transport.http;

/**
 * A parameter a form asks for: a string, a boolean or one of a list of values.
 */
public class HttpUrlParameter
{
  public static final int STRING = 0;
  public static final int BOOLEAN = 1;
  public static final int LIST = 2;

  private final String name;
  private final String userFriendlyName;
  private final String defValue;
  private final int type;
  private final String[] list;
  private final String[] localizedList;

  /** @param list the values of a LIST parameter, and localizedList their texts; else null */
  public HttpUrlParameter(String name, String userFriendlyName, String defValue, int type,
                          String[] list, String[] localizedList)
  {
    this.name = name;
    this.userFriendlyName = userFriendlyName;
    this.defValue = defValue;
    this.type = type;
    this.list = list;
    this.localizedList = localizedList;
  }

  public String getName()
  {
    return name;
  }

  public String getUserFriendlyName()
  {
    return userFriendlyName;
  }

  public String getDefValue()
  {
    return defValue;
  }

  public boolean isBoolean()
  {
    return type == BOOLEAN;
  }

  public boolean isList()
  {
    return type == LIST;
  }

  public String[] getList()
  {
    return list;
  }

  public String[] getLocalizedList()
  {
    return localizedList;
  }
}
