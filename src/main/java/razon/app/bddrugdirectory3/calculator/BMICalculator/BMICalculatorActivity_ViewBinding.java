/*
 * Connects BMICalculatorActivity's four view fields to the views of its layout and sends clicks on
 * calculate to onViewClicked. unbind undoes all of it. The calculate view is also kept in
 * view7f090069, so unbind can still remove its click listener after the activity's fields are
 * cleared. Any required view missing from the layout makes the constructor throw, and the message
 * names the field.
 */
package razon.app.bddrugdirectory3.calculator.BMICalculator;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;

import razon.app.bddrugdirectory3.R;

public class BMICalculatorActivity_ViewBinding implements Unbinder {
  private BMICalculatorActivity target;

  private View view7f090069;

  /**
   * Uses the window's decor view as the root in which every id is looked up.
   */
  public BMICalculatorActivity_ViewBinding(BMICalculatorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BMICalculatorActivity_ViewBinding(final BMICalculatorActivity target, View source) {
    this.target = target;

    View view;
    target.weight = Utils.findRequiredViewAsType(source, R.id.weight, "field 'weight'", AppCompatEditText.class);
    target.height = Utils.findRequiredViewAsType(source, R.id.height, "field 'height'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.calculate, "field 'calculate' and method 'onViewClicked'");
    target.calculate = Utils.castView(view, R.id.calculate, "field 'calculate'", MaterialButton.class);
    view7f090069 = view;
    // ButterKnife's debouncing listener drops further clicks until a reset it posts to the main
    // thread has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.result = Utils.findRequiredViewAsType(source, R.id.result, "field 'result'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    BMICalculatorActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.weight = null;
    target.height = null;
    target.calculate = null;
    target.result = null;

    view7f090069.setOnClickListener(null);
    view7f090069 = null;
  }
}
