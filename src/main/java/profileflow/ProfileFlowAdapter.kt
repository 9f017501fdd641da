/*
 * Shows profile flows as a list of cards, each with a progress bar, a refusal warning and a nested
 * list of its steps. replaceItems swaps the whole backing list and rebinds everything, and each
 * bind builds the steps from the item and hands them to a fresh ProfileFlowInfoAdapter. Tapping a
 * card's action container toggles the nested list's visibility and rotates the check icon through
 * ExpandIconAnimator.
 */
package profileflow

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProfileHomeFlowItemBinding
import app.profile.ui2.ProfileFlowStepsMapper
import br.com.velrerix.StringResources
import br.com.velrerix.presentation.base.extensions.gone
import br.com.velrerix.presentation.base.extensions.visible
import br.com.velrerix.presentation.profile.home.ui_model.ProfileFlowStepStatusUI

class ProfileFlowAdapter : RecyclerView.Adapter<ProfileFlowAdapter.FlowItemViewHolder>() {

    override fun getItemCount() = items.size

    /**
     * Backing list owned by the adapter; only replaceItems changes it.
     */
    private val items = mutableListOf<ProfileFlowStepsMapper>()

    /**
     * Returns the first item whose getDescription() equals type, or null when none match.
     */
    fun findItemByType(type: String) = items.find { it.getDescription() == type }

    fun replaceItems(items: List<ProfileFlowStepsMapper>) {
        this.items.clear()
        this.items.addAll(items)
        // Full refresh, since the new list is not diffed against the old one.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: FlowItemViewHolder, position: Int) = holder.bind(items[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        FlowItemViewHolder.create(parent)

    class FlowItemViewHolder(private val binding: ProfileHomeFlowItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ProfileFlowStepsMapper) {
            binding.flowState = item

            val context = binding.root.context
            // Steps are built from the item on every bind, and the same list feeds both the nested
            // adapter and the refused count below.
            val filledItems = item.buildSteps(context)

            with(binding.stepsList) {
                layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                adapter = ProfileFlowInfoAdapter(filledItems)
            }

            // Here this is the view holder, so the click toggles this card's own steps list.
            binding.actionContainer.setOnClickListener { toggleExpand(this) }

            binding.progressBar.setProgress(item.entity.progress)
            val refusedItemsCount = filledItems.filter { it.status == ProfileFlowStepStatusUI.REFUSED }.size

            // Example: 2 refused steps show "2 " plus the plural warning string, and 1 shows the
            // singular one; any refusal also sets the progress bar status to false.
            if (refusedItemsCount != 0) {
                binding.titleView.apply {
                    visibility = View.VISIBLE
                    val errorText =
                        if (refusedItemsCount > 1) context.resources.getString(StringResources.profile_home_warning_errors)
                        else context.resources.getString(StringResources.profile_home_warning_error)
                    text = "$refusedItemsCount $errorText"
                }
                binding.progressBar.setStatus(false)
            } else {
                binding.titleView.visibility = View.GONE
                binding.progressBar.setStatus(true)
            }
            binding.actionButton.setText(item.getActionStringRes())
        }

        /**
         * Called when the header is clicked: shows or hides the filled steps
         * and rotates the expand icon to match.
         */
        private fun toggleExpand(holder: FlowItemViewHolder) {
            // Expanded state is read from the steps list's visibility rather than stored, so any
            // state other than VISIBLE counts as collapsed and the list gets shown.
            if (holder.binding.stepsList.visibility == View.VISIBLE) {
                holder.binding.stepsList.gone()
                ExpandIconAnimator.animateRotation(holder.binding.checkView, false)
            } else {
                holder.binding.stepsList.visible()
                ExpandIconAnimator.animateRotation(holder.binding.checkView, true)
            }
        }

        companion object {
            fun create(parent: ViewGroup): FlowItemViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                val binding = ProfileHomeFlowItemBinding.inflate(inflater, parent, false)

                return FlowItemViewHolder(binding)
            }
        }
    }
}
