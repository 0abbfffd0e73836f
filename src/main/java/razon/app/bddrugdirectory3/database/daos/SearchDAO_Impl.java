/*
 * Implements SearchDAO on a Room database, against the recent_search_model table. The constructor
 * builds one insertion adapter, and its INSERT OR REPLACE statement is reused for every write.
 * insertALlRecentSearch runs that adapter inside a transaction wrapped in a Completable.
 * getAllRecentSearchModels returns LiveData that reruns its SELECT whenever Room's invalidation
 * tracker sees the table change. The two methods share only the RoomDatabase passed to the
 * constructor, and neither has to be called before the other.
 */
package razon.app.bddrugdirectory3.database.daos;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Completable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import razon.app.bddrugdirectory3.database.search.RecentSearchModel;

public final class SearchDAO_Impl implements SearchDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RecentSearchModel> __insertionAdapterOfRecentSearchModel;

  public SearchDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // OR REPLACE means a row that clashes with an existing unique key replaces the old row instead
    // of failing the insert, so saving the same search again overwrites its header, group and
    // searchCount.
    this.__insertionAdapterOfRecentSearchModel = new EntityInsertionAdapter<RecentSearchModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `recent_search_model` (`id`,`header`,`group`,`searchCount`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecentSearchModel value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getHeader() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getHeader());
        }
        if (value.getGroup() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGroup());
        }
        stmt.bindLong(4, value.getSearchCount());
      }
    };
  }

  @Override
  public Completable insertALlRecentSearch(final List<RecentSearchModel> list) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfRecentSearchModel.insert(list);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          // In finally, so the transaction is always closed; it commits only if
          // setTransactionSuccessful was reached.
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public LiveData<List<RecentSearchModel>> getAllRecentSearchModels() {
    final String _sql = "SELECT * from recent_search_model";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"recent_search_model"}, false, new Callable<List<RecentSearchModel>>() {
      @Override
      public List<RecentSearchModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name once, so the loop does not depend on the column order of
          // SELECT *. A missing column throws instead of silently reading the wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "header");
          final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
          final int _cursorIndexOfSearchCount = CursorUtil.getColumnIndexOrThrow(_cursor, "searchCount");
          // The list is presized to the row count; an empty table yields an empty list, not null.
          final List<RecentSearchModel> _result = new ArrayList<RecentSearchModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RecentSearchModel _item;
            _item = new RecentSearchModel();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpHeader;
            _tmpHeader = _cursor.getString(_cursorIndexOfHeader);
            _item.setHeader(_tmpHeader);
            final String _tmpGroup;
            _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
            _item.setGroup(_tmpGroup);
            final long _tmpSearchCount;
            _tmpSearchCount = _cursor.getLong(_cursorIndexOfSearchCount);
            _item.setSearchCount(_tmpSearchCount);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally, so the cursor is released even if building a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
