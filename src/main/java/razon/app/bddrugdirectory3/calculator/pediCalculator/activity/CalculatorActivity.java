/*
 * Runs a dose calculator for a chosen medicine. The medicine list comes from Realm; when Realm is
 * empty it is first filled from a Firebase node. The user picks an entry through the autocomplete
 * search or the dropdown dialog, and setData copies that entry's details, dose range and strength
 * into shared fields (dose, mgpermlValue, lower, upper, minimumDosage, calculatorUserID) and
 * prefills the dosage box. calculateResult reads those fields with the typed weight and dosage,
 * checks the dosage against the range, shows amount, volume, teaspoons and drops, and writes a
 * history row to Realm. setData must run before calculateResult, which stops while calculatorUser
 * is null or the strength is still "0".
 */
package razon.app.bddrugdirectory3.calculator.pediCalculator.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import razon.app.bddrugdirectory3.R;
import razon.app.bddrugdirectory3.calculator.pediCalculator.adapte.CalculatorAdapter;
import razon.app.bddrugdirectory3.calculator.pediCalculator.adapte.RecyclerAllAdapter;
import razon.app.bddrugdirectory3.calculator.pediCalculator.model.CalculatorHistory;
import razon.app.bddrugdirectory3.calculator.pediCalculator.model.CalculatorUser;
import razon.app.bddrugdirectory3.common.base.BaseActivity;
import razon.app.bddrugdirectory3.common.util.ClickListener;
import razon.app.bddrugdirectory3.common.util.MyApplication;
import razon.app.bddrugdirectory3.common.util.RecyclerTouchListener;
import razon.app.bddrugdirectory3.common.view.CustomAutoCompleteTextView;
import razon.app.bddrugdirectory3.database.realm_model.Calculator;
import razon.app.bddrugdirectory3.firebase.FirebaseEndPoints;
import razon.app.bddrugdirectory3.home.activity.HomeActivity;

/**
 * The listeners set up in onCreate, the dialogs and the Firebase callback all read and write the
 * same selection fields below, so a change made by one handler is what the next handler sees.
 */
public class CalculatorActivity extends BaseActivity {
    @BindView(R.id.history)
    MaterialButton history;
    @BindView(R.id.txt_search)
    CustomAutoCompleteTextView txtSearch;
    @BindView(R.id.clearSearch)
    ImageView clearSearch;

    @BindView(R.id.weight)
    EditText weight;

    @BindView(R.id.changeMgPerMl)
    TextView changeMgPerMl;
    @BindView(R.id.mgperml)
    TextView mgperml;
    @BindView(R.id.dosage)
    EditText dosage;
    @BindView(R.id.dosage_type)
    TextView dosageType;
    @BindView(R.id.ragne)
    TextView ragne;
    @BindView(R.id.calculate)
    MaterialButton calculate;
    @BindView(R.id.details)
    TextView details;
    @BindView(R.id.neededAmount)
    TextView neededAmount;
    @BindView(R.id.neededVolume)
    TextView neededVolume;
    @BindView(R.id.teaSpoonFull)
    TextView teaSpoonFull;
    @BindView(R.id.drops)
    TextView drops;
    @BindView(R.id.approxDrops)
    TextView approxDrops;
    @BindView(R.id.microDrops)
    TextView microDrops;
    @BindView(R.id.approxMicroDots)
    TextView approxMicroDots;
    @BindView(R.id.nested)
    NestedScrollView nested;
    @BindView(R.id.dropdown)
    MaterialButton dropdown;

