/*
 * Wraps a portal's HTTP request to a provider page together with the PortletRenderRequest the
 * portal stores in it. From these it derives the locale, the mode and the ClippingKey of this
 * instance and user. getClippingDef looks that key up in the repository WcProviderEngine holds, so
 * the repository must be set before it is called.
 */
package oracle.portal.wcs.client;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

import oracle.portal.provider.v2.render.PortletRenderRequest;
import oracle.portal.wcs.ClippingKey;
import oracle.portal.wcs.WcException;
import oracle.portal.wcs.engine.WcProviderEngine;
import oracle.portal.wcs.repository.ClippingDef;
import oracle.portal.wcs.util.LocaleUtil;
import oracle.webdb.wcs.provider.WcUrlSvcPortletDefinition;

/**
 * A portal's request to a provider page: the portlet instance, the user and the mode.
 */
public class WcProviderRequestContext
{
  private final HttpServletRequest request;
  private final PortletRenderRequest renderRequest;

  public WcProviderRequestContext(HttpServletRequest request)
  {
    this.request = request;
    // Null when the attribute is absent; the key, mode and clipping methods all need it.
    this.renderRequest = (PortletRenderRequest) request.getAttribute(PortletRenderRequest.REQUEST_ATTRIBUTE);
  }

  public HttpServletRequest getRequest()
  {
    return request;
  }

  public Locale getLocale()
  {
    String locale = request.getParameter("_locale");
    // A _locale parameter wins over the browser's locale; for example fr_CA gives French, Canada.
    return locale == null ? request.getLocale() : LocaleUtil.parseLocale(locale);
  }

  public PortletRenderRequest getPortletRenderRequest()
  {
    return renderRequest;
  }

  public String getParameter(String name)
  {
    return request.getParameter(name);
  }

  public ClippingKey getClippingKey()
  {
    // Migrated URL Services portlets use the provider urlservices, with their clip id as both
    // portlet id and instance name.
    if (renderRequest.getPortletDefinition() instanceof WcUrlSvcPortletDefinition)
    {
      String clipId = ((WcUrlSvcPortletDefinition) renderRequest.getPortletDefinition()).getClipId();
      return new ClippingKey("urlservices", clipId, clipId, renderRequest.getUser().getName());
    }
    return new ClippingKey(renderRequest.getProviderId(), String.valueOf(renderRequest.getPortletDefinition().getId()),
                           renderRequest.getPortletInstanceName(), renderRequest.getUser().getName());
  }

  public boolean isEditDefault()
  {
    return renderRequest.getMode() == PortletRenderRequest.EDIT_DEFAULTS_MODE;
  }

  public ClippingDef getClippingDef() throws WcException
  {
    return WcProviderEngine.getRepository().getClippingDef(getClippingKey());
  }
}
