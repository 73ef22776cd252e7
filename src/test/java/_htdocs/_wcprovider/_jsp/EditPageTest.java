/*
 * Drives the edit page of the clipping portlet end to end. Definitions are put straight into the
 * engine's repository, the page is fetched through a browser session, its forms are submitted with
 * press, and the result is checked in the repository or through ShowPageTest.show. The cases cover
 * the page shown without a definition, OK, Cancel and Apply on properties, timeout bounds,
 * per-user encrypted values, binding parameters to portlet inputs in Edit Defaults, and reverting
 * definitions. Each test uses its own instance name, e0 to e6, so the rows it writes stay apart
 * from the other tests' rows.
 */
package _htdocs._wcprovider._jsp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Enumeration;
import java.util.Vector;

import oracle.portal.wcs.ClippingKey;
import oracle.portal.wcs.TestServer;
import oracle.portal.wcs.engine.WcProviderEngine;
import oracle.portal.wcs.repository.ClippingDef;
import oracle.portal.wcs.repository.NoClipDefFoundException;
import oracle.portal.wcs.repository.WcRepository;
import oracle.portal.wcs.repository.WcrBrowseUrl;
import oracle.portal.wcs.repository.WcrUrlParameter;

import org.jsoup.Connection;
import org.jsoup.Connection.Response;
import org.jsoup.nodes.Document;
import org.junit.Test;

public class EditPageTest
{
  /**
   * For example, editPage("_mode=edit") gives the page URL with query "_portletId=1&_mode=edit".
   */
  public static String editPage(String query) throws Exception
  {
    return TestServer.app("/htdocs/wcprovider/jsp/editPage.jsp?_portletId=1&" + query);
  }

  public static Response press(Connection browser, Document page, String action, String... fields) throws Exception
  {
    // The first four slots hold the action pair and its flag; the caller's name, value pairs
    // follow from slot four.
    String[] all = new String[fields.length + 4];
    System.arraycopy(fields, 0, all, 4, fields.length);
    all[0] = "JPDK_ACTION";
    all[1] = action;
    // CANCEL raises the cancel flag; every other action, including APPLY, raises the OK flag. For
    // example, press(b, p, "OK", "x", "1") sends JPDK_ACTION=OK, _orawcs_okAction=true and x=1.
    all[2] = action.equals("CANCEL") ? "_orawcs_cancelAction" : "_orawcs_okAction";
    all[3] = "true";
    // The form goes to the page's own URL with its query removed, so only the submitted fields
    // reach the page.
    return TestServer.submit(browser, page, page.location().replaceAll("\\?.*", ""), all);
  }

  /**
   * A one-step trail that POSTs the encrypted or plain parameter pass=x and the plain city=Oslo to
   * the test site's echo page, with a timeout of 10 seconds; expiration and rebindable keep their
   * defaults of -1 and true.
   */
  static ClippingDef echoDef(String createdBy, boolean encrypted) throws Exception
  {
    String url = TestServer.site("dyn/echo");
    Vector params = new Vector();
    params.add(new WcrUrlParameter(url, "pass", "x", encrypted));
    params.add(new WcrUrlParameter(url, "city", "Oslo", false));
    ClippingDef def = new ClippingDef();
    def.getTrail().add(new WcrBrowseUrl(url, "POST", params));
    def.setClipPath("table:1");
    def.setTimeout(10);
    def.setCreatedBy(createdBy);
    return def;
  }

  static WcRepository repository() throws Exception
  {
    TestServer.base();
    return WcProviderEngine.getRepository();
  }

  @Test
  public void withoutADefTheStartButtonGoesToTheStudio() throws Exception
  {
    Document page = TestServer.get(editPage("_mode=edit&_instance=e0&_user=ALICE")).parse();
    assertTrue(page.text().contains("has no Web Clipping yet"));
    assertEquals("http://", page.select("input[name=_orawcs_url]").val());
    assertEquals("Start", page.select("input[onclick=launchStudio()]").val());
    assertTrue(page.html().contains("document.custform.action='/portalTools/webClipping/htdocs/wcstudio/jsp/wcs.jsp'"));
    assertEquals("e0", page.select("input[name=_orawcs_portletInstanceId]").val());
    assertEquals("ALICE", page.select("input[name=_orawcs_userId]").val());
    assertEquals("false", page.select("input[name=_orawcs_editDefault]").val());
    assertEquals("30", page.select("input[name=_orawcs_portletTimeout]").first().val());
    String back = page.select("input[name=_orawcs_editPageUrl]").val();
    // The back link must start with the edit page's path followed by "?", and must carry the
    // instance and the mode.
    assertTrue(back.startsWith(editPage("").replaceAll("\\?.*", "?")) && back.contains("_instance=e0") && back.contains("_mode=edit"));
  }

