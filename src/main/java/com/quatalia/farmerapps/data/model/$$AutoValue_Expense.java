/*
 * Holds one expense record as an immutable value whose fourteen fields are set once in the
 * constructor and read back through accessor overrides of Expense. Equality, hashing and the text
 * form all walk the same fields in the same order, so two records match only when every field
 * matches. The nested Builder collects values through chained setters and, in build, checks that
 * the six required ones were set before handing all of them to the AutoValue_Expense constructor.
 * TransactionCode, TransactionDate, ExpenseAmount, StatusCode and CreatedBy are never null once an
 * instance exists, while the other reference fields may be null.
 */
package com.quatalia.farmerapps.data.model;

abstract class $$AutoValue_Expense extends Expense {

  private final Integer id;

  private final String TransactionCode;

  /**
   * ExpenseCategoryID is a primitive int here, so it can never be null and the constructor does
   * not check it, unlike the Integer copy held in the Builder.
   */
  private final int ExpenseCategoryID;

  private final String TransactionDate;

  private final String Notes;

  private final Double ExpenseAmount;

  private final String action;

  private final String StatusCode;

  private final String CreatedBy;

  private final String ModifiedBy;

  private final String DateCreated;

  private final String DateModified;

  private final String categoryName;

  private final String categoryNameIn;

  $$AutoValue_Expense(
      Integer id,
      String TransactionCode,
      int ExpenseCategoryID,
      String TransactionDate,
      String Notes,
      Double ExpenseAmount,
      String action,
      String StatusCode,
      String CreatedBy,
      String ModifiedBy,
      String DateCreated,
      String DateModified,
      String categoryName,
      String categoryNameIn) {
    // Each required reference field is checked before it is stored, so a null TransactionCode,
    // TransactionDate, ExpenseAmount, StatusCode or CreatedBy throws a NullPointerException naming
    // that field and no instance is made; the other fields are stored as given, null included.
    this.id = id;
    if (TransactionCode == null) {
      throw new NullPointerException("Null TransactionCode");
    }
    this.TransactionCode = TransactionCode;
    this.ExpenseCategoryID = ExpenseCategoryID;
    if (TransactionDate == null) {
      throw new NullPointerException("Null TransactionDate");
    }
    this.TransactionDate = TransactionDate;
    this.Notes = Notes;
    if (ExpenseAmount == null) {
      throw new NullPointerException("Null ExpenseAmount");
    }
    this.ExpenseAmount = ExpenseAmount;
    this.action = action;
    if (StatusCode == null) {
      throw new NullPointerException("Null StatusCode");
    }
    this.StatusCode = StatusCode;
    if (CreatedBy == null) {
      throw new NullPointerException("Null CreatedBy");
    }
    this.CreatedBy = CreatedBy;
    this.ModifiedBy = ModifiedBy;
    this.DateCreated = DateCreated;
    this.DateModified = DateModified;
    this.categoryName = categoryName;
    this.categoryNameIn = categoryNameIn;
  }

  @Override
  public Integer id() {
    return id;
  }

  @Override
  public String TransactionCode() {
    return TransactionCode;
  }

  @Override
  public int ExpenseCategoryID() {
    return ExpenseCategoryID;
  }

  @Override
  public String TransactionDate() {
    return TransactionDate;
  }

  @Override
  public String Notes() {
    return Notes;
  }

  @Override
  public Double ExpenseAmount() {
    return ExpenseAmount;
  }

  @Override
  public String action() {
    return action;
  }

  @Override
  public String StatusCode() {
    return StatusCode;
  }

  @Override
  public String CreatedBy() {
    return CreatedBy;
  }

  @Override
  public String ModifiedBy() {
    return ModifiedBy;
  }

  @Override
  public String DateCreated() {
    return DateCreated;
  }

  @Override
  public String DateModified() {
    return DateModified;
  }

  @Override
  public String categoryName() {
    return categoryName;
  }

  @Override
  public String categoryNameIn() {
    return categoryNameIn;
  }

