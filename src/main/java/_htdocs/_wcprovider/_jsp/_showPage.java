/*
 * Renders the show mode of the web clipping provider. It writes a script tag that points at the
 * provider's JavaScript, then asks the shared ProviderShowJsp instance to write the clipped
 * content into the page. The locale and the request data come from WcProviderRequestContext. When
 * show reports that nothing was displayed, the localized no-clip messages are written. When show
 * throws, the cache and transport session are cleaned, and one localized action message, chosen by
 * the exception type, is written inside a PortletText1 FONT element. Errors raised outside those
 * inner handlers go to the page's own exception handling.
 */
package _htdocs._wcprovider._jsp;

import java.io.IOException;
import java.util.Locale;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import oracle.jsp.runtime.HttpJsp;
import oracle.jsp.runtime.OracleJspRuntime;
import oracle.portal.wcs.client.ClientMessagesUtil;
import oracle.portal.wcs.client.ProviderShowJsp;
import oracle.portal.wcs.client.WcProviderRequestContext;
import oracle.portal.wcs.handler.html.clipper.ClipCheckFailedException;
import oracle.portal.wcs.handler.html.clipper.ClipNotFoundException;
import oracle.portal.wcs.transport.TransportTimeoutException;
import oracle.portal.wcs.util.HttpServletRequestUtil;
import oracle.portal.wcs.util.log.Logger;

