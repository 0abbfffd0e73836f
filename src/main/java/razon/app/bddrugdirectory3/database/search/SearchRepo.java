/*
 * Holds the app's Room database and its SearchDAO, and exposes methods typed for reading recent
 * searches as LiveData and inserting them as a Completable. The constructor takes the shared
 * database from MyApplication, so that database must be ready before a SearchRepo is built,
 * whether by Dagger or directly.
 */
package razon.app.bddrugdirectory3.database.search;

import androidx.lifecycle.LiveData;

import io.reactivex.Completable;

import java.util.List;

import javax.inject.Inject;

import razon.app.bddrugdirectory3.common.util.MyApplication;
import razon.app.bddrugdirectory3.database.MyRoomDatabase;
import razon.app.bddrugdirectory3.database.daos.SearchDAO;
import razon.app.bddrugdirectory3.database.realm_model.RecentSearchModel;

public class SearchRepo {

    MyRoomDatabase database;
    private SearchDAO searchDAO;
    private LiveData<List<RecentSearchModel>> recentSearchModel;

    @Inject
    SearchRepo(){
        database = MyApplication.getDatabase();
        searchDAO = database.searchDAO();
    }

    public LiveData<List<RecentSearchModel>> getAllRecentSearch(){
        return null;
    }


    public Completable insertRecentSearch(List<RecentSearchModel> recentSearchModels){
        return null;
    }


}
