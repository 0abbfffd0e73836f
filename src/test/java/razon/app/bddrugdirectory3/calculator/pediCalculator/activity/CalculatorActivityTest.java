/*
 * Drives the pediatric dose calculator screen under Robolectric: each test seeds the Realm store
 * (or the realtime database), builds the activity, picks a medicine by typing or from the full
 * list, then reads the result fields and counts the saved CalculatorHistory rows. The helpers
 * share the main looper: anything the screen posts (filtering, dialogs, list layout) only happens
 * when idle() runs it. The tests cover five checks: a medicine must be picked before it can be
 * calculated, the dose must stay in range, a custom strength recalculates, the last dose used is
 * remembered, and medicines are fetched remotely when the store has none.
 */
package razon.app.bddrugdirectory3.calculator.pediCalculator.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.CompletionInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.FirebaseDatabase;

import io.realm.Realm;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import razon.app.bddrugdirectory3.R;
import razon.app.bddrugdirectory3.calculator.pediCalculator.model.CalculatorHistory;
import razon.app.bddrugdirectory3.calculator.pediCalculator.model.CalculatorUser;
import razon.app.bddrugdirectory3.common.view.CustomAutoCompleteTextView;
import razon.app.bddrugdirectory3.database.realm_model.Calculator;

@RunWith(RobolectricTestRunner.class)
public class CalculatorActivityTest {

    /**
     * Runs every task queued on the main looper, which Robolectric otherwise holds back; callers
     * need this after clicks that post work.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Polls up to 500 times with a 20 ms sleep, about ten seconds, idling the looper each round so
     * background results can land. It then fails the test if the condition still does not hold.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            idle();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Writes one Calculator row whose details text is the name plus " details", which the first
     * test reads back. insertOrUpdate means a second call with the same id replaces the row rather
     * than adding one.
     */
    private static void storeMedicine(String id, String medicine, String dose, String unit) {
        Calculator calculator = new Calculator();
        calculator.setId(id);
        calculator.setMedicine(medicine);
        calculator.setDetails(medicine + " details");
        calculator.setDose(dose);
        calculator.setUnit(unit);
        Realm.getDefaultInstance().executeTransaction(realm -> realm.insertOrUpdate(calculator));
    }

    private static String text(CalculatorActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Setting the text fires the field's text watchers as a keystroke would, so the screen sees
     * the value just as it would from typing.
     */
    private static void type(CalculatorActivity activity, int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }

    /**
     * Types into the search box and commits the first suggestion, as the keyboard does. Robolectric
     * reports the window as not visible (so the suggestions do not pop up by themselves) and keeps
     * no current focus: the two lines marked "device" put back what a device has.
     */
    private static void pickByTyping(CalculatorActivity activity, String typed) throws InterruptedException {
        CustomAutoCompleteTextView search = activity.findViewById(R.id.txt_search);
        search.requestFocus();
        shadowOf(activity).setCurrentFocus(search); // device
        search.setText(typed);
        // Filtering runs off the main thread, so this waits until the first suggestion contains
        // the typed text. Only the medicine is lower-cased, so callers must pass lower-case input
        // such as "para".
        await(() -> search.getAdapter().getCount() > 0
                && ((CalculatorUser) search.getAdapter().getItem(0)).getMedicine().toLowerCase().contains(typed));
        search.showDropDown(); // device
        idle();
        // A CompletionInfo at position 0 commits the first suggestion, as choosing it from the
        // keyboard would.
        search.onCommitCompletion(new CompletionInfo(0, 0, null));
        idle();
    }

    /** Opens the full list and taps its first row. */
    private static void pickFromList(CalculatorActivity activity) {
        // The dropdown button opens a dialog holding the full medicine list; idle lets it show and
        // lay out its rows.
        activity.findViewById(R.id.dropdown).performClick();
        idle();
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerAll);
        View row = list.getChildAt(0);
        // The touch lands one pixel inside the row's top-left corner. A down and an up 10 ms apart
        // at one point count as a tap, not a scroll.
        float x = row.getLeft() + 1, y = row.getTop() + 1;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /**
     * Counts every saved calculation; the first test uses this to check that refused inputs save
     * nothing.
     */
    private static int historyRows() {
        return Realm.getDefaultInstance().where(CalculatorHistory.class).findAll().size();
    }

    @Test
    public void calculatesSavesAndRefusesADoseOutOfRange() throws InterruptedException {
        storeMedicine("1", "Paracetamol Suspension", "10-15mg/kg/dose", "50 mg/ml");
        CalculatorActivity activity = Robolectric.buildActivity(CalculatorActivity.class).setup().get();

        // A typed name that was never picked is refused, with or without a strength of its own.
        type(activity, R.id.txt_search, "Paracetamol");
        type(activity, R.id.weight, "12");
        type(activity, R.id.dosage, "10");
        activity.findViewById(R.id.calculate).performClick();
        assertEquals("Please enter a medicine.", ((TextView) activity.findViewById(R.id.txt_search)).getError().toString());
        activity.findViewById(R.id.changeMgPerMl).performClick();
        idle();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) dialog.findViewById(R.id.usermgml)).setText("25");
        // Even with a custom strength of 25, no row is saved, because no medicine was picked.
        dialog.findViewById(R.id.customCalculate).performClick();
        assertEquals(0, historyRows());

