/*
 * Implements GroupADAO on a RoomDatabase. A shared insertion adapter binds each GroupA's ten
 * fields to an INSERT OR REPLACE statement, turning its two list fields into JSON text through
 * AbracketseConverter and StringConverter. Both insert methods run this adapter inside a
 * transaction. getAllGroupA reads every row through a cursor and rebuilds GroupA objects, decoding
 * the same two columns back into lists.
 */
package razon.app.bddrugdirectory3.database.daos;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import razon.app.bddrugdirectory3.database.converter.AbracketseConverter;
import razon.app.bddrugdirectory3.database.converter.StringConverter;
import razon.app.bddrugdirectory3.database.model.Abracketse;
import razon.app.bddrugdirectory3.database.model.GroupA;

public final class GroupADAO_Impl implements GroupADAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<GroupA> __insertionAdapterOfGroupA;

  public GroupADAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGroupA = new EntityInsertionAdapter<GroupA>(__db) {
      @Override
      public String createQuery() {
        // `group` is backtick-quoted because GROUP is an SQL keyword. The ten placeholders are
        // filled by position in bind, so any column added here must be bound at the matching
        // index.
        return "INSERT OR REPLACE INTO `group_a` (`_id`,`abracketses`,`createdate`,`group`,`headercolumna`,`headercolumnb`,`morelist`,`sequence`,`subheader`,`updatedate`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GroupA value) {
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.get_id());
        }
        // abracketses is stored as JSON text; a null list is written as the text null, not as SQL
        // NULL.
        final String _tmp = AbracketseConverter.ListToString(value.getAbracketses());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        if (value.getCreatedate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCreatedate());
        }
        if (value.getGroup() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getGroup());
        }
        if (value.getHeadercolumna() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getHeadercolumna());
        }
        if (value.getHeadercolumnb() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getHeadercolumnb());
        }
        final String _tmp_1 = StringConverter.ListToString(value.getMorelist());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        // sequence is a nullable Long: a missing value is bound as NULL, otherwise the number is
        // bound as an integer.
        if (value.getSequence() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getSequence());
        }
        if (value.getSubheader() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getSubheader());
        }
        if (value.getUpdatedate() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUpdatedate());
        }
      }
    };
  }

  @Override
  public Completable insertAllGroupA(final List<GroupA> groupAList) {
    // Deferred: the batch is written only when the Completable is subscribed, and again on each
    // subscription.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The whole list commits together. An exception skips setTransactionSuccessful, so
        // endTransaction rolls back every row and the error goes to the subscriber.
        __db.beginTransaction();
        try {
          __insertionAdapterOfGroupA.insert(groupAList);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void insertGroupA(final GroupA groupA) {
    // Unlike insertAllGroupA, this runs at once on the caller's thread and returns only after the
    // single row is committed or the error is thrown.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGroupA.insert(groupA);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<GroupA>> getAllGroupA() {
    final String _sql = "SELECT * FROM group_a";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createSingle runs the callable on each subscription and emits its list; an empty table
    // yields an empty list, not an error.
    return RxRoom.createSingle(new Callable<List<GroupA>>() {
      @Override
      public List<GroupA> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indices are looked up once per query, before the loop, and getColumnIndexOrThrow fails
          // fast if the table lacks a column.
          final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfAbracketses = CursorUtil.getColumnIndexOrThrow(_cursor, "abracketses");
          final int _cursorIndexOfCreatedate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdate");
          final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
          final int _cursorIndexOfHeadercolumna = CursorUtil.getColumnIndexOrThrow(_cursor, "headercolumna");
          final int _cursorIndexOfHeadercolumnb = CursorUtil.getColumnIndexOrThrow(_cursor, "headercolumnb");
          final int _cursorIndexOfMorelist = CursorUtil.getColumnIndexOrThrow(_cursor, "morelist");
          final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
          final int _cursorIndexOfSubheader = CursorUtil.getColumnIndexOrThrow(_cursor, "subheader");
          final int _cursorIndexOfUpdatedate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedate");
          // Pre-sized to the row count, so adding the rows never grows the list.
          final List<GroupA> _result = new ArrayList<GroupA>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GroupA _item;
            _item = new GroupA();
            final String _tmp_id;
            _tmp_id = _cursor.getString(_cursorIndexOf_id);
            _item.set_id(_tmp_id);
            final List<Abracketse> _tmpAbracketses;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfAbracketses);
            // A NULL abracketses column becomes an empty list through the converter, while stored
            // text null decodes back to null.
            _tmpAbracketses = AbracketseConverter.stringToList(_tmp);
            _item.setAbracketses(_tmpAbracketses);
            final String _tmpCreatedate;
            _tmpCreatedate = _cursor.getString(_cursorIndexOfCreatedate);
            _item.setCreatedate(_tmpCreatedate);
            final String _tmpGroup;
            _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
            _item.setGroup(_tmpGroup);
            final String _tmpHeadercolumna;
            _tmpHeadercolumna = _cursor.getString(_cursorIndexOfHeadercolumna);
            _item.setHeadercolumna(_tmpHeadercolumna);
            final String _tmpHeadercolumnb;
            _tmpHeadercolumnb = _cursor.getString(_cursorIndexOfHeadercolumnb);
            _item.setHeadercolumnb(_tmpHeadercolumnb);
            final List<String> _tmpMorelist;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfMorelist);
            _tmpMorelist = StringConverter.stringToList(_tmp_1);
            _item.setMorelist(_tmpMorelist);
            final Long _tmpSequence;
            // getLong returns 0 for NULL, so the explicit check keeps a missing sequence as null
            // instead of turning it into 0.
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmpSequence = null;
            } else {
              _tmpSequence = _cursor.getLong(_cursorIndexOfSequence);
            }
            _item.setSequence(_tmpSequence);
            final String _tmpSubheader;
            _tmpSubheader = _cursor.getString(_cursorIndexOfSubheader);
            _item.setSubheader(_tmpSubheader);
            final String _tmpUpdatedate;
            _tmpUpdatedate = _cursor.getString(_cursorIndexOfUpdatedate);
            _item.setUpdatedate(_tmpUpdatedate);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally, so an exception from a converter or a column lookup still releases
          // the cursor.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releasing in finalize returns the statement to Room's pool only once the callable is
        // unreachable, since every subscription reuses it.
        _statement.release();
      }
    });
  }
}
