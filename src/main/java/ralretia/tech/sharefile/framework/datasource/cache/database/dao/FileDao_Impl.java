/*
 * Stores, changes and reads FileModelEntity rows in the FileModelEntity table of a Room database,
 * and exposes each operation as a Kotlin suspending call seen from Java, taking a Continuation and
 * returning Object. The constructor builds three statement adapters once over the shared database
 * handle. addFile, removeFile and updateFile each run one adapter inside a transaction. The six
 * read methods acquire a pooled query, bind their arguments, hand a Callable to CoroutinesRoom,
 * and turn cursor rows into new FileModelEntity objects by looking up the nineteen columns by
 * name. Every read closes its cursor and releases its query in a finally block, so a query object
 * never outlives its call.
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

import ralretia.tech.sharefile.framework.datasource.cache.model.FileModelEntity;

/**
 * DAO bound to a single RoomDatabase for its whole life; its fields are final and set only in the
 * constructor, so every call on one instance shares the same handle and adapters.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FileDao_Impl implements FileDao {
  // Database handle shared by the three adapters and by every query; transactions begun on it in
  // the write methods are also ended on it.
  private final RoomDatabase __db;

  // Built once and reused for every addFile call; as a Room shared statement it compiles its
  // INSERT the first time and reuses that compiled statement afterwards.
  private final EntityInsertionAdapter<FileModelEntity> __insertionAdapterOfFileModelEntity;

  // Deletes by key only, so of the entity passed in just idDatabase matters.
  private final EntityDeletionOrUpdateAdapter<FileModelEntity> __deletionAdapterOfFileModelEntity;

  // Rewrites every column of the row whose idDatabase matches the entity's own idDatabase.
  private final EntityDeletionOrUpdateAdapter<FileModelEntity> __updateAdapterOfFileModelEntity;

  // The caller must pass the RoomDatabase that owns the FileModelEntity table; nothing is queried
  // here, as each adapter only stores the handle and prepares its statement text for later use.
  public FileDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Insertion adapter whose createQuery text and bind positions must stay in step: bind slot n
    // fills the n-th column named in the INSERT list.
    this.__insertionAdapterOfFileModelEntity = new EntityInsertionAdapter<FileModelEntity>(__db) {
      @Override
      public String createQuery() {
        // The column list matches the bind order below. nullif(?, 0) turns an idDatabase of 0 into
        // NULL, so an entity built with idDatabase 0 inserts NULL there; when that column is an
        // INTEGER PRIMARY KEY, SQLite then picks the next rowid itself. OR ABORT makes a
        // constraint conflict end the statement with an exception instead of replacing or skipping
        // the row.
        return "INSERT OR ABORT INTO `FileModelEntity` (`idDatabase`,`id`,`idFolder`,`type`,`typeDoc`,`name`,`uri`,`path`,`size`,`duration`,`packagename`,`timeCreated`,`tokenTransfer`,`tokenPorts`,`tokenFile`,`idTransfer`,`isStatusTransfer`,`linkThumb`,`progression`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Called once per inserted entity; positions are 1-based, so slot 1 is idDatabase and slot
      // 19 is progression.
      @Override
      public void bind(SupportSQLiteStatement stmt, FileModelEntity value) {
        // Bound as a plain long even when it is 0; the nullif in the SQL, not this code, is what
        // turns 0 into NULL.
        stmt.bindLong(1, value.getIdDatabase());
        stmt.bindLong(2, value.getId());
        stmt.bindLong(3, value.getIdFolder());
        stmt.bindLong(4, value.getType());
        // Each String column checks for null first and binds SQL NULL, because
        // SupportSQLiteStatement.bindString expects a non-null value; the same pattern repeats for
        // every nullable text field.
        if (value.getTypeDoc() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTypeDoc());
        }
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        if (value.getUri() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUri());
        }
        if (value.getPath() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPath());
        }
        // size is bound as a double; the read methods below get it back with getFloat, narrowing
        // it to float again.
        stmt.bindDouble(9, value.getSize());
        stmt.bindLong(10, value.getDuration());
        if (value.getPackageName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPackageName());
        }
        stmt.bindLong(12, value.getTimeCreated());
        // Slot 13 is the tokenTransfer column, fed from getTokenransfer; the getter name and the
        // column name differ, so a rename must keep them paired by position.
        if (value.getTokenransfer() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTokenransfer());
        }
        if (value.getTokenPorts() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTokenPorts());
        }
        if (value.getTokenFile() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getTokenFile());
        }
        // idTransfer is the column getFileByIdTransfer and getFileByType filter on.
        stmt.bindLong(16, value.getIdTransfer());
        // isStatusTransfer is stored as an integer via bindLong and read back with getInt, so the
        // entity sees the same number it wrote.
        stmt.bindLong(17, value.isStatusTransfer());
        if (value.getLinkThumb() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getLinkThumb());
        }
        // Last slot; the count of bound slots, 19, must equal the number of question marks in the
        // INSERT or the statement fails.
        stmt.bindDouble(19, value.getProgression());
      }
    };
    // Deletion adapter: only the key reaches SQL, so two entities with the same idDatabase but
    // different other fields delete the same row.
    this.__deletionAdapterOfFileModelEntity = new EntityDeletionOrUpdateAdapter<FileModelEntity>(__db) {
      @Override
      public String createQuery() {
        // A key with no matching row deletes nothing and raises no error; the affected-row count
        // that handle returns is ignored by removeFile.
        return "DELETE FROM `FileModelEntity` WHERE `idDatabase` = ?";
      }

      // Binds the single WHERE parameter from the entity's idDatabase.
      @Override
      public void bind(SupportSQLiteStatement stmt, FileModelEntity value) {
        stmt.bindLong(1, value.getIdDatabase());
      }
    };
    // Update adapter sharing the insertion adapter's slot layout for positions 1 to 19, plus a
    // 20th slot for the WHERE clause.
    this.__updateAdapterOfFileModelEntity = new EntityDeletionOrUpdateAdapter<FileModelEntity>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT throws on a constraint conflict; if no row has the given idDatabase the
        // statement changes zero rows and completes silently, so updateFile cannot be used to
        // create a row.
        return "UPDATE OR ABORT `FileModelEntity` SET `idDatabase` = ?,`id` = ?,`idFolder` = ?,`type` = ?,`typeDoc` = ?,`name` = ?,`uri` = ?,`path` = ?,`size` = ?,`duration` = ?,`packagename` = ?,`timeCreated` = ?,`tokenTransfer` = ?,`tokenPorts` = ?,`tokenFile` = ?,`idTransfer` = ?,`isStatusTransfer` = ?,`linkThumb` = ?,`progression` = ? WHERE `idDatabase` = ?";
      }

      // Slots 1 to 19 mirror the insertion binding exactly; any column added to the entity must be
      // added to both binders at the same position.
      @Override
      public void bind(SupportSQLiteStatement stmt, FileModelEntity value) {
        // Written into SET `idDatabase` = ?, and since slot 20 uses the same getter, the key is
        // always set to the value it was matched on.
        stmt.bindLong(1, value.getIdDatabase());
        stmt.bindLong(2, value.getId());
        stmt.bindLong(3, value.getIdFolder());
        stmt.bindLong(4, value.getType());
        if (value.getTypeDoc() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTypeDoc());
        }
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        if (value.getUri() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUri());
        }
        if (value.getPath() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPath());
        }
        stmt.bindDouble(9, value.getSize());
        stmt.bindLong(10, value.getDuration());
        if (value.getPackageName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getPackageName());
        }
        stmt.bindLong(12, value.getTimeCreated());
        if (value.getTokenransfer() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getTokenransfer());
        }
        if (value.getTokenPorts() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTokenPorts());
        }
        if (value.getTokenFile() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getTokenFile());
        }
        stmt.bindLong(16, value.getIdTransfer());
        stmt.bindLong(17, value.isStatusTransfer());
        if (value.getLinkThumb() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getLinkThumb());
        }
        stmt.bindDouble(19, value.getProgression());
        // WHERE key taken from the same entity as slot 1, so an update can never move a row to a
        // different idDatabase; e.g. an entity with idDatabase 5 rewrites row 5 and leaves its key
        // as 5.
        stmt.bindLong(20, value.getIdDatabase());
      }
    };
  }

  // Inserts one entity; the Object result is Unit when the work finishes at once or the coroutine
  // suspension marker while it runs, as with any suspending call made from Java.
  @Override
  public Object addFile(final FileModelEntity fileModelEntity,
      Continuation<? super Unit> continuation) {
    // Passing true asks CoroutinesRoom to run the Callable as transactional work, off the caller's
    // thread, and resumes the continuation with its result or its exception.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Explicit transaction around the single insert: it commits only when
        // setTransactionSuccessful runs, so a failure leaves the table unchanged.
        __db.beginTransaction();
        try {
          // Throws on an ABORT conflict; the exception skips the next line, so the finally ends
          // the transaction without marking it successful and the insert rolls back.
          __insertionAdapterOfFileModelEntity.insert(fileModelEntity);
          // Must come after the insert and before endTransaction; it is what makes endTransaction
          // commit rather than roll back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Always runs, whether the insert succeeded or threw, so the transaction is never left
          // open on the shared handle.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Deletes the row whose idDatabase equals the given entity's; a missing row is not an error and
  // still yields Unit.
  @Override
  public Object removeFile(final FileModelEntity fileModelEntity,
      Continuation<? super Unit> continuation) {
    // Same transactional execution as addFile; the Callable captures fileModelEntity, which is why
    // the parameter is final.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the entity's key and executes the DELETE, returning a row count that is
          // discarded here.
          __deletionAdapterOfFileModelEntity.handle(fileModelEntity);
          // Reached only if the delete did not throw; otherwise endTransaction below rolls back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Overwrites all columns of the row matching the entity's idDatabase; with no such row, nothing
  // changes and Unit is still returned.
  @Override
  public Object updateFile(final FileModelEntity fileModelEntity,
      Continuation<? super Unit> continuation) {
    // Runs as transactional work like the other writes, so a failure surfaces to the caller as the
    // coroutine's exception.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Executes UPDATE OR ABORT with the 20 bound values; a constraint conflict throws here
          // and the transaction rolls back.
          __updateAdapterOfFileModelEntity.handle(fileModelEntity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Returns every row of the table as a list, in whatever order SQLite yields them since the query
  // has no ORDER BY; an empty table gives an empty list, never null.
  @Override
  public Object getFile(Continuation<? super List<FileModelEntity>> continuation) {
    // Names each column with an explicit alias so the cursor carries the exact names the
    // getColumnIndexOrThrow calls below look up.
    final String _sql = "SELECT `FileModelEntity`.`idDatabase` AS `idDatabase`, `FileModelEntity`.`id` AS `id`, `FileModelEntity`.`idFolder` AS `idFolder`, `FileModelEntity`.`type` AS `type`, `FileModelEntity`.`typeDoc` AS `typeDoc`, `FileModelEntity`.`name` AS `name`, `FileModelEntity`.`uri` AS `uri`, `FileModelEntity`.`path` AS `path`, `FileModelEntity`.`size` AS `size`, `FileModelEntity`.`duration` AS `duration`, `FileModelEntity`.`packagename` AS `packagename`, `FileModelEntity`.`timeCreated` AS `timeCreated`, `FileModelEntity`.`tokenTransfer` AS `tokenTransfer`, `FileModelEntity`.`tokenPorts` AS `tokenPorts`, `FileModelEntity`.`tokenFile` AS `tokenFile`, `FileModelEntity`.`idTransfer` AS `idTransfer`, `FileModelEntity`.`isStatusTransfer` AS `isStatusTransfer`, `FileModelEntity`.`linkThumb` AS `linkThumb`, `FileModelEntity`.`progression` AS `progression` FROM FileModelEntity";
    // Pooled query with 0 bind arguments; it is handed back to the pool by release in the finally
    // block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Given to CoroutinesRoom.execute so that cancelling the calling coroutine can signal
    // cancellation of the read.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means the read is not wrapped in a transaction; the work still runs off the caller's
    // thread and its result resumes the continuation.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<FileModelEntity>>() {
      @Override
      public List<FileModelEntity> call() throws Exception {
        // Runs the query on the shared database; the cursor opened here is closed in the finally
        // block whether mapping succeeds or throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved once per query, not per row; getColumnIndexOrThrow
          // throws if a name is absent, so a renamed column fails loudly here instead of reading
          // the wrong field.
          final int _cursorIndexOfIdDatabase = CursorUtil.getColumnIndexOrThrow(_cursor, "idDatabase");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIdFolder = CursorUtil.getColumnIndexOrThrow(_cursor, "idFolder");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTypeDoc = CursorUtil.getColumnIndexOrThrow(_cursor, "typeDoc");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfPackagename = CursorUtil.getColumnIndexOrThrow(_cursor, "packagename");
          final int _cursorIndexOfTimeCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "timeCreated");
          final int _cursorIndexOfTokenransfer = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenTransfer");
          final int _cursorIndexOfTokenPorts = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenPorts");
          final int _cursorIndexOfTokenFile = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenFile");
          final int _cursorIndexOfIdTransfer = CursorUtil.getColumnIndexOrThrow(_cursor, "idTransfer");
          final int _cursorIndexOfIsStatusTransfer = CursorUtil.getColumnIndexOrThrow(_cursor, "isStatusTransfer");
          final int _cursorIndexOfLinkThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "linkThumb");
          final int _cursorIndexOfProgression = CursorUtil.getColumnIndexOrThrow(_cursor, "progression");
          // getCount only sizes the list up front; with zero rows the loop never runs and an empty
          // list is returned.
          final List<FileModelEntity> _result = new ArrayList<FileModelEntity>(_cursor.getCount());
          // moveToNext starts before the first row, so the first call lands on row one and the
          // loop ends after the last row.
          while(_cursor.moveToNext()) {
            final FileModelEntity _item;
            final long _tmpIdDatabase;
            // Non-null numeric columns are read directly; on Android's SQLite cursors a NULL in
            // such a column would come back as 0.
            _tmpIdDatabase = _cursor.getLong(_cursorIndexOfIdDatabase);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpIdFolder;
            _tmpIdFolder = _cursor.getLong(_cursorIndexOfIdFolder);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpTypeDoc;
            // String columns test isNull first so SQL NULL maps to Java null explicitly rather
            // than depending on what getString does for a NULL cell.
            if (_cursor.isNull(_cursorIndexOfTypeDoc)) {
              _tmpTypeDoc = null;
            } else {
              _tmpTypeDoc = _cursor.getString(_cursorIndexOfTypeDoc);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpUri;
            if (_cursor.isNull(_cursorIndexOfUri)) {
              _tmpUri = null;
            } else {
              _tmpUri = _cursor.getString(_cursorIndexOfUri);
            }
            final String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfPath)) {
              _tmpPath = null;
            } else {
              _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }
            final float _tmpSize;
            // size was written with bindDouble but is read as float, matching the float the
            // constructor takes.
            _tmpSize = _cursor.getFloat(_cursorIndexOfSize);
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            final String _tmpPackageName;
            if (_cursor.isNull(_cursorIndexOfPackagename)) {
              _tmpPackageName = null;
            } else {
              _tmpPackageName = _cursor.getString(_cursorIndexOfPackagename);
            }
            final long _tmpTimeCreated;
            _tmpTimeCreated = _cursor.getLong(_cursorIndexOfTimeCreated);
            final String _tmpTokenransfer;
            if (_cursor.isNull(_cursorIndexOfTokenransfer)) {
              _tmpTokenransfer = null;
            } else {
              _tmpTokenransfer = _cursor.getString(_cursorIndexOfTokenransfer);
            }
            final String _tmpTokenPorts;
            if (_cursor.isNull(_cursorIndexOfTokenPorts)) {
              _tmpTokenPorts = null;
            } else {
              _tmpTokenPorts = _cursor.getString(_cursorIndexOfTokenPorts);
            }
            final String _tmpTokenFile;
            if (_cursor.isNull(_cursorIndexOfTokenFile)) {
              _tmpTokenFile = null;
            } else {
              _tmpTokenFile = _cursor.getString(_cursorIndexOfTokenFile);
            }
            final long _tmpIdTransfer;
            _tmpIdTransfer = _cursor.getLong(_cursorIndexOfIdTransfer);
            final int _tmpIsStatusTransfer;
            // isStatusTransfer comes back as the int that was stored with bindLong.
            _tmpIsStatusTransfer = _cursor.getInt(_cursorIndexOfIsStatusTransfer);
            final String _tmpLinkThumb;
            if (_cursor.isNull(_cursorIndexOfLinkThumb)) {
              _tmpLinkThumb = null;
            } else {
              _tmpLinkThumb = _cursor.getString(_cursorIndexOfLinkThumb);
            }
            final float _tmpProgression;
            _tmpProgression = _cursor.getFloat(_cursorIndexOfProgression);
            // Builds a new entity for each row; the argument order must match the FileModelEntity
            // constructor, which differs from the cursor's column order only in that every value
            // is looked up by name.
            _item = new FileModelEntity(_tmpIdDatabase,_tmpId,_tmpIdFolder,_tmpType,_tmpTypeDoc,_tmpName,_tmpUri,_tmpPath,_tmpSize,_tmpDuration,_tmpPackageName,_tmpTimeCreated,_tmpTokenransfer,_tmpTokenPorts,_tmpTokenFile,_tmpIdTransfer,_tmpIsStatusTransfer,_tmpLinkThumb,_tmpProgression);
            _result.add(_item);
          }
          // The list holds one entity per row and is owned by the caller; nothing in this DAO
          // keeps a reference to it.
          return _result;
        } finally {
          // Closing before release frees the cursor's window; both run even if a column lookup or
          // constructor call threw.
          _cursor.close();
          // Returns the query to Room's pool; the statement object must not be touched after this
          // point.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Looks up one row by its key; resolves to null when no row has that idDatabase.
  @Override
  public Object getFileById(final long id, Continuation<? super FileModelEntity> continuation) {
    // SELECT * returns the table's columns in schema order, which is why the mapping below finds
    // each column by name rather than by position.
    final String _sql = "SELECT * FROM FileModelEntity WHERE idDatabase = ?";
    // One bind slot, filled on the caller's thread before the Callable is scheduled.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bind positions are 1-based; the id is compared against idDatabase, not against the id
    // column.
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Read-only work, not run in a transaction; the cursor and query are cleaned up inside the
    // Callable.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<FileModelEntity>() {
      @Override
      public FileModelEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Same by-name column resolution as getFile, repeated because each Callable owns its own
          // cursor.
          final int _cursorIndexOfIdDatabase = CursorUtil.getColumnIndexOrThrow(_cursor, "idDatabase");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIdFolder = CursorUtil.getColumnIndexOrThrow(_cursor, "idFolder");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTypeDoc = CursorUtil.getColumnIndexOrThrow(_cursor, "typeDoc");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfPackagename = CursorUtil.getColumnIndexOrThrow(_cursor, "packagename");
          final int _cursorIndexOfTimeCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "timeCreated");
          final int _cursorIndexOfTokenransfer = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenTransfer");
          final int _cursorIndexOfTokenPorts = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenPorts");
          final int _cursorIndexOfTokenFile = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenFile");
          final int _cursorIndexOfIdTransfer = CursorUtil.getColumnIndexOrThrow(_cursor, "idTransfer");
          final int _cursorIndexOfIsStatusTransfer = CursorUtil.getColumnIndexOrThrow(_cursor, "isStatusTransfer");
          final int _cursorIndexOfLinkThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "linkThumb");
          final int _cursorIndexOfProgression = CursorUtil.getColumnIndexOrThrow(_cursor, "progression");
          final FileModelEntity _result;
          // moveToFirst is false on an empty result, sending control to the null branch; if
          // several rows matched, only the first is mapped.
          if(_cursor.moveToFirst()) {
            final long _tmpIdDatabase;
            _tmpIdDatabase = _cursor.getLong(_cursorIndexOfIdDatabase);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpIdFolder;
            _tmpIdFolder = _cursor.getLong(_cursorIndexOfIdFolder);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpTypeDoc;
            if (_cursor.isNull(_cursorIndexOfTypeDoc)) {
              _tmpTypeDoc = null;
            } else {
              _tmpTypeDoc = _cursor.getString(_cursorIndexOfTypeDoc);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpUri;
            if (_cursor.isNull(_cursorIndexOfUri)) {
              _tmpUri = null;
            } else {
              _tmpUri = _cursor.getString(_cursorIndexOfUri);
            }
            final String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfPath)) {
              _tmpPath = null;
            } else {
              _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }
            final float _tmpSize;
            _tmpSize = _cursor.getFloat(_cursorIndexOfSize);
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            final String _tmpPackageName;
            if (_cursor.isNull(_cursorIndexOfPackagename)) {
              _tmpPackageName = null;
            } else {
              _tmpPackageName = _cursor.getString(_cursorIndexOfPackagename);
            }
            final long _tmpTimeCreated;
            _tmpTimeCreated = _cursor.getLong(_cursorIndexOfTimeCreated);
            final String _tmpTokenransfer;
            if (_cursor.isNull(_cursorIndexOfTokenransfer)) {
              _tmpTokenransfer = null;
            } else {
              _tmpTokenransfer = _cursor.getString(_cursorIndexOfTokenransfer);
            }
            final String _tmpTokenPorts;
            if (_cursor.isNull(_cursorIndexOfTokenPorts)) {
              _tmpTokenPorts = null;
            } else {
              _tmpTokenPorts = _cursor.getString(_cursorIndexOfTokenPorts);
            }
            final String _tmpTokenFile;
            if (_cursor.isNull(_cursorIndexOfTokenFile)) {
              _tmpTokenFile = null;
            } else {
              _tmpTokenFile = _cursor.getString(_cursorIndexOfTokenFile);
            }
            final long _tmpIdTransfer;
            _tmpIdTransfer = _cursor.getLong(_cursorIndexOfIdTransfer);
            final int _tmpIsStatusTransfer;
            _tmpIsStatusTransfer = _cursor.getInt(_cursorIndexOfIsStatusTransfer);
            final String _tmpLinkThumb;
            if (_cursor.isNull(_cursorIndexOfLinkThumb)) {
              _tmpLinkThumb = null;
            } else {
              _tmpLinkThumb = _cursor.getString(_cursorIndexOfLinkThumb);
            }
            final float _tmpProgression;
            _tmpProgression = _cursor.getFloat(_cursorIndexOfProgression);
            // Maps the single matched row with the same field order as the list readers.
            _result = new FileModelEntity(_tmpIdDatabase,_tmpId,_tmpIdFolder,_tmpType,_tmpTypeDoc,_tmpName,_tmpUri,_tmpPath,_tmpSize,_tmpDuration,_tmpPackageName,_tmpTimeCreated,_tmpTokenransfer,_tmpTokenPorts,_tmpTokenFile,_tmpIdTransfer,_tmpIsStatusTransfer,_tmpLinkThumb,_tmpProgression);
          } else {
            // No row for the key yields null, e.g. getFileById(42) on a table without idDatabase
            // 42 resolves to null rather than throwing.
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

  // Finds the first row whose tokenFile equals the given token, or null when none matches.
  @Override
  public Object getFileByTokenFile(final String token,
      Continuation<? super FileModelEntity> continuation) {
    // Plain equality on the text column, so the match is exact and case-sensitive under SQLite's
    // default BINARY collation.
    final String _sql = "SELECT * FROM FileModelEntity WHERE tokenFile = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null token binds SQL NULL; since tokenFile = NULL is never true in SQL, a null token
    // always yields no row and the method resolves to null.
    if (token == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, token);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Runs the lookup off the caller's thread; the bound token is already fixed in the query at
    // this point.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<FileModelEntity>() {
      @Override
      public FileModelEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdDatabase = CursorUtil.getColumnIndexOrThrow(_cursor, "idDatabase");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIdFolder = CursorUtil.getColumnIndexOrThrow(_cursor, "idFolder");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTypeDoc = CursorUtil.getColumnIndexOrThrow(_cursor, "typeDoc");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfPackagename = CursorUtil.getColumnIndexOrThrow(_cursor, "packagename");
          final int _cursorIndexOfTimeCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "timeCreated");
          final int _cursorIndexOfTokenransfer = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenTransfer");
          final int _cursorIndexOfTokenPorts = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenPorts");
          final int _cursorIndexOfTokenFile = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenFile");
          final int _cursorIndexOfIdTransfer = CursorUtil.getColumnIndexOrThrow(_cursor, "idTransfer");
          final int _cursorIndexOfIsStatusTransfer = CursorUtil.getColumnIndexOrThrow(_cursor, "isStatusTransfer");
          final int _cursorIndexOfLinkThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "linkThumb");
          final int _cursorIndexOfProgression = CursorUtil.getColumnIndexOrThrow(_cursor, "progression");
          final FileModelEntity _result;
          // Only the first matching row is mapped; if several rows share a tokenFile, the others
          // are ignored and which one comes first is left to SQLite.
          if(_cursor.moveToFirst()) {
            final long _tmpIdDatabase;
            _tmpIdDatabase = _cursor.getLong(_cursorIndexOfIdDatabase);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpIdFolder;
            _tmpIdFolder = _cursor.getLong(_cursorIndexOfIdFolder);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpTypeDoc;
            if (_cursor.isNull(_cursorIndexOfTypeDoc)) {
              _tmpTypeDoc = null;
            } else {
              _tmpTypeDoc = _cursor.getString(_cursorIndexOfTypeDoc);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpUri;
            if (_cursor.isNull(_cursorIndexOfUri)) {
              _tmpUri = null;
            } else {
              _tmpUri = _cursor.getString(_cursorIndexOfUri);
            }
            final String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfPath)) {
              _tmpPath = null;
            } else {
              _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }
            final float _tmpSize;
            _tmpSize = _cursor.getFloat(_cursorIndexOfSize);
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            final String _tmpPackageName;
            if (_cursor.isNull(_cursorIndexOfPackagename)) {
              _tmpPackageName = null;
            } else {
              _tmpPackageName = _cursor.getString(_cursorIndexOfPackagename);
            }
            final long _tmpTimeCreated;
            _tmpTimeCreated = _cursor.getLong(_cursorIndexOfTimeCreated);
            final String _tmpTokenransfer;
            if (_cursor.isNull(_cursorIndexOfTokenransfer)) {
              _tmpTokenransfer = null;
            } else {
              _tmpTokenransfer = _cursor.getString(_cursorIndexOfTokenransfer);
            }
            final String _tmpTokenPorts;
            if (_cursor.isNull(_cursorIndexOfTokenPorts)) {
              _tmpTokenPorts = null;
            } else {
              _tmpTokenPorts = _cursor.getString(_cursorIndexOfTokenPorts);
            }
            final String _tmpTokenFile;
            if (_cursor.isNull(_cursorIndexOfTokenFile)) {
              _tmpTokenFile = null;
            } else {
              _tmpTokenFile = _cursor.getString(_cursorIndexOfTokenFile);
            }
            final long _tmpIdTransfer;
            _tmpIdTransfer = _cursor.getLong(_cursorIndexOfIdTransfer);
            final int _tmpIsStatusTransfer;
            _tmpIsStatusTransfer = _cursor.getInt(_cursorIndexOfIsStatusTransfer);
            final String _tmpLinkThumb;
            if (_cursor.isNull(_cursorIndexOfLinkThumb)) {
              _tmpLinkThumb = null;
            } else {
              _tmpLinkThumb = _cursor.getString(_cursorIndexOfLinkThumb);
            }
            final float _tmpProgression;
            _tmpProgression = _cursor.getFloat(_cursorIndexOfProgression);
            _result = new FileModelEntity(_tmpIdDatabase,_tmpId,_tmpIdFolder,_tmpType,_tmpTypeDoc,_tmpName,_tmpUri,_tmpPath,_tmpSize,_tmpDuration,_tmpPackageName,_tmpTimeCreated,_tmpTokenransfer,_tmpTokenPorts,_tmpTokenFile,_tmpIdTransfer,_tmpIsStatusTransfer,_tmpLinkThumb,_tmpProgression);
          } else {
            // Empty result becomes null, the same contract as getFileById.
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

  // Returns every row whose tokenPorts equals key, as a list that may be empty.
  @Override
  public Object getFileInPorts(final String key,
      Continuation<? super List<FileModelEntity>> continuation) {
    // Exact text equality on tokenPorts; rows whose tokenPorts is NULL never match.
    final String _sql = "SELECT * FROM FileModelEntity WHERE tokenPorts = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null key binds SQL NULL, and because = NULL matches nothing, the result is always an empty
    // list in that case.
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<FileModelEntity>>() {
      @Override
      public List<FileModelEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdDatabase = CursorUtil.getColumnIndexOrThrow(_cursor, "idDatabase");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIdFolder = CursorUtil.getColumnIndexOrThrow(_cursor, "idFolder");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTypeDoc = CursorUtil.getColumnIndexOrThrow(_cursor, "typeDoc");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfPackagename = CursorUtil.getColumnIndexOrThrow(_cursor, "packagename");
          final int _cursorIndexOfTimeCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "timeCreated");
          final int _cursorIndexOfTokenransfer = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenTransfer");
          final int _cursorIndexOfTokenPorts = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenPorts");
          final int _cursorIndexOfTokenFile = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenFile");
          final int _cursorIndexOfIdTransfer = CursorUtil.getColumnIndexOrThrow(_cursor, "idTransfer");
          final int _cursorIndexOfIsStatusTransfer = CursorUtil.getColumnIndexOrThrow(_cursor, "isStatusTransfer");
          final int _cursorIndexOfLinkThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "linkThumb");
          final int _cursorIndexOfProgression = CursorUtil.getColumnIndexOrThrow(_cursor, "progression");
          // Capacity hint only; a key with no rows gives an empty list, not null.
          final List<FileModelEntity> _result = new ArrayList<FileModelEntity>(_cursor.getCount());
          // Each matching row becomes one entity, so the list size equals the number of rows
          // sharing that tokenPorts.
          while(_cursor.moveToNext()) {
            final FileModelEntity _item;
            final long _tmpIdDatabase;
            _tmpIdDatabase = _cursor.getLong(_cursorIndexOfIdDatabase);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpIdFolder;
            _tmpIdFolder = _cursor.getLong(_cursorIndexOfIdFolder);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpTypeDoc;
            if (_cursor.isNull(_cursorIndexOfTypeDoc)) {
              _tmpTypeDoc = null;
            } else {
              _tmpTypeDoc = _cursor.getString(_cursorIndexOfTypeDoc);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpUri;
            if (_cursor.isNull(_cursorIndexOfUri)) {
              _tmpUri = null;
            } else {
              _tmpUri = _cursor.getString(_cursorIndexOfUri);
            }
            final String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfPath)) {
              _tmpPath = null;
            } else {
              _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }
            final float _tmpSize;
            _tmpSize = _cursor.getFloat(_cursorIndexOfSize);
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            final String _tmpPackageName;
            if (_cursor.isNull(_cursorIndexOfPackagename)) {
              _tmpPackageName = null;
            } else {
              _tmpPackageName = _cursor.getString(_cursorIndexOfPackagename);
            }
            final long _tmpTimeCreated;
            _tmpTimeCreated = _cursor.getLong(_cursorIndexOfTimeCreated);
            final String _tmpTokenransfer;
            if (_cursor.isNull(_cursorIndexOfTokenransfer)) {
              _tmpTokenransfer = null;
            } else {
              _tmpTokenransfer = _cursor.getString(_cursorIndexOfTokenransfer);
            }
            final String _tmpTokenPorts;
            if (_cursor.isNull(_cursorIndexOfTokenPorts)) {
              _tmpTokenPorts = null;
            } else {
              _tmpTokenPorts = _cursor.getString(_cursorIndexOfTokenPorts);
            }
            final String _tmpTokenFile;
            if (_cursor.isNull(_cursorIndexOfTokenFile)) {
              _tmpTokenFile = null;
            } else {
              _tmpTokenFile = _cursor.getString(_cursorIndexOfTokenFile);
            }
            final long _tmpIdTransfer;
            _tmpIdTransfer = _cursor.getLong(_cursorIndexOfIdTransfer);
            final int _tmpIsStatusTransfer;
            _tmpIsStatusTransfer = _cursor.getInt(_cursorIndexOfIsStatusTransfer);
            final String _tmpLinkThumb;
            if (_cursor.isNull(_cursorIndexOfLinkThumb)) {
              _tmpLinkThumb = null;
            } else {
              _tmpLinkThumb = _cursor.getString(_cursorIndexOfLinkThumb);
            }
            final float _tmpProgression;
            _tmpProgression = _cursor.getFloat(_cursorIndexOfProgression);
            _item = new FileModelEntity(_tmpIdDatabase,_tmpId,_tmpIdFolder,_tmpType,_tmpTypeDoc,_tmpName,_tmpUri,_tmpPath,_tmpSize,_tmpDuration,_tmpPackageName,_tmpTimeCreated,_tmpTokenransfer,_tmpTokenPorts,_tmpTokenFile,_tmpIdTransfer,_tmpIsStatusTransfer,_tmpLinkThumb,_tmpProgression);
            _result.add(_item);
          }
          // Handed to the continuation after the finally block has closed the cursor and released
          // the query.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Returns every row whose idTransfer equals the given number; the parameter is named token but
  // is compared with the idTransfer column.
  @Override
  public Object getFileByIdTransfer(final long token,
      Continuation<? super List<FileModelEntity>> continuation) {
    // Numeric equality on idTransfer, the same column that slot 16 of the insert and update
    // adapters fills.
    final String _sql = "SELECT * FROM FileModelEntity WHERE idTransfer = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound as a long into the only placeholder.
    _statement.bindLong(_argIndex, token);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<FileModelEntity>>() {
      @Override
      public List<FileModelEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdDatabase = CursorUtil.getColumnIndexOrThrow(_cursor, "idDatabase");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIdFolder = CursorUtil.getColumnIndexOrThrow(_cursor, "idFolder");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTypeDoc = CursorUtil.getColumnIndexOrThrow(_cursor, "typeDoc");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfPackagename = CursorUtil.getColumnIndexOrThrow(_cursor, "packagename");
          final int _cursorIndexOfTimeCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "timeCreated");
          final int _cursorIndexOfTokenransfer = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenTransfer");
          final int _cursorIndexOfTokenPorts = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenPorts");
          final int _cursorIndexOfTokenFile = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenFile");
          final int _cursorIndexOfIdTransfer = CursorUtil.getColumnIndexOrThrow(_cursor, "idTransfer");
          final int _cursorIndexOfIsStatusTransfer = CursorUtil.getColumnIndexOrThrow(_cursor, "isStatusTransfer");
          final int _cursorIndexOfLinkThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "linkThumb");
          final int _cursorIndexOfProgression = CursorUtil.getColumnIndexOrThrow(_cursor, "progression");
          // An idTransfer with no rows gives an empty list.
          final List<FileModelEntity> _result = new ArrayList<FileModelEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FileModelEntity _item;
            final long _tmpIdDatabase;
            _tmpIdDatabase = _cursor.getLong(_cursorIndexOfIdDatabase);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpIdFolder;
            _tmpIdFolder = _cursor.getLong(_cursorIndexOfIdFolder);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpTypeDoc;
            if (_cursor.isNull(_cursorIndexOfTypeDoc)) {
              _tmpTypeDoc = null;
            } else {
              _tmpTypeDoc = _cursor.getString(_cursorIndexOfTypeDoc);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpUri;
            if (_cursor.isNull(_cursorIndexOfUri)) {
              _tmpUri = null;
            } else {
              _tmpUri = _cursor.getString(_cursorIndexOfUri);
            }
            final String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfPath)) {
              _tmpPath = null;
            } else {
              _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }
            final float _tmpSize;
            _tmpSize = _cursor.getFloat(_cursorIndexOfSize);
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            final String _tmpPackageName;
            if (_cursor.isNull(_cursorIndexOfPackagename)) {
              _tmpPackageName = null;
            } else {
              _tmpPackageName = _cursor.getString(_cursorIndexOfPackagename);
            }
            final long _tmpTimeCreated;
            _tmpTimeCreated = _cursor.getLong(_cursorIndexOfTimeCreated);
            final String _tmpTokenransfer;
            if (_cursor.isNull(_cursorIndexOfTokenransfer)) {
              _tmpTokenransfer = null;
            } else {
              _tmpTokenransfer = _cursor.getString(_cursorIndexOfTokenransfer);
            }
            final String _tmpTokenPorts;
            if (_cursor.isNull(_cursorIndexOfTokenPorts)) {
              _tmpTokenPorts = null;
            } else {
              _tmpTokenPorts = _cursor.getString(_cursorIndexOfTokenPorts);
            }
            final String _tmpTokenFile;
            if (_cursor.isNull(_cursorIndexOfTokenFile)) {
              _tmpTokenFile = null;
            } else {
              _tmpTokenFile = _cursor.getString(_cursorIndexOfTokenFile);
            }
            final long _tmpIdTransfer;
            _tmpIdTransfer = _cursor.getLong(_cursorIndexOfIdTransfer);
            final int _tmpIsStatusTransfer;
            _tmpIsStatusTransfer = _cursor.getInt(_cursorIndexOfIsStatusTransfer);
            final String _tmpLinkThumb;
            if (_cursor.isNull(_cursorIndexOfLinkThumb)) {
              _tmpLinkThumb = null;
            } else {
              _tmpLinkThumb = _cursor.getString(_cursorIndexOfLinkThumb);
            }
            final float _tmpProgression;
            _tmpProgression = _cursor.getFloat(_cursorIndexOfProgression);
            _item = new FileModelEntity(_tmpIdDatabase,_tmpId,_tmpIdFolder,_tmpType,_tmpTypeDoc,_tmpName,_tmpUri,_tmpPath,_tmpSize,_tmpDuration,_tmpPackageName,_tmpTimeCreated,_tmpTokenransfer,_tmpTokenPorts,_tmpTokenFile,_tmpIdTransfer,_tmpIsStatusTransfer,_tmpLinkThumb,_tmpProgression);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Filters on both type and idTransfer; note the parameter order differs from the SQL order, so
  // typeToken fills the type placeholder and token fills idTransfer.
  @Override
  public Object getFileByType(final long token, final int typeToken,
      Continuation<? super List<FileModelEntity>> continuation) {
    // Both conditions must hold for a row to be returned; e.g. getFileByType(7, 2) matches rows
    // with type = 2 and idTransfer = 7.
    final String _sql = "SELECT * FROM FileModelEntity WHERE type = ? AND idTransfer = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Slot 1 is the type placeholder, so it takes typeToken, the second method parameter; the int
    // is widened to long for binding.
    _statement.bindLong(_argIndex, typeToken);
    _argIndex = 2;
    // Slot 2 is the idTransfer placeholder, taking the first method parameter, token; swapping
    // these two binds would silently return the wrong rows.
    _statement.bindLong(_argIndex, token);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<FileModelEntity>>() {
      @Override
      public List<FileModelEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfIdDatabase = CursorUtil.getColumnIndexOrThrow(_cursor, "idDatabase");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIdFolder = CursorUtil.getColumnIndexOrThrow(_cursor, "idFolder");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTypeDoc = CursorUtil.getColumnIndexOrThrow(_cursor, "typeDoc");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
          final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfPackagename = CursorUtil.getColumnIndexOrThrow(_cursor, "packagename");
          final int _cursorIndexOfTimeCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "timeCreated");
          final int _cursorIndexOfTokenransfer = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenTransfer");
          final int _cursorIndexOfTokenPorts = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenPorts");
          final int _cursorIndexOfTokenFile = CursorUtil.getColumnIndexOrThrow(_cursor, "tokenFile");
          final int _cursorIndexOfIdTransfer = CursorUtil.getColumnIndexOrThrow(_cursor, "idTransfer");
          final int _cursorIndexOfIsStatusTransfer = CursorUtil.getColumnIndexOrThrow(_cursor, "isStatusTransfer");
          final int _cursorIndexOfLinkThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "linkThumb");
          final int _cursorIndexOfProgression = CursorUtil.getColumnIndexOrThrow(_cursor, "progression");
          // With no row meeting both conditions the list stays empty.
          final List<FileModelEntity> _result = new ArrayList<FileModelEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FileModelEntity _item;
            final long _tmpIdDatabase;
            _tmpIdDatabase = _cursor.getLong(_cursorIndexOfIdDatabase);
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpIdFolder;
            _tmpIdFolder = _cursor.getLong(_cursorIndexOfIdFolder);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpTypeDoc;
            if (_cursor.isNull(_cursorIndexOfTypeDoc)) {
              _tmpTypeDoc = null;
            } else {
              _tmpTypeDoc = _cursor.getString(_cursorIndexOfTypeDoc);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpUri;
            if (_cursor.isNull(_cursorIndexOfUri)) {
              _tmpUri = null;
            } else {
              _tmpUri = _cursor.getString(_cursorIndexOfUri);
            }
            final String _tmpPath;
            if (_cursor.isNull(_cursorIndexOfPath)) {
              _tmpPath = null;
            } else {
              _tmpPath = _cursor.getString(_cursorIndexOfPath);
            }
            final float _tmpSize;
            _tmpSize = _cursor.getFloat(_cursorIndexOfSize);
            final long _tmpDuration;
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration);
            final String _tmpPackageName;
            if (_cursor.isNull(_cursorIndexOfPackagename)) {
              _tmpPackageName = null;
            } else {
              _tmpPackageName = _cursor.getString(_cursorIndexOfPackagename);
            }
            final long _tmpTimeCreated;
            _tmpTimeCreated = _cursor.getLong(_cursorIndexOfTimeCreated);
            final String _tmpTokenransfer;
            if (_cursor.isNull(_cursorIndexOfTokenransfer)) {
              _tmpTokenransfer = null;
            } else {
              _tmpTokenransfer = _cursor.getString(_cursorIndexOfTokenransfer);
            }
            final String _tmpTokenPorts;
            if (_cursor.isNull(_cursorIndexOfTokenPorts)) {
              _tmpTokenPorts = null;
            } else {
              _tmpTokenPorts = _cursor.getString(_cursorIndexOfTokenPorts);
            }
            final String _tmpTokenFile;
            if (_cursor.isNull(_cursorIndexOfTokenFile)) {
              _tmpTokenFile = null;
            } else {
              _tmpTokenFile = _cursor.getString(_cursorIndexOfTokenFile);
            }
            final long _tmpIdTransfer;
            _tmpIdTransfer = _cursor.getLong(_cursorIndexOfIdTransfer);
            final int _tmpIsStatusTransfer;
            _tmpIsStatusTransfer = _cursor.getInt(_cursorIndexOfIsStatusTransfer);
            final String _tmpLinkThumb;
            if (_cursor.isNull(_cursorIndexOfLinkThumb)) {
              _tmpLinkThumb = null;
            } else {
              _tmpLinkThumb = _cursor.getString(_cursorIndexOfLinkThumb);
            }
            final float _tmpProgression;
            _tmpProgression = _cursor.getFloat(_cursorIndexOfProgression);
            _item = new FileModelEntity(_tmpIdDatabase,_tmpId,_tmpIdFolder,_tmpType,_tmpTypeDoc,_tmpName,_tmpUri,_tmpPath,_tmpSize,_tmpDuration,_tmpPackageName,_tmpTimeCreated,_tmpTokenransfer,_tmpTokenPorts,_tmpTokenFile,_tmpIdTransfer,_tmpIsStatusTransfer,_tmpLinkThumb,_tmpProgression);
            _result.add(_item);
          }
          // Contains only rows whose type and idTransfer both matched the bound values.
          return _result;
        } finally {
          // Cleanup mirrors every other reader: cursor closed first, then the pooled query
          // released.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // Reports which type converters this DAO depends on; the list is empty because every entity
  // field maps straight to a long, int, double or String column.
  public static List<Class<?>> getRequiredConverters() {
    // Collections.emptyList returns a shared immutable list, so callers must not try to add to it.
    return Collections.emptyList();
  }
}
