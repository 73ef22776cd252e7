/*
 * Stand-in for the UIX dialog library (oracle.cabo): the generic entry that
 * serves its dialog pages by name. The real library is not available; this one
 * writes plain HTML versions of the three dialogs the pages name: the calendar
 * dialog ("cd"), the frame redirect ("frameRedirect") and the frameset
 * redirect ("fred").
 */
package oracle.cabo.ui.jsps;

import java.io.IOException;
import java.util.Calendar;

import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

public class GenericEntry
{
  private static final String[] DAYS = {"Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat"};

  public static void serviceGeneric(PageContext pc) throws IOException
  {
    String name = pc.getRequest().getParameter("_t");
    if (name == null)
      throw new IllegalArgumentException("Missing parameter _t");
    service(pc, name);
  }

  public static void service(PageContext pc, String name) throws IOException
  {
    ServletRequest request = pc.getRequest();
    JspWriter out = pc.getOut();
    if ("cd".equals(name))
      writeCalendar((HttpServletRequest) request, out);
    else if ("frameRedirect".equals(name))
      out.write("<html><head><script type=\"text/javascript\">\ntop.location.href = '"
                + escapeJs(getRedirect(request)) + "';\n</script></head><body></body></html>\n");
    else if ("fred".equals(name))
      out.write("<html><frameset rows=\"100%\"><frame name=\"content\" src=\""
                + escapeHtml(getRedirect(request)) + "\"></frameset></html>\n");
    else
      throw new IllegalArgumentException("Unknown dialog " + name);
  }

  private static String getRedirect(ServletRequest request)
  {
    String redirect = request.getParameter("redirect");
    if (redirect == null)
      throw new IllegalArgumentException("Missing parameter redirect");
    return redirect;
  }

  private static void writeCalendar(HttpServletRequest request, JspWriter out) throws IOException
  {
    Calendar cal = Calendar.getInstance();
    String month = request.getParameter("month");
    String year = request.getParameter("year");
    if (month != null && year != null)
      cal.set(Integer.parseInt(year), Integer.parseInt(month) - 1, 1);
    cal.set(Calendar.DAY_OF_MONTH, 1);
    int y = cal.get(Calendar.YEAR);
    int m = cal.get(Calendar.MONTH) + 1;

    String self = request.getRequestURI() + "?"
      + (request.getParameter("_t") != null ? "_t=cd&" : "");
    StringBuffer sb = new StringBuffer(2048);
    sb.append("<html><head><title>").append(y).append('-').append(pad(m)).append("</title>\n");
    sb.append("<script type=\"text/javascript\">\nfunction pick(d) {\n");
    sb.append("  if (window.opener && window.opener.calendarReturn) window.opener.calendarReturn(d);\n");
    sb.append("  window.close();\n}\n</script></head><body>\n");
    sb.append("<a href=\"").append(self).append(m == 1 ? "month=12&amp;year=" + (y - 1) : "month=" + (m - 1) + "&amp;year=" + y)
      .append("\">&lt;</a> ").append(y).append('-').append(pad(m)).append(" <a href=\"").append(self)
      .append(m == 12 ? "month=1&amp;year=" + (y + 1) : "month=" + (m + 1) + "&amp;year=" + y).append("\">&gt;</a>\n");
    sb.append("<table border=\"1\"><tr>");
    for (int i = 0; i < DAYS.length; i++)
      sb.append("<th>").append(DAYS[i]).append("</th>");
    sb.append("</tr>\n<tr>");
    int column = cal.get(Calendar.DAY_OF_WEEK) - 1;
    for (int i = 0; i < column; i++)
      sb.append("<td></td>");
    int last = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
    for (int d = 1; d <= last; d++, column++)
    {
      if (column > 0 && column % 7 == 0)
        sb.append("</tr>\n<tr>");
      sb.append("<td><a href=\"javascript:pick('").append(y).append('-').append(pad(m)).append('-')
        .append(pad(d)).append("')\">").append(d).append("</a></td>");
    }
    sb.append("</tr></table>\n</body></html>\n");
    out.write(sb.toString());
  }

  private static String pad(int n)
  {
    return n < 10 ? "0" + n : String.valueOf(n);
  }

  private static String escapeHtml(String s)
  {
    return s.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;").replace(">", "&gt;");
  }

  private static String escapeJs(String s)
  {
    return s.replace("\\", "\\\\").replace("'", "\\'").replace("<", "\\u003c").replace("\n", "\\n");
  }
}