  @Test
  public void okStoresThePropertiesOfAPendingDefAndCancelChangesNothing() throws Exception
  {
    ClippingDef def = echoDef("ALICE", false);
    def.setPending(true);
    // A previous definition is what makes the revert link appear next to the pending one.
    def.setPrevious(echoDef("ALICE", false));
    ClippingKey alice = TestServer.key("e1", "ALICE");
    repository().insertClippingDef(def, alice);
    Connection browser = TestServer.browser();
    Document page = browser.newRequest().url(editPage("_mode=edit&_instance=e1&_user=ALICE")).get();
    assertTrue(page.text().contains("You have selected a new Web Clipping"));
    assertTrue(page.select("a[href=javascript:doRevertSubmit()]").size() == 1);
    assertEquals("10", page.select("input[name=_orawcs_clipTimeout]").val());

    // The same fetched page is submitted twice; Cancel must leave the stored definition pending
    // and untouched.
    Response res = press(browser, page, "CANCEL", "_orawcs_clipTitle", "Ignored");
    assertEquals("/portalTools/webClipping/providers/webClipping", res.url().getPath());
    assertTrue(repository().getClippingDef(alice).isPending());

    // The check box value off stores rebindable as false.
    res = press(browser, page, "OK", "_orawcs_clipTitle", "News", "_orawcs_clipDescription", "Oslo news",
                "_orawcs_clipTimeout", "20", "_orawcs_clipExpiration", "5", "_orawcs_clipRebindable", "off");
    assertEquals("/portalTools/webClipping/providers/webClipping", res.url().getPath());
    ClippingDef saved = repository().getClippingDef(alice);
    assertEquals("News", saved.getTitle());
    assertEquals("Oslo news", saved.getDescription());
    assertEquals(20, saved.getTimeout());
    assertEquals(5, saved.getExpiration());
    // Saving with OK also clears the pending flag.
    assertFalse(saved.isRebindable() || saved.isPending());
  }

  @Test
  public void aTimeoutOutsideItsBoundsOrNotANumberIsNotStored() throws Exception
  {
    repository().insertClippingDef(echoDef("ALICE", false), TestServer.key("e2", "ALICE"));
    Connection browser = TestServer.browser();
    Document page = browser.newRequest().url(editPage("_mode=edit&_instance=e2&_user=ALICE")).get();
    // Both bounds are checked: 0 and 31 are rejected, as is a value that is not a number, while 30
    // is accepted; each rejected press must leave the stored 10.
    String[] rejected = {"0", "31", "soon"};
    for (int i = 0; i < rejected.length; i++)
    {
      press(browser, page, "APPLY", "_orawcs_clipTimeout", rejected[i]);
      assertEquals(10, repository().getClippingDef(TestServer.key("e2", "ALICE")).getTimeout());
    }
    press(browser, page, "APPLY", "_orawcs_clipTimeout", "30");
    assertEquals(30, repository().getClippingDef(TestServer.key("e2", "ALICE")).getTimeout());
  }

  @Test
  public void aUserWhoDidNotCreateTheDefEntersHisOwnEncryptedValues() throws Exception
  {
    // getCustomizableParameters returns only encrypted parameters, so its first element is pass;
    // the angle brackets in its name must appear as text, not markup.
    ClippingDef def = echoDef("ADMIN", true);
    ((WcrUrlParameter) def.getCustomizableParameters().nextElement()).setUserFriendlyName("Password <at least 8>");
    repository().insertClippingDef(def, TestServer.key("e3", ClippingKey.DEFAULT_USER));
    Connection browser = TestServer.browser();
    Document page = browser.newRequest().url(editPage("_mode=edit&_instance=e3&_user=BOB")).get();
    // BOB did not create the definition, so the page offers no title field, only his own values.
    assertTrue(page.select("input[name=_orawcs_clipTitle]").isEmpty());
    String field = page.select("input[name^=_orawcs_cust__]").attr("name");
    // The field is empty because getValue hides the value of an encrypted parameter.
    assertEquals("", page.select("input[name^=_orawcs_cust__]").val());
    assertTrue(page.text().contains("Password <at least 8>"));
    // Before BOB saves anything, the definition's default value x is sent.
    assertTrue(ShowPageTest.show("_instance=e3&_user=BOB").contains("pass=x"));
    press(browser, page, "OK", field, "bobsecret");
    assertTrue(ShowPageTest.show("_instance=e3&_user=BOB").contains("pass=bobsecret"));
    // BOB's value is stored for him alone; CAROL still gets the default x.
    assertTrue(ShowPageTest.show("_instance=e3&_user=CAROL").contains("pass=x"));
  }

