/*
 * Checks EDDCalcActivity's two date inputs. A month and day chosen from list dialogs plus a typed
 * year must give a due date and show the result panel. A date picked in the calendar dialog must
 * give the current week of pregnancy. The test also checks that recalculate hides the panel, and
 * that a year of 0 or one too large for an int is refused.
 */
package razon.app.bddrugdirectory3.calculator.eddCalculator;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import razon.app.bddrugdirectory3.R;

@RunWith(RobolectricTestRunner.class)
public class EDDCalcActivityTest {

    private static void click(EDDCalcActivity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void choose(int item) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, item, item);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(EDDCalcActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void firstOfJanuaryGivesOctoberEighthAndYearZeroOrTooLongIsRefused() {
        EDDCalcActivity activity = Robolectric.buildActivity(EDDCalcActivity.class).setup().get();
        click(activity, R.id.showMonthDialog);
        choose(0);
        click(activity, R.id.showDateDialog);
        // Position 0 of the day list is day 1, as the next assertions show.
        choose(0);
        assertEquals("Jan", text(activity, R.id.showMonthDialog));
        assertEquals("1", text(activity, R.id.showDateDialog));
        ((EditText) activity.findViewById(R.id.enterYear)).setText("2021");
        click(activity, R.id.calculateResult);

        // The expected due date is 280 days after 1 January 2021; counted through a non-leap
        // February, that is 8 October.
        assertEquals("October-08-2021", text(activity, R.id.resultEDD));
        assertEquals("October", text(activity, R.id.resultViewMonth));
        assertEquals("08", text(activity, R.id.resultViewData));
        assertEquals("Your estimated Due Date is October 08 2021", text(activity, R.id.resultViewDate));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.resultView).getVisibility());

        click(activity, R.id.resultViewRecalculate);
        assertEquals(View.GONE, activity.findViewById(R.id.resultView).getVisibility());
        EditText year = activity.findViewById(R.id.enterYear);
        year.setText("0");
        click(activity, R.id.calculateResult);
        assertEquals("Enter a valid year", year.getError().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.resultView).getVisibility());

        // Clearing the error first proves that the next refusal sets it again, rather than leaving
        // the old one in place.
        year.setError(null);
        // 20,210,000,000 is above Integer.MAX_VALUE (2,147,483,647), so this checks that an
        // overlong year is refused.
        year.setText("20210000000");
        click(activity, R.id.calculateResult);
        assertEquals("Enter a valid year", year.getError().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.resultView).getVisibility());
    }

    @Test
    public void aDateFromTheCalendarGivesTheCurrentWeek() {
        EDDCalcActivity activity = Robolectric.buildActivity(EDDCalcActivity.class).setup().get();
        Calendar start = Calendar.getInstance();
        // Seventeen days before today is 2 weeks and 3 days, the value expected below.
        start.add(Calendar.DAY_OF_YEAR, -17);
        click(activity, R.id.showCalendarDialog);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar and DatePicker both count months from 0, so the values pass across unchanged.
        picker.updateDate(start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DATE));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("" + start.get(Calendar.DATE), text(activity, R.id.showDateDialog));

        click(activity, R.id.calculateResult);
        assertEquals("2 weeks 3 days", text(activity, R.id.resultCurrentWeek));
        assertEquals("Your are currently 2 weeks 3 days pregnant", text(activity, R.id.resultViewWeek));
    }
}
