/*
 * Builds two bottom sheets on one shared ObnetixBottomSheetBuilder: a list of preset date ranges
 * and a form for a custom start and end date. In the range list, the last string-array entry calls
 * onCustomFilterClick and every other entry calls onRangeFilterClick. The custom form keeps its
 * dates in two observable DateTime properties, and each assignment rewrites the matching dropdown
 * text. context must be set before any build call, because the bindings and the string array load
 * lazily from it. They load once per director, so every sheet reuses the same views.
 */
package com.obnetix.sdk.main.presentation.bottomsheet

import adapter.CertificationAdapters
import android.app.DatePickerDialog
import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.obnetix.sdk.main.R
import com.obnetix.sdk.main.presentation.builder.ObnetixBottomSheetBuilder
import app.binding.DropdownFormBinding
import app.binding.ListViewBinding
import kotlin.properties.Delegates
import org.joda.time.DateTime
import org.joda.time.LocalDate
import app.bottomsheet.CustomBottomSheetFragment
import app.util2.formatDate

class FilterBottomSheetDirector(private val builder: ObnetixBottomSheetBuilder) {
    /**
     * Captured once at construction and used as the first value of both custom dates.
     */
    private val now = DateTime.now()
    lateinit var context: Context
    private var isCompactMode: Boolean = false

    /**
     * Inflated on first use and then reused, so each build replaces the listeners on the same view
     * rather than creating a new one.
     */
    private val filterBinding: ListViewBinding by lazy {
        ListViewBinding.bind(LayoutInflater.from(context).inflate(R.layout.sdk_filter_range_list, null))
    }

    private val rangeFilters by lazy {
        context.resources.getStringArray(R.array.a)
    }

    private val customFilterRangeBinding: DropdownFormBinding by lazy {
        DropdownFormBinding.bind(LayoutInflater.from(context).inflate(R.layout.sdk_filter_custom_range, null))
    }

    /**
     * DatePickerDialog reports months from zero and Joda counts them from one. Picking March
     * arrives as 2 and becomes LocalDate month 3.
     */
    private val startDateSetListener = DatePickerDialog.OnDateSetListener { _, year, month, day ->
        val localDate = LocalDate(year, month+1, day)
        customStartDate = DateTime(localDate.toDate())
    }

    private val endDateSetListener = DatePickerDialog.OnDateSetListener { _, year, month, day ->
        val localDate = LocalDate(year, month+1, day)
        customEndDate = DateTime(localDate.toDate())
        if(!isCompactMode){
            customFilterRangeBinding.firstDropdown.setText(localDate.toDate().formatDate())
        }
    }

    /**
     * The observer runs after every assignment, even when the value is unchanged. secondDropdown
     * shows the start date and firstDropdown shows the end date.
     */
    private var customStartDate: DateTime by Delegates.observable(now) { property, oldValue, newValue ->
        customFilterRangeBinding.secondDropdown.setText(newValue.toDate().formatDate())
        // keep the end date after the start date
        if (newValue > customEndDate) {
            // If the start is the 10th and the end is the 5th, the end becomes the 11th. That
            // assignment fires the end observer, which updates firstDropdown. A start equal to the
            // end is left alone.
            customEndDate = newValue.plusDays(1)
        }
    }

    private var customEndDate: DateTime by Delegates.observable(now) { property, oldValue, newValue ->
        customFilterRangeBinding.firstDropdown.setText(newValue.toDate().formatDate())
    }

    fun buildCustomFilterSheet(
        onNegativeActionClick: () -> Unit,
        onPositiveActionClick: (Long, Long)-> Unit,
        onStartDateClick: () -> Unit,
        onEndDateClick: () -> Unit,
        startDateMillis: Long,
        endDateMillis: Long,
        isCompactMode: Boolean
    ) : CustomBottomSheetFragment {
        // Kept in a field so endDateSetListener can read it when the picker later reports a date.
        this.isCompactMode = isCompactMode
        val builder = configureCustomFilterBuilder(
            onNegativeActionClick, onPositiveActionClick,
            onStartDateClick, onEndDateClick,
            startDateMillis, endDateMillis
        )

        builder.body = R.string.sdk_filter_custom_body

        return builder.build()
    }