  @Override
  public String toString() {
    // Null fields print as the word null through string concatenation, and ExpenseCategoryID
    // prints as its int value.
    return "Expense{"
        + "id=" + id + ", "
        + "TransactionCode=" + TransactionCode + ", "
        + "ExpenseCategoryID=" + ExpenseCategoryID + ", "
        + "TransactionDate=" + TransactionDate + ", "
        + "Notes=" + Notes + ", "
        + "ExpenseAmount=" + ExpenseAmount + ", "
        + "action=" + action + ", "
        + "StatusCode=" + StatusCode + ", "
        + "CreatedBy=" + CreatedBy + ", "
        + "ModifiedBy=" + ModifiedBy + ", "
        + "DateCreated=" + DateCreated + ", "
        + "DateModified=" + DateModified + ", "
        + "categoryName=" + categoryName + ", "
        + "categoryNameIn=" + categoryNameIn
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any Expense can be equal, not only this class, since the other side is read through its
    // accessors; optional fields match when both are null or both are equal, and required fields
    // are compared directly because they cannot be null on this side.
    if (o instanceof Expense) {
      Expense that = (Expense) o;
      // ExpenseAmount is compared with Double.equals, which compares bit patterns, so NaN equals
      // NaN while 0.0 and -0.0 differ.
      return ((this.id == null) ? (that.id() == null) : this.id.equals(that.id()))
          && (this.TransactionCode.equals(that.TransactionCode()))
          && (this.ExpenseCategoryID == that.ExpenseCategoryID())
          && (this.TransactionDate.equals(that.TransactionDate()))
          && ((this.Notes == null) ? (that.Notes() == null) : this.Notes.equals(that.Notes()))
          && (this.ExpenseAmount.equals(that.ExpenseAmount()))
          && ((this.action == null) ? (that.action() == null) : this.action.equals(that.action()))
          && (this.StatusCode.equals(that.StatusCode()))
          && (this.CreatedBy.equals(that.CreatedBy()))
          && ((this.ModifiedBy == null) ? (that.ModifiedBy() == null) : this.ModifiedBy.equals(that.ModifiedBy()))
          && ((this.DateCreated == null) ? (that.DateCreated() == null) : this.DateCreated.equals(that.DateCreated()))
          && ((this.DateModified == null) ? (that.DateModified() == null) : this.DateModified.equals(that.DateModified()))
          && ((this.categoryName == null) ? (that.categoryName() == null) : this.categoryName.equals(that.categoryName()))
          && ((this.categoryNameIn == null) ? (that.categoryNameIn() == null) : this.categoryNameIn.equals(that.categoryNameIn()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash starts at 1 and, for each field in declaration order, multiplies by 1000003 and
    // XORs in that field's hash, with 0 for a null, and int overflow wraps; with id = 5 the first
    // steps give 1 * 1000003 = 1000003, then 1000003 ^ 5 = 1000006. Records that equals treats as
    // equal get equal hashes.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (id == null) ? 0 : id.hashCode();
    h$ *= 1000003;
    h$ ^= TransactionCode.hashCode();
    h$ *= 1000003;
    // The primitive id is XORed in as its own value.
    h$ ^= ExpenseCategoryID;
    h$ *= 1000003;
    h$ ^= TransactionDate.hashCode();
    h$ *= 1000003;
    h$ ^= (Notes == null) ? 0 : Notes.hashCode();
    h$ *= 1000003;
    h$ ^= ExpenseAmount.hashCode();
    h$ *= 1000003;
    h$ ^= (action == null) ? 0 : action.hashCode();
    h$ *= 1000003;
    h$ ^= StatusCode.hashCode();
    h$ *= 1000003;
    h$ ^= CreatedBy.hashCode();
    h$ *= 1000003;
    h$ ^= (ModifiedBy == null) ? 0 : ModifiedBy.hashCode();
    h$ *= 1000003;
    h$ ^= (DateCreated == null) ? 0 : DateCreated.hashCode();
    h$ *= 1000003;
    h$ ^= (DateModified == null) ? 0 : DateModified.hashCode();
    h$ *= 1000003;
    h$ ^= (categoryName == null) ? 0 : categoryName.hashCode();
    h$ *= 1000003;
    h$ ^= (categoryNameIn == null) ? 0 : categoryNameIn.hashCode();
    return h$;
  }

  /**
   * Builder fields start null and stay mutable, and each setter returns this so calls can be
   * chained; build does not reset them, so the same builder can be built again, or changed and
   * built once more.
   */
  static class Builder extends Expense.Builder {
    private Integer id;
    private String TransactionCode;
    /**
     * Held as an Integer so that build can tell a never-set category id, which is null, from a set
     * one, even though the setter only takes an int.
     */
    private Integer ExpenseCategoryID;
    private String TransactionDate;
    private String Notes;
    private Double ExpenseAmount;
    private String action;
    private String StatusCode;
    private String CreatedBy;
    private String ModifiedBy;
    private String DateCreated;
    private String DateModified;
    private String categoryName;
    private String categoryNameIn;

    @Override
    public Expense.Builder id(Integer id) {
      this.id = id;
      return this;
    }

    @Override
    public Expense.Builder TransactionCode(String TransactionCode) {
      // Required setters reject null at once with a NullPointerException naming the field, so a
      // bad value fails where it is passed rather than later in build.
      if (TransactionCode == null) {
        throw new NullPointerException("Null TransactionCode");
      }
      this.TransactionCode = TransactionCode;
      return this;
    }

    @Override
    public Expense.Builder ExpenseCategoryID(int ExpenseCategoryID) {
      this.ExpenseCategoryID = ExpenseCategoryID;
      return this;
    }

    @Override
    public Expense.Builder TransactionDate(String TransactionDate) {
      if (TransactionDate == null) {
        throw new NullPointerException("Null TransactionDate");
      }
      this.TransactionDate = TransactionDate;
      return this;
    }

    @Override
    public Expense.Builder Notes(String Notes) {
      this.Notes = Notes;
      return this;
    }

    @Override
    public Expense.Builder ExpenseAmount(Double ExpenseAmount) {
      if (ExpenseAmount == null) {
        throw new NullPointerException("Null ExpenseAmount");
      }
      this.ExpenseAmount = ExpenseAmount;
      return this;
    }

    @Override
    public Expense.Builder action(String action) {
      this.action = action;
      return this;
    }

    @Override
    public Expense.Builder StatusCode(String StatusCode) {
      if (StatusCode == null) {
        throw new NullPointerException("Null StatusCode");
      }
      this.StatusCode = StatusCode;
      return this;
    }

    @Override
    public Expense.Builder CreatedBy(String CreatedBy) {
      if (CreatedBy == null) {
        throw new NullPointerException("Null CreatedBy");
      }
      this.CreatedBy = CreatedBy;
      return this;
    }

    @Override
    public Expense.Builder ModifiedBy(String ModifiedBy) {
      this.ModifiedBy = ModifiedBy;
      return this;
    }

    @Override
    public Expense.Builder DateCreated(String DateCreated) {
      this.DateCreated = DateCreated;
      return this;
    }

    @Override
    public Expense.Builder DateModified(String DateModified) {
      this.DateModified = DateModified;
      return this;
    }

    @Override
    public Expense.Builder categoryName(String categoryName) {
      this.categoryName = categoryName;
      return this;
    }

    @Override
    public Expense.Builder categoryNameIn(String categoryNameIn) {
      this.categoryNameIn = categoryNameIn;
      return this;
    }

    @Override
    public Expense build() {
      // Every required property that was never set adds its name with a leading space, and one
      // IllegalStateException lists them all; if only TransactionCode and StatusCode were unset,
      // the message is "Missing required properties: TransactionCode StatusCode". Optional
      // properties left unset are passed on as null.
      String missing = "";
      if (this.TransactionCode == null) {
        missing += " TransactionCode";
      }
      // Without this check, an unset category id would be unboxed from null when the constructor
      // is called.
      if (this.ExpenseCategoryID == null) {
        missing += " ExpenseCategoryID";
      }
      if (this.TransactionDate == null) {
        missing += " TransactionDate";
      }
      if (this.ExpenseAmount == null) {
        missing += " ExpenseAmount";
      }
      if (this.StatusCode == null) {
        missing += " StatusCode";
      }
      if (this.CreatedBy == null) {
        missing += " CreatedBy";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Values go to the constructor in declaration order, and the required fields then pass its
      // null checks.
      return new AutoValue_Expense(
          this.id,
          this.TransactionCode,
          this.ExpenseCategoryID,
          this.TransactionDate,
          this.Notes,
          this.ExpenseAmount,
          this.action,
          this.StatusCode,
          this.CreatedBy,
          this.ModifiedBy,
          this.DateCreated,
          this.DateModified,
          this.categoryName,
          this.categoryNameIn);
    }
  }

}
