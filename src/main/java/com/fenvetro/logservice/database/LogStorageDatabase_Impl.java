/*
 * Room database for the log store, with one table, LogMessageEntry, at schema version 1. On each
 * open, the open delegate checks that the live table matches the expected columns, then starts the
 * invalidation tracker. On first creation, it makes that table plus Room's room_master_table.
 * logStorageDao() builds one DAO lazily and returns it on every later call. No migrations,
 * auto-migration specs or type converters are declared.
 */
package com.fenvetro.logservice.database;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class LogStorageDatabase_Impl extends LogStorageDatabase {
  /**
   * volatile, so a DAO assigned inside the synchronized block is seen fully built by threads that
   * take the unlocked fast path.
   */
  private volatile LogStorageDao _logStorageDao;

  @Override
  @NonNull
  public RoomOpenDelegate createOpenDelegate() {
    // Schema version 1; the first identity string is the one createAllTables stores in
    // room_master_table, and Room compares the two when opening.
    final RoomOpenDelegate _openDelegate = new RoomOpenDelegate(1, "ecf378ccabd191375878ce252147a76f", "1a7eeceab0dc9a37afd55a88b418e711") {
      @Override
      public void createAllTables(@NonNull final SQLiteConnection connection) {
        // With AUTOINCREMENT, a NULL id on insert gets a value larger than any id used before, so
        // deleted ids are not reused.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `LogMessageEntry` (`timestamp` INTEGER NOT NULL, `message` TEXT NOT NULL, `details` TEXT NOT NULL, `level` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT)");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed key 42 keeps a single identity row, and OR REPLACE overwrites it if the table
        // is created again.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ecf378ccabd191375878ce252147a76f')");
      }

      @Override
      public void dropAllTables(@NonNull final SQLiteConnection connection) {
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `LogMessageEntry`");
      }

      @Override
      public void onCreate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      public void onOpen(@NonNull final SQLiteConnection connection) {
        // Starts change tracking on each opened connection, which is what lets the count flow hear
        // about writes.
        internalInitInvalidationTracker(connection);
      }

      @Override
      public void onPreMigrate(@NonNull final SQLiteConnection connection) {
        DBUtil.dropFtsSyncTriggers(connection);
      }

      @Override
      public void onPostMigrate(@NonNull final SQLiteConnection connection) {
      }

      @Override
      @NonNull
      public RoomOpenDelegate.ValidationResult onValidateSchema(
          @NonNull final SQLiteConnection connection) {
        // Mirrors the CREATE statement: the boolean is NOT NULL, so only level and id may be null,
        // and id alone has primary-key position 1.
        final Map<String, TableInfo.Column> _columnsLogMessageEntry = new HashMap<String, TableInfo.Column>(5);
        _columnsLogMessageEntry.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogMessageEntry.put("message", new TableInfo.Column("message", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogMessageEntry.put("details", new TableInfo.Column("details", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogMessageEntry.put("level", new TableInfo.Column("level", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogMessageEntry.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysLogMessageEntry = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesLogMessageEntry = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLogMessageEntry = new TableInfo("LogMessageEntry", _columnsLogMessageEntry, _foreignKeysLogMessageEntry, _indicesLogMessageEntry);
        final TableInfo _existingLogMessageEntry = TableInfo.read(connection, "LogMessageEntry");
        // Any difference in columns, types, nullability, keys or indexes fails validation, and the
        // message shows both the expected and the found layout.
        if (!_infoLogMessageEntry.equals(_existingLogMessageEntry)) {
          return new RoomOpenDelegate.ValidationResult(false, "LogMessageEntry(com.fenvetro.logservice.webservice.LogMessageEntry).\n"
                  + " Expected:\n" + _infoLogMessageEntry + "\n"
                  + " Found:\n" + _existingLogMessageEntry);
        }
        return new RoomOpenDelegate.ValidationResult(true, null);
      }
    };
    return _openDelegate;
  }

  @Override
  @NonNull
  public InvalidationTracker createInvalidationTracker() {
    final Map<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final Map<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only LogMessageEntry is watched; the shadow-table and view maps stay empty because no FTS
    // tables or views exist.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "LogMessageEntry");
  }

  @Override
  public void clearAllTables() {
    // false tells Room there are no foreign keys to suspend while the rows of LogMessageEntry are
    // deleted.
    super.performClear(false, "LogMessageEntry");
  }

  @Override
  @NonNull
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(LogStorageDao.class, LogStorageDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  /**
   * Double-checked locking: later calls return from the unlocked read, and the second null check
   * inside the lock stops two threads from each building a DAO.
   */
  @Override
  public LogStorageDao logStorageDao() {
    if (_logStorageDao != null) {
      return _logStorageDao;
    } else {
      synchronized(this) {
        if(_logStorageDao == null) {
          _logStorageDao = new LogStorageDao_Impl(this);
        }
        return _logStorageDao;
      }
    }
  }
}
