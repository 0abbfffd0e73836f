/*
 * Dagger component that exposes both network helpers, built from their @Inject constructors.
 */
package razon.app.bddrugdirectory3.common.networkutils;

import dagger.Component;

@Component
interface NetworkComponent {

    NetworkAvailable getNetworkAvailable();
    ShowNetworkError getShowNetworkError();



}
