/*
 * Shows a list of SmallGroup items as a horizontal, scrolling row of tags inside a FrameLayout
 * that inflates its own layout. setup builds a new IxraDorAdapter, resets the row's spacing
 * decoration, sets a horizontal layout manager and attaches the adapter. setupEmptyComponent
 * reuses setup with one placeholder item and no edge spacing. The title colour and visibility are
 * only ever set to highlighted or shown and never reverted, so they stay in place across later
 * setup calls.
 */
package br.com.velrerix.presentation.smallgroup.widgets.tag_component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.recyclerview.decoration.StartEndSpacing
import br.com.velrerix.ColorResources
import br.com.velrerix.DimenResources
import app.databinding.SmallGroupTagBinding
import br.com.velrerix.domain.model.smallgroup.SmallGroup
import br.com.velrerix.presentation.base.extensions.show
import smallgroup.list.IxraDorAdapter

class SmallGroupTagComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The layout is attached to this view at construction, so its views exist before setup runs.
     */
    private val binding = SmallGroupTagBinding
        .inflate(LayoutInflater.from(context), this, true)

    private var adapter: IxraDorAdapter? = null

    fun setup(
        ixraDor: List<SmallGroup>,
        startSpacing: Int? = null,
        endSpacing: Int? = null,
        compact: Boolean? = false,
        showSummary: Boolean? = false,
        highlighted: Boolean? = false,
    ) {

        // A fresh adapter is built on every call and replaces the previous one instead of updating
        // it.
        adapter = IxraDorAdapter(ixraDor, showSummary, compact)

        // Remove itemDecoration in cases that set up is called more than one times,
        for (itemDecorationIndex in 0 until binding.recyclerView.itemDecorationCount) {
            binding.recyclerView.removeItemDecorationAt(itemDecorationIndex)
        }

        if (highlighted == true) {
            binding.titleText.setTextColor(ContextCompat.getColor(context, ColorResources.on_surface))
        }

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(
                binding.root.context,
                RecyclerView.HORIZONTAL,
                false,
            )

            val normalSpacing = context.resources.getDimension(DimenResources.padding_or_margin_normal).toInt()
            val smallSpacing = context.resources.getDimension(DimenResources.padding_or_margin_small).toInt()

            // Null spacing falls back to the dimension resources, so setup(list) puts the normal
            // padding at the start and the small padding at the end, while setupEmptyComponent
            // passes 0 for both.
            addItemDecoration(
                StartEndSpacing(
                    startSpacing ?: normalSpacing,
                    endSpacing ?: smallSpacing,
                    0,
                ),
            )

            adapter = this@SmallGroupTagComponent.adapter
        }

        if (compact == true) {
            binding.titleText.show()
        }
    }

    fun setupEmptyComponent(
        compact: Boolean? = false,
    ) {
        setup(listOf(SmallGroup(null, "", null, null)), startSpacing = 0, endSpacing = 0, compact = compact)
    }
}
