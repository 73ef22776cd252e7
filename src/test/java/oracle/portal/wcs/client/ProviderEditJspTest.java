/*
 * Checks ProviderEditJsp.parametrize on a WcrBrowseUrl with two parameters: an &-separated row of
 * percent-encoded name=field,field,field entries updates the matching parameters, which are then
 * read back in order.
 */
package oracle.portal.wcs.client;

import static org.junit.Assert.assertEquals;

import java.util.Enumeration;
import java.util.Vector;

import oracle.portal.wcs.repository.WcrBrowseUrl;
import oracle.portal.wcs.repository.WcrUrlParameter;

import org.junit.Test;

public class ProviderEditJspTest
{
  @Test
  public void aUrlSubmitRowSetsTheNamedParametersFromItsEncodedEntries()
  {
    Vector params = new Vector();
    params.add(new WcrUrlParameter("u", "a b", "1", false));
    params.add(new WcrUrlParameter("u", "q", "2", false));
    WcrBrowseUrl browseUrl = new WcrBrowseUrl("u", "GET", params);
    // Commas inside a field are sent encoded, so "Name%2C%20%26%3D" decodes to the one name "Name,
    // &=". The trailing comma of the first entry gives an empty default, and "x%25" gives "x%".
    ProviderEditJsp.parametrize(browseUrl, "a%20b=2,Name%2C%20%26%3D,&gone=1,x,y&q=0,q,x%25");
    Enumeration e = browseUrl.getParameters();
    WcrUrlParameter ab = (WcrUrlParameter) e.nextElement();
    assertEquals(2, ab.getCustomizable());
    assertEquals("Name, &=", ab.getUserFriendlyName());
    assertEquals("", ab.getDefValue());
    assertEquals("x%", ((WcrUrlParameter) e.nextElement()).getDefValue());
  }
}
