/*
 * Exposes PagerTabModule's adapter method as a Factory. get() calls the module's
 * provideTabPagerAdapter each time and passes the result through a null check, which throws with a
 * fixed message if it is null.
 */
package razon.app.bddrugdirectory3.login.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import razon.app.bddrugdirectory3.login.adapter.TabPagerAdapter;

public final class PagerTabModule_ProvideTabPagerAdapterFactory implements Factory<TabPagerAdapter> {
  private final PagerTabModule module;

  public PagerTabModule_ProvideTabPagerAdapterFactory(PagerTabModule module) {
    this.module = module;
  }

  @Override
  public TabPagerAdapter get() {
    return provideTabPagerAdapter(module);
  }

  public static PagerTabModule_ProvideTabPagerAdapterFactory create(PagerTabModule module) {
    return new PagerTabModule_ProvideTabPagerAdapterFactory(module);
  }

  /**
   * Nothing is cached here: each call builds a new adapter through the module.
   */
  public static TabPagerAdapter provideTabPagerAdapter(PagerTabModule instance) {
    return Preconditions.checkNotNull(instance.provideTabPagerAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
