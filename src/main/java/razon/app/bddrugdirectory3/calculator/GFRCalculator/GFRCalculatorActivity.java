/*
 * Estimates eGFR from creatinine, age, sex and race, shows it rounded to two decimals, and
 * displays a fixed staging table in a WebView. Text watchers keep the two creatinine fields in
 * step using a factor of 88.42, but the calculation reads only the micro field. onCreate binds the
 * views, loads the table and builds decimalFormat before it attaches the watchers, because the
 * watchers format with it. onViewClicked validates the input, returns early on any error, and
 * otherwise writes the result into the result view.
 */
package razon.app.bddrugdirectory3.calculator.GFRCalculator;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.webkit.WebView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.button.MaterialButton;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import razon.app.bddrugdirectory3.R;
import razon.app.bddrugdirectory3.common.base.BaseActivity;

public class GFRCalculatorActivity extends BaseActivity {

    /**
     * Starts this screen from the given activity with no extras, so the screen takes no input from
     * its caller.
     */
    public static void loadCalculatorActivity(Activity activity) {
        Intent mIntent = new Intent(activity, GFRCalculatorActivity.class);
        activity.startActivity(mIntent);
    }

    @BindView(R.id.creatinineInMicro)
    AppCompatEditText creatinineInMicro;
    @BindView(R.id.creatinineInMg)
    AppCompatEditText creatinineInMg;
    @BindView(R.id.age)
    AppCompatEditText age;
    @BindView(R.id.maleSex)
    RadioButton maleSex;
    @BindView(R.id.femaleSex)
    RadioButton femaleSex;
    @BindView(R.id.sexRadioGroup)
    RadioGroup sexRadioGroup;
    @BindView(R.id.blackRace)
    RadioButton blackRace;
    @BindView(R.id.otherRace)
    RadioButton otherRace;
    @BindView(R.id.raceRadioGroup)
    RadioGroup raceRadioGroup;
    @BindView(R.id.calculate)
    MaterialButton calculate;
    @BindView(R.id.result)
    AppCompatTextView result;
    @BindView(R.id.interpretationTable)
    WebView interpretationTable;
    /**
     * Shared by both watchers and by onViewClicked, and null until onCreate sets it.
     */
    DecimalFormat decimalFormat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_g_f_r_calculator);
        // Fills every @BindView field, and each use of those fields below needs this to have run
        // first.
        ButterKnife.bind(this);
        clickBackHome();
        // The HTML comes from GFRConstant, and with a null base URL the page has no origin to
        // resolve relative links against.
        interpretationTable.loadDataWithBaseURL(null, GFRConstant.GFRInterpretationTable, "text/html", "utf-8", null);
        // Output has at most two fraction digits, a "." separator and no grouping separator, so text
        // written into the other creatinine field can be parsed again by Double.parseDouble.
        decimalFormat = new DecimalFormat();
        decimalFormat.setDecimalFormatSymbols(DecimalFormatSymbols.getInstance(Locale.US));
        decimalFormat.setMaximumFractionDigits(2);
        decimalFormat.setGroupingUsed(false);
        // Runs after decimalFormat is ready, because the watchers call it on every edit.
        interChangeValues();
    }

    private void interChangeValues() {
        creatinineInMicro.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each watcher acts only while its own field has focus. Its setText on the other
                // field fires that field's watcher too, but that field is not focused, so it
                // returns and the two never loop.
                if (creatinineInMicro.isFocused()) {
                    // Clearing this field leaves the last value in the other one.
                    if (!s.toString().isEmpty()) {
                        // For example, 88.42 in this field gives 1 in the mg field. Text that is not
                        // yet a number, such as a lone ".", leaves the other field as it is.
                        try {
                            double result = Double.parseDouble(s.toString()) / 88.42;
                            creatinineInMg.setText(decimalFormat.format(result));
                        } catch (NumberFormatException e) {
                        }
                    }
                }
            }

        });
        creatinineInMg.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (creatinineInMg.isFocused()) {
                    if (!s.toString().isEmpty()) {
                        try {
                            // For example, 2 here gives 176.84 in the micro field.
                            double result = Double.parseDouble(s.toString()) * 88.42;
                            creatinineInMicro.setText(decimalFormat.format(result));
                        } catch (NumberFormatException e) {
                        }
                    }
                }
            }

        });
    }

    @OnClick(R.id.calculate)
    public void onViewClicked() {
        // Both checks run before the early return, so every field in error is marked at once.
        boolean invalidInput = false;
        // Only the micro field is checked because the mg field mirrors it. Text with no digit from
        // 1 to 9, such as "", ".", "0" or "0.0", is rejected.
        if (!creatinineInMicro.getText().toString().matches(".*[1-9].*")) {
            creatinineInMicro.setError("Please enter value more than 0");
            creatinineInMg.setError("Please enter value more than 0");
            invalidInput = true;
        }
        // Only empty text and the exact text "0" are rejected here.
        if (age.getText().toString().isEmpty() || age.getText().toString().equals("0")) {
            age.setError("Please enter value more than 0");
            invalidInput = true;
        }
        if (invalidInput) {
            return;
        }
        // The checked button's id is turned back into its view so that its label can pick the
        // factor.
        int selectedSexId = sexRadioGroup.getCheckedRadioButtonId();
        RadioButton radioSexButton = findViewById(selectedSexId);
        int selectedRaceId = raceRadioGroup.getCheckedRadioButtonId();
        RadioButton radioRaceButton = findViewById(selectedRaceId);

        double formulaAge = Double.parseDouble(age.getText().toString());
        double formulaCreatinineInMicro = Double.parseDouble(creatinineInMicro.getText().toString());
        double formulaSex = 0, formulaRace = 0;
        // The factor comes from the button label, so it must read exactly "Male"; any other label
        // gives 0.742.
        if (radioSexButton.getText().equals("Male")) {
            formulaSex = 1;
        } else {
            formulaSex = 0.742;
        }
        // Likewise, only the exact label "Black" gives 1.21, and any other label gives 1.
        if (radioRaceButton.getText().equals("Black")) {
            formulaRace = 1.21;
        } else {
            formulaRace = 1;
        }

        //eGFR = 186 * (SC / 88.4) Exp(-1.154) * age Exp(-0.203) * 0.742 [if female] * 1.210 [if black]
        double eGFRFormula;
        // For example, 88.4 with age 50, male and other race: 88.4/88.4 is 1 and its power is 1,
        // 50 to the -0.203 is about 0.452, and 186 times that is about 84.06. A female patient
        // would get about 62.37.
        double sCreatine = formulaCreatinineInMicro / 88.4;
        double pwCreatine = Math.pow(sCreatine, -1.154);
        double pwAge = Math.pow(formulaAge, -0.203);
        eGFRFormula = 186 * pwCreatine * pwAge * formulaSex * formulaRace;
        // Shown with at most two decimals and a "." separator, whatever the device locale.
        result.setText(decimalFormat.format(eGFRFormula));

    }
}
