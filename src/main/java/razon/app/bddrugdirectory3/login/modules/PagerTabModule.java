/*
 * Supplies the login pages' TabPagerAdapter, built over the FragmentManager passed to the
 * constructor; as a @Singleton binding, one component creates it at most once.
 */
package razon.app.bddrugdirectory3.login.modules;

import androidx.fragment.app.FragmentManager;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import razon.app.bddrugdirectory3.login.adapter.TabPagerAdapter;

@Module
public class PagerTabModule {

    FragmentManager fragmentManager;

    public PagerTabModule(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Singleton
    @Provides
    TabPagerAdapter provideTabPagerAdapter() {
        return new TabPagerAdapter(fragmentManager);
    }
}
