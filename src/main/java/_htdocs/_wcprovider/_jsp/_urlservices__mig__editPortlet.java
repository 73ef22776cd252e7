/*
 * Builds and processes the edit screen for a web clipping portlet. A single request handler loads
 * the portlet definition and the clipping definition, acts on a cancel or save submission before
 * writing anything that depends on it, and then writes an HTML form. The form interleaves the
 * fixed fragments held in __oracle_jsp_text with values computed for the request: a status
 * message, a URL field for binding or rebinding a clipping, controls for the clipping's
 * attributes, inputs for customizable parameters and, when defaults are being edited, a
 * parametrization table driven by a JavaScript array of browse URLs. createParamNamesSel and
 * fillParamCusts build the per-URL select lists that the table prints later. escapeHtml and
 * escapeJavaScript quote values written into attributes and script literals. Script inside the
 * fragments submits through the JPDK_ACTION, _orawcs_okAction and _orawcs_cancelAction fields,
 * which the handler reads on the next request.
 */
package _htdocs._wcprovider._jsp;

import java.io.IOException;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Properties;
import java.util.Set;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import oracle.jsp.runtime.HttpJsp;
import oracle.jsp.runtime.OracleJspRuntime;
import oracle.portal.provider.v2.ParameterDefinition;
import oracle.portal.provider.v2.PortletDefinition;
import oracle.portal.provider.v2.ProviderLoader;
import oracle.portal.provider.v2.render.PortletRenderRequest;
import oracle.portal.wcs.ClippingKey;
import oracle.portal.wcs.client.ClientMessagesUtil;
import oracle.portal.wcs.client.ProviderEditJsp;
import oracle.portal.wcs.client.WcProviderRequestContext;
import oracle.portal.wcs.common.ApplicationContext;
import oracle.portal.wcs.provider.WcProviderUtils;
import oracle.portal.wcs.repository.ClippingDef;
import oracle.portal.wcs.repository.NoClipDefFoundException;
import oracle.portal.wcs.repository.WcrBrowseUrl;
import oracle.portal.wcs.repository.WcrUrlParameter;
import oracle.portal.wcs.transport.http.HttpUrlParameter;
import oracle.portal.wcs.util.HttpServletRequestUtil;
import oracle.portal.wcs.util.html.OptionTag;
import oracle.portal.wcs.util.html.SelectTag;
import oracle.portal.wcs.util.log.Logger;
import oracle.webdb.wcs.client.urlservices.UrlServicesEditJsp;
import oracle.webdb.wcs.provider.WcUrlSvcPortletDefinition;
import oracle.webdb.wcs.request.WcDefinitionRequestContext;

/**
 * Page servlet whose per-request state lives only in local variables of _jspService; the class
 * itself holds just the static fragment table, the two form-path constants and stateless helpers,
 * so one instance can serve concurrent requests.
 */
public class _urlservices__mig__editPortlet
    extends HttpJsp
{

  public final java.lang.String _globalsClassName = null;
  
  /**
   * Creates the empty select list that will hold the parameter names of one browse URL, or returns
   * null when the URL has no parameters. The caller fills in the options later, while it walks the
   * same enumeration.
   */
  private SelectTag createParamNamesSel(Enumeration urlParams, 
                                        int iBrowseUrlCount) 
  {
    // Only hasMoreElements is called here and no element is consumed, so the caller's later loop
    // over urlParams still sees every parameter. A null result makes the caller record "none" for
    // this URL instead of select HTML.
    if (!urlParams.hasMoreElements()) 
      return null;

    // The name must equal the strNameForHdr value that the table rows print ("URL" + index +
    // "Param"), because hidden labels and the updateName/updateValue handlers refer to
    // document.custform.<name>.
    String sName = "URL" + iBrowseUrlCount + "Param";
    // For iBrowseUrlCount 0 this yields
    // updateParamDetails(document.custform.elements,g_arrBrowseUrls,this,0). The index lets the
    // script find the matching obj_BrowseUrl entry in g_arrBrowseUrls.
    String sEvent = 
      "updateParamDetails(" + 
      PARAMS_PATH + "," +
      "g_arrBrowseUrls,this," + iBrowseUrlCount + ")";

    // The same string serves as both name and id of the select, so labels and script can reach it
    // by either.
    SelectTag oOptionList = new SelectTag(sName, sName);
    oOptionList.setOnChange(sEvent);

    return oOptionList;
  }

  /**
   * Appends exactly one entry to vect for each browse URL: "N/A" when the URL has no parameters,
   * otherwise the HTML of a select that maps a URL parameter to one of the portlet's input
   * parameters. The table rows later read this vector by URL index, so the one-entry-per-call rule
   * keeps it aligned with vectParamNames.
   */
  private void fillParamCusts(Enumeration urlParams, 
                              Vector vect,
                              ParameterDefinition arrParamDefs[],
                              SelectTag oParamNames,
                              int iBrowseUrlCount) 
  {
    // Same non-consuming peek as in createParamNamesSel. Because the caller passes the result of
    // that method, oParamNames is non-null whenever this check passes, which keeps the getName
    // call below from hitting null.
    if (!urlParams.hasMoreElements()) {
      vect.add("N/A");
      return;
    }

    // For URL index 2 the name is "Customizable-2", the strCustsForURL value that the table's
    // hidden label targets.
    String sName = "Customizable" + "-" + iBrowseUrlCount;
    // The handler receives the URL index and a direct reference to that URL's parameter-name
    // select (document.custform.URL<n>Param), so a change here applies to whichever parameter is
    // currently selected there.
    String sEvent = "updateCust(" +
      PARAMS_PATH + "," +
      "g_arrBrowseUrls," + iBrowseUrlCount + "," + 
      FORM_PATH + "." + oParamNames.getName() + "," +
      "this)";

    SelectTag oOptionList = new SelectTag(sName, sName);
    oOptionList.setOnChange(sEvent);
    // Option value 0 means "not bound". The server-side id loop uses the same 0 when a parameter
    // is stripped for lack of portlet parameters.
    oOptionList.add(new OptionTag(0, "no"));

    // Option value i+1 stands for portlet parameter i. With portlet parameters "a" and "b" the
    // options are 0 "no", 1 "a", 2 "b", so a URL parameter id of k refers to arrParamDefs[k-1].
    int iParams = arrParamDefs.length;
    for (int i = 0; i < iParams; i++) {
      oOptionList.add(new OptionTag(1+i, arrParamDefs[i].getName()));
    }
    
    // The HTML text is stored rather than the tag, because the table prints it verbatim with
    // out.print(strCusts).
    vect.add(oOptionList.toString());
  }

  // Escapes text written into HTML attribute values
  private static String escapeHtml(String s)
  {
    // A null input comes back as null. JspWriter.print then writes the literal text "null", which
    // is what a missing request parameter produces in the hidden fields.
    if (s == null)
      return null;

    // The buffer is sized to the input length. It grows automatically when entities lengthen the
    // text.
    StringBuffer buf = new StringBuffer(s.length());
    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
      switch (c) {
        case '&':  buf.append("&amp;");  break;
        case '<':  buf.append("&lt;");   break;
        case '>':  buf.append("&gt;");   break;
        case '"':  buf.append("&quot;"); break;
        // Escaping the single quote as well as the double quote makes the result usable inside
        // attributes delimited by either quote.
        case '\'': buf.append("&#39;");  break;
        default:   buf.append(c);
      }
    }
    return buf.toString();
  }

  // Escapes text written into JavaScript string literals
  private static String escapeJavaScript(String s)
  {
    // Null passes through unchanged, so callers that print the result get "null" inside the script
    // literal.
    if (s == null)
      return null;

    StringBuffer buf = new StringBuffer(s.length());
    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
      switch (c) {
        // The backslash is handled first in the switch, so backslashes added by the other cases
        // are never escaped a second time.
        case '\\': buf.append("\\\\"); break;
        case '\'': buf.append("\\'");  break;
        case '"':  buf.append("\\\""); break;
        case '\n': buf.append("\\n");  break;
        case '\r': buf.append("\\r");  break;
        default:
          if (c < 0x20 || c == '<' || c == '>' || c == '&' ||
              c == '\u2028' || c == '\u2029') {
            String hex = Integer.toHexString(c);
            buf.append("\\u");
            for (int k = hex.length(); k < 4; k++)
              buf.append('0');
            buf.append(hex);
          } else {
            buf.append(c);
          }
      }
    }
    return buf.toString();
  }

  /**
   * Script path of the edit form. It matches NAME="custform" in the form fragment and is used to
   * build the onchange handlers of the generated select lists.
   */
  private static final String FORM_PATH = "document.custform";
  private static final String PARAMS_PATH = FORM_PATH + ".elements";

  /**
   * Handles one edit-page request from start to finish. It sets up the page context, writes the
   * page header and hidden fields, loads the portlet and clipping definitions, returns early on
   * cancel or on OK, then writes the status section, the attribute table, the customizable inputs
   * and, when defaults are edited, the parametrization script and table. The fragment indexes and
   * the values printed between them must stay in strict sequence, because each fragment opens an
   * attribute or element that the next printed value fills in.
   */
  @Override
