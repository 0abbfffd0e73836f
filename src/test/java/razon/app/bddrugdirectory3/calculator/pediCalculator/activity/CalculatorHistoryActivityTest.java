/*
 * Seeds twelve history rows with rising timestamps and checks that the history screen lists only
 * the ten newest, newest first.
 */
package razon.app.bddrugdirectory3.calculator.pediCalculator.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.realm.Realm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import razon.app.bddrugdirectory3.R;
import razon.app.bddrugdirectory3.calculator.pediCalculator.model.CalculatorHistory;

@RunWith(RobolectricTestRunner.class)
public class CalculatorHistoryActivityTest {

    /**
     * Scrolls to the position and idles first, because a RecyclerView only has a view holder for
     * rows it has laid out.
     */
    private static String medicineAt(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.txt_search)).getText().toString();
    }

    @Test
    public void listsTheNewestTenOfTwelveSavedRows() {
        Realm.getDefaultInstance().executeTransaction(realm -> {
            for (int i = 1; i <= 12; i++) {
                // Each row's timestamp is 1000 + i, so Medicine 12 is the newest and Medicine 1
                // the oldest.
                realm.copyToRealm(new CalculatorHistory("Medicine " + i, "", "10", "50 mg/ml", "120", "2.4", "0.48",
                        "36", "36.0", "144", "144.0", 1000L + i, "12", "10-15mg/kg/dose"));
            }
        });

        CalculatorHistoryActivity activity = Robolectric.buildActivity(CalculatorHistoryActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.historyRecycler);
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals("Medicine 12", medicineAt(list, 0));
        // Ten rows from the newest: positions 0 to 9 are Medicine 12 down to Medicine 3, so
        // Medicines 1 and 2 are left out.
        assertEquals("Medicine 3", medicineAt(list, 9));
    }
}
