/*
 * Drives SearchPage under Robolectric from typed text to the drug tabs. Typing "par" must give
 * five suggestion rows with a bold prefix. Tapping one row replaces them with a tab host whose
 * views are held in static fields of TabControl. The test also checks the null answer and toast
 * for an unknown drug file, and that destroying the page ends its background thread. waitUntil
 * bridges the asynchronous search by polling.
 */
package com.zenlevio.druggenie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Typeface;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabHost;
import android.widget.TextView;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SearchPageTest {

    /**
     * Polls up to 500 times, running the main looper's pending tasks and sleeping 20 ms each time,
     * which gives background work about ten seconds; the final assert fails if the condition never
     * held.
     */
    private static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    private static void assertBold(CharSequence text, int start, int end, int style) {
        // Only the first StyleSpan is checked; text that is not Spanned throws ClassCastException.
        StyleSpan span = ((Spanned) text).getSpans(0, text.length(), StyleSpan.class)[0];
        assertEquals(style, span.getStyle());
        assertEquals(start, ((Spanned) text).getSpanStart(span));
        assertEquals(end, ((Spanned) text).getSpanEnd(span));
    }

    @Test
    public void typingListsMatchesAndATapShowsTheDrugTabs() throws InterruptedException {
        // the tree is built once per process: build it again from raw/me for this Application
        GlobalAsset.isCreateTreeObject = false;
        ActivityController<SearchPage> controller = Robolectric.buildActivity(SearchPage.class).setup();
        SearchPage page = controller.get();
        page.searchEditText.setText("par");
        // linearLayout is static on SearchPage, so the row count is read from the class; both it
        // and the suggestion list must reach five.
        waitUntil(() -> SearchPage.linearLayout.getChildCount() == 5 && page.suggetionResult.size() == 5);

        String[] expected = {"Paracetamol", "Paracetamol+caffeine", "Parol", "Parol Extra", "Paroxetine"};
        for (int i = 0; i < expected.length; i++) {
            TextView row = (TextView) ((ViewGroup) SearchPage.linearLayout.getChildAt(i)).getChildAt(0);
            assertEquals(expected[i], row.getText().toString());
            // Characters 0 to 3 are the typed "par", shown bold in every row.
            assertBold(row.getText(), 0, 3, Typeface.BOLD);
        }

        ((ViewGroup) SearchPage.linearLayout.getChildAt(3)).getChildAt(0).performClick();
        // Index 3 is "Parol Extra"; after the tap, the rows give way to a single child that holds
        // the tabs.
        assertEquals(1, SearchPage.linearLayout.getChildCount());
        TabHost tabs = SearchPage.linearLayout.getChildAt(0).findViewById(R.id.tabhost);
        String trade = TabControl.tradeNameView.getText().toString();
        assertTrue(trade, trade.startsWith("Parol Extra\nAcme Pharma Ltd.\nTablet\n500 mg + 65 mg"));
        assertBold(TabControl.tradeNameView.getText(), 0, "Parol Extra".length(), Typeface.BOLD);
        assertTrue(TabControl.pharmaclogyView.getText().toString()
                .startsWith("Indication\nHeadache, migraine and other mild to moderate pain."));
        // Tab 0 is shown, so the pharmacology view stays hidden until tab 1 is selected.
        assertEquals(View.INVISIBLE, TabControl.pharmaclogyView.getVisibility());
        tabs.setCurrentTab(1);
        assertEquals(View.VISIBLE, TabControl.pharmaclogyView.getVisibility());
        assertSame(TabControl.pharmaclogyView, tabs.getCurrentView());

        assertNull(page.getInputStrem("no_such_drug"));
        assertEquals("File: not found!", ShadowToast.getTextOfLatestToast());
        // Leaving the page ends its polling thread.
        controller.destroy();
        page.botThread.join(5000);
        assertFalse(page.botThread.isAlive());
    }
}
