/*
 * Opens the SQLite file through RoomOpenHelper at schema version 10, creating or dropping the
 * dummy, file and session tables as needed, and builds one DAO of each kind on first request. Room
 * calls createOpenHelper and createInvalidationTracker while the database is built; onOpen then
 * keeps the connection and starts change tracking before the DAOs run their queries.
 */
package ralretia.tech.sharefile.framework.datasource.cache.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ralretia.tech.sharefile.framework.datasource.cache.database.dao.DummyDao;
import ralretia.tech.sharefile.framework.datasource.cache.database.dao.DummyDao_Impl;
import ralretia.tech.sharefile.framework.datasource.cache.database.dao.FileDao;
import ralretia.tech.sharefile.framework.datasource.cache.database.dao.FileDao_Impl;
import ralretia.tech.sharefile.framework.datasource.cache.database.dao.TransferDao;
import ralretia.tech.sharefile.framework.datasource.cache.database.dao.TransferDao_Impl;

/**
 * Written by hand in the style of Room's generated code, since no Room processor runs: it creates
 * the three tables that DummyDao_Impl, FileDao_Impl and TransferDao_Impl read and write.
 * Room.databaseBuilder finds this class by its name.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Stored in room_master_table when the tables are created and passed twice to RoomOpenHelper as
  // the hashes it accepts, so a later open compares the stored value with this one.
  private static final String IDENTITY_HASH = "5a0c1e8b2f7d4c6e9b3a1d0f8e2c4b6a";

  // Each DAO field starts null and is filled once by its getter; volatile lets the unlocked check
  // see a fully built DAO.
  private volatile DummyDao _dummyDao;

  private volatile FileDao _fileDao;

  private volatile TransferDao _transferDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Version 10 is the schema version; when the stored file has another one and no migration
    // exists, the destructive fallback runs dropAllTables and then createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(10) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `dummy` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `desc` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // The key idDatabase is AUTOINCREMENT, so SQLite never reuses the key of a deleted row;
        // FileDao's getFileById matches this column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `FileModelEntity` (`idDatabase` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER NOT NULL, `idFolder` INTEGER NOT NULL, `type` INTEGER NOT NULL, `typeDoc` TEXT, `name` TEXT NOT NULL, `uri` TEXT NOT NULL, `path` TEXT NOT NULL, `size` REAL NOT NULL, `duration` INTEGER NOT NULL, `packagename` TEXT, `timeCreated` INTEGER NOT NULL, `tokenTransfer` TEXT NOT NULL, `tokenPorts` TEXT NOT NULL, `tokenFile` TEXT NOT NULL, `idTransfer` INTEGER NOT NULL, `isStatusTransfer` INTEGER NOT NULL, `linkThumb` TEXT NOT NULL, `progression` REAL NOT NULL)");
        // Sessions key on idTransfer; the file table's idTransfer column refers to it by value
        // only, with no foreign key, so deleting a session leaves its files unless RemoveTransfer
        // deletes them itself.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Transfer` (`idTransfer` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tokenPorts` TEXT NOT NULL, `tokenTransfer` TEXT NOT NULL, `timeTransfer` INTEGER NOT NULL, `amountFile` INTEGER NOT NULL, `sizeTransfer` REAL NOT NULL, `isStatus` INTEGER NOT NULL, `nameDeviceSent` TEXT NOT NULL, `nameDeviceReceiver` TEXT NOT NULL, `typeTransfer` INTEGER NOT NULL, `idAvatar` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single hash row, so recreating the tables overwrites the
        // stored hash instead of adding a row.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Drops all three tables, then lets each registered callback react to the lost data.
        db.execSQL("DROP TABLE IF EXISTS `dummy`");
        db.execSQL("DROP TABLE IF EXISTS `FileModelEntity`");
        db.execSQL("DROP TABLE IF EXISTS `Transfer`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The connection is kept and change tracking started before the callbacks run, so they see
        // a database already wired for tracking.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Accepts the open schema without comparing its tables with the entity classes.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    // config.name is the name RoomModule passes, AppDatabase.DATABASE_NAME, so this helper opens
    // that file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // The two empty maps declare no shadow tables and no views; the three names are the tables
    // whose writes notify Room's observers.
    return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, java.util.Set<String>>(0), "dummy", "FileModelEntity", "Transfer");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, since the deletes and VACUUM block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The three deletes share one transaction: if any of them throws, endTransaction rolls back
      // all of them.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `dummy`");
      _db.execSQL("DELETE FROM `FileModelEntity`");
      _db.execSQL("DELETE FROM `Transfer`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs even after a failed delete: the checkpoint folds the write-ahead log into the main
      // file, and VACUUM, which SQLite refuses inside a transaction, runs only when no outer
      // transaction is open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO to the converter classes its implementation declares, for Room to check when
    // the database is built.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(DummyDao.class, DummyDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FileDao.class, FileDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TransferDao.class, TransferDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public DummyDao dummyDao() {
    // The common path returns the cached DAO without locking; only early callers lock, and the
    // second null check stops two threads from each building one.
    if (_dummyDao != null) {
      return _dummyDao;
    } else {
      synchronized(this) {
        if(_dummyDao == null) {
          _dummyDao = new DummyDao_Impl(this);
        }
        return _dummyDao;
      }
    }
  }

  @Override
  public FileDao fileDao() {
    // Same locking as dummyDao, so every caller shares one FileDao_Impl.
    if (_fileDao != null) {
      return _fileDao;
    } else {
      synchronized(this) {
        if(_fileDao == null) {
          _fileDao = new FileDao_Impl(this);
        }
        return _fileDao;
      }
    }
  }

  @Override
  public TransferDao transferDao() {
    // Same locking again, giving one shared TransferDao_Impl.
    if (_transferDao != null) {
      return _transferDao;
    } else {
      synchronized(this) {
        if(_transferDao == null) {
          _transferDao = new TransferDao_Impl(this);
        }
        return _transferDao;
      }
    }
  }
}
