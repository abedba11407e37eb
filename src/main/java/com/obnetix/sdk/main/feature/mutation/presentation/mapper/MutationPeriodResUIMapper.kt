package com.obnetix.sdk.main.feature.mutation.presentation.mapper

import app.mutation.model.MutationPeriod
import com.obnetix.sdk.main.R
import com.obnetix.sdk.main.domain.entity.Mapper
import app.mutation.ui.MutationPeriodItem

class MutationPeriodResUIMapper :
    Mapper<@JvmSuppressWildcards List<MutationPeriod>, @JvmSuppressWildcards List<MutationPeriodItem>>() {

    companion object {
    }

    /**
     * Input order and size are kept, and an empty list gives an empty list.
     */
    override fun map(dataModel: List<MutationPeriod>): List<MutationPeriodItem> {
        val result = mutableListOf<MutationPeriodItem>()
        for(item in dataModel){
            // The match is exact and case-sensitive, so any other status, including null, is
            // inactive.
            val isActive = item.status == "Active"
            val icon = if (isActive) R.drawable.q else R.drawable.r
            val fontColor = if (isActive) R.color.d else R.color.n
            result.add(MutationPeriodItem(item.label,isActive,item.period,icon,fontColor))
        }
        return result
    }
}
