/*
 * Fetches the help JSPs of the provider and the Studio through the shared test server, then checks
 * the parsed pages for their language attribute, title and count of task items or headings. The
 * locale comes from the _locale query parameter, and the Studio topic comes from _orawcs_action.
 */
package _htdocs._wcprovider._jsp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import oracle.portal.wcs.TestServer;

import org.jsoup.nodes.Document;
import org.junit.Test;

public class HelpPagesTest
{
  @Test
  public void editHelpListsItsTasksWithoutTheirNumbers() throws Exception
  {
    Document help = TestServer.get(TestServer.app("/htdocs/wcprovider/jsp/help.jsp?_locale=en_US")).parse();
    // The en_US locale is expected to come out as the hyphenated language tag en-US.
    assertEquals("en-US", help.select("html").attr("lang"));
    assertEquals("Editing a Web Clipping portlet", help.title());
    assertEquals(4, help.select("ol li").size());
    assertTrue(help.select("ol li").first().text().startsWith("To select a section"));
    assertTrue(help.text().contains("OK saves your changes") && help.text().contains("Related Topics")
               && help.text().contains("Back to top"));
  }

  @Test
  public void showHelpIsTheShowModesHelp() throws Exception
  {
    Document help = TestServer.get(TestServer.app("/htdocs/wcprovider/jsp/helpPage.jsp?_locale=en")).parse();
    assertEquals("en", help.select("html").attr("lang"));
    assertEquals("Viewing a Web Clipping portlet", help.title());
    assertEquals(2, help.select("ol li").size());
  }

  @Test
  public void studioHelpShowsTheButtonsUnderItsSecondTask() throws Exception
  {
    Document help = TestServer.get(TestServer.app("/htdocs/wcstudio/jsp/help.jsp?_orawcs_action=browse&_locale=en_US")).parse();
    assertEquals("Browsing in the Web Clipping Studio", help.title());
    // The browse help of the Studio lays out its tasks as p.h3 paragraphs, and three of them are
    // expected.
    assertEquals(3, help.select("p.h3").size());
    assertTrue(help.select("p.h3").get(1).text().startsWith("2) Use the toolbar buttons"));
    assertEquals(2, help.select("table tr").size());
    assertEquals("Cancel", help.select("table tr td b").first().text());

    // An action with no help topic still gives a page, with no task headings but with the related
    // topics part.
    Document unknown = TestServer.get(TestServer.app("/htdocs/wcstudio/jsp/help.jsp?_orawcs_action=nothing")).parse();
    assertEquals(0, unknown.select("p.h3").size());
    assertTrue(unknown.text().contains("Related Topics"));
  }
}
