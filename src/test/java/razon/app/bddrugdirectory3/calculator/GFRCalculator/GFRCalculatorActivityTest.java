/*
 * Checks GFRCalculatorActivity's eGFR from creatinine and age, and how it changes with the female
 * and black-race choices. It also checks the live conversion between the two creatinine fields,
 * the behaviour under a German locale, and the refusal of empty or non-numeric input. type focuses
 * a field before setting its text, and calculate clicks the button and runs posted work.
 */
package razon.app.bddrugdirectory3.calculator.GFRCalculator;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import razon.app.bddrugdirectory3.R;

@RunWith(RobolectricTestRunner.class)
public class GFRCalculatorActivityTest {

    private static void type(GFRCalculatorActivity activity, int id, String value) {
        EditText field = activity.findViewById(id);
        // Focus comes first, as when typing by hand, and then the text.
        field.requestFocus();
        field.setText(value);
    }

    private static String text(GFRCalculatorActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void calculate(GFRCalculatorActivity activity) {
        activity.findViewById(R.id.calculate).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void creatinineAgeSexAndRaceGiveTheEGFR() {
        GFRCalculatorActivity activity = Robolectric.buildActivity(GFRCalculatorActivity.class).setup().get();
        type(activity, R.id.creatinineInMicro, "88.4");
        type(activity, R.id.age, "50");
        calculate(activity);
        // Sex and race stay at their defaults for this first value; the two clicks below change
        // both before the second calculation.
        assertEquals("84.07", text(activity, R.id.result));

        activity.findViewById(R.id.femaleSex).performClick();
        activity.findViewById(R.id.blackRace).performClick();
        calculate(activity);
        assertEquals("75.48", text(activity, R.id.result));
    }

    @Test
    public void creatinineConvertsBetweenItsUnitsAsTyped() {
        GFRCalculatorActivity activity = Robolectric.buildActivity(GFRCalculatorActivity.class).setup().get();
        type(activity, R.id.creatinineInMicro, "88.42");
        // The shown numbers fix the factor between the fields at 88.42: 88.42 gives 1, and 2 gives
        // 2 × 88.42 = 176.84.
        assertEquals("1", text(activity, R.id.creatinineInMg));
        type(activity, R.id.creatinineInMg, "2");
        assertEquals("176.84", text(activity, R.id.creatinineInMicro));

        // A lone "." is not a number yet: the other field keeps its value and calculate refuses it.
        type(activity, R.id.creatinineInMg, ".");
        // A lone "." leaves the micro field at its last value rather than clearing it or failing.
        assertEquals("176.84", text(activity, R.id.creatinineInMicro));
        type(activity, R.id.creatinineInMicro, ".");
        type(activity, R.id.age, "50");
        calculate(activity);
        // With "." in the micro field, calculate marks that field and writes no result.
        assertEquals("Please enter value more than 0", ((EditText) activity.findViewById(R.id.creatinineInMicro)).getError().toString());
        assertEquals("", text(activity, R.id.result));
    }

    @Test
    @Config(qualifiers = "de-rDE")
    public void aCommaLocaleConvertsAndCalculates() {
        GFRCalculatorActivity activity = Robolectric.buildActivity(GFRCalculatorActivity.class).setup().get();
        type(activity, R.id.creatinineInMg, "1.5");
        assertEquals("132.63", text(activity, R.id.creatinineInMicro));
        type(activity, R.id.age, "50");
        calculate(activity);
        assertEquals("52.64", text(activity, R.id.result));
    }

    @Test
    public void anEmptyAgeIsRefused() {
        GFRCalculatorActivity activity = Robolectric.buildActivity(GFRCalculatorActivity.class).setup().get();
        type(activity, R.id.creatinineInMicro, "88.4");
        calculate(activity);
        // Creatinine alone is not enough: the empty age field is the one marked.
        assertEquals("Please enter value more than 0", ((EditText) activity.findViewById(R.id.age)).getError().toString());
        assertEquals("", text(activity, R.id.result));
    }
}
