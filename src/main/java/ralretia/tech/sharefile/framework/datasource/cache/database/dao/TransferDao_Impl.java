/*
 * Maps rows of the `Transfer` table to `TransferFileEntity` objects and back, exposing each
 * operation as a Kotlin suspend function that returns through a `Continuation`. The constructor
 * builds three adapters once, for insert, delete and update, and keeps them alongside the shared
 * `RoomDatabase`. Every write runs one adapter call inside an explicit transaction. Every read
 * first acquires a pooled `RoomSQLiteQuery` and binds its argument on the calling thread. It then
 * hands a `Callable` to `CoroutinesRoom.execute`, which walks the cursor, builds entities column
 * by column, and finally closes the cursor and releases the statement.
 */
package ralretia.tech.sharefile.framework.datasource.cache.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import ralretia.tech.sharefile.framework.datasource.cache.model.TransferFileEntity;

/**
 * Implements `TransferDao` with no mutable state of its own: all work goes through the database
 * passed to the constructor and the three adapters built from it, so one instance can serve
 * concurrent calls as far as the database itself allows.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TransferDao_Impl implements TransferDao {
  // The single database every adapter and query in this class runs against; transactions begun on
  // it in the write methods are ended on it in the same callable.
  private final RoomDatabase __db;

  // Runs the `INSERT OR ABORT` statement for `addTransfer`; built once so the statement text and
  // binding logic are not recreated on each call.
  private final EntityInsertionAdapter<TransferFileEntity> __insertionAdapterOfTransferFileEntity;

  // Runs the delete-by-key statement for `removeTransfer`; only the entity's id matters to it.
  private final EntityDeletionOrUpdateAdapter<TransferFileEntity> __deletionAdapterOfTransferFileEntity;

  // Runs the full-row update for `updateTransfer`, matching the row by the entity's current id.
  private final EntityDeletionOrUpdateAdapter<TransferFileEntity> __updateAdapterOfTransferFileEntity;

  // All three adapters are created against the same `__db` that the query methods use, so writes
  // and reads share one connection pool and transaction scope.
  public TransferDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTransferFileEntity = new EntityInsertionAdapter<TransferFileEntity>(__db) {
      @Override
      public String createQuery() {
        // `nullif(?, 0)` turns a bound id of 0 into SQL NULL, so an entity whose id is still 0 is
        // inserted without an explicit key value. For example, id 0 binds NULL and id 7 binds 7.
        // `OR ABORT` makes a constraint conflict fail the statement with an exception instead of
        // replacing or skipping the row.
        return "INSERT OR ABORT INTO `Transfer` (`idTransfer`,`tokenPorts`,`tokenTransfer`,`timeTransfer`,`amountFile`,`sizeTransfer`,`isStatus`,`nameDeviceSent`,`nameDeviceReceiver`,`typeTransfer`,`idAvatar`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TransferFileEntity value) {
        // Bind indexes 1 to 11 follow the column list in the statement above exactly; reordering
        // either side without the other would write values into the wrong columns.
        stmt.bindLong(1, value.getIdTransfer());
        // Each nullable String is checked first because the statement cannot take a null through
        // `bindString`, so a missing value is written as SQL NULL instead.
        if (value.getTokenPorts() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTokenPorts());
        }
        if (value.getTokenransfer() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTokenransfer());
        }
        stmt.bindLong(4, value.getTimeTransfer());
        stmt.bindLong(5, value.getAmountFile());
        // The size is widened to double for binding and comes back through `getFloat` on reads, so
        // a value such as 1.5f round-trips unchanged.
        stmt.bindDouble(6, value.getSizeTransfer());
        // Status is an int on the entity and is bound as a long; reads narrow it back with
        // `getInt`.
        stmt.bindLong(7, value.isStatus());
        if (value.getNameDeviceSent() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getNameDeviceSent());
        }
        if (value.getNameDeviceReceiver() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getNameDeviceReceiver());
        }
        stmt.bindLong(10, value.getTypeTransfer());
        stmt.bindLong(11, value.getIdAvatar());
      }
    };
    this.__deletionAdapterOfTransferFileEntity = new EntityDeletionOrUpdateAdapter<TransferFileEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the key is bound, so the other fields of the entity passed to `removeTransfer` have
        // no effect on which row is deleted.
        return "DELETE FROM `Transfer` WHERE `idTransfer` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TransferFileEntity value) {
        stmt.bindLong(1, value.getIdTransfer());
      }
    };
    this.__updateAdapterOfTransferFileEntity = new EntityDeletionOrUpdateAdapter<TransferFileEntity>(__db) {
      @Override
      public String createQuery() {
        // Sets every column, the key included, and restricts the change to the row whose key
        // equals the entity's id, so a missing row means zero rows are changed rather than an
        // error.
        return "UPDATE OR ABORT `Transfer` SET `idTransfer` = ?,`tokenPorts` = ?,`tokenTransfer` = ?,`timeTransfer` = ?,`amountFile` = ?,`sizeTransfer` = ?,`isStatus` = ?,`nameDeviceSent` = ?,`nameDeviceReceiver` = ?,`typeTransfer` = ?,`idAvatar` = ? WHERE `idTransfer` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TransferFileEntity value) {
        // Indexes 1 to 11 mirror the insertion binding; index 12 feeds the WHERE clause.
        stmt.bindLong(1, value.getIdTransfer());
        if (value.getTokenPorts() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTokenPorts());
        }
        if (value.getTokenransfer() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTokenransfer());
        }
        stmt.bindLong(4, value.getTimeTransfer());
        stmt.bindLong(5, value.getAmountFile());
        stmt.bindDouble(6, value.getSizeTransfer());
        stmt.bindLong(7, value.isStatus());
        if (value.getNameDeviceSent() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getNameDeviceSent());
        }
        if (value.getNameDeviceReceiver() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getNameDeviceReceiver());
        }
        stmt.bindLong(10, value.getTypeTransfer());
        stmt.bindLong(11, value.getIdAvatar());
        // The WHERE key is bound from the same getter as column 1, so an update rewrites a row in
        // place and can never move it to a different id.
        stmt.bindLong(12, value.getIdTransfer());
      }
    };
  }

  @Override
  public Object addTransfer(final TransferFileEntity transferFileEntity,
      Continuation<? super Unit> continuation) {
    // The `true` flag tells `CoroutinesRoom` this work is transactional, so it runs off the
    // caller's thread. The returned `Object` is either the result or a suspension marker, as with
    // any suspend function called from Java.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Begin, mark successful, then end: if the insert throws, `setTransactionSuccessful` is
        // skipped and `endTransaction` rolls the transaction back, leaving the table unchanged.
        __db.beginTransaction();
        try {
          // With `OR ABORT`, a duplicate key or other constraint violation surfaces here as an
          // exception that propagates to the suspended caller.
          __insertionAdapterOfTransferFileEntity.insert(transferFileEntity);
          __db.setTransactionSuccessful();
          // The callable reports the Kotlin `Unit` result that a suspend function with no return
          // value needs.
          return Unit.INSTANCE;
        } finally {
          // Runs on success and failure alike, so the transaction is never left open on the
          // database.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object removeTransfer(final TransferFileEntity transferFileEntity,
      Continuation<? super Unit> continuation) {
    // Same transactional dispatch as `addTransfer`; only the adapter differs.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // `handle` runs the delete for the entity's id. Its affected-row count is discarded, so
          // deleting an id that has no row completes without error.
          __deletionAdapterOfTransferFileEntity.handle(transferFileEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateTransfer(final TransferFileEntity transferFileEntity,
      Continuation<? super Unit> continuation) {
    // Same transactional dispatch as the other writes.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The update's affected-row count is also discarded, so updating an entity whose id has
          // no row completes silently with nothing changed.
          __updateAdapterOfTransferFileEntity.handle(transferFileEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getTransferFile(Continuation<? super List<TransferFileEntity>> continuation) {
    // Lists every column with an explicit alias, so the cursor column names below match the entity
    // fields regardless of table column order.
    final String _sql = "SELECT `Transfer`.`idTransfer` AS `idTransfer`, `Transfer`.`tokenPorts` AS `tokenPorts`, `Transfer`.`tokenTransfer` AS `tokenTransfer`, `Transfer`.`timeTransfer` AS `timeTransfer`, `Transfer`.`amountFile` AS `amountFile`, `Transfer`.`sizeTransfer` AS `sizeTransfer`, `Transfer`.`isStatus` AS `isStatus`, `Transfer`.`nameDeviceSent` AS `nameDeviceSent`, `Transfer`.`nameDeviceReceiver` AS `nameDeviceReceiver`, `Transfer`.`typeTransfer` AS `typeTransfer`, `Transfer`.`idAvatar` AS `idAvatar` FROM Transfer";
    // The 0 declares that this query has no `?` arguments; the pooled statement is released in the
    // callable's `finally`.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Passed to `execute` together with the read callable, so cancelling the calling coroutine can
    // signal the read.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // `false` marks this as a non-transactional read.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TransferFileEntity>>() {
      @Override
      public List<TransferFileEntity> call() throws Exception {
        // Runs the query synchronously inside the callable, on the thread `execute` chose; the
        // cursor is closed in the `finally` below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop. A name absent from the
          // result throws here, before any row is read.
          final int _cursorIndexOfIdTransfer = CursorUtil.getColumnIndexOrThrow(_cursor, "idTransfer");
          final int _cursorIndexOfTokenPorts = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenPorts");
          final int _cursorIndexOfTokenTransfer = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenTransfer");
          final int _cursorIndexOfTimeTransfer = CursorUtil.getColumnIndexOrThrow(_cursor, "timeTransfer");
          final int _cursorIndexOfAmountFile = CursorUtil.getColumnIndexOrThrow(_cursor, "amountFile");
          final int _cursorIndexOfSizeTransfer = CursorUtil.getColumnIndexOrThrow(_cursor, "sizeTransfer");
          final int _cursorIndexOfIsStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "isStatus");
          final int _cursorIndexOfNameDeviceSent = CursorUtil.getColumnIndexOrThrow(_cursor, "nameDeviceSent");
          final int _cursorIndexOfNameDeviceReceiver = CursorUtil.getColumnIndexOrThrow(_cursor, "nameDeviceReceiver");
          final int _cursorIndexOfTypeTransfer = CursorUtil.getColumnIndexOrThrow(_cursor, "typeTransfer");
          final int _cursorIndexOfIdAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "idAvatar");
          // Presized to the row count. An empty table yields an empty list, never null.
          final List<TransferFileEntity> _result = new ArrayList<TransferFileEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TransferFileEntity _item;
            final long _tmpIdTransfer;
            _tmpIdTransfer = _cursor.getLong(_cursorIndexOfIdTransfer);
            final String _tmpTokenPorts;
            // Nullable text columns are tested with `isNull` so that SQL NULL becomes a Java null
            // instead of whatever `getString` would report.
            if (_cursor.isNull(_cursorIndexOfTokenPorts)) {
              _tmpTokenPorts = null;
            } else {
              _tmpTokenPorts = _cursor.getString(_cursorIndexOfTokenPorts);
            }
            final String _tmpTokenransfer;
            if (_cursor.isNull(_cursorIndexOfTokenTransfer)) {
              _tmpTokenransfer = null;
            } else {
              _tmpTokenransfer = _cursor.getString(_cursorIndexOfTokenTransfer);
            }
            final long _tmpTimeTransfer;
            _tmpTimeTransfer = _cursor.getLong(_cursorIndexOfTimeTransfer);
            final long _tmpAmountFile;
            _tmpAmountFile = _cursor.getLong(_cursorIndexOfAmountFile);
            final float _tmpSizeTransfer;
            // Read as float to match the entity's field type; the stored value was bound as a
            // double.
            _tmpSizeTransfer = _cursor.getFloat(_cursorIndexOfSizeTransfer);
            final int _tmpIsStatus;
            _tmpIsStatus = _cursor.getInt(_cursorIndexOfIsStatus);
            final String _tmpNameDeviceSent;
            if (_cursor.isNull(_cursorIndexOfNameDeviceSent)) {
              _tmpNameDeviceSent = null;
            } else {
              _tmpNameDeviceSent = _cursor.getString(_cursorIndexOfNameDeviceSent);
            }
            final String _tmpNameDeviceReceiver;
            if (_cursor.isNull(_cursorIndexOfNameDeviceReceiver)) {
              _tmpNameDeviceReceiver = null;
            } else {
              _tmpNameDeviceReceiver = _cursor.getString(_cursorIndexOfNameDeviceReceiver);
            }
            final int _tmpTypeTransfer;
            _tmpTypeTransfer = _cursor.getInt(_cursorIndexOfTypeTransfer);
            final int _tmpIdAvatar;
            _tmpIdAvatar = _cursor.getInt(_cursorIndexOfIdAvatar);
            // Constructor arguments follow the entity's field order, which must stay in step with
            // the temp variables read above.
            _item = new TransferFileEntity(_tmpIdTransfer,_tmpTokenPorts,_tmpTokenransfer,_tmpTimeTransfer,_tmpAmountFile,_tmpSizeTransfer,_tmpIsStatus,_tmpNameDeviceSent,_tmpNameDeviceReceiver,_tmpTypeTransfer,_tmpIdAvatar);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor before releasing the statement returns the statement to the pool
          // only after nothing still reads from it; both steps run even if mapping a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getTransferFileById(final int id, Continuation<? super TransferFileEntity> continuation) {
    // `SELECT *` means the column order depends on the table definition, which is why every index
    // is resolved by name rather than assumed.
    final String _sql = "SELECT * FROM Transfer WHERE idTransfer = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id is widened to long for binding, so this lookup only reaches ids from
    // `Integer.MIN_VALUE` to `Integer.MAX_VALUE`.
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Uses the same read path as `getTransferFile` but produces at most one entity.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<TransferFileEntity>() {
      @Override
      public TransferFileEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdTransfer = CursorUtil.getColumnIndexOrThrow(_cursor, "idTransfer");
          final int _cursorIndexOfTokenPorts = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenPorts");
          final int _cursorIndexOfTokenTransfer = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenTransfer");
          final int _cursorIndexOfTimeTransfer = CursorUtil.getColumnIndexOrThrow(_cursor, "timeTransfer");
          final int _cursorIndexOfAmountFile = CursorUtil.getColumnIndexOrThrow(_cursor, "amountFile");
          final int _cursorIndexOfSizeTransfer = CursorUtil.getColumnIndexOrThrow(_cursor, "sizeTransfer");
          final int _cursorIndexOfIsStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "isStatus");
          final int _cursorIndexOfNameDeviceSent = CursorUtil.getColumnIndexOrThrow(_cursor, "nameDeviceSent");
          final int _cursorIndexOfNameDeviceReceiver = CursorUtil.getColumnIndexOrThrow(_cursor, "nameDeviceReceiver");
          final int _cursorIndexOfTypeTransfer = CursorUtil.getColumnIndexOrThrow(_cursor, "typeTransfer");
          final int _cursorIndexOfIdAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "idAvatar");
          final TransferFileEntity _result;
          // Only the first row is mapped. With no match, for example id 42 when no row has that
          // key, the result is null rather than an exception.
          if(_cursor.moveToFirst()) {
            final long _tmpIdTransfer;
            _tmpIdTransfer = _cursor.getLong(_cursorIndexOfIdTransfer);
            final String _tmpTokenPorts;
            if (_cursor.isNull(_cursorIndexOfTokenPorts)) {
              _tmpTokenPorts = null;
            } else {
              _tmpTokenPorts = _cursor.getString(_cursorIndexOfTokenPorts);
            }
            final String _tmpTokenransfer;
            if (_cursor.isNull(_cursorIndexOfTokenTransfer)) {
              _tmpTokenransfer = null;
            } else {
              _tmpTokenransfer = _cursor.getString(_cursorIndexOfTokenTransfer);
            }
            final long _tmpTimeTransfer;
            _tmpTimeTransfer = _cursor.getLong(_cursorIndexOfTimeTransfer);
            final long _tmpAmountFile;
            _tmpAmountFile = _cursor.getLong(_cursorIndexOfAmountFile);
            final float _tmpSizeTransfer;
            _tmpSizeTransfer = _cursor.getFloat(_cursorIndexOfSizeTransfer);
            final int _tmpIsStatus;
            _tmpIsStatus = _cursor.getInt(_cursorIndexOfIsStatus);
            final String _tmpNameDeviceSent;
            if (_cursor.isNull(_cursorIndexOfNameDeviceSent)) {
              _tmpNameDeviceSent = null;
            } else {
              _tmpNameDeviceSent = _cursor.getString(_cursorIndexOfNameDeviceSent);
            }
            final String _tmpNameDeviceReceiver;
            if (_cursor.isNull(_cursorIndexOfNameDeviceReceiver)) {
              _tmpNameDeviceReceiver = null;
            } else {
              _tmpNameDeviceReceiver = _cursor.getString(_cursorIndexOfNameDeviceReceiver);
            }
            final int _tmpTypeTransfer;
            _tmpTypeTransfer = _cursor.getInt(_cursorIndexOfTypeTransfer);
            final int _tmpIdAvatar;
            _tmpIdAvatar = _cursor.getInt(_cursorIndexOfIdAvatar);
            _result = new TransferFileEntity(_tmpIdTransfer,_tmpTokenPorts,_tmpTokenransfer,_tmpTimeTransfer,_tmpAmountFile,_tmpSizeTransfer,_tmpIsStatus,_tmpNameDeviceSent,_tmpNameDeviceReceiver,_tmpTypeTransfer,_tmpIdAvatar);
          } else {
            // A null result is passed back to the suspended caller as its value.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released in `finally` like the list queries, so an exception while mapping does not
          // leak the pooled statement.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getTransferFileByTokeTransfer(final String tokeTransfer,
      Continuation<? super TransferFileEntity> continuation) {
    // Matches on `tokenTransfer`; nothing in this statement requires the column to be unique.
    final String _sql = "SELECT * FROM Transfer WHERE tokenTransfer = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null token is bound as SQL NULL, and `tokenTransfer = NULL` is never true in SQL, so a
    // null argument always yields a null result.
    if (tokeTransfer == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tokeTransfer);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<TransferFileEntity>() {
      @Override
      public TransferFileEntity call() throws Exception {
        // The read runs inside the callable just as in the id lookup, with the token already bound
        // outside it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdTransfer = CursorUtil.getColumnIndexOrThrow(_cursor, "idTransfer");
          final int _cursorIndexOfTokenPorts = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenPorts");
          final int _cursorIndexOfTokenTransfer = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenTransfer");
          final int _cursorIndexOfTimeTransfer = CursorUtil.getColumnIndexOrThrow(_cursor, "timeTransfer");
          final int _cursorIndexOfAmountFile = CursorUtil.getColumnIndexOrThrow(_cursor, "amountFile");
          final int _cursorIndexOfSizeTransfer = CursorUtil.getColumnIndexOrThrow(_cursor, "sizeTransfer");
          final int _cursorIndexOfIsStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "isStatus");
          final int _cursorIndexOfNameDeviceSent = CursorUtil.getColumnIndexOrThrow(_cursor, "nameDeviceSent");
          final int _cursorIndexOfNameDeviceReceiver = CursorUtil.getColumnIndexOrThrow(_cursor, "nameDeviceReceiver");
          final int _cursorIndexOfTypeTransfer = CursorUtil.getColumnIndexOrThrow(_cursor, "typeTransfer");
          final int _cursorIndexOfIdAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "idAvatar");
          final TransferFileEntity _result;
          // If several rows share the token, only the first row the cursor yields is returned.
          // Without an ORDER BY clause, which row comes first is not fixed by this query.
          if(_cursor.moveToFirst()) {
            final long _tmpIdTransfer;
            _tmpIdTransfer = _cursor.getLong(_cursorIndexOfIdTransfer);
            final String _tmpTokenPorts;
            if (_cursor.isNull(_cursorIndexOfTokenPorts)) {
              _tmpTokenPorts = null;
            } else {
              _tmpTokenPorts = _cursor.getString(_cursorIndexOfTokenPorts);
            }
            final String _tmpTokenransfer;
            if (_cursor.isNull(_cursorIndexOfTokenTransfer)) {
              _tmpTokenransfer = null;
            } else {
              _tmpTokenransfer = _cursor.getString(_cursorIndexOfTokenTransfer);
            }
            final long _tmpTimeTransfer;
            _tmpTimeTransfer = _cursor.getLong(_cursorIndexOfTimeTransfer);
            final long _tmpAmountFile;
            _tmpAmountFile = _cursor.getLong(_cursorIndexOfAmountFile);
            final float _tmpSizeTransfer;
            _tmpSizeTransfer = _cursor.getFloat(_cursorIndexOfSizeTransfer);
            final int _tmpIsStatus;
            _tmpIsStatus = _cursor.getInt(_cursorIndexOfIsStatus);
            final String _tmpNameDeviceSent;
            if (_cursor.isNull(_cursorIndexOfNameDeviceSent)) {
              _tmpNameDeviceSent = null;
            } else {
              _tmpNameDeviceSent = _cursor.getString(_cursorIndexOfNameDeviceSent);
            }
            final String _tmpNameDeviceReceiver;
            if (_cursor.isNull(_cursorIndexOfNameDeviceReceiver)) {
              _tmpNameDeviceReceiver = null;
            } else {
              _tmpNameDeviceReceiver = _cursor.getString(_cursorIndexOfNameDeviceReceiver);
            }
            final int _tmpTypeTransfer;
            _tmpTypeTransfer = _cursor.getInt(_cursorIndexOfTypeTransfer);
            final int _tmpIdAvatar;
            _tmpIdAvatar = _cursor.getInt(_cursorIndexOfIdAvatar);
            _result = new TransferFileEntity(_tmpIdTransfer,_tmpTokenPorts,_tmpTokenransfer,_tmpTimeTransfer,_tmpAmountFile,_tmpSizeTransfer,_tmpIsStatus,_tmpNameDeviceSent,_tmpNameDeviceReceiver,_tmpTypeTransfer,_tmpIdAvatar);
          } else {
            // No matching token gives null here.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The pooled statement is returned after the cursor closes, as in every read.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getTransferByType(final int type, Continuation<? super List<TransferFileEntity>> continuation) {
    // The trailing space in the SQL has no effect on the match; rows are selected by an exact
    // integer comparison on `typeTransfer`.
    final String _sql = "SELECT * FROM Transfer WHERE typeTransfer = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int type code is bound as a long; for example `type = 2` selects every row whose
    // `typeTransfer` is 2.
    _statement.bindLong(_argIndex, type);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TransferFileEntity>>() {
      @Override
      public List<TransferFileEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdTransfer = CursorUtil.getColumnIndexOrThrow(_cursor, "idTransfer");
          final int _cursorIndexOfTokenPorts = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenPorts");
          final int _cursorIndexOfTokenTransfer = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenTransfer");
          final int _cursorIndexOfTimeTransfer = CursorUtil.getColumnIndexOrThrow(_cursor, "timeTransfer");
          final int _cursorIndexOfAmountFile = CursorUtil.getColumnIndexOrThrow(_cursor, "amountFile");
          final int _cursorIndexOfSizeTransfer = CursorUtil.getColumnIndexOrThrow(_cursor, "sizeTransfer");
          final int _cursorIndexOfIsStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "isStatus");
          final int _cursorIndexOfNameDeviceSent = CursorUtil.getColumnIndexOrThrow(_cursor, "nameDeviceSent");
          final int _cursorIndexOfNameDeviceReceiver = CursorUtil.getColumnIndexOrThrow(_cursor, "nameDeviceReceiver");
          final int _cursorIndexOfTypeTransfer = CursorUtil.getColumnIndexOrThrow(_cursor, "typeTransfer");
          final int _cursorIndexOfIdAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "idAvatar");
          // An unknown type code yields an empty list, not null.
          final List<TransferFileEntity> _result = new ArrayList<TransferFileEntity>(_cursor.getCount());
          // `moveToNext` starts before the first row, so the loop visits each row exactly once and
          // never runs on an empty result.
          while(_cursor.moveToNext()) {
            final TransferFileEntity _item;
            final long _tmpIdTransfer;
            _tmpIdTransfer = _cursor.getLong(_cursorIndexOfIdTransfer);
            final String _tmpTokenPorts;
            if (_cursor.isNull(_cursorIndexOfTokenPorts)) {
              _tmpTokenPorts = null;
            } else {
              _tmpTokenPorts = _cursor.getString(_cursorIndexOfTokenPorts);
            }
            final String _tmpTokenransfer;
            if (_cursor.isNull(_cursorIndexOfTokenTransfer)) {
              _tmpTokenransfer = null;
            } else {
              _tmpTokenransfer = _cursor.getString(_cursorIndexOfTokenTransfer);
            }
            final long _tmpTimeTransfer;
            _tmpTimeTransfer = _cursor.getLong(_cursorIndexOfTimeTransfer);
            final long _tmpAmountFile;
            _tmpAmountFile = _cursor.getLong(_cursorIndexOfAmountFile);
            final float _tmpSizeTransfer;
            _tmpSizeTransfer = _cursor.getFloat(_cursorIndexOfSizeTransfer);
            final int _tmpIsStatus;
            _tmpIsStatus = _cursor.getInt(_cursorIndexOfIsStatus);
            final String _tmpNameDeviceSent;
            if (_cursor.isNull(_cursorIndexOfNameDeviceSent)) {
              _tmpNameDeviceSent = null;
            } else {
              _tmpNameDeviceSent = _cursor.getString(_cursorIndexOfNameDeviceSent);
            }
            final String _tmpNameDeviceReceiver;
            if (_cursor.isNull(_cursorIndexOfNameDeviceReceiver)) {
              _tmpNameDeviceReceiver = null;
            } else {
              _tmpNameDeviceReceiver = _cursor.getString(_cursorIndexOfNameDeviceReceiver);
            }
            final int _tmpTypeTransfer;
            _tmpTypeTransfer = _cursor.getInt(_cursorIndexOfTypeTransfer);
            final int _tmpIdAvatar;
            _tmpIdAvatar = _cursor.getInt(_cursorIndexOfIdAvatar);
            _item = new TransferFileEntity(_tmpIdTransfer,_tmpTokenPorts,_tmpTokenransfer,_tmpTimeTransfer,_tmpAmountFile,_tmpSizeTransfer,_tmpIsStatus,_tmpNameDeviceSent,_tmpNameDeviceReceiver,_tmpTypeTransfer,_tmpIdAvatar);
            _result.add(_item);
          }
          // The list holds one entity per matching row, in the order the cursor produced them.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getTransferByStatus(final int status,
      Continuation<? super List<TransferFileEntity>> continuation) {
    // Filters on the integer `isStatus` column, the same column the write adapters fill from
    // `isStatus()`.
    final String _sql = "SELECT * FROM Transfer WHERE isStatus = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound as a long, so a status such as 1 matches rows stored with 1 by the insert or update
    // binding.
    _statement.bindLong(_argIndex, status);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TransferFileEntity>>() {
      @Override
      public List<TransferFileEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdTransfer = CursorUtil.getColumnIndexOrThrow(_cursor, "idTransfer");
          final int _cursorIndexOfTokenPorts = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenPorts");
          final int _cursorIndexOfTokenTransfer = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenTransfer");
          final int _cursorIndexOfTimeTransfer = CursorUtil.getColumnIndexOrThrow(_cursor, "timeTransfer");
          final int _cursorIndexOfAmountFile = CursorUtil.getColumnIndexOrThrow(_cursor, "amountFile");
          final int _cursorIndexOfSizeTransfer = CursorUtil.getColumnIndexOrThrow(_cursor, "sizeTransfer");
          final int _cursorIndexOfIsStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "isStatus");
          final int _cursorIndexOfNameDeviceSent = CursorUtil.getColumnIndexOrThrow(_cursor, "nameDeviceSent");
          final int _cursorIndexOfNameDeviceReceiver = CursorUtil.getColumnIndexOrThrow(_cursor, "nameDeviceReceiver");
          final int _cursorIndexOfTypeTransfer = CursorUtil.getColumnIndexOrThrow(_cursor, "typeTransfer");
          final int _cursorIndexOfIdAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "idAvatar");
          // Presized like the other list queries; a status with no rows gives an empty list.
          final List<TransferFileEntity> _result = new ArrayList<TransferFileEntity>(_cursor.getCount());
          // Each row is mapped independently, so a NULL in one row's text column only affects that
          // entity's field.
          while(_cursor.moveToNext()) {
            final TransferFileEntity _item;
            final long _tmpIdTransfer;
            _tmpIdTransfer = _cursor.getLong(_cursorIndexOfIdTransfer);
            final String _tmpTokenPorts;
            if (_cursor.isNull(_cursorIndexOfTokenPorts)) {
              _tmpTokenPorts = null;
            } else {
              _tmpTokenPorts = _cursor.getString(_cursorIndexOfTokenPorts);
            }
            final String _tmpTokenransfer;
            if (_cursor.isNull(_cursorIndexOfTokenTransfer)) {
              _tmpTokenransfer = null;
            } else {
              _tmpTokenransfer = _cursor.getString(_cursorIndexOfTokenTransfer);
            }
            final long _tmpTimeTransfer;
            _tmpTimeTransfer = _cursor.getLong(_cursorIndexOfTimeTransfer);
            final long _tmpAmountFile;
            _tmpAmountFile = _cursor.getLong(_cursorIndexOfAmountFile);
            final float _tmpSizeTransfer;
            _tmpSizeTransfer = _cursor.getFloat(_cursorIndexOfSizeTransfer);
            final int _tmpIsStatus;
            _tmpIsStatus = _cursor.getInt(_cursorIndexOfIsStatus);
            final String _tmpNameDeviceSent;
            if (_cursor.isNull(_cursorIndexOfNameDeviceSent)) {
              _tmpNameDeviceSent = null;
            } else {
              _tmpNameDeviceSent = _cursor.getString(_cursorIndexOfNameDeviceSent);
            }
            final String _tmpNameDeviceReceiver;
            if (_cursor.isNull(_cursorIndexOfNameDeviceReceiver)) {
              _tmpNameDeviceReceiver = null;
            } else {
              _tmpNameDeviceReceiver = _cursor.getString(_cursorIndexOfNameDeviceReceiver);
            }
            final int _tmpTypeTransfer;
            _tmpTypeTransfer = _cursor.getInt(_cursorIndexOfTypeTransfer);
            final int _tmpIdAvatar;
            _tmpIdAvatar = _cursor.getInt(_cursorIndexOfIdAvatar);
            _item = new TransferFileEntity(_tmpIdTransfer,_tmpTokenPorts,_tmpTokenransfer,_tmpTimeTransfer,_tmpAmountFile,_tmpSizeTransfer,_tmpIsStatus,_tmpNameDeviceSent,_tmpNameDeviceReceiver,_tmpTypeTransfer,_tmpIdAvatar);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Cleanup mirrors the other list reads: cursor first, then statement release.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getTransferByTokenPort(final String tokenPort,
      Continuation<? super List<TransferFileEntity>> continuation) {
    // Returns every row whose `tokenPorts` equals the argument, so unlike the `tokenTransfer`
    // lookup a shared value yields all matches.
    final String _sql = "SELECT * FROM Transfer WHERE tokenPorts = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As with the other token lookup, a null argument becomes SQL NULL and matches no rows, giving
    // an empty list.
    if (tokenPort == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tokenPort);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TransferFileEntity>>() {
      @Override
      public List<TransferFileEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdTransfer = CursorUtil.getColumnIndexOrThrow(_cursor, "idTransfer");
          final int _cursorIndexOfTokenPorts = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenPorts");
          final int _cursorIndexOfTokenTransfer = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenTransfer");
          final int _cursorIndexOfTimeTransfer = CursorUtil.getColumnIndexOrThrow(_cursor, "timeTransfer");
          final int _cursorIndexOfAmountFile = CursorUtil.getColumnIndexOrThrow(_cursor, "amountFile");
          final int _cursorIndexOfSizeTransfer = CursorUtil.getColumnIndexOrThrow(_cursor, "sizeTransfer");
          final int _cursorIndexOfIsStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "isStatus");
          final int _cursorIndexOfNameDeviceSent = CursorUtil.getColumnIndexOrThrow(_cursor, "nameDeviceSent");
          final int _cursorIndexOfNameDeviceReceiver = CursorUtil.getColumnIndexOrThrow(_cursor, "nameDeviceReceiver");
          final int _cursorIndexOfTypeTransfer = CursorUtil.getColumnIndexOrThrow(_cursor, "typeTransfer");
          final int _cursorIndexOfIdAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "idAvatar");
          // Sized from the cursor's row count before iteration; zero matches produce an empty,
          // non-null list.
          final List<TransferFileEntity> _result = new ArrayList<TransferFileEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TransferFileEntity _item;
            final long _tmpIdTransfer;
            _tmpIdTransfer = _cursor.getLong(_cursorIndexOfIdTransfer);
            final String _tmpTokenPorts;
            if (_cursor.isNull(_cursorIndexOfTokenPorts)) {
              _tmpTokenPorts = null;
            } else {
              _tmpTokenPorts = _cursor.getString(_cursorIndexOfTokenPorts);
            }
            final String _tmpTokenransfer;
            if (_cursor.isNull(_cursorIndexOfTokenTransfer)) {
              _tmpTokenransfer = null;
            } else {
              _tmpTokenransfer = _cursor.getString(_cursorIndexOfTokenTransfer);
            }
            final long _tmpTimeTransfer;
            _tmpTimeTransfer = _cursor.getLong(_cursorIndexOfTimeTransfer);
            final long _tmpAmountFile;
            _tmpAmountFile = _cursor.getLong(_cursorIndexOfAmountFile);
            final float _tmpSizeTransfer;
            _tmpSizeTransfer = _cursor.getFloat(_cursorIndexOfSizeTransfer);
            final int _tmpIsStatus;
            _tmpIsStatus = _cursor.getInt(_cursorIndexOfIsStatus);
            final String _tmpNameDeviceSent;
            if (_cursor.isNull(_cursorIndexOfNameDeviceSent)) {
              _tmpNameDeviceSent = null;
            } else {
              _tmpNameDeviceSent = _cursor.getString(_cursorIndexOfNameDeviceSent);
            }
            final String _tmpNameDeviceReceiver;
            if (_cursor.isNull(_cursorIndexOfNameDeviceReceiver)) {
              _tmpNameDeviceReceiver = null;
            } else {
              _tmpNameDeviceReceiver = _cursor.getString(_cursorIndexOfNameDeviceReceiver);
            }
            final int _tmpTypeTransfer;
            _tmpTypeTransfer = _cursor.getInt(_cursorIndexOfTypeTransfer);
            final int _tmpIdAvatar;
            _tmpIdAvatar = _cursor.getInt(_cursorIndexOfIdAvatar);
            // Built with the same argument order as every other mapping in this class; a change to
            // the entity's constructor must be reflected in all six read methods.
            _item = new TransferFileEntity(_tmpIdTransfer,_tmpTokenPorts,_tmpTokenransfer,_tmpTimeTransfer,_tmpAmountFile,_tmpSizeTransfer,_tmpIsStatus,_tmpNameDeviceSent,_tmpNameDeviceReceiver,_tmpTypeTransfer,_tmpIdAvatar);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Releasing here returns the statement acquired before `execute`; it must not be used
          // again after this point.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns an empty list, declaring that none of the mappings here need a type converter: each
  // column is read and written directly as a long, int, float or String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
