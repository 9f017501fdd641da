/*
 * Feeds a paged event list into a LoadableAdapter. onResponse hides the loading indicator and
 * turns a PagedList payload into EventRegular rows. A page with a nonzero offset is appended with
 * a range insert, and a first page replaces the list. Any other payload empties the list and
 * clears the page metadata. Each row binds its EventRegular, loads an image with Glide, and sends
 * taps to the EventFragmentHost.
 */
package br.com.velrerix.presentation.event.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import app.event.ticket.EventDetailsEntity
import app.databinding.EventRegularItemBinding
import br.com.velrerix.DrawableResources
import br.com.velrerix.presentation.event.model.EventRegular
import c9.PageMeta
import c9.PagedList
import app.model.Response2
import retry.ui.LoadableAdapter

class EventListAdapter3(
    private val context: Context,
    private val listener: EventFragmentHost
) : LoadableAdapter() {

    /**
     * Only onResponse changes this list, and each change is followed by a notify call.
     */
    private val items = mutableListOf<EventRegular>()
    /**
     * This holds the metadata of the latest PagedList response and is reset to null by any other
     * response.
     */
    var pageMeta: PageMeta? = null

    override fun getDataItemCount(): Int {
        return items.size
    }

    /**
     * The safe cast means holders of any other type are left untouched.
     */
    override fun onBindDataViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        (holder as? ViewHolder)?.bind(context, items[position], listener)
    }

    override fun onCreateDataViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder.create(parent!!)
    }

    fun onResponse(response: Response2<*>) {
        // Loading is hidden before the payload is examined, so a non-paged response also ends the
        // loading state.
        hideLoading()
        val data = response.data

        when (data) {
            is PagedList<*> -> {
                // This is assigned before the branch checks, so in the second branch pageMeta is
                // never null and only the offset decides.
                pageMeta = data.meta

                when {
                    // An empty page clears the list only when it is the first page (offset 0).
                    data.items.isEmpty() && data.meta.offset == 0L -> {
                        // empty page: reset
                        items.clear()
                        notifyDataSetChanged()
                    }
                    // Any page with a nonzero offset lands here. An empty later page appends
                    // nothing and inserts a range of zero items.
                    pageMeta != null && data.meta.offset != 0L -> {
                        // nextPage found, just append more items
                        val oldSize = items.size

                        // filterIsInstance drops elements that are not EventDetailsEntity, so the
                        // inserted count can be smaller than the page size.
                        items += data.items.filterIsInstance<EventDetailsEntity>()
                            .map { EventRegular(it, listener) }

                        // Example: 20 rows are shown and a page at offset 20 holds 10 entities.
                        // Then oldSize is 20, and the notified range starts at 20 and covers 10
                        // rows.
                        notifyItemRangeInserted(
                            oldSize,
                            items.size - oldSize
                        )
                    }
                    else -> {
                        // first request case
                        items.clear()
                        // This is reached for offset 0 with a non-empty page; the list is rebuilt
                        // and every row is redrawn.
                        items += data.items.filterIsInstance<EventDetailsEntity>()
                            .map { EventRegular(it, listener) }

                        notifyDataSetChanged()
                    }
                }
            }
            else -> {
                // reset all
                items.clear()
                pageMeta = null

                notifyDataSetChanged()
            }
        }
    }

    class ViewHolder(private val binding: EventRegularItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(context: Context, item: EventRegular, listener: EventFragmentHost) {
            binding.setEvent(item)

            // This uses the same crop-then-round transform as the highlighted cards, but with an 8
            // px corner radius.
            val options = RequestOptions().transform(CenterCrop(), RoundedCorners(8))

            // A blank placeName loads the flat placeholder. Otherwise the placeName string is
            // Glide's load model, with the rounded placeholder shown until it resolves.
            if (item.placeName.isBlank()) {
                Glide.with(context)
                    .load(DrawableResources.event_bg_no_image_placeholder)
                    .apply(options)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(binding.image)
            } else {
                Glide.with(context).load(item.placeName)
                    .apply(options)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .placeholder(DrawableResources.event_bg_no_image_round_placeholder)
                    .into(binding.image)
            }

            // A tap passes the row's entity to the host's dispatchEvent.
            binding.root.setOnClickListener {
                listener.dispatchEvent(item.entity)
            }
        }

        companion object {
            fun create(parent: ViewGroup): ViewHolder {
                val binding: EventRegularItemBinding = EventRegularItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return ViewHolder(binding)
            }
        }
    }
}
