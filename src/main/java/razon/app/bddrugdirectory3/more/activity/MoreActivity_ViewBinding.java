/*
 * Connects MoreActivity to its layout: the constructor assigns txt_help_gest and attaches click
 * listeners that forward to onProfileClicked, onEditProfileClicked and onViewClicked, keeping each
 * clicked view in a field so unbind can detach its listener and clear every reference, once.
 */
package razon.app.bddrugdirectory3.more.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import razon.app.bddrugdirectory3.R;

public class MoreActivity_ViewBinding implements Unbinder {
  private MoreActivity target;

  private View view7f090190;

  private View view7f0900c0;

  private View view7f090205;

  @UiThread
  public MoreActivity_ViewBinding(MoreActivity target) {
    // Searches the window's decor view, so any view in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreActivity_ViewBinding(final MoreActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description names the member in the exception thrown when the id is missing or
    // has another type.
    target.txt_help_gest = Utils.findRequiredViewAsType(source, R.id.txt_help_gest, "field 'txt_help_gest'", TextView.class);
    view = Utils.findRequiredView(source, R.id.profile, "method 'onProfileClicked'");
    view7f090190 = view;
    // The debouncing listener ignores a repeat click that arrives before the first has been
    // handled, so a double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProfileClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.editProfile, "method 'onEditProfileClicked'");
    view7f0900c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditProfileClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.team_button, "method 'onViewClicked'");
    view7f090205 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreActivity target = this.target;
    // A second unbind throws, so it must run at most once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_help_gest = null;

    // Removing the listeners drops their references to the activity held through the anonymous
    // classes.
    view7f090190.setOnClickListener(null);
    view7f090190 = null;
    view7f0900c0.setOnClickListener(null);
    view7f0900c0 = null;
    view7f090205.setOnClickListener(null);
    view7f090205 = null;
  }
}
