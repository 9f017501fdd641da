/*
 * Adapts the transmission rows for the paged list on the home screen. It keeps its own list of
 * transmissions, which only grows. The base PagedAdapter asks it for a content count and for
 * content holders to create and bind. submitTransmissions hides the base footer, appends a page
 * and refreshes everything.
 */
package br.com.velrerix.presentation.live.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LiveHomeTransmissionItemBinding
import br.com.velrerix.presentation.base.adapters.PagedAdapter
import br.com.velrerix.presentation.base.extensions.hide
import br.com.velrerix.presentation.base.extensions.show
import br.com.velrerix.domain.model.smallgroup.SmallGroup

class TransmissionAdapter(onRetryClickListener: () -> Unit) : PagedAdapter(onRetryClickListener) {

    private val transmissions = mutableListOf<LiveTransmissionUI>()

    /**
     * The new list is appended rather than swapped in, so page 2's rows follow page 1's;
     * notifyDataSetChanged then rebinds every row.
     */
    fun submitTransmissions(transmission: List<LiveTransmissionUI>) {
        // The base adapter's footer is hidden before new rows arrive, so the rows are not left
        // with a loading or error footer.
        hideFooter()

        this.transmissions.addAll(transmission)
        notifyDataSetChanged()
    }

    override fun createContentViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): TransmissionViewHolder {
        return TransmissionViewHolder.create(parent)
    }

    /**
     * The position is used directly as an index into transmissions, and the cast holds because
     * createContentViewHolder only returns TransmissionViewHolder.
     */
    override fun bindContentViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        (holder as TransmissionViewHolder).bind(transmissions[position])
    }

    override fun getContentCount(): Int {
        return transmissions.size
    }

    class TransmissionViewHolder(val binding: LiveHomeTransmissionItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun create(parent: ViewGroup): TransmissionViewHolder {
                val binding = LiveHomeTransmissionItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return TransmissionViewHolder(binding)
            }
        }

        fun bind(transmission: LiveTransmissionUI) {
            with(binding) {
                // The model fields go to views with different names: title goes into statusText,
                // subtitle into timeText, day into titleText and month into subtitleText.
                statusText.text = transmission.title
                timeText.text = transmission.subtitle
                titleText.text = transmission.day
                subtitleText.text = transmission.month
                bindIxraDor(transmission)
            }
            // This applies pending data-binding changes right away, so the row shows this
            // transmission's values before it is laid out.
            binding.executePendingBindings()
        }

        private fun bindIxraDor(ui: LiveTransmissionUI) {
            // A null or empty list hides the tag component, which matters because recycled rows
            // may have shown it for an earlier item.
            if (ui.ixraDor.isNullOrEmpty()) {
                binding.tagComponent.hide()
            } else {
                binding.tagComponent.show()
                // Only the SmallGroup elements of the list are passed on; others are dropped.
                binding.tagComponent.setup(ui.ixraDor.filterIsInstance<SmallGroup>(), startSpacing = 0, endSpacing = 0, compact = true)
            }
        }
    }
}
