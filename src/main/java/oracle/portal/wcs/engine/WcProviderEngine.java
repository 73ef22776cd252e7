/*
 * Holds the process-wide repository of clipping definitions. getInstance connects it through the
 * listener's setRepository while it is unset; getRepository returns it as is, possibly null.
 */
package oracle.portal.wcs.engine;

import oracle.portal.wcs.common.PortalApplicationContextListener;
import oracle.portal.wcs.repository.WcRepository;

/**
 * The provider's engine: holds the repository of clipping definitions.
 */
public class WcProviderEngine
{
  private static WcProviderEngine instance;
  private static WcRepository repository;

  public static synchronized WcProviderEngine getInstance()
  {
    if (instance == null)
      instance = new WcProviderEngine();
    if (repository == null)
      PortalApplicationContextListener.setRepository();
    return instance;
  }

  public static WcRepository getRepository()
  {
    return repository;
  }

  public static void setRepository(WcRepository wcRepository)
  {
    repository = wcRepository;
  }
}
