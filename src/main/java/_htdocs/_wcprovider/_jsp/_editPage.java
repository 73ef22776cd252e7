/*
 * Serves a portlet's edit page. On each request `_jspService` reads the portlet render request and
 * takes one of four paths: it does nothing for a cancel, reverts the clipping binding, saves
 * submitted properties, or renders the edit form. The form is written by alternating the static
 * HTML chunks in `__oracle_jsp_text` with values printed between them, so the chunk order and the
 * code between the writes must stay in step. Rendering shows a URL box that launches the studio,
 * the clipping's properties and its customizable inputs. When defaults are being edited, it also
 * shows a parametrization table backed by a client-side array of browse URLs. The private helpers
 * build select controls and escape values for HTML attributes and JavaScript string literals.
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
import oracle.portal.provider.v2.ParameterDefinition;
import oracle.portal.provider.v2.PortletDefinition;
import oracle.portal.provider.v2.ProviderSession;
import oracle.portal.provider.v2.render.PortletRenderRequest;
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

/**
 * Keeps no per-request state in fields: everything lives in locals of `_jspService`. The static
 * text table is filled once, when the class loads.
 */
public class _editPage extends HttpJsp {
  /**
   * JavaScript path to the page's form. The emitted script also hard-codes `document.custform`, so
   * both must name the same form.
   */
  private static final String FORM_PATH = "document.custform";
  /**
   * Path to the form's element collection. It is passed as the first argument of every client-side
   * update handler built here.
   */
  private static final String PARAMS_PATH = FORM_PATH + ".elements";


  /**
   * Builds the parameter-name select for browse URL row `idx` with no options yet, or returns null
   * when the URL has no parameters. It only tests `hasMoreElements` and does not consume the
   * enumeration, so the caller can still walk it and add one option per parameter. For idx 0 the
   * select is named `URL0Param` and its onchange is
   * `updateParamDetails(document.custform.elements,g_arrBrowseUrls,this,0)`.
   */
  private SelectTag createParamNamesSel(Enumeration params, int idx)
  {
    if (!params.hasMoreElements())
      return null;

    // Name the select object
    String name = "URL" + idx + "Param";

    // Build the onchange on the select object
    StringBuffer onchangeSB = new StringBuffer(128);
    onchangeSB.append("updateParamDetails").append('(');
    onchangeSB.append(PARAMS_PATH);
    onchangeSB.append(',');
    onchangeSB.append("g_arrBrowseUrls");
    onchangeSB.append(',');
    onchangeSB.append("this");
    onchangeSB.append(',');
    onchangeSB.append(idx);
    onchangeSB.append(')');
    String onchange = onchangeSB.toString();

    // Construct our SelectTag
    SelectTag paramNamesTag = new SelectTag(name, name);
    paramNamesTag.setOnChange(onchange); 

    return paramNamesTag;
  }


  /**
   * Adds exactly one entry to `customizableValues` for row `urlIdx`. The entry is the string `N/A`
   * when the URL has no parameters; otherwise it is the HTML of a select that lists `no` at value
   * 0, then each portlet input parameter at value i + 1. The render loop later reads this vector
   * by row number, so each call must add one entry. `paramNamesTag` is only used when parameters
   * exist, which is exactly when `createParamNamesSel` returned a non-null select.
   */
  private void fillParamCusts(Enumeration params, 
                              Vector customizableValues, 
                              ParameterDefinition[] inputParams,
                              SelectTag paramNamesTag,
                              int urlIdx)
  {
    // Like `createParamNamesSel`, this only peeks at the enumeration, so the caller's loop still
    // sees every parameter.
    if (!params.hasMoreElements())
    {
      customizableValues.add("N/A");
      return;
    }

    // Construct our name
    String name = new StringBuffer().append("Customizable-").append(urlIdx).toString();

    // Build the onchange on the select object
    StringBuffer onchangeSB = new StringBuffer(128);
    onchangeSB.append("updateCust").append('(');
    onchangeSB.append(PARAMS_PATH);
    onchangeSB.append(',');
    onchangeSB.append("g_arrBrowseUrls");
    onchangeSB.append(',');
    onchangeSB.append(urlIdx);
    onchangeSB.append(',');
    onchangeSB.append(FORM_PATH);
    onchangeSB.append('.');
    // The row's parameter-name select is passed by its form path. For row 0 the onchange is
    // `updateCust(document.custform.elements,g_arrBrowseUrls,0,document.custform.URL0Param,this)`.
    onchangeSB.append(paramNamesTag.getName());
    onchangeSB.append(',');
    onchangeSB.append("this");
    onchangeSB.append(')');
    String onchange = onchangeSB.toString();

    // Construct our SelectTag
    SelectTag custTag = new SelectTag(name, name);

    custTag.setOnChange(onchange); 

    // 1. Add the 'no' option to indicate no customizable
    OptionTag option = new OptionTag(0, "no");
    // With input parameters [a, b] the options are 0:no, 1:a and 2:b. A URL parameter written to
    // the script array with slot 0 therefore lines up with `no`.
    custTag.add(option);

    // 2. Construct our options
    for (int i=0; i < inputParams.length; i++)
      custTag.add(new OptionTag(i + 1, inputParams[i].getName()));

    // 3. Add the output to the passed in vector for display in UI
    customizableValues.add(custTag.toString());
  }


  // Escapes a value for use inside a double-quoted HTML attribute
  private static String escapeAttr(String s)
  {
    if (s == null)
      return null;
    // Replaces the five characters that can end or change a quoted attribute value with entities;
    // every other character is copied as is. For example, `a"<b` becomes `a&quot;&lt;b`. Null
    // comes back as null.
    StringBuffer sb = new StringBuffer(s.length());
    for (int i = 0; i < s.length(); i++)
    {
      char c = s.charAt(i);
      switch (c)
      {
        case '&': sb.append("&amp;"); break;
        case '<': sb.append("&lt;"); break;
        case '>': sb.append("&gt;"); break;
        case '"': sb.append("&quot;"); break;
        case '\'': sb.append("&#39;"); break;
        default: sb.append(c);
      }
    }
    return sb.toString();
  }


  // Escapes a value for use inside a quoted JavaScript string literal
  private static String escapeJs(String s)
  {
    if (s == null)
      return null;
    // Backslash-escapes backslashes, both quote kinds, CR and LF, so the value stays inside either
    // kind of quoted literal. It writes `<`, `>` and `&` as Unicode escapes, so text such as
    // `</script>` inside a value cannot end the surrounding script block. The two Unicode line and
    // paragraph separators are escaped because JavaScript treats them as line terminators. For
    // example, `it's` becomes `it\'s`.
    StringBuffer sb = new StringBuffer(s.length());
    for (int i = 0; i < s.length(); i++)
    {
      char c = s.charAt(i);
      switch (c)
      {
        case '\\': sb.append("\\\\"); break;
        case '\'': sb.append("\\'"); break;
        case '"': sb.append("\\\""); break;
        case '\n': sb.append("\\n"); break;
        case '\r': sb.append("\\r"); break;
        case '<': sb.append("\\u003c"); break;
        case '>': sb.append("\\u003e"); break;
        case '&': sb.append("\\u0026"); break;
        case '\u2028': sb.append("\\u2028"); break;
        case '\u2029': sb.append("\\u2029"); break;
        default: sb.append(c);
      }
    }
    return sb.toString();
  }



