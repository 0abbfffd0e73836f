/*
 * Binds InformationFragment's indexRecycler and floatingActionButton fields to views found in the
 * inflated layout, and clears them again on unbind.
 */
package razon.app.bddrugdirectory3.details.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import razon.app.bddrugdirectory3.R;

public class InformationFragment_ViewBinding implements Unbinder {
  private InformationFragment target;

  public InformationFragment_ViewBinding(InformationFragment target, View source) {
    this.target = target;

    // Each lookup fails at bind time if the id is missing or the view has another type, and the
    // quoted field name appears in that error message.
    target.indexRecycler = Utils.findRequiredViewAsType(source, R.id.indexRecycler, "field 'indexRecycler'", RecyclerView.class);
    target.floatingActionButton = Utils.findRequiredViewAsType(source, R.id.floating_action_button, "field 'floatingActionButton'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    InformationFragment target = this.target;
    // A second unbind throws, because target is set to null after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indexRecycler = null;
    target.floatingActionButton = null;
  }
}
