/*
 * Stores and reads local records of transactions and their detail lines in two SQLite tables
 * through Room. The insert methods write with INSERT OR REPLACE, and the delete methods remove
 * rows by transaction id; each of these runs inside its own database transaction. The two read
 * methods build one transaction with its detail list. They first scan the transaction rows to
 * collect their ids, then hand those ids to attachDetails, which fills a list per id from the
 * detail table. Every public database method also opens a Sentry child span when a parent span is
 * active and finishes it when the work ends.
 */
package app.training.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quatalia.farmerapps.data.local.entity.VelbeDorTransactionDetailEntity;
import com.quatalia.farmerapps.data.local.entity.VelbeDorTransactionEntity;
import com.quatalia.farmerapps.data.local.join.VelbeDorTransactionAndDetail;

import io.reactivex.Observable;
import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * The two tables are linked only by the TransactionId text column; this class joins them by hand
 * rather than through a SQL join.
 */
public final class VelbeDorDaoImpl implements VelbeDorDao {
  /**
   * The single database handle shared by every adapter, statement and query below; all
   * transactions begin and end on it.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole transaction rows, binding all twenty columns in the order its query lists them.
   */
  private final EntityInsertionAdapter<VelbeDorTransactionEntity> __insertionAdapterOfVelbeDorTransactionEntity;

  /**
   * Writes whole detail rows, binding eight columns in the order its query lists them.
   */
  private final EntityInsertionAdapter<VelbeDorTransactionDetailEntity> __insertionAdapterOfVelbeDorTransactionDetailEntity;

  /**
   * Deletes one transaction row matched on TransactionId only.
   */
  private final EntityDeletionOrUpdateAdapter<VelbeDorTransactionEntity> __deletionAdapterOfVelbeDorTransactionEntity;

  /**
   * Deletes one detail row matched on the pair of ProductId and TransactionId, so the same product
   * under two transactions is two separate rows.
   */
  private final EntityDeletionOrUpdateAdapter<VelbeDorTransactionDetailEntity> __deletionAdapterOfVelbeDorTransactionDetailEntity;

