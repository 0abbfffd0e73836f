/*
 * Implements GroupBDAO on a RoomDatabase in the same way GroupADAO_Impl does for group_a. A shared
 * insertion adapter binds each GroupB's seven fields and stores subitems as JSON text through
 * StringConverter. The batch insert runs the adapter in a transaction on subscription; the single
 * insert runs it at once. getAllGroupB maps every row back into a GroupB and decodes subitems into
 * a list.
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

import razon.app.bddrugdirectory3.database.converter.StringConverter;
import razon.app.bddrugdirectory3.database.model.GroupB;

public final class GroupBDAO_Impl implements GroupBDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<GroupB> __insertionAdapterOfGroupB;

  public GroupBDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGroupB = new EntityInsertionAdapter<GroupB>(__db) {
      @Override
      public String createQuery() {
        // Placeholders are filled by position in bind in this column order; `group` is quoted
        // because GROUP is an SQL keyword.
        return "INSERT OR REPLACE INTO `group_b` (`_id`,`createdate`,`group`,`headername`,`sequence`,`subitems`,`updatedate`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GroupB value) {
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.get_id());
        }
        if (value.getCreatedate() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCreatedate());
        }
        if (value.getGroup() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getGroup());
        }
        if (value.getHeadername() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getHeadername());
        }
        // A null sequence is stored as NULL; any other value is bound as an integer.
        if (value.getSequence() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getSequence());
        }
        // subitems is written as a JSON array string; a null list is written as the text null.
        final String _tmp = StringConverter.ListToString(value.getSubitems());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        if (value.getUpdatedate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUpdatedate());
        }
      }
    };
  }

  @Override
  public Completable insertAllGroupB(final List<GroupB> groupBList) {
    // Nothing is written until the Completable is subscribed, and every subscription writes the
    // whole list again.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // One transaction covers the list. A failure on any row skips setTransactionSuccessful, so
        // endTransaction discards the rows already written and the error reaches the subscriber.
        __db.beginTransaction();
        try {
          __insertionAdapterOfGroupB.insert(groupBList);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void insertGroupB(final GroupB groupB) {
    // Synchronous: the row is written on the caller's thread and committed before the method
    // returns.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGroupB.insert(groupB);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Single<List<GroupB>> getAllGroupB() {
    final String _sql = "SELECT * FROM group_b";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Each subscription runs the query once and emits the full list, which is empty if the table
    // has no rows.
    return RxRoom.createSingle(new Callable<List<GroupB>>() {
      @Override
      public List<GroupB> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved once, before iterating, and a missing column throws
          // rather than reading the wrong data.
          final int _cursorIndexOf_id = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfCreatedate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdate");
          final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
          final int _cursorIndexOfHeadername = CursorUtil.getColumnIndexOrThrow(_cursor, "headername");
          final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
          final int _cursorIndexOfSubitems = CursorUtil.getColumnIndexOrThrow(_cursor, "subitems");
          final int _cursorIndexOfUpdatedate = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedate");
          final List<GroupB> _result = new ArrayList<GroupB>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GroupB _item;
            _item = new GroupB();
            final String _tmp_id;
            _tmp_id = _cursor.getString(_cursorIndexOf_id);
            _item.set_id(_tmp_id);
            final String _tmpCreatedate;
            _tmpCreatedate = _cursor.getString(_cursorIndexOfCreatedate);
            _item.setCreatedate(_tmpCreatedate);
            final String _tmpGroup;
            _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
            _item.setGroup(_tmpGroup);
            final String _tmpHeadername;
            _tmpHeadername = _cursor.getString(_cursorIndexOfHeadername);
            _item.setHeadername(_tmpHeadername);
            final Long _tmpSequence;
            // Checked before getLong because getLong returns 0 for NULL, which would make a
            // missing sequence indistinguishable from 0.
            if (_cursor.isNull(_cursorIndexOfSequence)) {
              _tmpSequence = null;
            } else {
              _tmpSequence = _cursor.getLong(_cursorIndexOfSequence);
            }
            _item.setSequence(_tmpSequence);
            final List<String> _tmpSubitems;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfSubitems);
            // A NULL subitems column decodes to an empty list; stored text null decodes to null.
            _tmpSubitems = StringConverter.stringToList(_tmp);
            _item.setSubitems(_tmpSubitems);
            final String _tmpUpdatedate;
            _tmpUpdatedate = _cursor.getString(_cursorIndexOfUpdatedate);
            _item.setUpdatedate(_tmpUpdatedate);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is released even when mapping a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Released in finalize because every subscription reuses this statement, so it cannot go
        // back to the pool after a single run.
        _statement.release();
      }
    });
  }
}
