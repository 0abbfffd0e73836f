/*
 * Fills LoginFragment's two @Inject fields. injectMembers pulls each value from its provider,
 * while the static setters take ready values and are what the factory and the component call
 * directly. Because it only writes fields, it works on a fragment built any way, and running it
 * again replaces both helpers.
 */
package razon.app.bddrugdirectory3.login.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import razon.app.bddrugdirectory3.common.networkutils.NetworkAvailable;
import razon.app.bddrugdirectory3.common.networkutils.ShowNetworkError;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<NetworkAvailable> networkAvailableProvider;

  private final Provider<ShowNetworkError> showNetworkErrorProvider;

  public LoginFragment_MembersInjector(Provider<NetworkAvailable> networkAvailableProvider,
      Provider<ShowNetworkError> showNetworkErrorProvider) {
    this.networkAvailableProvider = networkAvailableProvider;
    this.showNetworkErrorProvider = showNetworkErrorProvider;
  }

  public static MembersInjector<LoginFragment> create(
      Provider<NetworkAvailable> networkAvailableProvider,
      Provider<ShowNetworkError> showNetworkErrorProvider) {
    return new LoginFragment_MembersInjector(networkAvailableProvider, showNetworkErrorProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    injectNetworkAvailable(instance, networkAvailableProvider.get());
    injectShowNetworkError(instance, showNetworkErrorProvider.get());
  }

  public static void injectNetworkAvailable(LoginFragment instance,
      NetworkAvailable networkAvailable) {
    // A direct field write needs the field to be non-private and in the same package, which is why
    // this injector sits beside the fragment.
    instance.networkAvailable = networkAvailable;
  }

  public static void injectShowNetworkError(LoginFragment instance,
      ShowNetworkError showNetworkError) {
    instance.showNetworkError = showNetworkError;
  }
}