  /**
   * Reusable statement that empties the transaction table with no WHERE clause.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllTransactions;

  /**
   * Reusable statement used by deleteTransactionById; acquired per call and released in its
   * finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteTransactionById;

  /**
   * Reusable statement that empties the detail table with no WHERE clause.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllDetails;

  /**
   * Reusable statement used by deleteDetailsByTransactionId; acquired per call and released in its
   * finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteDetailsByTransactionId;

  /**
   * Builds every adapter and shared statement against the same database. The SQL text in each
   * createQuery is only asked for when the statement is first needed, so building this object runs
   * no SQL.
   */
  public VelbeDorDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVelbeDorTransactionEntity = new EntityInsertionAdapter<VelbeDorTransactionEntity>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that inserting a row whose key already exists deletes the old row and
        // writes the new one, instead of failing on the conflict.
        return "INSERT OR REPLACE INTO `VelbeDorTransactionEntity` (`TransactionId`,`TransactionNumber`,`TransactionDate`,`TransactionUserName`,`KiosName`,`KiosAddress`,`KiosPhoneNo`,`KiosDistance`,`Point`,`StatusPoint`,`Status`,`StatusNewDate`,`StatusProcessDate`,`StatusReadyDate`,`StatusCompleteDate`,`FarmerUid`,`PartnerEntityId`,`DistrictId`,`Response`,`StatusWebSubmit`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final VelbeDorTransactionEntity entity) {
        // Placeholder positions 1 to 20 must follow the column order in the query above; inserting
        // a column means renumbering every later bind. Text fields that are null are bound as SQL
        // NULL.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getTransactionNumber() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTransactionNumber());
        }
        if (entity.getTransactionDate() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTransactionDate());
        }
        if (entity.getTransactionUserName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getTransactionUserName());
        }
        if (entity.getKiosName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getKiosName());
        }
        if (entity.getKiosAddress() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getKiosAddress());
        }
        if (entity.getKiosPhoneNo() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getKiosPhoneNo());
        }
        if (entity.getKiosDistance() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getKiosDistance());
        }
        // Point is bound as a number with no null branch, unlike the text columns around it.
        statement.bindDouble(9, entity.getPoint());
        if (entity.getStatusPoint() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getStatusPoint());
        }
        if (entity.getStatus() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getStatus());
        }
        if (entity.getStatusNewDate() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getStatusNewDate());
        }
        if (entity.getStatusProcessDate() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.getStatusProcessDate());
        }
        if (entity.getStatusReadyDate() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.getStatusReadyDate());
        }
        if (entity.getStatusCompleteDate() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.getStatusCompleteDate());
        }
        if (entity.getFarmerUid() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getFarmerUid());
        }
        if (entity.getPartnerEntityId() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.getPartnerEntityId());
        }
        if (entity.getDistrictId() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getDistrictId());
        }
        if (entity.getResponse() == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.getResponse());
        }
        if (entity.getStatusWebSubmit() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getStatusWebSubmit());
        }
      }
    };
    this.__insertionAdapterOfVelbeDorTransactionDetailEntity = new EntityInsertionAdapter<VelbeDorTransactionDetailEntity>(__db) {
      @Override
      public String createQuery() {
        // Same replace-on-conflict rule as the transaction insert, applied to detail rows.
        return "INSERT OR REPLACE INTO `VelbeDorTransactionDetailEntity` (`ProductId`,`TransactionId`,`Name`,`Description`,`Price`,`CategoryName`,`Image`,`Qty`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final VelbeDorTransactionDetailEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getTransactionId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTransactionId());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDescription());
        }
        // Price is bound as a number with no null branch; Qty below is bound the same way as a
        // long.
        statement.bindDouble(5, entity.getPrice());
        if (entity.getCategoryName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getCategoryName());
        }
        if (entity.getImage() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getImage());
        }
        // Qty is bound at position 8, the last placeholder; it must stay last while it is last in
        // the column list.
        statement.bindLong(8, entity.getQty());
      }
    };
    this.__deletionAdapterOfVelbeDorTransactionEntity = new EntityDeletionOrUpdateAdapter<VelbeDorTransactionEntity>(__db) {
      @Override
      public String createQuery() {
        // The single placeholder is filled from the entity's id, so only that field of the passed
        // entity matters for the delete.
        return "DELETE FROM `VelbeDorTransactionEntity` WHERE `TransactionId` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final VelbeDorTransactionEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
      }
    };
    this.__deletionAdapterOfVelbeDorTransactionDetailEntity = new EntityDeletionOrUpdateAdapter<VelbeDorTransactionDetailEntity>(__db) {
      @Override
      public String createQuery() {
        // Position 1 takes the product id and position 2 the transaction id, matching the order of
        // the two conditions here.
        return "DELETE FROM `VelbeDorTransactionDetailEntity` WHERE `ProductId` = ? AND `TransactionId` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement,
          final VelbeDorTransactionDetailEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getTransactionId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTransactionId());
        }
      }
    };
    this.__preparedStmtOfDeleteAllTransactions = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes all transaction rows; detail rows are left alone because this statement touches
        // only one table.
        return "DELETE FROM VelbeDorTransactionEntity";
      }
    };
    this.__preparedStmtOfDeleteTransactionById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches one id; a null id is bound as NULL, and TransactionId=NULL is never true in SQL,
        // so that call deletes nothing.
        return "DELETE FROM VelbeDorTransactionEntity WHERE TransactionId=?";
      }
    };
    this.__preparedStmtOfDeleteAllDetails = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes all detail rows without touching the transaction table.
        return "DELETE FROM VelbeDorTransactionDetailEntity";
      }
    };
    this.__preparedStmtOfDeleteDetailsByTransactionId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every detail line of one transaction; with a null id the comparison is never
        // true and no row is removed.
        return "DELETE FROM VelbeDorTransactionDetailEntity WHERE TransactionId=?";
      }
    };
  }

  /**
   * Inserts any number of transaction rows in one database transaction, so either all of them are
   * written or, if one fails, none are.
   */
  @Override
  public void insertTransactions(final VelbeDorTransactionEntity... entity) {
    // Span reporting is optional: with no active parent span both span variables stay null and
    // only the database work runs.
    final ISpan _sentry_tx = Sentry.getSpan();
    final ISpan _sentry_span = _sentry_tx != null ? _sentry_tx.startChild("db.sql.room", "com.quatalia.farmerapps.data.local.dao.VelbeDorDao") : null;
    // Room's guard against calling this blocking method while a suspending transaction is active
    // on the database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVelbeDorTransactionEntity.insert(entity);
      // Marking success before endTransaction is what makes the writes commit; if insert throws,
      // this line is skipped and endTransaction rolls everything back.
      __db.setTransactionSuccessful();
      if (_sentry_span != null) {
        _sentry_span.finish(SpanStatus.OK);
      }
    } finally {
      // The finally path ends the transaction on both success and failure. The second finish call
      // covers the exception path, where finish with OK was never reached.
      __db.endTransaction();
      if (_sentry_span != null) {
        _sentry_span.finish();
      }
    }
  }

  /**
   * Inserts any number of detail rows in one database transaction with the same all-or-nothing
   * behaviour as insertTransactions; it does not check that a matching transaction row exists.
   */
  @Override
  public void insertDetails(final VelbeDorTransactionDetailEntity... entity) {
    final ISpan _sentry_tx = Sentry.getSpan();
    final ISpan _sentry_span = _sentry_tx != null ? _sentry_tx.startChild("db.sql.room", "com.quatalia.farmerapps.data.local.dao.VelbeDorDao") : null;
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVelbeDorTransactionDetailEntity.insert(entity);
      __db.setTransactionSuccessful();
      if (_sentry_span != null) {
        _sentry_span.finish(SpanStatus.OK);
      }
    } finally {
      __db.endTransaction();
      if (_sentry_span != null) {
        _sentry_span.finish();
      }
    }
  }

  /**
   * Deletes the transaction row with this id. The detail rows for the same id stay in place until
   * deleteDetailsByTransactionId is called with it.
   */
  @Override
  public void deleteTransactionById(final String id) {
    final ISpan _sentry_tx = Sentry.getSpan();
    final ISpan _sentry_span = _sentry_tx != null ? _sentry_tx.startChild("db.sql.room", "com.quatalia.farmerapps.data.local.dao.VelbeDorDao") : null;
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled statement for exclusive use; it must be handed back through
    // release, or later calls cannot reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTransactionById.acquire();
    // The id is bound before the transaction begins; binding only sets parameters and runs no SQL.
    if (id == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, id);
    }
    // The single DELETE runs inside a transaction so it follows the same commit-or-rollback path
    // as the other writes.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      if (_sentry_span != null) {
        _sentry_span.finish(SpanStatus.OK);
      }
    } finally {
      __db.endTransaction();
      if (_sentry_span != null) {
        _sentry_span.finish();
      }
      // Release comes last in finally, after the transaction ends, so the statement is returned
      // even when the delete throws.
      __preparedStmtOfDeleteTransactionById.release(_stmt);
    }
  }

  /**
   * Deletes all detail rows whose TransactionId equals the argument, using the same acquire, bind,
   * execute and release sequence as deleteTransactionById.
   */
  @Override
  public void deleteDetailsByTransactionId(final String transactionId) {
    final ISpan _sentry_tx = Sentry.getSpan();
    final ISpan _sentry_span = _sentry_tx != null ? _sentry_tx.startChild("db.sql.room", "com.quatalia.farmerapps.data.local.dao.VelbeDorDao") : null;
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteDetailsByTransactionId.acquire();
    if (transactionId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, transactionId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      if (_sentry_span != null) {
        _sentry_span.finish(SpanStatus.OK);
      }
    } finally {
      __db.endTransaction();
      if (_sentry_span != null) {
        _sentry_span.finish();
      }
      __preparedStmtOfDeleteDetailsByTransactionId.release(_stmt);
    }
  }

  /**
   * Returns a stream that re-runs the query below and emits a fresh result whenever either table
   * changes. Each emission carries one transaction with its details, or null when the transaction
   * table is empty.
   */
  @Override
  public Observable<VelbeDorTransactionAndDetail> observeTransactionWithDetails() {
    // CAST makes the sort numeric: ids "9" and "10" sort as 10 then 9, whereas text order would
    // put "9" first. Columns are listed explicitly, so they arrive at fixed positions 0 to 19.
    final String _sql = "SELECT `VelbeDorTransactionEntity`.`TransactionId` AS `TransactionId`, `VelbeDorTransactionEntity`.`TransactionNumber` AS `TransactionNumber`, `VelbeDorTransactionEntity`.`TransactionDate` AS `TransactionDate`, `VelbeDorTransactionEntity`.`TransactionUserName` AS `TransactionUserName`, `VelbeDorTransactionEntity`.`KiosName` AS `KiosName`, `VelbeDorTransactionEntity`.`KiosAddress` AS `KiosAddress`, `VelbeDorTransactionEntity`.`KiosPhoneNo` AS `KiosPhoneNo`, `VelbeDorTransactionEntity`.`KiosDistance` AS `KiosDistance`, `VelbeDorTransactionEntity`.`Point` AS `Point`, `VelbeDorTransactionEntity`.`StatusPoint` AS `StatusPoint`, `VelbeDorTransactionEntity`.`Status` AS `Status`, `VelbeDorTransactionEntity`.`StatusNewDate` AS `StatusNewDate`, `VelbeDorTransactionEntity`.`StatusProcessDate` AS `StatusProcessDate`, `VelbeDorTransactionEntity`.`StatusReadyDate` AS `StatusReadyDate`, `VelbeDorTransactionEntity`.`StatusCompleteDate` AS `StatusCompleteDate`, `VelbeDorTransactionEntity`.`FarmerUid` AS `FarmerUid`, `VelbeDorTransactionEntity`.`PartnerEntityId` AS `PartnerEntityId`, `VelbeDorTransactionEntity`.`DistrictId` AS `DistrictId`, `VelbeDorTransactionEntity`.`Response` AS `Response`, `VelbeDorTransactionEntity`.`StatusWebSubmit` AS `StatusWebSubmit` FROM VelbeDorTransactionEntity ORDER BY CAST(TransactionId AS INTEGER) DESC";
    // The query has no parameters, so it is acquired with zero bind arguments and kept for the
    // whole life of the observable.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Both table names are watched, so a change to only the detail table still triggers a new
    // emission of the joined result.
    return RxRoom.createObservable(__db, new String[]{"VelbeDorTransactionDetailEntity",
        "VelbeDorTransactionEntity"}, new Callable<VelbeDorTransactionAndDetail>() {
      @Override
      public VelbeDorTransactionAndDetail call() throws Exception {
        final ISpan _sentry_tx = Sentry.getSpan();
        final ISpan _sentry_span = _sentry_tx != null ? _sentry_tx.startChild("db.sql.room", "com.quatalia.farmerapps.data.local.dao.VelbeDorDao") : null;
        // The transaction query and the detail queries in attachDetails run inside one
        // transaction, so they read one consistent state of both tables.
        __db.beginTransaction();
        try {
          // Column 0 of this cursor is TransactionId, which the loops below use as the join key.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // Maps each transaction id to the list that attachDetails will fill; it is built
            // before any detail is read.
            final ArrayMap<String, ArrayList<VelbeDorTransactionDetailEntity>> _collectionDetail = new ArrayMap<String, ArrayList<VelbeDorTransactionDetailEntity>>();
            // First pass over every row: it creates one empty list per distinct non-null id. Rows
            // sharing an id share a single list, and rows with a null id get none.
            while (_cursor.moveToNext()) {
              if (!_cursor.isNull(0)) {
                final String _tmpKey = _cursor.getString(0);
                ArrayList<VelbeDorTransactionDetailEntity> _tmpDetailCollection = _collectionDetail.get(_tmpKey);
                if (_tmpDetailCollection == null) {
                  _tmpDetailCollection = new ArrayList<VelbeDorTransactionDetailEntity>();
                  _collectionDetail.put(_tmpKey, _tmpDetailCollection);
                }
              }
            }
            // Rewinds to before the first row so that the cursor can be read again after the key
            // scan.
            _cursor.moveToPosition(-1);
            // Must run before rows are mapped: it fills the lists in place, and the lists picked
            // up below are those same list objects.
            attachDetails(_collectionDetail);
            final VelbeDorTransactionAndDetail _result;
            // Only the first row, the one with the highest numeric id, becomes the result; later
            // rows served only to collect keys for the detail lookup.
            if (_cursor.moveToFirst()) {
              final VelbeDorTransactionEntity _tmpTransaction;
              // The transaction object is left null only when all twenty columns of the row are
              // NULL; one non-null column is enough to build it.
              if ((_cursor.isNull(0) && _cursor.isNull(1) && _cursor.isNull(2) && _cursor.isNull(3) && _cursor.isNull(4) && _cursor.isNull(5) && _cursor.isNull(6) && _cursor.isNull(7) && _cursor.isNull(8) && _cursor.isNull(9) && _cursor.isNull(10) && _cursor.isNull(11) && _cursor.isNull(12) && _cursor.isNull(13) && _cursor.isNull(14) && _cursor.isNull(15) && _cursor.isNull(16) && _cursor.isNull(17) && _cursor.isNull(18) && _cursor.isNull(19))) {
                _tmpTransaction = null;
              } else {
                _tmpTransaction = new VelbeDorTransactionEntity();
                if (_cursor.isNull(0)) {
                  _tmpTransaction.setId(null);
                } else {
                  _tmpTransaction.setId(_cursor.getString(0));
                }
                if (_cursor.isNull(1)) {
                  _tmpTransaction.setTransactionNumber(null);
                } else {
                  _tmpTransaction.setTransactionNumber(_cursor.getString(1));
                }
                if (_cursor.isNull(2)) {
                  _tmpTransaction.setTransactionDate(null);
                } else {
                  _tmpTransaction.setTransactionDate(_cursor.getString(2));
                }
                if (_cursor.isNull(3)) {
                  _tmpTransaction.setTransactionUserName(null);
                } else {
                  _tmpTransaction.setTransactionUserName(_cursor.getString(3));
                }
                if (_cursor.isNull(4)) {
                  _tmpTransaction.setKiosName(null);
                } else {
                  _tmpTransaction.setKiosName(_cursor.getString(4));
                }
                if (_cursor.isNull(5)) {
                  _tmpTransaction.setKiosAddress(null);
                } else {
                  _tmpTransaction.setKiosAddress(_cursor.getString(5));
                }
                if (_cursor.isNull(6)) {
                  _tmpTransaction.setKiosPhoneNo(null);
                } else {
                  _tmpTransaction.setKiosPhoneNo(_cursor.getString(6));
                }
                if (_cursor.isNull(7)) {
                  _tmpTransaction.setKiosDistance(null);
                } else {
                  _tmpTransaction.setKiosDistance(_cursor.getString(7));
                }
                final double _tmpPoint;
                // Point is read with getDouble and no null check, matching how it is written
                // without a null branch.
                _tmpPoint = _cursor.getDouble(8);
                _tmpTransaction.setPoint(_tmpPoint);
                if (_cursor.isNull(9)) {
                  _tmpTransaction.setStatusPoint(null);
                } else {
                  _tmpTransaction.setStatusPoint(_cursor.getString(9));
                }
                if (_cursor.isNull(10)) {
                  _tmpTransaction.setStatus(null);
                } else {
                  _tmpTransaction.setStatus(_cursor.getString(10));
                }
                if (_cursor.isNull(11)) {
                  _tmpTransaction.setStatusNewDate(null);
                } else {
                  _tmpTransaction.setStatusNewDate(_cursor.getString(11));
                }
                if (_cursor.isNull(12)) {
                  _tmpTransaction.setStatusProcessDate(null);
                } else {
                  _tmpTransaction.setStatusProcessDate(_cursor.getString(12));
                }
                if (_cursor.isNull(13)) {
                  _tmpTransaction.setStatusReadyDate(null);
                } else {
                  _tmpTransaction.setStatusReadyDate(_cursor.getString(13));
                }
                if (_cursor.isNull(14)) {
                  _tmpTransaction.setStatusCompleteDate(null);
                } else {
                  _tmpTransaction.setStatusCompleteDate(_cursor.getString(14));
                }
                if (_cursor.isNull(15)) {
                  _tmpTransaction.setFarmerUid(null);
                } else {
                  _tmpTransaction.setFarmerUid(_cursor.getString(15));
                }
                if (_cursor.isNull(16)) {
                  _tmpTransaction.setPartnerEntityId(null);
                } else {
                  _tmpTransaction.setPartnerEntityId(_cursor.getString(16));
                }
                if (_cursor.isNull(17)) {
                  _tmpTransaction.setDistrictId(null);
                } else {
                  _tmpTransaction.setDistrictId(_cursor.getString(17));
                }
                if (_cursor.isNull(18)) {
                  _tmpTransaction.setResponse(null);
                } else {
                  _tmpTransaction.setResponse(_cursor.getString(18));
                }
                if (_cursor.isNull(19)) {
                  _tmpTransaction.setStatusWebSubmit(null);
                } else {
                  _tmpTransaction.setStatusWebSubmit(_cursor.getString(19));
                }
              }
              final ArrayList<VelbeDorTransactionDetailEntity> _tmpDetailsCollection;
              // Looks up the details by the row's id. A null id, or an id with no list, gives null
              // here, which the next step turns into an empty list.
              if (!_cursor.isNull(0)) {
                final String _tmpKey_1 = _cursor.getString(0);
                _tmpDetailsCollection = _collectionDetail.get(_tmpKey_1);
              } else {
                _tmpDetailsCollection = null;
              }
              final ArrayList<VelbeDorTransactionDetailEntity> _tmpDetailsCollection_1;
              // Replaces a missing list with a new empty one, so a non-null result always carries
              // a non-null detail list even when the transaction has no lines.
              if (_tmpDetailsCollection == null) {
                _tmpDetailsCollection_1 = new ArrayList<VelbeDorTransactionDetailEntity>();
              } else {
                _tmpDetailsCollection_1 = _tmpDetailsCollection;
              }
              _result = new VelbeDorTransactionAndDetail();
              _result.setTransaction(_tmpTransaction);
              _result.setDetails(_tmpDetailsCollection_1);
            } else {
              // No rows at all means no transaction exists yet, and the callable returns null
              // instead of an empty wrapper.
              _result = null;
            }
            // Marked successful even though it only reads, so endTransaction commits rather than
            // rolls back; no data is changed either way.
            __db.setTransactionSuccessful();
            if (_sentry_span != null) {
              _sentry_span.finish(SpanStatus.OK);
            }
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
          if (_sentry_span != null) {
            _sentry_span.finish();
          }
        }
      }

      // The query object is released only when this callable is garbage-collected, because every
      // re-run of call() reuses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns the transaction with the given id and its details, or null when no row has that id.
   * This is a blocking call, and it follows the same two-pass key scan and attachDetails steps as
   * the observable version.
   */
  @Override
  public VelbeDorTransactionAndDetail getTransactionWithDetailsById(final String id) {
    final ISpan _sentry_parent = Sentry.getSpan();
    final ISpan _sentry_span = _sentry_parent != null ? _sentry_parent.startChild("db.sql.room", "com.quatalia.farmerapps.data.local.dao.VelbeDorDao") : null;
    // SELECT * returns the columns in table order, so their positions are looked up by name below
    // instead of being assumed.
    final String _sql = "SELECT * FROM VelbeDorTransactionEntity WHERE TransactionId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (id == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, id);
    }
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // Throws if a named column is missing from the result, so a schema mismatch fails here
        // rather than reading the wrong field.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "TransactionId");
        final int _cursorIndexOfTransactionNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "TransactionNumber");
        final int _cursorIndexOfTransactionDate = CursorUtil.getColumnIndexOrThrow(_cursor, "TransactionDate");
        final int _cursorIndexOfTransactionUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "TransactionUserName");
        final int _cursorIndexOfKiosName = CursorUtil.getColumnIndexOrThrow(_cursor, "KiosName");
        final int _cursorIndexOfKiosAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "KiosAddress");
        final int _cursorIndexOfKiosPhoneNo = CursorUtil.getColumnIndexOrThrow(_cursor, "KiosPhoneNo");
        final int _cursorIndexOfKiosDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "KiosDistance");
        final int _cursorIndexOfPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "Point");
        final int _cursorIndexOfStatusPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "StatusPoint");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "Status");
        final int _cursorIndexOfStatusNewDate = CursorUtil.getColumnIndexOrThrow(_cursor, "StatusNewDate");
        final int _cursorIndexOfStatusProcessDate = CursorUtil.getColumnIndexOrThrow(_cursor, "StatusProcessDate");
        final int _cursorIndexOfStatusReadyDate = CursorUtil.getColumnIndexOrThrow(_cursor, "StatusReadyDate");
        final int _cursorIndexOfStatusCompleteDate = CursorUtil.getColumnIndexOrThrow(_cursor, "StatusCompleteDate");
        final int _cursorIndexOfFarmerUid = CursorUtil.getColumnIndexOrThrow(_cursor, "FarmerUid");
        final int _cursorIndexOfPartnerEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "PartnerEntityId");
        final int _cursorIndexOfDistrictId = CursorUtil.getColumnIndexOrThrow(_cursor, "DistrictId");
        final int _cursorIndexOfResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "Response");
        final int _cursorIndexOfStatusWebSubmit = CursorUtil.getColumnIndexOrThrow(_cursor, "StatusWebSubmit");
        // For a single id this map holds at most one key, since every matching row carries that
        // same TransactionId value.
        final ArrayMap<String, ArrayList<VelbeDorTransactionDetailEntity>> _collectionDetail = new ArrayMap<String, ArrayList<VelbeDorTransactionDetailEntity>>();
        while (_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final String _tmpKey = _cursor.getString(_cursorIndexOfId);
            ArrayList<VelbeDorTransactionDetailEntity> _tmpDetailCollection = _collectionDetail.get(_tmpKey);
            if (_tmpDetailCollection == null) {
              _tmpDetailCollection = new ArrayList<VelbeDorTransactionDetailEntity>();
              _collectionDetail.put(_tmpKey, _tmpDetailCollection);
            }
          }
        }
        _cursor.moveToPosition(-1);
        attachDetails(_collectionDetail);
        final VelbeDorTransactionAndDetail _result;
        // With a filter on one id the cursor holds zero or one row under a primary key on
        // TransactionId; only the first row is mapped in any case.
        if (_cursor.moveToFirst()) {
          final VelbeDorTransactionEntity _tmpTransaction;
          if ((_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfTransactionNumber) && _cursor.isNull(_cursorIndexOfTransactionDate) && _cursor.isNull(_cursorIndexOfTransactionUserName) && _cursor.isNull(_cursorIndexOfKiosName) && _cursor.isNull(_cursorIndexOfKiosAddress) && _cursor.isNull(_cursorIndexOfKiosPhoneNo) && _cursor.isNull(_cursorIndexOfKiosDistance) && _cursor.isNull(_cursorIndexOfPoint) && _cursor.isNull(_cursorIndexOfStatusPoint) && _cursor.isNull(_cursorIndexOfStatus) && _cursor.isNull(_cursorIndexOfStatusNewDate) && _cursor.isNull(_cursorIndexOfStatusProcessDate) && _cursor.isNull(_cursorIndexOfStatusReadyDate) && _cursor.isNull(_cursorIndexOfStatusCompleteDate) && _cursor.isNull(_cursorIndexOfFarmerUid) && _cursor.isNull(_cursorIndexOfPartnerEntityId) && _cursor.isNull(_cursorIndexOfDistrictId) && _cursor.isNull(_cursorIndexOfResponse) && _cursor.isNull(_cursorIndexOfStatusWebSubmit))) {
            _tmpTransaction = null;
          } else {
            _tmpTransaction = new VelbeDorTransactionEntity();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpTransaction.setId(null);
            } else {
              _tmpTransaction.setId(_cursor.getString(_cursorIndexOfId));
            }
            if (_cursor.isNull(_cursorIndexOfTransactionNumber)) {
              _tmpTransaction.setTransactionNumber(null);
            } else {
              _tmpTransaction.setTransactionNumber(_cursor.getString(_cursorIndexOfTransactionNumber));
            }
            if (_cursor.isNull(_cursorIndexOfTransactionDate)) {
              _tmpTransaction.setTransactionDate(null);
            } else {
              _tmpTransaction.setTransactionDate(_cursor.getString(_cursorIndexOfTransactionDate));
            }
            if (_cursor.isNull(_cursorIndexOfTransactionUserName)) {
              _tmpTransaction.setTransactionUserName(null);
            } else {
              _tmpTransaction.setTransactionUserName(_cursor.getString(_cursorIndexOfTransactionUserName));
            }
            if (_cursor.isNull(_cursorIndexOfKiosName)) {
              _tmpTransaction.setKiosName(null);
            } else {
              _tmpTransaction.setKiosName(_cursor.getString(_cursorIndexOfKiosName));
            }
            if (_cursor.isNull(_cursorIndexOfKiosAddress)) {
              _tmpTransaction.setKiosAddress(null);
            } else {
              _tmpTransaction.setKiosAddress(_cursor.getString(_cursorIndexOfKiosAddress));
            }
            if (_cursor.isNull(_cursorIndexOfKiosPhoneNo)) {
              _tmpTransaction.setKiosPhoneNo(null);
            } else {
              _tmpTransaction.setKiosPhoneNo(_cursor.getString(_cursorIndexOfKiosPhoneNo));
            }
            if (_cursor.isNull(_cursorIndexOfKiosDistance)) {
              _tmpTransaction.setKiosDistance(null);
            } else {
              _tmpTransaction.setKiosDistance(_cursor.getString(_cursorIndexOfKiosDistance));
            }
            final double _tmpPoint;
            _tmpPoint = _cursor.getDouble(_cursorIndexOfPoint);
            _tmpTransaction.setPoint(_tmpPoint);
            if (_cursor.isNull(_cursorIndexOfStatusPoint)) {
              _tmpTransaction.setStatusPoint(null);
            } else {
              _tmpTransaction.setStatusPoint(_cursor.getString(_cursorIndexOfStatusPoint));
            }
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpTransaction.setStatus(null);
            } else {
              _tmpTransaction.setStatus(_cursor.getString(_cursorIndexOfStatus));
            }
            if (_cursor.isNull(_cursorIndexOfStatusNewDate)) {
              _tmpTransaction.setStatusNewDate(null);
            } else {
              _tmpTransaction.setStatusNewDate(_cursor.getString(_cursorIndexOfStatusNewDate));
            }
            if (_cursor.isNull(_cursorIndexOfStatusProcessDate)) {
              _tmpTransaction.setStatusProcessDate(null);
            } else {
              _tmpTransaction.setStatusProcessDate(_cursor.getString(_cursorIndexOfStatusProcessDate));
            }
            if (_cursor.isNull(_cursorIndexOfStatusReadyDate)) {
              _tmpTransaction.setStatusReadyDate(null);
            } else {
              _tmpTransaction.setStatusReadyDate(_cursor.getString(_cursorIndexOfStatusReadyDate));
            }
            if (_cursor.isNull(_cursorIndexOfStatusCompleteDate)) {
              _tmpTransaction.setStatusCompleteDate(null);
            } else {
              _tmpTransaction.setStatusCompleteDate(_cursor.getString(_cursorIndexOfStatusCompleteDate));
            }
            if (_cursor.isNull(_cursorIndexOfFarmerUid)) {
              _tmpTransaction.setFarmerUid(null);
            } else {
              _tmpTransaction.setFarmerUid(_cursor.getString(_cursorIndexOfFarmerUid));
            }
            if (_cursor.isNull(_cursorIndexOfPartnerEntityId)) {
              _tmpTransaction.setPartnerEntityId(null);
            } else {
              _tmpTransaction.setPartnerEntityId(_cursor.getString(_cursorIndexOfPartnerEntityId));
            }
            if (_cursor.isNull(_cursorIndexOfDistrictId)) {
              _tmpTransaction.setDistrictId(null);
            } else {
              _tmpTransaction.setDistrictId(_cursor.getString(_cursorIndexOfDistrictId));
            }
            if (_cursor.isNull(_cursorIndexOfResponse)) {
              _tmpTransaction.setResponse(null);
            } else {
              _tmpTransaction.setResponse(_cursor.getString(_cursorIndexOfResponse));
            }
            if (_cursor.isNull(_cursorIndexOfStatusWebSubmit)) {
              _tmpTransaction.setStatusWebSubmit(null);
            } else {
              _tmpTransaction.setStatusWebSubmit(_cursor.getString(_cursorIndexOfStatusWebSubmit));
            }
          }
          final ArrayList<VelbeDorTransactionDetailEntity> _tmpDetailsCollection;
          if (!_cursor.isNull(_cursorIndexOfId)) {
            final String _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
            _tmpDetailsCollection = _collectionDetail.get(_tmpKey_1);
          } else {
            _tmpDetailsCollection = null;
          }
          final ArrayList<VelbeDorTransactionDetailEntity> _tmpDetailsCollection_1;
          if (_tmpDetailsCollection == null) {
            _tmpDetailsCollection_1 = new ArrayList<VelbeDorTransactionDetailEntity>();
          } else {
            _tmpDetailsCollection_1 = _tmpDetailsCollection;
          }
          _result = new VelbeDorTransactionAndDetail();
          _result.setTransaction(_tmpTransaction);
          _result.setDetails(_tmpDetailsCollection_1);
        } else {
          _result = null;
        }
        // Committing marks this read-only transaction done; the cursor and statement are closed
        // and released in the inner finally before the transaction ends.
        __db.setTransactionSuccessful();
        if (_sentry_span != null) {
          _sentry_span.finish(SpanStatus.OK);
        }
        return _result;
      } finally {
        // Closing the cursor and releasing the statement happen here, inside the transaction,
        // whether mapping succeeded or threw.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
      if (_sentry_span != null) {
        _sentry_span.finish();
      }
    }
  }

  /**
   * Fills each list in the map with the detail rows whose TransactionId equals that list's key. It
   * returns nothing; callers see the results through the list objects they already hold.
   */
  private void attachDetails(
      final ArrayMap<String, ArrayList<VelbeDorTransactionDetailEntity>> _map) {
    Set<String> __mapKeySet = _map.keySet();
    // An empty map means no ids to look up, so no query is run.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Too many keys for one query: load them in chunks of 999 bind arguments.
    if (_map.size() > 999) {
      ArrayMap<String, ArrayList<VelbeDorTransactionDetailEntity>> _tmpInnerMap = new ArrayMap<String, ArrayList<VelbeDorTransactionDetailEntity>>(999);
      final int _mapSize = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      while (_mapIndex < _mapSize) {
        // The chunk map holds the same list objects as the outer map, so details added through a
        // chunk appear in the caller's lists too.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          attachDetails(_tmpInnerMap);
          _tmpInnerMap = new ArrayMap<String, ArrayList<VelbeDorTransactionDetailEntity>>(999);
          _tmpIndex = 0;
        }
      }
      // Sends the final partial chunk; it is skipped when the key count is an exact multiple of
      // 999, since the loop already sent that last full chunk.
      if (_tmpIndex > 0) {
        attachDetails(_tmpInnerMap);
      }
      return;
    }
    // Builds an IN clause with one placeholder per key, so a map of three keys produces IN
    // (?,?,?).
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `ProductId`,`TransactionId`,`Name`,`Description`,`Price`,`CategoryName`,`Image`,`Qty` FROM `VelbeDorTransactionDetailEntity` WHERE `TransactionId` IN (");
    final int _inputSize = __mapKeySet.size();
    // The placeholder count equals the number of keys, and each key is bound once below in key-set
    // order.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds keys from position 1 upward in the order the key set yields them; a null key would be
    // bound as NULL, which IN never matches.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // Runs without its own transaction; both callers already hold one open, so this read shares
    // their snapshot.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the result lacks the join column no details can be matched, so the method returns early
      // and leaves every list empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "TransactionId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions 0 to 7 follow the explicit column order in the SELECT built above;
      // reordering that list would require changing these numbers.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfTransactionId = 1;
      final int _cursorIndexOfName = 2;
      final int _cursorIndexOfDescription = 3;
      final int _cursorIndexOfPrice = 4;
      final int _cursorIndexOfCategoryName = 5;
      final int _cursorIndexOfImage = 6;
      final int _cursorIndexOfQty = 7;
      while (_cursor.moveToNext()) {
        // A detail row with a NULL TransactionId cannot belong to any key and is skipped.
        if (_cursor.isNull(_itemKeyIndex)) {
          continue;
        }
        final String _tmpKey = _cursor.getString(_itemKeyIndex);
        // Looks up the list for this row's id; a row whose id has no list in the map is not added
        // anywhere.
        final ArrayList<VelbeDorTransactionDetailEntity> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final VelbeDorTransactionDetailEntity _item_1;
          _item_1 = new VelbeDorTransactionDetailEntity();
          if (_cursor.isNull(_cursorIndexOfId)) {
            _item_1.setId(null);
          } else {
            _item_1.setId(_cursor.getString(_cursorIndexOfId));
          }
          if (_cursor.isNull(_cursorIndexOfTransactionId)) {
            _item_1.setTransactionId(null);
          } else {
            _item_1.setTransactionId(_cursor.getString(_cursorIndexOfTransactionId));
          }
          if (_cursor.isNull(_cursorIndexOfName)) {
            _item_1.setName(null);
          } else {
            _item_1.setName(_cursor.getString(_cursorIndexOfName));
          }
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _item_1.setDescription(null);
          } else {
            _item_1.setDescription(_cursor.getString(_cursorIndexOfDescription));
          }
          // Price and Qty are read with no null check, matching how they are written without null
          // branches.
          _item_1.setPrice(_cursor.getDouble(_cursorIndexOfPrice));
          if (_cursor.isNull(_cursorIndexOfCategoryName)) {
            _item_1.setCategoryName(null);
          } else {
            _item_1.setCategoryName(_cursor.getString(_cursorIndexOfCategoryName));
          }
          if (_cursor.isNull(_cursorIndexOfImage)) {
            _item_1.setImage(null);
          } else {
            _item_1.setImage(_cursor.getString(_cursorIndexOfImage));
          }
          _item_1.setQty(_cursor.getInt(_cursorIndexOfQty));
          // Appends in cursor order; the query has no ORDER BY, so the order of lines within a
          // transaction follows whatever order SQLite returns them in.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Returns an empty list because every column here is read and written as a plain string or
   * number, so no type converter is used.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
