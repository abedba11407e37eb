/*
 * Holds ten values, nine strings and one list of AoQuiz entries, behind the accessors the parent
 * Ao declares, and gives them value-based equals, hashCode and toString. Instances come from this
 * constructor, usually reached through the nested Builder, whose setters may be called in any
 * order before build() passes the collected values to AutoValue_Ao. farmerId is the only required
 * value: the constructor and its builder setter throw NullPointerException on null, and build()
 * throws IllegalStateException if it was never set. Every other value may be null, and equals and
 * hashCode handle that case for each of them.
 */
package com.quatalia.farmerapps.data.model;

import java.util.List;

abstract class $$AutoValue_Ao extends Ao {

  private final String id;

  private final String farmerId;

  private final String gardenNr;

  private final String surveyYear;

  private final String production;

  private final String monitoredBy;

  private final String monitoredById;

  private final String monitorDate;

  private final String source;

  /**
   * The list reference is stored exactly as passed, so later changes the caller makes to that list
   * show through aoDetails() and change the results of equals and hashCode.
   */
  private final List<AoQuiz> aoDetails;

  $$AutoValue_Ao(
      String id,
      String farmerId,
      String gardenNr,
      String surveyYear,
      String production,
      String monitoredBy,
      String monitoredById,
      String monitorDate,
      String source,
      List<AoQuiz> aoDetails) {
    this.id = id;
    // The check runs before the assignment, so no instance ever exists with a null farmerId;
    // equals and hashCode depend on this when they call farmerId's methods without a null guard.
    if (farmerId == null) {
      throw new NullPointerException("Null farmerId");
    }
    this.farmerId = farmerId;
    this.gardenNr = gardenNr;
    this.surveyYear = surveyYear;
    this.production = production;
    this.monitoredBy = monitoredBy;
    this.monitoredById = monitoredById;
    this.monitorDate = monitorDate;
    this.source = source;
    this.aoDetails = aoDetails;
  }

  @Override
  public String id() {
    return id;
  }

  @Override
  public String farmerId() {
    return farmerId;
  }

  @Override
  public String gardenNr() {
    return gardenNr;
  }

  @Override
  public String surveyYear() {
    return surveyYear;
  }

  @Override
  public String production() {
    return production;
  }

  @Override
  public String monitoredBy() {
    return monitoredBy;
  }

  @Override
  public String monitoredById() {
    return monitoredById;
  }

  @Override
  public String monitorDate() {
    return monitorDate;
  }

  @Override
  public String source() {
    return source;
  }

  @Override
  public List<AoQuiz> aoDetails() {
    return aoDetails;
  }

