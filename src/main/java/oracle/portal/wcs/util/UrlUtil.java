package oracle.portal.wcs.util;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.Enumeration;
import java.util.Hashtable;

public class UrlUtil
{
  /** The parameters as a query string a=1&b=2, names and values URL-encoded in UTF-8. */
  public static String paramsToString(Hashtable params)
  {
    StringBuffer sb = new StringBuffer();
    for (Enumeration e = params.keys(); e.hasMoreElements(); )
    {
      String name = (String) e.nextElement();
      if (sb.length() > 0)
        sb.append('&');
      sb.append(encode(name)).append('=').append(encode(String.valueOf(params.get(name))));
    }
    return sb.toString();
  }

  public static String decode(String s)
  {
    try
    {
      return URLDecoder.decode(s, "UTF-8");
    }
    catch (UnsupportedEncodingException e)
    {
      throw new IllegalStateException(e.toString());
    }
  }

  public static String encode(String s)
  {
    try
    {
      return URLEncoder.encode(s, "UTF-8");
    }
    catch (UnsupportedEncodingException e)
    {
      throw new IllegalStateException(e.toString());
    }
  }
}
