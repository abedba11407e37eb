/*
 * Holds one expense category as an immutable value with four fields that are set once in the
 * constructor and compared, hashed and printed field by field in the same order. Its Builder
 * gathers values through chained setters, and build refuses to proceed unless ExpenseCategoryName,
 * ExpenseCategoryNameIn and CategoryType have all been set. Those three are therefore never null
 * in a built instance, while ExpenseCategoryID may be.
 */
package com.quatalia.farmerapps.data.model;

abstract class $$AutoValue_ExpenseCategory extends ExpenseCategory {

  /**
   * The id has no null check, so a category can be built and compared without one, and equals and
   * hashCode treat a null id as a value of its own.
   */
  private final Integer ExpenseCategoryID;

  private final String ExpenseCategoryName;

  private final String ExpenseCategoryNameIn;

  private final String CategoryType;

  $$AutoValue_ExpenseCategory(
      Integer ExpenseCategoryID,
      String ExpenseCategoryName,
      String ExpenseCategoryNameIn,
      String CategoryType) {
    // Each of the three string fields is checked before it is stored, so a null one throws a
    // NullPointerException naming it and no instance is made.
    this.ExpenseCategoryID = ExpenseCategoryID;
    if (ExpenseCategoryName == null) {
      throw new NullPointerException("Null ExpenseCategoryName");
    }
    this.ExpenseCategoryName = ExpenseCategoryName;
    if (ExpenseCategoryNameIn == null) {
      throw new NullPointerException("Null ExpenseCategoryNameIn");
    }
    this.ExpenseCategoryNameIn = ExpenseCategoryNameIn;
    if (CategoryType == null) {
      throw new NullPointerException("Null CategoryType");
    }
    this.CategoryType = CategoryType;
  }

  @Override
  public Integer ExpenseCategoryID() {
    return ExpenseCategoryID;
  }

  @Override
  public String ExpenseCategoryName() {
    return ExpenseCategoryName;
  }

  @Override
  public String ExpenseCategoryNameIn() {
    return ExpenseCategoryNameIn;
  }

  @Override
  public String CategoryType() {
    return CategoryType;
  }

  @Override
  public String toString() {
    return "ExpenseCategory{"
        + "ExpenseCategoryID=" + ExpenseCategoryID + ", "
        + "ExpenseCategoryName=" + ExpenseCategoryName + ", "
        + "ExpenseCategoryNameIn=" + ExpenseCategoryNameIn + ", "
        + "CategoryType=" + CategoryType
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any ExpenseCategory can be equal when all four fields match, read through its accessors, and
    // a null id matches only another null id.
    if (o instanceof ExpenseCategory) {
      ExpenseCategory that = (ExpenseCategory) o;
      return ((this.ExpenseCategoryID == null) ? (that.ExpenseCategoryID() == null) : this.ExpenseCategoryID.equals(that.ExpenseCategoryID()))
          && (this.ExpenseCategoryName.equals(that.ExpenseCategoryName()))
          && (this.ExpenseCategoryNameIn.equals(that.ExpenseCategoryNameIn()))
          && (this.CategoryType.equals(that.CategoryType()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For each field in turn the hash is multiplied by 1000003 and the field's hash is XORed in,
    // with 0 for a null id; overflow wraps.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (ExpenseCategoryID == null) ? 0 : ExpenseCategoryID.hashCode();
    h$ *= 1000003;
    h$ ^= ExpenseCategoryName.hashCode();
    h$ *= 1000003;
    h$ ^= ExpenseCategoryNameIn.hashCode();
    h$ *= 1000003;
    h$ ^= CategoryType.hashCode();
    return h$;
  }

  static class Builder extends ExpenseCategory.Builder {
    private Integer ExpenseCategoryID;
    private String ExpenseCategoryName;
    private String ExpenseCategoryNameIn;
    private String CategoryType;

    @Override
    public ExpenseCategory.Builder ExpenseCategoryID(Integer ExpenseCategoryID) {
      this.ExpenseCategoryID = ExpenseCategoryID;
      return this;
    }

    @Override
    public ExpenseCategory.Builder ExpenseCategoryName(String ExpenseCategoryName) {
      if (ExpenseCategoryName == null) {
        throw new NullPointerException("Null ExpenseCategoryName");
      }
      this.ExpenseCategoryName = ExpenseCategoryName;
      return this;
    }

    @Override
    public ExpenseCategory.Builder ExpenseCategoryNameIn(String ExpenseCategoryNameIn) {
      if (ExpenseCategoryNameIn == null) {
        throw new NullPointerException("Null ExpenseCategoryNameIn");
      }
      this.ExpenseCategoryNameIn = ExpenseCategoryNameIn;
      return this;
    }

    @Override
    public ExpenseCategory.Builder CategoryType(String CategoryType) {
      if (CategoryType == null) {
        throw new NullPointerException("Null CategoryType");
      }
      this.CategoryType = CategoryType;
      return this;
    }

    /**
     * Names of missing properties build up with a leading space each, so a builder given only
     * ExpenseCategoryName fails with "Missing required properties: ExpenseCategoryNameIn
     * CategoryType". ExpenseCategoryID is not checked and is passed on even when null.
     */
    @Override
    public ExpenseCategory build() {
      String missing = "";
      if (this.ExpenseCategoryName == null) {
        missing += " ExpenseCategoryName";
      }
      if (this.ExpenseCategoryNameIn == null) {
        missing += " ExpenseCategoryNameIn";
      }
      if (this.CategoryType == null) {
        missing += " CategoryType";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ExpenseCategory(
          this.ExpenseCategoryID,
          this.ExpenseCategoryName,
          this.ExpenseCategoryNameIn,
          this.CategoryType);
    }
  }

}
