/*
 * Estimates a due date by adding 280 days to a chosen date, and reports the current week through
 * Utils.getNumberOfWeek. The month and day are picked from list dialogs or a DatePickerDialog, and
 * the year is typed. All three are held in selectedMonth, selectedDate and selectedYear, which
 * setMonth, setDate and setYear copy into the views. SyntheticData's month-to-day map must be
 * filled in onCreate before setDefault or either dialog reads it. Calculating fills and shows the
 * result panel, and recalculating hides it and resets the inputs to today.
 */
package razon.app.bddrugdirectory3.calculator.eddCalculator;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import razon.app.bddrugdirectory3.R;
import razon.app.bddrugdirectory3.common.base.BaseActivity;
import razon.app.bddrugdirectory3.common.util.SyntheticData;
import razon.app.bddrugdirectory3.common.util.Utils;

public class EDDCalcActivity extends BaseActivity {

    public static void loadCalculatorActivity(Activity activity) {
        Intent mIntent = new Intent(activity, EDDCalcActivity.class);
        activity.startActivity(mIntent);
    }

    @BindView(R.id.showMonthDialog)
    MaterialTextView showMonthDialog;
    @BindView(R.id.showDateDialog)
    MaterialTextView showDateDialog;
    @BindView(R.id.showCalendarDialog)
    AppCompatImageView showCalendarDialog;
    @BindView(R.id.calculateResult)
    MaterialButton calculateResult;
    @BindView(R.id.resultViewData)
    MaterialTextView resultViewData;
    @BindView(R.id.resultViewMonth)
    MaterialTextView resultViewMonth;
    @BindView(R.id.resultViewDate)
    MaterialTextView resultViewDate;
    @BindView(R.id.resultViewWeek)
    MaterialTextView resultViewWeek;
    @BindView(R.id.resultViewRecalculate)
    MaterialTextView resultViewRecalculate;
    @BindView(R.id.calculatorView)
    LinearLayout calculatorView;
    @BindView(R.id.resultView)
    LinearLayout resultView;
    @BindView(R.id.enterYear)
    AppCompatEditText enterYear;
    @BindView(R.id.resultCurrentWeek)
    MaterialTextView resultCurrentWeek;
    @BindView(R.id.resultEDD)
    MaterialTextView resultEDD;
    @BindView(R.id.home)
    ImageView home;
    @BindView(R.id.back)
    ImageView back;