  @Override
  public String toString() {
    // Null fields print as "null", and aoDetails prints through the list's own toString, which
    // includes each AoQuiz's string form.
    return "Ao{"
         + "id=" + id + ", "
         + "farmerId=" + farmerId + ", "
         + "gardenNr=" + gardenNr + ", "
         + "surveyYear=" + surveyYear + ", "
         + "production=" + production + ", "
         + "monitoredBy=" + monitoredBy + ", "
         + "monitoredById=" + monitoredById + ", "
         + "monitorDate=" + monitorDate + ", "
         + "source=" + source + ", "
         + "aoDetails=" + aoDetails
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Testing against Ao rather than this class means any Ao whose accessors return equal values
    // counts as equal, so the other side is always read through its accessors.
    if (o instanceof Ao) {
      Ao that = (Ao) o;
      // For each nullable field, two nulls are equal and null against non-null is unequal;
      // farmerId is compared directly because it can never be null.
      return ((this.id == null) ? (that.id() == null) : this.id.equals(that.id()))
           && (this.farmerId.equals(that.farmerId()))
           && ((this.gardenNr == null) ? (that.gardenNr() == null) : this.gardenNr.equals(that.gardenNr()))
           && ((this.surveyYear == null) ? (that.surveyYear() == null) : this.surveyYear.equals(that.surveyYear()))
           && ((this.production == null) ? (that.production() == null) : this.production.equals(that.production()))
           && ((this.monitoredBy == null) ? (that.monitoredBy() == null) : this.monitoredBy.equals(that.monitoredBy()))
           && ((this.monitoredById == null) ? (that.monitoredById() == null) : this.monitoredById.equals(that.monitoredById()))
           && ((this.monitorDate == null) ? (that.monitorDate() == null) : this.monitorDate.equals(that.monitorDate()))
           && ((this.source == null) ? (that.source() == null) : this.source.equals(that.source()))
           && ((this.aoDetails == null) ? (that.aoDetails() == null) : this.aoDetails.equals(that.aoDetails()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field, in the same order equals uses, multiplies the running value by 1000003 and then
    // XORs in the field's hash, or 0 for null, so equal objects always hash alike. The int
    // arithmetic wraps silently: a null id leaves 1000003, and the next multiplication already
    // wraps to -721379959.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (id == null) ? 0 : this.id.hashCode();
    h$ *= 1000003;
    h$ ^= this.farmerId.hashCode();
    h$ *= 1000003;
    h$ ^= (gardenNr == null) ? 0 : this.gardenNr.hashCode();
    h$ *= 1000003;
    h$ ^= (surveyYear == null) ? 0 : this.surveyYear.hashCode();
    h$ *= 1000003;
    h$ ^= (production == null) ? 0 : this.production.hashCode();
    h$ *= 1000003;
    h$ ^= (monitoredBy == null) ? 0 : this.monitoredBy.hashCode();
    h$ *= 1000003;
    h$ ^= (monitoredById == null) ? 0 : this.monitoredById.hashCode();
    h$ *= 1000003;
    h$ ^= (monitorDate == null) ? 0 : this.monitorDate.hashCode();
    h$ *= 1000003;
    h$ ^= (source == null) ? 0 : this.source.hashCode();
    h$ *= 1000003;
    h$ ^= (aoDetails == null) ? 0 : this.aoDetails.hashCode();
    return h$;
  }

  /**
   * Mutable collector of values: each setter stores its argument and returns the builder for
   * chaining, and a later call to a setter overwrites the earlier one. build() can be called
   * repeatedly, and each call makes a new instance from the current values.
   */
  static class Builder extends Ao.Builder {
    private String id;
    private String farmerId;
    private String gardenNr;
    private String surveyYear;
    private String production;
    private String monitoredBy;
    private String monitoredById;
    private String monitorDate;
    private String source;
    private List<AoQuiz> aoDetails;
    Builder() {
    }
    @Override
    public Ao.Builder id(String id) {
      this.id = id;
      return this;
    }
    @Override
    public Ao.Builder farmerId(String farmerId) {
      // Rejecting null here leaves one way for farmerId to still be null at build time, which is
      // never calling this setter, and build() catches that case.
      if (farmerId == null) {
        throw new NullPointerException("Null farmerId");
      }
      this.farmerId = farmerId;
      return this;
    }
    @Override
    public Ao.Builder gardenNr(String gardenNr) {
      this.gardenNr = gardenNr;
      return this;
    }
    @Override
    public Ao.Builder surveyYear(String surveyYear) {
      this.surveyYear = surveyYear;
      return this;
    }
    @Override
    public Ao.Builder production(String production) {
      this.production = production;
      return this;
    }
    @Override
    public Ao.Builder monitoredBy(String monitoredBy) {
      this.monitoredBy = monitoredBy;
      return this;
    }
    @Override
    public Ao.Builder monitoredById(String monitoredById) {
      this.monitoredById = monitoredById;
      return this;
    }
    @Override
    public Ao.Builder monitorDate(String monitorDate) {
      this.monitorDate = monitorDate;
      return this;
    }
    @Override
    public Ao.Builder source(String source) {
      this.source = source;
      return this;
    }
    @Override
    public Ao.Builder aoDetails(List<AoQuiz> aoDetails) {
      this.aoDetails = aoDetails;
      return this;
    }
    @Override
    public Ao build() {
      // Each missing name is appended with a leading space, so the message reads "Missing required
      // properties: farmerId"; farmerId is the only property checked.
      String missing = "";
      if (this.farmerId == null) {
        missing += " farmerId";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Arguments follow the constructor's parameter order; most are Strings, so swapping two of
      // them would still compile but would store values in the wrong fields.
      return new AutoValue_Ao(
          this.id,
          this.farmerId,
          this.gardenNr,
          this.surveyYear,
          this.production,
          this.monitoredBy,
          this.monitoredById,
          this.monitorDate,
          this.source,
          this.aoDetails);
    }
  }

}
