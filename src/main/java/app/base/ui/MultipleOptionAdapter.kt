package app.base.ui

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.julitoysbyjss.android.network.models.checkoutFields.MultipleOptionData

/** Lists a field's options by name; a tap hands the option to [onPick]. */
class MultipleOptionAdapter(
    private var options: List<MultipleOptionData>,
    private val onPick: (MultipleOptionData) -> Unit,
) : RecyclerView.Adapter<MultipleOptionAdapter.Row>() {
    class Row(val name: TextView) : RecyclerView.ViewHolder(name)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Row(TextView(parent.context).apply { setPadding(32, 24, 32, 24) })

    override fun getItemCount() = options.size

    override fun onBindViewHolder(row: Row, position: Int) {
        val option = options[position]
        row.name.text = option.name
        row.name.setOnClickListener { onPick(option) }
    }

    /** Shows [items]: the matches of a field that takes one option. */
    fun updateItems(items: List<MultipleOptionData>) {
        options = items
        notifyDataSetChanged()
    }

    /** Shows [options]: the matches of a field that takes several. */
    fun updateOptions(options: List<MultipleOptionData>) = updateItems(options)
}
