/*
 * Converts between query strings and parameters, always in UTF-8. paramsToString joins a Hashtable
 * into encoded name=value pairs, and parseQuery splits a query into decoded {name, value} pairs.
 * Both go through encode and decode, which wrap URLEncoder and URLDecoder.
 */
package oracle.portal.wcs.util;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class UrlUtil
{
  /** The parameters as a query string a=1&b=2, names and values URL-encoded in UTF-8. */
  public static String paramsToString(Hashtable params)
  {
    StringBuffer sb = new StringBuffer();
    // Hashtable keys come in no fixed order, so the pair order may differ from insertion order.
    for (Enumeration e = params.keys(); e.hasMoreElements(); )
    {
      String name = (String) e.nextElement();
      if (sb.length() > 0)
        sb.append('&');
      // A space becomes +; for example {q: "a b"} gives q=a+b.
      sb.append(encode(name)).append('=').append(encode(String.valueOf(params.get(name))));
    }
    return sb.toString();
  }

  /** The parameters of a query a=1&b=2: String[] {name, value}, decoded from UTF-8. */
  public static Vector parseQuery(String query)
  {
    Vector pairs = new Vector();
    String[] params = query.split("&");
    for (int i = 0; i < params.length; i++)
    {
      // The split is at the first =, so a=b=c gives {a, b=c}, and a piece without = gets the value
      // "".
      int eq = params[i].indexOf('=');
      // Empty pieces, as from a&&b or a trailing &, are skipped.
      if (params[i].length() > 0)
        pairs.add(new String[] {decode(eq < 0 ? params[i] : params[i].substring(0, eq)),
                                eq < 0 ? "" : decode(params[i].substring(eq + 1))});
    }
    return pairs;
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
