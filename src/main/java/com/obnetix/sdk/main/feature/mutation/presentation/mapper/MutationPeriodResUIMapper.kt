/*
 * Maps period records to selectable list items in the same order, deriving an active flag and its
 * icon and text colour from each status.
 */
package com.obnetix.sdk.main.feature.mutation.presentation.mapper

import app.mutation.model.MutationPeriod
import com.obnetix.sdk.main.R
import com.obnetix.sdk.main.domain.entity.Mapper
import app.mutation.ui.MutationPeriodItem

class MutationPeriodResUIMapper :
    Mapper<@JvmSuppressWildcards List<MutationPeriod>, @JvmSuppressWildcards List<MutationPeriodItem>>() {

    companion object {
    }

    override fun map(dataModel: List<MutationPeriod>): List<MutationPeriodItem> {
        val result = mutableListOf<MutationPeriodItem>()
        for(item in dataModel){
            // Only the exact status Active counts; any other value, including null, shows the gray
            // disabled icon and inactive colour. Empty input yields an empty list.
            val isActive = item.status == "Active"
            val icon = if (isActive) R.drawable.ic_check_circle_green else R.drawable.ic_check_circle_gray_disable
            val fontColor = if (isActive) R.color.mutation_period_active_text else R.color.mutation_period_inactive_text
            result.add(MutationPeriodItem(item.label,isActive,item.period,icon,fontColor))
        }
        return result
    }
}
