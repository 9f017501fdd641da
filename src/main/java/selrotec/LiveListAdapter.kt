/*
 * Shows FeatureViewModel items in a RecyclerView and picks a view type from 1 to 6 for each
 * position, based on the item count. Types 1 and 2 inflate the large grid layout and all others
 * use the small one. New lists arrive through accept, which goes to setItems. One isLiveActive
 * LiveData lives in the adapter, and the adapter passes itself to every bound holder as its
 * HomeMenuItem, so setActive reaches all bound views through data binding.
 */
package selrotec

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.bindingadapters.ResultCallback
import app.databinding.HomeMenuGridLargeItemBinding
import app.databinding.HomeMenuGridSmallItemBinding
import app.homemenu.FeatureViewModel

class LiveListAdapter(private val viewLifecycleOwner: LifecycleOwner, list: List<FeatureViewModel>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), ResultCallback<List<FeatureViewModel>>, HomeMenuItem {

    private var items: List<FeatureViewModel> = list

    /**
     * Starts false. setActive writes it through value, so it must be called on the main thread,
     * and each holder reads it through the adapter passed as HomeMenuItem.
     */
    val isLiveActive = MutableLiveData<Boolean>(false)

    override fun accept(data: List<FeatureViewModel>) {
        setItems(data)
    }

    override fun setActive(active: Boolean) {
        isLiveActive.value = active
    }

    override fun getLiveActive(): LiveData<Boolean> {
        return isLiveActive
    }

    companion object {}

    // Quando a quantidade não é múltipla de 3, os últimos itens recebem tipos próprios
    override fun getItemViewType(position: Int): Int {
        // The remainder decides how the tail is typed. For example, 7 items gives remainder 1:
        // positions 0 to 2 follow the pattern (2, 3, 5), then position 3 gets 4, position 4 gets
        // 3, position 5 gets 6 and position 6 gets 5.
        return when (itemCount % 3) {
            0 -> {
                patternViewType(position)
            }
            // For example, with 5 items, positions 0 to 2 get 2, 3 and 5, position 3 gets 6 and
            // position 4 gets 5.
            2 -> {
                when {
                    position < itemCount - 2 -> {
                        patternViewType(position)
                    }
                    position == itemCount - 2 -> {
                        6
                    }
                    else -> {
                        5
                    }
                }
            }
            // With fewer than 4 items some checks compare against negative positions. A single
            // item matches none of them, so it falls to the else branch and gets 5.
            1 -> {
                when {
                    position < itemCount - 4 -> {
                        patternViewType(position)
                    }
                    position == itemCount - 4 -> {
                        4
                    }
                    position == itemCount - 3 -> {
                        3
                    }
                    position == itemCount - 2 -> {
                        6
                    }
                    else -> {
                        5
                    }
                }
            }
            else -> {
                patternViewType(position)
            }
        }
    }

    // Padrão de tipos que se repete a cada 6 posições
    private fun patternViewType(position: Int): Int {
        // Positions 0 to 5 map to 2, 3, 5, 4, 1 and 6, so each full block of six holds exactly one
        // of each type from 1 to 6.
        return when (position % 6) {
            0 -> 2
            1 -> 3
            2 -> 5
            3 -> 4
            4 -> 1
            else -> 6
        }
    }

    fun setItems(data: List<FeatureViewModel>) {
        this.items = data
        // A full refresh is needed because the types of the last items depend on itemCount, so a
        // new list size can change the type of rows that kept their position.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatches on the holder class that onCreateViewHolder chose from the view type.
        // position must be a valid index into items.
        when (holder) {
            is ItemViewHolder ->
                holder.bind(viewLifecycleOwner, this, items[position])
            is SectionViewHolder ->
                holder.bind(viewLifecycleOwner, this, items[position])
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Only types 1 and 2 get the large layout; types 3 to 6 all share the small one.
            1, 2 -> ItemViewHolder.create(parent)
            else -> SectionViewHolder.create(parent)
        }
    }

    class ItemViewHolder(private val binding: HomeMenuGridLargeItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun create(parent: ViewGroup): ItemViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                val binding = HomeMenuGridLargeItemBinding.inflate(inflater, parent, false)
                return ItemViewHolder(binding)
            }
        }

        fun bind(viewLifecycleOwner: LifecycleOwner, isLiveActiveListener: HomeMenuItem, item: FeatureViewModel) {
            binding.setHomeMenuSection(item)
            binding.setHomeMenuItem(isLiveActiveListener)
            // Without a lifecycle owner, LiveData read in the binding expressions would not update
            // the view.
            binding.lifecycleOwner = viewLifecycleOwner
            // Set again on every bind, so a recycled view never keeps the tag of its previous
            // item.
            binding.root.tag = item.entity.action.actionType.name
        }
    }

    class SectionViewHolder(private val binding: HomeMenuGridSmallItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun create(parent: ViewGroup): SectionViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                val binding = HomeMenuGridSmallItemBinding.inflate(inflater, parent, false)
                return SectionViewHolder(binding)
            }
        }

        fun bind(viewLifecycleOwner: LifecycleOwner, isLiveActiveListener: HomeMenuItem, item: FeatureViewModel) {
            // Follows the same steps as ItemViewHolder.bind, but the item goes in as homeMenuGroup
            // of the small layout.
            binding.setHomeMenuGroup(item)
            binding.setHomeMenuItem(isLiveActiveListener)
            binding.lifecycleOwner = viewLifecycleOwner
            binding.root.tag = item.entity.action.actionType.name
        }
    }
}
