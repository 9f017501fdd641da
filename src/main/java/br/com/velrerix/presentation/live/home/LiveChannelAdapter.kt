/*
 * Shows live channels in a RecyclerView, backed by an internal list that only grows. addChannels
 * appends to that list and refreshes every row. onBindViewHolder reads a channel by position
 * through bindChannel. Each holder sets the channel on its layout binding and forwards taps on the
 * video view to the constructor callback.
 */
package br.com.velrerix.presentation.live.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.presentation.live.LiveChannelUI
import app.databinding.LiveHomeChannelItemBinding

class LiveChannelAdapter(
    private val onClickListener: (channel: LiveChannelUI) -> Unit,
) : RecyclerView.Adapter<LiveChannelAdapter.ChannelViewHolder>() {

    /**
     * Owned by the adapter and never cleared, so calling addChannels twice with the same list
     * shows each channel twice.
     */
    private val channels = ArrayList<LiveChannelUI>()

    override fun getItemCount(): Int = channels.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ) = ChannelViewHolder.create(parent)

    override fun onBindViewHolder(
        holder: ChannelViewHolder,
        position: Int,
    ) = bindChannel(holder, position)

    fun bindChannel(
        holder: ChannelViewHolder,
        position: Int,
    ) {
        holder.bind(channels[position], onClickListener)
    }

    fun addChannels(channel: List<LiveChannelUI>) {
        channels.addAll(channel)
        // A full refresh rebinds every visible row instead of notifying only the appended range.
        notifyDataSetChanged()
    }

    class ChannelViewHolder(private val binding: LiveHomeChannelItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            channelUI: LiveChannelUI,
            onClickListener: (channel: LiveChannelUI) -> Unit,
        ) {
            binding.apply {
                // Assigns the binding variable, and executePendingBindings pushes it into the
                // views at once, so a recycled row does not keep showing its previous channel.
                this.channel = channelUI
                video.setOnClickListener { onClickListener(channelUI) }
                executePendingBindings()
            }
        }

        companion object {
            fun create(parent: ViewGroup): ChannelViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)

                val binding = LiveHomeChannelItemBinding.inflate(
                    layoutInflater,
                    parent,
                    false,
                )

                return ChannelViewHolder(binding)
            }
        }
    }
}
