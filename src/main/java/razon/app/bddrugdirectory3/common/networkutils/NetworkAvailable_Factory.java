/*
 * Supplies NetworkAvailable for Dagger through one shared factory. Each get call builds a new
 * NetworkAvailable, because nothing caches it.
 */
package razon.app.bddrugdirectory3.common.networkutils;

import dagger.internal.Factory;

public final class NetworkAvailable_Factory implements Factory<NetworkAvailable> {
  @Override
  public NetworkAvailable get() {
    return newInstance();
  }

  public static NetworkAvailable_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NetworkAvailable newInstance() {
    return new NetworkAvailable();
  }

  /**
   * The holder class loads on the first create call, so the shared factory is built lazily and
   * only once.
   */
  private static final class InstanceHolder {
    private static final NetworkAvailable_Factory INSTANCE = new NetworkAvailable_Factory();
  }
}
