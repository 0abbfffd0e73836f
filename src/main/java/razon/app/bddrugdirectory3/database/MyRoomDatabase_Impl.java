/*
 * Concrete Room database over four tables: recent_search_model, calculator_table, group_a and
 * group_b. createOpenHelper wraps a RoomOpenHelper delegate that creates or drops those tables,
 * checks on open that each existing table matches the expected layout, and hands the opened
 * database to the invalidation tracker. createInvalidationTracker lists the same four tables so
 * observers learn when they change, and clearAllTables empties them in one transaction. Each DAO
 * accessor builds its implementation lazily, at most once, and passes it this database instance.
 */
package razon.app.bddrugdirectory3.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import razon.app.bddrugdirectory3.database.daos.CalculatorDAO;
import razon.app.bddrugdirectory3.database.daos.CalculatorDAO_Impl;
import razon.app.bddrugdirectory3.database.daos.GroupADAO;
import razon.app.bddrugdirectory3.database.daos.GroupADAO_Impl;
import razon.app.bddrugdirectory3.database.daos.GroupBDAO;
import razon.app.bddrugdirectory3.database.daos.GroupBDAO_Impl;
import razon.app.bddrugdirectory3.database.daos.SearchDAO;
import razon.app.bddrugdirectory3.database.daos.SearchDAO_Impl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MyRoomDatabase_Impl extends MyRoomDatabase {
  // Lazily created DAO; volatile so the unsynchronized first check in searchDAO sees a fully
  // constructed instance. The three fields below follow the same rule.
  private volatile SearchDAO _searchDAO;

  private volatile CalculatorDAO _calculatorDAO;

  private volatile GroupADAO _groupADAO;

  private volatile GroupBDAO _groupBDAO;

  // Builds the SQLite open helper from Room's configuration, installing the schema delegate as its
  // open callback.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate for schema version 2; the first string after it equals the identity hash written in
    // createAllTables, which lets the helper recognize this schema when the file is reopened.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // `group` is backticked here and in the other tables because GROUP is an SQL keyword;
        // searchCount is NOT NULL, so every row needs a count.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `recent_search_model` (`id` TEXT NOT NULL, `header` TEXT, `group` TEXT, `searchCount` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The autoincrement integer key lets inserts omit id and have SQLite assign the next
        // value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `calculator_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `medicine` TEXT, `details` TEXT, `dose` TEXT, `unit` TEXT, `lastUsedDose` TEXT)");
        // _id is the text primary key; every other column, including the integer sequence, is
        // nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `group_a` (`_id` TEXT NOT NULL, `abracketses` TEXT, `createdate` TEXT, `group` TEXT, `headercolumna` TEXT, `headercolumnb` TEXT, `morelist` TEXT, `sequence` INTEGER, `subheader` TEXT, `updatedate` TEXT, PRIMARY KEY(`_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `group_b` (`_id` TEXT NOT NULL, `createdate` TEXT, `group` TEXT, `headername` TEXT, `sequence` INTEGER, `subitems` TEXT, `updatedate` TEXT, PRIMARY KEY(`_id`))");
        // Records the identity hash in a single row; INSERT OR REPLACE keeps that row unique
        // across repeated creation.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6bb19de040e4ea2f51edd01c885cfefa')");
      }

      // Drops only the four entity tables, then tells registered callbacks that a destructive
      // migration happened.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `recent_search_model`");
        _db.execSQL("DROP TABLE IF EXISTS `calculator_table`");
        _db.execSQL("DROP TABLE IF EXISTS `group_a`");
        _db.execSQL("DROP TABLE IF EXISTS `group_b`");
        // Guarded because mCallbacks may be null when no callbacks were registered.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Only forwards database creation to registered callbacks; the tables themselves come from
      // createAllTables.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Stores the opened database and starts change tracking before notifying callbacks, so a
      // callback already sees a usable database.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Removes full-text search sync triggers before a migration runs.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Compares each expected table with the live one read by TableInfo.read and stops at the
      // first mismatch, returning a failed result whose message shows both layouts. Column
      // arguments are name, type, notNull and primary-key position, e.g. recent_search_model's id
      // is TEXT, notNull true, position 1, while header is nullable with position 0.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsRecentSearchModel = new HashMap<String, TableInfo.Column>(4);
        _columnsRecentSearchModel.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentSearchModel.put("header", new TableInfo.Column("header", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentSearchModel.put("group", new TableInfo.Column("group", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRecentSearchModel.put("searchCount", new TableInfo.Column("searchCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are expected, so a live table that has any also fails the
        // comparison.
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecentSearchModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecentSearchModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecentSearchModel = new TableInfo("recent_search_model", _columnsRecentSearchModel, _foreignKeysRecentSearchModel, _indicesRecentSearchModel);
        final TableInfo _existingRecentSearchModel = TableInfo.read(_db, "recent_search_model");
        // TableInfo equality covers columns, foreign keys and indices; an extra, missing or
        // retyped column fails here.
        if (! _infoRecentSearchModel.equals(_existingRecentSearchModel)) {
          return new RoomOpenHelper.ValidationResult(false, "recent_search_model(razon.app.bddrugdirectory3.database.search.RecentSearchModel).\n"
                  + " Expected:\n" + _infoRecentSearchModel + "\n"
                  + " Found:\n" + _existingRecentSearchModel);
        }
        // Six columns, with id as INTEGER primary key position 1, matching the CREATE statement
        // above.
        final HashMap<String, TableInfo.Column> _columnsCalculatorTable = new HashMap<String, TableInfo.Column>(6);
        _columnsCalculatorTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalculatorTable.put("medicine", new TableInfo.Column("medicine", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalculatorTable.put("details", new TableInfo.Column("details", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalculatorTable.put("dose", new TableInfo.Column("dose", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalculatorTable.put("unit", new TableInfo.Column("unit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalculatorTable.put("lastUsedDose", new TableInfo.Column("lastUsedDose", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCalculatorTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCalculatorTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCalculatorTable = new TableInfo("calculator_table", _columnsCalculatorTable, _foreignKeysCalculatorTable, _indicesCalculatorTable);
        final TableInfo _existingCalculatorTable = TableInfo.read(_db, "calculator_table");
        if (! _infoCalculatorTable.equals(_existingCalculatorTable)) {
          return new RoomOpenHelper.ValidationResult(false, "calculator_table(razon.app.bddrugdirectory3.database.calculator.Calculator).\n"
                  + " Expected:\n" + _infoCalculatorTable + "\n"
                  + " Found:\n" + _existingCalculatorTable);
        }
        // Ten columns; sequence is INTEGER but nullable, exactly as group_a was created.
        final HashMap<String, TableInfo.Column> _columnsGroupA = new HashMap<String, TableInfo.Column>(10);
        _columnsGroupA.put("_id", new TableInfo.Column("_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupA.put("abracketses", new TableInfo.Column("abracketses", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupA.put("createdate", new TableInfo.Column("createdate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupA.put("group", new TableInfo.Column("group", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupA.put("headercolumna", new TableInfo.Column("headercolumna", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupA.put("headercolumnb", new TableInfo.Column("headercolumnb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupA.put("morelist", new TableInfo.Column("morelist", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupA.put("sequence", new TableInfo.Column("sequence", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupA.put("subheader", new TableInfo.Column("subheader", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupA.put("updatedate", new TableInfo.Column("updatedate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGroupA = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGroupA = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGroupA = new TableInfo("group_a", _columnsGroupA, _foreignKeysGroupA, _indicesGroupA);
        final TableInfo _existingGroupA = TableInfo.read(_db, "group_a");
        if (! _infoGroupA.equals(_existingGroupA)) {
          return new RoomOpenHelper.ValidationResult(false, "group_a(razon.app.bddrugdirectory3.database.model.GroupA).\n"
                  + " Expected:\n" + _infoGroupA + "\n"
                  + " Found:\n" + _existingGroupA);
        }
        // Seven columns, with the same _id key and nullable INTEGER sequence as group_a.
        final HashMap<String, TableInfo.Column> _columnsGroupB = new HashMap<String, TableInfo.Column>(7);
        _columnsGroupB.put("_id", new TableInfo.Column("_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupB.put("createdate", new TableInfo.Column("createdate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupB.put("group", new TableInfo.Column("group", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupB.put("headername", new TableInfo.Column("headername", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupB.put("sequence", new TableInfo.Column("sequence", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupB.put("subitems", new TableInfo.Column("subitems", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsGroupB.put("updatedate", new TableInfo.Column("updatedate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGroupB = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGroupB = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGroupB = new TableInfo("group_b", _columnsGroupB, _foreignKeysGroupB, _indicesGroupB);
        final TableInfo _existingGroupB = TableInfo.read(_db, "group_b");
        if (! _infoGroupB.equals(_existingGroupB)) {
          return new RoomOpenHelper.ValidationResult(false, "group_b(razon.app.bddrugdirectory3.database.model.GroupB).\n"
                  + " Expected:\n" + _infoGroupB + "\n"
                  + " Found:\n" + _existingGroupB);
        }
        // Reached only when all four tables match their expected layouts.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // No post-migration work is needed for this schema.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "6bb19de040e4ea2f51edd01c885cfefa", "f3f217500352348bdd092fdee1310382");
    // The database file name comes from the configuration; the configured factory decides the
    // concrete SQLite helper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
            .name(configuration.name)
            .callback(_openCallback)
            .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Tracks the four tables; the empty maps mean there are no shadow tables and no views to map
  // onto them.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "recent_search_model","calculator_table","group_a","group_b");
  }

  // Empties all four tables in one transaction, then checkpoints and vacuums the database.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the database allows main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // If any DELETE throws, setTransactionSuccessful is skipped and endTransaction rolls back
      // all four deletes together.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `recent_search_model`");
      _db.execSQL("DELETE FROM `calculator_table`");
      _db.execSQL("DELETE FROM `group_a`");
      _db.execSQL("DELETE FROM `group_b`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally, so it happens even after a failed delete; the full checkpoint writes the
      // write-ahead log back into the main file.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Double-checked locking: once created, the fast path skips the lock, and the second null check
  // inside synchronized stops two threads from both constructing a SearchDAO_Impl.
  @Override
  public SearchDAO searchDAO() {
    if (_searchDAO != null) {
      return _searchDAO;
    } else {
      synchronized(this) {
        if(_searchDAO == null) {
          _searchDAO = new SearchDAO_Impl(this);
        }
        return _searchDAO;
      }
    }
  }

  // Same once-only lazy construction as searchDAO, for CalculatorDAO_Impl.
  @Override
  public CalculatorDAO calculatorDAO() {
    if (_calculatorDAO != null) {
      return _calculatorDAO;
    } else {
      synchronized(this) {
        if(_calculatorDAO == null) {
          _calculatorDAO = new CalculatorDAO_Impl(this);
        }
        return _calculatorDAO;
      }
    }
  }

  // Same once-only lazy construction as searchDAO, for GroupADAO_Impl.
  @Override
  public GroupADAO groupADAO() {
    if (_groupADAO != null) {
      return _groupADAO;
    } else {
      synchronized(this) {
        if(_groupADAO == null) {
          _groupADAO = new GroupADAO_Impl(this);
        }
        return _groupADAO;
      }
    }
  }

  // Same once-only lazy construction as searchDAO, for GroupBDAO_Impl.
  @Override
  public GroupBDAO groupBDAO() {
    if (_groupBDAO != null) {
      return _groupBDAO;
    } else {
      synchronized(this) {
        if(_groupBDAO == null) {
          _groupBDAO = new GroupBDAO_Impl(this);
        }
        return _groupBDAO;
      }
    }
  }
}
