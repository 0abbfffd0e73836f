/*
 * Declares the recent-search data access: a reactive bulk insert of RecentSearchModel rows and an
 * observable read of every stored row.
 */
package razon.app.bddrugdirectory3.database.daos;

import androidx.lifecycle.LiveData;

import io.reactivex.Completable;

import java.util.List;

import razon.app.bddrugdirectory3.database.search.RecentSearchModel;

public interface SearchDAO {
    Completable insertALlRecentSearch(List<RecentSearchModel> list);

    LiveData<List<RecentSearchModel>>getAllRecentSearchModels();

}
