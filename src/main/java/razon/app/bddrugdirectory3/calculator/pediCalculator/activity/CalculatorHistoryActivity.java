/*
 * Shows up to ten of the most recent calculator history records in a vertical list. onCreate binds
 * the views, opens the default Realm, calls clickBackHome, builds the adapter over an empty list
 * and then fills that list from Realm. The list is shared with HistoryAdapter, so populateData
 * only appends to it and then tells the adapter to redraw. The Realm instance stays open from
 * onCreate until onDestroy closes it. A back press opens CalculatorActivity instead of returning
 * to whatever screen was below.
 */
package razon.app.bddrugdirectory3.calculator.pediCalculator.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;

import razon.app.bddrugdirectory3.R;
import razon.app.bddrugdirectory3.calculator.pediCalculator.adapte.HistoryAdapter;
import razon.app.bddrugdirectory3.calculator.pediCalculator.model.CalculatorHistory;
import razon.app.bddrugdirectory3.calculator.pediCalculator.model.CalculatorUserHistory;
import razon.app.bddrugdirectory3.common.base.BaseActivity;

public class CalculatorHistoryActivity extends BaseActivity {
    @BindView(R.id.historyRecycler)
    RecyclerView historyRecycler;
    @BindView(R.id.home)
    ImageView home;
    @BindView(R.id.back)
    ImageView back;

    /**
     * The same list object is handed to HistoryAdapter, so rows appended here appear once the
     * adapter is notified.
     */
    ArrayList<CalculatorUserHistory> historyArrayList;
    HistoryAdapter adapter;
    LinearLayoutManager layoutManager;

    /**
     * Opened in onCreate and closed in onDestroy; every query must run between those two calls.
     */
    Realm realm;
    RealmResults<CalculatorHistory> realmResults;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calculator_history);
        ButterKnife.bind(this);

        realm = Realm.getDefaultInstance();

        clickBackHome();

        // initialization must come first, because populateData appends to historyArrayList and
        // notifies adapter, and both are created there.
        initialization();
        populateData();
    }

    private void initialization() {
        historyArrayList = new ArrayList<>();
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        historyRecycler.setLayoutManager(layoutManager);
        adapter = new HistoryAdapter(this, historyArrayList);
        historyRecycler.setAdapter(adapter);
    }

    private void populateData() {
        // Newest first, so index 0 is the latest saved calculation.
        realmResults = realm.where(CalculatorHistory.class).sort("timestamp", Sort.DESCENDING).findAll();
        int len;
        // Caps the rows at ten: with 25 stored records len is 10 and indexes 0 to 9 (the ten
        // newest) are shown; with 3 records all 3 are shown; with none the loop is skipped and the
        // list stays empty.
        if (realmResults.size() <= 10) {
            len = realmResults.size();
        } else {
            len = 10;
        }

        for (int k = 0; k < len; k++) {
            CalculatorHistory calculatorHistory = realmResults.get(k);
            // Each record's fields are copied into a new CalculatorUserHistory, so the list holds
            // these objects rather than the Realm results.
            CalculatorUserHistory userHistory = new CalculatorUserHistory();

            //Set all data into a new history object
            userHistory.setMedicine(calculatorHistory.getMedicine());
            userHistory.setDetails(calculatorHistory.getDetails());
            userHistory.setDose(calculatorHistory.getDose());
            userHistory.setUnit(calculatorHistory.getUnit());
            userHistory.setNeededAmount(calculatorHistory.getNeededAmount());
            userHistory.setNeededVolume(calculatorHistory.getNeededVolume());
            userHistory.setTeaSpoonFull(calculatorHistory.getTeaSpoonFull());
            userHistory.setDrops(calculatorHistory.getDrops());
            userHistory.setApproxDrops(calculatorHistory.getApproxDrops());
            userHistory.setMicroDrops(calculatorHistory.getMicroDrops());
            userHistory.setApproxMicroDots(calculatorHistory.getApproxMicroDots());
            userHistory.setTimestamp(calculatorHistory.getTimestamp());
            userHistory.setWeight(calculatorHistory.getWeight());
            userHistory.setRange(calculatorHistory.getRange());

            //finally add it into the array-list
            historyArrayList.add(userHistory);
        }

        // One full refresh after all rows are added, because the adapter was created while the
        // list was still empty.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        // Starts CalculatorActivity afresh and finishes this screen, so back does not fall through
        // to the previous entry in the task stack.
        startActivity(new Intent(this, CalculatorActivity.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        realm.close();
    }

}
