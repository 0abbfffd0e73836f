/*
 * Implements LoginSignupComponent by giving the activity its pager adapter and by building the two
 * fragments with their network helpers. A Builder must receive a PagerTabModule before build(),
 * and the constructor then runs initialize once to wrap the module's adapter factory in a caching
 * provider. inject reuses that one adapter for the component's lifetime. Each fragment getter
 * creates a new fragment and new helper objects on every call.
 */
package razon.app.bddrugdirectory3.login.component;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import razon.app.bddrugdirectory3.common.networkutils.NetworkAvailable;
import razon.app.bddrugdirectory3.common.networkutils.ShowNetworkError;
import razon.app.bddrugdirectory3.login.activity.LoginSignUpActivity;
import razon.app.bddrugdirectory3.login.activity.LoginSignUpActivity_MembersInjector;
import razon.app.bddrugdirectory3.login.adapter.TabPagerAdapter;
import razon.app.bddrugdirectory3.login.fragment.LoginFragment;
import razon.app.bddrugdirectory3.login.fragment.LoginFragment_Factory;
import razon.app.bddrugdirectory3.login.fragment.LoginFragment_MembersInjector;
import razon.app.bddrugdirectory3.login.fragment.RegistrationFragment;
import razon.app.bddrugdirectory3.login.fragment.RegistrationFragment_Factory;
import razon.app.bddrugdirectory3.login.fragment.RegistrationFragment_MembersInjector;
import razon.app.bddrugdirectory3.login.modules.PagerTabModule;
import razon.app.bddrugdirectory3.login.modules.PagerTabModule_ProvideTabPagerAdapterFactory;

public final class DaggerLoginSignupComponent implements LoginSignupComponent {
  /**
   * Because DoubleCheck wraps it, the module's adapter method runs at most once per component, and
   * every later get returns that same adapter.
   */
  private Provider<TabPagerAdapter> provideTabPagerAdapterProvider;

  private DaggerLoginSignupComponent(PagerTabModule pagerTabModuleParam) {

    initialize(pagerTabModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final PagerTabModule pagerTabModuleParam) {
    this.provideTabPagerAdapterProvider =
        DoubleCheck.provider(PagerTabModule_ProvideTabPagerAdapterFactory.create(pagerTabModuleParam));
  }

  @Override
  public void inject(LoginSignUpActivity loginSignUpActivity) {
    injectLoginSignUpActivity(loginSignUpActivity);
  }

  @Override
  public LoginFragment getLoginFragment() {
    // The fragment is built with its no-argument constructor and then has its injected fields set,
    // so it is never returned with null helpers.
    return injectLoginFragment(LoginFragment_Factory.newInstance());
  }

  @Override
  public RegistrationFragment getRegistrationFragment() {
    return injectRegistrationFragment(RegistrationFragment_Factory.newInstance());
  }

  private LoginSignUpActivity injectLoginSignUpActivity(LoginSignUpActivity instance) {
    // Sets the activity's adapter field. Injecting two activities from one component hands both
    // the same cached adapter.
    LoginSignUpActivity_MembersInjector.injectTabPagerAdapter(instance, provideTabPagerAdapterProvider.get());
    return instance;
  }

  private LoginFragment injectLoginFragment(LoginFragment instance) {
    // Each call creates new helper instances, so no helper is shared between fragments.
    LoginFragment_MembersInjector.injectNetworkAvailable(instance, new NetworkAvailable());
    LoginFragment_MembersInjector.injectShowNetworkError(instance, new ShowNetworkError());
    return instance;
  }

  private RegistrationFragment injectRegistrationFragment(RegistrationFragment instance) {
    RegistrationFragment_MembersInjector.injectNetworkAvailable(instance, new NetworkAvailable());
    RegistrationFragment_MembersInjector.injectShowNetworkError(instance, new ShowNetworkError());
    return instance;
  }

  public static final class Builder {
    private PagerTabModule pagerTabModule;

    private Builder() {
    }

    public Builder pagerTabModule(PagerTabModule pagerTabModule) {
      // Passing null throws here, at the setter, rather than later at build time.
      this.pagerTabModule = Preconditions.checkNotNull(pagerTabModule);
      return this;
    }

    public LoginSignupComponent build() {
      // Throws if pagerTabModule was never called, because initialize needs the module to create
      // the adapter provider.
      Preconditions.checkBuilderRequirement(pagerTabModule, PagerTabModule.class);
      return new DaggerLoginSignupComponent(pagerTabModule);
    }
  }
}
