/*
 * Connects ListFragment's annotated view fields to the views of its inflated layout and sends the
 * cancel image's clicks to onViewClicked. The constructor does all lookups at once. unbind
 * reverses them by nulling every bound field and removing the click listener, after which the
 * binding cannot be used again.
 */
package razon.app.bddrugdirectory3.details.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;

import razon.app.bddrugdirectory3.R;

public class ListFragment_ViewBinding implements Unbinder {
  private ListFragment target;

  private View cancelClickView;

  public ListFragment_ViewBinding(final ListFragment target, View source) {
    this.target = target;

    View view;
    // cancel is found once as a plain View and then cast, because that same view is both stored in
    // the field and given the click listener.
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onViewClicked'");
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", ImageView.class);
    // A separate reference is kept so unbind can still detach the listener after target.cancel has
    // been set to null.
    cancelClickView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession, so a fast
    // double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.headerLayout = Utils.findRequiredViewAsType(source, R.id.headerLayout, "field 'headerLayout'", LinearLayout.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", IndexFastScrollRecyclerView.class);
    target.headerTypeImage = Utils.findRequiredViewAsType(source, R.id.header_type_image, "field 'headerTypeImage'", ImageView.class);
    target.headerAB = Utils.findRequiredViewAsType(source, R.id.headerAB, "field 'headerAB'", TextView.class);
    target.headerD = Utils.findRequiredViewAsType(source, R.id.headerD, "field 'headerD'", TextView.class);
    target.headerE = Utils.findRequiredViewAsType(source, R.id.headerE, "field 'headerE'", TextView.class);
    target.headerC = Utils.findRequiredViewAsType(source, R.id.headerC, "field 'headerC'", TextView.class);
    target.headerFG = Utils.findRequiredViewAsType(source, R.id.headerFG, "field 'headerFG'", TextView.class);
  }

  @Override
  public void unbind() {
    ListFragment target = this.target;
    // Throws on a second call, since target is cleared right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancel = null;
    target.headerLayout = null;
    target.recycler = null;
    target.headerTypeImage = null;
    target.headerAB = null;
    target.headerD = null;
    target.headerE = null;
    target.headerC = null;
    target.headerFG = null;

    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
  }
}
