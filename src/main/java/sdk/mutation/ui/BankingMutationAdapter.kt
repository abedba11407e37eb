/*
 * Shows paged transaction rows of two kinds, Header and Content, in one RecyclerView. The layout
 * id chosen per item in getItemViewType is the view type, which onCreateViewHolder maps back to a
 * holder class, and onBindViewHolder then casts the holder based on the item's own type. Only
 * Content holders receive the click callback.
 */
package sdk.mutation.ui

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.obnetix.sdk.main.R
import com.obnetix.sdk.main.feature.mutation.presentation.adapter.BankingMutationAdapterDiffUtil
import com.obnetix.sdk.main.feature.mutation.presentation.adapter.viewholder.BankingMutationContentVH
import com.obnetix.sdk.main.feature.mutation.presentation.adapter.viewholder.BankingMutationHeaderVH
import com.obnetix.sdk.main.feature.mutation.presentation.dto.BankingTrxResponseUI

class BankingMutationAdapter(
    onItemClickListener: (BankingTrxResponseUI.Content) -> Unit
) :
    PagingDataAdapter<BankingTrxResponseUI, RecyclerView.ViewHolder>(BankingMutationAdapterDiffUtil) {

    /**
     * Held so onCreateViewHolder can hand it to each Content holder it creates.
     */
    private val itemClickListener = onItemClickListener

    // The layout id doubles as the view type.
    override fun getItemViewType(position: Int) =
        when (getItem(position)) {
            is BankingTrxResponseUI.Header -> R.layout.E0
            is BankingTrxResponseUI.Content -> R.layout.C0
            // Paging placeholders arrive as null, so this adapter only works when placeholders are
            // disabled.
            null -> throw UnsupportedOperationException("Unknown view")
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = getItem(position)) {
            is BankingTrxResponseUI.Header -> (holder as BankingMutationHeaderVH).bind(item)
            is BankingTrxResponseUI.Content -> (holder as BankingMutationContentVH).bind(item)
            // Binding a null placeholder does nothing, leaving the recycled holder's old content
            // visible.
            null -> {}
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than the Header id falls to the Content holder, so a new item type
        // needs its own branch here.
        return if (viewType == R.layout.E0) BankingMutationHeaderVH.create(parent)
        else BankingMutationContentVH.create(parent, itemClickListener)
    }
}
