package oracle.portal.wcs.engine;

import oracle.portal.wcs.repository.WcRepository;

/**
 * The Studio's engine: works on the provider's repository.
 */
public class WcStudioEngine
{
  public static WcRepository getRepository()
  {
    return WcProviderEngine.getRepository();
  }
}