    private fun configureCustomFilterBuilder(
        onNegativeActionClick: () -> Unit, onPositiveActionClick: (Long, Long)-> Unit,
        onStartDateClick: () -> Unit, onEndDateClick: () -> Unit, startDateMillis: Long,
        endDateMillis: Long
    ): ObnetixBottomSheetBuilder {
        // The builder is one shared instance changed in place, so each build method clears the
        // flags the other one sets.
        builder.showBackButton = true
        builder.showSecondaryCloseButton = false
        builder.title = R.string.sdk_filter_custom_title

        builder.customLayoutView = createCustomFilterView(
            onNegativeActionClick, onPositiveActionClick, onStartDateClick, onEndDateClick,
            startDateMillis, endDateMillis
        )

        return builder
    }

    fun buildRangeFilterSheet(
        onRangeFilterClick: (Int) -> Unit,
        onCustomFilterClick: (Int) -> Unit
    ): CustomBottomSheetFragment {
        val builder = configureRangeFilterBuilder(onRangeFilterClick, onCustomFilterClick)

        // Replaces the body that configureRangeFilterBuilder set.
        builder.body = R.string.sdk_filter_range_body

        return builder.build()
    }

    private fun configureRangeFilterBuilder(
        onRangeFilterClick: (Int) -> Unit,
        onCustomFilterClick: (Int) -> Unit
    ): ObnetixBottomSheetBuilder {
        builder.showSecondaryCloseButton = true
        builder.showBackButton = false
        builder.title = R.string.sdk_filter_range_title
        builder.body = R.string.sdk_filter_range_body

        builder.customLayoutView = createRangeFilterView(onRangeFilterClick, onCustomFilterClick)

        return builder
    }

    fun createCustomFilterView(
        onNegativeActionClick: () -> Unit, onPositiveActionClick: (Long, Long)-> Unit,
        onStartDateClick: () -> Unit, onEndDateClick: () -> Unit, startDateMillis: Long,
        endDateMillis: Long
    ): ConstraintLayout {
        return customFilterRangeBinding.apply {
            // The start is assigned before the end, so the end from endDateMillis is applied last.
            // It replaces any day-after bump that the start's observer made.
            val initialDate = DateTime(endDateMillis)
            val startDate = DateTime(startDateMillis)
            customStartDate = startDate
            secondDropdown.setOnClickListener {
                onStartDateClick()
                showStartDatePicker()
            }

            customEndDate = initialDate
            firstDropdown.setOnClickListener {
                onEndDateClick()
                showEndDatePicker()
            }

            // firstLabel cancels through the caller's callback, and secondLabel confirms the
            // chosen range.
            firstLabel.setOnClickListener { onNegativeActionClick() }
            secondLabel.setOnClickListener {
                // millisOfDay runs from 0 to 86399999. This widens the range to midnight at the
                // start of the first day and 23:59:59.999 on the last day, in each DateTime's
                // zone.
                val startDate = customStartDate.withMillisOfDay(customStartDate.millisOfDay().getMinimumValue()).millis
                val endDate = customEndDate.withMillisOfDay(customEndDate.millisOfDay().getMaximumValue()).millis

                onPositiveActionClick(startDate, endDate)
            }
        }.root
    }

    private fun createRangeFilterView(
        onRangeFilterClick: (Int) -> Unit,
        onCustomFilterClick: (Int) -> Unit
    ): ConstraintLayout {
        // A new adapter is attached on every build, which drops the callbacks from any earlier
        // build.
        return filterBinding.apply {
            // the last entry opens the custom date range
            list.adapter = CertificationAdapters(context, rangeFilters) { pos ->
                if (pos != rangeFilters.size -1) {
                    onRangeFilterClick(pos)
                } else {
                    onCustomFilterClick(pos)
                }
            }
        }.root
    }

    private fun showEndDatePicker() {
        // The picker opens on the current end date, with the month converted back to zero-based.
        DatePickerDialog(
            context,
            endDateSetListener,
            customEndDate.year,
            customEndDate.monthOfYear-1,
            customEndDate.dayOfMonth
        ).also {
            // Days before the start instant are blocked, so the picker cannot offer an end earlier
            // than the start.
            it.datePicker.minDate = customStartDate.millis
            it.show()
        }
    }

    /**
     * This picker has no minDate. A start later than the end is corrected by customStartDate's
     * observer, which moves the end instead.
     */
    private fun showStartDatePicker() {
        DatePickerDialog(
            context,
            startDateSetListener,
            customStartDate.year,
            customStartDate.monthOfYear-1,
            customStartDate.dayOfMonth
        )
            .show()
    }

    companion object
}