    /**
     * Search suggestions; populateData fills it with the same CalculatorUser objects as
     * calculatorListDrop, so a change to one entry is seen through both lists.
     */
    RealmList<CalculatorUser> calculatorList;
    CalculatorAdapter adapter;
    /**
     * The chosen medicine; it stays null until an entry is picked from the search suggestions or
     * the dropdown dialog.
     */
    CalculatorUser calculatorUser;
    Realm realm;
    String calculatorUserID;
    RealmList<CalculatorUser> calculatorListDrop;
    RealmResults<Calculator> realmResults;
    DatabaseReference query;
    ValueEventListener calculatorListener;
    /**
     * True when the dose text is a range such as "5-10"; lower and upper then hold its two ends.
     */
    boolean hasBound = false;
    /**
     * dose holds the chosen entry's dose text with unit words and slashes removed once it has been
     * parsed, e.g. "5-10 mg/kg/dose" becomes "5-10 ".
     */
    String dose, unit;
    double upper = 0, lower = 0;
    /**
     * The dose prefilled by setData; calculateResult remembers the user's dosage as last used only
     * when it differs from this value.
     */
    double minimumDosage;
    /**
     * Strength used to turn milligrams into millilitres; "0" means none is chosen, and
     * calculateResult refuses to run while it holds "0".
     */
    String mgpermlValue = "0";
    /**
     * Shows up to three decimals with no trailing zeros, e.g. 2.4 shows as "2.4" and 36.0 as "36".
     */
    DecimalFormat df2 = new DecimalFormat("#.###");

    /**
     * Starts this screen from any activity without extras; all state is loaded in onCreate.
     */
    public static void loadCalculatorActivity(Activity activity) {
        Intent intent = new Intent(activity, CalculatorActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Order matters: views must be bound and Realm opened before populateData runs, and
     * populateData must fill calculatorList before the adapter is built over it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calculator2);
        ButterKnife.bind(this);
        realm = Realm.getDefaultInstance();

        clickBackHome();
        initiaalization();

        populateData();
        // Suggestions appear after a single typed character.
        txtSearch.setThreshold(1);
        adapter = new CalculatorAdapter(this, R.layout.row_calculator_medicin, R.id.lbl_name, calculatorList);
        txtSearch.setAdapter(adapter);
        changeMgPerMl.setVisibility(View.GONE);

        txtSearch.setOnItemClickListener((parent, view, position, id) -> {
            calculatorUser = (CalculatorUser) parent.getItemAtPosition(position);
            setData();
        });

        calculate.setOnClickListener(view -> calculateResult(view));

        // Any edit that leaves text in the search box resets the strength to "0", so a strength
        // never outlives a change of name; emptying the box hides the change-strength and clear
        // buttons and clears the dosage label.
        txtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!txtSearch.getText().toString().isEmpty() && !s.toString().equals("")) {
                    changeMgPerMl.setVisibility(View.VISIBLE);
                    clearSearch.setVisibility(View.VISIBLE);
                    mgperml.setText("");
                    mgpermlValue = "0";
                } else {
                    changeMgPerMl.setVisibility(View.GONE);
                    clearSearch.setVisibility(View.GONE);
                    dosageType.setTextColor(getResources().getColor(R.color.colorPrimary));
                    dosageType.setText("");
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Hides the keyboard once the suggestion list closes.
        txtSearch.setOnDismissListener(() -> {
            InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getApplicationWindowToken(), 0);
        });

        changeMgPerMl.setOnClickListener(view -> {
            showMgMlChangeDialouge();
        });

        dropdown.setOnClickListener(view -> {
            showAllData();
        });

        history.setOnClickListener(view -> {
            startActivity(new Intent(CalculatorActivity.this, CalculatorHistoryActivity.class));
        });