 public final String _globalsClassName = null;
  /**
   * Handles one request. It gets a page context and writes the page inside the try block. A
   * throwable from rendering clears any buffered output and is passed to the page context's
   * exception handling. The finally block releases the context whatever happened.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
    throws IOException, ServletException
  {
          response.setContentType("text/html;charset=ISO8859_1");
            // Arguments: no error page, no session, the default buffer size (-1, which is
            // JspWriter.DEFAULT_BUFFER) and autoflush on.
            javax.servlet.jsp.PageContext pageContext = JspFactory.getDefaultFactory().getPageContext(this, request, response,
            null, false, -1, true);

        // If the runtime has already redirected this request, marks the page so it is not
        // notified, releases the context and returns without writing anything. This return comes
        // before the try block, so the release in the finally block cannot run a second time.
        if (pageContext.getAttribute("oracle.jsp.requestRedirected", PageContext.REQUEST_SCOPE) != null) {
          pageContext.setAttribute("oracle.jsp.pageDontNotify", "true", PageContext.PAGE_SCOPE);
          JspFactory.getDefaultFactory().releasePageContext(pageContext);
          return;
        }

        ServletContext application = pageContext.getServletContext();
        JspWriter out = pageContext.getOut();
_editPage pageJsp = this;
        ServletConfig config = pageContext.getServletConfig();

    try {


    // Chunks 0 to 3 are written on every path. The cancel, remove and save paths write nothing
    // else.
    out.write(__oracle_jsp_text[0]);
    out.write(__oracle_jsp_text[1]);
    out.write(__oracle_jsp_text[2]);
    out.write(__oracle_jsp_text[3]);

    response.setContentType("text/html;charset=utf-8");

    Logger.instance.log("#####: Entering edit Mode");
    HttpServletRequestUtil.printRequestParameters(request, "editPage.jsp");

    // All later lookups go through this request context: the locale for messages, the render
    // request, the clipping definition and key, and the action parameters tested below.
    WcProviderRequestContext wctx = new WcProviderRequestContext(request);
    Locale locale = wctx.getLocale();
    ProviderEditJsp editor = ProviderEditJsp.getProviderEditInstance();
    PortletRenderRequest renderRequest = wctx.getPortletRenderRequest();

    PortletDefinition pdef = renderRequest.getPortletDefinition();
    // The number of portlet input parameters caps the slot a URL parameter may take in the
    // parametrization table. Their names become the options of each row's Customizable select.
    ParameterDefinition[] params = pdef.getInputParameters();

    // Portlet timeout in seconds. It is the upper bound in the clip-timeout range hint and is
    // written to a hidden field beside the URL box.
    int timeout = pdef.getTimeout();
    
    Logger.instance.log("portlet timeout = " + timeout + " seconds");
    // Lower bound for the clip-timeout range hint. It stays 1 when the `wcs.clip.timeout` property
    // is missing or is not an integer, because Integer.parseInt throws NumberFormatException for
    // both null and non-numeric text.
    int wcsClipTimeoutMin = 1;
    try {String wcsClipTimeoutMinStr = ApplicationContext.getInstance().
                                         getProperty("wcs.clip.timeout");
      wcsClipTimeoutMin = Integer.parseInt(wcsClipTimeoutMinStr);
    } catch (NumberFormatException nfe) { // keep the default minimum
    }
    
    // The URL typed before launching the studio. The page's `launchStudio` script adds
    // `&_orawcs_urlLocation=` and the escaped URL to `_orawcs_editPageUrl`, so the value comes
    // back here on the next render.
    String url = request.getParameter("_orawcs_urlLocation");

    Logger.instance.log("Starting url from studio = " + url);

    // Check to see what the user has done. They're either
    // cancelling, removing the binding, or have finished editing
    // this page.

    String cancelAction = wctx.getParameter("_orawcs_cancelAction");
    // Cancel is tested first and takes priority over every other action. Only the leading text is
    // written.
    if (cancelAction != null && cancelAction.equals("true"))
    {
      // Nothing to render on cancel.
    }
    else 
    {
      // Removing the binding reverts the portlet to its default clipping, then clears the cache
      // and transport session. It is tested before OK, so a request that carries both actions only
      // removes.
      String removeAction = wctx.getParameter("_orawcs_removeBinding");
      if (removeAction != null && removeAction.equals("true"))
      {
        editor.revertToDefault(wctx);
        editor.cleanCacheAndTransportSession(wctx);
      }
      else 
      {
        // Passing true creates the session if it is missing. Both the save path and the render
        // path use the parametrize flag stored in it.
        ProviderSession userSession = renderRequest.getUser().getSession(true);

        String submitAction = wctx.getParameter("_orawcs_okAction");
        if (submitAction != null && submitAction.equals("true"))
        {
          // The checkbox sends `true` only when it is checked. `new Boolean(String)` is true only
          // for `true` in any case, so a missing parameter stores false.
          String parametrizeMe = request.getParameter("_orawcs_parametrizeme");
          
          // Persist in user session that we have parametrized or not
          userSession.setAttribute("_orawcs_parametrizeme", new Boolean(parametrizeMe));

          // The cache and transport session are cleared only after a successful save. A failed
          // save leaves them as they were.
          boolean bSubmission = editor.saveProperties(wctx);
          Logger.instance.log("#####: bSubmission is " + bSubmission);
          if (bSubmission)
            editor.cleanCacheAndTransportSession(wctx);
        }
        else 
        {
          // With no stored flag, as on the first render in a session, parametrizing is on.
          Boolean bParam = (Boolean)userSession.getAttribute("_orawcs_parametrizeme");
          boolean parametrizeMe = (bParam == null) ? true : bParam.booleanValue();

          ClippingDef cdef = null;
          // A missing definition becomes null. Null puts the page in the unbound state: the
          // non-binding message, the Start button and none of the clip sections.
          try
          {
            cdef = wctx.getClippingDef();
          } 
          catch (NoClipDefFoundException ncdfe)
          {
            cdef = null;
          }

          Logger.instance.log("==> editPage.jsp cdef = " + cdef);
         
          String userId = wctx.getClippingKey().getPortalUserId();
          // Ownership means the clip's creator matches the portal user id in the clipping key.
          // Ownership alone is enough to show the rebind button.
          boolean bOwnedClip = cdef != null && cdef.isCreatedBy(userId);
  
    
    out.write(__oracle_jsp_text[4]);

          // A missing or blank URL falls back to the editor's starting URL.
          if (url == null || url.trim().length() == 0)
            url = editor.getStartingUrl(wctx);

          Logger.instance.log("Starting URL put in editPage.jsp = " + url);

    out.write(__oracle_jsp_text[5]);
    out.write(__oracle_jsp_text[6]);
    out.print(editor.javascriptLink(request) );
    out.write(__oracle_jsp_text[7]);


    // Save the studio parameters in hidden fields.

    out.write(__oracle_jsp_text[8]);
    out.write(__oracle_jsp_text[9]);
    out.write(__oracle_jsp_text[10]);

    // Each studio parameter becomes a hidden input. Name and value are both attribute-escaped
    // because they sit between double quotes.
    Properties props = editor.getStudioParams(wctx);

    for (Enumeration e = props.propertyNames(); e.hasMoreElements(); ) 
    {
      String key = (String) e.nextElement();
      String value = props.getProperty(key);

    
    out.write(__oracle_jsp_text[11]);
    out.print(escapeAttr(key));
    out.write(__oracle_jsp_text[12]);
    out.print(escapeAttr(value));
    out.write(__oracle_jsp_text[13]);

    }
    
    out.write(__oracle_jsp_text[14]);
    out.write(__oracle_jsp_text[15]);
    out.write(__oracle_jsp_text[16]);
    out.write(__oracle_jsp_text[17]);
    out.write(__oracle_jsp_text[18]);

    // Render script

          String srVisitUrl = "PROVIDER_EDIT_NO_URL";
          String srHideParams = "PROVIDER_EDIT_HIDING_UNSUPPORTED";
          String srUnhideParams = "PROVIDER_EDIT_UNHIDING_UNSUPPORTED";
          
          String visitUrl = ClientMessagesUtil.getMessage(locale, srVisitUrl);
          String hideParams = ClientMessagesUtil.getMessage(locale, srHideParams);
          String unhideParams = ClientMessagesUtil.getMessage(locale, srUnhideParams);
          
    out.write(__oracle_jsp_text[19]);
    out.print(hideParams );
    out.write(__oracle_jsp_text[20]);
    out.print(unhideParams );
    out.write(__oracle_jsp_text[21]);
    // This link becomes the form action when `launchStudio` submits the form.
    out.print(editor.studioLink(request) );
    out.write(__oracle_jsp_text[22]);
    // Name of the URL text box. The same literal is printed as its id and name in the rebind row,
    // and the script reads `document.custform._orawcs_url`, so all three must match.
    out.print("_orawcs_url");
    out.write(__oracle_jsp_text[23]);
    out.print(visitUrl);
    out.write(__oracle_jsp_text[24]);
    out.write(__oracle_jsp_text[25]);
    out.write(__oracle_jsp_text[26]);
    out.write(__oracle_jsp_text[27]);
    out.write(__oracle_jsp_text[28]);
    out.write(__oracle_jsp_text[29]);
    out.write(__oracle_jsp_text[30]);

          String srNewClip = "PROVIDER_EDIT_FIND_CLIP";
          String srPendingMsgHeader = "PROVIDER_EDIT_PENDING_MSG_CONG";
          String srPendingMsgRevert = "PROVIDER_EDIT_PENDING_MSG_REVERT";
          String srPendingMsgCancel = "PROVIDER_EDIT_PENDING_MSG_CANCEL";
          String srNonPendingMsg1 = "PROVIDER_EDIT_NONPENDING_MSG_1";
          String srNonPendingMsg2 = "PROVIDER_EDIT_NONPENDING_MSG_2";
          String srNonPendingMsg3 = "PROVIDER_EDIT_NONPENDING_MSG_3";
          String srNonRebinding = "PROVIDER_EDIT_NOT_REBINDABLE_MSG";
          String srNullMsg = "PROVIDER_EDIT_NONBINDING_MSG"; //no clip
          String srURLLocation = "PROVIDER_EDIT_URL_LOCATION";
          String srChange = "PROVIDER_EDIT_CHANGE_BUTTON"; 
          String srStart = "PROVIDER_EDIT_START_BUTTON";

          String newClipMsg = ClientMessagesUtil.getMessage(locale, srNewClip);
          String pendingMsgHeader = ClientMessagesUtil.getMessage(locale, srPendingMsgHeader);
          String pendingMsgRevert = ClientMessagesUtil.getMessage(locale, srPendingMsgRevert);
          String pendingMsgCancel = ClientMessagesUtil.getMessage(locale, srPendingMsgCancel);
          String nonPendingMsg1 = ClientMessagesUtil.getMessage(locale, srNonPendingMsg1);
          String nonPendingMsg2 = ClientMessagesUtil.getMessage(locale, srNonPendingMsg2);
          String nonPendingMsg3 = ClientMessagesUtil.getMessage(locale, srNonPendingMsg3);
          String nonRebinding = ClientMessagesUtil.getMessage(locale, srNonRebinding);
          String nullMsg = ClientMessagesUtil.getMessage(locale, srNullMsg);
          String urlLocation = ClientMessagesUtil.getMessage(locale, srURLLocation);
          String changeMsg = ClientMessagesUtil.getMessage(locale, srChange);
          String startMsg = ClientMessagesUtil.getMessage(locale, srStart);

          // Instruction text for the rebind section. A pending clip gets the header, then the
          // revert note only if the clip is revertable, then the cancel note. A committed clip
          // gets the first note, then the second note when defaults are being edited. Otherwise a
          // rebindable clip gets the second note plus the third when revertable, and any other
          // clip gets the not-rebindable note. With no clip, only the non-binding note is shown.
          StringBuffer sb = new StringBuffer(128);
          if (cdef != null) 
          {
            if (cdef.isPending()) 
            {
              sb.append(pendingMsgHeader);
              if (editor.isRevertable(cdef)) 
                sb.append(pendingMsgRevert);
              sb.append(pendingMsgCancel);
            }
            else if (!cdef.isPending()) 
            {
              sb.append(nonPendingMsg1);
              if (wctx.isEditDefault())
                sb.append(nonPendingMsg2);
              else if (cdef.isRebindable()) 
              {
                sb.append(nonPendingMsg2);
                if (editor.isRevertable(cdef)) 
                  sb.append(nonPendingMsg3);
              }
              else  
                sb.append(nonRebinding);
            }
          } 
          else 
            sb.append(nullMsg);

          // This reduces to: a clip exists and defaults are being edited, or the user owns it, or
          // it is rebindable. For example, a per-user edit of a clip that is neither owned nor
          // rebindable hides both the button and the URL row.
          boolean showRebindButton = (cdef != null && wctx.isEditDefault()) || 
                                     (cdef != null && bOwnedClip) ||
                                     (cdef != null && !wctx.isEditDefault() && cdef.isRebindable());

          // The label stays empty only when a clip exists but the button is hidden. The URL row is
          // then skipped by the next check, so the empty label is never printed.
          String buttonNameStr = "";
          if (showRebindButton)
            buttonNameStr = changeMsg;
          else if (cdef == null)
            buttonNameStr = startMsg;
        
    out.write(__oracle_jsp_text[31]);
    out.write(__oracle_jsp_text[32]);
    out.print(newClipMsg );
    out.write(__oracle_jsp_text[33]);
    out.write(__oracle_jsp_text[34]);
    out.write(__oracle_jsp_text[35]);
    out.write(__oracle_jsp_text[36]);
    out.print(sb.toString() );
    out.write(__oracle_jsp_text[37]);
    out.write(__oracle_jsp_text[38]);

      // The URL row with the launch button appears when the portlet is unbound and wherever
      // rebinding is allowed.
      if (cdef == null || showRebindButton)
      {
          
    out.write(__oracle_jsp_text[39]);
    out.print("_orawcs_url");
    out.write(__oracle_jsp_text[40]);
    out.print(urlLocation);
    out.write(__oracle_jsp_text[41]);
    out.print("_orawcs_url");
    out.write(__oracle_jsp_text[42]);
    out.print("_orawcs_url");
    out.write(__oracle_jsp_text[43]);
    out.print(escapeAttr(url != null ? url : "http://"));
    out.write(__oracle_jsp_text[44]);
    out.print("_orawcs_portletTimeout");
    out.write(__oracle_jsp_text[45]);
    out.print(timeout );
    out.write(__oracle_jsp_text[46]);
    out.print(buttonNameStr);
    out.write(__oracle_jsp_text[47]);

      }   // showing rebind button

    out.write(__oracle_jsp_text[48]);
    out.write(__oracle_jsp_text[49]);
    out.write(__oracle_jsp_text[50]);

      // The properties section appears only for a bound clip.
      if (cdef != null) 
      {

    out.write(__oracle_jsp_text[51]);
    out.write(__oracle_jsp_text[52]);
    out.write(__oracle_jsp_text[53]);
    out.write(__oracle_jsp_text[54]);
    out.write(__oracle_jsp_text[55]);
    out.write(__oracle_jsp_text[56]);

          String srPropertyHeader = "PROVIDER_EDIT_CLIP_PROPERTIES";
          String srPropsOwn = "PROVIDER_EDIT_CLIP_SET_PROPS_MSG_1";
          String srPropsNotOwn = "PROVIDER_EDIT_CLIP_SET_PROPS_MSG_2";
          String srInvalidParamValue = "PROVIDER_EDIT_OUT_OF_RANGE_MSG";
          String srClipExpiration1 = "PROVIDER_EDIT_EXPIRATION_MSG_1";
          String srClipExpiration2 = "PROVIDER_EDIT_EXPIRATION_MSG_2";

          String propertyHeader = ClientMessagesUtil.getMessage(locale, srPropertyHeader);
          String propsOwn = ClientMessagesUtil.getMessage(locale, srPropsOwn);
          String propsNotOwn = ClientMessagesUtil.getMessage(locale, srPropsNotOwn);
          String invalidParamValue = ClientMessagesUtil.getMessage(locale, srInvalidParamValue);
          String clipExpiration1 = ClientMessagesUtil.getMessage(locale, srClipExpiration1);
          String clipExpiration2 = ClientMessagesUtil.getMessage(locale, srClipExpiration2);

        if (cdef != null) 
        {
          // Repeats the ownership test used for `bOwnedClip`. Owners get editable controls, while
          // other users see the attribute's default value as text.
          boolean bOwned = cdef.isCreatedBy(wctx.getClippingKey().getPortalUserId());

          String msg = bOwned ? propsOwn : propsNotOwn;

          String name = null;
          
    out.write(__oracle_jsp_text[57]);
    out.print(propertyHeader );
    out.write(__oracle_jsp_text[58]);
    out.write(__oracle_jsp_text[59]);
    out.print(msg);
    out.write(__oracle_jsp_text[60]);

      // One table row per clipping attribute. `name` is set only in owned rows, where it selects
      // the range and expiration hints.
      HttpUrlParameter[] attrs = editor.getClippingAttributes(wctx);

      for (int i = 0; i < attrs.length; i++) 
      {

    out.write(__oracle_jsp_text[61]);
    out.write(__oracle_jsp_text[62]);
    out.print(attrs[i].getUserFriendlyName());
    out.write(__oracle_jsp_text[63]);
    out.write(__oracle_jsp_text[64]);

        // Non-owners get the attribute-escaped default value only, with no form field.
        if (!bOwned) 
        {

    out.write(__oracle_jsp_text[65]);
    out.print(escapeAttr(attrs[i].getDefValue()));
    out.write(__oracle_jsp_text[66]);

        }
        else 
        {

    out.write(__oracle_jsp_text[67]);
    out.write(__oracle_jsp_text[68]);

          // Boolean.valueOf is true only for `true` in any case. When the default is true, the
          // `on`/true option is listed first and selected; otherwise the `off`/false option is.
          if (attrs[i].isBoolean()) 
          {
            boolean b = Boolean.valueOf(attrs[i].getDefValue()).booleanValue();

    out.write(__oracle_jsp_text[69]);
    out.print(attrs[i].getName());
    out.write(__oracle_jsp_text[70]);

              if (b) 
              {

    out.write(__oracle_jsp_text[71]);

              }
              else 
              {

    out.write(__oracle_jsp_text[72]);

              }

    out.write(__oracle_jsp_text[73]);
    out.write(__oracle_jsp_text[74]);

          }
          else if (attrs[i].isList()) 
          {
            // The stored and localized lists are read as parallel arrays. The loop runs over the
            // stored list's length and indexes the localized list at the same position, so the
            // localized list needs at least as many entries. The first entry is always the
            // selected option.
            String[] defVal = attrs[i].getList();
            String[] locVal = attrs[i].getLocalizedList();

    out.write(__oracle_jsp_text[75]);
    out.print(attrs[i].getName());
    out.write(__oracle_jsp_text[76]);

            final int len = defVal.length;
            for (int j = 0; j < len; j++) 
            {
              String value = defVal[j];
              String text = locVal[j];

              if (j == 0) 
              {

    out.write(__oracle_jsp_text[77]);
    out.print(escapeAttr(value));
    out.write(__oracle_jsp_text[78]);
    out.print(text);
    out.write(__oracle_jsp_text[79]);

              }
              else 
              {

    out.write(__oracle_jsp_text[80]);
    out.print(escapeAttr(value));
    out.write(__oracle_jsp_text[81]);
    out.print(text);
    out.write(__oracle_jsp_text[82]);

              }
            }            

    out.write(__oracle_jsp_text[83]);

          } 
          else  // free form input
          {

    // Free-form text input. Pressing Enter in it submits the form through `checkEnterForOK`.
    out.write(__oracle_jsp_text[84]);
    out.write(__oracle_jsp_text[85]);
    out.print(escapeAttr(attrs[i].getDefValue()));
    out.write(__oracle_jsp_text[86]);
    out.print(attrs[i].getName());
    out.write(__oracle_jsp_text[87]);

          }

    out.write(__oracle_jsp_text[88]);

        }  // owns clipping

    out.write(__oracle_jsp_text[89]);
    out.write(__oracle_jsp_text[90]);

        if (bOwned) 
        {
           name = attrs[i].getName();

          // A new buffer is made for each attribute. A name can match at most one of the two hints
          // below, so their texts never mix.
          StringBuffer attrSB = new StringBuffer(64);

          // The hint gives the allowed range. With the default minimum of 1 and a 30-second
          // portlet timeout, the out-of-range message is followed by `[1, 30].`
          if ("_orawcs_clipTimeout".equals(name)) 
          {
     attrSB.append(invalidParamValue).
                   append("[").append(wcsClipTimeoutMin).append(", ").
                   append(timeout).
                   append("].");
    out.write(__oracle_jsp_text[91]);
    out.print(attrSB.toString());
    out.write(__oracle_jsp_text[92]);
    
          }
    out.write(__oracle_jsp_text[93]);

         // The expiration note appears only while the clip is pending and its expiration is not
         // -1. The number is printed between the two message parts, with a space on each side.
         if ("_orawcs_clipExpiration".equals(name) && cdef.isPending()
                    && cdef.getExpiration() != -1)
                {
     attrSB.append(clipExpiration1).append(' ').append(cdef.getExpiration()).append(' ').append(clipExpiration2);
    out.write(__oracle_jsp_text[94]);
    out.print(attrSB.toString() );
    out.write(__oracle_jsp_text[95]);
    
                }

    out.write(__oracle_jsp_text[96]);

        }      

    out.write(__oracle_jsp_text[97]);

      } 

    out.write(__oracle_jsp_text[98]);

        }

    out.write(__oracle_jsp_text[99]);
    out.write(__oracle_jsp_text[100]);
    out.write(__oracle_jsp_text[101]);
    out.write(__oracle_jsp_text[102]);
    out.write(__oracle_jsp_text[103]);
    out.write(__oracle_jsp_text[104]);
    out.write(__oracle_jsp_text[105]);
    out.write(__oracle_jsp_text[106]);
    out.write(__oracle_jsp_text[107]);

    Enumeration customizableParams = cdef.getCustomizableParameters();
        // The inputs section appears only outside default edit and only when the clip has
        // customizable parameters. Each parameter gets a text box with its friendly name and
        // current value.
        if (!wctx.isEditDefault() && customizableParams.hasMoreElements()) 
        {
          String srInputs = "PROVIDER_EDIT_CLIP_INPUTS";
          String srInputsHelp = "PROVIDER_EDIT_CLIP_PARAM_INPUT_MSG";

          String inputsMsg = ClientMessagesUtil.getMessage(locale, srInputs);
          String inputsHelpMsg = ClientMessagesUtil.getMessage(locale, srInputsHelp);

    out.write(__oracle_jsp_text[108]);
    out.print(inputsMsg );
    out.write(__oracle_jsp_text[109]);
    out.write(__oracle_jsp_text[110]);
    out.print(inputsHelpMsg );
    out.write(__oracle_jsp_text[111]);

          while (customizableParams.hasMoreElements()) 
          {
            WcrUrlParameter urlParam = (WcrUrlParameter) customizableParams.nextElement();
            // The field name links the submitted value to its parameter through the parameter's
            // unique hash.
            String name = "_orawcs_cust__" + urlParam.getUniqueHash();
                            
    out.write(__oracle_jsp_text[112]);
     out.print(escapeAttr(urlParam.getUserFriendlyName()));
    out.write(__oracle_jsp_text[113]);
     out.print(escapeAttr(urlParam.getValue()));
    out.write(__oracle_jsp_text[114]);
     out.print(name );
    out.write(__oracle_jsp_text[115]);

          }

    out.write(__oracle_jsp_text[116]);

        }

    out.write(__oracle_jsp_text[117]);
    out.write(__oracle_jsp_text[118]);
    out.write(__oracle_jsp_text[119]);
    out.write(__oracle_jsp_text[120]);
    out.write(__oracle_jsp_text[121]);
    out.write(__oracle_jsp_text[122]);
    out.write(__oracle_jsp_text[123]);

        // The parametrization table is built only when defaults are being edited and the clip has
        // parameters.
        if (wctx.isEditDefault() && cdef.hasParams())
        {
          Enumeration browseUrls = cdef.getBrowseUrls();

          String srParamInputs = "PROVIDER_EDIT_CLIP_PARAM_INPUTS";
          String srCheck = "PROVIDER_EDIT_PARAMETRIZING_MSG";
          String srCheck1 = "PROVIDER_EDIT_CLIP_START_PARAM_MAG";

          String paramInputsMsg = ClientMessagesUtil.getMessage(locale, srParamInputs);
          String checkMsg = ClientMessagesUtil.getMessage(locale, srCheck);
          String checkMsg1 = ClientMessagesUtil.getMessage(locale, srCheck1);

          // Check to see what type of browser this guy is using.
          //
          String userAgent = request.getHeader("User-Agent");

          String sAPPEAR = "visible";
          String sDISAPPEAR = "hidden";

          // Browsers that report `Mozilla/4.` without `MSIE` get the layer values `show` and
          // `hide`. Every other browser, including one reporting `Mozilla/4.0 (compatible; MSIE
          // 6.0 ...)`, gets `visible` and `hidden`. The chosen value sets the first visibility of
          // the `parametrize` div from the stored flag.
          if (userAgent != null && 
              userAgent.trim().startsWith("Mozilla/4.") && 
              userAgent.trim().indexOf("MSIE") < 0)
          {
            sAPPEAR = "show";
            sDISAPPEAR = "hide";
          }

          String paramVisStyle = "visibility:" 
              + (parametrizeMe ? sAPPEAR : sDISAPPEAR) + ";";

    out.write(__oracle_jsp_text[124]);
    out.write(__oracle_jsp_text[125]);
    out.write(__oracle_jsp_text[126]);
    out.write(__oracle_jsp_text[127]);
    out.write(__oracle_jsp_text[128]);

        // The row counter goes with two parallel vectors. Entry r of `vcCustomizables` holds row
        // r's parameter-name select HTML or `none`, and entry r of `vcCustValues` holds its
        // Customizable select HTML or `N/A`. `htRemovedParams` maps each browse URL to the names
        // of parameters dropped because the portlet has too few parameters.
        int rowCount = 0;
        Vector vcCustomizables = new Vector();  // for customizables Display
        Vector vcCustValues = new Vector();     // for customizable selects
        Hashtable htRemovedParams = new Hashtable();  // for removed Parameter Display

        // Iterate through and populate variables
        while (browseUrls.hasMoreElements()) 
        {
          WcrBrowseUrl browseUrl = (WcrBrowseUrl) browseUrls.nextElement();

          // Every URL gets an empty list up front, so the alert pass after the loop finds an entry
          // for each one.
          htRemovedParams.put(browseUrl, new Vector());
          
          // The substituted URL is used only in the script array. The removed-parameter alert
          // further down prints `browseUrl.getUrl()` unchanged.
          String urlValue = browseUrl.getUrl();

          // For an SSO browse url, display the effective url from the external application
          if (urlValue.equals("http://sso.effective.uri"))
            urlValue = WcProviderUtils.getStartingUrlFromExtApp(renderRequest);

    // Opens `new obj_BrowseUrl('<url>', new Array(` for this URL. The parameter objects follow,
    // and chunks 140 and 141 close both.
    out.write(__oracle_jsp_text[129]);
    out.print(escapeJs(urlValue) );
    out.write(__oracle_jsp_text[130]);
    out.write(__oracle_jsp_text[131]);
    out.write(__oracle_jsp_text[132]);

          // One enumeration is shared by the two helper calls and the loop below. The helpers only
          // test it and the loop consumes it, so the loop must come after them.
          Enumeration e2 = browseUrl.getParameters();

          // Create option select (if there's parameters in url)
          SelectTag paramNamesTag = createParamNamesSel(e2, rowCount);

          // Create customizable select, setting its onchange value also
          // For customizable calls, we need the populated paramNameTag
          // because its on change references his dude's name. Therefore
          // we need to pass it in.
          //
          fillParamCusts(e2, vcCustValues, params, paramNamesTag, rowCount);

          // `idx` counts the parameters actually written, since customizable ones are skipped. It
          // controls where commas go and which option is preselected. `startAt` and `set` assign
          // slots to parameters that have none.
          int idx = 0;
          int startAt = 1;
          Set set = new HashSet();
          while (e2.hasMoreElements()) 
          {
            WcrUrlParameter p = (WcrUrlParameter) e2.nextElement();
            // A skipped parameter gets no option in the name select and no object in the script
            // array.
            if (editor.isParameterCustomizable(p))
            {
              // Customizable, advance to next 
              continue;
            }

            // Separate array entries with a comma
            if (idx > 0)
    out.write(__oracle_jsp_text[133]);
     

            // Save off the url parameter so our parameter details
            // get automagically filled in for us
            OptionTag optTag = new OptionTag(p.getName(), p.getName());
            // The first parameter written is the one preselected in the row's name select.
            if (idx == 0) 
              optTag.setSelected(true);

            // Add to the CUSTOMIZABLE PARAMETER SELECT list, a parameter name
            if (paramNamesTag != null)
              paramNamesTag.add(optTag);

            // Determine the index that relates to this otherwise
            // unnamed parameter
            int intPDefIdx = p.getCustomizable();
            // An unassigned parameter takes the lowest slot, counting up from `startAt`, that is
            // not yet in `set`. For example, with set {1, 3} and startAt 1, adding 1 fails
            // (startAt becomes 2), adding 2 succeeds (startAt becomes 3), so the slot is 2.
            // Assigned slots are recorded only as they are met, so an assigned slot is avoided
            // only by parameters that come after it.
            if (intPDefIdx < 0)  // This one has not been assigned a value yet
            {
              while (!set.add(new Integer(startAt++)))
                ;
              intPDefIdx = startAt - 1;
            }
            else
              set.add(new Integer(intPDefIdx));

            // For example, with two portlet parameters a third unassigned URL parameter gets slot
            // 3. Since 3 > 2, its name is recorded for the alert and it is written with slot 0,
            // the `no` option.
            if (intPDefIdx > params.length)
            {
              // Out of range, remove from customizables, don't support it!
              ((Vector) htRemovedParams.get(browseUrl)).add(p.getName());
              intPDefIdx = 0;
            }

    // Writes `new obj_UrlParam('name', 'default', encrypted, slot, 'friendly name')`. The three
    // strings are JavaScript-escaped because they sit inside single-quoted literals; the boolean
    // and the int are printed bare.
    out.write(__oracle_jsp_text[134]);
    out.print(escapeJs(p.getName()) );
    out.write(__oracle_jsp_text[135]);
    out.print(escapeJs(p.getDefValue()) );
    out.write(__oracle_jsp_text[136]);
    out.print(p.isEncrypted() );
    out.write(__oracle_jsp_text[137]);
    out.print(intPDefIdx );
    out.write(__oracle_jsp_text[138]);
    out.print(escapeJs(p.getUserFriendlyName()) );
    out.write(__oracle_jsp_text[139]);

            idx++;
          }
          // The select HTML is taken after the loop so that it includes the options added there.
          // `none` marks a URL with no parameters for the table rows.
          String onchangeOfParamNameSel = "none";
          if (paramNamesTag != null) 
            onchangeOfParamNameSel = paramNamesTag.toString();

          // Save this guy off so we can display
          // an onchange HTML select of parameter
          // names
          vcCustomizables.add(rowCount++, onchangeOfParamNameSel);
    out.write(__oracle_jsp_text[140]);
    out.write(__oracle_jsp_text[141]);
    out.write(__oracle_jsp_text[142]);
    // A comma is written between browse URL objects only while more URLs remain, so the array
    // literal ends without a trailing comma.
    if (browseUrls.hasMoreElements()) {
    out.write(__oracle_jsp_text[143]);
}
    out.write(__oracle_jsp_text[144]);

        }


    out.write(__oracle_jsp_text[145]);
 
          // Writes one alert per browse URL that lost parameters, showing the names in Vector's
          // string form, such as `[p3]`. Each alert runs as the script loads and sets
          // `g_bTruncationDone`, which is later passed to `fillInitValues`. Hashtable key order is
          // unspecified, so the alerts need not follow URL order.
          Enumeration e3 = htRemovedParams.keys();
          while (e3.hasMoreElements()) {
            WcrBrowseUrl browseUrl = (WcrBrowseUrl) e3.nextElement();
            Vector v = (Vector) htRemovedParams.get(browseUrl);
                
            if (! v.isEmpty())
            { 
    out.write(__oracle_jsp_text[146]);
    out.print(escapeJs(String.valueOf(v)) );
    out.write(__oracle_jsp_text[147]);
    out.print(escapeJs(browseUrl.getUrl()) );
    out.write(__oracle_jsp_text[148]);
            }
          }
      
    out.write(__oracle_jsp_text[149]);
    out.write(__oracle_jsp_text[150]);
    out.write(__oracle_jsp_text[151]);
     out.print(paramInputsMsg ); 
    out.write(__oracle_jsp_text[152]);
    out.write(__oracle_jsp_text[153]);
    out.write(__oracle_jsp_text[154]);
    out.write(__oracle_jsp_text[155]);
    out.print(checkMsg);
    out.write(__oracle_jsp_text[156]);
    out.print(checkMsg1);
    out.write(__oracle_jsp_text[157]);
    // The checkbox starts checked when the stored flag is on, which matches the div's first
    // visibility.
    if (parametrizeMe) {
    out.write(__oracle_jsp_text[158]);
}
    out.write(__oracle_jsp_text[159]);
    out.write(__oracle_jsp_text[160]);
    out.print(paramVisStyle);
    out.write(__oracle_jsp_text[161]);

      // The column headers come from the editor. Each row below reads `headers[0]` to `headers[5]`
      // by position, so the array needs at least six entries, in the column order of the row
      // markup.
      ProviderEditJsp.TableHeader[] headers = editor.getParametrizationHeaders(wctx);

      for (int i = 0; i < headers.length; i++) 
      {

    out.write(__oracle_jsp_text[162]);
    out.write(__oracle_jsp_text[163]);
     out.print(headers[i].getId());
    out.write(__oracle_jsp_text[164]);
     out.print(headers[i].getStyle()); 
    out.write(__oracle_jsp_text[165]);
     out.print(headers[i].getMessage()); 
    out.write(__oracle_jsp_text[166]);

      }

    out.write(__oracle_jsp_text[167]);

        // Rows are numbered from 0 in the order the browse URLs were written. The names built from
        // `row` therefore match the `idx` the helpers used for the selects and the handler
        // arguments.
        int row = 0;
        Enumeration e4 = vcCustomizables.elements();
        while (e4.hasMoreElements())
        {
          int count = 0;  // current header column

    out.write(__oracle_jsp_text[168]);
    out.write(__oracle_jsp_text[169]);

          // For row 0 the controls are `URLString-0`, `URL0Param`, `Customizable-0`,
          // `UserFriendlyName-0` and `DefaultValue-0`. `URL0Param` and `Customizable-0` must equal
          // the names the helpers gave the selects.
          String varURL = "URLString-" + row;
          String paramSelName = "URL" + row + "Param";
          String custName = "Customizable-" + row;
          String friendlyName = "UserFriendlyName-" + row;
          String defValueName = "DefaultValue-" + row;

    out.write(__oracle_jsp_text[170]);
    out.write(__oracle_jsp_text[171]);
     out.print(row); 
    out.write(__oracle_jsp_text[172]);
    out.write(__oracle_jsp_text[173]);
     out.print(headers[count++].getId()); 
    out.write(__oracle_jsp_text[174]);
     out.print(row); 
    out.write(__oracle_jsp_text[175]);
    out.write(__oracle_jsp_text[176]);
     out.print(varURL); 
    out.write(__oracle_jsp_text[177]);
     out.print(varURL); 
    out.write(__oracle_jsp_text[178]);
    out.write(__oracle_jsp_text[179]);
    out.write(__oracle_jsp_text[180]);
     out.print(headers[count++].getId()); 
    out.write(__oracle_jsp_text[181]);
     out.print(varURL); 
    out.write(__oracle_jsp_text[182]);
     out.print(varURL); 
    out.write(__oracle_jsp_text[183]);
    out.write(__oracle_jsp_text[184]);

          String paramNamesSel = (String) e4.nextElement();
          // A hidden label for the name select is written only when the row has a select.
          if (!paramNamesSel.equals("none"))
          {
    out.write(__oracle_jsp_text[185]);
     out.print(paramSelName); 
    out.write(__oracle_jsp_text[186]);
     out.print(paramSelName); 
    out.write(__oracle_jsp_text[187]);
          }

    out.write(__oracle_jsp_text[188]);
    out.write(__oracle_jsp_text[189]);
     out.print(headers[count++].getId()); 
    out.write(__oracle_jsp_text[190]);
     out.print(paramNamesSel); 
    out.write(__oracle_jsp_text[191]);
    out.write(__oracle_jsp_text[192]);
    out.write(__oracle_jsp_text[193]);

          // Reads the Customizable entry by row. `N/A` means there is no select, and therefore no
          // label.
          String custSel = String.valueOf(vcCustValues.elementAt(row));
          if (!custSel.equals("N/A"))
          {
    out.write(__oracle_jsp_text[194]);
     out.print(custName); 
    out.write(__oracle_jsp_text[195]);
     out.print(custName); 
    out.write(__oracle_jsp_text[196]);
          }

    out.write(__oracle_jsp_text[197]);
    out.write(__oracle_jsp_text[198]);
     out.print(headers[count++].getId()); 
    out.write(__oracle_jsp_text[199]);
     out.print(custSel); 
    out.write(__oracle_jsp_text[200]);
    out.write(__oracle_jsp_text[201]);
     out.print(friendlyName); 
    out.write(__oracle_jsp_text[202]);
     out.print(friendlyName); 
    out.write(__oracle_jsp_text[203]);
    out.write(__oracle_jsp_text[204]);
     out.print(headers[count++].getId()); 
    out.write(__oracle_jsp_text[205]);
     out.print(row); 
    out.write(__oracle_jsp_text[206]);
     out.print(paramSelName); 
    out.write(__oracle_jsp_text[207]);
     out.print(friendlyName); 
    out.write(__oracle_jsp_text[208]);
     out.print(friendlyName); 
    out.write(__oracle_jsp_text[209]);
    out.write(__oracle_jsp_text[210]);
     out.print(defValueName); 
    out.write(__oracle_jsp_text[211]);
     out.print(defValueName); 
    out.write(__oracle_jsp_text[212]);
    out.write(__oracle_jsp_text[213]);
     out.print(headers[count++].getId()); 
    out.write(__oracle_jsp_text[214]);
     out.print(row); 
    out.write(__oracle_jsp_text[215]);
     out.print(paramSelName); 
    out.write(__oracle_jsp_text[216]);
     out.print(defValueName); 
    out.write(__oracle_jsp_text[217]);
     out.print(defValueName); 
    out.write(__oracle_jsp_text[218]);
    out.write(__oracle_jsp_text[219]);

          row++;
        }

    // Closes the tables and runs `fillInitValues` with the form elements, the browse URL array and
    // the truncation flag.
    out.write(__oracle_jsp_text[220]);

        }

    out.write(__oracle_jsp_text[221]);
    out.write(__oracle_jsp_text[222]);

      } 

    // The closing chunk, which holds the noscript notice, is written only on the render path.
    out.write(__oracle_jsp_text[223]);
        } //end else 
      } // end else 
    } // end else 

    } catch (Throwable e) {
      // Clearing drops buffered partial output before the error is handled. A failure to clear is
      // ignored, so the original throwable still reaches handlePageException.
      try {
        if (out != null) out.clear();
      } catch (Exception clearException) {
      }
      pageContext.handlePageException(e);
    } finally {
      // Runs on every path that entered the try block, including errors, so the page context is
      // always given back.
      OracleJspRuntime.extraHandlePCFinally(pageContext, false);
      JspFactory.getDefaultFactory().releasePageContext(pageContext);
    }
  }

  /**
   * 224 text chunks, indexed in the order `_jspService` writes them.
   */
  private static final char __oracle_jsp_text[][]=new char[224][];
  static {
  // Runs once when the class loads. Any throwable is printed to standard error and is not
  // rethrown.
  try {
    __oracle_jsp_text[0] = ("\n").toCharArray();
    __oracle_jsp_text[1] = ("\n").toCharArray();
    __oracle_jsp_text[2] = ("\n").toCharArray();
    __oracle_jsp_text[3] = ("\n").toCharArray();
    __oracle_jsp_text[4] = ("\n\n").toCharArray();
    __oracle_jsp_text[5] = ("\n\n").toCharArray();
    __oracle_jsp_text[6] = ("\n<script language=\"Javascript1.1\" src=\"").toCharArray();
    __oracle_jsp_text[7] = ("\"></script>\n<STYLE TYPE=\"text/css\">\n\n  .OraTableBorder { border : #CCCC99  1px solid ; } \n\n  .OraTableColumnHeader { \n    font-family: Arial, Helvetica, Geneva, sans-serif; \n    font-size:10pt; font-weight:bold; \n    text-align:center; \n    background-color:#cccc99; \n    color:#336699;\n  }\n\n  .OraTableCellText {\n    font-family:Arial, Helvetica, Geneva, sans-serif; \n    font-size:10pt; \n    background-color:#f7f7e7; \n    color:#000000;\n  }\n \n  .OraTableCellTextBand {\n    font-family:Arial, Helvetica, Geneva, sans-serif; \n    font-size:10pt; \n    background-color:#ffffff; \n    color:#000000;\n  }\n\n</STYLE>\n\n").toCharArray();
    __oracle_jsp_text[8] = ("\n").toCharArray();
    __oracle_jsp_text[9] = ("\n").toCharArray();
    __oracle_jsp_text[10] = ("\n\n").toCharArray();
    __oracle_jsp_text[11] = ("\n  <input type=\"hidden\" name=\"").toCharArray();
    __oracle_jsp_text[12] = ("\" value=\"").toCharArray();
    __oracle_jsp_text[13] = ("\"/>\n").toCharArray();
    __oracle_jsp_text[14] = ("\n\n<tr>\n  <td>\n\n    ").toCharArray();
    __oracle_jsp_text[15] = ("\n    ").toCharArray();
    __oracle_jsp_text[16] = ("\n    ").toCharArray();
    __oracle_jsp_text[17] = ("\n    ").toCharArray();
    __oracle_jsp_text[18] = ("\n").toCharArray();
    // Inline script. `getDiv` finds the `parametrize` div through document.layers, document.all or
    // getElementById. `showParametrize` shows or hides the div, or alerts and flips the checkbox
    // back when the div is not found. Enter launches the studio from the URL box and submits OK
    // from the property fields.
    __oracle_jsp_text[19] = ("\n\n<script language=\"Javascript1.1\">\n\n  // These values handle Netscape\n  var g_divAppear = 'visible';\n  var g_divDisappear = 'hidden';\n\n  if (document.layers) \n  {\n    g_divAppear = 'show';\n    g_divDisappear = 'hide';\n  }\n\n  // Both Netscape and IE handle layers differently, and have different\n  // syntax for handling their behavior when it comes to handling layer\n  // attributes. \n\n  // So whereas IE uses 'show' and 'hide,' Netscape uses 'visible' and \n  // 'hidden'. So we check and assign the appropriate values beforehand.\n  function getDiv(p_divId)\n  {\n    if (document.layers) \n      return document.layers[p_divId];\n    else if (document.all)\n      return document.all(p_divId).style;\n    else if (document.getElementById) \n      return document.getElementById(p_divId).style;\n  }\n\n  function showParametrize(p_cbParametrize)\n  {\n    var l_div = getDiv('parametrize');\n    if (l_div == null) {\n\n      // What was the action taken for?\n      var l_msg = p_cbParametrize.checked ? \n        \"").toCharArray();
    __oracle_jsp_text[20] = ("\" :\n        \"").toCharArray();
    // The studio link printed after this chunk becomes the form action.
    __oracle_jsp_text[21] = ("\";\n\n      // Alert user that hiding / showing is not \n      // supported in the current browser.\n      alert(l_msg + ' ' + navigator.appName + ' ' + navigator.appVersion);\n\n      // Revert check box back to what it was before\n      p_cbParametrize.checked = !p_cbParametrize.checked;\n      return;\n    }\n\n    if (p_cbParametrize.checked == true) {\n      l_div.visibility = g_divAppear;\n    } else {\n      l_div.visibility = g_divDisappear;\n    }\n  }\n\n  function isEnter(event)\n  {\n    var code = 0;\n    if(document.layers)  \n      //NS4     \n      code = event.which;\n    else \n      code = event.keyCode;\n    \n    if(code==13) return true;\n    else return false;\n  }\n\n  function checkEnterForLaunch(event) \n  { if (isEnter(event)) launchStudio(); }\n\n  function checkEnterForOK(event)\n  { if (isEnter(event)) doSubmit('OK'); }\n\n  function launchStudio()\n  {\n    // Submit to our application\n    document.custform.action='").toCharArray();
    __oracle_jsp_text[22] = ("';\n\n    // remember the url entered by setting it in the return url, \n    // remember to escape it.\n    var l_url = document.custform.").toCharArray();
    __oracle_jsp_text[23] = (";\n    if (l_url != null) {\n      if (l_url.value == ''        || \n          l_url.value == 'http://' || \n          l_url.value == 'https://') {\n        window.alert(\"").toCharArray();
    // A valid URL is added, escaped, to the return URL before the form is submitted.
    __oracle_jsp_text[24] = ("\");\n        return;\n      }\n      document.custform._orawcs_editPageUrl.value += \n        '&_orawcs_urlLocation=' + escape(l_url.value);\n    }\n    // Send it off\n    document.custform.submit();\n  }\n\n</script>\n").toCharArray();
    __oracle_jsp_text[25] = ("\n\n    ").toCharArray();
    __oracle_jsp_text[26] = ("\n    ").toCharArray();
    __oracle_jsp_text[27] = ("\n    ").toCharArray();
    __oracle_jsp_text[28] = ("\n    ").toCharArray();
    __oracle_jsp_text[29] = ("\n    ").toCharArray();
    __oracle_jsp_text[30] = ("\n\n").toCharArray();
    __oracle_jsp_text[31] = ("\n\n    <a name=\"rebind\"></a>\n    <table summary=\"\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\n\n      ").toCharArray();
    __oracle_jsp_text[32] = ("\n      <tr>\n        <td class=\"OraHeaderSub\" height=\"25\" width=\"30%\">").toCharArray();
    __oracle_jsp_text[33] = ("</td>\n        <td class=\"OraGlobalButtonText\" colspan=\"6\" width=\"0%\">\n          <div align=\"right\"></div>\n        </td>\n      </tr>\n\n      ").toCharArray();
    __oracle_jsp_text[34] = ("\n      <tr>\n        <td height=\"1\" bgcolor=\"#CCCC99\" colspan=\"3\">\n        ").toCharArray();
    __oracle_jsp_text[35] = ("\n        </td>\n      </tr>\n\n      ").toCharArray();
    __oracle_jsp_text[36] = ("\n      <tr>\n        <td class=\"OraInstructionText\" colspan=\"3\">\n          <p>\n            ").toCharArray();
    __oracle_jsp_text[37] = ("\n          </p>\n          <br>\n        </td>\n      </tr>\n\n    ").toCharArray();
    __oracle_jsp_text[38] = ("\n\n    ").toCharArray();
    __oracle_jsp_text[39] = ("\n\n      <tr>\n        <td>\n          <table border=\"0\" cellpadding=\"0\" cellspacing=\"0\">\n            <tr>\n              <td class=\"OraInstructionText\" width=\"30%\">\n                <label for=\"").toCharArray();
    __oracle_jsp_text[40] = ("\">\n                  ").toCharArray();
    __oracle_jsp_text[41] = (":&nbsp;&nbsp;\n                </label>\n              </td>\n              <td>\n                <input type=\"text\" size=\"54\"\n                  id=\"").toCharArray();
    __oracle_jsp_text[42] = ("\" \n                  name=\"").toCharArray();
    __oracle_jsp_text[43] = ("\" \n                  value=\"").toCharArray();
    __oracle_jsp_text[44] = ("\" \n                  onKeyPress=\"checkEnterForLaunch(event)\" />\n                <input type=\"hidden\" \n                  name=\"").toCharArray();
    __oracle_jsp_text[45] = ("\"\n                  value=\"").toCharArray();
    __oracle_jsp_text[46] = ("\" \n                  onKeyPress=\"checkEnterForLaunch(event)\" />\n              </td>\n              <td>\n                <input type=\"button\" value=\"").toCharArray();
    __oracle_jsp_text[47] = ("\" \n                       onClick=\"launchStudio()\">\n              </td>\n            </tr>\n          </table>\n        </td>\n      </tr>\n      ").toCharArray();
    __oracle_jsp_text[48] = ("\n    </table>\n    <br>\n").toCharArray();
    __oracle_jsp_text[49] = (" \n\n    ").toCharArray();
    __oracle_jsp_text[50] = ("\n    ").toCharArray();
    __oracle_jsp_text[51] = ("\n\n      ").toCharArray();
    __oracle_jsp_text[52] = ("\n      ").toCharArray();
    __oracle_jsp_text[53] = ("\n      ").toCharArray();
    __oracle_jsp_text[54] = ("\n      ").toCharArray();
    __oracle_jsp_text[55] = ("\n      ").toCharArray();
    __oracle_jsp_text[56] = ("\n\n").toCharArray();
    __oracle_jsp_text[57] = ("\n\n    <a name=\"properties\"></a>\n    <table summary=\"\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\n      <tr>\n        <td class=\"OraHeaderSub\" height=\"25\" width=\"25%\">").toCharArray();
    __oracle_jsp_text[58] = ("</td>\n        <td class=\"OraGlobalButtonText\" colspan=\"6\" width=\"0%\">\n          <div align=\"right\"></div>\n        </td>\n      </tr>\n      <tr>\n        <td height=\"1\" bgcolor=\"#CCCC99\" colspan=\"2\">\n        ").toCharArray();
    __oracle_jsp_text[59] = ("\n        </td>\n      </tr>\n      <tr>\n        <td class=\"OraInstructionText\" colspan=\"2\">\n          <p>").toCharArray();
    __oracle_jsp_text[60] = ("</p><br>\n        </td>\n      </tr>\n\n      ").toCharArray();
    __oracle_jsp_text[61] = ("\n\n      ").toCharArray();
    __oracle_jsp_text[62] = ("\n      <tr>\n        <label>\n          <td class=\"OraInstructionText\">\n            ").toCharArray();
    __oracle_jsp_text[63] = (":&nbsp;&nbsp;\n          </td>\n          <td>\n          ").toCharArray();
    __oracle_jsp_text[64] = ("\n          ").toCharArray();
    __oracle_jsp_text[65] = ("\n            ").toCharArray();
    __oracle_jsp_text[66] = ("\n          ").toCharArray();
    __oracle_jsp_text[67] = ("\n            ").toCharArray();
    __oracle_jsp_text[68] = ("\n            ").toCharArray();
    __oracle_jsp_text[69] = ("\n              <select name=\"").toCharArray();
    __oracle_jsp_text[70] = ("\" size=\"1\">\n                ").toCharArray();
    // The true/false select submits `on` or `off`; whichever option matches the default is listed
    // first and selected.
    __oracle_jsp_text[71] = ("\n                  <option selected value=\"on\">true</option>\n                  <option value=\"off\">false</option>\n                ").toCharArray();
    __oracle_jsp_text[72] = ("\n                  <option selected value=\"off\">false</option>\n                  <option value=\"on\">true</option>            \n                ").toCharArray();
    __oracle_jsp_text[73] = ("\n              </select>\n            ").toCharArray();
    __oracle_jsp_text[74] = ("\n            ").toCharArray();
    __oracle_jsp_text[75] = ("\n\n               <select name=\"").toCharArray();
    __oracle_jsp_text[76] = ("\" size=\"1\">\n                 ").toCharArray();
    __oracle_jsp_text[77] = ("\n                       <option selected value=\"").toCharArray();
    __oracle_jsp_text[78] = ("\">").toCharArray();
    __oracle_jsp_text[79] = ("</option>\n                     ").toCharArray();
    __oracle_jsp_text[80] = ("\n                        <option value=\"").toCharArray();
    __oracle_jsp_text[81] = ("\">").toCharArray();
    __oracle_jsp_text[82] = ("</option>\n                     ").toCharArray();
    __oracle_jsp_text[83] = ("\n                </select>\n            ").toCharArray();
    __oracle_jsp_text[84] = ("\n              ").toCharArray();
    __oracle_jsp_text[85] = ("\n              <input type=\"text\" value=\"").toCharArray();
    __oracle_jsp_text[86] = ("\"\n                     name=\"").toCharArray();
    __oracle_jsp_text[87] = ("\" \n                     onKeyPress=\"checkEnterForOK(event)\"/>\n            ").toCharArray();
    __oracle_jsp_text[88] = ("\n          ").toCharArray();
    __oracle_jsp_text[89] = ("\n\n          ").toCharArray();
    __oracle_jsp_text[90] = ("\n          ").toCharArray();
    __oracle_jsp_text[91] = ("\n    \n              &nbsp;&nbsp;\n              <font class=\"OraInstructionText\">").toCharArray();
    __oracle_jsp_text[92] = ("</font>\n              ").toCharArray();
    __oracle_jsp_text[93] = ("\n         \n            ").toCharArray();
    __oracle_jsp_text[94] = ("\n              &nbsp;&nbsp;\n              <font class=\"OraInstructionText\">").toCharArray();
    __oracle_jsp_text[95] = ("</font>\n            ").toCharArray();
    __oracle_jsp_text[96] = ("\n          ").toCharArray();
    __oracle_jsp_text[97] = ("\n          </td>\n        </label>\n      </tr>\n    ").toCharArray();
    __oracle_jsp_text[98] = ("\n  </table>\n").toCharArray();
    __oracle_jsp_text[99] = ("\n<br>\n").toCharArray();
    __oracle_jsp_text[100] = ("\n      ").toCharArray();
    __oracle_jsp_text[101] = ("\n\n      ").toCharArray();
    __oracle_jsp_text[102] = ("\n      ").toCharArray();
    __oracle_jsp_text[103] = ("\n      ").toCharArray();
    __oracle_jsp_text[104] = ("\n      ").toCharArray();
    __oracle_jsp_text[105] = ("\n      ").toCharArray();
    __oracle_jsp_text[106] = ("\n      ").toCharArray();
    __oracle_jsp_text[107] = ("\n").toCharArray();
    __oracle_jsp_text[108] = ("\n  <a name=\"edit parameters\"></a>\n  <table summary=\"\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\n    <tr>\n      <td class=\"OraHeaderSub\" height=\"25\" width=\"25%\">").toCharArray();
    __oracle_jsp_text[109] = ("</td>\n      <td class=\"OraGlobalButtonText\" colspan=\"6\" width=\"0%\">\n        <div align=\"right\"></div>\n      </td>\n    </tr>\n    <tr>\n      <td height=\"1\" bgcolor=\"#CCCC99\" colspan=\"2\">\n      ").toCharArray();
    __oracle_jsp_text[110] = ("\n      </td>\n    </tr>\n    <tr>\n      <td class=\"OraInstructionText\" colspan=\"2\">\n        <p>").toCharArray();
    __oracle_jsp_text[111] = ("</p><br>\n      </td>\n    </tr>\n\n  ").toCharArray();
    __oracle_jsp_text[112] = ("\n    <tr>\n      <td>").toCharArray();
    __oracle_jsp_text[113] = (":&nbsp;&nbsp; </td>\n      <td>\n        <input type=\"text\" value=\"").toCharArray();
    __oracle_jsp_text[114] = ("\"\n               name=\"").toCharArray();
    __oracle_jsp_text[115] = ("\"\n               onKeyPress=\"checkEnterForOK(event)\"/>\n      </td>\n    </tr>\n  ").toCharArray();
    __oracle_jsp_text[116] = ("\n  </table>\n  <br>\n").toCharArray();
    __oracle_jsp_text[117] = ("\n").toCharArray();
    __oracle_jsp_text[118] = ("\n\n      ").toCharArray();
    __oracle_jsp_text[119] = ("\n      ").toCharArray();
    __oracle_jsp_text[120] = ("\n      ").toCharArray();
    __oracle_jsp_text[121] = ("\n      ").toCharArray();
    __oracle_jsp_text[122] = ("\n      ").toCharArray();
    __oracle_jsp_text[123] = ("\n\n").toCharArray();
    __oracle_jsp_text[124] = ("\n\n  ").toCharArray();
    __oracle_jsp_text[125] = ("\n  ").toCharArray();
    __oracle_jsp_text[126] = ("\n  ").toCharArray();
    __oracle_jsp_text[127] = ("\n  ").toCharArray();
    // Opens the global `g_arrBrowseUrls` array that the per-URL and per-parameter chunks fill in.
    __oracle_jsp_text[128] = ("\n\n<script language=\"Javascript1.1\">\n\n  // Global boolean tracking whether truncation was done on the parameters\n  var g_bTruncationDone = false;\n\n  // Global javascript array variable\n  var g_arrBrowseUrls = new Array( ").toCharArray();
    __oracle_jsp_text[129] = ("\n\n      new obj_BrowseUrl('").toCharArray();
    __oracle_jsp_text[130] = ("', \n        ").toCharArray();
    __oracle_jsp_text[131] = ("\n        ").toCharArray();
    __oracle_jsp_text[132] = ("\n\nnew Array( ").toCharArray();
    __oracle_jsp_text[133] = (",").toCharArray();
    __oracle_jsp_text[134] = ("\n\n    new obj_UrlParam('").toCharArray();
    __oracle_jsp_text[135] = ("', \n                     '").toCharArray();
    __oracle_jsp_text[136] = ("', \n                     ").toCharArray();
    __oracle_jsp_text[137] = (",\n                     ").toCharArray();
    __oracle_jsp_text[138] = (",\n                     '").toCharArray();
    __oracle_jsp_text[139] = ("')\n\n    ").toCharArray();
    __oracle_jsp_text[140] = ("\n)\n").toCharArray();
    __oracle_jsp_text[141] = ("\n      )\n\n      ").toCharArray();
    __oracle_jsp_text[142] = ("\n      ").toCharArray();
    __oracle_jsp_text[143] = (",").toCharArray();
    __oracle_jsp_text[144] = ("\n\n  ").toCharArray();
    __oracle_jsp_text[145] = ("\n  );\n\n  ").toCharArray();
    // Removed-parameter alert. It is followed by setting `g_bTruncationDone` to true.
    __oracle_jsp_text[146] = ("\n        alert('Not enough Portlet Parameters defined to include '+\n              'Parameter(s) ").toCharArray();
    __oracle_jsp_text[147] = (" \\nof URL [").toCharArray();
    __oracle_jsp_text[148] = ("] '+\n              '\\nIncrease the number of parameters in Portlet '+\n              'Definition or remove Parameter from Clipping.');\n\n        // Truncation has been done because of insufficient params\n        g_bTruncationDone = true;\n      ").toCharArray();
    __oracle_jsp_text[149] = ("\n  \n</script>\n").toCharArray();
    __oracle_jsp_text[150] = ("\n\n  <a name=\"parametrize edit parameters\"></a>\n  <table summary=\"\" border=\"0\" cellspacing=\"0\" cellpadding=\"0\">\n\n    ").toCharArray();
    __oracle_jsp_text[151] = ("\n    <tr>\n      <td class=\"OraHeaderSub\" height=\"25\" width=\"30%\">").toCharArray();
    __oracle_jsp_text[152] = ("</td>\n      <td class=\"OraGlobalButtonText\" colspan=\"6\" width=\"0%\">\n        <div align=\"right\"></div>\n      </td>\n    </tr>\n\n    ").toCharArray();
    __oracle_jsp_text[153] = ("\n    <tr>\n      <td height=\"1\" bgcolor=\"#CCCC99\" colspan=\"3\">\n      ").toCharArray();
    __oracle_jsp_text[154] = ("\n      </td>\n    </tr>\n\n    ").toCharArray();
    __oracle_jsp_text[155] = ("\n    <tr>\n      <td class=\"OraInstructionText\" colspan=\"3\">\n        <p>\n          ").toCharArray();
    __oracle_jsp_text[156] = ("\n        </p>\n        <br>\n      </td>\n    </tr>\n    <tr>\n      <td class=\"OraInstructionText\">\n\n        <label>").toCharArray();
    // The checkbox sends `true` when checked, which the save path turns into the stored flag.
    __oracle_jsp_text[157] = (": &nbsp;\n          <input type=checkbox name=\"_orawcs_parametrizeme\" value=\"true\" \n            ").toCharArray();
    __oracle_jsp_text[158] = (" checked ").toCharArray();
    __oracle_jsp_text[159] = ("\n               onclick=\"showParametrize(this)\"/>\n        </label>\n\n        ").toCharArray();
    __oracle_jsp_text[160] = ("\n        <div id=\"parametrize\" style=\"").toCharArray();
    __oracle_jsp_text[161] = ("\">\n\n          <table cellpadding=\"1\" cellspacing=\"0\" border=\"1\" width=\"100%\">\n            <tr>\n              ").toCharArray();
    __oracle_jsp_text[162] = ("\n\n              ").toCharArray();
    __oracle_jsp_text[163] = ("\n              <th id=\"").toCharArray();
    __oracle_jsp_text[164] = ("\" ").toCharArray();
    __oracle_jsp_text[165] = (" \n                  class=\"OraTableColumnHeader\">\n                &nbsp;").toCharArray();
    __oracle_jsp_text[166] = ("&nbsp;\n              </th>\n\n              ").toCharArray();
    __oracle_jsp_text[167] = ("\n            </tr>\n\n            ").toCharArray();
    __oracle_jsp_text[168] = ("\n              ").toCharArray();
    __oracle_jsp_text[169] = ("\n\n<tr>\n\n  ").toCharArray();
    __oracle_jsp_text[170] = ("\n\n  ").toCharArray();
    __oracle_jsp_text[171] = ("\n  <input type=\"hidden\" name=\"URLSubmit").toCharArray();
    __oracle_jsp_text[172] = ("\" value=\"\">\n\n  ").toCharArray();
    __oracle_jsp_text[173] = ("\n  <td headers=\"").toCharArray();
    __oracle_jsp_text[174] = ("\" class=\"OraTableCellText\">\n    <center>").toCharArray();
    __oracle_jsp_text[175] = ("</center>\n  </td>\n\n  ").toCharArray();
    __oracle_jsp_text[176] = ("\n  <div style=\"display:none;\">\n    <label for=\"").toCharArray();
    __oracle_jsp_text[177] = ("\">").toCharArray();
    __oracle_jsp_text[178] = ("</label>\n  </div>\n\n  ").toCharArray();
    __oracle_jsp_text[179] = ("\n  ").toCharArray();
    __oracle_jsp_text[180] = ("\n  <td headers=\"").toCharArray();
    __oracle_jsp_text[181] = ("\" class=\"OraTableCellText\" \n    size=40>\n    <input type=text maxLength=256 size=40 contenteditable=false readonly\n           name=\"").toCharArray();
    __oracle_jsp_text[182] = ("\" id=\"").toCharArray();
    __oracle_jsp_text[183] = ("\" value=\"\"/>\n  </td>\n\n  ").toCharArray();
    __oracle_jsp_text[184] = ("\n  ").toCharArray();
    __oracle_jsp_text[185] = ("\n  <div style=\"display:none;\">\n    <label for=\"").toCharArray();
    __oracle_jsp_text[186] = ("\">").toCharArray();
    __oracle_jsp_text[187] = ("</label>\n  </div>\n  ").toCharArray();
    __oracle_jsp_text[188] = ("\n\n  ").toCharArray();
    __oracle_jsp_text[189] = ("\n  <td headers=\"").toCharArray();
    __oracle_jsp_text[190] = ("\" class=\"OraTableCellText\">\n    <center>").toCharArray();
    __oracle_jsp_text[191] = ("</center>\n  </td>\n\n  ").toCharArray();
    __oracle_jsp_text[192] = ("\n  ").toCharArray();
    __oracle_jsp_text[193] = ("\n  ").toCharArray();
    __oracle_jsp_text[194] = ("\n  <div style=\"display:none;\">\n    <label for=\"").toCharArray();
    __oracle_jsp_text[195] = ("\">").toCharArray();
    __oracle_jsp_text[196] = ("</label>\n  </div>\n  ").toCharArray();
    __oracle_jsp_text[197] = ("\n\n  ").toCharArray();
    __oracle_jsp_text[198] = ("\n  <td headers=\"").toCharArray();
    __oracle_jsp_text[199] = ("\" class=\"OraTableCellText\">\n    <center>").toCharArray();
    __oracle_jsp_text[200] = ("</center>\n  </td>\n\n  ").toCharArray();
    __oracle_jsp_text[201] = ("\n  <div style=\"display:none;\">\n    <label for=\"").toCharArray();
    __oracle_jsp_text[202] = ("\">").toCharArray();
    __oracle_jsp_text[203] = ("</label>\n  </div>\n\n  ").toCharArray();
    __oracle_jsp_text[204] = ("\n  <td headers=\"").toCharArray();
    // The friendly-name box calls `updateName` with the row number, the row's parameter-name
    // select and itself. Its onChange returns the result of that call.
    __oracle_jsp_text[205] = ("\" class=\"OraTableCellText\">\n    <input type=text maxLength=24 size=10 value=\"\"\n      onChange=\"return updateName(document.custform.elements, \n                                  g_arrBrowseUrls, \n                                  ").toCharArray();
    __oracle_jsp_text[206] = (", \n                                  document.custform.").toCharArray();
    __oracle_jsp_text[207] = (", \n                                  this)\"\n      id=\"").toCharArray();
    __oracle_jsp_text[208] = ("\"\n      name=\"").toCharArray();
    __oracle_jsp_text[209] = ("\"/>\n  </td>\n\n  ").toCharArray();
    __oracle_jsp_text[210] = ("\n  <div style=\"display:none;\">\n    <label for=\"").toCharArray();
    __oracle_jsp_text[211] = ("\">").toCharArray();
    __oracle_jsp_text[212] = ("</label>\n  </div>\n\n  ").toCharArray();
    __oracle_jsp_text[213] = ("\n  <td headers=\"").toCharArray();
    // The default-value box calls `updateValue` with the same arguments as the friendly-name box.
    __oracle_jsp_text[214] = ("\" class=\"OraTableCellText\">\n    <input type=text maxLength=24 size=10 value=\"\"\n      onChange=\"updateValue(document.custform.elements, g_arrBrowseUrls, \n                            ").toCharArray();
    __oracle_jsp_text[215] = (", \n                            document.custform.").toCharArray();
    __oracle_jsp_text[216] = (",\n                            this)\"\n      id=\"").toCharArray();
    __oracle_jsp_text[217] = ("\" name=\"").toCharArray();
    __oracle_jsp_text[218] = ("\"/>\n  </td>\n</tr>\n").toCharArray();
    __oracle_jsp_text[219] = ("\n            ").toCharArray();
    // Closes the parametrization table and its div, then starts the client-side state with
    // `fillInitValues`.
    __oracle_jsp_text[220] = ("\n\n          </table>\n        </div>\n      </td>\n    </tr>\n  </table>\n\n  <script language=\"Javascript1.1\">\n    // Start things off with an init\n    fillInitValues(document.custform.elements, \n                   g_arrBrowseUrls, \n                   g_bTruncationDone);\n  </script>\n\n").toCharArray();
    __oracle_jsp_text[221] = ("\n").toCharArray();
    __oracle_jsp_text[222] = ("\n\n    ").toCharArray();
    __oracle_jsp_text[223] = ("\n\n    <noscript>\n      This product requires use of a browser that supports JavaScript 1.1, \n      and that you run with scripting enabled.\n    </noscript>\n\n  </td>\n</tr>\n").toCharArray();
  } catch (Throwable e) {
  System.err.println(e);
  }
  }
}
