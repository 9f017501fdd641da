/*
 * Shows search results in a loadable list. accept receives a full result list, hides the loading
 * indicator, replaces the stored items and redraws every row. Each row binds a
 * SearchListItemViewModel and reports clicks with the tapped Search to the listener.
 */
package br.com.velrerix.presentation.search

import retry.ui.LoadableAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.bindingadapters.ResultCallback
import app.databinding.SearchListItemBinding
import search2.Search

class SearchResultsAdapter(private val searchItemListener: SearchResultListener) : LoadableAdapter(), ResultCallback<List<Search>> {

    private var items: MutableList<Search> = mutableListOf()

    override fun getItemCount(): Int = items.size

    override fun onBindChildViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        (holder as? SearchItemViewHolder)?.bind(items[position], searchItemListener)
    }

    override fun onCreateChildViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder = SearchItemViewHolder.create(parent!!)

    class SearchItemViewHolder(private val binding: SearchListItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Search, searchItemListener: SearchResultListener) {
            // The view's context must be a LifecycleOwner, otherwise this cast throws; the binding
            // needs it to observe LiveData.
            binding.lifecycleOwner = itemView.context as LifecycleOwner
            binding.setItem(SearchListItemViewModel(item))
            binding.root.setOnClickListener { searchItemListener.onResult(item) }
        }

        companion object {

            /**
             * Inflates without attaching to the parent, since RecyclerView adds the row view
             * itself.
             */
            fun create(parent: ViewGroup) = SearchItemViewHolder(SearchListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    override fun accept(data: List<Search>) {
        hideLoading()
        // Clearing before adding makes each delivery replace the rows rather than append; an empty
        // list leaves the adapter with no rows.
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }
}