        pickByTyping(activity, "para");
        assertEquals("Paracetamol Suspension", text(activity, R.id.txt_search));
        assertEquals("10-15mg/kg/dose", text(activity, R.id.ragne));
        assertEquals("50 mg/ml", text(activity, R.id.mgperml));
        assertEquals("Paracetamol Suspension details", text(activity, R.id.details));
        // After the pick, the dose field is pre-filled with 10, the low end of the stored 10-15
        // range.
        assertEquals("10", text(activity, R.id.dosage));

        type(activity, R.id.weight, "12");
        activity.findViewById(R.id.calculate).performClick();
        // Worked result for 12 kg at 10 mg/kg: 12 × 10 = 120 mg, and 120 / 50 mg/ml = 2.4 ml. The
        // expected values imply 5 ml a teaspoon (2.4 / 5 = 0.48), 15 drops per ml (36) and 60
        // microdrops per ml (144).
        assertEquals("120", text(activity, R.id.neededAmount));
        assertEquals("2.4", text(activity, R.id.neededVolume));
        assertEquals("0.48", text(activity, R.id.teaSpoonFull));
        assertEquals("36", text(activity, R.id.drops));
        assertEquals("144", text(activity, R.id.microDrops));
        assertEquals(1, historyRows());
        CalculatorHistory saved = Realm.getDefaultInstance().where(CalculatorHistory.class).findFirst();
        assertEquals("Paracetamol Suspension", saved.getMedicine());
        assertEquals("2.4", saved.getNeededVolume());

        type(activity, R.id.dosage, "20");
        activity.findViewById(R.id.calculate).performClick();
        // A dose of 20 falls outside the 10-15 range. The message shows the bounds as doubles, and
        // the history count stays at 1.
        assertEquals("Input should be within 10.0 to 15.0", text(activity, R.id.dosage_type));
        assertEquals(1, historyRows());

        // A lone "." is no weight and no dosage.
        type(activity, R.id.dosage, ".");
        activity.findViewById(R.id.calculate).performClick();
        assertEquals("Please enter a dosage.", text(activity, R.id.dosage_type));
        type(activity, R.id.weight, ".");
        activity.findViewById(R.id.calculate).performClick();
        assertEquals("Please provide a weight.", ((EditText) activity.findViewById(R.id.weight)).getError().toString());
        assertEquals(1, historyRows());
        type(activity, R.id.weight, "12");

