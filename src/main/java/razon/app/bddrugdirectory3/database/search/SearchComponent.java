/*
 * Dagger component that exposes SearchRepo, which is built through its @Inject constructor with no
 * modules.
 */
package razon.app.bddrugdirectory3.database.search;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {}, dependencies = {})
public interface SearchComponent {
    SearchRepo getSearchRepo();
}
