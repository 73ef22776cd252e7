/*
 * Stand-in for the application server's JSP runtime (OracleJSP): the base class
 * of the compiled pages. The real runtime is not available; this one hands the
 * page contexts on to Jasper, so the pages run in any servlet container.
 */
package oracle.jsp.runtime;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.HttpJspPage;
import javax.servlet.jsp.JspFactory;

public abstract class HttpJsp extends HttpServlet implements HttpJspPage
{
  static
  {
    if (JspFactory.getDefaultFactory() == null)
      JspFactory.setDefaultFactory(new org.apache.jasper.runtime.JspFactoryImpl());
  }

  public void jspInit()
  {
  }

  public void jspDestroy()
  {
  }

  protected void service(HttpServletRequest request, HttpServletResponse response)
    throws ServletException, IOException
  {
    _jspService(request, response);
  }
}
