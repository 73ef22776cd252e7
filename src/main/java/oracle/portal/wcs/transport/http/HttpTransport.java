package oracle.portal.wcs.transport.http;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.portal.wcs.WcException;
import oracle.portal.wcs.transport.TransportTimeoutException;

import org.jsoup.Connection;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

/**
 * A transport session with web sites: it keeps the cookies they set and sends
 * them back, each host's only to that host.
 */
public class HttpTransport
{
  /**
   * Once the limit is reached, the last redirect response itself is parsed and returned.
   */
  private static final int MAX_REDIRECTS = 5;

  // host: Hashtable of the host's cookies, name: value
  private final Hashtable cookies = new Hashtable();

  /**
   * Fetches a page; redirects are followed here so that the cookies set on
   * them are kept. The document's base URI is the final URL.
   *
   * @param params String[] {name, value}, sent in the query (GET) or the form body (POST)
   */
  public Document fetch(String url, String method, Vector params, int timeoutSeconds) throws WcException
  {
    try
    {
      Connection.Method m = "POST".equalsIgnoreCase(method) ? Connection.Method.POST : Connection.Method.GET;
      for (int redirects = 0; ; redirects++)
      {
        // Redirects are not followed automatically, so each hop's cookies are stored here. Error
        // statuses still return their page. The timeout is in ms, e.g. 10 s gives 10000.
        Connection con = Jsoup.connect(url).method(m).timeout(timeoutSeconds * 1000).followRedirects(false)
          .ignoreHttpErrors(true).ignoreContentType(true).cookies(cookiesOf(url));
        for (Enumeration e = params.elements(); e.hasMoreElements(); )
        {
          String[] param = (String[]) e.nextElement();
          con.data(param[0], param[1]);
        }
        Connection.Response res = con.execute();
        // Cookies are stored under the host of the URL just requested.
        cookiesOf(url).putAll(res.cookies());
        if (res.statusCode() / 100 != 3 || !res.hasHeader("Location") || redirects == MAX_REDIRECTS)
          return res.parse();
        // Location is resolved against the response URL, so relative redirects work.
        url = new URL(res.url(), res.header("Location")).toString();
        // After a redirect the request becomes a GET with no parameters, even if it started as a
        // POST.
        m = Connection.Method.GET;
        params = new Vector();
      }
    }
    catch (SocketTimeoutException e)
    {
      throw new TransportTimeoutException("WC_TRANSPORT_TIMEOUT", new Object[] {url, new Integer(timeoutSeconds)}, e);
    }
    catch (IOException e)
    {
      throw new WcException("WC_TRANSPORT_ERROR", new Object[] {url, e.toString()}, e);
    }
  }

  /**
   * Synchronized because every request for one clip key shares this transport.
   */
  private synchronized Hashtable cookiesOf(String url) throws MalformedURLException
  {
    String host = new URL(url).getHost();
    if (cookies.get(host) == null)
      cookies.put(host, new Hashtable());
    return (Hashtable) cookies.get(host);
  }
}
