/*
 * Reads a servlet request's parameters. It either logs each name and value at fine level, or
 * copies them into a Hashtable of name to first value, optionally dropping given names.
 */
package oracle.portal.wcs.util;

import java.util.Enumeration;
import java.util.Hashtable;

import javax.servlet.http.HttpServletRequest;

import oracle.portal.wcs.util.log.Logger;

public class HttpServletRequestUtil
{
  public static void printRequestParameters(HttpServletRequest request, String page)
  {
    for (Enumeration e = request.getParameterNames(); e.hasMoreElements(); )
    {
      String name = (String) e.nextElement();
      // getParameter gives only the first value, so a multi-valued parameter logs one value.
      Logger.instance.log(page + ": " + name + " = " + request.getParameter(name));
    }
  }

  /** The request's parameters, name to first value. */
  public static Hashtable getRequestParameters(HttpServletRequest request)
  {
    // An empty except array keeps every parameter.
    return inheritParamsExcept(request, new String[0]);
  }

  /** The request's parameters, name to first value, less the names in except. */
  public static Hashtable inheritParamsExcept(HttpServletRequest request, String[] except)
  {
    Hashtable params = new Hashtable();
    for (Enumeration e = request.getParameterNames(); e.hasMoreElements(); )
    {
      String name = (String) e.nextElement();
      // A repeated name keeps its first value; for example a=1&a=2 maps a to 1.
      params.put(name, request.getParameter(name));
    }
    // Names in except that the request lacks change nothing.
    for (int i = 0; i < except.length; i++)
      params.remove(except[i]);
    return params;
  }
}
