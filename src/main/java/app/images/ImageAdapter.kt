/*
 * Shows a list of drawables in a RecyclerView, one row per image, with each row's icon view set to
 * its drawable. addItems appends to the in-memory list. getItemCount and onBindViewHolder read
 * that same list by position.
 */
package app.images

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemBankAccountBinding

class ImageAdapter : RecyclerView.Adapter<ImageAdapter.ImageViewHolder>() {
    private val items = mutableListOf<Drawable>()

    fun addItems(list: List<Drawable>) {
        items.addAll(list)
        // Signals a full change, so every visible row rebinds. Without this, the appended images
        // would not appear until the next layout pass.
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) =
        holder.bindItem(items[position])

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ImageViewHolder = ImageViewHolder(
        ItemBankAccountBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    class ImageViewHolder(private val binding: ItemBankAccountBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindItem(image: Drawable) {
            binding.icon.setImageDrawable(image)
        }
    }
}