public class _showPage extends HttpJsp {
	public final String _globalsClassName = null;public void _jspService(HttpServletRequest request, HttpServletResponse response) 
		throws IOException, ServletException {
		response.setContentType("text/html;charset=ISO8859_1");
		PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response, null, false, -1, true);
		// A request already marked as redirected is released without any output.
		if (pageContext.getAttribute("oracle.jsp.requestRedirected", PageContext.REQUEST_SCOPE) != null) {
			pageContext.setAttribute("oracle.jsp.pageDontNotify", "true", PageContext.PAGE_SCOPE);
			JspFactory.getDefaultFactory().releasePageContext(pageContext);
			return;
		}
		ServletContext application  = pageContext.getServletContext();
		JspWriter out = pageContext.getOut();
		_showPage page = this;
		ServletConfig config = pageContext.getServletConfig();
		try {
			out.write(__oracle_jsp_text[0]);
 // The script src value comes from javascriptLink and is written between text chunks 0 and 1,
 // which hold the opening and closing parts of the tag.
 out.print(ProviderShowJsp.getProviderShowInstance().javascriptLink(request)); 
			out.write(__oracle_jsp_text[1]);
    // Switches the content type to UTF-8, which matches the type string passed to show below.
    response.setContentType("text/html;charset=utf-8");
    Logger.instance.log("#####: Entering show Mode");
    HttpServletRequestUtil.printRequestParameters(request, "showPage.jsp");
    ProviderShowJsp providerShowInstance = ProviderShowJsp.getProviderShowInstance();
    Locale locale = new WcProviderRequestContext(request).getLocale();
	WcProviderRequestContext wcProviderRequestContext = new WcProviderRequestContext(request);
    
    try {
        // show writes directly to out. A false result means nothing was displayed, which is
        // handled here rather than by an exception.
        boolean isContentDisplayed = providerShowInstance.show( wcProviderRequestContext, response, out,
                                                             "text/html;charset=utf-8");
        if(isContentDisplayed) {
            Logger.instance.log("#####: Done with showing");
        }
        else {
            boolean showExceptionErrorMessage = true;
            // The PROVIDER_SHOW_NO_CLIP_FOUND messages 1 to 3 share a single FONT element. Message
            // 2 is written only when the flag above is set.
            out.write(__oracle_jsp_text[2]);
            out.print(ClientMessagesUtil.getMessage(locale, "PROVIDER_SHOW_NO_CLIP_FOUND_MSG_1"));
            if (showExceptionErrorMessage) {
                out.print(ClientMessagesUtil.getMessage(locale, "PROVIDER_SHOW_NO_CLIP_FOUND_MSG_2"));
            }
            out.print(ClientMessagesUtil.getMessage(locale, "PROVIDER_SHOW_NO_CLIP_FOUND_MSG_3"));
            out.write(__oracle_jsp_text[3]);
        }
    }
    catch(ClipNotFoundException clipNotFoundEx) {
        providerShowInstance.cleanCacheAndTransportSession(wcProviderRequestContext);
        Logger.instance.log("#####: Caught ClipNotFoundException");
        Logger.instance.log(clipNotFoundEx);
        out.write(__oracle_jsp_text[4]);
        out.print(ClientMessagesUtil.getMessage(locale, "PROVIDER_SHOW_CLIP_NOT_FOUND_EX_ACTION"));
        out.write(__oracle_jsp_text[5]);
    }
    catch(ClipCheckFailedException clipCheckFailedEx) {
        providerShowInstance.cleanCacheAndTransportSession(wcProviderRequestContext);
        Logger.instance.log("ERROR", "#####: Caught ClipCheckFailedException");
        Logger.instance.log(clipCheckFailedEx);
        out.write(__oracle_jsp_text[6]);
        out.print(ClientMessagesUtil.getMessage(locale, "PROVIDER_SHOW_CLIP_CHECK_FAILED_EX_ACTION"));
        out.write(__oracle_jsp_text[7]);
    }
    catch(TransportTimeoutException transportTimeoutEx) {
        providerShowInstance.cleanCacheAndTransportSession(wcProviderRequestContext);
        Logger.instance.log("ERROR", "#####: Caught TransportTimeoutException");
        Logger.instance.log(transportTimeoutEx);
        out.write(__oracle_jsp_text[8]);
        out.print(ClientMessagesUtil.getMessage(locale, "PROVIDER_SHOW_CLIP_TIMEOUT_ACTION"));
        out.write(__oracle_jsp_text[9]);
    }
    catch(Throwable e) {
        providerShowInstance.cleanCacheAndTransportSession(wcProviderRequestContext);
        Logger.instance.log("ERROR", "#####: Caught Throwable");
        Logger.instance.log(e);
        out.write(__oracle_jsp_text[10]);
        out.print(ClientMessagesUtil.getMessage(locale, "PROVIDER_SHOW_WC_EX_ACTION"));
        out.write(__oracle_jsp_text[11]);
    }
    
			out.write(__oracle_jsp_text[12]);
		}
		catch (Throwable e) {
			// Output already buffered is discarded before the error goes to handlePageException.
			try {
				if (out != null) out.clear();
			}
			catch (Exception ex) {}
			pageContext.handlePageException(e);
		}
		finally {
			OracleJspRuntime.extraHandlePCFinally(pageContext, false);
			JspFactory.getDefaultFactory().releasePageContext(pageContext);
		}
	}
	/**
	 * Holds thirteen static text chunks. The handlers use them in pairs, 2–3, 4–5 and so on up to
	 * 10–11, as the opening and closing FONT markup around each message.
	 */
	private static final char[][] __oracle_jsp_text = new char[13][];
	static {
		try {
			__oracle_jsp_text[0] = "\n\n<SCRIPT type=\"text/javascript\" src=\"".toCharArray();
			__oracle_jsp_text[1] = "\"></SCRIPT>\n\n".toCharArray();
			__oracle_jsp_text[2] = "\n    <FONT class=\"PortletText1\">".toCharArray();
			__oracle_jsp_text[3] = "</FONT>\n".toCharArray();
			__oracle_jsp_text[4] = "\n    <FONT class=\"PortletText1\">".toCharArray();
			__oracle_jsp_text[5] = "</FONT>\n".toCharArray();
			__oracle_jsp_text[6] = "\n    <FONT class=\"PortletText1\">".toCharArray();
			__oracle_jsp_text[7] = "</FONT>\n".toCharArray();
			__oracle_jsp_text[8] = "\n    <FONT class=\"PortletText1\">".toCharArray();
			__oracle_jsp_text[9] = "</FONT>\n".toCharArray();
			__oracle_jsp_text[10] = "\n    <FONT class=\"PortletText1\">".toCharArray();
			__oracle_jsp_text[11] = "</FONT>\n".toCharArray();
			__oracle_jsp_text[12] = "\n".toCharArray();
		}
		catch (Throwable e) {
			System.err.println(e);
		}
	}
}
