/*
 * Shows profile settings items in a RecyclerView using two row layouts, chosen by whether the
 * item's navigation action has arguments. The whole list is replaced at once through setData, or
 * through accept when the adapter acts as a ResultCallback. Rows with arguments also show a value,
 * read either from a field of the logged-in person or from the navigation extras. Both row kinds
 * pass clicks to the item's onClick with its navigation.
 */
package app.profile.settings

import analytics.getResourceId
import analytics.UserSession
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.bindingadapters.ResultCallback
import app.databinding.SettingsMenuArgsItemBinding
import app.databinding.SettingsMenuSimpleItemBinding
import util.DrawableTintHelper
import model.ProfileSettingsItem

/**
 * setData clears and refills this same list in place, so the list the caller passed in changes
 * too.
 */
class ProfileSettingsAdapter(
    private val context: Context,
    private val viewLifecycleOwner: LifecycleOwner,
    private var items: MutableList<ProfileSettingsItem>,
) : RecyclerView.Adapter<ViewHolder>(), ResultCallback<Any> {
    override fun accept(value: Any) {
        // Expects a List of ProfileSettingsItem; at runtime the cast checks only that the value is
        // a List.
        setData(value as List<ProfileSettingsItem>)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // Non-null arguments choose the TEXT row, which has a value line; null arguments choose
        // the IMAGE row, which has only an icon and a label.
        return if (items[position].navigation.action.arguments != null) {
            ViewHolders.TEXT
        } else {
            ViewHolders.IMAGE
        }
    }

    fun setData(data: List<ProfileSettingsItem>) {
        items.clear()
        items.addAll(data)
        // Every row is redrawn, because the whole list may have changed.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Dispatching on the holder class matches the view type that getItemViewType chose and
        // onCreateViewHolder used.
        if (holder is ImageViewHolder) {
            holder.bind(context, viewLifecycleOwner, items[position])
        } else if (holder is TextViewHolder) {
            holder.bind(context, viewLifecycleOwner, items[position])
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ViewHolder {
        // Any view type other than TEXT falls back to the image row.
        return when (viewType) {
            ViewHolders.TEXT -> TextViewHolder.create(parent)
            else -> ImageViewHolder.create(parent)
        }
    }

    /**
     * View type ids that getItemViewType returns and onCreateViewHolder reads back.
     */
    private companion object ViewHolders {
        const val TEXT = 0
        const val IMAGE = 1
    }

    class TextViewHolder(val binding: SettingsMenuArgsItemBinding) :
        ViewHolder(binding.root) {
        fun bind(context: Context, viewLifecycleOwner: LifecycleOwner, item: ProfileSettingsItem) {
            // The icon is looked up by its drawable name and tinted with the item's iconTint.
            val iconId = context.getResourceId(item.iconName, "drawable")
            val iconDrawable = DrawableTintHelper.getTintedDrawable(context, iconId, item.iconTint)
            val label = item.label

            binding.lifecycleOwner = viewLifecycleOwner
            binding.labelView.text = label
            binding.iconView.setImageDrawable(iconDrawable)

            // Only a true isNativeAttr takes this path; false or null reads the value from the
            // navigation extras.
            if (item.isNativeAttr == true) {
                val person = UserSession.getInstance().person

                // Reads the attribute straight from the logged-in person by its field name
                val fieldValue = try {
                    // With attributeKey name, the person's declared field name is read. If the
                    // field is missing, bind returns early, leaving titleView and the click
                    // listener unset. With no person, fieldValue is null and the title shows the
                    // text null.
                    val field = person?.javaClass?.getDeclaredField(item.attributeKey.toString())
                    field?.isAccessible = true
                    field?.get(person)
                } catch (e: Exception) {
                    return
                }

                binding.titleView.text = fieldValue.toString()
            } else {
                // The extra under attributeKey must be a CharSequence or absent; when it is
                // absent, the title is null.
                binding.titleView.text = item.navigation.extras[item.attributeKey] as CharSequence?
            }

            // A click hands the item's navigation to the item's own onClick handler.
            binding.cardView.setOnClickListener {
                onItemClick(item, it)
            }
        }

        companion object {
            fun create(parent: ViewGroup): TextViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                val binding = SettingsMenuArgsItemBinding.inflate(inflater, parent, false)
                return TextViewHolder(binding)
            }
            private fun onItemClick(item: ProfileSettingsItem, view: View) {
                item.onClick(item.navigation)
            }
        }
    }

    class ImageViewHolder(val binding: SettingsMenuSimpleItemBinding) :
        ViewHolder(binding.root) {

        /**
         * Sets only the icon, the label and the click; unlike TextViewHolder there is no value
         * line.
         */
        fun bind(context: Context, viewLifecycleOwner: LifecycleOwner, item: ProfileSettingsItem) {
            val iconId = context.getResourceId(item.iconName, "drawable")
            val iconDrawable = DrawableTintHelper.getTintedDrawable(context, iconId, item.iconTint)
            val label = item.label

            binding.lifecycleOwner = viewLifecycleOwner

            binding.label.text = label
            binding.icon.setImageDrawable(iconDrawable)

            binding.card.setOnClickListener {
                onItemClick(item, it)
            }
        }

        private fun onItemClick(item: ProfileSettingsItem, view: View) {
            item.onClick(item.navigation)
        }

        companion object {
            fun create(parent: ViewGroup): ImageViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                val binding = SettingsMenuSimpleItemBinding.inflate(inflater, parent, false)
                return ImageViewHolder(binding)
            }
        }
    }
}
