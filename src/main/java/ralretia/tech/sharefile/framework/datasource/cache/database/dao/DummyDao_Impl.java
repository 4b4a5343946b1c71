/*
 * Implements DummyDao on Room for the dummy table, which has id, name and desc columns. The
 * constructor prepares three statement adapters against one RoomDatabase. The write methods each
 * run one adapter inside a transaction, and the two reads build DummyEntity objects from a cursor.
 * Every method hands its work to CoroutinesRoom.execute and returns the suspend result as Object,
 * so Kotlin callers see them as suspend functions. Reads use a pooled query object that is
 * released only after its cursor closes.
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

import ralretia.tech.sharefile.framework.datasource.cache.model.DummyEntity;

public final class DummyDao_Impl implements DummyDao {
  private final RoomDatabase __db;

  /**
   * The adapters are built once per DAO and reused for every call, so each SQL string is set up
   * only once.
   */
  private final EntityInsertionAdapter<DummyEntity> __insertionAdapterOfDummyEntity;

  private final EntityDeletionOrUpdateAdapter<DummyEntity> __deletionAdapterOfDummyEntity;

  private final EntityDeletionOrUpdateAdapter<DummyEntity> __updateAdapterOfDummyEntity;

  public DummyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDummyEntity = new EntityInsertionAdapter<DummyEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict, such as a duplicate unique value, fail with an
        // exception and undo this statement.
        return "INSERT OR ABORT INTO `dummy` (`id`,`name`,`desc`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, DummyEntity value) {
        // Placeholders are 1-based and follow the column list: 1 is id, 2 is name, 3 is desc.
        statement.bindLong(1, value.getId());
        // bindString does not take null, so a null name is written as SQL NULL through bindNull.
        if (value.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getName());
        }
        if (value.getDesc() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getDesc());
        }
      }
    };
    this.__deletionAdapterOfDummyEntity = new EntityDeletionOrUpdateAdapter<DummyEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the id selects the row, and the name and desc of the passed entity are ignored.
        // When no row matches, nothing is deleted and no error is raised.
        return "DELETE FROM `dummy` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, DummyEntity value) {
        statement.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfDummyEntity = new EntityDeletionOrUpdateAdapter<DummyEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `dummy` SET `id` = ?,`name` = ?,`desc` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, DummyEntity value) {
        statement.bindLong(1, value.getId());
        if (value.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getName());
        }
        if (value.getDesc() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getDesc());
        }
        // The fourth placeholder gets the same id as the first, so an update can only rewrite name
        // and desc. For example, id 7 gives SET id = 7 … WHERE id = 7. When no row matches,
        // nothing changes.
        statement.bindLong(4, value.getId());
      }
    };
  }

  @Override
  public Object addDummy(final DummyEntity dummy, final Continuation<? super Unit> continuation) {
    // The true flag marks this as a write in a transaction, so Room runs the block on its
    // transaction dispatcher.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // endTransaction in the finally block commits only if setTransactionSuccessful was
        // reached. If the insert throws, the change is rolled back and the exception reaches the
        // caller.
        __db.beginTransaction();
        try {
          __insertionAdapterOfDummyEntity.insert(dummy);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object removeDummy(final DummyEntity dummy, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle returns the number of deleted rows, which is discarded here.
          __deletionAdapterOfDummyEntity.handle(dummy);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object updateDummy(final DummyEntity dummy, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfDummyEntity.handle(dummy);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getDummies(final Continuation<? super List<DummyEntity>> continuation) {
    final String _sql = "SELECT `dummy`.`id` AS `id`, `dummy`.`name` AS `name`, `dummy`.`desc` AS `desc` FROM dummy";
    // The query has zero bind arguments. It comes from Room's pool and must be released, which the
    // finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lets coroutine cancellation abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag runs a plain read, not wrapped in a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DummyEntity>>() {
      @Override
      public List<DummyEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name, so their order in the result does not matter. A missing
          // column throws an IllegalArgumentException.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
          // The list is presized to the row count. An empty table yields an empty list, never
          // null.
          final List<DummyEntity> _result = new ArrayList<DummyEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DummyEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            // SQL NULL in name maps to a null field.
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpDesc;
            if (_cursor.isNull(_cursorIndexOfDesc)) {
              _tmpDesc = null;
            } else {
              _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
            }
            _item = new DummyEntity(_tmpId,_tmpName,_tmpDesc);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed before the statement goes back to the pool, so the pooled object
          // is never reused while rows are still being read.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getDummyById(final int id, final Continuation<? super DummyEntity> continuation) {
    // SELECT * still works with the name lookups below, whatever the column order of the table.
    final String _sql = "SELECT * FROM dummy WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id is widened to long for binding.
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DummyEntity>() {
      @Override
      public DummyEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "desc");
          final DummyEntity _result;
          // Only the first row is read. When no row has this id the result is null, so callers
          // must handle a missing entity.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpDesc;
            if (_cursor.isNull(_cursorIndexOfDesc)) {
              _tmpDesc = null;
            } else {
              _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
            }
            _result = new DummyEntity(_tmpId,_tmpName,_tmpDesc);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * All mapped fields are int or String, so no type converters are listed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
