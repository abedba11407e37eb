/*
 * Carries the terms and parties of a loan contract agreement: account, amounts, fees, guarantees,
 * dates, lender and borrower, as plain fields with getters and setters. Every scalar is a String,
 * including amounts, tenor and dates, so callers must parse them before any arithmetic or
 * comparison. The lender and borrower appear twice: as single Strings and as the nested
 * LenderDetail and BorrowerDetail objects, which carry the fuller identity data. No method checks
 * or derives a value.
 */
package com.quatalia.farmerapps.data.model.loan.response;

public class LoanContractAgreementResponse {
    private String accHolderName;
    private String accNumber;
    private String address;
    private String administrativeExpenses;
    /**
     * Amount held as text; an empty or non-numeric value passes through unchecked and fails only
     * once a caller parses it.
     */
    private String amountPerMount;
    private String bailGiver;
    /**
     * Plain text form of the borrower; the structured form is borrowerDetail, and setting one
     * leaves the other as it was.
     */
    private String borrower;
    /**
     * Null when the response omits it; getBorrowerDetail returns the stored object itself, so
     * changes a caller makes to it show through this response.
     */
    private BorrowerDetail borrowerDetail;
    private String contractDateActivated;
    private String currency;
    private String email;
    /**
     * Currency is a separate String from the amounts, so showing an amount with its currency means
     * combining the two.
     */
    private String fines;
    private String formOfGuarantess;
    private String guarantees;
    /**
     * Text form of the lender, kept apart from lenderDetail in the same way.
     */
    private String lender;
    /**
     * Like borrowerDetail, null if absent and returned by reference from getLenderDetail.
     */
    private LenderDetail lenderDetail;
    private String lenderLogo;
    /**
     * Kept as a String, so matching it with the int id from LoanApplicationStatusResponse needs
     * Integer.parseInt or String.valueOf.
     */
    private String loanApplicationId;
    private String loanContractId;
    private String margin;
    /**
     * Date kept as unparsed text in whatever format the response sends.
     */
    private String paymentDate;
    /**
     * Top-level phone number, stored apart from BorrowerDetail's own phoneNumber field.
     */
    private String phoneNumber;
    private String provision;
    /**
     * Tenor is text here, while LoanHistoryPaymentResponse holds tenor as an int.
     */
    private String tenor;
    private String totalAmount;
    private String typeOfLoan;

    public String getAccHolderName() {
        return accHolderName;
    }

    public String getAccNumber() {
        return accNumber;
    }

    public String getAddress() {
        return address;
    }

    public String getAdministrativeExpenses() {
        return administrativeExpenses;
    }

    public String getAmountPerMount() {
        return amountPerMount;
    }

    public String getBailGiver() {
        return bailGiver;
    }

    public String getBorrower() {
        return borrower;
    }

    public BorrowerDetail getBorrowerDetail() {
        return borrowerDetail;
    }

    public String getContractDateActivated() {
        return contractDateActivated;
    }

    public String getCurrency() {
        return currency;
    }

    public String getEmail() {
        return email;
    }

    public String getFines() {
        return fines;
    }

    public String getFormOfGuarantess() {
        return formOfGuarantess;
    }

    public String getGuarantees() {
        return guarantees;
    }

    public String getLender() {
        return lender;
    }

    public LenderDetail getLenderDetail() {
        return lenderDetail;
    }

    public String getLenderLogo() {
        return lenderLogo;
    }

    public String getLoanApplicationId() {
        return loanApplicationId;
    }

    public String getLoanContractId() {
        return loanContractId;
    }

    public String getMargin() {
        return margin;
    }

