/*
 * Supplies ShowNetworkError for Dagger through one shared factory. Each get call builds a new
 * ShowNetworkError, because nothing caches it.
 */
package razon.app.bddrugdirectory3.common.networkutils;

import dagger.internal.Factory;

public final class ShowNetworkError_Factory implements Factory<ShowNetworkError> {
  @Override
  public ShowNetworkError get() {
    return newInstance();
  }

  public static ShowNetworkError_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShowNetworkError newInstance() {
    return new ShowNetworkError();
  }

  /**
   * The holder class loads on the first create call, so the shared factory is built lazily and
   * only once.
   */
  private static final class InstanceHolder {
    private static final ShowNetworkError_Factory INSTANCE = new ShowNetworkError_Factory();
  }
}
