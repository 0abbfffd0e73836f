/*
 * Exercises the login tab against FirebaseAuth, FirebaseDatabase and the default Realm: each test
 * seeds remote data, calls launch(), clicks a button, then waits for HomeActivity and checks what
 * was copied into Realm and the shared preferences. FirebaseAuth completes its tasks through
 * main-looper posts, so the static helpers idle the looper and poll for the started activity.
 * RegistrationFragmentTest imports the same helpers statically.
 */
package razon.app.bddrugdirectory3.login.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import butterknife.internal.DebouncingOnClickListener;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import io.realm.Realm;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import razon.app.bddrugdirectory3.R;
import razon.app.bddrugdirectory3.common.util.SharePreferenceSingleton;
import razon.app.bddrugdirectory3.database.realm_model.Calculator;
import razon.app.bddrugdirectory3.database.realm_model.RecentSearchModel;
import razon.app.bddrugdirectory3.details.activity.DetailsActivityTest;
import razon.app.bddrugdirectory3.home.activity.HomeActivity;
import razon.app.bddrugdirectory3.login.activity.LoginSignUpActivity;

@RunWith(RobolectricTestRunner.class)
public class LoginFragmentTest {

    /**
     * ButterKnife's click debouncing is one static flag, turned on again by a post to the main
     * looper: a test elsewhere in this JVM that ended right after a click leaves it off.
     */
    @Before
    public void enableButterKnifeClicks() throws Exception {
        // The field is private and static, so it is made accessible and set with a null receiver.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    static void idle() {
        // Runs everything already queued on the main looper, which is where FirebaseAuth completes
        // its tasks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the activity has started another one (up to 10 s). */
    static Intent awaitStarted(Activity activity) throws InterruptedException {
        // 500 rounds with a 20 ms sleep give the ten-second limit; peek leaves the start queued so
        // the get below can consume it, and a null return makes the caller's getComponent() fail
        // the test.
        for (int i = 0; i < 500; i++) {
            idle();
            if (shadowOf(activity).peekNextStartedActivity() != null) return shadowOf(activity).getNextStartedActivity();
            Thread.sleep(20);
        }
        return null;
    }

    static LoginSignUpActivity launch() {
        // setup() runs create, start and resume, and the idle lets work posted during those steps
        // run before views are looked up.
        LoginSignUpActivity activity = Robolectric.buildActivity(LoginSignUpActivity.class).setup().get();
        idle();
        return activity;
    }

    /** The server's calculator node, two rows. */
    static void putCalculators() {
        Calculator paracetamol = new Calculator();
        paracetamol.setMedicine("Paracetamol");
        paracetamol.setDose("15");
        paracetamol.setUnit("mg/kg");
        Calculator ibuprofen = new Calculator();
        ibuprofen.setMedicine("Ibuprofen");
        ibuprofen.setDose("10");
        ibuprofen.setUnit("mg/kg");
        // No id is set on either row; the tests expect Realm ids "0" and "1", the positions in
        // this list.
        FirebaseDatabase.getInstance().getReference().child("calculator").setValue(Arrays.asList(paracetamol, ibuprofen));
    }

    static Set<String> calculatorIds() {
        Set<String> ids = new HashSet<>();
        // A set, so the comparison ignores row order.
        for (Calculator c : Realm.getDefaultInstance().where(Calculator.class).findAll()) ids.add(c.getId());
        return ids;
    }

    @Test
    public void signInSyncsRecentSearchesAndCalculatorsThenOpensHome() throws Exception {
        String email = "sign.in@mail.example";
        // createUserWithEmailAndPassword stores the account before returning, so it exists at the
        // click even though the returned task is never awaited.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, "123456");
        // The user's node key is the email with each "." and "@" turned into "_", as the two
        // values here show.
        DatabaseReference user = FirebaseDatabase.getInstance().getReference().child("sign_in_mail_example");
        // Rows sit under group, then id; the asserts below read header, search count and group
        // back from Realm by that id.
        user.child("A").child("a7").setValue(new RecentSearchModel("Napa", "A", "a7", 3, "Tablet", "500 mg"));
        user.child("B").child("b9").setValue(new RecentSearchModel("Seclo", "B", "b9", 1, "Capsule", "20 mg"));
        putCalculators();
        LoginSignUpActivity activity = launch();
        ((EditText) activity.findViewById(R.id.edt_email)).setText(email);
        activity.findViewById(R.id.btnSignIn).performClick();

        // The checks below rely on the sync having finished by the time HomeActivity is started.
        Intent next = awaitStarted(activity);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        Realm realm = Realm.getDefaultInstance();
        assertEquals("Napa", realm.where(RecentSearchModel.class).equalTo("ID", "a7").findFirst().getHeader());
        assertEquals(3, realm.where(RecentSearchModel.class).equalTo("ID", "a7").findFirst().getSearchCount());
        assertEquals("B", realm.where(RecentSearchModel.class).equalTo("ID", "b9").findFirst().getGroup());
        assertEquals(new HashSet<>(Arrays.asList("0", "1")), calculatorIds());
        assertEquals(email, SharePreferenceSingleton.getInstance().getString("email"));
        // A false firstTime is what makes a later LoginSignUpActivity go straight to HomeActivity.
        assertFalse(SharePreferenceSingleton.getInstance().getBoolean("firstTime"));

        // Opening details writes the visit count under the user's B node: the sync is over.
        DetailsActivityTest.saveGroupB("b9", "Omeprazole");
        DetailsActivityTest.open("b9", "B", "Seclo", email);
        // No further start after the write under B: a still-attached listener that opens Home
        // would show up here.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void blankEmailIsRefusedAndUnknownEmailIsToldToRegister() throws Exception {
        LoginSignUpActivity activity = launch();
        EditText edtEmail = activity.findViewById(R.id.edt_email);
        // Whitespace alone is treated as blank.
        edtEmail.setText("   ");
        activity.findViewById(R.id.btnSignIn).performClick();
        idle();
        assertEquals("Can't be blank.", edtEmail.getError().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());

        edtEmail.setText("nobody.here@mail.example");
        activity.findViewById(R.id.btnSignIn).performClick();
        // The not-found answer arrives through a posted task, so the loop idles until that toast
        // is the latest one or 500 rounds pass.
        for (int i = 0; i < 500 && !"Username Do not exists, please register.".equals(ShadowToast.getTextOfLatestToast()); i++) {
            idle();
            Thread.sleep(20);
        }
        assertEquals("Username Do not exists, please register.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void guestSkipConfirmedSyncsCalculatorsAndOpensHomeAsGuest() throws Exception {
        putCalculators();
        LoginSignUpActivity activity = launch();
        activity.findViewById(R.id.annonymous_button).performClick();
        idle();
        // The guest button first shows a confirmation AlertDialog, taken here as the latest
        // dialog.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(confirm);
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        Intent next = awaitStarted(activity);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(new HashSet<>(Arrays.asList("0", "1")), calculatorIds());
        // Guests are saved under one fixed email, the same value SearchActivityTest uses for a
        // guest.
        assertEquals("guest.user@mail.example", SharePreferenceSingleton.getInstance().getString("email"));
    }
}
