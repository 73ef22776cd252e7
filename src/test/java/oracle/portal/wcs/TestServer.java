/*
 * Runs the application and a small test site in one embedded Jetty server, and gives tests helpers
 * to build URLs, fetch pages, post forms and store definitions. app and site both call base, so
 * whichever URL is built first starts the server. The site serves static files from
 * src/test/resources/site and dynamic pages from SiteServlet. Fetches use jsoup connections that
 * ignore HTTP error statuses, so tests read error pages instead of catching exceptions.
 */
package oracle.portal.wcs;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Vector;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.portal.wcs.engine.WcProviderEngine;
import oracle.portal.wcs.repository.ClippingDef;
import oracle.portal.wcs.repository.WcrBrowseUrl;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.server.handler.HandlerList;
import org.eclipse.jetty.servlet.DefaultServlet;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.eclipse.jetty.webapp.WebAppContext;
import org.jsoup.Connection;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.FormElement;

/**
 * Starts, once per run, the web application at /portalTools/webClipping and
 * the test site at /site on a free loopback port, over an in-memory database.
 */
public class TestServer
{
  /**
   * Root URL of the running server, or null until base has started it.
   */
  private static String base;

  /**
   * Synchronized so that concurrent first calls start only one server.
   */
  public static synchronized String base() throws Exception
  {
    if (base == null)
    {
      // Set before the web application starts; tests read the same property to reach the database
      // over JDBC.
      System.setProperty("wcr.db.url", "jdbc:h2:mem:wcr;DB_CLOSE_DELAY=-1");
      // Port 0 lets the system pick a free port, and the actual port is read back after start.
      Server server = new Server(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
      WebAppContext app = new WebAppContext("src/main/webapp", "/portalTools/webClipping");
      // Parent loader priority makes the web application take classes from the test class path
      // first, so the JSPs and the tests share static state such as WcProviderEngine's repository.
      app.setParentLoaderPriority(true);
      // The SESSIONS option gives the site context a session handler.
      ServletContextHandler site = new ServletContextHandler(ServletContextHandler.SESSIONS);
      site.setContextPath("/site");
      site.setResourceBase("src/test/resources/site");
      site.addServlet(DefaultServlet.class, "/");
      // Paths under /dyn/ go to SiteServlet, and every other path is a static file from the
      // resource base.
      site.addServlet(new ServletHolder(new SiteServlet()), "/dyn/*");
      // Jetty's HandlerList stops at the first handler that handles the request, and each context
      // takes only its own path.
      HandlerList handlers = new HandlerList();
      handlers.addHandler(app);
      handlers.addHandler(site);
      server.setHandler(handlers);
      server.start();
      base = "http://127.0.0.1:" + ((ServerConnector) server.getConnectors()[0]).getLocalPort();
      get(app("/htdocs/wcprovider/jsp/installDBSchema.jsp"));
    }
    return base;
  }

  public static String app(String path) throws Exception
  {
    // Every call goes through base, so building a URL starts the server if needed.
    return base() + "/portalTools/webClipping" + path;
  }

  public static String site(String path) throws Exception
  {
    return base() + "/site/" + path;
  }

  /** A browser: a session that keeps its cookies and does not throw on error statuses. */
  public static Connection browser()
  {
    // Each call makes a new session with a 20 second timeout; ignoreContentType lets non-HTML
    // responses such as the script page be fetched.
    return Jsoup.newSession().ignoreHttpErrors(true).ignoreContentType(true).timeout(20000);
  }

  public static Connection.Response get(String url) throws Exception
  {
    // Each get uses a new session, so no cookies carry over from one call to the next.
    return browser().url(url).execute();
  }

  /** Posts the page's form custform to the URL as a browser would, with some fields set: name, value, ... */
  public static Connection.Response submit(Connection browser, Document page, String url, String... fields) throws Exception
  {
    // LinkedHashMap keeps the form's field order; a repeated form field keeps only its last value.
    Map data = new LinkedHashMap();
    // Throws NullPointerException if the page has no form named custform.
    for (Iterator i = ((FormElement) page.selectFirst("form[name=custform]")).formData().iterator(); i.hasNext(); )
    {
      Connection.KeyVal field = (Connection.KeyVal) i.next();
      data.put(field.key(), field.value());
    }
    // A given name replaces the form's value or is appended; an odd count of fields throws
    // ArrayIndexOutOfBoundsException.
    for (int i = 0; i < fields.length; i += 2)
      data.put(fields[i], fields[i + 1]);
    // Posts to the given URL, not to the form's action.
    return browser.newRequest().url(url).method(Connection.Method.POST).data(data).execute();
  }

  /** A definition of one GET step to the site page, clip at the path, stored at the default level of the instance. */
  public static ClippingDef storeDef(String instance, String page, String clipPath) throws Exception
  {
    // The definition is returned, so callers can change it and store it again under the same key.
    ClippingDef def = new ClippingDef();
    def.getTrail().add(new WcrBrowseUrl(site(page), "GET", new Vector()));
    def.setClipPath(clipPath);
    def.setTimeout(10);
    def.setCreatedBy("ADMIN");
    WcProviderEngine.getRepository().insertClippingDef(def, key(instance, ClippingKey.DEFAULT_USER));
    return def;
  }

  public static ClippingKey key(String instance, String user)
  {
    // Provider webClipping and portlet 1 are fixed, and only the instance and the user vary.
    return new ClippingKey("webClipping", "1", instance, user);
  }

  /**
   * The site's dynamic pages: echo (the parameters and the session cookie),
   * login (sets the session cookie and redirects to echo), counter (new text each time), slow.
   */
  static class SiteServlet extends HttpServlet
  {
    /**
     * Kept on the single servlet instance and never reset, so counter counts from the first
     * request of the run.
     */
    private int count;

    protected void service(HttpServletRequest request, HttpServletResponse response) throws IOException
    {
      response.setContentType("text/html;charset=utf-8");
      StringBuffer sb = new StringBuffer("<html><body><h1>Dynamic</h1>");
      String page = request.getPathInfo();
      if ("/slow".equals(page))
      {
        // An interrupt is ignored, and the page still answers after the sleep.
        try { Thread.sleep(3000); } catch (InterruptedException e) { }
        sb.append("<div>slow content</div>");
      }
      else if ("/counter".equals(page))
        sb.append("<div>count ").append(++count).append("</div>");
      else if ("/login".equals(page))
      {
        // Path=/ scopes the cookie to the whole host, and the value is the user parameter.
        response.addHeader("Set-Cookie", "session=" + request.getParameter("user") + "; Path=/");
        // The relative redirect resolves to /site/dyn/echo, which then shows from=login and the
        // cookie.
        response.sendRedirect("echo?from=login");
        return;
      }
      else
      {
        // Any other path, echo included, lists each request parameter as name=value in a table
        // row, then each cookie the request carried.
        sb.append("<table id=\"echo\">");
        for (Enumeration e = request.getParameterNames(); e.hasMoreElements(); )
        {
          String name = (String) e.nextElement();
          // A repeated parameter shows only its first value.
          sb.append("<tr><td>").append(name).append("=").append(request.getParameter(name)).append("</td></tr>");
        }
        sb.append("</table>");
        Cookie[] cookies = request.getCookies();
        // getCookies returns null when the request has no cookies, and the loop condition covers
        // that case.
        for (int i = 0; cookies != null && i < cookies.length; i++)
          sb.append("<p>cookie ").append(cookies[i].getName()).append("=").append(cookies[i].getValue()).append("</p>");
      }
      response.getWriter().write(sb.append("</body></html>").toString());
    }
  }
}
