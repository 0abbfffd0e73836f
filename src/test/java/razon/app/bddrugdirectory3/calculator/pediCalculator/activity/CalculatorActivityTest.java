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
import razon.app.bddrugdirectory3.common.view.CustomAutoCompleteTextView;
import razon.app.bddrugdirectory3.database.realm_model.Calculator;

@RunWith(RobolectricTestRunner.class)
public class CalculatorActivityTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            idle();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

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
        await(() -> search.getAdapter().getCount() > 0);
        search.showDropDown(); // device
        idle();
        search.onCommitCompletion(new CompletionInfo(0, 0, null));
        idle();
    }

    /** Opens the full list and taps its first row. */
    private static void pickFromList(CalculatorActivity activity) {
        activity.findViewById(R.id.dropdown).performClick();
        idle();
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerAll);
        View row = list.getChildAt(0);
        float x = row.getLeft() + 1, y = row.getTop() + 1;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    private static int historyRows() {
        return Realm.getDefaultInstance().where(CalculatorHistory.class).findAll().size();
    }

    @Test
    public void calculatesSavesAndRefusesADoseOutOfRange() throws InterruptedException {
        storeMedicine("1", "Paracetamol Suspension", "10-15mg/kg/dose", "50 mg/ml");
        CalculatorActivity activity = Robolectric.buildActivity(CalculatorActivity.class).setup().get();

        pickByTyping(activity, "para");
        assertEquals("Paracetamol Suspension", text(activity, R.id.txt_search));
        assertEquals("10-15mg/kg/dose", text(activity, R.id.ragne));
        assertEquals("50 mg/ml", text(activity, R.id.mgperml));
        assertEquals("Paracetamol Suspension details", text(activity, R.id.details));
        assertEquals("10", text(activity, R.id.dosage));

        type(activity, R.id.weight, "12");
        activity.findViewById(R.id.calculate).performClick();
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
        assertEquals("Input should be within 10.0 to 15.0", text(activity, R.id.dosage_type));
        assertEquals(1, historyRows());

        // A custom strength of 25 mg/ml recalculates at once.
        type(activity, R.id.dosage, "10");
        activity.findViewById(R.id.changeMgPerMl).performClick();
        idle();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) dialog.findViewById(R.id.usermgml)).setText("25");
        dialog.findViewById(R.id.customCalculate).performClick();
        assertEquals("25 mg/ml", text(activity, R.id.mgperml));
        assertEquals("4.8", text(activity, R.id.neededVolume));
        assertEquals(2, historyRows());
    }

    @Test
    public void aChangedDoseIsRememberedAsLastUsed() throws InterruptedException {
        storeMedicine("7", "Ibuprofen Suspension", "10-15mg/kg/dose", "20 mg/ml");
        CalculatorActivity activity = Robolectric.buildActivity(CalculatorActivity.class).setup().get();
        pickByTyping(activity, "ibu");
        type(activity, R.id.weight, "12");
        type(activity, R.id.dosage, "12");
        activity.findViewById(R.id.calculate).performClick();
        assertEquals("12", Realm.getDefaultInstance().where(Calculator.class).equalTo("id", "7").findFirst().getLastUsedDose());

        CalculatorActivity again = Robolectric.buildActivity(CalculatorActivity.class).setup().get();
        pickFromList(again);
        assertEquals("Ibuprofen Suspension", text(again, R.id.txt_search));
        assertEquals("12", text(again, R.id.dosage));
        assertEquals("Previously used by you", text(again, R.id.dosage_type));
    }

    @Test
    public void medicinesAreFetchedFromTheRealtimeDatabaseWhenTheStoreHasNone() throws InterruptedException {
        Map<String, Object> medicine = new LinkedHashMap<>();
        medicine.put("medicine", "Cefixime Suspension");
        medicine.put("details", "Twice daily");
        medicine.put("dose", "8mg/kg/dose");
        medicine.put("unit", "20 mg/ml");
        Map<String, Object> node = new LinkedHashMap<>();
        node.put("m1", medicine);
        FirebaseDatabase.getInstance().getReference().child("calculator").setValue(node);

        Robolectric.buildActivity(CalculatorActivity.class).setup();
        await(() -> Realm.getDefaultInstance().where(Calculator.class).equalTo("id", "0").findFirst() != null);

        CalculatorActivity activity = Robolectric.buildActivity(CalculatorActivity.class).setup().get();
        pickFromList(activity);
        assertEquals("Cefixime Suspension", text(activity, R.id.txt_search));
        assertEquals("8mg/kg/dose", text(activity, R.id.ragne));
        // A single fixed dose fills the dose field and locks it.
        assertEquals("8", text(activity, R.id.dosage));
        assertFalse(activity.findViewById(R.id.dosage).isEnabled());
    }
}
