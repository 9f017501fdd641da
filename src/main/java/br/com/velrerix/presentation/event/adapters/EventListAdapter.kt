/*
 * Shows highlighted events as cards. Each row binds an EventHighlight, passes taps to the
 * EventListHost with the item's entity, and loads a cover image with Glide using the Context given
 * at construction. Covers are center-cropped with 12 px rounded corners. When the cover URL is
 * blank, a local placeholder drawable gets the same transform instead.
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
import app.databinding.EventHighlightedItemBinding
import br.com.velrerix.DrawableResources
import br.com.velrerix.presentation.event.model.EventHighlight

class EventListAdapter(private val context: Context, val listener: EventListHost) : RecyclerView.Adapter<EventListAdapter.ViewHolder>() {

    /**
     * This is public and reassignable. Assigning it directly skips notifyDataSetChanged, so only
     * update also redraws the rows.
     */
    var items: List<EventHighlight> = listOf()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(holder) {
            bind(context, items[position], listener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.create(parent)
    }

    fun update(data: List<EventHighlight>) {
        items = data
        notifyDataSetChanged()
    }

    class ViewHolder(private val binding: EventHighlightedItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(context: Context, item: EventHighlight, listener: EventListHost) {
            binding.setEvent(item)
            // The listener is set again on every bind, so a recycled card reports the entity it
            // currently shows.
            binding.root.setOnClickListener {
                listener.onEventClicked(item.entity)
            }

            // The transforms run in order: the image is first cropped to the view's size, and then
            // its corners are rounded with a 12 px radius.
            val options = RequestOptions().transform(CenterCrop(), RoundedCorners(12))

            // Blank covers empty and whitespace-only URLs. These rows load the flat local
            // placeholder, and no network request is made.
            if (item.getCoverImageUrl().isBlank()) {
                Glide.with(context)
                    .load(DrawableResources.event_bg_no_image_placeholder)
                    .apply(options)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(binding.image)
            } else {
                // The rounded placeholder shows while the URL loads. DiskCacheStrategy.RESOURCE
                // stores the decoded, transformed result on disk rather than the raw download.
                Glide.with(context).load(item.getCoverImageUrl())
                    .apply(options)
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .placeholder(DrawableResources.event_bg_no_image_round_placeholder)
                    .into(binding.image)
            }
        }

        companion object {
            fun create(parent: ViewGroup): ViewHolder {
                val binding: EventHighlightedItemBinding = EventHighlightedItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return ViewHolder(binding)
            }
        }
    }
}
