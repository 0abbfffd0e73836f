/*
 * Checks MoreActivity's two texts, the team button that hides and shows the credits text, and the
 * feedback dialog whose email row opens a mail chooser.
 */
package razon.app.bddrugdirectory3.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import razon.app.bddrugdirectory3.R;
import razon.app.bddrugdirectory3.more.activity.MoreActivity;

@RunWith(RobolectricTestRunner.class)
public class MoreActivityTest {

    @Test
    public void opensWithBothTextsAndTeamTogglesTheCredits() {
        MoreActivity activity = Robolectric.buildActivity(MoreActivity.class).setup().get();
        TextView credits = activity.findViewById(R.id.txt_help_gest);
        assertTrue(((TextView) activity.findViewById(R.id.text2)).getText().toString()
                .startsWith("This  is  your  drug  directory  assistant"));
        assertTrue(credits.getText().toString().startsWith("Dr. Alden Brooks\nCEO- Northwind"));
        // isShown() also requires every ancestor to be visible, not just the view.
        assertTrue(credits.isShown());

        View team = activity.findViewById(R.id.team_button);
        team.performClick();
        // The first click hides the credits with GONE; the second click below restores them.
        assertEquals(View.GONE, credits.getVisibility());
        // ButterKnife takes a further click only once the main looper has run
        shadowOf(Looper.getMainLooper()).idle();
        team.performClick();
        assertTrue(credits.isShown());
        // This last idle turns ButterKnife's static click flag back on, so later tests in the same
        // JVM are not left with clicks ignored.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void feedbackShowsTheDialogWhoseEmailRowSendsMail() {
        MoreActivity activity = Robolectric.buildActivity(MoreActivity.class).setup().get();
        activity.findViewById(R.id.feedback).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.email).performClick();
        // The email row starts a chooser wrapping an ACTION_SENDTO intent; the inner intent is
        // read from EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        Uri to = email.getData();
        assertEquals("mailto", to.getScheme());
        // For a mailto URI the scheme-specific part is the bare address that follows "mailto:".
        assertEquals("feedback@northwind.example", to.getSchemeSpecificPart());
    }
}
