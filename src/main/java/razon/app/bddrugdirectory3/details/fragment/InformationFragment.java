/*
 * Builds a two-list screen for one group "A" record: the main RecyclerView shows its information
 * entries, and an index RecyclerView inside a drawer, opened from the right by a floating button,
 * lists the same entries for quick jumps. onCreateView binds views, reads the Intent extras, sets
 * up the drawer, loads the entries from Realm and wires index clicks, in that order, since each
 * later step uses fields the earlier ones fill. Both adapters get the same filtered list, so index
 * position n and content position n refer to the same entry. For any other group only the hide
 * text is shown.
 */
package razon.app.bddrugdirectory3.details.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

import razon.app.bddrugdirectory3.R;
import razon.app.bddrugdirectory3.common.util.ClickListener;
import razon.app.bddrugdirectory3.common.util.RecyclerTouchListener;
import razon.app.bddrugdirectory3.database.realm_model.GroupARealm;
import razon.app.bddrugdirectory3.database.realm_model.Informations;
import razon.app.bddrugdirectory3.details.adapter.NewInformationIndexListAdapter;
import razon.app.bddrugdirectory3.details.adapter.NewInformationListAdapter;

public class InformationFragment extends Fragment {
    @BindView(R.id.indexRecycler)
    RecyclerView indexRecycler;
    RecyclerView infoRecycler;
    DrawerLayout mDrawer;
    TextView hide;
    String id, group, header;
    Realm realm;
    RealmList<Informations> moreList;
    List<Informations> informationsList;
    Unbinder unbinder;
    @BindView(R.id.floating_action_button)
    FloatingActionButton floatingActionButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_information, container, false);
        // ButterKnife fills indexRecycler and floatingActionButton here, while the other views are
        // looked up by hand in initView. Both must be done before setDrawer and worksOnData run.
        unbinder = ButterKnife.bind(this, view);
        initView(view);
        setDrawer();
        worksOnData();
        handleIndexClick();

        return view;
    }


    private void worksOnData() {
        if (group.equals("A")) {
            // A composite id like "45_2" is reduced to "45" before querying, and an id without an
            // underscore is used unchanged.
            if (id.contains("_"))
                id = id.split("_")[0];
            // findFirst expects a GroupARealm whose _id matches, and the returned morelist is a
            // Realm-managed list read from this fragment's realm.
            moreList = realm
                    .where(GroupARealm.class)
                    .equalTo("_id", id)
                    .findFirst()
                    .getMorelist();
            // Only entries whose header and English text are both non-null and non-empty are kept.
            // For example, an entry with header "Dose" but empty English text is dropped from both
            // lists.
            for (Informations informations : moreList) {
                if (informations.getHeader()!=null && informations.getEnglish()!=null)
                    if (!informations.getHeader().isEmpty() && !informations.getEnglish().isEmpty())
                        informationsList.add(informations);
            }


            handleInformations(informationsList);

            hide.setVisibility(View.GONE);
            infoRecycler.setVisibility(View.VISIBLE);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
            LinearLayoutManager linearIndexLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);

            infoRecycler.setLayoutManager(linearLayoutManager);
            indexRecycler.setLayoutManager(linearIndexLayoutManager);
        } else {
            infoRecycler.setVisibility(View.GONE);
            hide.setVisibility(View.VISIBLE);
        }
    }

    private void handleError(Throwable throwable) {
        Log.d("cause", throwable.getLocalizedMessage());
    }

    private void handleInformations(List<Informations> infoList) {
        NewInformationListAdapter newInformationListAdapter = new NewInformationListAdapter(getActivity(), infoList);
        infoRecycler.setAdapter(newInformationListAdapter);
        NewInformationIndexListAdapter newInformationIndexListAdapter = new NewInformationIndexListAdapter(getActivity(), infoList);
        indexRecycler.setAdapter(newInformationIndexListAdapter);
    }

    private void setDrawer() {
        // The toggle is synced and registered as a listener so its indicator state follows the
        // drawer as it opens and closes.
        ActionBarDrawerToggle mDrawerToggle = new ActionBarDrawerToggle(getActivity(), mDrawer, R.string.drawer_open, R.string.drawer_close);
        mDrawerToggle.syncState();
        mDrawer.addDrawerListener(mDrawerToggle);

        // Gravity.RIGHT opens the drawer attached to mDrawer's right edge, which is the same side
        // the index click handler closes.
        floatingActionButton.setOnClickListener(v -> mDrawer.openDrawer(Gravity.RIGHT));
    }

    private void initView(View view) {
        realm = Realm.getDefaultInstance();
        infoRecycler = view.findViewById(R.id.infoRecycler);
        hide = view.findViewById(R.id.hide);
        moreList = new RealmList<>();
        informationsList = new ArrayList<>();
        id = getActivity().getIntent().getStringExtra("id");
        group = getActivity().getIntent().getStringExtra("group");
        header = getActivity().getIntent().getStringExtra("header");
        mDrawer = view.findViewById(R.id.drawer_layout);
    }


    private void handleIndexClick() {
        // A click at index position p closes the drawer and smoothly scrolls the content list to
        // the same p. This holds because both adapters were built from the same infoList.
        indexRecycler.addOnItemTouchListener(
                new RecyclerTouchListener(getActivity(), indexRecycler, new ClickListener() {
                    @Override
                    public void onCLick(View view, int position) {
                        mDrawer.closeDrawer(Gravity.RIGHT);
                        infoRecycler.smoothScrollToPosition(position);
                    }

                    @Override
                    public void onLongClick(View view, int position) {
                    }
                })
        );
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // The Informations objects held by both adapters are managed by this Realm instance, so
        // they are readable only until this close. Unbinding first clears the ButterKnife fields.
        realm.close();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
