/*
 * Connects DetailsActivity's fields and its search click handler to views found in the layout, and
 * undoes this in unbind. The constructor looks up each view by id and assigns it directly into the
 * activity's package-visible fields. unbind clears those fields again and removes the click
 * listener, and it can only run once.
 */
package razon.app.bddrugdirectory3.details.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import razon.app.bddrugdirectory3.R;

public class DetailsActivity_ViewBinding implements Unbinder {
  private DetailsActivity target;

  private View searchTxtboxView;

  /**
   * Uses the window's decor view as the root, so setContentView must already have run.
   */
  public DetailsActivity_ViewBinding(DetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DetailsActivity_ViewBinding(final DetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, and the description text names the
    // field and the method in that error.
    view = Utils.findRequiredView(source, R.id.searchTxtbox, "field 'searchTxtbox' and method 'onSearchTxtboxClicked'");
    target.searchTxtbox = Utils.castView(view, R.id.searchTxtbox, "field 'searchTxtbox'", ImageView.class);
    // Kept so that unbind can detach the click listener later.
    searchTxtboxView = view;
    // DebouncingOnClickListener drops clicks that arrive right after another one, so rapid taps do
    // not open the search screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSearchTxtboxClicked();
      }
    });
    target.headerTypeImage = Utils.findRequiredViewAsType(source, R.id.header_type_image, "field 'headerTypeImage'", ImageView.class);
    target.headerAB = Utils.findRequiredViewAsType(source, R.id.headerAB, "field 'headerAB'", TextView.class);
    target.headerD = Utils.findRequiredViewAsType(source, R.id.headerD, "field 'headerD'", TextView.class);
    target.headerE = Utils.findRequiredViewAsType(source, R.id.headerE, "field 'headerE'", TextView.class);
    target.headerC = Utils.findRequiredViewAsType(source, R.id.headerC, "field 'headerC'", TextView.class);
    target.headerFG = Utils.findRequiredViewAsType(source, R.id.headerFG, "field 'headerFG'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.home = Utils.findRequiredViewAsType(source, R.id.home, "field 'home'", ImageView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
  }

  @Override
  public void unbind() {
    DetailsActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchTxtbox = null;
    target.headerTypeImage = null;
    target.headerAB = null;
    target.headerD = null;
    target.headerE = null;
    target.headerC = null;
    target.headerFG = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.home = null;
    target.back = null;

    searchTxtboxView.setOnClickListener(null);
    searchTxtboxView = null;
  }
}
