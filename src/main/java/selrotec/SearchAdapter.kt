/*
 * Shows FeatureViewModel items in a RecyclerView, one linear row layout each, with a single view
 * type. accept and setItems both replace the whole list and redraw every row. The adapter keeps an
 * isLiveActive LiveData, starting false, and passes itself to each holder as its menu state, so
 * setActive reaches every bound row through data binding.
 */
package selrotec

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.bindingadapters.ResultCallback
import app.databinding.HomeMenuLinearItemBinding
import app.homemenu.FeatureViewModel

class SearchAdapter(private val context: Context, private val viewLifecycleOwner: LifecycleOwner, list: List<FeatureViewModel>) :
    RecyclerView.Adapter<SearchAdapter.ItemViewHolder>(), ResultCallback<List<FeatureViewModel>>, HomeMenuItem {

    private var items: List<FeatureViewModel> = list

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

    fun setItems(data: List<FeatureViewModel>) {
        this.items = data
        // Redraws every row, because no diff is computed between the old list and the new one.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(context, viewLifecycleOwner, this, items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        // viewType is ignored; every row inflates the linear item layout.
        return ItemViewHolder.create(parent)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class ItemViewHolder(private val binding: HomeMenuLinearItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun create(parent: ViewGroup): ItemViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                val binding = HomeMenuLinearItemBinding.inflate(inflater, parent, false)
                return ItemViewHolder(binding)
            }
        }

        fun bind(
            context: Context,
            viewLifecycleOwner: LifecycleOwner,
            isLiveActiveListener: HomeMenuItem,
            item: FeatureViewModel
        ) {
            binding.setMenuItem(item)
            binding.setMenuState(isLiveActiveListener)
            // The lifecycle owner lets LiveData in the layout, such as the menu state, keep the
            // row up to date.
            binding.lifecycleOwner = viewLifecycleOwner
            // Overwritten on each bind, so a recycled row carries the tag of the item it now
            // shows.
            binding.root.tag = item.entity.action.actionType.name
        }
    }
}
