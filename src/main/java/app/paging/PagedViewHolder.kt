/*
 * Renders the footer row of a paged list. bind maps the adapter's page state to one of three
 * views: a spinner with loading text, an error message with a retry button, or nothing. Rows are
 * made through create, which inflates the data-binding layout.
 */
package app.paging

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.StringResources
import br.com.velrerix.presentation.base.adapters.PagedAdapter
import br.com.velrerix.presentation.base.extensions.gone
import br.com.velrerix.presentation.base.extensions.visible
import app.databinding.PageStateItemBinding

class PagedViewHolder constructor(private val binding: PageStateItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        state: PagedAdapter.State?,
        errorMessage: String?,
        onRetryClickListener: () -> Unit,
    ) {
        // A null state, or any state other than loading and error, hides every view.
        when (state) {
            PagedAdapter.State.LOADING -> showLoading(binding)
            PagedAdapter.State.ERROR -> {
                showError(binding, errorMessage)

                // Each error bind replaces the listener, so a recycled row always calls the
                // callback from its latest bind.
                binding.actionButton.setOnClickListener { onRetryClickListener.invoke() }
            }

            else -> hideAll(binding)
        }
        // Applies pending data-binding changes now rather than on the next frame, so the row
        // already shows the new state when it is laid out.
        binding.executePendingBindings()
    }

    fun hideAll(binding: PageStateItemBinding) {
        binding.progressBar.gone()
        binding.messageText.gone()
        binding.actionButton.gone()
    }

    fun showError(binding: PageStateItemBinding, errorMessage: String?) {
        binding.progressBar.gone()
        binding.messageText.visible()
        binding.messageText.text = errorMessage
        binding.actionButton.visible()
    }

    fun showLoading(binding: PageStateItemBinding) {
        binding.progressBar.visible()
        binding.messageText.visible()
        binding.messageText.setText(StringResources.loading)
        binding.actionButton.gone()
    }

    companion object {
        fun create(parent: ViewGroup): PagedViewHolder {
            // Inflates without attaching to the parent, because RecyclerView adds the item view
            // itself.
            val binding = PageStateItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
            return PagedViewHolder(binding)
        }
    }
}
