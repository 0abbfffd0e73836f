/*
 * Checks BMICalculatorActivity's result for one weight and height, and its refusal of an empty
 * height field. calculate fills both fields, clicks the button and runs posted main-thread work
 * before the result is read.
 */
package razon.app.bddrugdirectory3.calculator.BMICalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import razon.app.bddrugdirectory3.R;

@RunWith(RobolectricTestRunner.class)
public class BMICalculatorActivityTest {

    private static void calculate(BMICalculatorActivity activity, String kg, String metres) {
        ((EditText) activity.findViewById(R.id.weight)).setText(kg);
        ((EditText) activity.findViewById(R.id.height)).setText(metres);
        activity.findViewById(R.id.calculate).performClick();
        // Idling lets any work the click posted finish before the assertions read the views.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String result(BMICalculatorActivity activity) {
        return ((TextView) activity.findViewById(R.id.result)).getText().toString();
    }

    @Test
    public void weightAndHeightGiveTheBMI() {
        BMICalculatorActivity activity = Robolectric.buildActivity(BMICalculatorActivity.class).setup().get();
        calculate(activity, "70", "1.75");
        // 70 / (1.75 × 1.75) = 70 / 3.0625 = 22.857..., shown rounded to two decimals.
        assertEquals("22.86", result(activity));
    }

    @Test
    public void anEmptyFieldIsRefused() {
        BMICalculatorActivity activity = Robolectric.buildActivity(BMICalculatorActivity.class).setup().get();
        calculate(activity, "70", "");
        assertEquals("Please enter value more than 0", ((EditText) activity.findViewById(R.id.height)).getError().toString());
        // Only the empty field gets an error, and no result is written.
        assertNull(((EditText) activity.findViewById(R.id.weight)).getError());
        assertEquals("", result(activity));
    }
}
