/*
 * Looks up the three views of CalculatorHistoryActivity by id and assigns them to its fields, then
 * clears those fields again on unbind. Each lookup requires the view to exist with the stated
 * type.
 */
package razon.app.bddrugdirectory3.calculator.pediCalculator.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import razon.app.bddrugdirectory3.R;

public class CalculatorHistoryActivity_ViewBinding implements Unbinder {
  private CalculatorHistoryActivity target;

  public CalculatorHistoryActivity_ViewBinding(CalculatorHistoryActivity target) {
    // With no explicit root, the window's decor view is searched, which covers the whole layout
    // set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public CalculatorHistoryActivity_ViewBinding(CalculatorHistoryActivity target, View source) {
    this.target = target;

    target.historyRecycler = Utils.findRequiredViewAsType(source, R.id.historyRecycler, "field 'historyRecycler'", RecyclerView.class);
    target.home = Utils.findRequiredViewAsType(source, R.id.home, "field 'home'", ImageView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
  }

  @Override
  public void unbind() {
    CalculatorHistoryActivity target = this.target;
    // unbind may run only once; a second call throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.historyRecycler = null;
    target.home = null;
    target.back = null;
  }
}
