/*
 * Room data access for stored log entries: insert with replace on a matching id, delete by id or
 * all at once, read every row, and a live row count. Each suspending call passes a lambda to
 * DBUtil.performSuspending, which runs it on a connection from the shared RoomDatabase. Writes run
 * read-write inside a transaction; the read runs read-only without one. Two adapters built once in
 * the constructor hold the SQL and bind entity fields to parameters. The details map and the level
 * cross MapTypeConverter and LevelTypeConverter in both directions.
 */
package com.fenvetro.logservice.database;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.fenvetro.logservice.Level;
import com.fenvetro.logservice.webservice.LogMessageEntry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class LogStorageDao_Impl implements LogStorageDao {
  private final RoomDatabase __db;

  /**
   * Binds the fields in the same order as the INSERT's column list; changing one without the other
   * would shift values into the wrong columns.
   */
  private final EntityInsertAdapter<LogMessageEntry> __insertAdapterOfLogMessageEntry;

  private final EntityDeleteOrUpdateAdapter<LogMessageEntry> __deleteAdapterOfLogMessageEntry;

  public LogStorageDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfLogMessageEntry = new EntityInsertAdapter<LogMessageEntry>() {
      @Override
      @NonNull
      public String createQuery() {
        // With OR REPLACE, an entry whose id matches an existing row overwrites that row; a null
        // id binds NULL, so SQLite assigns the next AUTOINCREMENT id.
        return "INSERT OR REPLACE INTO `LogMessageEntry` (`timestamp`,`message`,`details`,`level`,`id`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement, @NonNull final LogMessageEntry entity) {
        statement.bindLong(1, entity.getTimestamp());
        if (entity.getMessage() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getMessage());
        }
        MapTypeConverter _mapTypeConverter = MapTypeConverter.INSTANCE;
        // MapTypeConverter turns the details map into text; if it returns null, SQL NULL is bound.
        final String _tmp = MapTypeConverter.fromStringMap(entity.getDetails());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, _tmp);
        }
        LevelTypeConverter _levelTypeConverter = LevelTypeConverter.INSTANCE;
        final String _tmp_1 = LevelTypeConverter.fromStringMap(entity.getLevel());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, _tmp_1);
        }
        if (entity.getId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getId());
        }
      }
    };
    this.__deleteAdapterOfLogMessageEntry = new EntityDeleteOrUpdateAdapter<LogMessageEntry>() {
      @Override
      @NonNull
      public String createQuery() {
        // Only the id is bound, so an entity with a null id matches no row, because `id = NULL` is
        // never true in SQL.
        return "DELETE FROM `LogMessageEntry` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SQLiteStatement statement, @NonNull final LogMessageEntry entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
      }
    };
  }

  @Override
  public Object insertLog(final LogMessageEntry log,
      final Continuation<? super Unit> $completion) {
    // The flags mean read-write (not read-only) and inside a transaction; this instance is passed
    // to the lambda so it can reach the insert adapter.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> insertLogLambda(this, log, _connection), $completion);
  }

  @Override
  public Object deleteLogs(final List<LogMessageEntry> logs,
      final Continuation<? super Unit> $completion) {
    // handleMultiple runs the delete once per entry, all in the same transaction; an empty list
    // deletes nothing.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> deleteLogsLambda(logs, _connection), $completion);
  }

  @Override
  public Object deleteAllLogs(final Continuation<? super Unit> $completion) {
    return DBUtil.performSuspending(__db, false, true, (_connection) -> deleteAllLogsLambda(_connection), $completion);
  }

  @Override
  public Object getLogs(final Continuation<? super List<LogMessageEntry>> $completion) {
    // Read-only and outside a transaction, unlike the three write methods.
    return DBUtil.performSuspending(__db, true, false, (_connection) -> getLogsLambda(_connection), $completion);
  }

  @Override
  public Flow<Integer> logAmountFlow() {
    // The flow re-runs the count each time Room's invalidation tracker reports a change to
    // LogMessageEntry, so inserts and deletes emit a new value.
    return FlowUtil.createFlow(__db, false, new String[] {"LogMessageEntry"}, (_connection) -> logAmountFlowLambda(_connection));
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private static Unit insertLogLambda(LogStorageDao_Impl logStorageDao_Impl,
      LogMessageEntry log, SQLiteConnection _connection) {
    final LogStorageDao_Impl __tempLogStorageDao_Impl = logStorageDao_Impl;
    __tempLogStorageDao_Impl.__insertAdapterOfLogMessageEntry.insert(_connection, log);
    return Unit.INSTANCE;
  }

  private Unit deleteLogsLambda(List logs, SQLiteConnection _connection) {
    __deleteAdapterOfLogMessageEntry.handleMultiple(_connection, logs);
    return Unit.INSTANCE;
  }

  private static Unit deleteAllLogsLambda(SQLiteConnection _connection) {
    // With no WHERE clause every row goes; the finally block closes the statement even if step()
    // throws.
    final String _sql = "DELETE from LogMessageEntry";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      _stmt.step();
      return Unit.INSTANCE;
    } finally {
      _stmt.close();
    }
  }

  private static List<LogMessageEntry> getLogsLambda(SQLiteConnection _connection) {
    final String _sql = "SELECT * from LogMessageEntry";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      // Column indexes are looked up by name once, before the loop; a missing column throws
      // instead of reading the wrong data.
      final int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
      final int _columnIndexOfMessage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "message");
      final int _columnIndexOfDetails = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "details");
      final int _columnIndexOfLevel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level");
      final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
      final List<LogMessageEntry> _result = new ArrayList<LogMessageEntry>();
      while (_stmt.step()) {
        final LogMessageEntry _item;
        final long _tmpTimestamp;
        _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp);
        final String _tmpMessage;
        if (_stmt.isNull(_columnIndexOfMessage)) {
          _tmpMessage = null;
        } else {
          _tmpMessage = _stmt.getText(_columnIndexOfMessage);
        }
        final Map<String, Object> _tmpDetails;
        final String _tmp;
        if (_stmt.isNull(_columnIndexOfDetails)) {
          _tmp = null;
        } else {
          _tmp = _stmt.getText(_columnIndexOfDetails);
        }
        // A NULL details column reaches the converter as null, and the entry gets whatever the
        // converter returns for it.
        _tmpDetails = MapTypeConverter.fromString(_tmp);
        final Level _tmpLevel;
        final String _tmp_1;
        if (_stmt.isNull(_columnIndexOfLevel)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _stmt.getText(_columnIndexOfLevel);
        }
        _tmpLevel = LevelTypeConverter.fromString(_tmp_1);
        final Integer _tmpId;
        if (_stmt.isNull(_columnIndexOfId)) {
          _tmpId = null;
        } else {
          // The stored long is narrowed to int; an id above Integer.MAX_VALUE would keep only its
          // low 32 bits.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
        }
        _item = new LogMessageEntry(_tmpTimestamp,_tmpMessage,_tmpDetails,_tmpLevel,_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  private static Integer logAmountFlowLambda(SQLiteConnection _connection) {
    final String _sql = "SELECT count(*) from LogMessageEntry";
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      final Integer _result;
      // count(*) without GROUP BY returns exactly one row, for example 0 for an empty table, so
      // this branch is the one taken.
      if (_stmt.step()) {
        final Integer _tmp;
        if (_stmt.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = (int) (_stmt.getLong(0));
        }
        _result = _tmp;
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }
}
