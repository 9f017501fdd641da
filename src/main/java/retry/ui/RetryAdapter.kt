/*
 * A RecyclerView adapter holding either zero or one retry row. show stores a message and inserts
 * the row if it is absent, and hide removes the row if it is present. The visible flag drives
 * getItemCount, so every insert or remove notification matches the count. Binding writes the
 * optional tinted icon, the message and the retry callback onto the inflated status item.
 */
package retry.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.ColorResources
import br.com.velrerix.presentation.base.extensions.hide
import br.com.velrerix.presentation.base.extensions.show
import app.databinding.StatusItemBinding
import util.DrawableTintHelper
import callback.ActionCallback

class RetryAdapter(
    private val icon: Int? = null,
    private val onRetryClick: ActionCallback
) : RecyclerView.Adapter<RetryAdapter.RetryViewHolder>() {
    /**
     * Must only change alongside notifyItemInserted or notifyItemRemoved, or RecyclerView sees a
     * count that differs from what it was told.
     */
    private var visible: Boolean = false
    private var message: String = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RetryViewHolder {
        return RetryViewHolder.create(parent)
    }

    /**
     * Returns 1 while the retry item is shown, 0 otherwise.
     */
    override fun getItemCount(): Int = if (visible) 1 else 0

    override fun onBindViewHolder(holder: RetryViewHolder, position: Int) {
        holder.bind(icon, message, onRetryClick)
    }

    fun hide() {
        if (visible) {
            visible = false
            notifyItemRemoved(0)
        }
    }

    /**
     * When the row is already visible, only message changes and no notification is sent, so a
     * bound row shows the new text only after it is rebound.
     */
    fun show(newMessage: String) {
        message = newMessage
        if (!visible) {
            visible = true
            notifyItemInserted(0)
        }
    }

    class RetryViewHolder(private val binding: StatusItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(icon: Int?, text: String, onRetryClick: ActionCallback) {
            binding.container.show()

            // A non-null icon is tinted with on_background. A null icon hides the view and clears
            // its drawable, so a recycled holder does not keep an earlier icon.
            icon?.let {
                binding.iconView.show()
                binding.iconView.setImageDrawable(DrawableTintHelper.getTintedDrawable(binding.root.context, it, ColorResources.on_background))
            } ?: run {
                binding.iconView.hide()
                binding.iconView.setImageDrawable(null)
            }

            binding.textView.text = text
            // The whole row is the click target, and each bind replaces the previous listener.
            binding.root.setOnClickListener { onRetryClick() }
            binding.executePendingBindings()
        }

        companion object {
            /**
             * attachToRoot is false because RecyclerView attaches the item view itself.
             */
            fun create(parent: ViewGroup): RetryViewHolder {
                return RetryViewHolder(
                    StatusItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }
    }
}
