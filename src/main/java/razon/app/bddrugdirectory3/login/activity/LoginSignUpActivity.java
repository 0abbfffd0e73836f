/*
 * Reads the firstTime flag and either hands off to home or builds the two-tab login screen.
 * Dagger's LoginSignupComponent supplies the TabPagerAdapter and both fragments. The adapter gets
 * its fragments before it is attached to the ViewPager, and the TabLayout takes its tabs from that
 * pager.
 */
package razon.app.bddrugdirectory3.login.activity;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import javax.inject.Inject;

import razon.app.bddrugdirectory3.R;
import razon.app.bddrugdirectory3.common.base.BaseActivity;
import razon.app.bddrugdirectory3.common.util.SharePreferenceSingleton;
import razon.app.bddrugdirectory3.home.activity.HomeActivity;
import razon.app.bddrugdirectory3.login.adapter.TabPagerAdapter;
import razon.app.bddrugdirectory3.login.component.DaggerLoginSignupComponent;
import razon.app.bddrugdirectory3.login.component.LoginSignupComponent;
import razon.app.bddrugdirectory3.login.modules.PagerTabModule;

/**
 * The start. Once a sign-in has finished (FirebaseRepo.finishLogin writes firstTime false) it goes
 * straight to home; otherwise it shows the Login and Registration tabs.
 */
public class LoginSignUpActivity extends BaseActivity {

    @Inject
    TabPagerAdapter tabPagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An unset flag reads true, so a fresh install shows the tabs. The early return skips
        // setContentView and injection entirely.
        if (!SharePreferenceSingleton.getInstance().getBoolean("firstTime")) {
            HomeActivity.loadHomeActivity(this);
            return;
        }
        setContentView(R.layout.activity_login_sign_up);

        // PagerTabModule is built around this activity's support FragmentManager.
        LoginSignupComponent component = DaggerLoginSignupComponent.builder()
                .pagerTabModule(new PagerTabModule(getSupportFragmentManager()))
                .build();
        component.inject(this);
        // The fragment fields are set after inject and before setAdapter, so the pager is never
        // given the adapter without its fragments.
        tabPagerAdapter.loginFragment = component.getLoginFragment();
        tabPagerAdapter.registrationFragment = component.getRegistrationFragment();

        ViewPager viewPager = findViewById(R.id.viewPager);
        TabLayout tabLayout = findViewById(R.id.tabLayout);
        viewPager.setAdapter(tabPagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
    }
}
