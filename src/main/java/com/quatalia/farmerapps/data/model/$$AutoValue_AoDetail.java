/*
 * Holds five values, an Integer id, three strings and an AoQuiz question, behind the accessors
 * AoDetail declares, with value-based equals, hashCode and toString. No value is required: the
 * constructor stores nulls as given, and the nested Builder's build() returns an instance even if
 * no setter was ever called. equals and hashCode treat every field as possibly null, and the
 * question's part of both delegates to AoQuiz's own methods.
 */
package com.quatalia.farmerapps.data.model;

abstract class $$AutoValue_AoDetail extends AoDetail {

  private final Integer id;

  private final String aoUid;

  private final String monitoring;

  private final String competence;

  /**
   * Nested value: whether two details are equal, and what they hash to, depends on AoQuiz's equals
   * and hashCode for this field.
   */
  private final AoQuiz question;

  $$AutoValue_AoDetail(
      Integer id,
      String aoUid,
      String monitoring,
      String competence,
      AoQuiz question) {
    this.id = id;
    this.aoUid = aoUid;
    this.monitoring = monitoring;
    this.competence = competence;
    this.question = question;
  }

  @Override
  public Integer id() {
    return id;
  }

  @Override
  public String aoUid() {
    return aoUid;
  }

  @Override
  public String monitoring() {
    return monitoring;
  }

  @Override
  public String competence() {
    return competence;
  }

  @Override
  public AoQuiz question() {
    return question;
  }

  @Override
  public String toString() {
    return "AoDetail{"
         + "id=" + id + ", "
         + "aoUid=" + aoUid + ", "
         + "monitoring=" + monitoring + ", "
         + "competence=" + competence + ", "
         + "question=" + question
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any AoDetail with matching accessor values counts as equal, so the other object is read
    // through its accessors rather than its fields.
    if (o instanceof AoDetail) {
      AoDetail that = (AoDetail) o;
      return ((this.id == null) ? (that.id() == null) : this.id.equals(that.id()))
           && ((this.aoUid == null) ? (that.aoUid() == null) : this.aoUid.equals(that.aoUid()))
           && ((this.monitoring == null) ? (that.monitoring() == null) : this.monitoring.equals(that.monitoring()))
           && ((this.competence == null) ? (that.competence() == null) : this.competence.equals(that.competence()))
           && ((this.question == null) ? (that.question() == null) : this.question.equals(that.question()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Same scheme as equals, one field at a time in order: multiply by 1000003, then XOR in the
    // field's hash or 0 for null. An instance with every field null therefore hashes to 1000003
    // raised to the fifth power, wrapped to int.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (id == null) ? 0 : this.id.hashCode();
    h$ *= 1000003;
    h$ ^= (aoUid == null) ? 0 : this.aoUid.hashCode();
    h$ *= 1000003;
    h$ ^= (monitoring == null) ? 0 : this.monitoring.hashCode();
    h$ *= 1000003;
    h$ ^= (competence == null) ? 0 : this.competence.hashCode();
    h$ *= 1000003;
    h$ ^= (question == null) ? 0 : this.question.hashCode();
    return h$;
  }

  static class Builder extends AoDetail.Builder {
    private Integer id;
    private String aoUid;
    private String monitoring;
    private String competence;
    private AoQuiz question;
    Builder() {
    }
    @Override
    public AoDetail.Builder id(Integer id) {
      this.id = id;
      return this;
    }
    @Override
    public AoDetail.Builder aoUid(String aoUid) {
      this.aoUid = aoUid;
      return this;
    }
    @Override
    public AoDetail.Builder monitoring(String monitoring) {
      this.monitoring = monitoring;
      return this;
    }
    @Override
    public AoDetail.Builder competence(String competence) {
      this.competence = competence;
      return this;
    }
    @Override
    public AoDetail.Builder question(AoQuiz question) {
      this.question = question;
      return this;
    }
    @Override
    public AoDetail build() {
      return new AutoValue_AoDetail(
          this.id,
          this.aoUid,
          this.monitoring,
          this.competence,
          this.question);
    }
  }

}
