/*
 * Binds HomeActivity's ten view fields and routes clicks on its icons and their captions to the
 * activity's handlers. Each icon shares its handler with its caption. more and more_text call
 * onMoreClicked. exit and exit_text call onExitClicked. calculator and calculator_text call
 * onCalculatorClicked on a tap and onCalculatorLongClicked on a long press. search alone calls
 * onSearchClicked. The seven clickable views are also kept in this class's own fields, so unbind
 * can detach their listeners after clearing the activity's fields. unbind may run only once.
 */
package razon.app.bddrugdirectory3.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import razon.app.bddrugdirectory3.R;

public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  /**
   * Each of these seven fields holds one clickable view for unbind. appNameImage, exhortBanner and
   * topBanner get no listeners, so they need no such field.
   */
  private View view7f090144;

  private View view7f0901bd;

  private View view7f090066;

  private View view7f0900c6;

  private View view7f090145;

  private View view7f090067;

  private View view7f0900c7;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout; castView then checks that the
    // view is an ImageView, and any error names the field.
    view = Utils.findRequiredView(source, R.id.more, "field 'more' and method 'onMoreClicked'");
    target.more = Utils.castView(view, R.id.more, "field 'more'", ImageView.class);
    view7f090144 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMoreClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onSearchClicked'");
    target.search = Utils.castView(view, R.id.search, "field 'search'", ImageView.class);
    view7f0901bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.calculator, "field 'calculator', method 'onCalculatorClicked', and method 'onCalculatorLongClicked'");
    target.calculator = Utils.castView(view, R.id.calculator, "field 'calculator'", ImageView.class);
    view7f090066 = view;
    // This view gets both a tap and a long-press listener. A long press that returns true keeps
    // Android from also performing the tap, so only one handler runs per gesture.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCalculatorClicked();
      }
    });
    // A void long-click method is reported as consumed.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        target.onCalculatorLongClicked();
        return true;
      }
    });
    // appNameImage is looked up under the id bddrugdirectory and gets no listener.
    target.appNameImage = Utils.findRequiredViewAsType(source, R.id.bddrugdirectory, "field 'appNameImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.exit, "field 'exit' and method 'onExitClicked'");
    target.exit = Utils.castView(view, R.id.exit, "field 'exit'", ImageView.class);
    view7f0900c6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExitClicked();
      }
    });
    // Each caption repeats its icon's handlers, so tapping the image or its text does the same
    // thing.
    view = Utils.findRequiredView(source, R.id.more_text, "field 'moreText' and method 'onMoreClicked'");
    target.moreText = Utils.castView(view, R.id.more_text, "field 'moreText'", TextView.class);
    view7f090145 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMoreClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.calculator_text, "field 'calculatorText', method 'onCalculatorClicked', and method 'onCalculatorLongClicked'");
    target.calculatorText = Utils.castView(view, R.id.calculator_text, "field 'calculatorText'", TextView.class);
    view7f090067 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCalculatorClicked();
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        target.onCalculatorLongClicked();
        return true;
      }
    });
    view = Utils.findRequiredView(source, R.id.exit_text, "field 'exitText' and method 'onExitClicked'");
    target.exitText = Utils.castView(view, R.id.exit_text, "field 'exitText'", TextView.class);
    view7f0900c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExitClicked();
      }
    });
    target.exhortBanner = Utils.findRequiredViewAsType(source, R.id.exhort_banner, "field 'exhortBanner'", ImageView.class);
    // topBanner is bound as a plain View, with no type check.
    target.topBanner = Utils.findRequiredView(source, R.id.topBanner, "field 'topBanner'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeActivity target = this.target;
    // A second call throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.more = null;
    target.search = null;
    target.calculator = null;
    target.appNameImage = null;
    target.exit = null;
    target.moreText = null;
    target.calculatorText = null;
    target.exitText = null;
    target.exhortBanner = null;
    target.topBanner = null;

    // Only the listeners set in the constructor are removed. The two calculator views lose both
    // their tap and long-press listeners; the other five lose only their tap listener.
    view7f090144.setOnClickListener(null);
    view7f090144 = null;
    view7f0901bd.setOnClickListener(null);
    view7f0901bd = null;
    view7f090066.setOnClickListener(null);
    view7f090066.setOnLongClickListener(null);
    view7f090066 = null;
    view7f0900c6.setOnClickListener(null);
    view7f0900c6 = null;
    view7f090145.setOnClickListener(null);
    view7f090145 = null;
    view7f090067.setOnClickListener(null);
    view7f090067.setOnLongClickListener(null);
    view7f090067 = null;
    view7f0900c7.setOnClickListener(null);
    view7f0900c7 = null;
  }
}
