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

    /**
     * Only LOADING and ERROR show anything; any other state, including null, hides every view of
     * the footer item.
     */
    fun bind(
        state: PagedAdapter.State?,
        errorMessage: String?,
        onRetryClickListener: () -> Unit,
    ) {
        when (state) {
            PagedAdapter.State.LOADING -> showLoading(binding)
            PagedAdapter.State.ERROR -> {
                showError(binding, errorMessage)

                // The listener is set again on every error bind, so a recycled holder always calls
                // the latest retry callback.
                binding.btnRetry.setOnClickListener { onRetryClickListener.invoke() }
            }

            else -> hideAll(binding)
        }
        // Applies the view changes now rather than on the next frame, so the row is measured with
        // its final visibility.
        binding.executePendingBindings()
    }

    fun hideAll(binding: PageStateItemBinding) {
        binding.pgbLoading.gone()
        binding.txtTitle.gone()
        binding.btnRetry.gone()
    }

    fun showError(binding: PageStateItemBinding, errorMessage: String?) {
        binding.pgbLoading.gone()
        binding.txtTitle.visible()
        // A null message leaves the title visible but empty.
        binding.txtTitle.text = errorMessage
        binding.btnRetry.visible()
    }

    fun showLoading(binding: PageStateItemBinding) {
        binding.pgbLoading.visible()
        binding.txtTitle.visible()
        binding.txtTitle.setText(StringResources.loading)
        binding.btnRetry.gone()
    }

    companion object {
        /**
         * Not attached to the parent on inflate; RecyclerView attaches the item view itself.
         */
        fun create(parent: ViewGroup): PagedViewHolder {
            val binding = PageStateItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            )
            return PagedViewHolder(binding)
        }
    }
}
