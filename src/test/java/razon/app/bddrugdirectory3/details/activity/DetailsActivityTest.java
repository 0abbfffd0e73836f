/*
 * Exercises the drug details screen: the static helpers store a group A or B drug in Realm, open
 * the screen with the intent extras it reads, find its list or information fragment, and force a
 * fixed layout so rows can be read without a window. Tests cover the sort order and section index
 * of the brand list, showing one brand by a suffixed id, filtering of information rows,
 * index-to-entry scrolling, the view count kept both locally and in the realtime database, and
 * group B sub-items. open, saveGroupB and subItems are public so the home screen test can reuse
 * them.
 */
package razon.app.bddrugdirectory3.details.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SectionIndexer;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import io.realm.Realm;
import io.realm.RealmList;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import razon.app.bddrugdirectory3.R;
import razon.app.bddrugdirectory3.common.util.SharePreferenceSingleton;
import razon.app.bddrugdirectory3.database.realm_model.AbracketseRealm;
import razon.app.bddrugdirectory3.database.realm_model.GroupARealm;
import razon.app.bddrugdirectory3.database.realm_model.GroupBRealm;
import razon.app.bddrugdirectory3.database.realm_model.Informations;
import razon.app.bddrugdirectory3.database.realm_model.RecentSearchModel;
import razon.app.bddrugdirectory3.details.adapter.InformationListAdapter;
import razon.app.bddrugdirectory3.details.adapter.NewInformationIndexListAdapter;
import razon.app.bddrugdirectory3.details.adapter.NewInformationListAdapter;
import razon.app.bddrugdirectory3.details.fragment.InformationFragment;
import razon.app.bddrugdirectory3.details.fragment.ListFragment;

@RunWith(RobolectricTestRunner.class)
public class DetailsActivityTest {

    @Test
    public void groupAListSortsByTradeThenCompanyAndRowTapFillsHeader() {
        saveDrug("ga1");
        DetailsActivity activity = open("ga1", "A", "PARACETAMOL", "details.sort@mail.example");
        View list = fragment(activity, ListFragment.class).requireView();
        RecyclerView recycler = list.findViewById(R.id.recycler);

        // Stored order is Napa, Ace, Reset; the screen starts sorted by trade name, giving Ace,
        // Napa, Reset.
        assertEquals(Arrays.asList("Ace", "Napa", "Reset"), tradeNames(recycler));
        assertEquals("By Trade", text(activity, R.id.sortby));

        // One tap switches to company order: Beximco (Napa), Incepta (Reset), Square (Ace). The
        // section index takes the first letter of each company: B, I, S.
        activity.findViewById(R.id.sort_list).performClick();
        assertEquals("By Company", text(activity, R.id.sortby));
        assertEquals(Arrays.asList("Napa", "Reset", "Ace"), tradeNames(recycler));
        assertArrayEquals(new String[]{"B", "I", "S"}, ((SectionIndexer) recycler.getAdapter()).getSections());

        // The third row is Ace. Tapping it shows the header with trade and strength, then unit
        // count and price from the brand's columnf and columng.
        recycler.getChildAt(2).performClick();
        assertEquals(View.VISIBLE, list.findViewById(R.id.headerLayout).getVisibility());
        assertEquals("Ace - 120 ml", ((TextView) list.findViewById(R.id.headerAB)).getText().toString());
        assertEquals("1 Unit        MRP:  35.00 BDT", ((TextView) list.findViewById(R.id.headerFG)).getText().toString());

        // The next drug's screen starts over in trade order: its first tap sorts by company.
        saveDrug("ga5");
        DetailsActivity next = open("ga5", "A", "PARACETAMOL", "details.sort@mail.example");
        next.findViewById(R.id.sort_list).performClick();
        assertEquals("By Company", text(next, R.id.sortby));
    }

