/*
 * A status banner that shows a loan status or a feature-config state in one inflated layout made
 * of a spinner, a leading icon, three text fields and an end icon. Every state method ends in
 * renderState, which sets each of those views in one pass, so a new state overwrites the previous
 * one. The one exception is that the amount text is left as it was when no amount is given.
 * Colours are read from XML attributes during construction and can be replaced later with
 * setColors. hasError is written by setLoanStatusData and handleFeatureConfig and read only when
 * the click listener fires.
 */
package com.obnetix.sdk.main.feature.finance.presentation.widget

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorInt
import androidx.appcompat.widget.LinearLayoutCompat
import com.obnetix.sdk.main.R
import com.obnetix.sdk.main.domain.dto.FeatureConfigModel
import com.obnetix.sdk.main.domain.dto.LoanStatusModel
import app.binding.LoadingStateBinding
import app.util2.formatThousands
import app.util2.getColorCompat
import app.util2.getDrawableCompat
import app.util2.nanosToMillis
import app.util2.setImageTint
import app.util2.toSpanned

class LoanStatusFinanceView : LinearLayoutCompat {
  /**
   * Assigned in the constructor before setupProperty runs, because setColors writes to views
   * inside this binding.
   */
  private var binding: LoadingStateBinding

  // Passed to the click action so the caller knows whether the last state was an error.
  private var hasError = false

