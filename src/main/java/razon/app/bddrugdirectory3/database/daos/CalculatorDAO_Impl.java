/*
 * Implements CalculatorDAO on a RoomDatabase. The constructor builds one insertion adapter that
 * holds the INSERT OR REPLACE statement and binds each Calculator's fields to it. insertCalculator
 * drives that adapter inside a transaction once the returned Completable is subscribed.
 * getAllRecentCalculator wraps a full-table query in LiveData that re-runs whenever
 * calculator_table is invalidated, mapping each cursor row back into a Calculator.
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

import razon.app.bddrugdirectory3.database.calculator.Calculator;

public final class CalculatorDAO_Impl implements CalculatorDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Calculator> __insertionAdapterOfCalculator;

  public CalculatorDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCalculator = new EntityInsertionAdapter<Calculator>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so the database can assign the key. Any other id
        // is written as given, and a row already holding it is replaced.
        return "INSERT OR REPLACE INTO `calculator_table` (`id`,`medicine`,`details`,`dose`,`unit`,`lastUsedDose`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Calculator value) {
        // Parameter numbers follow the column order in createQuery; nullable strings are bound as
        // SQL NULL because bindString does not accept null.
        stmt.bindLong(1, value.getId());
        if (value.getMedicine() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMedicine());
        }
        if (value.getDetails() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDetails());
        }
        if (value.getDose() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDose());
        }
        if (value.getUnit() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUnit());
        }
        if (value.getLastUsedDose() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLastUsedDose());
        }
      }
    };
  }

  @Override
  public Completable insertCalculator(final List<Calculator> calculators) {
    // Nothing runs until subscription, and each subscription repeats the insert.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // All rows go in as one transaction. If any insert throws, setTransactionSuccessful is
        // skipped, endTransaction rolls everything back, and the error reaches the Completable's
        // subscriber.
        __db.beginTransaction();
        try {
          __insertionAdapterOfCalculator.insert(calculators);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public LiveData<List<Calculator>> getAllRecentCalculator() {
    final String _sql = "SELECT * from calculator_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Naming calculator_table registers the LiveData with the invalidation tracker, so each insert
    // into that table triggers a fresh query while the LiveData is observed. The false argument
    // runs the query outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"calculator_table"}, false, new Callable<List<Calculator>>() {
      @Override
      public List<Calculator> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indices are resolved once per run and throw if a column is missing, rather than
          // reading the wrong column.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfMedicine = CursorUtil.getColumnIndexOrThrow(_cursor, "medicine");
          final int _cursorIndexOfDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "details");
          final int _cursorIndexOfDose = CursorUtil.getColumnIndexOrThrow(_cursor, "dose");
          final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
          final int _cursorIndexOfLastUsedDose = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUsedDose");
          final List<Calculator> _result = new ArrayList<Calculator>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Calculator _item;
            _item = new Calculator();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpMedicine;
            _tmpMedicine = _cursor.getString(_cursorIndexOfMedicine);
            _item.setMedicine(_tmpMedicine);
            final String _tmpDetails;
            _tmpDetails = _cursor.getString(_cursorIndexOfDetails);
            _item.setDetails(_tmpDetails);
            final String _tmpDose;
            _tmpDose = _cursor.getString(_cursorIndexOfDose);
            _item.setDose(_tmpDose);
            final String _tmpUnit;
            _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
            _item.setUnit(_tmpUnit);
            final String _tmpLastUsedDose;
            _tmpLastUsedDose = _cursor.getString(_cursorIndexOfLastUsedDose);
            _item.setLastUsedDose(_tmpLastUsedDose);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement is released only when the callable is garbage collected, because the
        // LiveData may re-run the query at any time until then.
        _statement.release();
      }
    });
  }
}
