/*
 * Implements AppDatabase on Room: it creates, validates, clears and tracks five tables, and hands
 * out one lazily built instance of each DAO. Room calls createOpenHelper, and the RoomOpenHelper
 * delegate built there drives the schema. It calls createAllTables on a new file, dropAllTables on
 * a version change that has no migration, onValidateSchema to compare the file with the expected
 * layout, and onOpen to record the connection and start change tracking. The five table names
 * appear in the CREATE statements, clearAllTables, the invalidation tracker and the validation
 * maps, so a table added in one place needs adding in all four.
 */
package com.quatalia.farmerapps.data.local.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.util.DBUtil;
import androidx.room.RoomOpenHelper;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.training.dao.VelbeDorDao;
import app.training.dao.VelbeDorDaoImpl;
import app.training.dao.TrainingDao;
import app.training.dao.TrainingDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Holds the TrainingDao despite its name. It is volatile so the unlocked null check in
  // transactionDao sees a fully built instance that another thread published.
  private volatile TrainingDao transactionDao;

  // Holds the VelbeDorDao. It is volatile for the same reason, because trainingDao reads it before
  // taking the lock.
  private volatile VelbeDorDao trainingDao;

  // Returns VelbeDorDao despite the accessor name. Checking, locking, then checking again
  // creates at most one instance, and both accessors lock on this, so they never build
  // concurrently.
  @Override
  public VelbeDorDao trainingDao() {
    if (trainingDao != null) {
      return trainingDao;
    } else {
      synchronized(this) {
        if(trainingDao == null) {
          trainingDao = new VelbeDorDaoImpl(this);
        }
        return trainingDao;
      }
    }
  }

  // Mirrors trainingDao but builds TrainingDaoImpl and caches it in the transactionDao field, so
  // each DAO type gets its own single instance.
  @Override
  public TrainingDao transactionDao() {
    if (transactionDao != null) {
      return transactionDao;
    } else {
      synchronized(this) {
        if(transactionDao == null) {
          transactionDao = new TrainingDaoImpl(this);
        }
        return transactionDao;
      }
    }
  }

  // Empties all five tables in one transaction, so a failed DELETE rolls back the ones before it.
  // It then checkpoints the log and compacts the file.
  @Override
  public void clearAllTables() {
    // Rejects calls made on the main thread unless main-thread queries were allowed on the
    // builder, which buildDatabase does.
    super.assertNotMainThread();
    final androidx.sqlite.db.SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Begins the transaction through RoomDatabase rather than _db, so Room's invalidation
      // tracker is refreshed when the transaction ends and observers learn of the deletions.
      super.beginTransaction();
      // No foreign keys are declared, so the order of these deletes does not matter. Any table
      // left out of this list keeps its rows.
      _db.execSQL("DELETE FROM `TrainingEntity`");
      _db.execSQL("DELETE FROM `TrainingContentEntity`");
      _db.execSQL("DELETE FROM `TrainingContainerEntity`");
      _db.execSQL("DELETE FROM `VelbeDorTransactionEntity`");
      _db.execSQL("DELETE FROM `VelbeDorTransactionDetailEntity`");
      // Only marks success. endTransaction in the finally block commits the rows, and without this
      // line the deletes would be rolled back.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs even if a DELETE threw. A full WAL checkpoint writes the pending log pages back into
      // the main file. The returned cursor is closed at once because only the side effect is
      // wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If the caller had an outer transaction open,
      // endTransaction closed only the nested level, so the compaction is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Names the five tables whose changes reach observers; a table missing here would never notify
  // them. Both maps are empty because no shadow tables or views exist.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "TrainingEntity","TrainingContentEntity","TrainingContainerEntity","VelbeDorTransactionEntity","VelbeDorTransactionDetailEntity");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 6 passed to the Delegate is the schema version. When the stored version differs and no
    // migration is registered, the destructive fallback set in buildDatabase runs dropAllTables
    // and then createAllTables.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(6) {
      @Override
      public void createAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // IF NOT EXISTS makes each statement a no-op for a table already present. Apart from the
        // key, only IsBookmarked here is NOT NULL, stored as INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TrainingEntity` (`TrainingId` TEXT NOT NULL, `TrainingTitle` TEXT, `TrainingImage` TEXT, `TypeId` TEXT, `TypeName` TEXT, `TrainingTags` TEXT, `TrainingDesc` TEXT, `IsBookmarked` INTEGER NOT NULL, `TrainingBookmarkId` TEXT, `CategoryId` TEXT, `CategoryName` TEXT, `TrainingSummary` TEXT, PRIMARY KEY(`TrainingId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TrainingContentEntity` (`TrainingDetailId` TEXT NOT NULL, `TrainingId` TEXT, `TrainingDetailMainImage` TEXT, `TrainingDetailStoryTitle` TEXT, PRIMARY KEY(`TrainingDetailId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TrainingContainerEntity` (`TrainingDetailContainerId` TEXT NOT NULL, `TrainingDetailId` TEXT, `TrainingDetailContainerType` TEXT, `TrainingDetailContainerPosition` TEXT, `TrainingDetailContainerTitle` TEXT, `TrainingDetailContainerDesc` TEXT, `TrainingDetailContainerImage` TEXT, `TrainingDetailContainerXCoordinate` TEXT, `TrainingDetailContainerYCoordinate` TEXT, PRIMARY KEY(`TrainingDetailContainerId`))");
        // Point is the only NOT NULL column besides the key; every date and status column is
        // nullable TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `VelbeDorTransactionEntity` (`TransactionId` TEXT NOT NULL, `TransactionNumber` TEXT, `TransactionDate` TEXT, `TransactionUserName` TEXT, `KiosName` TEXT, `KiosAddress` TEXT, `KiosPhoneNo` TEXT, `KiosDistance` TEXT, `Point` REAL NOT NULL, `StatusPoint` TEXT, `Status` TEXT, `StatusNewDate` TEXT, `StatusProcessDate` TEXT, `StatusReadyDate` TEXT, `StatusCompleteDate` TEXT, `FarmerUid` TEXT, `PartnerEntityId` TEXT, `DistrictId` TEXT, `Response` TEXT, `StatusWebSubmit` TEXT, PRIMARY KEY(`TransactionId`))");
        // The composite key lets one product appear in many transactions but only once per
        // transaction. Inserting the same ProductId and TransactionId pair again conflicts.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `VelbeDorTransactionDetailEntity` (`ProductId` TEXT NOT NULL, `TransactionId` TEXT NOT NULL, `Name` TEXT, `Description` TEXT, `Price` REAL NOT NULL, `CategoryName` TEXT, `Image` TEXT, `Qty` INTEGER NOT NULL, PRIMARY KEY(`ProductId`, `TransactionId`))");
        // room_master_table keeps a single row under a fixed id, which INSERT OR REPLACE
        // overwrites. On later opens RoomOpenHelper compares the stored hash with the identity
        // hashes passed to it below and fails when neither matches.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '44fbe54e242b3c7e84c987849c5c1f70')");
      }

      // Drops only the five entity tables and leaves room_master_table for createAllTables to
      // overwrite. It then tells each registered callback about the destructive migration.
      @Override
      public void dropAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `TrainingEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `TrainingContentEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `TrainingContainerEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `VelbeDorTransactionEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `VelbeDorTransactionDetailEntity`");
        // The null check covers a database built with no callbacks registered. The size is read
        // once before the loop.
        if (AppDatabase_Impl.this.mCallbacks != null) {
          int _size = AppDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a new file, so callbacks already find the tables in place.
      @Override
      protected void onCreate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        if (AppDatabase_Impl.this.mCallbacks != null) {
          int _size = AppDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Stores the open connection and starts the invalidation tracker before any callback runs.
      // Change tracking is therefore ready before callback code can touch the tables.
      @Override
      public void onOpen(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        AppDatabase_Impl.this.mDatabase = _db;
        AppDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (AppDatabase_Impl.this.mCallbacks != null) {
          int _size = AppDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
      }

      // After any migration, removes Room's FTS content-sync triggers from the file.
      @Override
      public void onPostMigrate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Checks each table in turn and stops at the first mismatch. It returns a message that shows
      // the expected and found layouts, which Room raises as an error. Validation passes only when
      // all five tables match.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // Each column map must list exactly the columns of its CREATE TABLE above, with the same
        // types, NOT NULL flags and key positions, or validation fails. Capacities match the
        // column counts, for example 12 for TrainingEntity and 20 for
        // VelbeDorTransactionEntity.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsTrainingEntity = new HashMap<String, androidx.room.util.TableInfo.Column>(12);
        // The Column arguments are the name, the SQL type, the NOT NULL flag and the primary-key
        // position. Position 1 marks the first key column and 0 a column outside the key.
        _columnsTrainingEntity.put("TrainingId", new androidx.room.util.TableInfo.Column("TrainingId", "TEXT", true, 1, null, 1));
        _columnsTrainingEntity.put("TrainingTitle", new androidx.room.util.TableInfo.Column("TrainingTitle", "TEXT", false, 0, null, 1));
        _columnsTrainingEntity.put("TrainingImage", new androidx.room.util.TableInfo.Column("TrainingImage", "TEXT", false, 0, null, 1));
        _columnsTrainingEntity.put("TypeId", new androidx.room.util.TableInfo.Column("TypeId", "TEXT", false, 0, null, 1));
        _columnsTrainingEntity.put("TypeName", new androidx.room.util.TableInfo.Column("TypeName", "TEXT", false, 0, null, 1));
        _columnsTrainingEntity.put("TrainingTags", new androidx.room.util.TableInfo.Column("TrainingTags", "TEXT", false, 0, null, 1));
        _columnsTrainingEntity.put("TrainingDesc", new androidx.room.util.TableInfo.Column("TrainingDesc", "TEXT", false, 0, null, 1));
        _columnsTrainingEntity.put("IsBookmarked", new androidx.room.util.TableInfo.Column("IsBookmarked", "INTEGER", true, 0, null, 1));
        _columnsTrainingEntity.put("TrainingBookmarkId", new androidx.room.util.TableInfo.Column("TrainingBookmarkId", "TEXT", false, 0, null, 1));
        _columnsTrainingEntity.put("CategoryId", new androidx.room.util.TableInfo.Column("CategoryId", "TEXT", false, 0, null, 1));
        _columnsTrainingEntity.put("CategoryName", new androidx.room.util.TableInfo.Column("CategoryName", "TEXT", false, 0, null, 1));
        _columnsTrainingEntity.put("TrainingSummary", new androidx.room.util.TableInfo.Column("TrainingSummary", "TEXT", false, 0, null, 1));
        // The empty sets require the table to have no foreign keys and no indices. Adding an index
        // to the table means adding it here too, or validation fails.
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysTrainingEntity = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesTrainingEntity = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoTrainingEntity = new androidx.room.util.TableInfo("TrainingEntity", _columnsTrainingEntity, _foreignKeysTrainingEntity, _indicesTrainingEntity);
        // TableInfo.read inspects the live table. The equality check compares the table's name,
        // columns, foreign keys and indices, so a changed type, nullability or key position in any
        // column fails it.
        final androidx.room.util.TableInfo _existingTrainingEntity = androidx.room.util.TableInfo.read(_db, "TrainingEntity");
        if (! _infoTrainingEntity.equals(_existingTrainingEntity)) {
          // The message names both the table and its entity class, so a mismatch can be traced to
          // the class that declares it.
          return new RoomOpenHelper.ValidationResult(false, "TrainingEntity(com.quatalia.farmerapps.data.local.entity.TrainingEntity).\n"
                  + " Expected:\n" + _infoTrainingEntity + "\n"
                  + " Found:\n" + _existingTrainingEntity);
        }
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsTrainingContentEntity = new HashMap<String, androidx.room.util.TableInfo.Column>(4);
        _columnsTrainingContentEntity.put("TrainingDetailId", new androidx.room.util.TableInfo.Column("TrainingDetailId", "TEXT", true, 1, null, 1));
        _columnsTrainingContentEntity.put("TrainingId", new androidx.room.util.TableInfo.Column("TrainingId", "TEXT", false, 0, null, 1));
        _columnsTrainingContentEntity.put("TrainingDetailMainImage", new androidx.room.util.TableInfo.Column("TrainingDetailMainImage", "TEXT", false, 0, null, 1));
        _columnsTrainingContentEntity.put("TrainingDetailStoryTitle", new androidx.room.util.TableInfo.Column("TrainingDetailStoryTitle", "TEXT", false, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysTrainingContentEntity = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesTrainingContentEntity = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoTrainingContentEntity = new androidx.room.util.TableInfo("TrainingContentEntity", _columnsTrainingContentEntity, _foreignKeysTrainingContentEntity, _indicesTrainingContentEntity);
        final androidx.room.util.TableInfo _existingTrainingContentEntity = androidx.room.util.TableInfo.read(_db, "TrainingContentEntity");
        if (! _infoTrainingContentEntity.equals(_existingTrainingContentEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "TrainingContentEntity(com.quatalia.farmerapps.data.local.entity.TrainingContentEntity).\n"
                  + " Expected:\n" + _infoTrainingContentEntity + "\n"
                  + " Found:\n" + _existingTrainingContentEntity);
        }
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsTrainingContainerEntity = new HashMap<String, androidx.room.util.TableInfo.Column>(9);
        _columnsTrainingContainerEntity.put("TrainingDetailContainerId", new androidx.room.util.TableInfo.Column("TrainingDetailContainerId", "TEXT", true, 1, null, 1));
        _columnsTrainingContainerEntity.put("TrainingDetailId", new androidx.room.util.TableInfo.Column("TrainingDetailId", "TEXT", false, 0, null, 1));
        _columnsTrainingContainerEntity.put("TrainingDetailContainerType", new androidx.room.util.TableInfo.Column("TrainingDetailContainerType", "TEXT", false, 0, null, 1));
        _columnsTrainingContainerEntity.put("TrainingDetailContainerPosition", new androidx.room.util.TableInfo.Column("TrainingDetailContainerPosition", "TEXT", false, 0, null, 1));
        _columnsTrainingContainerEntity.put("TrainingDetailContainerTitle", new androidx.room.util.TableInfo.Column("TrainingDetailContainerTitle", "TEXT", false, 0, null, 1));
        _columnsTrainingContainerEntity.put("TrainingDetailContainerDesc", new androidx.room.util.TableInfo.Column("TrainingDetailContainerDesc", "TEXT", false, 0, null, 1));
        _columnsTrainingContainerEntity.put("TrainingDetailContainerImage", new androidx.room.util.TableInfo.Column("TrainingDetailContainerImage", "TEXT", false, 0, null, 1));
        _columnsTrainingContainerEntity.put("TrainingDetailContainerXCoordinate", new androidx.room.util.TableInfo.Column("TrainingDetailContainerXCoordinate", "TEXT", false, 0, null, 1));
        _columnsTrainingContainerEntity.put("TrainingDetailContainerYCoordinate", new androidx.room.util.TableInfo.Column("TrainingDetailContainerYCoordinate", "TEXT", false, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysTrainingContainerEntity = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesTrainingContainerEntity = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoTrainingContainerEntity = new androidx.room.util.TableInfo("TrainingContainerEntity", _columnsTrainingContainerEntity, _foreignKeysTrainingContainerEntity, _indicesTrainingContainerEntity);
        final androidx.room.util.TableInfo _existingTrainingContainerEntity = androidx.room.util.TableInfo.read(_db, "TrainingContainerEntity");
        if (! _infoTrainingContainerEntity.equals(_existingTrainingContainerEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "TrainingContainerEntity(com.quatalia.farmerapps.data.local.entity.TrainingContainerEntity).\n"
                  + " Expected:\n" + _infoTrainingContainerEntity + "\n"
                  + " Found:\n" + _existingTrainingContainerEntity);
        }
        // This map needs all twenty columns of the CREATE statement. Only Point and the key are
        // flagged NOT NULL.
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsVelbeDorTransactionEntity = new HashMap<String, androidx.room.util.TableInfo.Column>(20);
        _columnsVelbeDorTransactionEntity.put("TransactionId", new androidx.room.util.TableInfo.Column("TransactionId", "TEXT", true, 1, null, 1));
        _columnsVelbeDorTransactionEntity.put("TransactionNumber", new androidx.room.util.TableInfo.Column("TransactionNumber", "TEXT", false, 0, null, 1));
        _columnsVelbeDorTransactionEntity.put("TransactionDate", new androidx.room.util.TableInfo.Column("TransactionDate", "TEXT", false, 0, null, 1));
        _columnsVelbeDorTransactionEntity.put("TransactionUserName", new androidx.room.util.TableInfo.Column("TransactionUserName", "TEXT", false, 0, null, 1));
        _columnsVelbeDorTransactionEntity.put("KiosName", new androidx.room.util.TableInfo.Column("KiosName", "TEXT", false, 0, null, 1));
        _columnsVelbeDorTransactionEntity.put("KiosAddress", new androidx.room.util.TableInfo.Column("KiosAddress", "TEXT", false, 0, null, 1));
        _columnsVelbeDorTransactionEntity.put("KiosPhoneNo", new androidx.room.util.TableInfo.Column("KiosPhoneNo", "TEXT", false, 0, null, 1));
        _columnsVelbeDorTransactionEntity.put("KiosDistance", new androidx.room.util.TableInfo.Column("KiosDistance", "TEXT", false, 0, null, 1));
        _columnsVelbeDorTransactionEntity.put("Point", new androidx.room.util.TableInfo.Column("Point", "REAL", true, 0, null, 1));
        _columnsVelbeDorTransactionEntity.put("StatusPoint", new androidx.room.util.TableInfo.Column("StatusPoint", "TEXT", false, 0, null, 1));
        _columnsVelbeDorTransactionEntity.put("Status", new androidx.room.util.TableInfo.Column("Status", "TEXT", false, 0, null, 1));
        _columnsVelbeDorTransactionEntity.put("StatusNewDate", new androidx.room.util.TableInfo.Column("StatusNewDate", "TEXT", false, 0, null, 1));
        _columnsVelbeDorTransactionEntity.put("StatusProcessDate", new androidx.room.util.TableInfo.Column("StatusProcessDate", "TEXT", false, 0, null, 1));
        _columnsVelbeDorTransactionEntity.put("StatusReadyDate", new androidx.room.util.TableInfo.Column("StatusReadyDate", "TEXT", false, 0, null, 1));
        _columnsVelbeDorTransactionEntity.put("StatusCompleteDate", new androidx.room.util.TableInfo.Column("StatusCompleteDate", "TEXT", false, 0, null, 1));
        _columnsVelbeDorTransactionEntity.put("FarmerUid", new androidx.room.util.TableInfo.Column("FarmerUid", "TEXT", false, 0, null, 1));
        _columnsVelbeDorTransactionEntity.put("PartnerEntityId", new androidx.room.util.TableInfo.Column("PartnerEntityId", "TEXT", false, 0, null, 1));
        _columnsVelbeDorTransactionEntity.put("DistrictId", new androidx.room.util.TableInfo.Column("DistrictId", "TEXT", false, 0, null, 1));
        _columnsVelbeDorTransactionEntity.put("Response", new androidx.room.util.TableInfo.Column("Response", "TEXT", false, 0, null, 1));
        _columnsVelbeDorTransactionEntity.put("StatusWebSubmit", new androidx.room.util.TableInfo.Column("StatusWebSubmit", "TEXT", false, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysVelbeDorTransactionEntity = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesVelbeDorTransactionEntity = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoVelbeDorTransactionEntity = new androidx.room.util.TableInfo("VelbeDorTransactionEntity", _columnsVelbeDorTransactionEntity, _foreignKeysVelbeDorTransactionEntity, _indicesVelbeDorTransactionEntity);
        final androidx.room.util.TableInfo _existingVelbeDorTransactionEntity = androidx.room.util.TableInfo.read(_db, "VelbeDorTransactionEntity");
        if (! _infoVelbeDorTransactionEntity.equals(_existingVelbeDorTransactionEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "VelbeDorTransactionEntity(com.quatalia.farmerapps.data.local.entity.VelbeDorTransactionEntity).\n"
                  + " Expected:\n" + _infoVelbeDorTransactionEntity + "\n"
                  + " Found:\n" + _existingVelbeDorTransactionEntity);
        }
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsVelbeDorTransactionDetailEntity = new HashMap<String, androidx.room.util.TableInfo.Column>(8);
        // ProductId at position 1 and TransactionId at position 2 follow the order in PRIMARY
        // KEY(ProductId, TransactionId). Swapping the positions would fail against a table built
        // by createAllTables.
        _columnsVelbeDorTransactionDetailEntity.put("ProductId", new androidx.room.util.TableInfo.Column("ProductId", "TEXT", true, 1, null, 1));
        _columnsVelbeDorTransactionDetailEntity.put("TransactionId", new androidx.room.util.TableInfo.Column("TransactionId", "TEXT", true, 2, null, 1));
        _columnsVelbeDorTransactionDetailEntity.put("Name", new androidx.room.util.TableInfo.Column("Name", "TEXT", false, 0, null, 1));
        _columnsVelbeDorTransactionDetailEntity.put("Description", new androidx.room.util.TableInfo.Column("Description", "TEXT", false, 0, null, 1));
        // Price and Qty are NOT NULL, as in the CREATE statement. A nullable flag here would not
        // equal the live table.
        _columnsVelbeDorTransactionDetailEntity.put("Price", new androidx.room.util.TableInfo.Column("Price", "REAL", true, 0, null, 1));
        _columnsVelbeDorTransactionDetailEntity.put("CategoryName", new androidx.room.util.TableInfo.Column("CategoryName", "TEXT", false, 0, null, 1));
        _columnsVelbeDorTransactionDetailEntity.put("Image", new androidx.room.util.TableInfo.Column("Image", "TEXT", false, 0, null, 1));
        _columnsVelbeDorTransactionDetailEntity.put("Qty", new androidx.room.util.TableInfo.Column("Qty", "INTEGER", true, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysVelbeDorTransactionDetailEntity = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesVelbeDorTransactionDetailEntity = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoVelbeDorTransactionDetailEntity = new androidx.room.util.TableInfo("VelbeDorTransactionDetailEntity", _columnsVelbeDorTransactionDetailEntity, _foreignKeysVelbeDorTransactionDetailEntity, _indicesVelbeDorTransactionDetailEntity);
        final androidx.room.util.TableInfo _existingVelbeDorTransactionDetailEntity = androidx.room.util.TableInfo.read(_db, "VelbeDorTransactionDetailEntity");
        if (! _infoVelbeDorTransactionDetailEntity.equals(_existingVelbeDorTransactionDetailEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "VelbeDorTransactionDetailEntity(com.quatalia.farmerapps.data.local.entity.VelbeDorTransactionDetailEntity).\n"
                  + " Expected:\n" + _infoVelbeDorTransactionDetailEntity + "\n"
                  + " Found:\n" + _existingVelbeDorTransactionDetailEntity);
        }
        // Reached only when every table matched its expected layout.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "44fbe54e242b3c7e84c987849c5c1f70", "e688f5727b1d236d77a72899f35ca516");
    // Passes the configuration's context and file name through to SQLite and attaches the open
    // callback. The delegate above then runs when the file is created, upgraded or opened.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    // The helper comes from the factory held in the configuration. Creating it does not open the
    // file; that happens on the first database access.
    final androidx.sqlite.db.SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public List<androidx.room.migration.Migration> getAutoMigrations(
      Map<Class<? extends androidx.room.migration.AutoMigrationSpec>, androidx.room.migration.AutoMigrationSpec> _autoMigrationSpecsMap) {
    // No automatic migrations exist. A version change without a manual migration therefore falls
    // to the destructive path set in buildDatabase.
    return Arrays.asList();
  }

  // Maps each DAO interface to the type-converter classes that its implementation reports through
  // a static method. The map holds exactly these two entries.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(TrainingDao.class, TrainingDaoImpl.emptyClassList());
    _typeConvertersMap.put(VelbeDorDao.class, VelbeDorDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends androidx.room.migration.AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends androidx.room.migration.AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends androidx.room.migration.AutoMigrationSpec>>();
    // No automatic-migration specs are needed, so the set stays empty.
    return _autoMigrationSpecsSet;
  }
}
