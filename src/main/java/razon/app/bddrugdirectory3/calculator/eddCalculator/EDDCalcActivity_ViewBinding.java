/*
 * Butter Knife view binding for the EDD calculator screen of EDDCalcActivity. The constructor
 * looks up every view the activity needs by resource id, casts it to the declared widget type and
 * stores it in the activity's fields. Five of those views also get a click listener that forwards
 * to target.onViewClicked. unbind later nulls the same fields and detaches those listeners.
 * Binding must happen once, after the layout exists, and unbind at most once afterwards.
 */
package razon.app.bddrugdirectory3.calculator.eddCalculator;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import razon.app.bddrugdirectory3.R;

public class EDDCalcActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings have already been
   * released.
   */
  private EDDCalcActivity target;

  /**
   * Each view held with a listener is kept in a field like this one so that unbind can detach that
   * listener later.
   */
  private View view7f0901d2;

  private View view7f0901d0;

  private View view7f0901ce;

  private View view7f09006a;

  private View view7f0901a6;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or the required lookups below will fail.
   */
  public EDDCalcActivity_ViewBinding(EDDCalcActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every findRequired call throws if the id is absent from source, and every cast call throws if
   * the view has another type; both messages name the field involved.
   */
  public EDDCalcActivity_ViewBinding(final EDDCalcActivity target, View source) {
    this.target = target;

    View view;
    // The untyped lookup is used here instead of findRequiredViewAsType because the same View is
    // also needed for the listener and for unbind.
    view = Utils.findRequiredView(source, R.id.showMonthDialog, "field 'showMonthDialog' and method 'onViewClicked'");
    target.showMonthDialog = Utils.castView(view, R.id.showMonthDialog, "field 'showMonthDialog'", MaterialTextView.class);
    view7f0901d2 = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier click is still being
    // handled; all five listeners call the same onViewClicked, which must tell the views apart by
    // clickedView.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.showDateDialog, "field 'showDateDialog' and method 'onViewClicked'");
    target.showDateDialog = Utils.castView(view, R.id.showDateDialog, "field 'showDateDialog'", MaterialTextView.class);
    view7f0901d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Bound as a field only, with no click handling.
    target.enterYear = Utils.findRequiredViewAsType(source, R.id.enterYear, "field 'enterYear'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.showCalendarDialog, "field 'showCalendarDialog' and method 'onViewClicked'");
    target.showCalendarDialog = Utils.castView(view, R.id.showCalendarDialog, "field 'showCalendarDialog'", AppCompatImageView.class);
    view7f0901ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.calculateResult, "field 'calculateResult' and method 'onViewClicked'");
    target.calculateResult = Utils.castView(view, R.id.calculateResult, "field 'calculateResult'", MaterialButton.class);
    view7f09006a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.resultCurrentWeek = Utils.findRequiredViewAsType(source, R.id.resultCurrentWeek, "field 'resultCurrentWeek'", MaterialTextView.class);
    target.resultEDD = Utils.findRequiredViewAsType(source, R.id.resultEDD, "field 'resultEDD'", MaterialTextView.class);
    target.calculatorView = Utils.findRequiredViewAsType(source, R.id.calculatorView, "field 'calculatorView'", LinearLayout.class);
    target.resultViewMonth = Utils.findRequiredViewAsType(source, R.id.resultViewMonth, "field 'resultViewMonth'", MaterialTextView.class);
    target.resultViewData = Utils.findRequiredViewAsType(source, R.id.resultViewData, "field 'resultViewData'", MaterialTextView.class);
    target.resultViewDate = Utils.findRequiredViewAsType(source, R.id.resultViewDate, "field 'resultViewDate'", MaterialTextView.class);
    target.resultViewWeek = Utils.findRequiredViewAsType(source, R.id.resultViewWeek, "field 'resultViewWeek'", MaterialTextView.class);
    view = Utils.findRequiredView(source, R.id.resultViewRecalculate, "field 'resultViewRecalculate' and method 'onViewClicked'");
    target.resultViewRecalculate = Utils.castView(view, R.id.resultViewRecalculate, "field 'resultViewRecalculate'", MaterialTextView.class);
    view7f0901a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // home and back are bound as fields only; any click handling for them is not set up here.
    target.resultView = Utils.findRequiredViewAsType(source, R.id.resultView, "field 'resultView'", LinearLayout.class);
    target.home = Utils.findRequiredViewAsType(source, R.id.home, "field 'home'", ImageView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local before this.target is cleared, so a second call sees null and fails
    // instead of nulling fields twice.
    EDDCalcActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.showMonthDialog = null;
    target.showDateDialog = null;
    target.enterYear = null;
    target.showCalendarDialog = null;
    target.calculateResult = null;
    target.resultCurrentWeek = null;
    target.resultEDD = null;
    target.calculatorView = null;
    target.resultViewMonth = null;
    target.resultViewData = null;
    target.resultViewDate = null;
    target.resultViewWeek = null;
    target.resultViewRecalculate = null;
    target.resultView = null;
    target.home = null;
    target.back = null;

    // Each anonymous listener captures the final target parameter, so removing it stops the views
    // from still referring to the activity.
    view7f0901d2.setOnClickListener(null);
    view7f0901d2 = null;
    view7f0901d0.setOnClickListener(null);
    view7f0901d0 = null;
    view7f0901ce.setOnClickListener(null);
    view7f0901ce = null;
    view7f09006a.setOnClickListener(null);
    view7f09006a = null;
    view7f0901a6.setOnClickListener(null);
    view7f0901a6 = null;
  }
}
