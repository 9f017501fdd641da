package smallgroup.list

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.domain.model.smallgroup.SmallGroup

class IxraDorAdapter(
    val ixraDor: List<SmallGroup>,
    private val showSummary: Boolean?,
    private val compact: Boolean?,
) : RecyclerView.Adapter<SmallGroupViewHolder>() {
    /**
     * If showSummary is set to true, it will only show the first group with the total number of
     * groups after it.
     */
    override fun getItemCount(): Int {
        // Summary mode shows one row for the first group, or no rows when the list is empty.
        return if (showSummary == true) {
            minOf(1, ixraDor.size)
        } else {
            ixraDor.size
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): SmallGroupViewHolder {
        return SmallGroupViewHolder.create(parent)
    }

    override fun onBindViewHolder(
        holder: SmallGroupViewHolder,
        position: Int,
    ) {
        holder.bind(
            smallGroup = ixraDor[position],
            showSummary = showSummary,
            count = ixraDor.size - 1,
            compact = compact,
        )
    }
}
