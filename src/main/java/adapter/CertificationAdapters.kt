package adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

/**
 * The rows of a plain text list (the SDK's mutation range filters): each row shows one entry and
 * reports its position to onItemClick when tapped.
 */
class CertificationAdapters(
    context: Context,
    items: Array<String>,
    private val onItemClick: (Int) -> Unit
) : ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, items) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        super.getView(position, convertView, parent).apply {
            setOnClickListener { onItemClick(position) }
        }
}
