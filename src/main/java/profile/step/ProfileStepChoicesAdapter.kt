/*
 * Shows the choices of a profile step in a RecyclerView, binding each ProfileStepChoiceItem to an
 * inflated row layout. Each row observes its item through data binding with the view's lifecycle
 * owner. A tap on a row is only forwarded to the listener. The adapter itself never changes which
 * item is selected, so the listener has to update the items' selected values.
 */
package profile.step

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProfileChoiceItemBinding

class ProfileStepChoicesAdapter(
    private val items: List<ProfileStepChoiceItem>,
    private val viewLifecycleOwner: LifecycleOwner,
    private val profileStepChoicesViewAdapterListener: ProfileStepChoicesViewAdapterListener,
) : RecyclerView.Adapter<ProfileStepChoicesAdapter.ChoiceViewHolder>() {
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ChoiceViewHolder {
        return ChoiceViewHolder.create(parent)
    }

    override fun onBindViewHolder(
        holder: ChoiceViewHolder,
        position: Int,
    ) {
        val item = items[position]
        holder.bind(item, viewLifecycleOwner, profileStepChoicesViewAdapterListener)
    }

    class ChoiceViewHolder(
        val binding: ProfileChoiceItemBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(
            item: ProfileStepChoiceItem,
            viewLifecycleOwner: LifecycleOwner,
            profileStepChoicesViewAdapterListener: ProfileStepChoicesViewAdapterListener,
        ) {
            binding.setChoice(item)
            // Without a lifecycle owner the layout would not react to later changes in the item's
            // selected LiveData.
            binding.setLifecycleOwner(viewLifecycleOwner)
            // The click listener is set on each bind, which replaces any listener left from the
            // item this holder showed before.
            binding.root.setOnClickListener { onItemClick(profileStepChoicesViewAdapterListener, item, it) }
        }

        companion object {
            fun create(parent: ViewGroup): ChoiceViewHolder {
                val binding =
                    ProfileChoiceItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false,
                    )

                return ChoiceViewHolder(binding)
            }

            private fun onItemClick(
                listener: ProfileStepChoicesViewAdapterListener,
                item: ProfileStepChoiceItem,
                view: View,
            ) {
                listener.onChoiceSelected(item)
            }
        }
    }
}
