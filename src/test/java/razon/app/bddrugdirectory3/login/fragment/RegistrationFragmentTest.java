/*
 * Drives the Registration tab with LoginFragmentTest's helpers: a blank email is refused, a new
 * email registers and opens HomeActivity, the same email then signs in from a fresh launch, and
 * registering it a second time only shows a toast. FirebaseAuth keeps its accounts in one map on a
 * static instance, so an account registered early in the test can sign in later in the same test.
 */
package razon.app.bddrugdirectory3.login.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static razon.app.bddrugdirectory3.login.fragment.LoginFragmentTest.awaitStarted;
import static razon.app.bddrugdirectory3.login.fragment.LoginFragmentTest.idle;
import static razon.app.bddrugdirectory3.login.fragment.LoginFragmentTest.launch;

import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import razon.app.bddrugdirectory3.R;
import razon.app.bddrugdirectory3.common.util.SharePreferenceSingleton;
import razon.app.bddrugdirectory3.home.activity.HomeActivity;
import razon.app.bddrugdirectory3.login.activity.LoginSignUpActivity;

@RunWith(RobolectricTestRunner.class)
public class RegistrationFragmentTest {

    @Before
    public void enableButterKnifeClicks() throws Exception {
        // The ButterKnife flag is static, so resetting it through a throwaway LoginFragmentTest
        // instance has the same effect.
        new LoginFragmentTest().enableButterKnifeClicks();
    }

    private static void register(LoginSignUpActivity activity, String email) {
        ((ViewPager) activity.findViewById(R.id.viewPager)).setCurrentItem(1);
        idle();
        ((EditText) activity.findViewById(R.id.edt_registration_email)).setText(email);
        activity.findViewById(R.id.btnRegister).performClick();
    }

    @Test
    public void newEmailRegistersOpensHomeAndThenSignsIn() throws Exception {
        String email = "new.member@mail.example";
        LoginSignUpActivity activity = launch();
        register(activity, " ");
        idle();
        assertEquals("Can't be blank.",
                ((EditText) activity.findViewById(R.id.edt_registration_email)).getError().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());

        register(activity, email);
        assertEquals(HomeActivity.class.getName(), awaitStarted(activity).getComponent().getClassName());
        assertEquals(email, SharePreferenceSingleton.getInstance().getString("email"));

        // Later, on a fresh start (firstTime set again), the registered email signs in.
        SharePreferenceSingleton.getInstance().saveBoolean("firstTime", true);
        LoginSignUpActivity second = launch();
        ((EditText) second.findViewById(R.id.edt_email)).setText(email);
        second.findViewById(R.id.btnSignIn).performClick();
        assertEquals(HomeActivity.class.getName(), awaitStarted(second).getComponent().getClassName());

        // Registering the same email again fails: its message is toasted and nothing starts.
        int toasts = ShadowToast.shownToastCount();
        register(second, email);
        for (int i = 0; i < 500 && ShadowToast.shownToastCount() == toasts; i++) {
            idle();
            Thread.sleep(20);
        }
        assertTrue(ShadowToast.shownToastCount() > toasts);
        assertNull(shadowOf(second).getNextStartedActivity());
    }
}
