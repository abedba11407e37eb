/*
 * Holds the list of agreement documents returned for a loan contract. Each DocumentAgreement entry
 * carries an entity id, a contract agreement number, and two String fields for the unsigned and
 * signed agreement images.
 */
package com.quatalia.farmerapps.data.model.loan.response;

import java.util.List;

public class LoanContractResponse {
    /**
     * Null when the response has no list, so callers must check before iterating; the getter hands
     * back this same list object.
     */
    private List<DocumentAgreement> documentAgreements;

    public List<DocumentAgreement> getDocumentAgreements() {
        return documentAgreements;
    }

    public void setDocumentAgreements(List<DocumentAgreement> documentAgreements) {
        this.documentAgreements = documentAgreements;
    }

    /**
     * Non-static inner class, so each instance belongs to an enclosing LoanContractResponse, and
     * code outside it needs outer.new DocumentAgreement().
     */
    public class DocumentAgreement {
        private String entityId;
        private String loanContractImagesAgreement;
        /**
         * The signed and unsigned image fields are separate, each possibly null, and setting one
         * does not affect the other.
         */
        private String loanContractImagesAgreementSigned;
        private String loanContractNumberAgreement;

        public String getEntityId() {
            return entityId;
        }

        public String getLoanContractImagesAgreement() {
            return loanContractImagesAgreement;
        }

        public String getLoanContractImagesAgreementSigned() {
            return loanContractImagesAgreementSigned;
        }

        public String getLoanContractNumberAgreement() {
            return loanContractNumberAgreement;
        }

        public void setEntityId(String entityId) {
            this.entityId = entityId;
        }

        public void setLoanContractImagesAgreement(String loanContractImagesAgreement) {
            this.loanContractImagesAgreement = loanContractImagesAgreement;
        }

        public void setLoanContractImagesAgreementSigned(String loanContractImagesAgreementSigned) {
            this.loanContractImagesAgreementSigned = loanContractImagesAgreementSigned;
        }

        public void setLoanContractNumberAgreement(String loanContractNumberAgreement) {
            this.loanContractNumberAgreement = loanContractNumberAgreement;
        }
    }
}