    public String getPaymentDate() {
        return paymentDate;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getProvision() {
        return provision;
    }

    public String getTenor() {
        return tenor;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getTypeOfLoan() {
        return typeOfLoan;
    }

    public void setAccHolderName(String accHolderName) {
        this.accHolderName = accHolderName;
    }

    public void setAccNumber(String accNumber) {
        this.accNumber = accNumber;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAdministrativeExpenses(String administrativeExpenses) {
        this.administrativeExpenses = administrativeExpenses;
    }

    public void setAmountPerMount(String amountPerMount) {
        this.amountPerMount = amountPerMount;
    }

    public void setBailGiver(String bailGiver) {
        this.bailGiver = bailGiver;
    }

    public void setBorrower(String borrower) {
        this.borrower = borrower;
    }

    /**
     * Stores the reference as given, so passing null clears the nested detail.
     */
    public void setBorrowerDetail(BorrowerDetail borrowerDetail) {
        this.borrowerDetail = borrowerDetail;
    }

    public void setContractDateActivated(String contractDateActivated) {
        this.contractDateActivated = contractDateActivated;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFines(String fines) {
        this.fines = fines;
    }

    public void setFormOfGuarantess(String formOfGuarantess) {
        this.formOfGuarantess = formOfGuarantess;
    }

    public void setGuarantees(String guarantees) {
        this.guarantees = guarantees;
    }

    public void setLender(String lender) {
        this.lender = lender;
    }

    public void setLenderDetail(LenderDetail lenderDetail) {
        this.lenderDetail = lenderDetail;
    }

    public void setLenderLogo(String lenderLogo) {
        this.lenderLogo = lenderLogo;
    }

    public void setLoanApplicationId(String loanApplicationId) {
        this.loanApplicationId = loanApplicationId;
    }

    public void setLoanContractId(String loanContractId) {
        this.loanContractId = loanContractId;
    }

    public void setMargin(String margin) {
        this.margin = margin;
    }

    public void setPaymentDate(String paymentDate) {
        this.paymentDate = paymentDate;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setProvision(String provision) {
        this.provision = provision;
    }

    public void setTenor(String tenor) {
        this.tenor = tenor;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTypeOfLoan(String typeOfLoan) {
        this.typeOfLoan = typeOfLoan;
    }

    /**
     * Non-static inner class, so each instance is tied to an enclosing
     * LoanContractAgreementResponse, and code outside must create it with outer.new
     * LenderDetail(). It holds the lender's name, address, identity document and number, legal
     * status, level and staff name, all as Strings.
     */
    public class LenderDetail {
        private String address;
        private String identityDocument;
        private String identityNumber;
        private String legalStatus;
        private String level;
        private String name;
        private String staffName;

        public String getAddress() {
            return address;
        }

        public String getIdentityDocument() {
            return identityDocument;
        }

        public String getIdentityNumber() {
            return identityNumber;
        }

        public String getLegalStatus() {
            return legalStatus;
        }

        public String getLevel() {
            return level;
        }

        public String getName() {
            return name;
        }

        public String getStaffName() {
            return staffName;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setIdentityDocument(String identityDocument) {
            this.identityDocument = identityDocument;
        }

        public void setIdentityNumber(String identityNumber) {
            this.identityNumber = identityNumber;
        }

        public void setLegalStatus(String legalStatus) {
            this.legalStatus = legalStatus;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setStaffName(String staffName) {
            this.staffName = staffName;
        }
    }

    /**
     * Non-static inner class like LenderDetail, built with outer.new BorrowerDetail() outside the
     * outer class. Its address, phone number and name are set independently of the top-level
     * fields of the same kind, so the two copies can differ.
     */
    public class BorrowerDetail {
        private String address;
        /**
         * Birth date kept as unparsed text.
         */
        private String birthDate;
        private String identityNumber;
        private String name;
        private String phoneNumber;

        public String getAddress() {
            return address;
        }

        public String getBirthDate() {
            return birthDate;
        }

        public String getIdentityNumber() {
            return identityNumber;
        }

        public String getName() {
            return name;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setBirthDate(String birthDate) {
            this.birthDate = birthDate;
        }

        public void setIdentityNumber(String identityNumber) {
            this.identityNumber = identityNumber;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
        }
    }
}
