/*
 * Stand-in for the application server's JSP runtime (OracleJSP): the helpers
 * the compiled pages call. The real runtime is not available.
 */
package oracle.jsp.runtime;

import javax.servlet.jsp.PageContext;

public class OracleJspRuntime
{
  // Nothing to release here: Jasper's releasePageContext, which every page
  // calls right after this, releases the page context.
  public static void extraHandlePCFinally(PageContext pageContext, boolean b)
  {
  }

  public static String toStr(Object o)
  {
    return o == null ? "" : String.valueOf(o);
  }
}
