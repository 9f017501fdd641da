/*
 * Shows TermsOfUse items in a RecyclerView, with each row inflated from ItemTermsOfUseBinding and
 * given its item through data binding. The list starts empty and grows only through addTerms.
 */
package br.com.velrerix.presentation.termsofuse

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemTermsOfUseBinding
import br.com.velrerix.domain.model.termsofuse.TermsOfUse

class TermsOfUseAdapter : RecyclerView.Adapter<TermsOfUseAdapter.TermsOfUseViewHolder>() {

    private val items: ArrayList<TermsOfUse> = arrayListOf()

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: TermsOfUseViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TermsOfUseViewHolder {
        return TermsOfUseViewHolder.create(parent)
    }

    /**
     * This appends rather than replaces, so calling it twice with the same list shows each term
     * twice; notifyDataSetChanged then rebinds every row.
     */
    fun addTerms(termsList: List<TermsOfUse>) {
        items.addAll(termsList)
        notifyDataSetChanged()
    }

    class TermsOfUseViewHolder(private val binding: ItemTermsOfUseBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: TermsOfUse) {
            binding.termsOfUse = item
        }

        companion object {

            fun create(parent: ViewGroup): TermsOfUseViewHolder {
                // attachToParent is false because RecyclerView adds the row view itself.
                val binding = ItemTermsOfUseBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )

                return TermsOfUseViewHolder(binding)
            }
        }
    }
}
