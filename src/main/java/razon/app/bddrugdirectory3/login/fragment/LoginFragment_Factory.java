/*
 * Factory for LoginFragment: get() builds the fragment with its no-argument constructor, then
 * fills its two injected fields from the providers, so each call yields a new, fully injected
 * fragment. The static newInstance skips that step and leaves both fields null. Anyone who calls
 * newInstance must inject the fields afterwards, as DaggerLoginSignupComponent does.
 */
package razon.app.bddrugdirectory3.login.fragment;

import dagger.internal.Factory;

import javax.inject.Provider;

import razon.app.bddrugdirectory3.common.networkutils.NetworkAvailable;
import razon.app.bddrugdirectory3.common.networkutils.ShowNetworkError;

public final class LoginFragment_Factory implements Factory<LoginFragment> {
  private final Provider<NetworkAvailable> networkAvailableProvider;

  private final Provider<ShowNetworkError> showNetworkErrorProvider;

  public LoginFragment_Factory(Provider<NetworkAvailable> networkAvailableProvider,
      Provider<ShowNetworkError> showNetworkErrorProvider) {
    this.networkAvailableProvider = networkAvailableProvider;
    this.showNetworkErrorProvider = showNetworkErrorProvider;
  }

  @Override
  public LoginFragment get() {
    LoginFragment instance = newInstance();
    LoginFragment_MembersInjector.injectNetworkAvailable(instance, networkAvailableProvider.get());
    LoginFragment_MembersInjector.injectShowNetworkError(instance, showNetworkErrorProvider.get());
    return instance;
  }

  public static LoginFragment_Factory create(
      Provider<NetworkAvailable> networkAvailableProvider,
      Provider<ShowNetworkError> showNetworkErrorProvider) {
    return new LoginFragment_Factory(networkAvailableProvider, showNetworkErrorProvider);
  }

  public static LoginFragment newInstance() {
    return new LoginFragment();
  }
}
