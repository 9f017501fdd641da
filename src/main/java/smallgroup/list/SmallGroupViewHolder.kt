/*
 * Creates and binds one small group row, handing the group to the layout through SmallGroupItem
 * and picking the label size.
 */
package smallgroup.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SmallGroupTagComponentItemBinding
import br.com.velrerix.domain.model.smallgroup.SmallGroup

class SmallGroupViewHolder(
    val binding: SmallGroupTagComponentItemBinding,
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(
        smallGroup: SmallGroup,
        showSummary: Boolean?,
        count: Int,
        compact: Boolean?,
    ) {
        // The context that inflated the view must be a LifecycleOwner, otherwise the cast throws
        // ClassCastException.
        binding.setLifecycleOwner(itemView.context as LifecycleOwner)
        binding.setModel(SmallGroupItem(smallGroup, showSummary, count))

        // Compact rows use 10sp text, and all other rows, including those with a null flag, use
        // 12sp.
        if (compact == true) {
            binding.label.setTextSize(10F)
        } else {
            binding.label.setTextSize(12F)
        }
    }

    companion object {
        fun create(parent: ViewGroup): SmallGroupViewHolder {
            val binding =
                SmallGroupTagComponentItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )

            return SmallGroupViewHolder(binding)
        }
    }
}