public void _jspService(HttpServletRequest request, HttpServletResponse response)
		 throws java.io.IOException, ServletException
    {
      // Sets the content type before the page context and writer are created. The later
      // setContentType call for UTF-8 comes only after header output has been written.
      response.setContentType("text/html;charset=ISO8859_1");
      JspFactory _jspxFactory = JspFactory.getDefaultFactory();
      // Arguments: no error page URL, no session, the default buffer size (-1) and autoflush on.
      // The page therefore never touches an HttpSession.
      PageContext pageContext = _jspxFactory.getPageContext(this, request, response, null, false, -1, true);

      // When the request is marked as already redirected, the page sets its page-scope no-notify
      // flag, releases the context and writes nothing. This return happens outside the try block,
      // so the finally below does not run a second release.
      if (pageContext.getAttribute("oracle.jsp.requestRedirected", PageContext.REQUEST_SCOPE) != null) {
        pageContext.setAttribute("oracle.jsp.pageDontNotify", "true", PageContext.PAGE_SCOPE);
        _jspxFactory.releasePageContext(pageContext);
        return;
      }
      // All output goes through this buffered writer. The outer catch relies on that buffering to
      // clear partial output before it hands an error on.
      JspWriter out = pageContext.getOut();


      try {
	out.write(__oracle_jsp_text[0]);
// Worked example: context "/ctx" and uri "/a/b/edit.jsp" give path "/ctx/a/b/edit.jsp", trimmed to
// "/ctx/a/b". The stylesheet becomes "/ctx/a/b/PORTAL.wwui_api_util.render.css" and imgPath
// becomes "/ctx/a/img". Each trim needs a '/' in the string, otherwise lastIndexOf returns -1 and
// substring throws StringIndexOutOfBoundsException.
String uri = (String) request.getAttribute("_edit_portlet_uri");
String path = request.getContextPath() + uri;  
path = path.substring(0, path.lastIndexOf("/"));
String stylePath = path + "/PORTAL.wwui_api_util.render.css";
String imgPath = path.substring(0, path.lastIndexOf("/")) + "/img";
	out.write(__oracle_jsp_text[1]);
	out.print(stylePath);
	out.write(__oracle_jsp_text[2]);
	out.print(imgPath);
	out.write(__oracle_jsp_text[3]);
// The form posts back to this same URL, so every Apply, OK and Cancel returns to this handler.
String url = request.getRequestURL().toString();
	out.write(__oracle_jsp_text[4]);
	out.print(url);
	out.write(__oracle_jsp_text[5]);
	// These hidden fields set _action=editPortlet and carry _portlet_id forward from the request
	// attribute, so the next post is routed back to edit mode for the same portlet.
	out.print("_action");
	out.write(__oracle_jsp_text[6]);
	out.print("editPortlet");
	out.write(__oracle_jsp_text[7]);
	out.print("_portlet_id");
	out.write(__oracle_jsp_text[8]);
	out.print(request.getAttribute("_portlet_id"));
	out.write(__oracle_jsp_text[9]);
	
// These four values come straight from the query or post parameters. The first three are echoed
// into hidden inputs through escapeHtml, and urlLocationFromStudio is used as the starting URL
// when it is not blank.
String backUrl = request.getParameter("_orawcs_backUrl");
String clipId = request.getParameter("_orawcs_clipId");
String timeout = request.getParameter("_orawcs_timeout");
String urlLocationFromStudio = request.getParameter("_orawcs_urlLocation");

	out.write(__oracle_jsp_text[10]);
	// backUrl is written into two hidden fields, _orawcs_backUrl and _backurl, and is escaped each
	// time because it is request-supplied.
	out.print(escapeHtml(backUrl));
	out.write(__oracle_jsp_text[11]);
	out.print(escapeHtml(clipId));
	out.write(__oracle_jsp_text[12]);
	out.print(escapeHtml(timeout));
	out.write(__oracle_jsp_text[13]);
	out.print(escapeHtml(backUrl));
	out.write(__oracle_jsp_text[14]);
	// imgPath is printed three times, once for each of the image tags in fragments 15 to 17.
	out.print(imgPath);
	out.write(__oracle_jsp_text[15]);
	out.print(imgPath);
	out.write(__oracle_jsp_text[16]);
	out.print(imgPath);
	out.write(__oracle_jsp_text[17]);

// Assigned true and never changed. It feeds showRebindButton, the "checked" state of the
// parametrize checkbox and the visibility style of the parametrize div.
boolean bParamsVisible          = true;

	out.write(__oracle_jsp_text[18]);
	out.write(__oracle_jsp_text[19]);
	out.write(__oracle_jsp_text[20]);
	out.write(__oracle_jsp_text[21]);

			response.setContentType("text/html;charset=utf-8");

			try {
        			// Logs entry into edit mode and dumps every request parameter to the log under
        			// the page name. This runs on every request, including cancels.
        			Logger.instance.log("#####: Entering edit Mode");

  				// DEBUG
  				HttpServletRequestUtil.printRequestParameters(request, 
			                                             "urlservices_mig_editPage.jsp");

                 // The provider loader comes from a request attribute. Its portlet definition is
                 // looked up by the numeric _portlet_id. A missing or non-numeric id throws, and
                 // the catch-all below turns that into a ServletException.
                 ProviderLoader      provLoader = (ProviderLoader)request
                         .getAttribute("oracle.portal.provider.v2.ProviderLoader");
                 PortletDefinition   pd         = provLoader.getProviderInstance("-1", true)
                         .getPortletDefinition(Long
                                 .parseLong((String)request.getAttribute("_portlet_id")), null, false);
                 // The guard on the next line makes this array safe to use: later code takes
                 // portletParams.length as the upper bound for parameter ids, and an empty array
                 // forces every assigned id to be stripped.
                 ParameterDefinition portletParams[] = pd.getInputParameters();

  				// NPE check
  				if (portletParams == null) portletParams = new ParameterDefinition[0];

				// The definition must be of this subtype. Any other type throws
				// ClassCastException, which is also wrapped by the catch-all.
				WcUrlSvcPortletDefinition portletDef = 
				    (WcUrlSvcPortletDefinition) pd;

				// The clip id picks which clipping the request context works on. edrc supplies the
				// render request, the locale, the clipping key, the clipping definition and the
				// submitted parameters for the rest of the page.
				String portletClipId = portletDef.getClipId(); 
				WcProviderRequestContext edrc = 
				      new WcDefinitionRequestContext(request, portletClipId);  	
                                PortletRenderRequest rendRequest = edrc.getPortletRenderRequest();  
                                Locale locale = edrc.getLocale();

				// Create an instance of the ProviderEditJsp.
				ProviderEditJsp providerEditJsp = new UrlServicesEditJsp(portletDef);

				// Extract the timeout value of the portlet.
				int iTimeout = pd.getTimeout();
				Logger.instance.log("portlet timeout = " + iTimeout + " seconds");

				// Default lower limit for clipping timeout value
				int iClippingTimeoutMin;
				// The property value sets the lower bound shown in the clip-timeout range message.
				// Integer.parseInt throws NumberFormatException on null as well as on non-numeric
				// text, so a missing property also falls back to 1.
				try {
 				   iClippingTimeoutMin = Integer.parseInt(
	            	       ApplicationContext.getInstance().getProperty("wcs.clip.timeout"));
				} catch (NumberFormatException e) {
 				   iClippingTimeoutMin = 1; 
				}

				// Get the starting URL from Studio, if any.
				String urlLocation = urlLocationFromStudio;
                                Logger.instance.log("Starting url from studio = " + urlLocation);

        			// Cancel takes priority over OK. doCancel sets _orawcs_cancelAction to true
        			// and, for a non-pending clipping, also submits with JPDK_ACTION OK, so a
        			// cancel never reaches saveProperties.
        			String actionCancel = edrc.getParameter("_orawcs_cancelAction");
        			if (actionCancel != null && actionCancel.equals("true")) {
            				// The redirect happens only when JPDK_ACTION is OK. A cancel without
            				// it returns right away, leaving only the header and hidden fields
            				// already written.
            				if ("OK".equals(request.getParameter("JPDK_ACTION"))) 
	        			    response.sendRedirect(request.getRequestURL().toString());
                                 	
                                 	// Returning from inside the try still runs the outer finally,
                                 	// which releases the page context.
                                 	return;
                                }

        			// Not going back so maybe we are saving
       			        boolean bSubmission = false;
                                // Set by doSubmit for both OK and APPLY. APPLY saves and falls
                                // through to render the page again, while OK saves and then
                                // redirects.
                                String actionOK = edrc.getParameter("_orawcs_okAction");                                
        			if (actionOK != null && actionOK.equals("true")) {
          			    // The save runs before getClippingDef below, so the rest of the page is
          			    // built from the clipping definition as read after any save. The boolean
          			    // result is only logged.
          			    bSubmission = providerEditJsp.saveProperties(edrc);

				    // DEBUG
				    Logger.instance.log("#####: bSubmission is " + bSubmission);

				    // The redirect is sent whether or not the save succeeded. It points at the
				    // plain request URL, so the browser reloads this page with a GET.
				    if ("OK".equals(request.getParameter("JPDK_ACTION"))) {
              				 response.sendRedirect(request.getRequestURL().toString());
              				 return;
				    }
        			}

        			// cdef stays null when no clipping is bound yet. Everything below branches on
        			// that: the status message, the start/change button, and whether the
        			// properties, customizable and parametrization sections appear at all.
        			ClippingDef cdef = null;
				try {
				    cdef = edrc.getClippingDef();  
				} catch ( NoClipDefFoundException e) {
				    // No clipping defined yet.
				}	

        			Logger.instance.log("==> editPage.jsp cdef = " + cdef);

	out.write(__oracle_jsp_text[22]);
	
				// A URL passed in from the studio wins. Only a null or whitespace-only value falls
				// back to the starting URL that the edit helper derives from the request context.
				if (urlLocation == null ||  urlLocation.trim().length() == 0) 
                                    urlLocation = providerEditJsp.getStartingUrl(edrc); 
						
				// DEBUG
				Logger.instance.log("Starting URL put in editPage.jsp = " + urlLocation);

	out.write(__oracle_jsp_text[23]);
	out.write(__oracle_jsp_text[24]);
	// Writes the src of an external script element. The functions used in the generated handlers
	// (updateParamDetails, updateCust, updateName, updateValue, fillInitValues) are not defined in
	// any fragment here, so they are expected to come from this script.
	out.print(providerEditJsp.javascriptLink(request));
	out.write(__oracle_jsp_text[25]);
	out.write(__oracle_jsp_text[26]);
	
        // For a pending clipping, the doCancel script stores the current URL in
        // _orawcs_editPageUrl and relaunches the studio instead of posting back.
        if (cdef != null && cdef.isPending()) {
      
	out.write(__oracle_jsp_text[27]);
	out.print(request.getRequestURL().toString());
	out.write(__oracle_jsp_text[28]);
	
        }
      
	out.write(__oracle_jsp_text[29]);
	
        // This is the exact complement of the previous test, so doCancel always gets exactly one
        // of the two bodies.
        if (cdef == null || !cdef.isPending()) {
      
	out.write(__oracle_jsp_text[30]);
	
        }
      
	out.write(__oracle_jsp_text[31]);
	out.write(__oracle_jsp_text[32]);
	out.write(__oracle_jsp_text[33]);
	out.write(__oracle_jsp_text[34]);
	out.write(__oracle_jsp_text[35]);
	out.print("_orawcs_providerId");		
	out.write(__oracle_jsp_text[36]);
	// These four hidden fields carry the clipping key (provider id, portlet id, instance name and
	// the default user) so the studio can identify the clipping.
	out.print(edrc.getClippingKey().getProviderId()); 	
	out.write(__oracle_jsp_text[37]);
	out.print("_orawcs_portletId");		
	out.write(__oracle_jsp_text[38]);
	out.print(edrc.getClippingKey().getPortletId());	
	out.write(__oracle_jsp_text[39]);
	out.print("_orawcs_portletInstanceId");	
	out.write(__oracle_jsp_text[40]);
	out.print(edrc.getClippingKey().getPortletInstanceName());
	out.write(__oracle_jsp_text[41]);
	out.print("_orawcs_userId");
	out.write(__oracle_jsp_text[42]);
	out.print(ClippingKey.DEFAULT_USER);
	out.write(__oracle_jsp_text[43]);
	
                    // Each studio parameter becomes one hidden input named after its property key.
                    // propertyNames also includes keys that come only from the Properties
                    // defaults.
                    Properties props = providerEditJsp.getStudioParams(edrc);
                    Enumeration propEnum = props.propertyNames();
                    while(propEnum.hasMoreElements()) {
                      String key = (String)propEnum.nextElement();
                      String value = props.getProperty(key);
      
	out.write(__oracle_jsp_text[44]);
	out.print(key);
	out.write(__oracle_jsp_text[45]);
	out.print(value);
	out.write(__oracle_jsp_text[46]);
	
                    }
                  
	out.write(__oracle_jsp_text[47]);
	out.write(__oracle_jsp_text[48]);
	out.write(__oracle_jsp_text[49]);
	out.write(__oracle_jsp_text[50]);
	out.write(__oracle_jsp_text[51]);
	
String PROVIDER_EDIT_NO_URL = "PROVIDER_EDIT_NO_URL" ;
String PROVIDER_EDIT_HIDING_UNSUPPORTED = "PROVIDER_EDIT_HIDING_UNSUPPORTED";
String PROVIDER_EDIT_UNHIDING_UNSUPPORTED = "PROVIDER_EDIT_UNHIDING_UNSUPPORTED";
// Messages are looked up for the request locale. The two hiding messages and the no-URL message
// are printed inside the client script for showParametrize and launchStudio.
String PROVIDER_EDIT_NO_URL_MSG = ClientMessagesUtil.getMessage(locale, PROVIDER_EDIT_NO_URL);
String PROVIDER_EDIT_HIDING_UNSUPPORTED_MSG = ClientMessagesUtil.getMessage(locale, PROVIDER_EDIT_HIDING_UNSUPPORTED);
String PROVIDER_EDIT_UNHIDING_UNSUPPORTED_MSG = ClientMessagesUtil.getMessage(locale, PROVIDER_EDIT_UNHIDING_UNSUPPORTED);
	out.write(__oracle_jsp_text[52]);
	out.print(PROVIDER_EDIT_HIDING_UNSUPPORTED_MSG);
	out.write(__oracle_jsp_text[53]);
	out.print(PROVIDER_EDIT_UNHIDING_UNSUPPORTED_MSG);
	out.write(__oracle_jsp_text[54]);
	// The studio link becomes the form action that launchStudio sets before submitting, so
	// launching the studio posts this form to the studio rather than back to this page.
	out.print(providerEditJsp.studioLink(request));
	out.write(__oracle_jsp_text[55]);
	out.print("_orawcs_url");
	out.write(__oracle_jsp_text[56]);
	out.print(PROVIDER_EDIT_NO_URL_MSG);
	out.write(__oracle_jsp_text[57]);
	out.write(__oracle_jsp_text[58]);
	out.write(__oracle_jsp_text[59]);
	out.write(__oracle_jsp_text[60]);
	out.write(__oracle_jsp_text[61]);
	out.write(__oracle_jsp_text[62]);
	out.write(__oracle_jsp_text[63]);

String PROVIDER_EDIT_FIND_CLIP ="PROVIDER_EDIT_FIND_CLIP";
String PROVIDER_EDIT_PENDING_MSG_CONG = "PROVIDER_EDIT_PENDING_MSG_CONG";
String PROVIDER_EDIT_PENDING_MSG_REVERT = "PROVIDER_EDIT_PENDING_MSG_REVERT";
String PROVIDER_EDIT_PENDING_MSG_CANCEL = "PROVIDER_EDIT_PENDING_MSG_CANCEL";

String PROVIDER_EDIT_NONPENDING_MSG_1 = "PROVIDER_EDIT_NONPENDING_MSG_1";
String PROVIDER_EDIT_NONPENDING_MSG_2 = "PROVIDER_EDIT_NONPENDING_MSG_2";
String PROVIDER_EDIT_NONPENDING_MSG_3 = "PROVIDER_EDIT_NONPENDING_MSG_3";
String PROVIDER_EDIT_NOT_REBINDABLE_MSG = "PROVIDER_EDIT_NOT_REBINDABLE_MSG";
String PROVIDER_EDIT_NONBINDING_MSG = "PROVIDER_EDIT_NONBINDING_MSG";

String PROVIDER_EDIT_URL_LOCATION = "PROVIDER_EDIT_URL_LOCATION";
String PROVIDER_EDIT_CHANGE_BUTTON = "PROVIDER_EDIT_CHANGE_BUTTON";
String PROVIDER_EDIT_START_BUTTON = "PROVIDER_EDIT_START_BUTTON";

String PROVIDER_EDIT_FIND_CLIP_MSG         = ClientMessagesUtil.getMessage(locale, PROVIDER_EDIT_FIND_CLIP);
String PROVIDER_EDIT_PENDING_MSG_CONG_MSG  =  ClientMessagesUtil.getMessage(locale, PROVIDER_EDIT_PENDING_MSG_CONG);
String PROVIDER_EDIT_PENDING_MSG_REVERT_MSG = ClientMessagesUtil.getMessage(locale, PROVIDER_EDIT_PENDING_MSG_REVERT);
String PROVIDER_EDIT_PENDING_MSG_CANCEL_MSG = ClientMessagesUtil.getMessage(locale, PROVIDER_EDIT_PENDING_MSG_CANCEL);

String PROVIDER_EDIT_NONPENDING_MSG_1_MSG = ClientMessagesUtil.getMessage(locale, PROVIDER_EDIT_NONPENDING_MSG_1);
String PROVIDER_EDIT_NONPENDING_MSG_2_MSG = ClientMessagesUtil.getMessage(locale, PROVIDER_EDIT_NONPENDING_MSG_2);
String PROVIDER_EDIT_NONPENDING_MSG_3_MSG = ClientMessagesUtil.getMessage(locale, PROVIDER_EDIT_NONPENDING_MSG_3);
String PROVIDER_EDIT_NOT_REBINDABLE_MSG_MSG = ClientMessagesUtil.getMessage(locale, PROVIDER_EDIT_NOT_REBINDABLE_MSG);
String PROVIDER_EDIT_NONBINDING_MSG_MSG = ClientMessagesUtil.getMessage(locale, PROVIDER_EDIT_NONBINDING_MSG);

String PROVIDER_EDIT_URL_LOCATION_MSG = ClientMessagesUtil.getMessage(locale, PROVIDER_EDIT_URL_LOCATION);
String PROVIDER_EDIT_CHANGE_BUTTON_MSG = ClientMessagesUtil.getMessage(locale, PROVIDER_EDIT_CHANGE_BUTTON);
String PROVIDER_EDIT_START_BUTTON_MSG = ClientMessagesUtil.getMessage(locale, PROVIDER_EDIT_START_BUTTON);

// Builds the status paragraph from localized parts. Pending: congratulations, then revert if
// revertable, then cancel. Not pending: message 1, then message 2 when editing defaults; otherwise
// message 2 plus message 3 for a rebindable revertable clipping, or the not-rebindable message. No
// clipping: the non-binding message.
StringBuffer buf = new StringBuffer(128);

if (cdef != null) {
           if(cdef.isPending()){
             buf.append(PROVIDER_EDIT_PENDING_MSG_CONG_MSG);
             if (providerEditJsp.isRevertable(cdef)) {
               buf.append(PROVIDER_EDIT_PENDING_MSG_REVERT_MSG);
            }
             buf.append(PROVIDER_EDIT_PENDING_MSG_CANCEL_MSG);
           }
           else{
                 buf.append(PROVIDER_EDIT_NONPENDING_MSG_1_MSG);
                 // isEditDefault is checked before isRebindable, so editing defaults always gets
                 // message 2, whether or not the clipping is rebindable.
                 if(edrc.isEditDefault()){
                   buf.append(PROVIDER_EDIT_NONPENDING_MSG_2_MSG);
                 }else if(cdef.isRebindable()){
                   buf.append(PROVIDER_EDIT_NONPENDING_MSG_2_MSG);
                   if (providerEditJsp.isRevertable(cdef)) {
                      buf.append(PROVIDER_EDIT_NONPENDING_MSG_3_MSG);
                   }
                 }else{
                    buf.append(PROVIDER_EDIT_NOT_REBINDABLE_MSG_MSG);
                 }
           }                  
}else 
       buf.append(PROVIDER_EDIT_NONBINDING_MSG_MSG);

            // With bParamsVisible fixed at true, the middle term makes this true exactly when cdef
            // is non-null. The other two terms add no further cases.
            boolean showRebindButton = (cdef != null && edrc.isEditDefault()) ||
                                (cdef != null && bParamsVisible) ||
                                (cdef != null && !edrc.isEditDefault() &&
                                 cdef.isRebindable());
            // Label choice: the change label when rebinding is offered, the start label when no
            // clipping exists, and an empty string otherwise.
            String localButtonLabel = "";
            if (showRebindButton)
              localButtonLabel = PROVIDER_EDIT_CHANGE_BUTTON_MSG;
            else if (cdef == null)
              localButtonLabel = PROVIDER_EDIT_START_BUTTON_MSG;
          
	out.write(__oracle_jsp_text[64]);
	out.write(__oracle_jsp_text[65]);
	out.print(PROVIDER_EDIT_FIND_CLIP_MSG);
	out.write(__oracle_jsp_text[66]);
	out.write(__oracle_jsp_text[67]);
	out.write(__oracle_jsp_text[68]);
	out.write(__oracle_jsp_text[69]);
	out.print(buf.toString());
	out.write(__oracle_jsp_text[70]);
	out.write(__oracle_jsp_text[71]);
	
            // The URL row with its launch button appears when there is no clipping to start one,
            // or when a rebind is offered.
            if ((cdef == null) || (showRebindButton)) {
          
	out.write(__oracle_jsp_text[72]);
	out.print("_orawcs_url");
	out.write(__oracle_jsp_text[73]);
	out.print(PROVIDER_EDIT_URL_LOCATION_MSG);
	out.write(__oracle_jsp_text[74]);
	out.print("_orawcs_url");
	out.write(__oracle_jsp_text[75]);
	out.print("_orawcs_url");
	out.write(__oracle_jsp_text[76]);
	out.print((urlLocation != null)? escapeHtml(urlLocation): "http://");
	out.write(__oracle_jsp_text[77]);
	out.print("_orawcs_portletTimeout");
	out.write(__oracle_jsp_text[78]);
	// The portlet's timeout goes into a hidden _orawcs_portletTimeout field. The same value is the
	// upper bound of the clip-timeout range message below.
	out.print(iTimeout);
	out.write(__oracle_jsp_text[79]);
	out.print(localButtonLabel);
	out.write(__oracle_jsp_text[80]);
	
            }
          
	out.write(__oracle_jsp_text[81]);
	out.write(__oracle_jsp_text[82]);
	out.write(__oracle_jsp_text[83]);
	
          // Everything from here to the matching brace needs a bound clipping. This includes the
          // attribute table, the customizable inputs and the parametrization table, all of which
          // dereference cdef.
          if (cdef != null) {
        
	out.write(__oracle_jsp_text[84]);
	out.write(__oracle_jsp_text[85]);
	out.write(__oracle_jsp_text[86]);
	out.write(__oracle_jsp_text[87]);
	out.write(__oracle_jsp_text[88]);
	out.write(__oracle_jsp_text[89]);

String PROVIDER_EDIT_CLIP_PROPERTIES = "PROVIDER_EDIT_CLIP_PROPERTIES";
String PROVIDER_EDIT_CLIP_SET_PROPS_MSG_1 = "PROVIDER_EDIT_CLIP_SET_PROPS_MSG_1";
String PROVIDER_EDIT_CLIP_SET_PROPS_MSG_2 = "PROVIDER_EDIT_CLIP_SET_PROPS_MSG_2";
String PROVIDER_EDIT_OUT_OF_RANGE_MSG = "PROVIDER_EDIT_OUT_OF_RANGE_MSG";
String PROVIDER_EDIT_EXPIRATION_MSG_1 = "PROVIDER_EDIT_EXPIRATION_MSG_1";
String PROVIDER_EDIT_EXPIRATION_MSG_2 = "PROVIDER_EDIT_EXPIRATION_MSG_2";

String PROVIDER_EDIT_CLIP_PROPERTIES_MSG     = ClientMessagesUtil.getMessage(locale, PROVIDER_EDIT_CLIP_PROPERTIES);
String PROVIDER_EDIT_CLIP_SET_PROPS_MSG_1_MSG  = ClientMessagesUtil.getMessage(locale, PROVIDER_EDIT_CLIP_SET_PROPS_MSG_1);
String PROVIDER_EDIT_CLIP_SET_PROPS_MSG_2_MSG  = ClientMessagesUtil.getMessage(locale, PROVIDER_EDIT_CLIP_SET_PROPS_MSG_2);
String PROVIDER_EDIT_OUT_OF_RANGE_MSG_MSG      = ClientMessagesUtil.getMessage(locale, PROVIDER_EDIT_OUT_OF_RANGE_MSG);
String PROVIDER_EDIT_EXPIRATION_MSG_1_MSG          = ClientMessagesUtil.getMessage(locale, PROVIDER_EDIT_EXPIRATION_MSG_1);
String PROVIDER_EDIT_EXPIRATION_MSG_2_MSG          = ClientMessagesUtil.getMessage(locale, PROVIDER_EDIT_EXPIRATION_MSG_2);

                   if (cdef != null) {
                     
  
                     // Fixed at true, so the heading message is always set-props message 1 and
                     // every attribute is rendered as an editable control rather than as its plain
                     // default value.
                     boolean bPropsSet         = true;

                     // Doc. table header strings
                     String strClipPropsHeader = PROVIDER_EDIT_CLIP_PROPERTIES_MSG;
                     String strClipPropsMsg    = null;
                     if (bPropsSet) { // Clipping
                         strClipPropsMsg = PROVIDER_EDIT_CLIP_SET_PROPS_MSG_1_MSG;
                     } else {
                         strClipPropsMsg = PROVIDER_EDIT_CLIP_SET_PROPS_MSG_2_MSG;
                     }
              

	out.write(__oracle_jsp_text[90]);
	out.print(strClipPropsHeader);
	out.write(__oracle_jsp_text[91]);
	out.write(__oracle_jsp_text[92]);
	out.print(strClipPropsMsg);
	out.write(__oracle_jsp_text[93]);
	
                           
                            // One table row is written for each clipping attribute returned by the
                            // edit helper. Each row shows the friendly name and then a control
                            // chosen by the attribute's type.
                            HttpUrlParameter aParams[] =
                              providerEditJsp.getClippingAttributes(edrc);
                            int iParamsLen = aParams.length;

                            for (int i = 0; i < iParamsLen; i++) {
                           
	out.write(__oracle_jsp_text[94]);
	out.write(__oracle_jsp_text[95]);
	out.print(aParams[i].getUserFriendlyName());
	out.write(__oracle_jsp_text[96]);
	out.write(__oracle_jsp_text[97]);
	
                              if (!bPropsSet) {
                                // Clipping properties not set

                              
	out.write(__oracle_jsp_text[98]);
	out.print(aParams[i].getDefValue());
	out.write(__oracle_jsp_text[99]);
	
                              } else {
                                // Clipping properties set for this clipping
                              
	out.write(__oracle_jsp_text[100]);
	out.write(__oracle_jsp_text[101]);
	
                                // A boolean attribute becomes a two-option select with values "on"
                                // and "off". Boolean.valueOf is true only for a case-insensitive
                                // "true" default, so null or any other text selects "off".
                                if (aParams[i].isBoolean()) {
                                  boolean bValue = Boolean.valueOf(
                                           aParams[i].getDefValue())
                                            .booleanValue();

                                  
	out.write(__oracle_jsp_text[102]);
	out.print(aParams[i].getName());
	out.write(__oracle_jsp_text[103]);
	
                                  // The option holding the current value is written first and
                                  // marked selected, so the visible order of true and false flips
                                  // with the value.
                                  if (bValue == true){
                                    
	out.write(__oracle_jsp_text[104]);
	
                                  }else{
                                    
	out.write(__oracle_jsp_text[105]);
	
                                  }
                                  
	out.write(__oracle_jsp_text[106]);
	out.write(__oracle_jsp_text[107]);
	
                                } else if (aParams[i].isList()) {
                                  // List params look like drop down list boxes

                                  String strList[] = aParams[i].getList();
                                  String strLocList[] = 
                                              aParams[i].getLocalizedList();

                                  
	out.write(__oracle_jsp_text[108]);
	out.print(aParams[i].getName());
	out.write(__oracle_jsp_text[109]);
	
                                  // A list attribute becomes a select of its values, labelled with
                                  // the localized list at the same index. The localized list must
                                  // be at least as long as the value list, or strLocList[k] throws
                                  // ArrayIndexOutOfBoundsException.
                                  for (int k = 0, iLen = strList.length; 
                                                 k < iLen; k++)
                                  {
                                    String strItem    = strList[k];
                                    String strItemLoc = strLocList[k];
                                    // The first entry is always preselected; the attribute's own
                                    // default value plays no part in the choice.
                                    if (k == 0) {
                                      
	out.write(__oracle_jsp_text[110]);
	out.print(strItem );
	out.write(__oracle_jsp_text[111]);
	out.print(strItemLoc);
	out.write(__oracle_jsp_text[112]);
	
                                    } else {
                                      
	out.write(__oracle_jsp_text[113]);
	out.print(strItem );
	out.write(__oracle_jsp_text[114]);
	out.print(strItemLoc);
	out.write(__oracle_jsp_text[115]);
	
                                    }
                                    
                                  }
                                  
	out.write(__oracle_jsp_text[116]);
	
                                } else {
                                  // Just look like strings
                                  String strValue = 
                                         aParams[i].getDefValue();

                                  
	out.write(__oracle_jsp_text[117]);
	out.write(__oracle_jsp_text[118]);
	// The default value is HTML-escaped because it sits inside the value attribute. The field name
	// comes next so the submitted value maps back to the attribute.
	out.print(escapeHtml(strValue));
	out.write(__oracle_jsp_text[119]);
	out.print(aParams[i].getName());
	out.write(__oracle_jsp_text[120]);
	
                                }
                                
                              
	out.write(__oracle_jsp_text[121]);
	
                              }
                              
	out.write(__oracle_jsp_text[122]);
	out.write(__oracle_jsp_text[123]);
	
                                // Add an message to the list of them for client
                                // check of clipping values that are syntactically
                                // legal but semantically illegal
                                if (bPropsSet) {
                                  // bufMsg is shared by the two checks below. A parameter name can
                                  // match at most one of them, so the buffer never holds both
                                  // messages.
                                  String strParamName = aParams[i].getName();
                                  StringBuffer bufMsg = new StringBuffer(64);
                                  if ("_orawcs_clipTimeout".
                                                         equals(strParamName)) {
                                  
	out.write(__oracle_jsp_text[124]);
	// Worked example: minimum 1 and portlet timeout 30 print the out-of-range message followed by
	// "[1, 30].". The bounds match the range the client is told to keep.
	out.print(bufMsg.append(PROVIDER_EDIT_OUT_OF_RANGE_MSG_MSG).
                                                    append("[").
                                                    append(iClippingTimeoutMin).
                                                    append(", ").
                                                    append(iTimeout).
                                                    append("].").toString());
	out.write(__oracle_jsp_text[125]);
	
                                  }
                                  
	out.write(__oracle_jsp_text[126]);
	// The expiration note appears only for a pending clipping whose expiration is not -1. It reads
	// message 1, a space, the expiration value, a space and message 2.
	if ("_orawcs_clipExpiration".
                                                 equals(strParamName) &&
                                      cdef.isPending() &&
                                      cdef.getExpiration() != -1)
{
                                  
	out.write(__oracle_jsp_text[127]);
	out.print(bufMsg.append(PROVIDER_EDIT_EXPIRATION_MSG_1_MSG).
                                                   append(' ').
                                                   append(cdef.getExpiration()).
                                                   append(' ').
                                                   append(PROVIDER_EDIT_EXPIRATION_MSG_2_MSG).toString());
	out.write(__oracle_jsp_text[128]);
	
}
                                
	out.write(__oracle_jsp_text[129]);
	
                                }
                              
	out.write(__oracle_jsp_text[130]);
	
                            }
                          
	out.write(__oracle_jsp_text[131]);
	
                          }
                        
	out.write(__oracle_jsp_text[132]);
	out.write(__oracle_jsp_text[133]);
	out.write(__oracle_jsp_text[134]);
	out.write(__oracle_jsp_text[135]);
	out.write(__oracle_jsp_text[136]);
	out.write(__oracle_jsp_text[137]);
	out.write(__oracle_jsp_text[138]);
	out.write(__oracle_jsp_text[139]);
	out.write(__oracle_jsp_text[140]);
	
                     // Customizable parameters are listed only for an instance edit, not for a
                     // defaults edit, and only when there are some.
                     Enumeration params = cdef.getCustomizableParameters();
                     if(!edrc.isEditDefault() && params.hasMoreElements()){
                       String PROVIDER_EDIT_CLIP_INPUTS = "PROVIDER_EDIT_CLIP_INPUTS";
                       String PROVIDER_EDIT_CLIP_PARAM_INPUT_MSG   =  "PROVIDER_EDIT_CLIP_PARAM_INPUT_MSG";
                       String PROVIDER_EDIT_CLIP_INPUTS_MSG        = ClientMessagesUtil.getMessage(locale, PROVIDER_EDIT_CLIP_INPUTS);
                       String PROVIDER_EDIT_CLIP_PARAM_INPUT_MSG_MSG = ClientMessagesUtil.getMessage(locale, PROVIDER_EDIT_CLIP_PARAM_INPUT_MSG);
                      
	out.write(__oracle_jsp_text[141]);
	out.print(PROVIDER_EDIT_CLIP_INPUTS_MSG);
	out.write(__oracle_jsp_text[142]);
	out.write(__oracle_jsp_text[143]);
	out.print(PROVIDER_EDIT_CLIP_PARAM_INPUT_MSG_MSG);
	out.write(__oracle_jsp_text[144]);
	
                       while(params.hasMoreElements()){
                          WcrUrlParameter urlParam = (WcrUrlParameter)params.nextElement();
                          // Each input name joins a fixed prefix to the parameter's unique hash,
                          // so each submitted value can be matched back to its parameter. The
                          // friendly name and current value are HTML-escaped.
                          String name = "_orawcs_cust__" + urlParam.getUniqueHash();
                       
	out.write(__oracle_jsp_text[145]);
	out.print(escapeHtml(urlParam.getUserFriendlyName()));
	out.write(__oracle_jsp_text[146]);
	out.print(escapeHtml(urlParam.getValue()));
	out.write(__oracle_jsp_text[147]);
	out.print(name);
	out.write(__oracle_jsp_text[148]);
	
                       }
                      
	out.write(__oracle_jsp_text[149]);
	
                    }
                    
	out.write(__oracle_jsp_text[150]);
	out.write(__oracle_jsp_text[151]);
	out.write(__oracle_jsp_text[152]);
	out.write(__oracle_jsp_text[153]);
	out.write(__oracle_jsp_text[154]);
	out.write(__oracle_jsp_text[155]);
	out.write(__oracle_jsp_text[156]);
	
                    // The parametrization script and table appear only when defaults are edited
                    // and the clipping has parameters. This is the reverse of the customizable
                    // section above in the editing mode it needs.
                    if (edrc.isEditDefault() && cdef.hasParams()) {
                       Enumeration browseUrls = cdef.getBrowseUrls();
                       String PROVIDER_EDIT_CLIP_PARAM_INPUTS = "PROVIDER_EDIT_CLIP_PARAM_INPUTS";
                       String PROVIDER_EDIT_PARAMETRIZING_MSG ="PROVIDER_EDIT_PARAMETRIZING_MSG";
                       String PROVIDER_EDIT_CLIP_START_PARAM_MSG = "PROVIDER_EDIT_CLIP_START_PARAM_MAG";
                       String PROVIDER_EDIT_CLIP_PARAM_INPUTS_MSG = ClientMessagesUtil.getMessage(locale, PROVIDER_EDIT_CLIP_PARAM_INPUTS);
                       String PROVIDER_EDIT_PARAMETRIZING_MSG_MSG = ClientMessagesUtil.getMessage(locale, PROVIDER_EDIT_PARAMETRIZING_MSG);
                       String PROVIDER_EDIT_CLIP_START_PARAM_MSG_MSG = ClientMessagesUtil.getMessage(locale, PROVIDER_EDIT_CLIP_START_PARAM_MSG);
                      
 
                       // A user agent that starts with "Mozilla/4." and does not mention MSIE gets
                       // the show/hide visibility keywords; any other agent, or a missing header,
                       // gets visible/hidden. Example: "Mozilla/4.0 (compatible; MSIE 6.0)" keeps
                       // visible/hidden.
                       String strHdr = request.getHeader("User-Agent");
                       String sDivAppear  = "visible";
                       String sDivDisappear = "hidden";

                       if (strHdr != null && 
                           strHdr.trim().startsWith("Mozilla/4.") && 
                           strHdr.trim().indexOf("MSIE") < 0) 
                       {
                           // Netscape 4.x layers use show/hide
                           sDivAppear  = "show";
                           sDivDisappear = "hide";
                       }

                       // With bParamsVisible true this is "visibility:visible;" for most agents,
                       // or "visibility:show;" for the agents matched above. It becomes the inline
                       // style of the parametrize div.
                       String strDivPseudoClass = 
                                       (bParamsVisible)? 
                                       ("visibility:"+ sDivAppear   +";"):
                                       ("visibility:"+ sDivDisappear +";");
                      
	out.write(__oracle_jsp_text[157]);
	out.write(__oracle_jsp_text[158]);
	out.write(__oracle_jsp_text[159]);
	out.write(__oracle_jsp_text[160]);
	out.write(__oracle_jsp_text[161]);

   // One entry per browse URL, in browse order, from fillParamCusts: either "N/A" or select HTML.
   // Read back by index in the table rows.
   Vector arrayCust = new Vector();        // For Customizables: yes/no
   // Also one entry per browse URL, in the same order: either "none" or the HTML of that URL's
   // parameter-name select.
   Vector vectParamNames = new Vector();

   SelectTag oParamNames = null;

   // Maps each browse URL to the names of its parameters that had to be stripped because the
   // portlet has too few input parameters. It is filled in the loop and checked afterwards to emit
   // alerts.
   Hashtable htblBrWisePU = new Hashtable();
   // Counts browse URLs in visiting order. It is the index passed to both select builders and to
   // the JavaScript handlers, and it is also the insert position in vectParamNames.
   int iBrUrlCnt=0;

   // Visit each Browse URL
   while (browseUrls.hasMoreElements()) {
      WcrBrowseUrl aBrowseUrl = 
                ( WcrBrowseUrl) browseUrls.nextElement();

      // Every browse URL gets an empty vector up front, so the lookup in the id logic below always
      // finds one.
      htblBrWisePU.put(aBrowseUrl, new Vector());

      String strUrl = aBrowseUrl.getUrl();
      // This placeholder URL is replaced by the starting URL from the external application before
      // it is written into the script. The stored browse URL is not changed.
      if (strUrl.equals("http://sso.effective.uri")) { 
        strUrl = 
          WcProviderUtils.getStartingUrlFromExtApp(rendRequest);
      }    
    
	out.write(__oracle_jsp_text[162]);
	// Opens obj_BrowseUrl('<url>', new Array( for this URL. escapeJavaScript keeps a quote or "</"
	// in the URL from ending the literal or the script.
	out.print(escapeJavaScript(strUrl));
	out.write(__oracle_jsp_text[163]);
	out.write(__oracle_jsp_text[164]);
	out.write(__oracle_jsp_text[165]);
        
      Enumeration urlParams =
                 aBrowseUrl.getParameters();

      // Both builders only peek at urlParams, so the loop below still sees every parameter.
      // oParamNames is null for a URL with no parameters.
      oParamNames = createParamNamesSel(urlParams, iBrUrlCnt);
      fillParamCusts(urlParams, arrayCust, portletParams, oParamNames,
                     iBrUrlCnt);

      // Counts the parameters written for this URL. A customizable parameter is skipped before
      // this counter moves, so the comma logic and the preselected option depend only on
      // parameters that are actually written.
      int iCountPrmsForBrUrl = 0;
      // Holds the ids already used by this URL's parameters so that parameters with no id get
      // distinct free ones. It is created fresh for each browse URL, so ids may repeat across
      // URLs.
      Set parIdTable = new HashSet();

      while (urlParams.hasMoreElements()) {
          WcrUrlParameter urlParam = 
                 ( WcrUrlParameter) urlParams.nextElement();

          // Customizable parameters are not listed here
          if (providerEditJsp.isParameterCustomizable(urlParam)) {
            // Customizable parameters are left out of both the JavaScript array and the name
            // select.
            continue;
          }

          // A separator is written before every parameter except the first written one, so the
          // array literal never starts or ends with a comma.
          if (iCountPrmsForBrUrl > 0) {
            
	out.write(__oracle_jsp_text[166]);
	
          }

          OptionTag oOption = new OptionTag(urlParam.getName(), urlParam.getName());
          // The first written parameter is preselected in the name select, which is the one the
          // customizable select initially applies to.
          if (iCountPrmsForBrUrl == 0)
            oOption.setSelected(true);
          if (oParamNames != null)
            oParamNames.add(oOption);

	  // A non-negative id is kept as given and recorded. A negative id means unassigned and gets
	  // the smallest id from 1 upward that is not yet taken for this URL.
	  int id = urlParam.getCustomizable();
	  if (id < 0) {
	    // Take the first id not yet used for this browse URL
	    id = 1;
	    // Worked example with {1,2} taken: t=1 is rejected and id becomes 3, t=2 is rejected and
	    // id becomes 4, t=3 is added; the decrement then restores id to 3, the value actually
	    // added.
	    Integer t = new Integer(id++);
	    while (!parIdTable.add(t)) {
		t = new Integer(id++);
	    }
	    id--;
	  } else
	    parIdTable.add(new Integer(id));
          // The id is an option value from fillParamCusts, where 1..n name the n portlet
          // parameters. Example: with 2 portlet parameters, an id of 3 cannot be bound, so its
          // name is recorded for the alert and the id drops to 0, the "no" option.
          if (id > portletParams.length) {
	        // Not enough portlet parameters for this one: report it and strip it.
                Vector v = (Vector)htblBrWisePU.get(aBrowseUrl);
                v.add(urlParam.getName());
                id = 0;
          }

          String strParName       = urlParam.getName();
          String strParDef        = urlParam.getDefValue();
          boolean bParEncryptedVal = urlParam.isEncrypted();
          
	out.write(__oracle_jsp_text[167]);
	out.print(escapeJavaScript(strParName));
	out.write(__oracle_jsp_text[168]);
	out.print(escapeJavaScript(strParDef));
	out.write(__oracle_jsp_text[169]);
	// Prints as the JavaScript literal true or false. Together with id, these are unquoted
	// arguments of obj_UrlParam, while the name, default value and friendly name are quoted and
	// escaped.
	out.print(bParEncryptedVal);
	out.write(__oracle_jsp_text[170]);
	out.print(id);
	out.write(__oracle_jsp_text[171]);
	out.print(escapeJavaScript(urlParam.getUserFriendlyName()));
	out.write(__oracle_jsp_text[172]);

          iCountPrmsForBrUrl++;

      } // All parameters for current Browse URL

      // "none" tells the table loop to skip the hidden label for this URL's name select, because
      // no such select exists.
      String sCusts = "none";     // No parameters
      if (oParamNames != null) sCusts = oParamNames.toString();
      // Because the index always equals the current size, this add appends. It also advances
      // iBrUrlCnt for the next URL, so indexes stay 0, 1, 2 in browse order.
      vectParamNames.add(iBrUrlCnt++, sCusts);

      
	out.write(__oracle_jsp_text[173]);
	out.write(__oracle_jsp_text[174]);
	out.write(__oracle_jsp_text[175]);
	// A comma is written between obj_BrowseUrl entries only while more URLs follow, so the outer
	// array has no trailing separator.
	if (browseUrls.hasMoreElements()) {
          
	out.write(__oracle_jsp_text[176]);
	
        } 
	out.write(__oracle_jsp_text[177]);

  }

  
	out.write(__oracle_jsp_text[178]);

  // Check if the portlet parameters have been adequately filled by user
  Enumeration eParUrls = htblBrWisePU.keys();
  // Walks the URLs in Hashtable order, which need not follow browse order. Each URL with stripped
  // parameters produces one alert statement in the script, and that statement also sets
  // g_bTruncationDone.
  while (eParUrls.hasMoreElements()) {
      WcrBrowseUrl brUrl = (WcrBrowseUrl)eParUrls.nextElement();

      Vector vUnAssigned = (Vector)htblBrWisePU.get(brUrl);
      if (vUnAssigned.isEmpty()) continue;
      
      
	out.write(__oracle_jsp_text[179]);
	// The vector's toString lists the stripped names in brackets, for example "[p3, p4]". It is
	// escaped because it is placed inside a single-quoted script string.
	out.print(escapeJavaScript(String.valueOf(vUnAssigned)));
	out.write(__oracle_jsp_text[180]);
	out.print(escapeJavaScript(brUrl.getUrl()));
	out.write(__oracle_jsp_text[181]);
	
  }

	out.write(__oracle_jsp_text[182]);
	out.write(__oracle_jsp_text[183]);
	out.write(__oracle_jsp_text[184]);
	out.print(PROVIDER_EDIT_CLIP_PARAM_INPUTS_MSG);
	out.write(__oracle_jsp_text[185]);
	out.write(__oracle_jsp_text[186]);
	out.write(__oracle_jsp_text[187]);
	out.write(__oracle_jsp_text[188]);
	out.print(PROVIDER_EDIT_PARAMETRIZING_MSG_MSG);
	out.write(__oracle_jsp_text[189]);
	out.print(PROVIDER_EDIT_CLIP_START_PARAM_MSG_MSG);
	out.write(__oracle_jsp_text[190]);
	// Writes " checked" into the _orawcs_parametrizeme checkbox, so its initial state matches the
	// div's visibility style.
	if (bParamsVisible) {
	out.write(__oracle_jsp_text[191]);
	}
	out.write(__oracle_jsp_text[192]);
	out.write(__oracle_jsp_text[193]);
	out.print(strDivPseudoClass);
	out.write(__oracle_jsp_text[194]);

// Column headers for the parametrization table come from the edit helper. Each row below uses the
// ids of headers 0 to 5 for its cells' headers attributes, so the array must have at least six
// entries.
ProviderEditJsp.TableHeader headers[] =
  providerEditJsp.getParametrizationHeaders(edrc);
int iHdrsLen = headers.length;

          for (int i = 0; i < iHdrsLen; i++) {
      
	out.write(__oracle_jsp_text[195]);
	out.write(__oracle_jsp_text[196]);
	out.print(headers[i].getId());
	out.write(__oracle_jsp_text[197]);
	out.print(headers[i].getStyle());
	out.write(__oracle_jsp_text[198]);
	out.print(headers[i].getMessage());
	out.write(__oracle_jsp_text[199]);
	
          }
      
	out.write(__oracle_jsp_text[200]);

   // Rows are driven by vectParamNames, so urlIdx matches the index used when the selects and
   // JavaScript entries were built. That keeps row n, arrayCust entry n and g_arrBrowseUrls[n] in
   // step.
   int urlIdx = 0;
   Enumeration urlsEnum = vectParamNames.elements();
   while (urlsEnum.hasMoreElements()) {
     // Reset for every row. It steps through the six header ids in cell order: index, URL,
     // parameter name, customizable, friendly name and default value.
     int nextTbHeader = 0;
     
	out.write(__oracle_jsp_text[201]);
	out.write(__oracle_jsp_text[202]);

      // The URL field is read-only and starts empty. For index 0 the names are URLString-0,
      // URL0Param, Customizable-0, UserFriendlyName-0 and DefaultValue-0.
      String strNameForURL = 
             "URLString-" + urlIdx;
      String strNameForHdr = 
             "URL" + urlIdx + "Param";
      String strCustsForURL = 
             "Customizable-" + urlIdx;
      String strFNForURL = 
             "UserFriendlyName-" + urlIdx;
      String strDefValForURL = 
             "DefaultValue-" + urlIdx;
      
	out.write(__oracle_jsp_text[203]);
	out.write(__oracle_jsp_text[204]);
	out.print(urlIdx );
	out.write(__oracle_jsp_text[205]);
	out.write(__oracle_jsp_text[206]);
	out.print(headers[nextTbHeader++].getId());
	out.write(__oracle_jsp_text[207]);
	out.print(urlIdx);
	out.write(__oracle_jsp_text[208]);
	out.write(__oracle_jsp_text[209]);
	out.print(strNameForURL);
	out.write(__oracle_jsp_text[210]);
	out.print(strNameForURL);
	out.write(__oracle_jsp_text[211]);
	out.write(__oracle_jsp_text[212]);
	out.write(__oracle_jsp_text[213]);
	out.print(headers[nextTbHeader++].getId());
	out.write(__oracle_jsp_text[214]);
	out.print(strNameForURL);
	out.write(__oracle_jsp_text[215]);
	out.print(strNameForURL);
	out.write(__oracle_jsp_text[216]);
	out.write(__oracle_jsp_text[217]);
	
      // Reads the next entry only now, after the first cells are written. The next-element call
      // and the hasMoreElements check at the loop head advance together, once per row.
      String strUrlName = (String) urlsEnum.nextElement();
      if (!strUrlName.equals("none")) {
        
	out.write(__oracle_jsp_text[218]);
	out.print(strNameForHdr);
	out.write(__oracle_jsp_text[219]);
	out.print(strNameForHdr);
	out.write(__oracle_jsp_text[220]);
	
      }
      
	out.write(__oracle_jsp_text[221]);
	out.write(__oracle_jsp_text[222]);
	out.print(headers[nextTbHeader++].getId());
	out.write(__oracle_jsp_text[223]);
	// Prints either the select HTML built for this URL or the word "none" as the cell content.
	out.print(strUrlName);
	out.write(__oracle_jsp_text[224]);
	out.write(__oracle_jsp_text[225]);
	out.write(__oracle_jsp_text[226]);
	
      // The hidden label for the customizable select is written only when one exists, meaning the
      // URL had parameters; "N/A" is otherwise printed as the cell text.
      String strCusts = (String) arrayCust.elementAt(urlIdx);
      boolean bParamsErr = strCusts.equals("N/A");
      if (!bParamsErr) {
        
	out.write(__oracle_jsp_text[227]);
	out.print(strCustsForURL);
	out.write(__oracle_jsp_text[228]);
	out.print(strCustsForURL);
	out.write(__oracle_jsp_text[229]);
	
      }
      
	out.write(__oracle_jsp_text[230]);
	out.write(__oracle_jsp_text[231]);
	out.print(headers[nextTbHeader++].getId());
	out.write(__oracle_jsp_text[232]);
	// Either the select HTML from fillParamCusts or "N/A".
	out.print(strCusts);
	out.write(__oracle_jsp_text[233]);
	out.write(__oracle_jsp_text[234]);
	out.print(strFNForURL);
	out.write(__oracle_jsp_text[235]);
	out.print(strFNForURL);
	out.write(__oracle_jsp_text[236]);
	out.write(__oracle_jsp_text[237]);
	out.print(headers[nextTbHeader++].getId());
	out.write(__oracle_jsp_text[238]);
	out.print(urlIdx);
	out.write(__oracle_jsp_text[239]);
	out.print(strNameForHdr);
	out.write(__oracle_jsp_text[240]);
	out.print(strFNForURL);
	out.write(__oracle_jsp_text[241]);
	out.print(strFNForURL);
	out.write(__oracle_jsp_text[242]);
	out.write(__oracle_jsp_text[243]);
	out.print(strDefValForURL);
	out.write(__oracle_jsp_text[244]);
	out.print(strDefValForURL);
	out.write(__oracle_jsp_text[245]);
	out.write(__oracle_jsp_text[246]);
	out.print(headers[nextTbHeader++].getId());
	out.write(__oracle_jsp_text[247]);
	out.print(urlIdx);
	out.write(__oracle_jsp_text[248]);
	out.print(strNameForHdr);
	out.write(__oracle_jsp_text[249]);
	out.print(strDefValForURL);
	out.write(__oracle_jsp_text[250]);
	out.print(strDefValForURL);
	out.write(__oracle_jsp_text[251]);
	
      // Advancing here keeps urlIdx in step with the urlsEnum element consumed in this iteration.
      urlIdx++;   // Increment index for next Browse URL

      
	out.write(__oracle_jsp_text[252]);

   }

      
	out.write(__oracle_jsp_text[253]);
	
       }     // has params

      
	out.write(__oracle_jsp_text[254]);
	out.write(__oracle_jsp_text[255]);
	
          }

	out.write(__oracle_jsp_text[256]);
	
 } catch (Throwable t) {
   // Any failure in the main body, such as a missing provider loader, a bad portlet id or a cast
   // error, is printed and rethrown as ServletException. The outer catch then clears the output
   // and hands the error on.
   t.printStackTrace();
   throw new ServletException(t);
 }

      
	out.write(__oracle_jsp_text[257]);
	out.write(__oracle_jsp_text[258]);
	out.print(imgPath);
	out.write(__oracle_jsp_text[259]);
	out.print(imgPath);
	out.write(__oracle_jsp_text[260]);

      }
      catch( Throwable ex ) {
        // clear discards buffered, unflushed output so the error handling does not follow a
        // half-written form. clear throws IOException once content has been flushed, and that is
        // ignored so handlePageException still runs.
        try {
          if (out != null)
            out.clear();
        } catch (Exception e) {
        }

        // Passes the failure to the page context's error handling. With no error page configured
        // at getPageContext, it surfaces as a servlet error.
        pageContext.handlePageException(ex);
      }
      finally {  OracleJspRuntime.extraHandlePCFinally(pageContext, false);  _jspxFactory.releasePageContext(pageContext);  }
    }


  /**
   * 261 fixed text fragments, indexes 0 to 260, written in order by _jspService between computed
   * values. Adding or removing a printed value means adjusting the fragments on both sides of it.
   */
  private static final char __oracle_jsp_text[][]=new char[261][];
  static {
    // Fills every fragment once at class load. Each is a string converted to a char array, so
    // out.write can emit it without building a new string per request.
    try {
      // Page head and a help-window opener that the help icon later calls with the help page path.
      __oracle_jsp_text[0] = 
("<html>\n" +
"  <head>\n" +
"    <title>Edit Web Clipping</title>\n" +
"  </head>\n" +
"  <body  bgcolor=\"#FFFFFF\">\n" +
"    <script TYPE=\"text/javascript\">\n" +
"      function show_context_help(h) { \n" +
"      newWindow = window.open(h,\"Help\", \"menubar=1,toolbar=1,scrollbars=1,resizable=1,width=700, height=500\"); \n" +
"      }\n" +
"    </SCRIPT>\n" +
"    \n" +
"    <noscript></noscript>\n" +
"    ").toCharArray();
      __oracle_jsp_text[1] = 
("\n" +
"    <link REL=Stylesheet TYPE=\"text/css\" HREF=\"").toCharArray();
      __oracle_jsp_text[2] = 
("\">\n" +
"    <table CELLSPACING=\"0\" CELLPADDING=\"0\" WIDTH=\"90%\" align=\"CENTER\" CLASS=\"OraWizBannerColor\">\n" +
"      <tr>\n" +
"        <td ALIGN=\"LEFT\" width=\"5%\" valign=TOP rowspan=2>\n" +
"          <img SRC=\"").toCharArray();
      __oracle_jsp_text[3] = 
("/logo.gif\" ALT=\"Oracle Portal\" border=0>\n" +
"        </td>\n" +
"        <td></td>\n" +
"      </tr>\n" +
"    </table>\n" +
"    ").toCharArray();
      __oracle_jsp_text[4] = 
("\n" +
"    <form action=\"").toCharArray();
      // ONSUBMIT returns false, so pressing Enter or a native submit never posts the form. Every
      // post goes through form.submit() in doSubmit or launchStudio, which does not trigger
      // onsubmit.
      __oracle_jsp_text[5] = 
("\" METHOD=\"POST\" ONSUBMIT=\"return false\" NAME=\"custform\" ENCTYPE=\"application/x-www-form-urlencoded\">\n" +
"\n" +
"      <!-- All requests will return to edit Page -->\n" +
"      <input TYPE=\"hidden\" name=\"").toCharArray();
      // Opens the value of the first hidden input; _jspService prints _action and editPortlet
      // around this point.
      __oracle_jsp_text[6] = 
("\"\n" +
"             value=\"").toCharArray();
      __oracle_jsp_text[7] = 
("\"/>\n" +
"\n" +
"      <!-- Remember the portlet id -->\n" +
"      <input TYPE=\"hidden\" name=\"").toCharArray();
      __oracle_jsp_text[8] = 
("\"\n" +
"             value=\"").toCharArray();
      __oracle_jsp_text[9] = 
("\"/>\n" +
"\n" +
"      <input TYPE=\"hidden\" name=\"JPDK_ACTION\" value=\"\" />\n" +
"      ").toCharArray();
      __oracle_jsp_text[10] = 
("\n" +
"      <input TYPE=\"hidden\" name=\"_orawcs_backUrl\" value=\"").toCharArray();
      __oracle_jsp_text[11] = 
("\"/>\n" +
"      <input TYPE=\"hidden\" name=\"_orawcs_clipId\" value=\"").toCharArray();
      __oracle_jsp_text[12] = 
("\"/>\n" +
"      <input TYPE=\"hidden\" name=\"_orawcs_timeout\" value=\"").toCharArray();
      __oracle_jsp_text[13] = 
("\"/>\n" +
"      <input TYPE=\"hidden\" name=\"_backurl\" value=\"").toCharArray();
      // doSubmit marks _orawcs_okAction true for OK and APPLY, copies the action into JPDK_ACTION
      // and submits. The handler saves on either action, but redirects only on OK.
      __oracle_jsp_text[14] = 
("\" />\n" +
"      <center>\n" +
"        <table BORDER=\"0\" CELLPADDING=\"0\" CELLSPACING=\"0\" WIDTH =\"90%\">\n" +
"        <script LANGUAGE=\"JavaScript1.1\">\n" +
"          <!-- Comment out script for old browsers\n" +
"          function doSubmit(action) {\n" +
"            if (action == 'OK' || action == 'APPLY') {\n" +
"              document.custform._orawcs_okAction.value = 'true';\n" +
"              if ( document.custform._orawcs_cancelAction.value != 'true') {\n" +
"              }\n" +
"            }\n" +
"            document.custform.JPDK_ACTION.value=action;\n" +
"            document.custform.submit();\n" +
"          }\n" +
"          //-->\n" +
"        </SCRIPT>\n" +
"        <tr>\n" +
"          <td>\n" +
"            <table WIDTH=\"100%\" BORDER=\"0\" CELLPADDING=\"0\" CELLSPACING=\"0\">\n" +
"              <tr>\n" +
"                <td width=\"3%\" class=\"OraBgColorDark\">&nbsp;</td>\n" +
"                <td width=\"90%\" class=\"OraBgColorDark\">\n" +
"                  <font class=\"OraGlobalPageTitle\">Web Clipping Portlet</font>\n" +
"                </td>\n" +
"                <td width=\"6%\" valign=\"MIDDLE\" align=\"RIGHT\" class=\"OraBgColorDark\">\n" +
"                  <a href=\"javascript:show_context_help('help.jsp?_locale=en_US&_orawcs_editPageUrl=http://portalhost.example:7781/pls/portal/PORTAL.wwpob_page_util.redirect?p_pageid=48278&p_siteid=1&p_mode=16&p_tabstring=&p_cachelevel=0&p_inval_page=48278')\">\n" +
"                    <img src=\"").toCharArray();
      __oracle_jsp_text[15] = 
("/helps.gif\" alt=\"Help\" border=\"0\">\n" +
"                  </a>\n" +
"                </td>\n" +
"                <td class=\"OraBgColorDark\">&nbsp;</td>\n" +
"              </tr>\n" +
"            </table>\n" +
"          </td>\n" +
"        </tr>\n" +
"        <tr>\n" +
"          <td>\n" +
"            <table dir=\"ltr\" border=\"0\" cellpadding=\"0\" cellspacing=\"0\" width=\"100%\">\n" +
"              <tr>\n" +
"                <td rowspan=\"2\" valign=\"TOP\">\n" +
"                  <table border=\"0\" cellpadding=\"0\" cellspacing=\"0\">\n" +
"                    <tr>\n" +
"                      <td valign=\"TOP\" class=\"OraBgColorDark\">\n" +
"                        <img src=\"").toCharArray();
      __oracle_jsp_text[16] = 
("/FFFFFFsl.gif\" alt=\"Background\" valign=\"TOP\" border=\"0\">\n" +
"                      </td>\n" +
"                    </tr>\n" +
"                  </table>\n" +
"                </td>\n" +
"                <td rowspan=\"2\" valign=\"TOP\"><img src=\"").toCharArray();
      // The Apply and OK buttons call doSubmit. Cancel calls doCancel, which the later script
      // block defines.
      __oracle_jsp_text[17] = 
("/compedit.gif\" alt=\"compedit\" valign=\"TOP\" border=\"0\"></td>\n" +
"                <td align=\"right\" valign=\"TOP\" width=\"100%\">\n" +
"                  <table border=\"0\" align=\"right\" cellpadding=\"1\" cellspacing=\"4\">\n" +
"                    <tr>\n" +
"                <td BGCOLOR=\"#999999\">\n" +
"                  <input TYPE=\"button\" NAME=\"p_request\" VALUE=\"Apply\"\n" +
"                    onClick=\"javascript:doSubmit('APPLY')\">\n" +
"                </td>\n" +
"                <td BGCOLOR=\"#999999\">\n" +
"                  <input TYPE=\"button\" NAME=\"p_request\" VALUE=\"OK\"\n" +
"                    onClick=\"javascript:doSubmit('OK')\">\n" +
"                </td>\n" +
"                <td BGCOLOR=\"#999999\">\n" +
"                  <input TYPE=\"button\" NAME=\"p_request\" VALUE=\"Cancel\"\n" +
"                    onClick=\"javascript:doCancel()\">\n" +
"                </td>\n" +
"              </tr>\n" +
"            </table>\n" +
"          </td>\n" +
"        </tr>\n" +
"      </table>\n" +
"      </td></tr>\n" +
"      </table>\n" +
"      </center>\n" +
"      <center>\n" +
"        <table  WIDTH=\"90%\" BORDER=\"0\" CELLPADDING=\"0\" CELLSPACING=\"0\">\n" +
"          <tr>\n" +
"            <td>\n" +
"              <blockquote>\n" +
"                <blockquote>\n" +
"                  <table>\n" +
"                  ").toCharArray();
      __oracle_jsp_text[18] = 
("\n" +
"").toCharArray();
      __oracle_jsp_text[19] = 
("\n" +
"").toCharArray();
      __oracle_jsp_text[20] = 
("\n" +
"").toCharArray();
      __oracle_jsp_text[21] = 
("\n" +
"").toCharArray();
      __oracle_jsp_text[22] = 
("\n" +
"\n" +
"").toCharArray();
      __oracle_jsp_text[23] = 
("\n" +
"\n" +
"").toCharArray();
      __oracle_jsp_text[24] = 
("\n" +
"<script language=\"Javascript1.1\" src=\"").toCharArray();
      // doCancel sets the cancel flag, then runs one of the two bodies chosen by whether the
      // clipping is pending.
      __oracle_jsp_text[25] = 
("\"></script>\n" +
"\n" +
"  <script LANGUAGE=\"JavaScript1.1\">\n" +
"  <!-- Comment out script for old browsers\n" +
"    function doCancel() {\n" +
"      document.custform._orawcs_cancelAction.value='true';\n" +
"      ").toCharArray();
      __oracle_jsp_text[26] = 
("\n" +
"      ").toCharArray();
      // For a pending clipping, the edit-page URL is set to the current request URL and the studio
      // is relaunched.
      __oracle_jsp_text[27] = 
("\n" +
"      document.custform._orawcs_editPageUrl.value='").toCharArray();
      __oracle_jsp_text[28] = 
("';\n" +
"      launchStudio();\n" +
"      ").toCharArray();
      __oracle_jsp_text[29] = 
("\n" +
"      ").toCharArray();
      // When the clipping is not pending, cancel posts with JPDK_ACTION OK. The handler sees the
      // cancel flag and redirects without saving.
      __oracle_jsp_text[30] = 
("\n" +
"      doSubmit('OK');\n" +
"      ").toCharArray();
      // doRevertSubmit asks for confirmation, sets _orawcs_removeBinding to true and submits as
      // OK. The inline styles that follow give the parametrization table its colours.
      __oracle_jsp_text[31] = 
("\n" +
"    }\n" +
"\n" +
"    function doRevertSubmit() {\n" +
"      if (confirm('You are about to delete the Web clipping you have created for this Portlet. If the Web clipping is deleted it cannot be recovered. Click OK if you wish to continue.')) {\n" +
"        document.custform._orawcs_removeBinding.value='true';\n" +
"        doSubmit('OK');\n" +
"      }\n" +
"    }\n" +
"  //-->\n" +
"  </SCRIPT>\n" +
"\n" +
"<STYLE TYPE=\"text/css\">\n" +
"\n" +
"  .OraTableBorder { border : #CCCC99  1px solid ; } \n" +
"\n" +
"  .OraTableColumnHeader { \n" +
"    font-family: Arial, Helvetica, Geneva, sans-serif; \n" +
"    font-size:10pt; font-weight:bold; \n" +
"    text-align:center; \n" +
"    background-color:#cccc99; \n" +
"    color:#336699;\n" +
"  }\n" +
"\n" +
"  .OraTableCellText {\n" +
"    font-family:Arial, Helvetica, Geneva, sans-serif; \n" +
"    font-size:10pt; \n" +
"    background-color:#f7f7e7; \n" +
"    color:#000000;\n" +
"  }\n" +
" \n" +
"  .OraTableCellTextBand {\n" +
"    font-family:Arial, Helvetica, Geneva, sans-serif; \n" +
"    font-size:10pt; \n" +
"    background-color:#ffffff; \n" +
"    color:#000000;\n" +
"  }\n" +
"\n" +
"</STYLE>\n" +
"\n" +
"").toCharArray();
      __oracle_jsp_text[32] = 
("\n" +
"").toCharArray();
      __oracle_jsp_text[33] = 
("\n" +
"").toCharArray();
      __oracle_jsp_text[34] = 
("\n" +
"\n" +
"").toCharArray();
      // Four hidden clipping-key fields follow, each written as name then value.
      __oracle_jsp_text[35] = 
("\n" +
"<input type=\"hidden\" name=\"").toCharArray();
      __oracle_jsp_text[36] = 
("\" \n" +
"  value=\"").toCharArray();
      __oracle_jsp_text[37] = 
("\">\n" +
"<input type=\"hidden\" name=\"").toCharArray();
      __oracle_jsp_text[38] = 
("\"\n" +
"  value=\"").toCharArray();
      __oracle_jsp_text[39] = 
("\">\n" +
"<input type=\"hidden\" name=\"").toCharArray();
      __oracle_jsp_text[40] = 
("\"\n" +
"  value=\"").toCharArray();
      __oracle_jsp_text[41] = 
("\">\n" +
"<input type=\"hidden\" name=\"").toCharArray();
      __oracle_jsp_text[42] = 
("\"\n" +
"  value=\"").toCharArray();
      __oracle_jsp_text[43] = 
("\">\n" +
"\n" +
"").toCharArray();
      // A repeated pair for each studio parameter, filled with the property key and value.
      __oracle_jsp_text[44] = 
("\n" +
"  <input type=\"hidden\" name=\"").toCharArray();
      __oracle_jsp_text[45] = 
("\" value=\"").toCharArray();
      __oracle_jsp_text[46] = 
("\"/>\n" +
"").toCharArray();
      __oracle_jsp_text[47] = 
("\n" +
"\n" +
"<tr>\n" +
"  <td>\n" +
"\n" +
"    ").toCharArray();
      __oracle_jsp_text[48] = 
("\n" +
"    ").toCharArray();
      __oracle_jsp_text[49] = 
("\n" +
"    ").toCharArray();
      __oracle_jsp_text[50] = 
("\n" +
"    ").toCharArray();
      __oracle_jsp_text[51] = 
("\n" +
"").toCharArray();
      // Picks layer visibility keywords at run time. showParametrize toggles the parametrize div
      // when the checkbox changes, using the same show/visible pair as the server-side style.
      __oracle_jsp_text[52] = 
("\n" +
"\n" +
"<script language=\"Javascript1.1\">\n" +
"\n" +
"  // These values handle Netscape\n" +
"  var g_divAppear = 'visible';\n" +
"  var g_divDisappear = 'hidden';\n" +
"\n" +
"  if (document.layers) \n" +
"  {\n" +
"    g_divAppear = 'show';\n" +
"    g_divDisappear = 'hide';\n" +
"  }\n" +
"\n" +
"  // Both Netscape and IE handle layers differently, and have different\n" +
"  // syntax for handling their behavior when it comes to handling layer\n" +
"  // attributes. \n" +
"\n" +
"  // So whereas IE uses 'show' and 'hide,' Netscape uses 'visible' and \n" +
"  // 'hidden'. So we check and assign the appropriate values beforehand.\n" +
"  function getDiv(p_divId)\n" +
"  {\n" +
"    if (document.layers) \n" +
"      return document.layers[p_divId];\n" +
"    else if (document.all)\n" +
"      return document.all(p_divId).style;\n" +
"    else if (document.getElementById) \n" +
"      return document.getElementById(p_divId).style;\n" +
"  }\n" +
"\n" +
"  function showParametrize(p_cbParametrize)\n" +
"  {\n" +
"    var l_div = getDiv('parametrize');\n" +
"    if (l_div == null) {\n" +
"\n" +
"      // What was the action taken for?\n" +
"      var l_msg = p_cbParametrize.checked ? \n" +
"        \"").toCharArray();
      // The localized hiding and unhiding messages are inserted here. When the div cannot be
      // found, the alert shows one of them, and the checkbox is flipped back so it still matches
      // what is displayed.
      __oracle_jsp_text[53] = 
("\" :\n" +
"        \"").toCharArray();
      __oracle_jsp_text[54] = 
("\";\n" +
"\n" +
"      // Alert user that hiding / showing is not \n" +
"      // supported in the current browser.\n" +
"      alert(l_msg + ' ' + navigator.appName + ' ' + navigator.appVersion);\n" +
"\n" +
"      // Revert check box back to what it was before\n" +
"      p_cbParametrize.checked = !p_cbParametrize.checked;\n" +
"      return;\n" +
"    }\n" +
"\n" +
"    if (p_cbParametrize.checked == true) {\n" +
"      l_div.visibility = g_divAppear;\n" +
"    } else {\n" +
"      l_div.visibility = g_divDisappear;\n" +
"    }\n" +
"  }\n" +
"\n" +
"  function isEnter(event)\n" +
"  {\n" +
"    var code = 0;\n" +
"    if(document.layers)  \n" +
"      //NS4     \n" +
"      code = event.which;\n" +
"    else \n" +
"      code = event.keyCode;\n" +
"    \n" +
"    if(code==13) return true;\n" +
"    else return false;\n" +
"  }\n" +
"\n" +
"  function checkEnterForLaunch(event) \n" +
"  { if (isEnter(event)) launchStudio(); }\n" +
"\n" +
"  function checkEnterForOK(event)\n" +
"  { if (isEnter(event)) doSubmit('OK'); }\n" +
"\n" +
"  function launchStudio()\n" +
"  {\n" +
"    // Submit to our application\n" +
"    document.custform.action='").toCharArray();
      // launchStudio points the form action at the studio link and validates the URL field. It
      // appends the escaped URL to _orawcs_editPageUrl as _orawcs_urlLocation, which comes back to
      // this page as urlLocationFromStudio.
      __oracle_jsp_text[55] = 
("';\n" +
"\n" +
"    // remember the url entered by setting it in the return url, \n" +
"    // remember to escape it.\n" +
"    var l_url = document.custform.").toCharArray();
      __oracle_jsp_text[56] = 
(";\n" +
"    if (l_url != null) {\n" +
"      if (l_url.value == ''        || \n" +
"          l_url.value == 'http://' || \n" +
"          l_url.value == 'https://') {\n" +
"        window.alert(\"").toCharArray();
      __oracle_jsp_text[57] = 
("\");\n" +
"        return;\n" +
"      }\n" +
"      document.custform._orawcs_editPageUrl.value += \n" +
"        '&_orawcs_urlLocation=' + escape(l_url.value);\n" +
"    }\n" +
"    // Send it off\n" +
"    document.custform.submit();\n" +
"  }\n" +
"\n" +
"</script>\n" +
"").toCharArray();
      __oracle_jsp_text[58] = 
("\n" +
"\n" +
"    ").toCharArray();
      __oracle_jsp_text[59] = 
("\n" +
"    ").toCharArray();
      __oracle_jsp_text[60] = 
("\n" +
"    ").toCharArray();
      __oracle_jsp_text[61] = 
("\n" +
"    ").toCharArray();
      __oracle_jsp_text[62] = 
("\n" +
"    ").toCharArray();
      __oracle_jsp_text[63] = 
("\n" +
"\n" +
"").toCharArray();
      // Opens the rebind section: the find-clip heading, a divider row and the status paragraph
      // built in buf.
      __oracle_jsp_text[64] = 
("\n" +
"\n" +
"    <a name=\"rebind\"></a>\n" +
"    <table summary=\"\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\n" +
"\n" +
"      ").toCharArray();
      __oracle_jsp_text[65] = 
("\n" +
"      <tr>\n" +
"        <td class=\"OraHeaderSub\" height=\"25\" width=\"30%\">").toCharArray();
      __oracle_jsp_text[66] = 
("</td>\n" +
"        <td class=\"OraGlobalButtonText\" colspan=\"6\" width=\"0%\">\n" +
"          <div align=\"right\"></div>\n" +
"        </td>\n" +
"      </tr>\n" +
"\n" +
"      ").toCharArray();
      __oracle_jsp_text[67] = 
("\n" +
"      <tr>\n" +
"        <td height=\"1\" bgcolor=\"#CCCC99\" colspan=\"3\">\n" +
"        ").toCharArray();
      __oracle_jsp_text[68] = 
("\n" +
"        </td>\n" +
"      </tr>\n" +
"\n" +
"      ").toCharArray();
      __oracle_jsp_text[69] = 
("\n" +
"      <tr>\n" +
"        <td class=\"OraInstructionText\" colspan=\"3\">\n" +
"          <p>\n" +
"            ").toCharArray();
      __oracle_jsp_text[70] = 
("\n" +
"          </p>\n" +
"          <br>\n" +
"        </td>\n" +
"      </tr>\n" +
"\n" +
"    ").toCharArray();
      __oracle_jsp_text[71] = 
("\n" +
"\n" +
"    ").toCharArray();
      // URL row: a labelled text field where Enter calls launchStudio, and a hidden portlet
      // timeout field.
      __oracle_jsp_text[72] = 
("\n" +
"\n" +
"      <tr>\n" +
"        <td>\n" +
"          <table border=\"0\" cellpadding=\"0\" cellspacing=\"0\">\n" +
"            <tr>\n" +
"              <td class=\"OraInstructionText\" width=\"30%\">\n" +
"                <label for=\"").toCharArray();
      __oracle_jsp_text[73] = 
("\">\n" +
"                  ").toCharArray();
      __oracle_jsp_text[74] = 
(":&nbsp;&nbsp;\n" +
"                </label>\n" +
"              </td>\n" +
"              <td>\n" +
"                <input type=\"text\" size=\"54\"\n" +
"                  id=\"").toCharArray();
      __oracle_jsp_text[75] = 
("\" \n" +
"                  name=\"").toCharArray();
      __oracle_jsp_text[76] = 
("\" \n" +
"                  value=\"").toCharArray();
      __oracle_jsp_text[77] = 
("\" \n" +
"                  onKeyPress=\"checkEnterForLaunch(event)\" />\n" +
"                <input type=\"hidden\" \n" +
"                  name=\"").toCharArray();
      __oracle_jsp_text[78] = 
("\"\n" +
"                  value=\"").toCharArray();
      __oracle_jsp_text[79] = 
("\" \n" +
"                  onKeyPress=\"checkEnterForLaunch(event)\" />\n" +
"              </td>\n" +
"              <td>\n" +
"                <input type=\"button\" value=\"").toCharArray();
      // The button uses localButtonLabel and launches the studio exactly as Enter does in the URL
      // field.
      __oracle_jsp_text[80] = 
("\" \n" +
"                       onClick=\"launchStudio()\">\n" +
"              </td>\n" +
"            </tr>\n" +
"          </table>\n" +
"        </td>\n" +
"      </tr>\n" +
"      ").toCharArray();
      __oracle_jsp_text[81] = 
("\n" +
"    </table>\n" +
"    <br>\n" +
"").toCharArray();
      __oracle_jsp_text[82] = 
(" \n" +
"\n" +
"    ").toCharArray();
      __oracle_jsp_text[83] = 
("\n" +
"    ").toCharArray();
      __oracle_jsp_text[84] = 
("\n" +
"\n" +
"      ").toCharArray();
      __oracle_jsp_text[85] = 
("\n" +
"      ").toCharArray();
      __oracle_jsp_text[86] = 
("\n" +
"      ").toCharArray();
      __oracle_jsp_text[87] = 
("\n" +
"      ").toCharArray();
      __oracle_jsp_text[88] = 
("\n" +
"      ").toCharArray();
      __oracle_jsp_text[89] = 
("\n" +
"\n" +
"").toCharArray();
      // Opens the clipping properties section with its heading and instruction paragraph.
      __oracle_jsp_text[90] = 
("\n" +
"\n" +
"    <a name=\"properties\"></a>\n" +
"    <table summary=\"\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\n" +
"      <tr>\n" +
"        <td class=\"OraHeaderSub\" height=\"25\" width=\"25%\">").toCharArray();
      __oracle_jsp_text[91] = 
("</td>\n" +
"        <td class=\"OraGlobalButtonText\" colspan=\"6\" width=\"0%\">\n" +
"          <div align=\"right\"></div>\n" +
"        </td>\n" +
"      </tr>\n" +
"      <tr>\n" +
"        <td height=\"1\" bgcolor=\"#CCCC99\" colspan=\"2\">\n" +
"        ").toCharArray();
      __oracle_jsp_text[92] = 
("\n" +
"        </td>\n" +
"      </tr>\n" +
"      <tr>\n" +
"        <td class=\"OraInstructionText\" colspan=\"2\">\n" +
"          <p>").toCharArray();
      __oracle_jsp_text[93] = 
("</p><br>\n" +
"        </td>\n" +
"      </tr>\n" +
"\n" +
"      ").toCharArray();
      __oracle_jsp_text[94] = 
("\n" +
"\n" +
"      ").toCharArray();
      __oracle_jsp_text[95] = 
("\n" +
"      <tr>\n" +
"        <label>\n" +
"          <td class=\"OraInstructionText\">\n" +
"            ").toCharArray();
      __oracle_jsp_text[96] = 
(":&nbsp;&nbsp;\n" +
"          </td>\n" +
"          <td>\n" +
"          ").toCharArray();
      __oracle_jsp_text[97] = 
("\n" +
"          ").toCharArray();
      __oracle_jsp_text[98] = 
("\n" +
"            ").toCharArray();
      __oracle_jsp_text[99] = 
("\n" +
"          ").toCharArray();
      __oracle_jsp_text[100] = 
("\n" +
"            ").toCharArray();
      __oracle_jsp_text[101] = 
("\n" +
"            ").toCharArray();
      // Boolean attribute select. The two fragments after this one are alternatives chosen by the
      // current value.
      __oracle_jsp_text[102] = 
("\n" +
"              <select name=\"").toCharArray();
      __oracle_jsp_text[103] = 
("\" size=\"1\">\n" +
"                ").toCharArray();
      __oracle_jsp_text[104] = 
("\n" +
"                  <option selected value=\"on\">true</option>\n" +
"                  <option value=\"off\">false</option>\n" +
"                ").toCharArray();
      __oracle_jsp_text[105] = 
("\n" +
"                  <option selected value=\"off\">false</option>\n" +
"                  <option value=\"on\">true</option>            \n" +
"                ").toCharArray();
      __oracle_jsp_text[106] = 
("\n" +
"              </select>\n" +
"            ").toCharArray();
      __oracle_jsp_text[107] = 
("\n" +
"            ").toCharArray();
      __oracle_jsp_text[108] = 
("\n" +
"\n" +
"               <select name=\"").toCharArray();
      __oracle_jsp_text[109] = 
("\" size=\"1\">\n" +
"                 ").toCharArray();
      // The selected option is used only for the first list item.
      __oracle_jsp_text[110] = 
("\n" +
"                       <option selected value=\"").toCharArray();
      __oracle_jsp_text[111] = 
("\">").toCharArray();
      __oracle_jsp_text[112] = 
("</option>\n" +
"                     ").toCharArray();
      __oracle_jsp_text[113] = 
("\n" +
"                        <option value=\"").toCharArray();
      __oracle_jsp_text[114] = 
("\">").toCharArray();
      __oracle_jsp_text[115] = 
("</option>\n" +
"                     ").toCharArray();
      __oracle_jsp_text[116] = 
("\n" +
"                </select>\n" +
"            ").toCharArray();
      __oracle_jsp_text[117] = 
("\n" +
"              ").toCharArray();
      // Text attribute input. Enter submits as OK through checkEnterForOK.
      __oracle_jsp_text[118] = 
("\n" +
"              <input type=\"text\" value=\"").toCharArray();
      __oracle_jsp_text[119] = 
("\"\n" +
"                     name=\"").toCharArray();
      __oracle_jsp_text[120] = 
("\" \n" +
"                     onKeyPress=\"checkEnterForOK(event)\"/>\n" +
"            ").toCharArray();
      __oracle_jsp_text[121] = 
("\n" +
"          ").toCharArray();
      __oracle_jsp_text[122] = 
("\n" +
"\n" +
"          ").toCharArray();
      __oracle_jsp_text[123] = 
("\n" +
"          ").toCharArray();
      // Holds the clip-timeout range message, printed only for that attribute.
      __oracle_jsp_text[124] = 
("\n" +
"    \n" +
"              &nbsp;&nbsp;\n" +
"              <font class=\"OraInstructionText\">").toCharArray();
      __oracle_jsp_text[125] = 
("</font>\n" +
"              ").toCharArray();
      __oracle_jsp_text[126] = 
("\n" +
"         \n" +
"            ").toCharArray();
      __oracle_jsp_text[127] = 
("\n" +
"              &nbsp;&nbsp;\n" +
"              <font class=\"OraInstructionText\">").toCharArray();
      __oracle_jsp_text[128] = 
("</font>\n" +
"            ").toCharArray();
      __oracle_jsp_text[129] = 
("\n" +
"          ").toCharArray();
      __oracle_jsp_text[130] = 
("\n" +
"          </td>\n" +
"        </label>\n" +
"      </tr>\n" +
"    ").toCharArray();
      __oracle_jsp_text[131] = 
("\n" +
"  </table>\n" +
"").toCharArray();
      __oracle_jsp_text[132] = 
("\n" +
"<br>\n" +
"").toCharArray();
      __oracle_jsp_text[133] = 
("\n" +
"      ").toCharArray();
      __oracle_jsp_text[134] = 
("\n" +
"\n" +
"      ").toCharArray();
      __oracle_jsp_text[135] = 
("\n" +
"      ").toCharArray();
      __oracle_jsp_text[136] = 
("\n" +
"      ").toCharArray();
      __oracle_jsp_text[137] = 
("\n" +
"      ").toCharArray();
      __oracle_jsp_text[138] = 
("\n" +
"      ").toCharArray();
      __oracle_jsp_text[139] = 
("\n" +
"      ").toCharArray();
      __oracle_jsp_text[140] = 
("\n" +
"").toCharArray();
      // Opens the customizable parameters section. Each following row holds a friendly name and an
      // input named with the parameter hash.
      __oracle_jsp_text[141] = 
("\n" +
"  <a name=\"edit parameters\"></a>\n" +
"  <table summary=\"\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\n" +
"    <tr>\n" +
"      <td class=\"OraHeaderSub\" height=\"25\" width=\"25%\">").toCharArray();
      __oracle_jsp_text[142] = 
("</td>\n" +
"      <td class=\"OraGlobalButtonText\" colspan=\"6\" width=\"0%\">\n" +
"        <div align=\"right\"></div>\n" +
"      </td>\n" +
"    </tr>\n" +
"    <tr>\n" +
"      <td height=\"1\" bgcolor=\"#CCCC99\" colspan=\"2\">\n" +
"      ").toCharArray();
      __oracle_jsp_text[143] = 
("\n" +
"      </td>\n" +
"    </tr>\n" +
"    <tr>\n" +
"      <td class=\"OraInstructionText\" colspan=\"2\">\n" +
"        <p>").toCharArray();
      __oracle_jsp_text[144] = 
("</p><br>\n" +
"      </td>\n" +
"    </tr>\n" +
"\n" +
"  ").toCharArray();
      __oracle_jsp_text[145] = 
("\n" +
"    <tr>\n" +
"      <td>").toCharArray();
      __oracle_jsp_text[146] = 
(":&nbsp;&nbsp; </td>\n" +
"      <td>\n" +
"        <input type=\"text\" value=\"").toCharArray();
      __oracle_jsp_text[147] = 
("\"\n" +
"               name=\"").toCharArray();
      __oracle_jsp_text[148] = 
("\"\n" +
"               onKeyPress=\"checkEnterForOK(event)\"/>\n" +
"      </td>\n" +
"    </tr>\n" +
"  ").toCharArray();
      __oracle_jsp_text[149] = 
("\n" +
"  </table>\n" +
"  <br>\n" +
"").toCharArray();
      __oracle_jsp_text[150] = 
("\n" +
"").toCharArray();
      __oracle_jsp_text[151] = 
("\n" +
"\n" +
"      ").toCharArray();
      __oracle_jsp_text[152] = 
("\n" +
"      ").toCharArray();
      __oracle_jsp_text[153] = 
("\n" +
"      ").toCharArray();
      __oracle_jsp_text[154] = 
("\n" +
"      ").toCharArray();
      __oracle_jsp_text[155] = 
("\n" +
"      ").toCharArray();
      __oracle_jsp_text[156] = 
("\n" +
"\n" +
"").toCharArray();
      __oracle_jsp_text[157] = 
("\n" +
"\n" +
"  ").toCharArray();
      __oracle_jsp_text[158] = 
("\n" +
"  ").toCharArray();
      __oracle_jsp_text[159] = 
("\n" +
"  ").toCharArray();
      __oracle_jsp_text[160] = 
("\n" +
"  ").toCharArray();
      // Starts the global g_arrBrowseUrls array literal and the g_bTruncationDone flag that the
      // alert statements may set.
      __oracle_jsp_text[161] = 
("\n" +
"\n" +
"<script language=\"Javascript1.1\">\n" +
"\n" +
"  // Global boolean tracking whether truncation was done on the parameters\n" +
"  var g_bTruncationDone = false;\n" +
"\n" +
"  // Global javascript array variable\n" +
"  var g_arrBrowseUrls = new Array( ").toCharArray();
      __oracle_jsp_text[162] = 
("\n" +
"\n" +
"      new obj_BrowseUrl('").toCharArray();
      __oracle_jsp_text[163] = 
("', \n" +
"        ").toCharArray();
      __oracle_jsp_text[164] = 
("\n" +
"        ").toCharArray();
      __oracle_jsp_text[165] = 
("\n" +
"\n" +
"new Array( ").toCharArray();
      __oracle_jsp_text[166] = 
(",").toCharArray();
      // Each parameter entry is obj_UrlParam(name, default value, encrypted flag, id, friendly
      // name), in that argument order.
      __oracle_jsp_text[167] = 
("\n" +
"\n" +
"    new obj_UrlParam('").toCharArray();
      __oracle_jsp_text[168] = 
("', \n" +
"                     '").toCharArray();
      __oracle_jsp_text[169] = 
("', \n" +
"                     ").toCharArray();
      __oracle_jsp_text[170] = 
(",\n" +
"                     ").toCharArray();
      __oracle_jsp_text[171] = 
(",\n" +
"                     '").toCharArray();
      __oracle_jsp_text[172] = 
("')\n" +
"\n" +
"    ").toCharArray();
      __oracle_jsp_text[173] = 
("\n" +
")\n" +
"").toCharArray();
      __oracle_jsp_text[174] = 
("\n" +
"      )\n" +
"\n" +
"      ").toCharArray();
      __oracle_jsp_text[175] = 
("\n" +
"      ").toCharArray();
      __oracle_jsp_text[176] = 
(",").toCharArray();
      __oracle_jsp_text[177] = 
("\n" +
"\n" +
"  ").toCharArray();
      __oracle_jsp_text[178] = 
("\n" +
"  );\n" +
"\n" +
"  ").toCharArray();
      // Alert naming the stripped parameters and their URL. It also sets g_bTruncationDone, which
      // fillInitValues receives.
      __oracle_jsp_text[179] = 
("\n" +
"        alert('Not enough Portlet Parameters defined to include '+\n" +
"              'Parameter(s) ").toCharArray();
      __oracle_jsp_text[180] = 
(" \\nof URL [").toCharArray();
      __oracle_jsp_text[181] = 
("] '+\n" +
"              '\\nIncrease the number of parameters in Portlet '+\n" +
"              'Definition or remove Parameter from Clipping.');\n" +
"\n" +
"        // Truncation has been done because of insufficient params\n" +
"        g_bTruncationDone = true;\n" +
"      ").toCharArray();
      __oracle_jsp_text[182] = 
("\n" +
"  \n" +
"</script>\n" +
"").toCharArray();
      __oracle_jsp_text[183] = 
("\n" +
"\n" +
"  <a name=\"parametrize edit parameters\"></a>\n" +
"  <table summary=\"\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\n" +
"\n" +
"    ").toCharArray();
      __oracle_jsp_text[184] = 
("\n" +
"    <tr>\n" +
"      <td class=\"OraHeaderSub\" height=\"25\" width=\"30%\">").toCharArray();
      __oracle_jsp_text[185] = 
("</td>\n" +
"      <td class=\"OraGlobalButtonText\" colspan=\"6\" width=\"0%\">\n" +
"        <div align=\"right\"></div>\n" +
"      </td>\n" +
"    </tr>\n" +
"\n" +
"    ").toCharArray();
      __oracle_jsp_text[186] = 
("\n" +
"    <tr>\n" +
"      <td height=\"1\" bgcolor=\"#CCCC99\" colspan=\"3\">\n" +
"      ").toCharArray();
      __oracle_jsp_text[187] = 
("\n" +
"      </td>\n" +
"    </tr>\n" +
"\n" +
"    ").toCharArray();
      __oracle_jsp_text[188] = 
("\n" +
"    <tr>\n" +
"      <td class=\"OraInstructionText\" colspan=\"3\">\n" +
"        <p>\n" +
"          ").toCharArray();
      __oracle_jsp_text[189] = 
("\n" +
"        </p>\n" +
"        <br>\n" +
"      </td>\n" +
"    </tr>\n" +
"    <tr>\n" +
"      <td class=\"OraInstructionText\">\n" +
"\n" +
"        <label>").toCharArray();
      // The parametrize checkbox calls showParametrize on every click.
      __oracle_jsp_text[190] = 
(": &nbsp;\n" +
"          <input type=checkbox name=\"_orawcs_parametrizeme\" value=\"true\" \n" +
"            ").toCharArray();
      __oracle_jsp_text[191] = 
(" checked ").toCharArray();
      __oracle_jsp_text[192] = 
("\n" +
"               onclick=\"showParametrize(this)\"/>\n" +
"        </label>\n" +
"\n" +
"        ").toCharArray();
      __oracle_jsp_text[193] = 
("\n" +
"        <div id=\"parametrize\" style=\"").toCharArray();
      __oracle_jsp_text[194] = 
("\">\n" +
"\n" +
"          <table cellpadding=\"1\" cellspacing=\"0\" border=\"1\" width=\"100%\">\n" +
"            <tr>\n" +
"              ").toCharArray();
      __oracle_jsp_text[195] = 
("\n" +
"\n" +
"              ").toCharArray();
      __oracle_jsp_text[196] = 
("\n" +
"              <th id=\"").toCharArray();
      __oracle_jsp_text[197] = 
("\" ").toCharArray();
      __oracle_jsp_text[198] = 
(" \n" +
"                  class=\"OraTableColumnHeader\">\n" +
"                &nbsp;").toCharArray();
      __oracle_jsp_text[199] = 
("&nbsp;\n" +
"              </th>\n" +
"\n" +
"              ").toCharArray();
      __oracle_jsp_text[200] = 
("\n" +
"            </tr>\n" +
"\n" +
"            ").toCharArray();
      __oracle_jsp_text[201] = 
("\n" +
"              ").toCharArray();
      __oracle_jsp_text[202] = 
("\n" +
"\n" +
"<tr>\n" +
"\n" +
"  ").toCharArray();
      __oracle_jsp_text[203] = 
("\n" +
"\n" +
"  ").toCharArray();
      // One hidden URLSubmit<n> field per row, named by the URL index.
      __oracle_jsp_text[204] = 
("\n" +
"  <input type=\"hidden\" name=\"URLSubmit").toCharArray();
      __oracle_jsp_text[205] = 
("\" value=\"\">\n" +
"\n" +
"  ").toCharArray();
      __oracle_jsp_text[206] = 
("\n" +
"  <td headers=\"").toCharArray();
      __oracle_jsp_text[207] = 
("\" class=\"OraTableCellText\">\n" +
"    <center>").toCharArray();
      __oracle_jsp_text[208] = 
("</center>\n" +
"  </td>\n" +
"\n" +
"  ").toCharArray();
      __oracle_jsp_text[209] = 
("\n" +
"  <div style=\"display:none;\">\n" +
"    <label for=\"").toCharArray();
      __oracle_jsp_text[210] = 
("\">").toCharArray();
      __oracle_jsp_text[211] = 
("</label>\n" +
"  </div>\n" +
"\n" +
"  ").toCharArray();
      __oracle_jsp_text[212] = 
("\n" +
"  ").toCharArray();
      __oracle_jsp_text[213] = 
("\n" +
"  <td headers=\"").toCharArray();
      // The URL cell is a read-only 40-column input that starts empty; the page's scripts fill it
      // in.
      __oracle_jsp_text[214] = 
("\" class=\"OraTableCellText\" \n" +
"    size=40>\n" +
"    <input type=text maxLength=256 size=40 contenteditable=false readonly\n" +
"           name=\"").toCharArray();
      __oracle_jsp_text[215] = 
("\" id=\"").toCharArray();
      __oracle_jsp_text[216] = 
("\" value=\"\"/>\n" +
"  </td>\n" +
"\n" +
"  ").toCharArray();
      __oracle_jsp_text[217] = 
("\n" +
"  ").toCharArray();
      __oracle_jsp_text[218] = 
("\n" +
"  <div style=\"display:none;\">\n" +
"    <label for=\"").toCharArray();
      __oracle_jsp_text[219] = 
("\">").toCharArray();
      __oracle_jsp_text[220] = 
("</label>\n" +
"  </div>\n" +
"  ").toCharArray();
      __oracle_jsp_text[221] = 
("\n" +
"\n" +
"  ").toCharArray();
      __oracle_jsp_text[222] = 
("\n" +
"  <td headers=\"").toCharArray();
      __oracle_jsp_text[223] = 
("\" class=\"OraTableCellText\">\n" +
"    <center>").toCharArray();
      __oracle_jsp_text[224] = 
("</center>\n" +
"  </td>\n" +
"\n" +
"  ").toCharArray();
      __oracle_jsp_text[225] = 
("\n" +
"  ").toCharArray();
      __oracle_jsp_text[226] = 
("\n" +
"  ").toCharArray();
      __oracle_jsp_text[227] = 
("\n" +
"  <div style=\"display:none;\">\n" +
"    <label for=\"").toCharArray();
      __oracle_jsp_text[228] = 
("\">").toCharArray();
      __oracle_jsp_text[229] = 
("</label>\n" +
"  </div>\n" +
"  ").toCharArray();
      __oracle_jsp_text[230] = 
("\n" +
"\n" +
"  ").toCharArray();
      __oracle_jsp_text[231] = 
("\n" +
"  <td headers=\"").toCharArray();
      __oracle_jsp_text[232] = 
("\" class=\"OraTableCellText\">\n" +
"    <center>").toCharArray();
      __oracle_jsp_text[233] = 
("</center>\n" +
"  </td>\n" +
"\n" +
"  ").toCharArray();
      __oracle_jsp_text[234] = 
("\n" +
"  <div style=\"display:none;\">\n" +
"    <label for=\"").toCharArray();
      __oracle_jsp_text[235] = 
("\">").toCharArray();
      __oracle_jsp_text[236] = 
("</label>\n" +
"  </div>\n" +
"\n" +
"  ").toCharArray();
      __oracle_jsp_text[237] = 
("\n" +
"  <td headers=\"").toCharArray();
      // The friendly-name input calls updateName with the element list, g_arrBrowseUrls, the URL
      // index and that URL's parameter-name select. Its return value can veto the change.
      __oracle_jsp_text[238] = 
("\" class=\"OraTableCellText\">\n" +
"    <input type=text maxLength=24 size=10 value=\"\"\n" +
"      onChange=\"return updateName(document.custform.elements, \n" +
"                                  g_arrBrowseUrls, \n" +
"                                  ").toCharArray();
      __oracle_jsp_text[239] = 
(", \n" +
"                                  document.custform.").toCharArray();
      __oracle_jsp_text[240] = 
(", \n" +
"                                  this)\"\n" +
"      id=\"").toCharArray();
      __oracle_jsp_text[241] = 
("\"\n" +
"      name=\"").toCharArray();
      __oracle_jsp_text[242] = 
("\"/>\n" +
"  </td>\n" +
"\n" +
"  ").toCharArray();
      __oracle_jsp_text[243] = 
("\n" +
"  <div style=\"display:none;\">\n" +
"    <label for=\"").toCharArray();
      __oracle_jsp_text[244] = 
("\">").toCharArray();
      __oracle_jsp_text[245] = 
("</label>\n" +
"  </div>\n" +
"\n" +
"  ").toCharArray();
      __oracle_jsp_text[246] = 
("\n" +
"  <td headers=\"").toCharArray();
      // The default-value input calls updateValue with the same arguments as updateName.
      __oracle_jsp_text[247] = 
("\" class=\"OraTableCellText\">\n" +
"    <input type=text maxLength=24 size=10 value=\"\"\n" +
"      onChange=\"updateValue(document.custform.elements, g_arrBrowseUrls, \n" +
"                            ").toCharArray();
      __oracle_jsp_text[248] = 
(", \n" +
"                            document.custform.").toCharArray();
      __oracle_jsp_text[249] = 
(",\n" +
"                            this)\"\n" +
"      id=\"").toCharArray();
      __oracle_jsp_text[250] = 
("\" name=\"").toCharArray();
      __oracle_jsp_text[251] = 
("\"/>\n" +
"  </td>\n" +
"</tr>\n" +
"").toCharArray();
      __oracle_jsp_text[252] = 
("\n" +
"            ").toCharArray();
      // Closes the table and runs fillInitValues once the whole table exists, passing the
      // truncation flag set by any alerts.
      __oracle_jsp_text[253] = 
("\n" +
"\n" +
"          </table>\n" +
"        </div>\n" +
"      </td>\n" +
"    </tr>\n" +
"  </table>\n" +
"\n" +
"  <script language=\"Javascript1.1\">\n" +
"    // Start things off with an init\n" +
"    fillInitValues(document.custform.elements, \n" +
"                   g_arrBrowseUrls, \n" +
"                   g_bTruncationDone);\n" +
"  </script>\n" +
"\n" +
"").toCharArray();
      __oracle_jsp_text[254] = 
("\n" +
"").toCharArray();
      __oracle_jsp_text[255] = 
("\n" +
"\n" +
"    ").toCharArray();
      // Shown only when scripting is off. Without script the form cannot be submitted, because its
      // onsubmit always returns false.
      __oracle_jsp_text[256] = 
("\n" +
"\n" +
"    <noscript>\n" +
"      This product requires use of a browser that supports JavaScript 1.1, \n" +
"      and that you run with scripting enabled.\n" +
"    </noscript>\n" +
"\n" +
"  </td>\n" +
"</tr>\n" +
"").toCharArray();
      __oracle_jsp_text[257] = 
("\n" +
"").toCharArray();
      // Closes the layout tables and the form. The remaining image paths are printed from imgPath
      // in _jspService.
      __oracle_jsp_text[258] = 
("\n" +
"                  </table>\n" +
"                </blockquote>\n" +
"              </blockquote></td></tr>\n" +
"            </table>\n" +
"            </center>\n" +
"      <center>\n" +
"        <table border=\"0\" cellpadding=\"0\" cellspacing=\"0\" width=\"90%\">\n" +
"          <tr>\n" +
"            <td><img src=\"").toCharArray();
      __oracle_jsp_text[259] = 
("/pobtrans.gif\" width=\"1\" height=\"8\"></td>\n" +
"          </tr>\n" +
"          <tr>\n" +
"            <td>\n" +
"<table width=\"100%\" border=\"0\" cellpadding=\"0\" \n" +
"                cellspacing=\"0\"><tr>\n" +
"                  <td align=\"right\">\n" +
"                    <table border=\"0\" cellpadding=\"0\" cellspacing=\"0\">\n" +
"                      <tr>\n" +
"                        <td align=\"right\" class=\"OraBgColorDark\">\n" +
"                          <img src=\"").toCharArray();
      __oracle_jsp_text[260] = 
("/FFFFFFbr.gif\">\n" +
"                        </td>\n" +
"                      </tr>\n" +
"                    </table>\n" +
"                  </td>\n" +
"                </tr>\n" +
"                <tr>\n" +
"                  <td height=\"14\" class=\"OraBgColorDark\">&nbsp;</td>\n" +
"                </tr>\n" +
"              </table>\n" +
"            </td>\n" +
"          </tr>\n" +
"        </table>\n" +
"      </center>\n" +
"    </form>\n" +
"  </body>\n" +
"</html>\n" +
"").toCharArray();
    } catch( Throwable t ) {
      // A failure while filling the table is only printed to standard error. Any slot left null
      // would then throw a NullPointerException when _jspService writes it.
      System.err.println(t);
    }
  }

}
