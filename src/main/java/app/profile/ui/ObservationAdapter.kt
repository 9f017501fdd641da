/*
 * Shows observations in a RecyclerView as two kinds of rows, chosen by each observation's source:
 * rows written by the user and rows written by the church. The adapter owns the list and a user
 * label, and every bind reads both. Callers either append one observation or replace the whole
 * list together with the label. Church rows take their name from a string resource rather than the
 * stored label.
 */
package app.profile.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import analytics.DateFormatter
import app.databinding.ProfileChatChurchItemBinding
import app.databinding.ProfileChatUserItemBinding
import br.com.velrerix.Strings
import br.com.velrerix.domain.model.member_profile.Observation

class ObservationAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val observations = mutableListOf<Observation>()
    private var userLabel: String? = null

    // 0: written by the user, 1: written by the church
    override fun getItemViewType(position: Int): Int {
        // Any source other than exactly "user", including null or an unexpected value, becomes
        // type 1 and gets a church row.
        return if (observations[position].source == "user") 0 else 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> UserViewHolder.create(parent)
            else -> MemberViewHolder.create(parent)
        }
    }

    override fun getItemCount(): Int {
        return observations.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Church rows ignore userLabel and look up their name in the string resources on every
        // bind.
        if (holder is MemberViewHolder) holder.bind(observations[position], holder.itemView.context.getString(Strings.profile_home_options_church))
        if (holder is UserViewHolder) holder.bind(observations[position], userLabel)
    }

    fun addObservation(item: Observation) {
        observations.add(item)
        // indexOf returns the first equal element's position, so a new item is notified at the
        // last index, but if an equal observation is already present the earlier position is
        // notified.
        notifyItemInserted(observations.indexOf(item))
    }

    fun replaceObservations(items: List<Observation>, label: String?) {
        observations.clear()
        observations.addAll(items)
        // The label is kept with the list, so user rows bound later, including ones added through
        // addObservation, show this label.
        userLabel = label
        // The whole list may differ, so every visible row is rebound instead of being notified
        // item by item.
        notifyDataSetChanged()
    }

    /**
     * Binds a church-written observation into the church item layout: name, date formatted with
     * the row's context, and the observation text as subtitle.
     */
    class MemberViewHolder(private val binding: ProfileChatChurchItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun create(parent: ViewGroup): MemberViewHolder {
                val binding = ProfileChatChurchItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

                return MemberViewHolder(binding)
            }
        }

        fun bind(item: Observation, label: String?) {
            binding.nameText.text = label
            binding.dateText.text = DateFormatter.format(item.date, binding.root.context)
            binding.subtitleText.text = item.observation
        }
    }

    /**
     * Binds a user-written observation into the user item layout: name, message text, and date
     * formatted with the row's context as the time.
     */
    class UserViewHolder(private val binding: ProfileChatUserItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        companion object {
            fun create(parent: ViewGroup): UserViewHolder {
                val binding = ProfileChatUserItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )

                return UserViewHolder(binding)
            }
        }

        fun bind(item: Observation, label: String?) {
            binding.nameText.text = label
            binding.messageText.text = item.observation
            binding.timeText.text = DateFormatter.format(item.date, binding.root.context)
        }
    }
}
