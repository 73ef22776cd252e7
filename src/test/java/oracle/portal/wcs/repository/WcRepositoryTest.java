/*
 * Works on the repository of WcProviderEngine and checks the lookup of clipping definitions per
 * user. A row under ClippingKey.DEFAULT_USER serves any user without a row of their own, and a
 * user's own row wins over it. Inserting again under the same key replaces the row, and deleting
 * it falls back to the default. It also checks that a failed insert of customizations keeps the
 * earlier ones, and checks the message for a key with no definition.
 */
package oracle.portal.wcs.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.Hashtable;

import oracle.portal.wcs.ClippingKey;
import oracle.portal.wcs.TestServer;
import oracle.portal.wcs.WcException;
import oracle.portal.wcs.engine.WcProviderEngine;

import org.junit.Test;

public class WcRepositoryTest
{
  /**
   * Only the title is set, so each assert can tell which stored row was returned.
   */
  private static ClippingDef def(String title)
  {
    ClippingDef def = new ClippingDef();
    def.setTitle(title);
    return def;
  }

  @Test
  public void theUsersRowWinsOverTheDefaultRowAndInsertReplaces() throws Exception
  {
    TestServer.base();
    WcRepository repository = WcProviderEngine.getRepository();
    ClippingKey defaults = new ClippingKey("rep", "1", "i", ClippingKey.DEFAULT_USER);
    ClippingKey bob = new ClippingKey("rep", "1", "i", "BOB");
    repository.insertClippingDef(def("default"), defaults);
    assertEquals("default", repository.getClippingDef(bob).getTitle());
    repository.insertClippingDef(def("bob's"), bob);
    assertEquals("bob's", repository.getClippingDef(bob).getTitle());
    // CAROL has no row of her own, so she gets the default one.
    assertEquals("default", repository.getClippingDef(new ClippingKey("rep", "1", "i", "CAROL")).getTitle());
    repository.insertClippingDef(def("bob's again"), bob);
    assertEquals("bob's again", repository.getClippingDef(bob).getTitle());
    repository.deleteClippingDef(bob);
    assertEquals("default", repository.getClippingDef(bob).getTitle());

    Hashtable custs = new Hashtable();
    custs.put("hash", "old");
    repository.insertClippingCusts(bob, custs);
    // With a plain Object in place of the string, the second insert must throw WcException. The
    // catch then checks that the stored value is still "old".
    custs.put("hash", new Object());
    try
    {
      repository.insertClippingCusts(bob, custs);
      fail();
    }
    catch (WcException e)
    {
      assertEquals("old", repository.getClippingCusts(bob).get("hash"));
    }
  }

  @Test
  public void aMissingDefRaisesNoClipDefFound() throws Exception
  {
    TestServer.base();
    try
    {
      WcProviderEngine.getRepository().getClippingDef(new ClippingKey("rep", "1", "none", "BOB"));
      fail();
    }
    catch (NoClipDefFoundException e)
    {
      // The message names the key's four parts, joined by slashes, in constructor order.
      assertEquals("No Web Clipping is defined for rep/1/none/BOB.", e.getMessage());
    }
  }
}
