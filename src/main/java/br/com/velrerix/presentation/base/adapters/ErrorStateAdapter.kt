/*
 * Shows at most one error row in a list, either filling the list or wrapping as a footer, with a
 * retry action. The three public show and hide calls store the message and callback first, then
 * call setErrorType. setErrorType compares the old and new type to choose an insert, change or
 * remove notification, so the 0-or-1 item count stays consistent. onBindViewHolder passes the
 * stored state to ErrorViewHolder.bind, which picks an icon with tap-anywhere retry for FULL, or a
 * retry button alone for BOTTOM.
 */
package br.com.velrerix.presentation.base.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.ColorResources
import br.com.velrerix.presentation.base.extensions.hide
import br.com.velrerix.presentation.base.extensions.show
import app.databinding.StatusItemBinding
import util.DrawableTintHelper

/**
 * The icon is drawn only for the full error; with null no icon is set.
 */
class ErrorStateAdapter(@DrawableRes private val iconRes: Int? = null) :
    RecyclerView.Adapter<ErrorStateAdapter.ErrorViewHolder>() {

    enum class ErrorType {
        NONE, FULL, BOTTOM
    }

    private var errorType: ErrorType = ErrorType.NONE
    private var message: String = ""
    /**
     * Always assigned before the type leaves NONE, so a bind never reads it uninitialized.
     */
    private lateinit var onRetryClick: () -> Unit

    override fun getItemCount(): Int {
        return if (errorType == ErrorType.NONE) 0 else 1
    }

    private fun setErrorType(contentType: ErrorType) {
        // Asking for the current type again sends no notification.
        if (errorType == contentType) return

        // The type is set to NONE before the removal is notified, so getItemCount already reports
        // 0 when the list reacts.
        if (contentType == ErrorType.NONE) {
            errorType = contentType
            notifyItemRemoved(0)
            return
        }
        // Coming from NONE the row is new and must be inserted; switching between FULL and BOTTOM
        // only rebinds the existing row.
        if (errorType == ErrorType.NONE) {
            errorType = contentType
            notifyItemInserted(0)
        } else {
            errorType = contentType
            notifyItemChanged(0)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ErrorViewHolder {
        return ErrorViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: ErrorViewHolder, position: Int) {
        holder.bind(errorType, iconRes, message, onRetryClick)
    }

    fun hideError() {
        setErrorType(ErrorType.NONE)
    }

    fun showBottomError(newMessage: String, newOnRetryClick: () -> Unit) {
        this.message = newMessage
        this.onRetryClick = newOnRetryClick
        setErrorType(ErrorType.BOTTOM)
    }

    fun showFullError(newMessage: String, newOnRetryClick: () -> Unit) {
        this.message = newMessage
        this.onRetryClick = newOnRetryClick
        setErrorType(ErrorType.FULL)
    }

    class ErrorViewHolder(
        private val binding: StatusItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            currentStatusType: ErrorType,
            @DrawableRes iconRes: Int?,
            message: String,
            onRetryClick: () -> Unit,
        ) {
            binding.container.show()

            // The bottom error wraps its content, the full error fills the list
            binding.container.layoutParams = binding.container.layoutParams.apply {
                // -2 and -1 are the WRAP_CONTENT and MATCH_PARENT constants; the height is set on
                // every bind because a recycled holder may carry the other type's size.
                height = if (currentStatusType == ErrorType.BOTTOM) -2 else -1
            }

            binding.textView.text = message

            // Clearing the icon and the container listener undoes what an earlier FULL bind on
            // this recycled holder set.
            if (currentStatusType == ErrorType.BOTTOM) {
                binding.iconView.hide()
                binding.iconView.setImageDrawable(null)

                binding.actionButton.show()
                binding.container.setOnClickListener(null)
                binding.actionButton.setOnClickListener { triggerRetryFromButton(onRetryClick, it) }
            } else {
                // With no iconRes the icon view is left as the layout or an earlier bind had it.
                iconRes?.let {
                    binding.iconView.show()
                    binding.iconView.setImageDrawable(DrawableTintHelper.getTintedDrawable(binding.root.context, it, ColorResources.on_background))
                }

                binding.actionButton.hide()
                binding.actionButton.setOnClickListener(null)
                // The whole row is clickable here, and the button listener is removed so only one
                // path triggers retry.
                binding.container.setOnClickListener { triggerRetryFromLayout(onRetryClick, it) }
            }

            // Applies the data binding now instead of on the next frame, so the row measures with
            // its new content.
            binding.executePendingBindings()
        }

        companion object {
            fun create(parent: ViewGroup): ErrorViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                val binding = StatusItemBinding.inflate(inflater, parent, false)

                return ErrorViewHolder(binding)
            }

            private fun triggerRetryFromButton(retryClickListener: () -> Unit, it: View) {
                retryClickListener()
            }

            private fun triggerRetryFromLayout(retryClickListener: () -> Unit, it: View) {
                retryClickListener()
            }
        }
    }
}
