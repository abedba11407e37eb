/*
 * Holds one quiz entry: an optional Integer id, a required category name, question text and
 * answer, and an int choices, behind AoQuiz's accessors, with value-based equals, hashCode and
 * toString. Each of the three strings is rejected with NullPointerException both in the
 * constructor and in its builder setter. The Builder keeps choices as a boxed Integer so build()
 * can tell an unset count from zero, and it lists every required property still missing in a
 * single IllegalStateException.
 */
package com.quatalia.farmerapps.data.model;

abstract class $$AutoValue_AoQuiz extends AoQuiz {

  private final Integer id;

  private final String categoryName;

  private final String question;

  /**
   * Primitive, so it can never be null; equals compares it with == and hashCode uses the number
   * itself.
   */
  private final int choices;

  private final String answer;

  $$AutoValue_AoQuiz(
      Integer id,
      String categoryName,
      String question,
      int choices,
      String answer) {
    this.id = id;
    // Checks run in parameter order, so when several arguments are null, only the first one is
    // named in the exception.
    if (categoryName == null) {
      throw new NullPointerException("Null categoryName");
    }
    this.categoryName = categoryName;
    if (question == null) {
      throw new NullPointerException("Null question");
    }
    this.question = question;
    this.choices = choices;
    if (answer == null) {
      throw new NullPointerException("Null answer");
    }
    this.answer = answer;
  }

  @Override
  public Integer id() {
    return id;
  }

  @Override
  public String categoryName() {
    return categoryName;
  }

  @Override
  public String question() {
    return question;
  }

  @Override
  public int choices() {
    return choices;
  }

  @Override
  public String answer() {
    return answer;
  }

  @Override
  public String toString() {
    return "AoQuiz{"
         + "id=" + id + ", "
         + "categoryName=" + categoryName + ", "
         + "question=" + question + ", "
         + "choices=" + choices + ", "
         + "answer=" + answer
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AoQuiz) {
      AoQuiz that = (AoQuiz) o;
      // Only id needs a null branch; the three strings were checked at construction and are
      // compared directly.
      return ((this.id == null) ? (that.id() == null) : this.id.equals(that.id()))
           && (this.categoryName.equals(that.categoryName()))
           && (this.question.equals(that.question()))
           && (this.choices == that.choices())
           && (this.answer.equals(that.answer()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (id == null) ? 0 : this.id.hashCode();
    h$ *= 1000003;
    h$ ^= this.categoryName.hashCode();
    h$ *= 1000003;
    h$ ^= this.question.hashCode();
    h$ *= 1000003;
    // An int is its own hash, so for example four choices contribute exactly 4 to the XOR.
    h$ ^= choices;
    h$ *= 1000003;
    h$ ^= this.answer.hashCode();
    return h$;
  }

  static class Builder extends AoQuiz.Builder {
    private Integer id;
    private String categoryName;
    private String question;
    /**
     * Boxed so that null means choices(...) was never called; choices(0) still counts as set.
     */
    private Integer choices;
    private String answer;
    Builder() {
    }
    @Override
    public AoQuiz.Builder id(Integer id) {
      this.id = id;
      return this;
    }
    @Override
    public AoQuiz.Builder categoryName(String categoryName) {
      if (categoryName == null) {
        throw new NullPointerException("Null categoryName");
      }
      this.categoryName = categoryName;
      return this;
    }
    @Override
    public AoQuiz.Builder question(String question) {
      if (question == null) {
        throw new NullPointerException("Null question");
      }
      this.question = question;
      return this;
    }
    @Override
    public AoQuiz.Builder choices(int choices) {
      this.choices = choices;
      return this;
    }
    @Override
    public AoQuiz.Builder answer(String answer) {
      if (answer == null) {
        throw new NullPointerException("Null answer");
      }
      this.answer = answer;
      return this;
    }
    @Override
    public AoQuiz build() {
      // Each absent property adds its name, so a builder missing categoryName and choices fails
      // with "Missing required properties: categoryName choices".
      String missing = "";
      if (this.categoryName == null) {
        missing += " categoryName";
      }
      if (this.question == null) {
        missing += " question";
      }
      if (this.choices == null) {
        missing += " choices";
      }
      if (this.answer == null) {
        missing += " answer";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // this.choices is unboxed into the int parameter here; it cannot be null at this point
      // because the check above throws first.
      return new AutoValue_AoQuiz(
          this.id,
          this.categoryName,
          this.question,
          this.choices,
          this.answer);
    }
  }

}
