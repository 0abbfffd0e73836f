/*
 * Lists the entries of one Realm record in an IndexFastScrollRecyclerView with an index bar. For
 * group "A" it copies the record's AbracketseRealm list into an ArrayList, sorts it, and lets the
 * host activity's sort controls switch between a trade order on columna and a company order on
 * columnc. For other groups it shows the GroupBRealm subitems in stored order and hides those
 * controls. Views are bound in onCreateView, while the Intent extras, the activity's sort views
 * and the Realm instance are read in initView from onViewCreated. The realm and bindings are
 * released in onDestroyView.
 */
package razon.app.bddrugdirectory3.details.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

import razon.app.bddrugdirectory3.R;
import razon.app.bddrugdirectory3.common.base.BaseFragment;
import razon.app.bddrugdirectory3.database.realm_model.AbracketseRealm;
import razon.app.bddrugdirectory3.database.realm_model.GroupARealm;
import razon.app.bddrugdirectory3.database.realm_model.GroupBRealm;
import razon.app.bddrugdirectory3.details.adapter.GroupARecyclerAdapter;
import razon.app.bddrugdirectory3.details.adapter.GroupBRecyclerAdapter;

public class ListFragment extends BaseFragment {
    String id, group, header, type, others;
    Realm realm;
    private LinearLayoutManager layoutManager;
    @BindView(R.id.headerLayout)
    LinearLayout headerLayout;
    @BindView(R.id.recycler)
    IndexFastScrollRecyclerView recycler;
    private RealmList<AbracketseRealm> aBracketses;
    private ArrayList<AbracketseRealm> aBracketsesArrayList;
    TextView sort, sortby;
    LinearLayout sortList;
    @BindView(R.id.header_type_image)
    ImageView headerTypeImage;
    @BindView(R.id.headerAB)
    TextView headerAB;
    @BindView(R.id.headerD)
    TextView headerD;
    @BindView(R.id.headerE)
    TextView headerE;
    @BindView(R.id.headerFG)
    TextView headerFG;
    @BindView(R.id.cancel)
    ImageView cancel;
    @BindView(R.id.headerC)
    TextView headerC;
    Unbinder unbinder;
    int sortTypeToScroll = 1;
    /**
     * Static, so the current sort mode is shared by every ListFragment instance. It is reset to 0
     * each time a group A view is created, and only its parity matters.
     */
    static public int sortType = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_list, container, false);
        unbinder = ButterKnife.bind(this, v);

        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView uses recycler, so it has to run after the ButterKnife bind in onCreateView.
        initView(view);
        if (group.equals("A")) {

            sort.setVisibility(View.VISIBLE);
            sortby.setVisibility(View.VISIBLE);
            sortList.setVisibility(View.VISIBLE);
            sortby.setText("By Trade");
            // An id like "7_1" queries the record "7", while the group B branch below uses id
            // unchanged.
            String groupId = id.contains("_") ? id.split("_")[0] : id;


            // Expects a GroupARealm with this _id. The list is copied into aBracketsesArrayList,
            // so sorting reorders only the copy and never the stored RealmList.
            aBracketses = realm.where(GroupARealm.class).equalTo("_id", groupId).findFirst().getAbracketses();
            aBracketsesArrayList.addAll(aBracketses);
            // The first order is by trade, matching the "By Trade" label set above.
            sortType = 0;
            sortData();
            // The adapter receives the same ArrayList that the sort methods reorder in place,
            // which is why notifyDataSetChanged after sorting is enough to refresh it. It also
            // gets this layout's header views.
            GroupARecyclerAdapter newAdapter = new GroupARecyclerAdapter(getActivity(),
                    aBracketsesArrayList,
                    headerLayout,
                    headerTypeImage,
                    headerAB,
                    headerD,
                    headerE,
                    headerC,
                    headerFG,
                    cancel);

            recycler.setLayoutManager(new LinearLayoutManager(getContext()));
            recycler.setAdapter(newAdapter);
            // Each tap increments sortType first and then picks the order by parity. After load it
            // is 0, so the first tap gives 1 and sorts by company, and the second gives 2 and
            // sorts by trade again.
            sortList.setOnClickListener(view1 -> {
                sortType++;
                if (sortType % 2 == 0) {
                    sortby.setText("By Trade");
                    sortBymed(aBracketsesArrayList, newAdapter);
                } else {
                    sortby.setText("By Company");
                    sortByCompany(aBracketsesArrayList, newAdapter);
                }
            });

            setupRecycle(recycler);

        } else {
            sort.setVisibility(View.GONE);
            sortby.setVisibility(View.GONE);
            sortList.setVisibility(View.GONE);

            // Group B is looked up by the full id, and its subitems are shown in stored order with
            // no sort controls.
            GroupBRealm list = realm.where(GroupBRealm.class).equalTo("_id", id).findFirst();
            GroupBRecyclerAdapter newAdapterB = new GroupBRecyclerAdapter(getActivity(), list.getSubitems());
            recycler.setLayoutManager(new LinearLayoutManager(getContext()));
            recycler.setAdapter(newAdapterB);

            setupRecycle(recycler);
        }
    }

    private void sortData() {
        // Orders by columna with every dot removed, so "Tab.Ace" compares as "TabAce".
        // String.compareTo is case-sensitive, so uppercase letters sort before lowercase ones.
        Collections.sort(aBracketsesArrayList, (o1, o2) -> {
            String col1 = o1.getColumna().contains(".") ?
                    o1.getColumna().replace(".", "") :
                    o1.getColumna();
            String col2 = o2.getColumna().contains(".") ?
                    o2.getColumna().replace(".", "") :
                    o2.getColumna();
            return col1.compareTo(col2);
        });
    }

    private void setupRecycle(IndexFastScrollRecyclerView nRecycler) {
        nRecycler.setIndexTextSize(18); //Text size of the index characters
        nRecycler.setIndexBarColor("#33334C"); //Sets the index bar color
        nRecycler.setIndexBarCornerRadius(0);
        nRecycler.setIndexbarMargin(0); // Sets the margin of the Bar to right side.
        nRecycler.setIndexbarWidth(60); // Sets the width of index bar
        nRecycler.setPreviewPadding(10); // Sets the padding of Preview Text TextView. Padding given to all 4 directions
        nRecycler.setIndexBarTextColor("#FFFFFF");
        nRecycler.setPreviewTextSize(60); //Sets the Text Size of Preview TextView
        nRecycler.setPreviewColor("#33334C");//Sets the color of Preview TextView. background color is changed. not the text color
        nRecycler.setPreviewTextColor("#FFFFFF");//Sets the color of Preview Text. text color is changed. not the background
        nRecycler.setPreviewTransparentValue(0.6f);
        nRecycler.setIndexBarVisibility(true); //tells whether to show the index bar or not
        nRecycler.setIndexBarStrokeVisibility(true);//Specify whether to apply stroke to the Index bar or not
        nRecycler.setIndexBarStrokeWidth(2);
        nRecycler.setIndexBarStrokeColor("#000000");
        nRecycler.setIndexbarHighLightTextColor("#33334C");
        nRecycler.setIndexBarHighLightTextVisibility(true);

        // The layout manager was set just before this call, so requireNonNull passes, and
        // scrolling to 0 starts the list at its first row.
        Objects.requireNonNull(nRecycler.getLayoutManager()).scrollToPosition(0);
    }

    /**
     * Uses the same comparator as sortData, sorting the shared list in place before telling the
     * adapter that holds it.
     */
    private void sortBymed(ArrayList<AbracketseRealm> list, GroupARecyclerAdapter newAdapter) {
        Collections.sort(list, (o1, o2) -> {
            String col1 = o1.getColumna().contains(".") ?
                    o1.getColumna().replace(".", "") :
                    o1.getColumna();
            String col2 = o2.getColumna().contains(".") ?
                    o2.getColumna().replace(".", "") :
                    o2.getColumna();
            return col1.compareTo(col2);
        });
        sortTypeToScroll = 1;
        newAdapter.notifyDataSetChanged();
    }

    private void sortByCompany(ArrayList<AbracketseRealm> list, GroupARecyclerAdapter newAdapter) {
        // Trims columnc before removing dots, so " Beta." and "Beta" compare equal and leading
        // spaces don't push an entry to the front.
        Collections.sort(list, (o1, o2) -> {
            String col1 = o1.getColumnc().trim().contains(".") ?
                    o1.getColumnc().trim().replace(".", "") :
                    o1.getColumnc().trim();
            String col2 = o2.getColumnc().trim().contains(".") ?
                    o2.getColumnc().trim().replace(".", "") :
                    o2.getColumnc().trim();
            return col1.compareTo(col2);
        });
        sortTypeToScroll = 0;
        newAdapter.notifyDataSetChanged();
    }

    private void initView(View view) {
        realm = Realm.getDefaultInstance();
        id = getActivity().getIntent().getStringExtra("id");
        group = getActivity().getIntent().getStringExtra("group");
        header = getActivity().getIntent().getStringExtra("header");
        type = getActivity().getIntent().getStringExtra("type");
        others = getActivity().getIntent().getStringExtra("others");
        // These three views are looked up in the activity's layout, not the fragment's, so the
        // host activity must contain sort, sortby and sort_list.
        sort = getActivity().findViewById(R.id.sort);
        sortby = getActivity().findViewById(R.id.sortby);
        sortList = getActivity().findViewById(R.id.sort_list);
        aBracketses = new RealmList<>();
        aBracketsesArrayList = new ArrayList<>();
        layoutManager = new LinearLayoutManager(getActivity());
        recycler.setLayoutManager(layoutManager);


    }


    @OnClick(R.id.cancel)
    public void onViewClicked() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Closes the instance opened in initView. The AbracketseRealm objects in the ArrayList are
        // managed by it and are readable only until this point.
        realm.close();
    }
}
