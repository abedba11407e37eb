/*
 * Shows period items through ListAdapter with diffing, passing the click callback at bind time
 * instead of at creation.
 */
package sdk.mutation.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.obnetix.sdk.main.feature.mutation.presentation.adapter.MutationPeriodDiffUtil
import com.obnetix.sdk.main.feature.mutation.presentation.adapter.viewholder.MutationPeriodVH
import app.mutation.ui.MutationPeriodItem

class MutationPeriodAdapter(onButtonClick: (MutationPeriodItem) -> Unit) :
    ListAdapter<MutationPeriodItem, MutationPeriodVH>(MutationPeriodDiffUtil) {

    /**
     * Handed to every bind, so rebinding a recycled holder always attaches the current callback.
     */
    private val buttonClickListener = onButtonClick

    override fun onBindViewHolder(holder: MutationPeriodVH, position: Int) {
        holder.bind(getItem(position), buttonClickListener)
    }

    /**
     * One holder type serves every row, so viewType is ignored.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MutationPeriodVH {
        return MutationPeriodVH.create(parent)
    }
}
