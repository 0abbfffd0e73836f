/*
 * Runs the BdDrugDirectory start screen under Robolectric and checks two paths. On the first
 * start, the activity must store an expiry value in its preferences and show the review toast. A
 * tap on the glass image must then hide the image without starting SearchPage and show the trial
 * message instead. The About button must start AboutUs, whose text is checked after building it
 * from the started intent.
 */
package com.zenlevio.druggenie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BdDrugDirectoryTest {

    @Test
    public void firstStartStoresTheExpiryDateAndTheGlassOpensNothing() throws InterruptedException {
        // setup() runs create, start and resume, so start-up work and its toast have happened
        // before the next line.
        BdDrugDirectory activity = Robolectric.buildActivity(BdDrugDirectory.class).setup().get();
        assertEquals("2020-11-10", activity.getPreferences(Context.MODE_PRIVATE)
                .getString("TokenGetExpiredDate15", null));
        assertTrue(ShadowToast.showedToast(activity.ReviewText));

        View glass = activity.findViewById(R.id.imageViewGlass);
        glass.performClick();
        // the animation ends, then the hide is posted: the expired date opens no SearchPage
        for (int i = 0; i < 500 && glass.getVisibility() == View.VISIBLE; i++) {
            // Each round moves the main looper's clock 100 ms ahead and sleeps 20 ms of real time,
            // for at most 500 rounds; this lets the animation end and the posted hide run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertEquals(View.INVISIBLE, glass.getVisibility());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(activity.trailInfo, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aboutOpensAboutUsWithItsText() {
        BdDrugDirectory activity = Robolectric.buildActivity(BdDrugDirectory.class).setup().get();
        activity.findViewById(R.id.button1).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(AboutUs.class.getName(), started.getComponent().getClassName());

        // Built from the captured intent, the way the system would launch it.
        AboutUs about = Robolectric.buildActivity(AboutUs.class, started).setup().get();
        String text = ((TextView) about.findViewById(R.id.aboutInfo)).getText().toString();
        assertTrue(text.startsWith("Develop & lead programmer\n"));
        assertTrue(text.contains("therapeutic information of drugs available in bangladeshi market"));
    }
}