        // A custom strength of 25 mg/ml recalculates at once.
        type(activity, R.id.dosage, "10");
        activity.findViewById(R.id.changeMgPerMl).performClick();
        idle();
        dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) dialog.findViewById(R.id.usermgml)).setText("25");
        dialog.findViewById(R.id.customCalculate).performClick();
        assertEquals("25 mg/ml", text(activity, R.id.mgperml));
        // With the same 120 mg, the new strength gives 120 / 25 = 4.8 ml, and the recalculation
        // saves a second history row.
        assertEquals("4.8", text(activity, R.id.neededVolume));
        assertEquals(2, historyRows());

        // An empty or lone "." strength is not taken.
        for (String strength : new String[]{"", "."}) {
            activity.findViewById(R.id.changeMgPerMl).performClick();
            idle();
            dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            ((EditText) dialog.findViewById(R.id.usermgml)).setText(strength);
            dialog.findViewById(R.id.customCalculate).performClick();
            assertEquals("25 mg/ml", text(activity, R.id.mgperml));
        }
        assertEquals(2, historyRows());

        // Editing the picked name leaves no medicine to calculate for.
        type(activity, R.id.txt_search, "Paracetamol Drops");
        activity.findViewById(R.id.calculate).performClick();
        assertEquals("Please enter a medicine.", ((TextView) activity.findViewById(R.id.txt_search)).getError().toString());
        // The earlier result stays on screen when the refused calculation runs.
        assertEquals("4.8", text(activity, R.id.neededVolume));
        assertEquals(2, historyRows());
    }

    @Test
    public void aChangedDoseIsRememberedAsLastUsed() throws InterruptedException {
        storeMedicine("7", "Ibuprofen Suspension", "10-15mg/kg/dose", "20 mg/ml");
        storeMedicine("8", "Zinc Syrup", "2mg/kg/dose", "10 mg/ml");
        // Gives the zinc row a stored last-used dose of 3, so the test can check later that
        // picking zinc uses 3 and not the ranged default.
        Calculator zinc = Realm.getDefaultInstance().where(Calculator.class).equalTo("id", "8").findFirst();
        Realm.getDefaultInstance().executeTransaction(realm -> {
            zinc.setLastUsedDose("3");
            realm.copyToRealm(zinc);
        });
        CalculatorActivity activity = Robolectric.buildActivity(CalculatorActivity.class).setup().get();
        pickByTyping(activity, "ibu");
        type(activity, R.id.weight, "12");
        type(activity, R.id.dosage, "12");
        activity.findViewById(R.id.calculate).performClick();
        // Calculating with a dose of 12 writes "12" back as the last-used dose of the ibuprofen
        // row.
        assertEquals("12", Realm.getDefaultInstance().where(Calculator.class).equalTo("id", "7").findFirst().getLastUsedDose());

        // A fresh screen picks the first row of the full list, which the next assertion shows is
        // ibuprofen. Its dose field then comes from the remembered 12, not from the range.
        CalculatorActivity again = Robolectric.buildActivity(CalculatorActivity.class).setup().get();
        pickFromList(again);
        assertEquals("Ibuprofen Suspension", text(again, R.id.txt_search));
        assertEquals("12", text(again, R.id.dosage));
        assertEquals("Previously used by you", text(again, R.id.dosage_type));

        // After a ranged medicine, a stored single dose is not held to that range.
        type(again, R.id.weight, "12");
        again.findViewById(R.id.calculate).performClick();
        pickByTyping(again, "zinc");
        assertEquals("3", text(again, R.id.dosage));
        again.findViewById(R.id.calculate).performClick();
        // Zinc's stored dose of 3 at 12 kg gives 3 × 12 = 36 mg, so ibuprofen's 10-15 range was
        // not applied to it.
        assertEquals("36", text(again, R.id.neededAmount));
    }

    @Test
    public void medicinesAreFetchedFromTheRealtimeDatabaseWhenTheStoreHasNone() throws InterruptedException {
        // Builds one entry under a "calculator" node in the realtime database, keyed "m1", with
        // the same four fields a Calculator row has.
        Map<String, Object> medicine = new LinkedHashMap<>();
        medicine.put("medicine", "Cefixime Suspension");
        medicine.put("details", "Twice daily");
        medicine.put("dose", "8mg/kg/dose");
        medicine.put("unit", "20 mg/ml");
        Map<String, Object> node = new LinkedHashMap<>();
        node.put("m1", medicine);
        FirebaseDatabase.getInstance().getReference().child("calculator").setValue(node);

        CalculatorActivity first = Robolectric.buildActivity(CalculatorActivity.class).setup().get();
        // The fetch is asynchronous, so this waits until the store holds it. The row appears under
        // id "0", not under its key m1.
        await(() -> Realm.getDefaultInstance().where(Calculator.class).equalTo("id", "0").findFirst() != null);
        // The screen that fetched them lists them too, in the full list and in the search.
        pickFromList(first);
        assertEquals("Cefixime Suspension", text(first, R.id.txt_search));
        // Clearing the search box first means the typed "cef" starts from an empty field, not from
        // the text the list pick left there.
        first.findViewById(R.id.clearSearch).performClick();
        pickByTyping(first, "cef");
        assertEquals("Cefixime Suspension", text(first, R.id.txt_search));

        // A second screen finds the store already filled and lists the medicine without waiting on
        // the database.
        CalculatorActivity activity = Robolectric.buildActivity(CalculatorActivity.class).setup().get();
        pickFromList(activity);
        assertEquals("Cefixime Suspension", text(activity, R.id.txt_search));
        assertEquals("8mg/kg/dose", text(activity, R.id.ragne));
        // A single fixed dose fills the dose field and locks it.
        assertEquals("8", text(activity, R.id.dosage));
        assertFalse(activity.findViewById(R.id.dosage).isEnabled());
    }
}
