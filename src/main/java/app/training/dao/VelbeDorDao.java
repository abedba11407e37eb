/*
 * Stores each premium transaction and its detail rows as separate entities, linked by transaction
 * id. Reads them back joined as VelbeDorTransactionAndDetail.
 */
package app.training.dao;

import com.quatalia.farmerapps.data.local.entity.VelbeDorTransactionDetailEntity;
import com.quatalia.farmerapps.data.local.entity.VelbeDorTransactionEntity;
import com.quatalia.farmerapps.data.local.join.VelbeDorTransactionAndDetail;

import io.reactivex.Observable;

/**
 * The stored premium transactions and their product lines; VelbeDorDaoImpl runs the SQL.
 */
public interface VelbeDorDao {
    void insertTransactions(VelbeDorTransactionEntity... entity);

    void insertDetails(VelbeDorTransactionDetailEntity... entity);

    void deleteTransactionById(String id);

    void deleteDetailsByTransactionId(String transactionId);

    /**
     * Emits the joined record as a stream; getTransactionWithDetailsById returns one result
     * directly.
     */
    Observable<VelbeDorTransactionAndDetail> observeTransactionWithDetails();

    VelbeDorTransactionAndDetail getTransactionWithDetailsById(String id);
}
