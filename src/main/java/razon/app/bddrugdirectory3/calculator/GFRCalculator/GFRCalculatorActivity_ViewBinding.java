/*
 * Links GFRCalculatorActivity's fields to the views in its layout and routes clicks on the
 * calculate button to onViewClicked. The constructor fills every field and registers the listener.
 * unbind clears the fields and removes the listener, and it may run only once per instance.
 */
package razon.app.bddrugdirectory3.calculator.GFRCalculator;

import android.view.View;
import android.webkit.WebView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;

import razon.app.bddrugdirectory3.R;

public class GFRCalculatorActivity_ViewBinding implements Unbinder {
  private GFRCalculatorActivity target;

  private View view7f090069;

  /**
   * Searches from the window's decor view, so the content view must be set before binding, as
   * onCreate does.
   */
  public GFRCalculatorActivity_ViewBinding(GFRCalculatorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GFRCalculatorActivity_ViewBinding(final GFRCalculatorActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view is of another type, so a
    // layout change that drops one of these views fails at bind time.
    target.creatinineInMicro = Utils.findRequiredViewAsType(source, R.id.creatinineInMicro, "field 'creatinineInMicro'", AppCompatEditText.class);
    target.creatinineInMg = Utils.findRequiredViewAsType(source, R.id.creatinineInMg, "field 'creatinineInMg'", AppCompatEditText.class);
    target.age = Utils.findRequiredViewAsType(source, R.id.age, "field 'age'", AppCompatEditText.class);
    target.maleSex = Utils.findRequiredViewAsType(source, R.id.maleSex, "field 'maleSex'", RadioButton.class);
    target.femaleSex = Utils.findRequiredViewAsType(source, R.id.femaleSex, "field 'femaleSex'", RadioButton.class);
    target.sexRadioGroup = Utils.findRequiredViewAsType(source, R.id.sexRadioGroup, "field 'sexRadioGroup'", RadioGroup.class);
    target.blackRace = Utils.findRequiredViewAsType(source, R.id.blackRace, "field 'blackRace'", RadioButton.class);
    target.otherRace = Utils.findRequiredViewAsType(source, R.id.otherRace, "field 'otherRace'", RadioButton.class);
    target.raceRadioGroup = Utils.findRequiredViewAsType(source, R.id.raceRadioGroup, "field 'raceRadioGroup'", RadioGroup.class);
    // The button is kept as a plain View so that one reference fills the field and is also stored
    // for unbind to detach its listener.
    view = Utils.findRequiredView(source, R.id.calculate, "field 'calculate' and method 'onViewClicked'");
    target.calculate = Utils.castView(view, R.id.calculate, "field 'calculate'", MaterialButton.class);
    view7f090069 = view;
    // The debouncing listener suppresses rapid repeated clicks on the button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.result = Utils.findRequiredViewAsType(source, R.id.result, "field 'result'", AppCompatTextView.class);
    target.interpretationTable = Utils.findRequiredViewAsType(source, R.id.interpretationTable, "field 'interpretationTable'", WebView.class);
  }

  @Override
  public void unbind() {
    GFRCalculatorActivity target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of working on
    // cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.creatinineInMicro = null;
    target.creatinineInMg = null;
    target.age = null;
    target.maleSex = null;
    target.femaleSex = null;
    target.sexRadioGroup = null;
    target.blackRace = null;
    target.otherRace = null;
    target.raceRadioGroup = null;
    target.calculate = null;
    target.result = null;
    target.interpretationTable = null;

    // Detaching the listener stops the button from keeping this binding and its activity
    // reachable.
    view7f090069.setOnClickListener(null);
    view7f090069 = null;
  }
}