    /**
     * Holds the full month name as listed in SyntheticData.monthList. Its index in that list
     * drives both dialogs, and the view shows its first three characters. setDefault replaces the
     * starting values below in onCreate.
     */
    String selectedMonth = "";
    int selectedDate = 1;
    int selectedYear = 2020;
    DatePickerDialog picker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_e_d_d_calc);
        ButterKnife.bind(this);
        clickBackHome();
        SyntheticData.populateMonthToDayMap();
        setDefault();
    }

    private void setDefault() {
        // Calendar.MONTH counts from 0 and is used directly as an index into monthList.
        selectedMonth = SyntheticData.monthList.get(Calendar.getInstance().get(Calendar.MONTH));
        selectedDate = Calendar.getInstance().get(Calendar.DATE);
        selectedYear = Calendar.getInstance().get(Calendar.YEAR);
        // Hidden here so that a reset, including recalculation, always returns to the input form.
        resultView.setVisibility(View.GONE);
        setMonth();
        setDate();
        setYear();
        resultCurrentWeek.setText("");
        resultEDD.setText("");
    }

    private void setMonth() {
        // Needs a month name of at least three characters.
        showMonthDialog.setText(selectedMonth.substring(0, 3));
    }

    private void setDate() {
        showDateDialog.setText("" + selectedDate);
    }

    private void setYear() {
        enterYear.setText("" + selectedYear);
    }

    @OnClick({R.id.showMonthDialog, R.id.showDateDialog, R.id.showCalendarDialog, R.id.calculateResult, R.id.resultViewRecalculate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.showMonthDialog:
                onShowMonthDialog();
                break;
            case R.id.showDateDialog:
                onShowDateDialog();
                break;
            case R.id.showCalendarDialog:
                onShowCalendarDialog();
                break;
            case R.id.calculateResult:
                onCalculateResult();
                break;
            case R.id.resultViewRecalculate:
                onStartRecalculation();
                break;
        }
    }

    private void onShowMonthDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Choose a Month");
        String[] monthListToShow = new String[SyntheticData.monthList.size()];
        int selectedMonthIndex = 0;
        for (int i = 0; i < SyntheticData.monthList.size(); i++) {
            monthListToShow[i] = SyntheticData.monthList.get(i);
        }
        // indexOf gives -1 for a name not in the list, which leaves no item checked.
        selectedMonthIndex = SyntheticData.monthList.indexOf(this.selectedMonth);
        builder.setSingleChoiceItems(monthListToShow, selectedMonthIndex, (dialog, which) -> {
            Log.d("Selecte Calculator", "" + which);
            this.selectedMonth = monthListToShow[which];
            setMonth();
            // Keeps the day valid for the new month: with day 31 and a month mapped to 30, the day
            // resets to 1 rather than to 30.
            if (selectedDate > SyntheticData.monthToDayMap.get(this.selectedMonth)) {
                selectedDate = 1;
                setDate();
            }
            dialog.dismiss();
        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    private void onShowDateDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Choose a Date");
        // The list has one entry per day of the selected month, so the checked row is the day
        // minus one.
        int maxDate = SyntheticData.monthToDayMap.get(selectedMonth);
        String[] dateListToShow = new String[maxDate];

        for (int i = 1; i <= maxDate; i++) {
            dateListToShow[i - 1] = "" + i;
        }
        builder.setSingleChoiceItems(dateListToShow, selectedDate - 1, (dialog, which) -> {
            Log.d("Selecte Calculator", "" + which);
            // which counts from 0, so row 0 is day 1.
            selectedDate = which + 1;
            setDate();
            dialog.dismiss();
        });

        AlertDialog alert = builder.create();
        alert.show();
    }

    private void onShowCalendarDialog() {
        // The picker's month is zero-based like monthList's index, and the picker opens on the
        // current selection. Picking a date here also overwrites the typed year.
        picker = new DatePickerDialog(EDDCalcActivity.this, (view, year, month, dayOfMonth) -> {
            selectedYear = year;
            selectedMonth = SyntheticData.monthList.get(month);
            selectedDate = dayOfMonth;
            setMonth();
            setDate();
            setYear();
        }, selectedYear, SyntheticData.monthList.indexOf(selectedMonth), selectedDate);
        picker.show();
    }

    private void onCalculateResult() {
        // The literal "0" and empty text are rejected here, and text that is not an int below.
        if (selectedYear == 0 || enterYear.getText()==null || enterYear.getText().toString().equals("0") || enterYear.getText().toString().isEmpty()) {
            Toast.makeText(this, "Enter a valid year", Toast.LENGTH_LONG).show();
            enterYear.setError("Enter a valid year");
        } else {
            try {
                // The typed year wins over any year picked in the calendar, because it replaces
                // selectedYear before the date is built.
                selectedYear = Integer.parseInt(enterYear.getText().toString());
            } catch (NumberFormatException e) {
                Toast.makeText(this, "Enter a valid year", Toast.LENGTH_LONG).show();
                enterYear.setError("Enter a valid year");
                return;
            }
            // For example, 2020, "March" and 5 give "2020-March-5", which the five-letter month
            // pattern reads as a full month name in the US locale.
            String completeDate = selectedYear + "-" + selectedMonth + "-" + selectedDate;
            final SimpleDateFormat mdformat = new SimpleDateFormat("yyyy-MMMMM-d", Locale.US);
            Calendar mCalendar = Calendar.getInstance();
            try {
                // If parsing fails, the trace is printed and the calendar keeps the current
                // moment, so the result counts from now.
                mCalendar.setTime(mdformat.parse(completeDate));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Forty weeks of seven days, and add carries over month and year ends. From
            // 2020-March-5 this reaches December 10, 2020.
            int days = 7 * 40;
            mCalendar.add(Calendar.DAY_OF_YEAR, days);
            final SimpleDateFormat resultFormat = new SimpleDateFormat("MMMM-dd-yyyy", Locale.US);
            // The example above formats as "December-10-2020".
            String resultDate = resultFormat.format(new Date(mCalendar.getTimeInMillis()));
            Log.d("resultDate", resultDate + "=" + completeDate);
            resultEDD.setText(resultDate);
            String currentWeek = Utils.getNumberOfWeek(completeDate);
            resultCurrentWeek.setText(currentWeek);
            // Splitting on "-" gives month, day and year, so in that example resultViewData gets
            // "10" and resultViewMonth gets "December".
            String[] resultSplit = resultDate.split("-");
            resultViewData.setText(resultSplit[1]);
            resultViewMonth.setText(resultSplit[0]);
            // Dashes become spaces, giving "December 10 2020".
            resultViewDate.setText(String.format("Your estimated Due Date is %s", resultDate.replace("-", " ")));
            resultViewWeek.setText(String.format("Your are currently %s pregnant", currentWeek));
            // The panel appears only on this path, after the year has parsed.
            resultView.setVisibility(View.VISIBLE);
        }

    }

    private void onStartRecalculation() {
        // Resets the inputs to today's date, clears both result fields and hides the panel.
        setDefault();
    }
}
