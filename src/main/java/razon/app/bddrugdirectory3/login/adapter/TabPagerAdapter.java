/*
 * Supplies a two-page pager for the login screen. Page 0 is the login fragment and page 1 is the
 * registration fragment, each with a matching tab title.
 */
package razon.app.bddrugdirectory3.login.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import javax.inject.Inject;

import razon.app.bddrugdirectory3.login.fragment.LoginFragment;
import razon.app.bddrugdirectory3.login.fragment.RegistrationFragment;

public class TabPagerAdapter extends FragmentPagerAdapter {

    /**
     * Both fields are assigned from outside after construction. Until a field is set, getItem
     * hands the pager null for that page.
     */
    public LoginFragment loginFragment;public RegistrationFragment registrationFragment;
    @Inject
    public TabPagerAdapter(FragmentManager fm) {
        super(fm);
    }




    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return loginFragment;
            case 1:
                return registrationFragment;
            // Any position other than 0 or 1 falls back to the login page. getCount already limits
            // the pager to positions 0 and 1.
            default:
                return loginFragment;
        }

    }

    @Override
    public int getCount() {
        return 2;
    }
    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 1:
                return "Registration";
            default:
                return "Login";
        }

    }

}
