/*
 * Static setters that let a dependency injector fill ExpenseAddActivity's fields after
 * construction; injectDataHelper writes the field named expenseRepository, not one named after the
 * method.
 */
package com.quatalia.farmerapps.ui.expense;

import expense.ExpenseCategoryPresenter;
import expense.ExpenseSavePresenter;

public final class ExpenseAddActivity_MembersInjector {
  public static void injectPresenter(ExpenseAddActivity instance,
      ExpenseCategoryPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectDataHelper(ExpenseAddActivity instance,
      ExpenseSavePresenter expenseRepository) {
    instance.expenseRepository = expenseRepository;
  }
}
