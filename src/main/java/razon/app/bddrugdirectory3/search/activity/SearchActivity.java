/*
 * Drives a search screen backed by Realm: a recent-search list is loaded for signed-in users, and
 * each edit of the search text starts a case-insensitive query on the header field, whose rows are
 * grouped by kind of match and handed to SearchAdapter. The realm opened in onCreate serves both
 * queries and is closed in onDestroy. onCreate has to build the adapters in initialization before
 * setUpRecentSearch and setUpSearch, because their change listeners write into them. searchResults
 * is replaced on each edit, with the old one's listeners removed first.
 */
package razon.app.bddrugdirectory3.search.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.HandlerThread;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import razon.app.bddrugdirectory3.R;
import razon.app.bddrugdirectory3.common.base.BaseActivity;
import razon.app.bddrugdirectory3.common.util.SharePreferenceSingleton;
import razon.app.bddrugdirectory3.database.realm_model.RecentSearchModel;
import razon.app.bddrugdirectory3.database.realm_model.SearchRealm;
import razon.app.bddrugdirectory3.search.adapter.RecentSearchAdapter;
import razon.app.bddrugdirectory3.search.adapter.SearchAdapter;
import razon.app.bddrugdirectory3.search.util.RxSearchObservable;

public class SearchActivity extends BaseActivity  {
    
    
    @BindView(R.id.search_view)
    SearchView searchView;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.recent_Search_layout)
    LinearLayout recentSearchLayout;
    @BindView(R.id.recent_search_recycler)
    RecyclerView recentSerarchRecycler;
    /**
     * Both adapters are created in initialization and filled only from the Realm change listeners.
     */
    SearchAdapter adapter;
    RecentSearchAdapter recentSearchAdapter;
    Realm realm;
    // Kept while the screen lives, since a query's listeners last only as long as its results.
    RealmResults<RecentSearchModel> recentSearches;
    /**
     * Results of the latest non-empty search text; null until the first one.
     */
    RealmResults<SearchRealm> searchResults;

    /**
     * Starts this screen from the caller with an explicit intent carrying no extras.
     */
    public static void loadSearchActivity(Activity activity){
        activity.startActivity(new Intent(activity,SearchActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        // Must precede initialization, which reads the bound recycler views.
        ButterKnife.bind(this);
        // This default Realm instance belongs to the UI thread and serves the recent-search and
        // search queries.
        realm = Realm.getDefaultInstance();
        initialization();
        clickBackHome();
        // The anonymous account has no recent search history
        if (!SharePreferenceSingleton.getInstance().getString("email").
                equals("guest.user@mail.example")){
            setUpRecentSearch();
        }else recentSearchLayout.setVisibility(View.GONE);
        setUpSearch();
    }

    private void setUpRecentSearch() {
        // findAllAsync returns at once with no rows loaded; the listener runs when loading
        // finishes and again whenever RecentSearchModel rows change.
        recentSearches = realm.where(RecentSearchModel.class).findAllAsync();
        recentSearches.addChangeListener(items -> {
            List<RecentSearchModel> list = new ArrayList<>();
            // An empty result, such as after the last row is removed, hides the recent section.
            if(items.size()>0) {
                recentSearchLayout.setVisibility(View.VISIBLE);
                list.addAll(items);
                // Shown in the reverse of the results' order, so rows A, B, C display as C, B, A;
                // the copy into list leaves the live results untouched.
                Collections.reverse(list);
                recentSearchAdapter.addItems(list);
            } else recentSearchLayout.setVisibility(View.GONE);
        });
    }
    
    private void rxSearch(){
        final HandlerThread backgroundThread = new HandlerThread("backgroundThread");
        if (!backgroundThread.isAlive()){
            backgroundThread.start();
        }
        RxSearchObservable.fromView(searchView)

                .debounce(300, TimeUnit.MILLISECONDS)
                .filter(query -> !query.isEmpty())
                .distinctUntilChanged()
                .switchMap(this::dataFromNetwork)
                .subscribe(result -> {
                    Log.d("tag",""+result.size());
                }, throwable -> {
                    Log.d("tag",throwable.getLocalizedMessage());
                });
    }

    private Observable<RealmResults<SearchRealm>> dataFromNetwork(String query) {
        final HandlerThread backgroundThread = new HandlerThread("backgroundThread");
        if (!backgroundThread.isAlive()){
            backgroundThread.start();
        }
        final Realm realm = Realm.getDefaultInstance();
        return realm.where(SearchRealm.class).contains("header",query,Case.INSENSITIVE).distinct("id").findAllAsync().asFlowable()
                .toObservable().observeOn(AndroidSchedulers.from(backgroundThread.getLooper()))
                .doOnTerminate(realm::close);
    }

    private void initialization(){
        // The recent list uses the default vertical layout; the result list states the same
        // orientation explicitly.
        recentSerarchRecycler.setLayoutManager(new LinearLayoutManager(this));
        recentSearchAdapter = new RecentSearchAdapter(this);
        recentSerarchRecycler.setAdapter(recentSearchAdapter);
        
        recyclerView.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL,false));
        adapter = new SearchAdapter(this);
        recyclerView.setAdapter(adapter);
    }

    private void setUpSearch(){
        // Expands the search view so its text field is open when the screen appears.
        searchView.setIconified(false);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false lets SearchView run its default submit handling.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                // Any non-empty text, even one character, starts a query. Cleared text shows the
                // recent list again if it has rows and empties the results. Either way, an earlier
                // query still loading no longer fills the results.
                if (searchResults != null) {
                    searchResults.removeAllChangeListeners();
                }
                if (query.length()>0){
                    recentSearchLayout.setVisibility(View.GONE);
                    searchInRealmWithZip(query);
                }else {
                    // The recent list comes back only when its adapter already has rows.
                    recentSearchLayout.setVisibility(recentSearchAdapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
                    adapter.clearData();
                }
                return false;
            }
        });
    }
    private String[] getKeyWoerds(String query){
        String[] words = new String[0];
        if (query.length()>3){
            words = new String[query.length()-3];
        }
        if (query.length()>3) {
            int count = 0;
            for (int i = query.length()-1; i >=3; i--) {
                words[count] = "%" + query.subSequence(0, i).toString() + "%";
                count++;
            }
        }
        return words;
    }

    private void searchInRealmWithZip(String query) {

        // Orders results: exact matches, then prefix, suffix and other matches
        searchResults = realm.where(SearchRealm.class).contains("header", query,Case.INSENSITIVE).distinct("id").
                    findAllAsync();
        // Runs when the async load finishes and again on later changes to matching rows; each run
        // rebuilds the whole ordered list, using the query captured for this result set.
        searchResults.addChangeListener(results -> {
                        List<SearchRealm> list = new ArrayList<>();
                        List<SearchRealm> startsWith = new ArrayList<>();
                        List<SearchRealm> endsWith = new ArrayList<>();
                        List<SearchRealm> others = new ArrayList<>();
                        for (SearchRealm h : results){
                            // The else-if chain puts each row in exactly one bucket; an exact
                            // match is tested first, because such a header would also pass the
                            // prefix and suffix tests.
                            if (h.getHeader().equalsIgnoreCase(query)){
                                list.add(h);
                            } else if (h.getHeader().toLowerCase().startsWith(query.toLowerCase())) {
                                startsWith.add(h);
                            }else if (h.getHeader().toLowerCase().endsWith(query.toLowerCase())){
                                endsWith.add(h);
                            }else others.add(h);
                        }
                        // For "para" and headers Sparadol, Napara, Paracetamol, Para, the list
                        // becomes Para, Paracetamol, Napara, Sparadol.
                        list.addAll(startsWith);
                        list.addAll(endsWith);
                        list.addAll(others);
                        // The query goes to the adapter along with the ordered rows.
                        adapter.addItems(list, query);
                    });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the instance opened in onCreate; results obtained from it, including
        // recentSearches and searchResults, are unusable afterwards.
        realm.close();
    }
}
