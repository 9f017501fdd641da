/*
 * Lists CyroDex descriptions as plain text rows in a RecyclerView. Each holder inflates its own
 * view through create, and binding only sets that view's text from the entry's description,
 * leaving the image and title unused.
 */
package features

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.domain.model.launched_feature.CyroDex
import app.databinding.AppNewsDialogBinding

class SimpleFeatureAdapter(val features: List<CyroDex>) :
    RecyclerView.Adapter<SimpleFeatureAdapter.SimpleFeatureViewHolder>() {
    /**
     * The count follows the list passed in, which the adapter never changes.
     */
    override fun getItemCount() = features.size

    override fun onBindViewHolder(
        holder: SimpleFeatureViewHolder,
        position: Int,
    ) {
        val item = features[position]
        holder.setDescription(item.description)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): SimpleFeatureViewHolder = SimpleFeatureViewHolder.create(parent)

    class SimpleFeatureViewHolder(val binding: AppNewsDialogBinding) : RecyclerView.ViewHolder(binding.root) {
        fun setDescription(description: String) {
            // Binding overwrites the text each time, so a recycled row keeps nothing from its
            // previous entry.
            binding.contentView.text = description
        }

        companion object {
            /**
             * Inflates with the parent's context and does not attach, leaving that to the
             * RecyclerView.
             */
            fun create(parent: ViewGroup) = SimpleFeatureViewHolder(
                AppNewsDialogBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                ),
            )
        }
    }
}
