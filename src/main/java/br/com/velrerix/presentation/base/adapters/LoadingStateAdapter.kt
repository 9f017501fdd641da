/*
 * Shows at most one loading row in a list, either filling it or wrapping as a footer. The public
 * show and hide calls go through setLoadingType, which compares old and new type to choose an
 * insert, change or remove notification so the 0-or-1 count matches. Binding only resizes the
 * row's layout to fit the current type.
 */
package br.com.velrerix.presentation.base.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LoadStateItemBinding

class LoadingStateAdapter : RecyclerView.Adapter<LoadingStateAdapter.LoadingViewHolder>() {
    enum class LoadingType {
        NONE, FULL, BOTTOM
    }

    private var loadingType: LoadingType = LoadingType.NONE

    override fun getItemCount(): Int {
        return if (loadingType == LoadingType.NONE) 0 else 1
    }

    private fun setLoadingType(contentType: LoadingType) {
        // Repeating the current type sends no notification.
        if (loadingType == contentType) return

        // The type is set before notifying so getItemCount already returns 0 on removal.
        if (contentType == LoadingType.NONE) {
            loadingType = contentType
            notifyItemRemoved(0)
            return
        }

        // From NONE the row must be inserted; between FULL and BOTTOM it is only rebound.
        if (loadingType == LoadingType.NONE) {
            loadingType = contentType
            notifyItemInserted(0)
        } else {
            loadingType = contentType
            notifyItemChanged(0)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LoadingViewHolder {
        return LoadingViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: LoadingViewHolder, position: Int) {
        holder.updateLayout(loadingType)
    }

    fun showBottomLoading() {
        setLoadingType(LoadingType.BOTTOM)
    }

    fun showFullLoading() {
        setLoadingType(LoadingType.FULL)
    }

    fun hideLoading() {
        setLoadingType(LoadingType.NONE)
    }

    class LoadingViewHolder(private val binding: LoadStateItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
            fun updateLayout(currentLoadingType: LoadingType) {
                // The full loading fills the list, the bottom loading wraps its content
                binding.layout.layoutParams = binding.layout.layoutParams.apply {
                    // -1 is MATCH_PARENT and -2 WRAP_CONTENT; set on every bind since holders are
                    // recycled between types.
                    height = if (currentLoadingType == LoadingType.FULL) -1 else -2
                }
                binding.executePendingBindings()
            }

            companion object {
                fun create(parent: ViewGroup): LoadingViewHolder {
                    val inflater = LayoutInflater.from(parent.context)
                    val binding = LoadStateItemBinding.inflate(inflater, parent, false)

                    return LoadingViewHolder(binding)
                }
            }
        }
}