  @Test
  public void editDefaultsBindsParametersToThePortletsParameters() throws Exception
  {
    ClippingDef def = echoDef("ADMIN", true);
    def.setExpiration(5);
    repository().insertClippingDef(def, TestServer.key("e4", ClippingKey.DEFAULT_USER));
    // Before binding, the portlet's input param1 does not change the fixed city value.
    assertTrue(ShowPageTest.show("_instance=e4&_user=ADMIN&param1=Bergen").contains("city=Oslo"));
    Connection browser = TestServer.browser();
    Document page = browser.newRequest().url(editPage("_mode=editDefaults&_instance=e4&_user=ADMIN")).get();
    assertTrue(page.html().contains("new obj_BrowseUrl('" + TestServer.site("dyn/echo") + "'"));
    // Only the plain parameter city is checked, listed with its value Oslo, not encrypted, bound
    // to 0 and with its own name as friendly name.
    assertTrue(page.html().contains("new Array( \n\n    new obj_UrlParam('city', \n                     'Oslo', \n                     false,\n                     0,\n                     'city')"));
    assertEquals(1, page.select("select[name=URL0Param] option[selected]").size());
    assertEquals(3, page.select("select[name=Customizable-0] option").size());
    assertEquals("true", page.select("input[name=_orawcs_parametrizeme]").val());

    // Each submitted entry has the form name=binding,friendly name,default value; here city is
    // bound to the portlet's first input parameter and renamed Town.
    press(browser, page, "OK", "URLSubmit0", "city=1,Town,Oslo");
    // ANYONE has no definition of its own, so the lookup falls back to the default one that was
    // just saved.
    WcrBrowseUrl browseUrl = (WcrBrowseUrl) repository().getClippingDef(TestServer.key("e4", "ANYONE")).getBrowseUrls().nextElement();
    Enumeration params = browseUrl.getParameters();
    // The first parameter of the trail is pass; city is the second.
    params.nextElement();
    WcrUrlParameter city = (WcrUrlParameter) params.nextElement();
    assertEquals(1, city.getCustomizable());
    assertEquals("Town", city.getUserFriendlyName());
    // The bound city now follows param1, while the unbound pass keeps x.
    String html = ShowPageTest.show("_instance=e4&_user=ADMIN&param1=Bergen");
    assertTrue(html.contains("city=Bergen") && html.contains("pass=x"));
    assertTrue(ShowPageTest.show("_instance=e4&_user=ADMIN&param1=Paris").contains("city=Paris"));

    repository().insertClippingDef(echoDef("ADMIN", false), TestServer.key("e6", ClippingKey.DEFAULT_USER));
    page = browser.newRequest().url(editPage("_mode=editDefaults&_instance=e6&_user=ADMIN")).get();
    // On instance e6 neither parameter is encrypted, so both can be bound to input 1 in one
    // submit.
    press(browser, page, "OK", "URLSubmit0", "pass=1,Pass,x&city=1,Town,Oslo");
    page = browser.newRequest().url(editPage("_mode=editDefaults&_instance=e6&_user=ADMIN")).get();
    // Splitting on "false," followed by "1," gives three parts, meaning both parameters are now
    // shown as not encrypted and bound to 1.
    assertEquals(3, page.html().split("false,\\s+1,").length);
  }

  @Test
  public void revertDeletesTheUsersDefOrRestoresThePreviousDefault() throws Exception
  {
    ClippingDef older = echoDef("ADMIN", false);
    older.setTitle("older");
    ClippingDef newer = echoDef("ADMIN", false);
    newer.setPrevious(older);
    repository().insertClippingDef(newer, TestServer.key("e5", ClippingKey.DEFAULT_USER));
    repository().insertClippingDef(echoDef("BOB", false), TestServer.key("e5", "BOB"));

    Connection browser = TestServer.browser();
    Document page = browser.newRequest().url(editPage("_mode=edit&_instance=e5&_user=BOB")).get();
    // Reverting BOB's own binding deletes his row, so he falls back to the default definition,
    // whose title and creator ADMIN are checked next.
    press(browser, page, "OK", "_orawcs_removeBinding", "true");
    assertEquals(newer.getTitle(), repository().getClippingDef(TestServer.key("e5", "BOB")).getTitle());
    assertTrue(repository().getClippingDef(TestServer.key("e5", "BOB")).isCreatedBy("ADMIN"));

    page = browser.newRequest().url(editPage("_mode=editDefaults&_instance=e5&_user=ADMIN")).get();
    // Reverting the default replaces it with its previous definition, so BOB now sees the title
    // older.
    press(browser, page, "OK", "_orawcs_removeBinding", "true");
    assertEquals("older", repository().getClippingDef(TestServer.key("e5", "BOB")).getTitle());
    // The older definition has no previous one, so a second revert leaves no default, and BOB's
    // lookup must throw NoClipDefFoundException.
    press(browser, page, "OK", "_orawcs_removeBinding", "true");
    try
    {
      repository().getClippingDef(TestServer.key("e5", "BOB"));
      fail();
    }
    catch (NoClipDefFoundException e)
    {
      // deleted
    }
  }
}
