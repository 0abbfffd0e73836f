/*
 * Shows details for one item named by intent extras and counts the visit. onCreate reads id,
 * group, header, type and others, then fills the header views from Realm. For group "A" the text
 * comes from a GroupARealm parent and, when the id has a suffix, from one of its abracketses
 * entries. It then saves the visit count locally and to Firebase and builds two tabs. One Realm
 * instance opened in onCreate serves all of this and is closed in onDestroy.
 */
package razon.app.bddrugdirectory3.details.activity;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.database.FirebaseDatabase;

import io.realm.Realm;

import razon.app.bddrugdirectory3.R;
import razon.app.bddrugdirectory3.common.base.BaseActivity;
import razon.app.bddrugdirectory3.common.util.SettingImageType;
import razon.app.bddrugdirectory3.common.util.SharePreferenceSingleton;
import razon.app.bddrugdirectory3.database.realm_model.AbracketseRealm;
import razon.app.bddrugdirectory3.database.realm_model.GroupARealm;
import razon.app.bddrugdirectory3.database.realm_model.RecentSearchModel;
import razon.app.bddrugdirectory3.details.fragment.InformationFragment;
import razon.app.bddrugdirectory3.details.fragment.ListFragment;
import razon.app.bddrugdirectory3.search.activity.SearchActivity;

public class DetailsActivity extends BaseActivity {


    @BindView(R.id.searchTxtbox)
    ImageView searchTxtbox;
    @BindView(R.id.header_type_image)
    ImageView headerTypeImage;
    @BindView(R.id.headerAB)
    TextView headerAB;
    @BindView(R.id.headerD)
    TextView headerD;
    @BindView(R.id.headerE)
    TextView headerE;
    @BindView(R.id.headerC)
    TextView headerC;
    @BindView(R.id.headerFG)
    TextView headerFG;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.home)
    ImageView home;
    @BindView(R.id.back)
    ImageView back;


    String id, group, header, type, others;

    Realm realm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);
        ButterKnife.bind(this);

        // This must open before the queries and the transaction below; onDestroy closes it.
        realm = Realm.getDefaultInstance();
        clickBackHome();

        id = getIntent().getStringExtra("id");
        group = getIntent().getStringExtra("group");
        header = getIntent().getStringExtra("header");
        type = getIntent().getStringExtra("type");
        others = getIntent().getStringExtra("others");

        // The optional rows are hidden first, so only what the group A branch turns back on is
        // shown.
        headerC.setVisibility(View.GONE);
        headerD.setVisibility(View.GONE);
        headerE.setVisibility(View.GONE);
        headerFG.setVisibility(View.GONE);
        headerTypeImage.setVisibility(View.GONE);

        // group is dereferenced directly, so the launching intent must supply it. Other groups get
        // no header text set here.
        if (group.equals("A")) {
            String mID = id;
            int submain = 0;
            if (mID.contains("_")) { //id carries the abracketses position after the '_'
                // For example, id "12_3" gives submain 3 and mID "12"; "12_0" gives the first brand.
                submain = Integer.parseInt(mID.split("_")[1]);
                mID = mID.split("_")[0];
            }

            // mID must match a stored GroupARealm, because findFirst returns null when nothing
            // matches and the next lines call into gA.
            GroupARealm gA = realm.where(GroupARealm.class).equalTo("_id", mID).findFirst();
            headerAB.setVisibility(View.VISIBLE);
            headerC.setVisibility(View.VISIBLE);
            headerAB.setText(gA.getHeadercolumna());
            headerC.setText(gA.getSubheader());

            // An id with no suffix shows only the parent's header and subheader.
            if (id.contains("_")) {
                headerD.setVisibility(View.VISIBLE);
                headerE.setVisibility(View.VISIBLE);
                headerFG.setVisibility(View.VISIBLE);
                headerTypeImage.setVisibility(View.VISIBLE);

                // submain indexes the parent's list, so it must be below the list's size; for
                // example, "12_3" reads the fourth entry.
                AbracketseRealm ab = gA.getAbracketses().get(submain);
                String name = "<b>" + ab.getColumna() + "</b>" + "  -   " + ab.getColumnb();
                headerAB.setText(Html.fromHtml(name));
                headerC.setText(ab.getColumnc());
                headerD.setText(ab.getColumnd());
                headerE.setText(ab.getColumne());
                // For example, columnf "10" and columng "5.00" give "10 Unit        MRP:  5.00
                // BDT".
                headerFG.setText(ab.getColumnf() + " Unit" + "        MRP:  " + ab.getColumng() + " BDT");
                SettingImageType.setTheLogo(ab.getColumnd(), headerTypeImage);
            }
        }

        worksOnCountAndSave();
        worksOnTabViewPager();
    }

    @OnClick(R.id.searchTxtbox)
    public void onSearchTxtboxClicked() {
        SearchActivity.loadSearchActivity(this);
    }

    /**
     * setupWithViewPager takes the tab titles from the adapter's getPageTitle. An offscreen limit
     * of 2 keeps both pages alive, since there are only two.
     */
    private void worksOnTabViewPager(){
        TabPagerAdapter pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setOffscreenPageLimit(2);
    }

    /**
     * Looks up a saved RecentSearchModel with the same id and group. If one exists, the count
     * becomes its stored count plus one; otherwise it starts at 1. Either way a model is pushed to
     * Firebase at email/group/id and then written to Realm.
     */
    private void worksOnCountAndSave() {//this method works on fetching data and increment or insert it
        RecentSearchModel recentSearchModel;
        long cnt = 1;
        String emailPush = SharePreferenceSingleton.getInstance().getString("email").replaceAll("[^a-zA-Z0-9]+", "_");
        RecentSearchModel tempRecent = realm.where(RecentSearchModel.class).equalTo("ID", id).equalTo("group", group).findFirst();
        if (tempRecent != null) {
            // recentSearchModel is now the managed row, so changing it later requires a
            // transaction.
            recentSearchModel = realm.where(RecentSearchModel.class).equalTo("ID", id).equalTo("group", group).findFirst();
            cnt = recentSearchModel.getSearchCount() + 1;
            RecentSearchModel updatedModel = new RecentSearchModel(header, group, id, cnt, type, others);
            FirebaseDatabase.getInstance().getReference().child(emailPush).child(group).child(id).setValue(updatedModel);
        } else {
            recentSearchModel = new RecentSearchModel(header, group, id, 1, type, others);
            FirebaseDatabase.getInstance().getReference().child(emailPush).child(group).child(id).setValue(recentSearchModel);
        }

        // Copied into an effectively final local, because the anonymous Transaction can only
        // capture such variables.
        long finalCnt = cnt;
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // On the managed row this write only works inside a transaction. On a new
                // unmanaged model it just sets the field, and insertOrUpdate then stores the
                // model, replacing any row with the same ID.
                recentSearchModel.setSearchCount(finalCnt);
                realm.insertOrUpdate(recentSearchModel);
            }
        });
    }

    /**
     * Fixed two-page adapter. Position 1 is the Info tab with InformationFragment; the other
     * position, 0, is the Group/Condition tab with ListFragment. Being static, it holds no
     * reference to the activity.
     */
    private static class TabPagerAdapter extends FragmentPagerAdapter {

        TabPagerAdapter(FragmentManager fm){
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment = null;
            if (position == 1){
                fragment = new InformationFragment();
            }else {
                fragment = new ListFragment();
            }
            return fragment;
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            String title = "";
            if (position == 1) {
                title = "Info";
            } else {
                title = "Group/Condition";
            }
            return title;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        realm.close();
    }

}
