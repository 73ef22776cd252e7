/*
 * Serves studio.js. The inherited handler sets the content type first, then the script is read
 * from the class path beside this class as UTF-8 and copied to the JSP writer in chunks of 4096
 * characters.
 */
package oracle.portal.wcs.client;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspWriter;

import oracle.portal.wcs.WcException;

/**
 * Serves the Studio's script, studio.js.
 */
public class StudioJsJsp extends StudioJsp
{
  private static StudioJsJsp instance;

  public static synchronized StudioJsJsp getStudioJsInstance()
  {
    if (instance == null)
      instance = new StudioJsJsp();
    return instance;
  }

  public String handleStudioAction(HttpServletRequest request, HttpServletResponse response, String contentType,
                                   JspWriter out) throws WcException, IOException
  {
    // Sets the response's content type before any of the script is written.
    super.handleStudioAction(request, response, contentType, out);
    Reader in = new InputStreamReader(StudioJsJsp.class.getResourceAsStream("studio.js"), "UTF-8");
    try
    {
      char[] buf = new char[4096];
      // read returns -1 at the end of the stream, which ends the loop.
      for (int n; (n = in.read(buf)) > 0; )
        out.write(buf, 0, n);
    }
    finally
    {
      // Closing in finally releases the resource stream even when writing fails.
      in.close();
    }
    return null;
  }
}