  /**
   * Generates the (Context) and (Context, AttributeSet) overloads, so the view can be created from
   * code and from XML layout inflation.
   */
  @JvmOverloads
  constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
  ) : super(context, attrs, defStyleAttr) {
    // attachToRoot is true, so the inflated layout is added under this LinearLayoutCompat instead
    // of being returned detached.
    binding = LoadingStateBinding.inflate(
      LayoutInflater.from(context),
      this,
      true
    )
    // Both default-style arguments are 0, so values come only from attrs and the current theme.
    val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.LoanStatusFinanceView, 0, 0)
    setupProperty(typedArray)
    // The TypedArray is released right after setupProperty and must not be read after this point.
    typedArray.recycle()
  }

  /**
   * Uses the library's loan_status colours whenever an attribute is missing from the XML, so the
   * view is always tinted after construction.
   */
  private fun setupProperty(typedArray: TypedArray) {
    typedArray.run {
      setColors(
        getColor(
          R.styleable.LoanStatusFinanceView_loanStatusBackgroundColor,
          context.getColorCompat(R.color.loan_status_background)
        ),
        getColor(
          R.styleable.LoanStatusFinanceView_loanStatusContentColor,
          context.getColorCompat(R.color.loan_status_content)
        )
      )
    }
  }

  /**
   * The else branch does nothing, and setLoanStatusData only calls this with one of the three
   * matching subtypes.
   */
  private fun bindActiveState(data: LoanStatusModel) {
    when (data) {
      is LoanStatusModel.ActiveLimit -> {
        setupLoanActiveLimit(data)
      }

      is LoanStatusModel.ActiveLimitPayLater -> {
        setupLoanActiveLimitPayLater(data)
      }

      is LoanStatusModel.ActiveNoLimit -> {
        setupLoanActiveNoLimit(data)
      }

      else -> {}
    }
  }

  /**
   * Reached only for the four finance-status subtypes, so the empty else branch is never taken
   * from setLoanStatusData.
   */
  private fun bindFinanceStatus(data: LoanStatusModel) {
    when (data) {
      is LoanStatusModel.LoanAccepted -> {
        showLoanAcceptedState()
      }

      is LoanStatusModel.LoanDisbursed -> {
        showLoanDisbursedState()
      }

      is LoanStatusModel.ContractNotSigned -> {
        showContractNotSignedState()
      }

      is LoanStatusModel.ContractSigned -> {
        showContractSignedState()
      }

      else -> {}
    }
  }

  /**
   * Same pattern as bindActiveState, covering the four pre-active subtypes; the rejected and
   * in-progress cases show text only, with no amount.
   */
  private fun bindPreActiveState(data: LoanStatusModel) {
    when (data) {
      is LoanStatusModel.PreActiveInProgress -> {
        showPreActiveInProcessState()
      }

      is LoanStatusModel.PreActiveNoLimit -> {
        setupLoanPreActiveNoLimit(data)
      }

      is LoanStatusModel.PreActiveRejected -> {
        showPreActiveRejectedState()
      }

      is LoanStatusModel.PreActiveWithLimit -> {
        setupLoanPreActiveWithLimit(data)
      }

      else -> {}
    }
  }

  /**
   * Shows data.amount as a raw Long with thousands formatting and no nanos conversion. The label
   * depends on whether amount still equals capital.
   */
  private fun setupLoanActiveLimit(data: LoanStatusModel.ActiveLimit) {
    renderState(
      showLoadingProcess = false,
      showActiveInDebtIcon = false,
      showDetailText = false,
      infoText = getLimitLabel(data.capital, data.amount),
      amount = context.getString(R.string.ef_status_amount_format, data.amount.toString().formatThousands()),
      endIcon = context.getDrawableCompat(R.drawable.ic_loan_status_end)
    )
  }

  private fun setupLoanActiveLimitPayLater(data: LoanStatusModel.ActiveLimitPayLater) {
    renderState(
      showLoadingProcess = false,
      showActiveInDebtIcon = false,
      showDetailText = false,
      infoText = getLimitLabel(data.capital, data.amount),
      amount = context.getString(R.string.ef_status_amount_format, data.amount.toString().formatThousands()),
      endIcon = context.getDrawableCompat(R.drawable.ic_loan_status_end)
    )
  }

  /**
   * maxAmount goes through nanosToMillis before display, with no thousands formatting, which
   * differs from the ActiveLimit path.
   */
  private fun setupLoanActiveNoLimit(data: LoanStatusModel.ActiveNoLimit) {
    renderState(
      showLoadingProcess = false,
      showActiveInDebtIcon = false,
      showDetailText = false,
      infoText = context.getString(R.string.ef_status_active_no_limit),
      amount = context.getString(R.string.ef_status_limit_format, data.maxAmount.nanosToMillis().toString()),
      endIcon = context.getDrawableCompat(R.drawable.ic_loan_status_end)
    )
  }

  /**
   * Only this state and showLoanDisbursedState-style states turn on the leading icon, but this is
   * the only state anywhere that makes thirdText visible.
   */
  private fun setupLoanInDebt(data: LoanStatusModel.LoanInDebt) {
    renderState(
      showLoadingProcess = false,
      showActiveInDebtIcon = true,
      showDetailText = true,
      infoText = context.getString(R.string.ef_status_in_debt),
      amount = context.getString(R.string.ef_status_amount_format, data.bill.toString().formatThousands()),
      endIcon = context.getDrawableCompat(R.drawable.ic_loan_status_end)
    )
  }

  /**
   * Uses the same limit format as the pre-active states, converting data.limit with nanosToMillis.
   */
  private fun setupLoanNotAllowed(data: LoanStatusModel.NotAllowed) {
    renderState(
      showLoadingProcess = false,
      showActiveInDebtIcon = false,
      showDetailText = false,
      infoText = context.getString(R.string.ef_status_not_allowed),
      amount = context.getString(R.string.ef_status_limit_format, data.limit.nanosToMillis().toString()),
      endIcon = context.getDrawableCompat(R.drawable.ic_loan_status_end)
    )
  }

  private fun setupLoanPreActiveNoLimit(data: LoanStatusModel.PreActiveNoLimit) {
    renderState(
      showLoadingProcess = false,
      showActiveInDebtIcon = false,
      showDetailText = false,
      infoText = context.getString(R.string.ef_status_pre_active_no_limit),
      amount = context.getString(R.string.ef_status_limit_format, data.maxAmount.nanosToMillis().toString()),
      endIcon = context.getDrawableCompat(R.drawable.ic_loan_status_end)
    )
  }

  private fun setupLoanPreActiveWithLimit(data: LoanStatusModel.PreActiveWithLimit) {
    renderState(
      showLoadingProcess = false,
      showActiveInDebtIcon = false,
      showDetailText = false,
      infoText = context.getString(R.string.ef_status_pre_active_with_limit),
      amount = context.getString(R.string.ef_status_limit_format, data.limit.nanosToMillis().toString()),
      endIcon = context.getDrawableCompat(R.drawable.ic_loan_status_end)
    )
  }

  /**
   * With amount set to null, firstText becomes INVISIBLE but keeps whatever text an earlier amount
   * state left in it.
   */
  private fun showLoanAcceptedState() {
    renderState(
      showLoadingProcess = true,
      showActiveInDebtIcon = false,
      showDetailText = false,
      infoText = context.getString(R.string.ef_status_loan_accepted),
      amount = null,
      endIcon = context.getDrawableCompat(R.drawable.ic_loan_status_end)
    )
  }

  private fun showLoanDisbursedState() {
    renderState(
      showLoadingProcess = false,
      showActiveInDebtIcon = true,
      showDetailText = false,
      infoText = context.getString(R.string.ef_status_loan_disbursed),
      amount = null,
      endIcon = context.getDrawableCompat(R.drawable.ic_loan_status_end)
    )
  }

  private fun showContractNotSignedState() {
    renderState(
      showLoadingProcess = false,
      showActiveInDebtIcon = true,
      showDetailText = false,
      infoText = context.getString(R.string.ef_status_contract_not_signed),
      amount = null,
      endIcon = context.getDrawableCompat(R.drawable.ic_loan_status_end)
    )
  }

  private fun showContractSignedState() {
    renderState(
      showLoadingProcess = true,
      showActiveInDebtIcon = false,
      showDetailText = false,
      infoText = context.getString(R.string.ef_status_contract_signed),
      amount = null,
      endIcon = context.getDrawableCompat(R.drawable.ic_loan_status_end)
    )
  }

  private fun showLoanInProgressState() {
    renderState(
      showLoadingProcess = true,
      showActiveInDebtIcon = false,
      showDetailText = false,
      infoText = context.getString(R.string.ef_status_loan_in_progress),
      amount = null,
      endIcon = context.getDrawableCompat(R.drawable.ic_loan_status_end)
    )
  }

  private fun showLoanRejectedState() {
    renderState(
      showLoadingProcess = false,
      showActiveInDebtIcon = true,
      showDetailText = false,
      infoText = context.getString(R.string.ef_status_loan_rejected),
      amount = null,
      endIcon = context.getDrawableCompat(R.drawable.ic_loan_status_end)
    )
  }

  private fun showPreActiveInProcessState() {
    renderState(
      showLoadingProcess = false,
      showActiveInDebtIcon = false,
      showDetailText = false,
      infoText = context.getString(R.string.ef_status_pre_active_in_process),
      amount = null,
      endIcon = context.getDrawableCompat(R.drawable.ic_loan_status_end)
    )
  }

  private fun showPreActiveRejectedState() {
    renderState(
      showLoadingProcess = false,
      showActiveInDebtIcon = false,
      showDetailText = false,
      infoText = context.getString(R.string.ef_status_pre_active_rejected),
      amount = null,
      endIcon = context.getDrawableCompat(R.drawable.ic_loan_status_end)
    )
  }

  /**
   * The only state that passes a null end icon, which clears secondIcon instead of showing the end
   * or reload drawable.
   */
  private fun showLoadingState() {
    renderState(
      showLoadingProcess = true,
      showActiveInDebtIcon = false,
      showDetailText = false,
      infoText = context.getString(R.string.ef_status_loading),
      amount = null,
      endIcon = null
    )
  }

  private fun showVerificationState() {
    renderState(
      showLoadingProcess = true,
      showActiveInDebtIcon = false,
      showDetailText = false,
      infoText = context.getString(R.string.ef_status_verification),
      amount = null,
      endIcon = context.getDrawableCompat(R.drawable.ic_loan_status_end)
    )
  }

  /**
   * Error and reload states share the reload icon, so the user sees a retry cue. The click action
   * receives hasError to tell the two apart from other states.
   */
  private fun showErrorState() {
    renderState(
      showLoadingProcess = false,
      showActiveInDebtIcon = false,
      showDetailText = false,
      infoText = context.getString(R.string.ef_status_error),
      amount = null,
      endIcon = context.getDrawableCompat(R.drawable.ic_loan_status_reload)
    )
  }

  private fun showReloadState() {
    renderState(
      showLoadingProcess = false,
      showActiveInDebtIcon = false,
      showDetailText = false,
      infoText = context.getString(R.string.reload_data_text),
      amount = null,
      endIcon = context.getDrawableCompat(R.drawable.ic_loan_status_reload)
    )
  }

  /**
   * Keeps a single rule: every state decides spinner, leading icon, detail text, info text, amount
   * visibility and end icon. This is why a state never inherits leftovers from the previous one,
   * apart from firstText's text.
   */
  private fun renderState(
    showLoadingProcess: Boolean,
    showActiveInDebtIcon: Boolean,
    showDetailText: Boolean,
    infoText: String,
    amount: String?,
    endIcon: Drawable?
  ) {
    // GONE removes the spinner, icon and detail text from layout measuring, so the remaining views
    // shift into their space.
    binding.spinner.visibility = if (showLoadingProcess) View.VISIBLE else View.GONE
    binding.firstIcon.visibility = if (showActiveInDebtIcon) View.VISIBLE else View.GONE
    binding.thirdText.visibility = if (showDetailText) View.VISIBLE else View.GONE
    binding.secondText.text = infoText.toSpanned()
    // The amount keeps its space in the layout even when there is nothing to show.
    binding.firstText.visibility = if (!amount.isNullOrBlank()) View.VISIBLE else View.INVISIBLE
    amount?.let { binding.firstText.text = it }
    // setImageDrawable(null) empties the icon, and that only happens in the loading state.
    binding.secondIcon.setImageDrawable(endIcon)
  }

  /**
   * Example: with capital 5,000,000 and amount 5,000,000 the full-limit label is shown; with
   * amount 3,000,000 the remaining-limit label is shown instead.
   */
  private fun getLimitLabel(capital: Long, amount: Long) =
    if (capital == amount) context.getString(R.string.ef_status_active_limit)
    else context.getString(R.string.ef_status_active_limit_rest)

  /**
   * Public, so it can be called after construction to override the XML colours. firstIcon is not
   * tinted here, while every text view, the spinner, the end icon and the background are.
   */
  fun setColors(@ColorInt backgroundColor: Int, @ColorInt contentColor: Int) {
    binding.root.backgroundTintList = ColorStateList.valueOf(backgroundColor)
    binding.spinner.setColor(contentColor)
    binding.secondText.setTextColor(contentColor)
    binding.firstText.setTextColor(contentColor)
    binding.thirdText.setTextColor(contentColor)
    binding.secondIcon.setImageTint(contentColor)
  }

  /**
   * Loading renders the loading state. Error first runs the caller's callback, then sets hasError
   * and shows the reload state. Success only runs its callback, without rendering or resetting
   * hasError. Any other subtype does nothing.
   */
  fun handleFeatureConfig(
    status: FeatureConfigModel,
    error: (FeatureConfigModel.Error) -> Unit,
    success: (FeatureConfigModel.Success) -> Unit
  ) {
    if (status is FeatureConfigModel.Loading)
      showLoadingState()
    else if (status is FeatureConfigModel.Error) {
      error(status)
      hasError = true
      showReloadState()
    } else if (status is FeatureConfigModel.Success)
      success(status)
  }

  /**
   * Clearing hasError first means every status except Error leaves it false, even the ones that
   * render nothing.
   */
  fun setLoanStatusData(data: LoanStatusModel) {
    hasError = false
    // The grouped checks route each subtype to a binder whose when-branches match exactly these
    // types. Any subtype not listed falls through without changing the view.
    if (
      data is LoanStatusModel.ActiveLimit ||
      data is LoanStatusModel.ActiveLimitPayLater ||
      data is LoanStatusModel.ActiveNoLimit
    ) bindActiveState(data)
    else if (
      data is LoanStatusModel.LoanAccepted ||
      data is LoanStatusModel.LoanDisbursed ||
      data is LoanStatusModel.ContractNotSigned ||
      data is LoanStatusModel.ContractSigned
    ) bindFinanceStatus(data)
    else if (
      data is LoanStatusModel.PreActiveInProgress ||
      data is LoanStatusModel.PreActiveNoLimit ||
      data is LoanStatusModel.PreActiveRejected ||
      data is LoanStatusModel.PreActiveWithLimit
    ) bindPreActiveState(data)
    else if (data is LoanStatusModel.LoanInDebt) setupLoanInDebt(data)
    else if (data is LoanStatusModel.LoanInProgress) showLoanInProgressState()
    else if (data is LoanStatusModel.LoanRejected) showLoanRejectedState()
    else if (data is LoanStatusModel.NotAllowed) setupLoanNotAllowed(data)
    else if (data is LoanStatusModel.Verification) showVerificationState()
    else if (data is LoanStatusModel.Loading) showLoadingState()
    else if (data is LoanStatusModel.Error) {
      // Set before rendering so that a click during or after the error state reports true.
      hasError = true
      showErrorState()
    } else if (data is LoanStatusModel.NotFound) {
      hasError = false
    }
  }

  /**
   * This takes a Kotlin function instead of View.OnClickListener and registers it on binding.root.
   * hasError is read when the click happens, not when the listener is registered.
   */
  fun setOnClickListener(action: (Boolean) -> Unit) {
    binding.root.setOnClickListener { action(hasError) }
  }

  /**
   * A public alternative to the ActiveNoLimit rendering that shows a fixed detail string in place
   * of a converted maxAmount. setLoanStatusData never calls it, so callers must invoke it
   * themselves after that status.
   */
  fun showActiveNoLimitAltState() {
    renderState(
      showLoadingProcess = false,
      showActiveInDebtIcon = false,
      showDetailText = false,
      infoText = context.getString(R.string.ef_status_active_no_limit),
      amount = context.getString(R.string.ef_status_active_no_limit_detail),
      endIcon = context.getDrawableCompat(R.drawable.ic_loan_status_end)
    )
  }
}
