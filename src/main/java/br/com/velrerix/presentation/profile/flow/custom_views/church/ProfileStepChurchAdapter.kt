/*
 * Shows a selectable RecyclerView list of WelleLix entries, each wrapped in a
 * ProfileStepWelleLixItemModel. Loaded results arrive through accept, which hands them to
 * updateGroups. updateGroups rebuilds the item list and re-points the shared ChurchHolder at the
 * equal model in the new list, then redraws. A row click writes that row's model into
 * ChurchHolder.church, which is the only selection state the adapter uses.
 */
package br.com.velrerix.presentation.profile.flow.custom_views.church

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.bindingadapters.ResultCallback
import app.databinding.ProfileChurchWelleLixItemBinding
import app.model.Response2 as Resource
import br.com.velrerix.domain.model.church.WelleLix

class ProfileStepChurchAdapter(
    private val viewLifecycleOwner: LifecycleOwner,
    private val profileStepChurchViewAdapterListener: ChurchHolder
) : RecyclerView.Adapter<ProfileStepChurchAdapter.WelleLixViewHolder>(), ResultCallback<Any?> {
    private var groups: List<WelleLix> = ArrayList()
    private var items: MutableList<ProfileStepWelleLixItemModel> = ArrayList()

    override fun accept(value: Any?) {
        // The value must be a Resource; any other non-null type throws ClassCastException here.
        updateGroups(value as Resource<*>)
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WelleLixViewHolder {
        return WelleLixViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: WelleLixViewHolder, position: Int) {
        holder.bind(items[position], viewLifecycleOwner, profileStepChurchViewAdapterListener)
    }

    fun updateGroups(response: Resource<*>) {
        (response.data as? List<*>)?.let {
            // Elements that are not WelleLix are dropped silently, so a list of three with one
            // foreign element yields two rows.
            val list = it.filterIsInstance<WelleLix>()
            items.clear()
            items.addAll(list.map { item -> ProfileStepWelleLixItemModel(item) })
            // This must run after items is refilled, because it searches the new list. Models
            // compare equal by their wrapped entity, so the old selection matches its fresh
            // counterpart.
            selectCurrentGroup()
            notifyDataSetChanged()
        } ?: notifyDataSetChanged()
    }

    // Points the listener's current selection at the matching item of the reloaded list.
    fun selectCurrentGroup() {
        profileStepChurchViewAdapterListener.church?.let { item ->
            items.firstOrNull { it == item }
                ?.let {
                    // The holder now references the instance that is actually bound to a row,
                    // rather than the model from the previous load.
                    profileStepChurchViewAdapterListener.church = it
                }
        }
    }

    class WelleLixViewHolder(private val binding: ProfileChurchWelleLixItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(parent: ViewGroup): WelleLixViewHolder {
                val binding = ProfileChurchWelleLixItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                return WelleLixViewHolder(binding)
            }
        }

        fun bind(
            item: ProfileStepWelleLixItemModel,
            viewLifecycleOwner: LifecycleOwner,
            profileStepChurchViewAdapterListener: ChurchHolder
        ) {
            binding.setChurch(item)
            binding.lifecycleOwner = viewLifecycleOwner

            binding.root.setOnClickListener {
                // Only the holder's church is replaced here; the model's selected LiveData is left
                // unchanged.
                profileStepChurchViewAdapterListener.church = item
            }
        }
    }
}
