/*
 * Checks the app's launch path: the launcher intent resolves to LoginSignUpActivity, a first start
 * shows the Login and Registration tabs and starts nothing, and once the "firstTime" preference is
 * false a new instance goes straight to HomeActivity and finishes itself.
 */
package razon.app.bddrugdirectory3.login.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import razon.app.bddrugdirectory3.R;
import razon.app.bddrugdirectory3.common.util.SharePreferenceSingleton;
import razon.app.bddrugdirectory3.home.activity.HomeActivity;

@RunWith(RobolectricTestRunner.class)
public class LoginSignUpActivityTest {

    @Test
    public void startShowsLoginAndRegistrationTabsUntilSignedInThenGoesHome() {
        Context context = RuntimeEnvironment.getApplication();
        // The package's launch intent is resolved from the manifest, so the class check proves
        // LoginSignUpActivity is the entry point; both launches below reuse this intent.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(LoginSignUpActivity.class.getName(), launch.getComponent().getClassName());

        LoginSignUpActivity activity = Robolectric.buildActivity(LoginSignUpActivity.class, launch).setup().get();
        // Runs work posted during setup so the tabs exist before they are counted.
        shadowOf(Looper.getMainLooper()).idle();
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        assertEquals(2, tabs.getTabCount());
        assertEquals("Login", tabs.getTabAt(0).getText().toString());
        assertEquals("Registration", tabs.getTabAt(1).getText().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());

        SharePreferenceSingleton.getInstance().saveBoolean("firstTime", false);
        // No idle is needed here: the redirect is already recorded when setup returns.
        LoginSignUpActivity again = Robolectric.buildActivity(LoginSignUpActivity.class, launch).setup().get();
        assertEquals(HomeActivity.class.getName(),
                shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertTrue(again.isFinishing());
    }
}