    @Test
    public void brandIdShowsThatBrandAndInfoTabListsNonEmptyRows() {
        saveDrug("ga2");
        // The id "ga2_0" picks brand index 0 of drug ga2, which is Napa. The header then shows
        // that brand instead of the generic name.
        DetailsActivity activity = open("ga2_0", "A", "Napa", "details.brand@mail.example");

        assertEquals("Napa - 500 mg", text(activity, R.id.headerAB));
        assertEquals("Beximco", text(activity, R.id.headerC));
        assertEquals("10 Unit        MRP:  8.00 BDT", text(activity, R.id.headerFG));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.header_type_image).getVisibility());

        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        assertEquals("Info", tabs.getTabAt(1).getText().toString());
        tabs.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView info = fragment(activity, InformationFragment.class).requireView().findViewById(R.id.infoRecycler);
        layOut(info);
        // Of the four stored information rows, only the two with both a header and text appear.
        // "Dosage" has empty text and the orphan row has no header.
        assertEquals(2, info.getChildCount());
        assertEquals("Indications", text(info.getChildAt(0), R.id.header));
        assertEquals("Fever", text(info.getChildAt(0), R.id.details));
        assertEquals("Warning", text(info.getChildAt(1), R.id.header));

        // A row holder that hid an incomplete entry shows the complete one it is bound to next.
        List<Informations> rows = Arrays.asList(info(null, "Orphan text"), info("Indications", "Fever"));
        // Position 0 lacks a header (or, for the plain adapter, has no "Label:" text), and
        // position 1 is complete. Binding one holder to both checks that the view hidden for 0 is
        // shown again for 1.
        assertEquals(View.VISIBLE, rebound(new NewInformationListAdapter(activity, rows), info, R.id.infoContainer));
        assertEquals(View.VISIBLE, rebound(new NewInformationIndexListAdapter(activity, rows), info, R.id.infoContainer));
        assertEquals(View.VISIBLE, rebound(new InformationListAdapter(activity, Arrays.asList("Plain", "Dose: 5 mg")),
                info, R.id.details));
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private static int rebound(RecyclerView.Adapter adapter, RecyclerView parent, int id) {
        RecyclerView.ViewHolder holder = adapter.createViewHolder(parent, 0);
        adapter.bindViewHolder(holder, 0);
        adapter.bindViewHolder(holder, 1);
        return holder.itemView.findViewById(id).getVisibility();
    }

    @Test
    public void indexRowTapScrollsTheInfoListToThatEntry() {
        // Forty information rows make the list longer than the 1600 px layout, so the target entry
        // starts off screen.
        Realm.getDefaultInstance().executeTransaction(realm -> {
            GroupARealm drug = new GroupARealm();
            drug.set_id("ga4");
            drug.setGroup("A");
            drug.setHeadercolumna("LONG ENTRY");
            drug.setAbracketses(new RealmList<>());
            RealmList<Informations> more = new RealmList<>();
            for (int i = 0; i < 40; i++) {
                more.add(info("Section " + i, "Text " + i));
            }
            drug.setMorelist(more);
            realm.insertOrUpdate(drug);
        });
        DetailsActivity activity = open("ga4", "A", "LONG ENTRY", "details.index@mail.example");
        ((TabLayout) activity.findViewById(R.id.tabLayout)).getTabAt(1).select();
        View page = fragment(activity, InformationFragment.class).requireView();
        RecyclerView index = page.findViewById(R.id.indexRecycler);
        RecyclerView info = page.findViewById(R.id.infoRecycler);
        layOut(index);
        assertEquals(0, ((LinearLayoutManager) info.getLayoutManager()).findFirstVisibleItemPosition());

        // Takes the last index row laid out; the assertion that follows requires its position to
        // exceed 10, so the info list must really scroll.
        View row = index.getChildAt(index.getChildCount() - 1);
        int target = index.getChildAdapterPosition(row);
        assertTrue(target > 10);
        long now = SystemClock.uptimeMillis();
        // Down and up at one point 50 ms apart make a tap on that index row, 2 px below its top
        // edge.
        index.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, row.getTop() + 2, 0));
        index.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, row.getTop() + 2, 0));
        // Advances the looper clock three seconds so a smooth scroll has time to finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        int last = ((LinearLayoutManager) info.getLayoutManager()).findLastVisibleItemPosition();
        int first = ((LinearLayoutManager) info.getLayoutManager()).findFirstVisibleItemPosition();
        // The target must now be within the visible range, and the list must have left its top.
        assertTrue(first + ".." + last, first <= target && target <= last && first > 0);
    }

    @Test
    public void openingAnEntryTwiceCountsTwoLocallyAndInTheRealtimeDatabase() {
        saveDrug("ga3");
        open("ga3_1", "A", "Napa", "details.count@mail.example");
        open("ga3_1", "A", "Napa", "details.count@mail.example");

        // Two openings of the same brand id leave one RecentSearchModel row with a count of 2, not
        // two rows.
        assertEquals(2, Realm.getDefaultInstance().where(RecentSearchModel.class)
                .equalTo("ID", "ga3_1").findFirst().getSearchCount());
        AtomicReference<RecentSearchModel> remote = new AtomicReference<>();
        // The remote record sits under a key made from the saved email with its dots and at sign
        // turned into underscores, then the group, then the id.
        FirebaseDatabase.getInstance().getReference().child("details_count_mail_example").child("A")
                .child("ga3_1").addValueEventListener(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot snapshot) {
                        remote.set(snapshot.getValue(RecentSearchModel.class));
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError error) {
                    }
                });
        // Idling delivers the listener's first callback with the current value.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(remote.get());
        assertEquals(2, remote.get().getSearchCount());
        assertEquals("Napa", remote.get().getHeader());
    }

    @Test
    public void groupBListsTheSubItems() {
        saveGroupB("gb1", "Amoxicillin", "Cefixime", "Azithromycin");
        DetailsActivity activity = open("gb1", "B", "Antibiotics", "details.groupb@mail.example");

        // The sort control is hidden for group B, which lists plain sub-items rather than brands.
        assertEquals(View.GONE, activity.findViewById(R.id.sort_list).getVisibility());
        assertEquals(Arrays.asList("Amoxicillin", "Cefixime", "Azithromycin"), subItems(activity));
    }

    public static void saveGroupB(String id, String... subItems) {
        Realm.getDefaultInstance().executeTransaction(realm -> {
            GroupBRealm groupB = new GroupBRealm();
            groupB.set_id(id);
            groupB.setGroup("B");
            RealmList<String> items = new RealmList<>();
            items.addAll(Arrays.asList(subItems));
            groupB.setSubitems(items);
            realm.insertOrUpdate(groupB);
        });
    }

    /** The rows that a group B details screen lists. */
    public static List<String> subItems(DetailsActivity activity) {
        // Lays out the list fragment's recycler and reads each row's header text in screen order.
        RecyclerView recycler = fragment(activity, ListFragment.class).requireView().findViewById(R.id.recycler);
        layOut(recycler);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < recycler.getChildCount(); i++) {
            shown.add(text(recycler.getChildAt(i), R.id.header));
        }
        return shown;
    }

    /**
     * A drug with three brands, in neither trade nor company order (strength in columnb, company
     * in columnc, as the data set has them), and four information rows.
     */
    private static void saveDrug(String id) {
        Realm.getDefaultInstance().executeTransaction(realm -> {
            GroupARealm drug = new GroupARealm();
            drug.set_id(id);
            drug.setGroup("A");
            drug.setHeadercolumna("PARACETAMOL");
            drug.setSubheader("Analgesic");
            RealmList<AbracketseRealm> brands = new RealmList<>();
            brands.add(brand("Napa", "Beximco", "Tablet", "500 mg", "10", "8.00"));
            brands.add(brand("Ace", "Square", "Syrup", "120 ml", "1", "35.00"));
            brands.add(brand("Reset", "Incepta", "Tablet", "500 mg", "10", "7.50"));
            drug.setAbracketses(brands);
            RealmList<Informations> more = new RealmList<>();
            more.add(info("Indications", "Fever"));
            more.add(info("Dosage", ""));
            more.add(info("Warning", "Liver damage"));
            more.add(info(null, "Orphan text"));
            drug.setMorelist(more);
            realm.insertOrUpdate(drug);
        });
    }

    /**
     * Maps named fields onto the columns: a is trade name, b strength, c company, d form, f unit
     * count and g price.
     */
    private static AbracketseRealm brand(String trade, String company, String form, String strength,
                                         String unit, String price) {
        AbracketseRealm brand = new AbracketseRealm();
        brand.setColumna(trade);
        brand.setColumnb(strength);
        brand.setColumnc(company);
        brand.setColumnd(form);
        brand.setColumnf(unit);
        brand.setColumng(price);
        return brand;
    }

    private static Informations info(String header, String english) {
        Informations informations = new Informations();
        informations.setHeader(header);
        informations.setEnglish(english);
        return informations;
    }

    /**
     * The email must be in preferences before the activity starts, because the remote count path
     * is built from it. The type and others extras are explicitly null strings.
     */
    public static DetailsActivity open(String id, String group, String header, String email) {
        SharePreferenceSingleton.getInstance().saveString("email", email);
        Intent intent = new Intent()
                .putExtra("id", id)
                .putExtra("group", group)
                .putExtra("header", header)
                .putExtra("type", (String) null)
                .putExtra("others", (String) null);
        DetailsActivity activity = Robolectric.buildActivity(DetailsActivity.class, intent).setup().get();
        // Idles after setup so fragments and any posted work are attached before the caller looks
        // for views.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Returns the first attached fragment of the given class; a missing one fails the test with
     * its simple name.
     */
    private static <F extends Fragment> F fragment(DetailsActivity activity, Class<F> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static List<String> tradeNames(RecyclerView recycler) {
        layOut(recycler);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < recycler.getChildCount(); i++) {
            // Headers read like "Ace - 120 ml", so the text before the first space is the trade
            // name.
            names.add(text(recycler.getChildAt(i), R.id.header).split(" ")[0]);
        }
        return names;
    }

    /**
     * Measures and lays the list out at exactly 480 by 1600 px so it creates child views without a
     * real window. The assertion makes an empty layout fail at once rather than yield an empty
     * list.
     */
    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        assertTrue(list.getChildCount() > 0);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static String text(DetailsActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
