/*
 * Member injector for LoginSignUpActivity. injectMembers takes a TabPagerAdapter from the provider
 * and writes it into the activity's @Inject field. The static injectTabPagerAdapter lets a caller
 * set that field directly with an adapter it already holds.
 */
package razon.app.bddrugdirectory3.login.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import razon.app.bddrugdirectory3.login.adapter.TabPagerAdapter;

public final class LoginSignUpActivity_MembersInjector implements MembersInjector<LoginSignUpActivity> {
  private final Provider<TabPagerAdapter> tabPagerAdapterProvider;

  public LoginSignUpActivity_MembersInjector(Provider<TabPagerAdapter> tabPagerAdapterProvider) {
    this.tabPagerAdapterProvider = tabPagerAdapterProvider;
  }

  public static MembersInjector<LoginSignUpActivity> create(
      Provider<TabPagerAdapter> tabPagerAdapterProvider) {
    return new LoginSignUpActivity_MembersInjector(tabPagerAdapterProvider);
  }

  @Override
  public void injectMembers(LoginSignUpActivity instance) {
    // Calls provider.get() on every injection; whether that returns a new adapter or a shared one
    // depends on the provider's scope.
    injectTabPagerAdapter(instance, tabPagerAdapterProvider.get());
  }

  public static void injectTabPagerAdapter(LoginSignUpActivity instance,
      TabPagerAdapter tabPagerAdapter) {
    instance.tabPagerAdapter = tabPagerAdapter;
  }
}
