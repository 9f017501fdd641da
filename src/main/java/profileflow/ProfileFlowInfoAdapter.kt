/*
 * Lists the steps of one profile flow, each bound to its status: NONE hides the row, and other
 * statuses set the row background, title text and title colour from the status resources. Items
 * are fixed when the adapter is built. Taps on the item view and, for shown rows, on the root
 * layout both call the step's onClick.
 */
package profileflow

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProfileHomeFilledInfoItemBinding
import app.profile.ui2.ProfileFlowStepUI
import br.com.velrerix.presentation.base.extensions.gone
import br.com.velrerix.presentation.base.extensions.visible
import br.com.velrerix.presentation.profile.home.ui_model.ProfileFlowStepStatusUI

class ProfileFlowInfoAdapter(private val items: List<ProfileFlowStepUI>) :
    RecyclerView.Adapter<ProfileFlowInfoAdapter.FilledInfoViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        FilledInfoViewHolder.create(parent)

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: FilledInfoViewHolder, position: Int) = holder.bind(items[position])

    class FilledInfoViewHolder(val binding: ProfileHomeFilledInfoItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ProfileFlowStepUI) {
            // Set on every bind whatever the status, so it does not depend on applyStatus
            // returning early.
            itemView.setOnClickListener { onItemClicked(item, it) }

            binding.setViewModel(item)
            val context = binding.root.context
            applyStatus(context, item)
        }

        private fun applyStatus(
            context: Context,
            item: ProfileFlowStepUI
        ) {
            val status = item.status
            // A NONE step returns before any listener or colour is set, leaving only the item-view
            // click from bind.
            if (status == ProfileFlowStepStatusUI.NONE) {
                binding.rootLayout.gone()
                return
            }

            binding.rootLayout.visible()
            // The status supplies drawableRes, textRes and colorRes, so every status value must
            // provide all three.
            binding.rootLayout.background = ContextCompat.getDrawable(context, status.drawableRes)

            binding.titleText.text = context.getString(status.textRes)
            binding.titleText.setTextColor(ContextCompat.getColor(context, status.colorRes))

            binding.rootLayout.setOnClickListener { onButtonClicked(item, it) }

            // Only REFUSED recolours the action and value texts with the status colour; other
            // statuses leave them as they are.
            if (item.status == ProfileFlowStepStatusUI.REFUSED) {
                binding.actionText.setTextColor(ContextCompat.getColor(context, item.status.colorRes))
                binding.valueText.setTextColor(ContextCompat.getColor(context, item.status.colorRes))
            }
        }

        private fun onItemClicked(item: ProfileFlowStepUI, view: View) {
            item.onClick()
        }

        private fun onButtonClicked(item: ProfileFlowStepUI, view: View) {
            item.onClick()
        }

        companion object {
            fun create(parent: ViewGroup): FilledInfoViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                val binding = ProfileHomeFilledInfoItemBinding.inflate(inflater, parent, false)

                return FilledInfoViewHolder(binding)
            }
        }
    }
}
