/*
 * Builds a select element on jsoup: the name, id and onchange are attributes, and OptionTag
 * elements are appended as children. toString renders it all, with jsoup escaping.
 */
package oracle.portal.wcs.util.html;

import org.jsoup.nodes.Element;

/**
 * A <select> element; toString() is its HTML, escaped by jsoup.
 */
public class SelectTag
{
  private final Element select = new Element("select");

  public SelectTag(String name, String id)
  {
    select.attr("name", name).attr("id", id);
  }

  public void setOnChange(String onChange)
  {
    select.attr("onchange", onChange);
  }

  public void add(OptionTag option)
  {
    select.appendChild(option.getElement());
  }

  public String getName()
  {
    return select.attr("name");
  }

  /**
   * The output includes the select tag itself and its options in the order they were added.
   */
  public String toString()
  {
    return select.outerHtml();
  }
}
