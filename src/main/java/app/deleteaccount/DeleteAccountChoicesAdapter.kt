/*
 * Shows the delete-account reason choices in a RecyclerView with two row layouts. A plain row is
 * used when a choice's isReasonSelected is false, and a card row when it is true. The adapter
 * keeps one list and replaces its contents whenever updateChoices or accept is called; accept is
 * the ResultCallback entry point. After each update every row is rebound and its layout chosen
 * again, so a changed selection switches a row between plain and card. Both holders bind the model
 * through data binding and pass clicks to the listener's onChoiceClick.
 */
package app.deleteaccount

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.bindingadapters.ResultCallback
import app.databinding.DeleteAccountCardItemBinding
import app.databinding.DeleteAccountItemBinding
import deleteaccount.DeleteAccountViewModel2

/**
 * The adapter clears and refills this exact list object, so any other holder of the same reference
 * sees the same changes.
 */
class DeleteAccountChoicesAdapter(
    private val choices: MutableList<DeleteAccountViewModel2>,
    private val viewLifecycleOwner: LifecycleOwner,
    private val listener: DeleteAccountChoicesViewAdapterListener,
) : RecyclerView.Adapter<ViewHolder>(), ResultCallback<Any?> {

    override fun accept(data: Any?) {
        // Callers must pass a List of DeleteAccountViewModel2; any other object fails the cast.
        // Because of erasure, a wrongly typed element only fails later, when it is read as a
        // choice.
        @Suppress("UNCHECKED_CAST")
        updateChoices(data as List<DeleteAccountViewModel2>)
    }

    override fun getItemCount(): Int {
        return choices.size
    }

    override fun getItemViewType(position: Int): Int {
        // Returns 1 for a selected reason (card row) and 0 otherwise; onCreateViewHolder depends
        // on these exact values.
        return if (choices[position].isReasonSelected()) {
            1
        } else {
            0
        }
    }

    fun updateChoices(data: List<DeleteAccountViewModel2>) {
        choices.clear()
        choices.addAll(data)
        // Redraws every row and reads every view type again, which is what moves a choice to the
        // other layout once its selection changes.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The holder is exactly one of the two types, so only one of these checks binds it.
        if (holder is ChoiceViewHolder) {
            holder.bind(choices[position], viewLifecycleOwner, listener)
        }

        if (holder is ChoiceCardViewHolder) {
            holder.bind(choices[position], viewLifecycleOwner, listener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Any view type other than 0 produces a card row.
        return if (viewType == 0) {
            ChoiceViewHolder.create(parent)
        } else {
            ChoiceCardViewHolder.create(parent)
        }
    }

    class ChoiceViewHolder(
        private val binding: DeleteAccountItemBinding,
    ) : ViewHolder(binding.root) {

        companion object {
            /**
             * Forwards the clicked choice to the [DeleteAccountChoicesViewAdapterListener].
             */
            private fun onItemClick(
                listener: DeleteAccountChoicesViewAdapterListener,
                choice: DeleteAccountViewModel2,
                view: View,
            ) {
                listener.onChoiceClick(choice)
            }

            /**
             * Create a new instance of [ChoiceViewHolder].
             */
            fun create(parent: ViewGroup): ChoiceViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                // Passing false leaves attaching the row to RecyclerView, which adds it to the
                // parent itself.
                val binding = DeleteAccountItemBinding.inflate(layoutInflater, parent, false)
                return ChoiceViewHolder(binding)
            }
        }

        fun bind(
            deleteAccountReasonViewModel: DeleteAccountViewModel2,
            viewLifecycleOwner: LifecycleOwner,
            listener: DeleteAccountChoicesViewAdapterListener,
        ) {
            binding.setModel(deleteAccountReasonViewModel)
            // With a lifecycle owner set, data binding can observe LiveData used in the layout and
            // refresh the row while the owner is active.
            binding.lifecycleOwner = viewLifecycleOwner
            // The listener is replaced on every bind, so a recycled row reports the choice it
            // currently shows.
            binding.root.setOnClickListener { view ->
                onItemClick(listener, deleteAccountReasonViewModel, view)
            }
        }
    }

    class ChoiceCardViewHolder(
        private val binding: DeleteAccountCardItemBinding,
    ) : ViewHolder(binding.root) {

        companion object {
            /**
             * Forwards the clicked choice to the [DeleteAccountChoicesViewAdapterListener].
             */
            private fun onItemClick(
                listener: DeleteAccountChoicesViewAdapterListener,
                choice: DeleteAccountViewModel2,
                view: View,
            ) {
                listener.onChoiceClick(choice)
            }

            /**
             * Create a new instance of [ChoiceCardViewHolder].
             */
            fun create(parent: ViewGroup): ChoiceCardViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                // Inflated without attaching, for the same reason as the plain row.
                val binding = DeleteAccountCardItemBinding.inflate(layoutInflater, parent, false)
                return ChoiceCardViewHolder(binding)
            }
        }

        fun bind(
            deleteAccountReasonViewModel: DeleteAccountViewModel2,
            viewLifecycleOwner: LifecycleOwner,
            listener: DeleteAccountChoicesViewAdapterListener,
        ) {
            binding.setModel(deleteAccountReasonViewModel)
            binding.lifecycleOwner = viewLifecycleOwner
            // Set again on each bind, so a recycled card row sends its current choice to
            // onChoiceClick.
            binding.root.setOnClickListener { view ->
                onItemClick(listener, deleteAccountReasonViewModel, view)
            }
        }
    }
}
