/*
 * Lets the user enter weight and height, checks that each field is neither empty nor exactly "0",
 * and shows kg / m² in result with at most two decimals. ButterKnife binds the four views in
 * onCreate and routes taps on calculate to onViewClicked. The DecimalFormat is also built in
 * onCreate, so onViewClicked relies on onCreate having run first.
 */
package razon.app.bddrugdirectory3.calculator.BMICalculator;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.button.MaterialButton;

import java.text.DecimalFormat;

import razon.app.bddrugdirectory3.R;
import razon.app.bddrugdirectory3.common.base.BaseActivity;

/**
 * Screen that computes the body mass index from weight in kg and height in metres.
 */
public class BMICalculatorActivity extends BaseActivity {

    /**
     * Starts this screen from any activity with a plain explicit intent that carries no extras.
     */
    public static void loadCalculatorActivity(Activity activity) {
        Intent mIntent = new Intent(activity, BMICalculatorActivity.class);
        activity.startActivity(mIntent);
    }

    @BindView(R.id.weight)
    AppCompatEditText weight;
    @BindView(R.id.height)
    AppCompatEditText height;
    @BindView(R.id.calculate)
    MaterialButton calculate;
    @BindView(R.id.result)
    AppCompatTextView result;
    DecimalFormat decimalFormat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_b_m_i_calculator);
        ButterKnife.bind(this);
        clickBackHome();
        // DecimalFormat rounds half-even by default, so 22.857 shows as 22.86. With grouping off,
        // 1234.5 shows as 1234.5 rather than 1,234.5.
        decimalFormat = new DecimalFormat();
        decimalFormat.setMaximumFractionDigits(2);
        decimalFormat.setGroupingUsed(false);
    }

    @OnClick(R.id.calculate)
    public void onViewClicked() {
        // Both fields are checked before returning, so an empty or "0" weight and height each show
        // their own error on the same tap.
        boolean invalidInput = false;
        if (weight.getText().toString().isEmpty() || weight.getText().toString().equals("0")) {
            weight.setError("Please enter value more than 0");
            invalidInput = true;
        }
        if (height.getText().toString().isEmpty() || height.getText().toString().equals("0")) {
            height.setError("Please enter value more than 0");
            invalidInput = true;
        }
        if (invalidInput) {
            return;
        }
        double formulaWeight = Double.parseDouble(weight.getText().toString());
        double formulaHeight = Double.parseDouble(height.getText().toString());
        // BMI = kg / m², e.g. 70 kg and 1.75 m give 22.86.
        double bmiFormula = formulaWeight / (formulaHeight * formulaHeight);
        result.setText(decimalFormat.format(bmiFormula));
    }
}
