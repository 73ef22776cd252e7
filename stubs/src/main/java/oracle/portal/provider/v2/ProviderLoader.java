/*
 * Stand-in for the Portal Developer Kit (PDK) of the portal, the host program
 * that calls this provider. The real kit is not available; this class has only
 * what the provider calls.
 */
package oracle.portal.provider.v2;

import java.util.Vector;

import javax.servlet.ServletContext;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Reads, once, the single provider of WEB-INF/providers/webClipping/provider.xml:
 * each <portlet class="..."> is an instance of that class whose children set it
 * up, inputParameter through addInputParameter, any other element x through setX(String).
 */
public class ProviderLoader
{
  private final ProviderInstance provider;

  public static synchronized ProviderLoader getInstance(ServletContext context) throws Exception
  {
    ProviderLoader loader = (ProviderLoader) context.getAttribute(ProviderLoader.class.getName());
    if (loader == null)
    {
      loader = new ProviderLoader(context);
      context.setAttribute(ProviderLoader.class.getName(), loader);
    }
    return loader;
  }

  private ProviderLoader(ServletContext context) throws Exception
  {
    Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder()
      .parse(context.getResourceAsStream("/WEB-INF/providers/webClipping/provider.xml"));
    Vector portlets = new Vector();
    NodeList list = doc.getElementsByTagName("portlet");
    for (int i = 0; i < list.getLength(); i++)
    {
      Element portlet = (Element) list.item(i);
      PortletDefinition pdef = (PortletDefinition) Class.forName(portlet.getAttribute("class")).newInstance();
      for (Node n = portlet.getFirstChild(); n != null; n = n.getNextSibling())
      {
        if (n.getNodeType() != Node.ELEMENT_NODE)
          continue;
        String name = n.getNodeName();
        String value = n.getTextContent().trim();
        if (name.equals("inputParameter"))
          pdef.addInputParameter(new ParameterDefinition(value));
        else
          pdef.getClass().getMethod("set" + Character.toUpperCase(name.charAt(0)) + name.substring(1), String.class)
            .invoke(pdef, value);
      }
      portlets.add(pdef);
    }
    provider = new ProviderInstance(doc.getDocumentElement().getAttribute("id"), portlets);
  }

  public ProviderInstance getProviderInstance(String id, boolean b)
  {
    return provider;
  }
}
