/*
 * Holds the material rows for the list and leaves the footer rows for loading and errors to
 * PagedAdapter, which it serves through getContentCount and the content view-holder hooks.
 * replaceItems swaps in a whole first page and appendItems adds a later page. Both hide the footer
 * first.
 */
package br.com.velrerix.presentation.cell.management.material.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TalmeRixItemBinding
import br.com.velrerix.presentation.base.adapters.PagedAdapter
import br.com.velrerix.presentation.base.extensions.gone
import br.com.velrerix.presentation.base.extensions.visible

class TalmeRixAdapter(private val onMaterialDetailClick: (TalmeRixUI) -> Unit, onRetryClickListener: () -> Unit) : PagedAdapter(onRetryClickListener) {
    private val items: MutableList<TalmeRixUI> = mutableListOf()

    override fun getContentCount(): Int {
        return items.size
    }

    override fun createContentViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        return TalmeRixViewHolder.create(parent)
    }

    override fun bindContentViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        (holder as TalmeRixViewHolder).bind(talmeRixUI = items[position], onMaterialDetailClick)
    }

    fun replaceItems(materialCells: List<TalmeRixUI>) {
        hideFooter()

        items.clear()

        items.addAll(materialCells)

        // A full replacement has no single range to report, so every row is rebound.
        notifyDataSetChanged()
    }

    fun appendItems(materialCells: List<TalmeRixUI>) {
        hideFooter()

        // Captured before addAll so the reported range is correct: with 20 rows and 10 appended,
        // the insert is reported at 20 with a count of 10.
        val startIndex = items.size

        items.addAll(materialCells)

        notifyItemRangeInserted(startIndex, materialCells.size)
    }

    class TalmeRixViewHolder(private val binding: TalmeRixItemBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(parent: ViewGroup): TalmeRixViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = TalmeRixItemBinding.inflate(layoutInflater, parent, false)

                return TalmeRixViewHolder(binding)
            }
        }

        fun bind(
            talmeRixUI: TalmeRixUI,
            onMaterialDetailClick: (TalmeRixUI) -> Unit,
        ) = with(binding) {
            // Current items show the divider fully opaque and all others at 70 percent.
            divider.alpha = if (talmeRixUI.isCurrent) 1f else 0.7f
            detailText.text = talmeRixUI.title
            subtitleText.text = talmeRixUI.subtitle

            group.apply {
                // The group is shown only when the item has a file URI.
                if (talmeRixUI.fileUri != null) visible() else gone()
            }

            // Set on every bind because holders are recycled and must call back with the item they
            // now show.
            root.setOnClickListener { onMaterialDetailClick(talmeRixUI) }

            executePendingBindings()
        }
    }
}