        // Resets the form; the empty search text also fires the watcher above, which hides the
        // clear and change-strength buttons.
        clearSearch.setOnClickListener(view -> {
            txtSearch.setText("");
            dosage.setText("");
            mgperml.setText("");
            mgpermlValue = "0";
            ragne.setText("");
            neededAmount.setText("0");
            neededVolume.setText("0");
            teaSpoonFull.setText("0");
            drops.setText("0");
            approxDrops.setText("0");
            details.setText("");
        });
    }

    /**
     * Copies the chosen entry into the form and shared fields. A saved last-used dose is restored
     * unchanged; otherwise the dose text is stripped of unit words and parsed, and a range
     * prefills its lower end in an editable box while a single value is prefilled and locked.
     */
    private void setData() {
        // The dosage box is re-enabled first, so a fixed dose locked by an earlier pick does not
        // stay locked for this one.
        dosage.setEnabled(true);
        if (calculatorUser == null)
            return;
        details.setText(calculatorUser.getDetails());
        ragne.setText(calculatorUser.getDose());

        mgpermlValue = calculatorUser.getUnit();
        mgperml.setText(calculatorUser.getUnit());
        dose = calculatorUser.getDose();

        // An entry whose dose and strength are both "0" has no numbers to use, so calculation is
        // blocked and the button text sends the user to the details.
        if (dose.equals("0") && calculatorUser.getUnit().equals("0")) {
            calculate.setEnabled(false);
            calculate.setText(getString(R.string.PLEASE_SEE_DETAILS));
        } else {
            calculate.setEnabled(true);
            calculate.setText(getString(R.string.CALCULATE));
        }

        // dose keeps its raw text on this path; calculateResult strips it and rebuilds hasBound,
        // lower and upper itself, so it does not depend on which branch ran here.
        if (calculatorUser.getLastUsedDose() != null) {
            String previousDose = calculatorUser.getLastUsedDose();
            dosage.setText(previousDose);
            dosageType.setTextColor(getResources().getColor(R.color.colorPrimary));
            dosageType.setText(getString(R.string.PREVIOUSLY_USED_BY_YOU));
        } else {
            if (dose.contains("mg"))
                dose = dose.replace("mg", "");
            if (dose.contains("kg"))
                dose = dose.replace("kg", "");

            if (dose.contains("dose"))
                dose = dose.replace("dose", "");
            if (dose.contains("mE"))
                dose = dose.replace("mE", "");
            if (dose.contains("IU"))
                dose = dose.replace("IU", "");
            if (dose.contains("ppm"))
                dose = dose.replace("ppm", "");
            if (dose.contains("/"))
                dose = dose.replace("/", "");
            unit = calculatorUser.getUnit();
            if (dose.contains("-")) {
                hasBound = true;
                // Float.parseFloat trims surrounding spaces, so "5-10 " gives lower 5 and upper
                // 10.
                lower = Float.parseFloat(dose.split("-")[0]);
                upper = Float.parseFloat(dose.split("-")[1]);
                dosage.setText(df2.format(lower));
                minimumDosage = lower;
                dosage.setEnabled(true);
                dosageType.setTextColor(getResources().getColor(R.color.colorPrimary));
                dosageType.setText(getString(R.string.MINIMUM_DOSAGE));
            } else {
                hasBound = false;
                Log.d("dosage", dose);
                // E.g. "8 mg/kg" is stripped to "8 " and parses to 8, which is prefilled; with no
                // range to move within, the box is locked.
                double fixedDose = Float.parseFloat(dose);
                dosage.setText(df2.format(fixedDose));
                minimumDosage = Float.parseFloat(dose);
                dosageType.setTextColor(getResources().getColor(R.color.colorPrimary));
                dosageType.setText("");
                dosage.setEnabled(false);
            }
        }


        // Kept so calculateResult can find this entry's Realm row when it stores a last-used dose.
        calculatorUserID = calculatorUser.getId();
    }

    /**
     * Lists every medicine in a dialog; a tap selects that entry just as choosing a search
     * suggestion does.
     */
    private void showAllData() {
        View dialogView = getLayoutInflater().inflate(R.layout.recyclerlayout, null);
        RecyclerView recyclerview = dialogView.findViewById(R.id.recyclerAll);

        RecyclerAllAdapter adapter = new RecyclerAllAdapter(this, calculatorListDrop);
        recyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerview.setAdapter(adapter);

        AlertDialog.Builder builder = new AlertDialog.Builder(CalculatorActivity.this);
        builder.setView(dialogView);

        AlertDialog alertDialog = builder.create();
        alertDialog.show();

        recyclerview.addOnItemTouchListener(new RecyclerTouchListener(CalculatorActivity.this, recyclerview, new ClickListener() {
            @Override
            public void onCLick(View view, int position) {
                calculatorUser = calculatorListDrop.get(position);
                // The text is set before setData because the search watcher resets mgpermlValue to
                // "0" on every edit; in the other order the chosen strength would be wiped.
                txtSearch.setText(calculatorUser.getMedicine());
                alertDialog.dismiss();
                setData();

            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));
    }

    /**
     * Lets the user type their own strength in mg/ml. Empty input or a lone "." closes the dialog
     * with no change; any other value replaces mgpermlValue and recalculates at once.
     */
    private void showMgMlChangeDialouge() {
        View view = getLayoutInflater().inflate(R.layout.change_mg_ml, null);
        EditText usermgml = view.findViewById(R.id.usermgml);
        TextView customCalculate = view.findViewById(R.id.customCalculate);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);
        AlertDialog dialog = builder.create();
        dialog.show();
        customCalculate.setOnClickListener(view1 -> {
            if ((usermgml.getText() == null || usermgml.getText().toString().equals("") || usermgml.getText().toString().equals(".")) ||
                    (weight.getText() == null)) {
                dialog.dismiss();
                return;
            } else {
                mgperml.setText(usermgml.getText().toString() + " mg/ml");
                mgpermlValue = usermgml.getText().toString();
                dialog.dismiss();
                calculateResult(view1);
            }

        });
    }

    /**
     * Checks the search, weight and dosage in that order and stops at the first problem with an
     * error shown on that field. It then computes and shows the results, saves a history row and,
     * if the dosage differs from the prefilled one, remembers it as the entry's last-used dose.
     */
    private void calculateResult(View currentView) {
        // A name typed or edited without picking a medicine leaves no medicine or strength to use.
        if (txtSearch.getText().toString().isEmpty() || calculatorUser == null || mgpermlValue.equals("0")) {
            txtSearch.setError(getString(R.string.PLEASE_ENTER_A_MEDICINE));
            return;
        }
        // A medicine is chosen by this point, so its strength may now be changed.
        changeMgPerMl.setVisibility(View.VISIBLE);

        if (weight.getText().toString().equals(".") || weight.getText().toString().isEmpty()) {
            weight.setError(getString(R.string.PLEASE_PROVIDE_A_WEIGHT));
            return;
        }

        if (dosage.getText() == null || dosage.getText().toString().equals(".") || dosage.getText().toString().isEmpty()) {
            dosageType.setTextColor(Color.RED);
            dosageType.setText("Please enter a dosage.");
            return;
        }

        double userdosage = Double.parseDouble(dosage.getText().toString());

        // The dose is stripped again here because setData leaves it raw when a last-used dose was
        // restored; stripping an already stripped string changes nothing.
        if (dose.contains("mg"))
            dose = dose.replace("mg", "");
        if (dose.contains("kg"))
            dose = dose.replace("kg", "");
        if (dose.contains("dose"))
            dose = dose.replace("dose", "");
        if (dose.contains("mE"))
            dose = dose.replace("mE", "");
        if (dose.contains("IU"))
            dose = dose.replace("IU", "");
        if (dose.contains("ppm"))
            dose = dose.replace("ppm", "");
        if (dose.contains("/"))
            dose = dose.replace("/", "");
        unit = calculatorUser.getUnit();
        if (dose.contains("-")) {
            hasBound = true;
            lower = Float.parseFloat(dose.split("-")[0]);
            upper = Float.parseFloat(dose.split("-")[1]);
        } else {
            hasBound = false;
        }
        if (hasBound) {
            if (userdosage > upper || userdosage < lower) {
                // Widening a float to double leaves long tails, e.g. 0.1 parsed as a float prints
                // as 0.10000000149011612; values longer than five characters are rounded to three
                // decimals for the message.
                if (String.valueOf(lower).length() > 5) {
                    lower = Double.parseDouble(df2.format(lower));
                }
                if (String.valueOf(upper).length() > 5) {
                    upper = Double.parseDouble(df2.format(upper));
                }
                dosageType.setTextColor(Color.RED);
                dosageType.setText("Input should be within " + lower + " to " + upper);
                return;
            }
        }

        dosageType.setTextColor(getResources().getColor(R.color.colorPrimary));
        dosageType.setText("");

        double weightValue = weight.getText().toString().isEmpty() ? 0 : Double.parseDouble(weight.getText().toString());
        String doseRecent = dosage.getText().toString();
        double doseUser = Double.parseDouble(doseRecent);
        String unitUser = mgpermlValue;

        // The strength may be bare, e.g. "35", or carry units, e.g. "35 mg/ml"; removing "mg",
        // "ml" and "/" leaves a number with spaces, which Float.parseFloat trims.
        if (unitUser.contains("mg"))
            unitUser = unitUser.replace("mg", "");

        if (unitUser.contains("ml"))
            unitUser = unitUser.replace("ml", "");

        if (unitUser.contains("/"))
            unitUser = unitUser.replace("/", "");

        double unitDoseUser = Float.parseFloat(unitUser);

        // Worked example: dosage 15 mg/kg, weight 8 kg and strength 35 mg/ml give 120 mg, 120 / 35
        // ≈ 3.4286 ml, 0.6857 teaspoons at 5 ml each, and 3.4286 × 15 ≈ 51.43 drops.
        double daseNeeded = doseUser * weightValue;
        double volumeNeeded = daseNeeded / unitDoseUser;
        double teaSpoon = volumeNeeded / 5;
        double voloumeDrops = volumeNeeded * 15;
        // Only a fraction strictly above 0.5 rounds up: 51.43 drops gives 51, and 36.5 also gives
        // 36.
        double dropDecimalAssessment = voloumeDrops - (int) voloumeDrops;
        // rounded to the nearest whole drop
        double approxVolumeDrops;
        if (dropDecimalAssessment > 0.5) {
            approxVolumeDrops = Math.ceil(voloumeDrops);
        } else {
            approxVolumeDrops = Math.floor(voloumeDrops);
        }

        // Four microdrops per drop: 51.43 drops are 205.71 microdrops, which round up to 206.
        double microdrops = voloumeDrops * 4;
        double microDropDecimalAssessment = microdrops - (int) microdrops;
        double approxMicrodrops;
        if (microDropDecimalAssessment > 0.5) {
            approxMicrodrops = Math.ceil(microdrops);
        } else {
            approxMicrodrops = Math.floor(microdrops);
        }

        neededAmount.setText(df2.format(daseNeeded));
        neededVolume.setText(df2.format(volumeNeeded));
        teaSpoonFull.setText(df2.format(teaSpoon));
        drops.setText(df2.format(voloumeDrops));
        // The rounded counts are doubles joined to a string, so they show with a trailing ".0",
        // e.g. "51.0".
        approxDrops.setText(approxVolumeDrops + "");
        microDrops.setText(df2.format(microdrops));
        approxMicroDots.setText(approxMicrodrops + "");

        // The history row stores the formatted strings shown on screen, not the raw doubles, plus
        // a millisecond timestamp.
        CalculatorHistory calculatorHistory = new CalculatorHistory();
        calculatorHistory.setMedicine(txtSearch.getText().toString());
        calculatorHistory.setDetails(details.getText().toString());
        calculatorHistory.setDose(doseRecent);
        calculatorHistory.setUnit(mgpermlValue);

        calculatorHistory.setNeededAmount(neededAmount.getText().toString());
        calculatorHistory.setNeededVolume(neededVolume.getText().toString());
        calculatorHistory.setTeaSpoonFull(teaSpoonFull.getText().toString());
        calculatorHistory.setDrops(drops.getText().toString());
        calculatorHistory.setApproxDrops(approxDrops.getText().toString());
        calculatorHistory.setMicroDrops(microDrops.getText().toString());
        calculatorHistory.setApproxMicroDots(approxMicroDots.getText().toString());
        calculatorHistory.setTimestamp(System.currentTimeMillis());
        calculatorHistory.setWeight(weight.getText().toString());
        calculatorHistory.setRange(ragne.getText().toString());
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealm(calculatorHistory);
            }
        });

        // Hides the keyboard using the window token of the view that started the calculation.
        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(currentView.getWindowToken(), 0);
        double doseNeededFinal = Float.parseFloat(doseRecent);

        // Only a dosage the user changed from the prefilled value is remembered; it is set on the
        // in-memory entry, which both lists share, and on the Realm row found by calculatorUserID
        // so the next visit restores it.
        if (minimumDosage != doseNeededFinal) {
            calculatorUser.setLastUsedDose(doseRecent);
            Calculator calculator = realm.where(Calculator.class).equalTo("id", calculatorUserID).findFirst();
            realm.executeTransaction(realm -> {
                calculator.setLastUsedDose(doseRecent);
                realm.copyToRealm(calculator);
            });
        }

    }

    /**
     * Both lists start empty and unmanaged; populateData fills them.
     */
    private void initiaalization() {
        calculatorList = new RealmList<>();
        calculatorListDrop = new RealmList<>();
    }

    /**
     * Builds both the search list and the dropdown list from the same Realm rows. The remote fetch
     * is asynchronous, so this loop sees only what Realm held when called, and the fetch runs it
     * again once it has stored the medicines.
     */
    private void populateData() {
        // An empty table starts the remote fetch; the loop below then builds empty lists until the
        // fetch calls back.
        realmResults = realm.where(Calculator.class).findAll();
        if (realmResults.size() < 1) {
            getCalculator();
        }
        calculatorList.clear();
        calculatorListDrop.clear();
        for (Calculator calculator : realmResults) {
            CalculatorUser data = new CalculatorUser(
                    calculator.getId(),
                    calculator.getMedicine(),
                    calculator.getDetails(),
                    calculator.getDose(),
                    calculator.getUnit(),
                    calculator.getLastUsedDose()
            );
            calculatorList.add(data);
            calculatorListDrop.add(data);
        }


    }

    /**
     * Back goes to HomeActivity and finishes this screen instead of returning to whatever screen
     * opened it.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, HomeActivity.class));
        finish();

    }

    /**
     * query is set only when the remote fetch ran, so the null check covers the case where the
     * data came from Realm.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (query != null)
            query.removeEventListener(calculatorListener);
    }

    /**
     * Downloads the "calculator" node into Realm. The listener stays attached until the screen is
     * destroyed, so every remote change runs it again.
     */
    private void getCalculator() {
        ProgressDialog progressDialog = new ProgressDialog(CalculatorActivity.this);
        progressDialog.setMessage("Fetching Calculator Data");
        progressDialog.show();
        query = FirebaseDatabase.getInstance().getReference().child(FirebaseEndPoints.CALCULATOR);
        final List<Calculator> calculatorModels = new ArrayList<>();
        calculatorListener = query.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // Ids are the children's positions in the snapshot, "0", "1" and so on, and these
                // ids are what calculatorUserID later matches in Realm.
                int id = 0;
                if (dataSnapshot.getValue() != null) {
                    for (DataSnapshot snapshot : dataSnapshot.getChildren()) {
                        Calculator calculator = snapshot.getValue(Calculator.class);
                        calculator.setId(String.valueOf(id));
                        calculatorModels.add(calculator);
                        id++;

                    }
                }
                // The progress dialog closes inside the transaction once the rows are stored;
                // realmResults is queried again so the size check below sees the new rows.
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm mrealm) {
                        mrealm.insertOrUpdate(calculatorModels);
                        realmResults = mrealm.where(Calculator.class).findAll();
                        progressDialog.dismiss();
                    }
                });
                // populateData rebuilds both lists from the new rows, and a new adapter is
                // attached so the search box offers the downloaded medicines.
                if (realmResults.size() > 0) {
                    populateData();
                    adapter = new CalculatorAdapter(CalculatorActivity.this, R.layout.row_calculator_medicin, R.id.lbl_name, calculatorList);
                    txtSearch.setAdapter(adapter);
                }
            }

            // On a failed read the dialog closes and the error message is shown; the lists stay as
            // they were.
            @Override
            public void onCancelled(DatabaseError databaseError) {
                progressDialog.dismiss();
                Toast.makeText(MyApplication.getInstance(), databaseError.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }
}
