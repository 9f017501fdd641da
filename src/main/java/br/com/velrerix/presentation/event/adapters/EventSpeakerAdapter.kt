/*
 * Lists speakers as EventDetailModel rows filled through setSpeaker. Two callbacks are given at
 * construction and passed to every bind. Tapping the subtitle text calls onSeeMoreInfoClick with
 * the row's model. Tapping the photo calls showImageFullScreen with the model's city and the
 * drawable the photo view currently holds. update replaces the list with a copy and redraws every
 * row.
 */
package br.com.velrerix.presentation.event.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.EventSpeakerItemBinding
import br.com.velrerix.presentation.event.model.EventDetailModel
import callbacks.ComposableContent

class EventSpeakerAdapter(private val onSeeMoreInfoClick: (EventDetailModel) -> Unit,
                          private val showImageFullScreen: ComposableContent
) : RecyclerView.Adapter<EventSpeakerAdapter.ViewHolder>() {

    /**
     * This is public and reassignable. Assigning it directly skips the redraw that update
     * performs.
     */
    var items: List<EventDetailModel> = ArrayList()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        with(holder) {
            bind(items[position], onSeeMoreInfoClick, showImageFullScreen)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.create(parent)
    }

    fun update(data: List<EventDetailModel>) {
        items = data.toList()
        notifyDataSetChanged()
    }

    class ViewHolder(private val binding: EventSpeakerItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: EventDetailModel, onSeeMoreInfoClick: (EventDetailModel) -> Unit, showImageFullScreen: ComposableContent) {
            binding.setSpeaker(item)

            binding.subtitleText.setOnClickListener {
                onSeeMoreInfoClick(item)
            }
            binding.photo.setOnClickListener {
                // A photo tap does nothing when city is null.
                if (item.city != null) {
                    // The drawable is read at tap time, so the image shown in full screen is
                    // whatever the photo view displays at that moment.
                    showImageFullScreen(item.city!!, binding.photo.drawable)
                }
            }
        }

        companion object {
            fun create(parent: ViewGroup): ViewHolder {
                val binding: EventSpeakerItemBinding = EventSpeakerItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return ViewHolder(binding)
            }
        }
    }
}
