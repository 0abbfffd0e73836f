/*
 * Fills the NetworkAvailable and ShowNetworkError fields of an existing RegistrationFragment.
 * injectMembers reads one value from each provider per call and passes it to the static setters,
 * which the fragment's factory also calls after constructing an instance. The setters assign the
 * fields directly, so the fields must stay visible to this package. A second injection overwrites
 * the earlier values.
 */
package razon.app.bddrugdirectory3.login.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import razon.app.bddrugdirectory3.common.networkutils.NetworkAvailable;
import razon.app.bddrugdirectory3.common.networkutils.ShowNetworkError;

public final class RegistrationFragment_MembersInjector implements MembersInjector<RegistrationFragment> {
  private final Provider<NetworkAvailable> networkAvailableProvider;

  private final Provider<ShowNetworkError> showNetworkErrorProvider;

  public RegistrationFragment_MembersInjector(Provider<NetworkAvailable> networkAvailableProvider,
      Provider<ShowNetworkError> showNetworkErrorProvider) {
    this.networkAvailableProvider = networkAvailableProvider;
    this.showNetworkErrorProvider = showNetworkErrorProvider;
  }

  public static MembersInjector<RegistrationFragment> create(
      Provider<NetworkAvailable> networkAvailableProvider,
      Provider<ShowNetworkError> showNetworkErrorProvider) {
    return new RegistrationFragment_MembersInjector(networkAvailableProvider, showNetworkErrorProvider);
  }

  @Override
  public void injectMembers(RegistrationFragment instance) {
    // The order is network first, then error, and each call asks the providers again instead of
    // reusing earlier values.
    injectNetworkAvailable(instance, networkAvailableProvider.get());
    injectShowNetworkError(instance, showNetworkErrorProvider.get());
  }

  public static void injectNetworkAvailable(RegistrationFragment instance,
      NetworkAvailable networkAvailable) {
    instance.networkAvailable = networkAvailable;
  }

  public static void injectShowNetworkError(RegistrationFragment instance,
      ShowNetworkError showNetworkError) {
    instance.showNetworkError = showNetworkError;
  }
}
