/*
 * Builds a RegistrationFragment and fills its two injected fields, NetworkAvailable and
 * ShowNetworkError, from the providers it was created with. Each get() makes a new fragment
 * through newInstance and then assigns the fields through the static setters of
 * RegistrationFragment_MembersInjector. Both classes must therefore agree on which fields are set.
 */
package razon.app.bddrugdirectory3.login.fragment;

import dagger.internal.Factory;

import javax.inject.Provider;

import razon.app.bddrugdirectory3.common.networkutils.NetworkAvailable;
import razon.app.bddrugdirectory3.common.networkutils.ShowNetworkError;

public final class RegistrationFragment_Factory implements Factory<RegistrationFragment> {
  private final Provider<NetworkAvailable> networkAvailableProvider;

  private final Provider<ShowNetworkError> showNetworkErrorProvider;

  public RegistrationFragment_Factory(Provider<NetworkAvailable> networkAvailableProvider,
      Provider<ShowNetworkError> showNetworkErrorProvider) {
    this.networkAvailableProvider = networkAvailableProvider;
    this.showNetworkErrorProvider = showNetworkErrorProvider;
  }

  @Override
  public RegistrationFragment get() {
    // Each call gives a fresh fragment, and the providers are read only after construction:
    // network check first, then the error display.
    RegistrationFragment instance = newInstance();
    RegistrationFragment_MembersInjector.injectNetworkAvailable(instance, networkAvailableProvider.get());
    RegistrationFragment_MembersInjector.injectShowNetworkError(instance, showNetworkErrorProvider.get());
    return instance;
  }

  public static RegistrationFragment_Factory create(
      Provider<NetworkAvailable> networkAvailableProvider,
      Provider<ShowNetworkError> showNetworkErrorProvider) {
    return new RegistrationFragment_Factory(networkAvailableProvider, showNetworkErrorProvider);
  }

  public static RegistrationFragment newInstance() {
    return new RegistrationFragment();
  }
}
