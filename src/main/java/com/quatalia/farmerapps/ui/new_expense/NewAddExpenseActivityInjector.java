/*
 * Assigns an ExpensePresenter straight into a NewAddExpenseActivity's package-visible presenter
 * field.
 */
package com.quatalia.farmerapps.ui.new_expense;

import app.expense.ExpensePresenter;

public final class NewAddExpenseActivityInjector {
  public static void setPresenter(NewAddExpenseActivity instance, ExpensePresenter presenter) {
    instance.presenter = presenter;
  }
}
