package com.quatalia.farmerapps.data.local.database;

import androidx.room.n_2;
import androidx.room.u_2;
import androidx.room.util.DBUtil;
import androidx.room.y_2;

import f0.e_2;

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
  // Volatile, so a thread that skips the lock still sees a fully built DAO.
  private volatile TrainingDao transactionDao;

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

  // Returns TrainingDao despite the accessor name; it is created once, like the accessor above.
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

  // Empties all five tables. The cleanup in finally runs even if a DELETE throws, so the
  // checkpoint and VACUUM always run after the step at 105.
  @Override
  public void f() {
    super.c();
    final f0.d_2 _db = super.n().v1();
    try {
      super.e();
      _db.E("DELETE FROM `TrainingEntity`");
      _db.E("DELETE FROM `TrainingContentEntity`");
      _db.E("DELETE FROM `TrainingContainerEntity`");
      _db.E("DELETE FROM `VelbeDorTransactionEntity`");
      _db.E("DELETE FROM `VelbeDorTransactionDetailEntity`");
      super.D();
    } finally {
      super.j();
      _db.x1("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.Q1()) {
        _db.E("VACUUM");
      }
    }
  }

  // The table names here must stay in step with the CREATE, DELETE and DROP statements. No shadow
  // tables or views are registered, so both maps are empty.
  @Override
  protected u_2 h() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new u_2(this, _shadowTablesMap, _viewTables, "TrainingEntity","TrainingContentEntity","TrainingContainerEntity","VelbeDorTransactionEntity","VelbeDorTransactionDetailEntity");
  }

  @Override
  protected e_2 i(n_2 configuration) {
    // The number passed here is the schema version that the stored database is opened against.
    final y_2 _openCallback = new y_2(configuration, new y_2.a_2(6) {
      @Override
      public void a(f0.d_2 _db) {
        _db.E("CREATE TABLE IF NOT EXISTS `TrainingEntity` (`TrainingId` TEXT NOT NULL, `TrainingTitle` TEXT, `TrainingImage` TEXT, `TypeId` TEXT, `TypeName` TEXT, `TrainingTags` TEXT, `TrainingDesc` TEXT, `IsBookmarked` INTEGER NOT NULL, `TrainingBookmarkId` TEXT, `CategoryId` TEXT, `CategoryName` TEXT, `TrainingSummary` TEXT, PRIMARY KEY(`TrainingId`))");
        _db.E("CREATE TABLE IF NOT EXISTS `TrainingContentEntity` (`TrainingDetailId` TEXT NOT NULL, `TrainingId` TEXT, `TrainingDetailMainImage` TEXT, `TrainingDetailStoryTitle` TEXT, PRIMARY KEY(`TrainingDetailId`))");
        _db.E("CREATE TABLE IF NOT EXISTS `TrainingContainerEntity` (`TrainingDetailContainerId` TEXT NOT NULL, `TrainingDetailId` TEXT, `TrainingDetailContainerType` TEXT, `TrainingDetailContainerPosition` TEXT, `TrainingDetailContainerTitle` TEXT, `TrainingDetailContainerDesc` TEXT, `TrainingDetailContainerImage` TEXT, `TrainingDetailContainerXCoordinate` TEXT, `TrainingDetailContainerYCoordinate` TEXT, PRIMARY KEY(`TrainingDetailContainerId`))");
        _db.E("CREATE TABLE IF NOT EXISTS `VelbeDorTransactionEntity` (`TransactionId` TEXT NOT NULL, `TransactionNumber` TEXT, `TransactionDate` TEXT, `TransactionUserName` TEXT, `KiosName` TEXT, `KiosAddress` TEXT, `KiosPhoneNo` TEXT, `KiosDistance` TEXT, `Point` REAL NOT NULL, `StatusPoint` TEXT, `Status` TEXT, `StatusNewDate` TEXT, `StatusProcessDate` TEXT, `StatusReadyDate` TEXT, `StatusCompleteDate` TEXT, `FarmerUid` TEXT, `PartnerEntityId` TEXT, `DistrictId` TEXT, `Response` TEXT, `StatusWebSubmit` TEXT, PRIMARY KEY(`TransactionId`))");
        // The composite key allows one row per product per transaction. Inserting the same
        // ProductId and TransactionId pair again conflicts with the row already there.
        _db.E("CREATE TABLE IF NOT EXISTS `VelbeDorTransactionDetailEntity` (`ProductId` TEXT NOT NULL, `TransactionId` TEXT NOT NULL, `Name` TEXT, `Description` TEXT, `Price` REAL NOT NULL, `CategoryName` TEXT, `Image` TEXT, `Qty` INTEGER NOT NULL, PRIMARY KEY(`ProductId`, `TransactionId`))");
        _db.E("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash stored here must equal the first hash passed to the open callback below. Room
        // compares the two on open, so a change to one without the other makes the stored schema
        // look different.
        _db.E("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '44fbe54e242b3c7e84c987849c5c1f70')");
      }

      @Override
      public void b(f0.d_2 _db) {
        // IF EXISTS keeps this from failing when a table is already gone. Tables are dropped in
        // the same order they are created.
        _db.E("DROP TABLE IF EXISTS `TrainingEntity`");
        _db.E("DROP TABLE IF EXISTS `TrainingContentEntity`");
        _db.E("DROP TABLE IF EXISTS `TrainingContainerEntity`");
        _db.E("DROP TABLE IF EXISTS `VelbeDorTransactionEntity`");
        _db.E("DROP TABLE IF EXISTS `VelbeDorTransactionDetailEntity`");
        if (AppDatabase_Impl.this.h != null) {
          int _size = AppDatabase_Impl.this.h.size();
          // The size is read once before the loop, so entries added to h during the loop are not
          // visited.
          for (int _i = 0; _i < _size; _i++) {
            AppDatabase_Impl.this.h.get(_i).b(_db);
          }
        }
      }

      @Override
      protected void c(f0.d_2 _db) {
        if (AppDatabase_Impl.this.h != null) {
          int _size = AppDatabase_Impl.this.h.size();
          for (int _i = 0; _i < _size; _i++) {
            AppDatabase_Impl.this.h.get(_i).a(_db);
          }
        }
      }

      @Override
      public void d(f0.d_2 _db) {
        // The database is stored in a before w and before any entry of h is called, so all of them
        // see the opened connection.
        AppDatabase_Impl.this.a = _db;
        AppDatabase_Impl.this.w(_db);
        if (AppDatabase_Impl.this.h != null) {
          int _size = AppDatabase_Impl.this.h.size();
          for (int _i = 0; _i < _size; _i++) {
            AppDatabase_Impl.this.h.get(_i).c(_db);
          }
        }
      }

      @Override
      public void e(f0.d_2 _db) {
      }

      @Override
      public void f(f0.d_2 _db) {
        DBUtil.a(_db);
      }

      // Rebuilds the expected shape of each table and compares it with what is on disk. The first
      // mismatch returns false with an expected/found text, and later tables are not checked.
      @Override
      protected y_2.b_2 g(f0.d_2 _db) {
        // Each column map must list exactly the columns of its CREATE TABLE above, with the same
        // types, NOT NULL flags and key positions, or validation fails. Capacities match the
        // column counts, for example 12 for TrainingEntity and 20 for
        // VelbeDorTransactionEntity.
        final HashMap<String, d0.b_2.a_2> _columnsTrainingEntity = new HashMap<String, d0.b_2.a_2>(12);
        _columnsTrainingEntity.put("TrainingId", new d0.b_2.a_2("TrainingId", "TEXT", true, 1, null, 1));
        _columnsTrainingEntity.put("TrainingTitle", new d0.b_2.a_2("TrainingTitle", "TEXT", false, 0, null, 1));
        _columnsTrainingEntity.put("TrainingImage", new d0.b_2.a_2("TrainingImage", "TEXT", false, 0, null, 1));
        _columnsTrainingEntity.put("TypeId", new d0.b_2.a_2("TypeId", "TEXT", false, 0, null, 1));
        _columnsTrainingEntity.put("TypeName", new d0.b_2.a_2("TypeName", "TEXT", false, 0, null, 1));
        _columnsTrainingEntity.put("TrainingTags", new d0.b_2.a_2("TrainingTags", "TEXT", false, 0, null, 1));
        _columnsTrainingEntity.put("TrainingDesc", new d0.b_2.a_2("TrainingDesc", "TEXT", false, 0, null, 1));
        _columnsTrainingEntity.put("IsBookmarked", new d0.b_2.a_2("IsBookmarked", "INTEGER", true, 0, null, 1));
        _columnsTrainingEntity.put("TrainingBookmarkId", new d0.b_2.a_2("TrainingBookmarkId", "TEXT", false, 0, null, 1));
        _columnsTrainingEntity.put("CategoryId", new d0.b_2.a_2("CategoryId", "TEXT", false, 0, null, 1));
        _columnsTrainingEntity.put("CategoryName", new d0.b_2.a_2("CategoryName", "TEXT", false, 0, null, 1));
        _columnsTrainingEntity.put("TrainingSummary", new d0.b_2.a_2("TrainingSummary", "TEXT", false, 0, null, 1));
        final HashSet<d0.b_2.b_3> _foreignKeysTrainingEntity = new HashSet<d0.b_2.b_3>(0);
        final HashSet<d0.b_2.d_2> _indicesTrainingEntity = new HashSet<d0.b_2.d_2>(0);
        final d0.b_2 _infoTrainingEntity = new d0.b_2("TrainingEntity", _columnsTrainingEntity, _foreignKeysTrainingEntity, _indicesTrainingEntity);
        final d0.b_2 _existingTrainingEntity = d0.b_2.a(_db, "TrainingEntity");
        if (! _infoTrainingEntity.equals(_existingTrainingEntity)) {
          return new y_2.b_2(false, "TrainingEntity(com.quatalia.farmerapps.data.local.entity.TrainingEntity).\n"
                  + " Expected:\n" + _infoTrainingEntity + "\n"
                  + " Found:\n" + _existingTrainingEntity);
        }
        final HashMap<String, d0.b_2.a_2> _columnsTrainingContentEntity = new HashMap<String, d0.b_2.a_2>(4);
        _columnsTrainingContentEntity.put("TrainingDetailId", new d0.b_2.a_2("TrainingDetailId", "TEXT", true, 1, null, 1));
        _columnsTrainingContentEntity.put("TrainingId", new d0.b_2.a_2("TrainingId", "TEXT", false, 0, null, 1));
        _columnsTrainingContentEntity.put("TrainingDetailMainImage", new d0.b_2.a_2("TrainingDetailMainImage", "TEXT", false, 0, null, 1));
        _columnsTrainingContentEntity.put("TrainingDetailStoryTitle", new d0.b_2.a_2("TrainingDetailStoryTitle", "TEXT", false, 0, null, 1));
        final HashSet<d0.b_2.b_3> _foreignKeysTrainingContentEntity = new HashSet<d0.b_2.b_3>(0);
        final HashSet<d0.b_2.d_2> _indicesTrainingContentEntity = new HashSet<d0.b_2.d_2>(0);
        final d0.b_2 _infoTrainingContentEntity = new d0.b_2("TrainingContentEntity", _columnsTrainingContentEntity, _foreignKeysTrainingContentEntity, _indicesTrainingContentEntity);
        final d0.b_2 _existingTrainingContentEntity = d0.b_2.a(_db, "TrainingContentEntity");
        if (! _infoTrainingContentEntity.equals(_existingTrainingContentEntity)) {
          return new y_2.b_2(false, "TrainingContentEntity(com.quatalia.farmerapps.data.local.entity.TrainingContentEntity).\n"
                  + " Expected:\n" + _infoTrainingContentEntity + "\n"
                  + " Found:\n" + _existingTrainingContentEntity);
        }
        final HashMap<String, d0.b_2.a_2> _columnsTrainingContainerEntity = new HashMap<String, d0.b_2.a_2>(9);
        _columnsTrainingContainerEntity.put("TrainingDetailContainerId", new d0.b_2.a_2("TrainingDetailContainerId", "TEXT", true, 1, null, 1));
        _columnsTrainingContainerEntity.put("TrainingDetailId", new d0.b_2.a_2("TrainingDetailId", "TEXT", false, 0, null, 1));
        _columnsTrainingContainerEntity.put("TrainingDetailContainerType", new d0.b_2.a_2("TrainingDetailContainerType", "TEXT", false, 0, null, 1));
        _columnsTrainingContainerEntity.put("TrainingDetailContainerPosition", new d0.b_2.a_2("TrainingDetailContainerPosition", "TEXT", false, 0, null, 1));
        _columnsTrainingContainerEntity.put("TrainingDetailContainerTitle", new d0.b_2.a_2("TrainingDetailContainerTitle", "TEXT", false, 0, null, 1));
        _columnsTrainingContainerEntity.put("TrainingDetailContainerDesc", new d0.b_2.a_2("TrainingDetailContainerDesc", "TEXT", false, 0, null, 1));
        _columnsTrainingContainerEntity.put("TrainingDetailContainerImage", new d0.b_2.a_2("TrainingDetailContainerImage", "TEXT", false, 0, null, 1));
        _columnsTrainingContainerEntity.put("TrainingDetailContainerXCoordinate", new d0.b_2.a_2("TrainingDetailContainerXCoordinate", "TEXT", false, 0, null, 1));
        _columnsTrainingContainerEntity.put("TrainingDetailContainerYCoordinate", new d0.b_2.a_2("TrainingDetailContainerYCoordinate", "TEXT", false, 0, null, 1));
        final HashSet<d0.b_2.b_3> _foreignKeysTrainingContainerEntity = new HashSet<d0.b_2.b_3>(0);
        final HashSet<d0.b_2.d_2> _indicesTrainingContainerEntity = new HashSet<d0.b_2.d_2>(0);
        final d0.b_2 _infoTrainingContainerEntity = new d0.b_2("TrainingContainerEntity", _columnsTrainingContainerEntity, _foreignKeysTrainingContainerEntity, _indicesTrainingContainerEntity);
        final d0.b_2 _existingTrainingContainerEntity = d0.b_2.a(_db, "TrainingContainerEntity");
        if (! _infoTrainingContainerEntity.equals(_existingTrainingContainerEntity)) {
          return new y_2.b_2(false, "TrainingContainerEntity(com.quatalia.farmerapps.data.local.entity.TrainingContainerEntity).\n"
                  + " Expected:\n" + _infoTrainingContainerEntity + "\n"
                  + " Found:\n" + _existingTrainingContainerEntity);
        }
        final HashMap<String, d0.b_2.a_2> _columnsVelbeDorTransactionEntity = new HashMap<String, d0.b_2.a_2>(20);
        _columnsVelbeDorTransactionEntity.put("TransactionId", new d0.b_2.a_2("TransactionId", "TEXT", true, 1, null, 1));
        _columnsVelbeDorTransactionEntity.put("TransactionNumber", new d0.b_2.a_2("TransactionNumber", "TEXT", false, 0, null, 1));
        _columnsVelbeDorTransactionEntity.put("TransactionDate", new d0.b_2.a_2("TransactionDate", "TEXT", false, 0, null, 1));
        _columnsVelbeDorTransactionEntity.put("TransactionUserName", new d0.b_2.a_2("TransactionUserName", "TEXT", false, 0, null, 1));
        _columnsVelbeDorTransactionEntity.put("KiosName", new d0.b_2.a_2("KiosName", "TEXT", false, 0, null, 1));
        _columnsVelbeDorTransactionEntity.put("KiosAddress", new d0.b_2.a_2("KiosAddress", "TEXT", false, 0, null, 1));
        _columnsVelbeDorTransactionEntity.put("KiosPhoneNo", new d0.b_2.a_2("KiosPhoneNo", "TEXT", false, 0, null, 1));
        _columnsVelbeDorTransactionEntity.put("KiosDistance", new d0.b_2.a_2("KiosDistance", "TEXT", false, 0, null, 1));
        _columnsVelbeDorTransactionEntity.put("Point", new d0.b_2.a_2("Point", "REAL", true, 0, null, 1));
        _columnsVelbeDorTransactionEntity.put("StatusPoint", new d0.b_2.a_2("StatusPoint", "TEXT", false, 0, null, 1));
        _columnsVelbeDorTransactionEntity.put("Status", new d0.b_2.a_2("Status", "TEXT", false, 0, null, 1));
        _columnsVelbeDorTransactionEntity.put("StatusNewDate", new d0.b_2.a_2("StatusNewDate", "TEXT", false, 0, null, 1));
        _columnsVelbeDorTransactionEntity.put("StatusProcessDate", new d0.b_2.a_2("StatusProcessDate", "TEXT", false, 0, null, 1));
        _columnsVelbeDorTransactionEntity.put("StatusReadyDate", new d0.b_2.a_2("StatusReadyDate", "TEXT", false, 0, null, 1));
        _columnsVelbeDorTransactionEntity.put("StatusCompleteDate", new d0.b_2.a_2("StatusCompleteDate", "TEXT", false, 0, null, 1));
        _columnsVelbeDorTransactionEntity.put("FarmerUid", new d0.b_2.a_2("FarmerUid", "TEXT", false, 0, null, 1));
        _columnsVelbeDorTransactionEntity.put("PartnerEntityId", new d0.b_2.a_2("PartnerEntityId", "TEXT", false, 0, null, 1));
        _columnsVelbeDorTransactionEntity.put("DistrictId", new d0.b_2.a_2("DistrictId", "TEXT", false, 0, null, 1));
        _columnsVelbeDorTransactionEntity.put("Response", new d0.b_2.a_2("Response", "TEXT", false, 0, null, 1));
        _columnsVelbeDorTransactionEntity.put("StatusWebSubmit", new d0.b_2.a_2("StatusWebSubmit", "TEXT", false, 0, null, 1));
        final HashSet<d0.b_2.b_3> _foreignKeysVelbeDorTransactionEntity = new HashSet<d0.b_2.b_3>(0);
        final HashSet<d0.b_2.d_2> _indicesVelbeDorTransactionEntity = new HashSet<d0.b_2.d_2>(0);
        final d0.b_2 _infoVelbeDorTransactionEntity = new d0.b_2("VelbeDorTransactionEntity", _columnsVelbeDorTransactionEntity, _foreignKeysVelbeDorTransactionEntity, _indicesVelbeDorTransactionEntity);
        final d0.b_2 _existingVelbeDorTransactionEntity = d0.b_2.a(_db, "VelbeDorTransactionEntity");
        if (! _infoVelbeDorTransactionEntity.equals(_existingVelbeDorTransactionEntity)) {
          return new y_2.b_2(false, "VelbeDorTransactionEntity(com.quatalia.farmerapps.data.local.entity.VelbeDorTransactionEntity).\n"
                  + " Expected:\n" + _infoVelbeDorTransactionEntity + "\n"
                  + " Found:\n" + _existingVelbeDorTransactionEntity);
        }
        final HashMap<String, d0.b_2.a_2> _columnsVelbeDorTransactionDetailEntity = new HashMap<String, d0.b_2.a_2>(8);
        _columnsVelbeDorTransactionDetailEntity.put("ProductId", new d0.b_2.a_2("ProductId", "TEXT", true, 1, null, 1));
        // Key position 2 after ProductId at 1 mirrors the order in PRIMARY KEY(`ProductId`,
        // `TransactionId`).
        _columnsVelbeDorTransactionDetailEntity.put("TransactionId", new d0.b_2.a_2("TransactionId", "TEXT", true, 2, null, 1));
        _columnsVelbeDorTransactionDetailEntity.put("Name", new d0.b_2.a_2("Name", "TEXT", false, 0, null, 1));
        _columnsVelbeDorTransactionDetailEntity.put("Description", new d0.b_2.a_2("Description", "TEXT", false, 0, null, 1));
        _columnsVelbeDorTransactionDetailEntity.put("Price", new d0.b_2.a_2("Price", "REAL", true, 0, null, 1));
        _columnsVelbeDorTransactionDetailEntity.put("CategoryName", new d0.b_2.a_2("CategoryName", "TEXT", false, 0, null, 1));
        _columnsVelbeDorTransactionDetailEntity.put("Image", new d0.b_2.a_2("Image", "TEXT", false, 0, null, 1));
        _columnsVelbeDorTransactionDetailEntity.put("Qty", new d0.b_2.a_2("Qty", "INTEGER", true, 0, null, 1));
        final HashSet<d0.b_2.b_3> _foreignKeysVelbeDorTransactionDetailEntity = new HashSet<d0.b_2.b_3>(0);
        final HashSet<d0.b_2.d_2> _indicesVelbeDorTransactionDetailEntity = new HashSet<d0.b_2.d_2>(0);
        final d0.b_2 _infoVelbeDorTransactionDetailEntity = new d0.b_2("VelbeDorTransactionDetailEntity", _columnsVelbeDorTransactionDetailEntity, _foreignKeysVelbeDorTransactionDetailEntity, _indicesVelbeDorTransactionDetailEntity);
        final d0.b_2 _existingVelbeDorTransactionDetailEntity = d0.b_2.a(_db, "VelbeDorTransactionDetailEntity");
        if (! _infoVelbeDorTransactionDetailEntity.equals(_existingVelbeDorTransactionDetailEntity)) {
          return new y_2.b_2(false, "VelbeDorTransactionDetailEntity(com.quatalia.farmerapps.data.local.entity.VelbeDorTransactionDetailEntity).\n"
                  + " Expected:\n" + _infoVelbeDorTransactionDetailEntity + "\n"
                  + " Found:\n" + _existingVelbeDorTransactionDetailEntity);
        }
        // Reached only when all five tables match their expected shape.
        return new y_2.b_2(true, null);
      }
    }, "44fbe54e242b3c7e84c987849c5c1f70", "e688f5727b1d236d77a72899f35ca516");
    final e_2.b_2 _sqliteConfig = e_2.b_2.a(configuration.b).c(configuration.c).b(_openCallback).a();
    final f0.e_2 _helper = configuration.a.a(_sqliteConfig);
    return _helper;
  }

  // Always an empty list, whatever the map holds.
  @Override
  public List<c0.b_2> k(
      Map<Class<? extends c0.a_2>, c0.a_2> _autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  // Pairs each DAO interface with the converter list its implementation reports.
  @Override
  protected Map<Class<?>, List<Class<?>>> q() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(TrainingDao.class, TrainingDaoImpl.emptyClassList());
    _typeConvertersMap.put(VelbeDorDao.class, VelbeDorDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // A new empty set on each call, so callers may not rely on getting the same set back.
  @Override
  public Set<Class<? extends c0.a_2>> p() {
    final HashSet<Class<? extends c0.a_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends c0.a_2>>();
    return _autoMigrationSpecsSet;
  }
}
