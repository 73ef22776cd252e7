package oracle.portal.wcs.util.html;

import org.jsoup.nodes.Element;

/**
 * An <option> of a SelectTag; jsoup escapes its text and value.
 */
public class OptionTag
{
  private final Element option = new Element("option");

  public OptionTag(int value, String text)
  {
    this(String.valueOf(value), text);
  }

  public OptionTag(String value, String text)
  {
    option.attr("value", value).text(text);
  }

  public void setSelected(boolean selected)
  {
    option.attr("selected", selected);
  }

  Element getElement()
  {
    return option;
  }
}
