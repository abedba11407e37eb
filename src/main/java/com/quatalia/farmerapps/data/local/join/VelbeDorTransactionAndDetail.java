/*
 * Holds one transaction entity together with its list of detail entities, as a plain container
 * that getters and setters read and write without copying or checking.
 */
package com.quatalia.farmerapps.data.local.join;

import com.quatalia.farmerapps.data.local.entity.VelbeDorTransactionDetailEntity;
import com.quatalia.farmerapps.data.local.entity.VelbeDorTransactionEntity;

import java.util.List;

public class VelbeDorTransactionAndDetail {
    /**
     * Package-private, so same-package code can assign it directly; getDetails hands back this
     * same list reference, and it is null until set.
     */
    List<VelbeDorTransactionDetailEntity> details;

    VelbeDorTransactionEntity transaction;

    public List<VelbeDorTransactionDetailEntity> getDetails() {
        return details;
    }

    public VelbeDorTransactionEntity getTransaction() {
        return transaction;
    }

    public void setDetails(List<VelbeDorTransactionDetailEntity> details) {
        this.details = details;
    }

    public void setTransaction(VelbeDorTransactionEntity transaction) {
        this.transaction = transaction;
    }
}
