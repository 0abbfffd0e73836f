/*
 * Factory for TabPagerAdapter: get() takes a FragmentManager from the provider and builds a new
 * adapter on every call, so this class caches nothing.
 */
package razon.app.bddrugdirectory3.login.adapter;

import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TabPagerAdapter_Factory implements Factory<TabPagerAdapter> {
  private final Provider<FragmentManager> fragmentManagerProvider;

  public TabPagerAdapter_Factory(Provider<FragmentManager> fragmentManagerProvider) {
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  @Override
  public TabPagerAdapter get() {
    return newInstance(fragmentManagerProvider.get());
  }

  public static TabPagerAdapter_Factory create(Provider<FragmentManager> fragmentManagerProvider) {
    return new TabPagerAdapter_Factory(fragmentManagerProvider);
  }

  /**
   * Builds an adapter directly from a manager already in hand, bypassing the provider.
   */
  public static TabPagerAdapter newInstance(FragmentManager fm) {
    return new TabPagerAdapter(fm);
  }
}
