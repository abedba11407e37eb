/*
 * Adds an inflated filter bar to the given container and drives date-range filtering through two
 * bottom sheets built by an injected director. Tapping the bar opens a range sheet. Its custom
 * option opens a second sheet, seeded with the view model's range when a filter is active. Cancel
 * or OK on that sheet dismisses both sheets. Each tap is posted to the view model as an event,
 * along with the chosen preset or custom dates. A separate observer opens a period sheet whenever
 * the mutations LiveData yields a consumable value.
 */
package app.mutation.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import app.banking2.BankingViewModel
import app.binding.AbstractLayoutBinding
import app.bottomsheet.CustomBottomSheetFragment
import com.obnetix.sdk.main.feature.mutation.presentation.bottomsheet.MutationPeriodBS
import com.obnetix.sdk.main.presentation.bottomsheet.FilterBottomSheetDirector
import org.joda.time.DateTime
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class MutationFilterController(
    container: ViewGroup,
    private val fragmentManager: FragmentManager,
    private val viewModel: BankingViewModel,
    private val viewLifecycleOwner: LifecycleOwner
) : KoinComponent {

    /**
     * Reassigned on every range tap. The custom sheet's callbacks also dismiss it, which works
     * because the custom sheet is only reachable from the range sheet's custom callback.
     */
    private lateinit var rangeFilterBottomSheet: CustomBottomSheetFragment
    private lateinit var customRangeFilterBottomSheet: CustomBottomSheetFragment
    private val director by inject<FilterBottomSheetDirector>()
    private val binding: AbstractLayoutBinding =
        AbstractLayoutBinding.inflate(LayoutInflater.from(container.context))
    /**
     * Captured once at construction. Presets are therefore computed from creation time, not tap
     * time, and both custom dates start here.
     */
    private val now = DateTime.now()
    private var startMillis = now.millis
    private var endMillis = now.millis

    val uiView: View = binding.root

    /**
     * initDirector runs before bindClicks, so the director holds the view's context before any
     * click can build a sheet.
     */
    init {
        binding.lifecycleOwner = viewLifecycleOwner
        binding.listener = viewModel
        container.addView(uiView)
        initDirector()
        observeFilterState()
        bindClicks()
    }

    private fun bindClicks() {
        with(binding) {
            rightContainer.setOnClickListener { showRangeFilter() }
            labelSecondary.setOnClickListener { showRangeFilter() }
            imageViewEnd.setOnClickListener { viewModel.resetDate() }
        }
    }

    /**
     * The dates are replaced only when filterStatus is true, each falling back to now if the range
     * is null. Otherwise the previous values are kept.
     */
    private fun restoreCustomDates() {
        if (viewModel.filterStatus.value == true) {
            startMillis = viewModel.filterDateMillisRange.value?.first ?: now.millis
            endMillis = viewModel.filterDateMillisRange.value?.second ?: now.millis
        }
    }

    private fun showCustomRangeFilter() {
        customRangeFilterBottomSheet = director.buildCustomFilterSheet(
            onNegativeActionClick = {
                viewModel.postEvent("btn_mutasiFilterCustomCancel_click")
                rangeFilterBottomSheet.dismiss()
                customRangeFilterBottomSheet.dismiss()
            },
            onPositiveActionClick = { startDate, endDate ->
                viewModel.postEvent("btn_mutasiFilterCustomOK_click")
                viewModel.setCustomDateFilter(startDate, endDate)
                rangeFilterBottomSheet.dismiss()
                customRangeFilterBottomSheet.dismiss()
            },
            onStartDateClick = {
                viewModel.postEvent("btn_mutasiFilterCustomFrom_click")
            },
            onEndDateClick = {
                viewModel.postEvent("btn_mutasiFilterCustomTo_click")
            },
            startDateMillis = startMillis,
            endDateMillis = endMillis,
            isCompactMode = viewModel.filterStatus.value ?: false
        )
        customRangeFilterBottomSheet.show(fragmentManager, "custom_range_filter_bottom_sheet")
    }

    private fun showRangeFilter() {
        viewModel.postEvent("btn_mutasiFilter_click")
        rangeFilterBottomSheet = director.buildRangeFilterSheet(
            onRangeFilterClick = { days ->
                viewModel.setFilterByPreset(days, now)
                rangeFilterBottomSheet.dismiss()
            },
            onCustomFilterClick = {
                viewModel.postEvent("btn_mutasiFilterCustom_click")
                restoreCustomDates()
                showCustomRangeFilter()
            }
        )
        rangeFilterBottomSheet.show(fragmentManager, "range_filter_bottom_sheet")
    }

    private fun observeFilterState() {
        viewModel.mutations.observe(viewLifecycleOwner) {
            // The period sheet opens only when consume() returns non-null. A null LiveData value
            // shows nothing.
            val data = it?.consume()
            if (data != null) showMutationPeriod()
        }
    }

    private fun showMutationPeriod() {
        MutationPeriodBS().show(fragmentManager, "mutation_period_bs_tag")
    }

    private fun initDirector() {
        director.context = uiView.context
    }
}
