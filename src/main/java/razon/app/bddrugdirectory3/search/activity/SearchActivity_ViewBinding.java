/*
 * Fills SearchActivity's four bound view fields from its layout, throwing if any id is missing or
 * has another type; since no click handlers are bound, unbind only has to null those fields and
 * the target, and a second call throws.
 */
package razon.app.bddrugdirectory3.search.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import razon.app.bddrugdirectory3.R;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // Looks the views up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    this.target = target;

    // Package-private fields let this same-package class assign them directly.
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", SearchView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.recentSearchLayout = Utils.findRequiredViewAsType(source, R.id.recent_Search_layout, "field 'recentSearchLayout'", LinearLayout.class);
    target.recentSerarchRecycler = Utils.findRequiredViewAsType(source, R.id.recent_search_recycler, "field 'recentSerarchRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail on the check above.
    this.target = null;

    target.searchView = null;
    target.recyclerView = null;
    target.recentSearchLayout = null;
    target.recentSerarchRecycler = null;
  }
}
