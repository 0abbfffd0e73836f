/*
 * Tests SearchActivity against rows written straight into the default Realm: a typed query lists
 * matching SearchRealm rows in ranked order, a tap opens DetailsActivity with the row's fields as
 * extras, and the recent-search list shows RecentSearchModel rows only when the saved email is not
 * the guest one. Results arrive through posted work, so waitForRows idles the main looper until
 * the adapter is filled, then measures and lays out the RecyclerView by hand so getChildAt and
 * texts see real child views.
 */
package razon.app.bddrugdirectory3.search.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import razon.app.bddrugdirectory3.R;
import razon.app.bddrugdirectory3.common.util.SharePreferenceSingleton;
import razon.app.bddrugdirectory3.database.realm_model.RecentSearchModel;
import razon.app.bddrugdirectory3.database.realm_model.SearchRealm;
import razon.app.bddrugdirectory3.details.activity.DetailsActivity;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    @Test
    public void queryListsExactPrefixSuffixOtherAndTapOpensDetails() {
        SharePreferenceSingleton.getInstance().saveString("email", "search.order@mail.example");
        Realm.getDefaultInstance().executeTransaction(realm -> {
            // Rows go in scrambled order, so the order asserted below comes from the search, not
            // from insertion.
            realm.insertOrUpdate(row("s4", "Xparay", null, null));
            realm.insertOrUpdate(row("s3", "Antipara", null, null));
            realm.insertOrUpdate(row("d1_1", "Paracetamol", "Tablet", "500 mg"));
            realm.insertOrUpdate(row("s1", "PARA", null, null));
            realm.insertOrUpdate(row("s5", "Napa", null, null));
        });
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        SearchView searchView = activity.findViewById(R.id.search_view);
        RecyclerView results = activity.findViewById(R.id.recycler_view);

        searchView.setQuery("para", false);
        waitForRows(results, 4);

        // For "para", ignoring case: "PARA" matches exactly, "Paracetamol" starts with it,
        // "Antipara" ends with it, "Xparay" holds it inside, and "Napa" lacks it, giving 4 rows.
        assertEquals(Arrays.asList("PARA", "Paracetamol", "Antipara", "Xparay"), texts(results));
        assertEquals(View.GONE, activity.findViewById(R.id.recent_Search_layout).getVisibility());

        // Child 1 is Paracetamol; the extras carry its id, header, type and others, plus the group
        // "A" that row() sets on every row.
        results.getChildAt(1).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("d1_1", next.getStringExtra("id"));
        assertEquals("A", next.getStringExtra("group"));
        assertEquals("Paracetamol", next.getStringExtra("header"));
        assertEquals("Tablet", next.getStringExtra("type"));
        assertEquals("500 mg", next.getStringExtra("others"));

        // Text cleared while a query still loads: that query fills nothing.
        searchView.setQuery("Napa", false);
        searchView.setQuery("", false);
        // A "Napa" search is begun and then replaced by empty text before any idle; after 300 ms
        // the list is still empty, so the earlier query's result was dropped.
        idleFor(300);
        assertEquals(0, results.getAdapter().getItemCount());
    }

    @Test
    public void signedInUserSeesRecentSearchesNewestFirstAndGuestDoesNot() {
        Realm.getDefaultInstance().executeTransaction(realm -> {
            // Arguments are header, group, id, search count, type, others, matching what
            // LoginFragmentTest reads back.
            realm.insertOrUpdate(new RecentSearchModel("Napa", "A", "r1_1", 1, "Tablet", "500 mg"));
            realm.insertOrUpdate(new RecentSearchModel("Amoxicillin", "B", "r2", 3, null, null));
        });

        SharePreferenceSingleton.getInstance().saveString("email", "recent.user@mail.example");
        SearchActivity user = Robolectric.buildActivity(SearchActivity.class).setup().get();
        RecyclerView recent = user.findViewById(R.id.recent_search_recycler);
        waitForRows(recent, 2);
        assertEquals(View.VISIBLE, user.findViewById(R.id.recent_Search_layout).getVisibility());
        // Amoxicillin, inserted second and with the higher count, is listed first.
        assertEquals(Arrays.asList("Amoxicillin", "Napa"), texts(recent));
        recent.getChildAt(1).performClick();
        Intent next = shadowOf(user).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("r1_1", next.getStringExtra("id"));
        assertEquals("A", next.getStringExtra("group"));

        // With the guest email the recent section is hidden and its adapter empty, although both
        // recent rows are still in Realm.
        SharePreferenceSingleton.getInstance().saveString("email", "guest.user@mail.example");
        SearchActivity guest = Robolectric.buildActivity(SearchActivity.class).setup().get();
        idleFor(300);
        assertEquals(View.GONE, guest.findViewById(R.id.recent_Search_layout).getVisibility());
        assertEquals(0, ((RecyclerView) guest.findViewById(R.id.recent_search_recycler)).getAdapter().getItemCount());
    }

    private static SearchRealm row(String id, String header, String type, String others) {
        SearchRealm searchRealm = new SearchRealm();
        searchRealm.setId(id);
        searchRealm.setGroup("A");
        searchRealm.setHeader(header);
        searchRealm.setType(type);
        searchRealm.setOthers(others);
        return searchRealm;
    }

    /** Runs posted work until the list's adapter holds the rows, then lays the list out. */
    static void waitForRows(RecyclerView list, int count) {
        // A ten-second deadline; each round idles, sleeps 20 ms and idles again.
        long end = System.currentTimeMillis() + 10_000;
        while (list.getAdapter().getItemCount() < count && System.currentTimeMillis() < end) {
            idleFor(20);
        }
        // Fails on a timeout and also when more rows than expected arrive.
        assertEquals(count, list.getAdapter().getItemCount());
        // Fixed exact sizes of 480 by 1600 let RecyclerView create its child views, and 1600
        // pixels must be tall enough for count rows, as the next check demands.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        assertTrue(list.getChildCount() >= count);
    }

    private static void idleFor(long millis) {
        // Idling before and after the sleep also runs anything posted while the thread slept.
        shadowOf(Looper.getMainLooper()).idle();
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // Wrapped as an AssertionError so callers need not declare InterruptedException.
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> texts(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        // Reads only attached child views, so it needs the layout done in waitForRows first.
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(R.id.search_text)).getText().toString());
        }
        return texts;
    }
}
