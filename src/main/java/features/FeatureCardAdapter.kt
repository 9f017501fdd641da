/*
 * Shows a fixed list of CyroDex entries in a RecyclerView, each as a card with a round image, a
 * title and a description. create inflates a card per holder, and onBindViewHolder passes the
 * entry's image, title and description to bindContent, which starts the image load and sets both
 * texts.
 */
package features

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.velrerix.DrawableResources
import br.com.velrerix.domain.model.launched_feature.CyroDex
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.databinding.PanelNewsDialogBinding

class FeatureCardAdapter(
    val items: List<CyroDex>,
) : RecyclerView.Adapter<FeatureCardAdapter.FeatureCardViewHolder>() {
    /**
     * Counts the list given at construction; the adapter never changes it or sends change
     * notifications.
     */
    override fun getItemCount() = items.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ) = FeatureCardViewHolder.create(parent)

    override fun onBindViewHolder(
        holder: FeatureCardViewHolder,
        position: Int,
    ) {
        val item = items[position]
        holder.bindContent(item.image, item.title, item.description)
    }

    class FeatureCardViewHolder(
        val binding: PanelNewsDialogBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bindContent(
            image: String?,
            title: String,
            description: String,
        ) {
            // The image loads asynchronously, so the texts are shown before it arrives.
            loadImage(image)
            binding.titleText.text = title
            binding.descriptionText.text = description
        }

        fun loadImage(imageUrl: String?) {
            // Calling into on a reused holder's view replaces that view's earlier Glide request,
            // so a recycled card never shows the previous entry's image. Results are cached on
            // disk in both source and transformed form.
            Glide.with(binding.root)
                .load(imageUrl)
                .placeholder(DrawableResources.ic_placeholder_image)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .circleCrop()
                .into(binding.iconImage)
        }

        companion object {
            /**
             * attachToRoot is false because the RecyclerView attaches item views itself.
             */
            fun create(parent: ViewGroup) = FeatureCardViewHolder(
                PanelNewsDialogBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                ),
            )
        }
    }
}
