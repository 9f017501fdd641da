/*
 * Shows a horizontally scrollable row of text chips, one per CategoryType, and tracks which chip
 * is selected. setCategories stores the list and the starting index, then renderCategories
 * rebuilds every chip inside the inner LinearLayout. Each chip's click handler restyles the old
 * and new selection and passes the chosen CategoryType to the lambda given through
 * setOnClickListener. The categories list, selectedIndex and previousIndex are shared by
 * setCategories and those handlers, and the indices are positions among the container's children
 * as laid out by the last render.
 */
package br.com.velrerix.presentation.base.components

import android.content.Context
import android.util.AttributeSet
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.TextViewCompat
import br.com.velrerix.DimenResources
import br.com.velrerix.DrawableResources
import br.com.velrerix.FontResources
import br.com.velrerix.StyleResources

class CategoryButtonViewDownloads @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    HorizontalScrollView(context, attrs, defStyle) {

    // Inicializa o layout padrão
    private val container = LinearLayout(context).also {
        it.orientation = LinearLayout.HORIZONTAL
    }

    private val categories = arrayListOf<CategoryType>()

    /**
     * This must be assigned through setOnClickListener before a user taps an unselected chip,
     * because reading an unassigned lateinit property throws.
     */
    private lateinit var mOnClickListener: (CategoryType) -> Unit

    private var selectedIndex = 0

    private var previousIndex = 0

    init {
        addView(container)

        // In the layout editor the row is filled with three sample categories so the preview is
        // not empty.
        if (this.isInEditMode) {
            setCategories(
                listOf(
                    CategoryType(1, "Todos"),
                    CategoryType(2, "Pendentes"),
                    CategoryType(3, "Preenchidos")
                )
            )
        }
    }

    /**
     * Builds a chip with the unselected look; renderCategories applies the selected look
     * afterwards where needed.
     */
    private fun getCategoryTextView() = TextView(context).apply {
        layoutParams = LinearLayout.LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        ).apply {
            // The layout params have no setPadding, so this call resolves to the TextView receiver
            // of the outer apply, and the padding stays on the chip.
            setPadding(
                resources.getDimensionPixelSize(DimenResources.padding_or_margin_large),
                resources.getDimensionPixelSize(DimenResources.padding_or_margin_small),
                resources.getDimensionPixelSize(DimenResources.padding_or_margin_large),
                resources.getDimensionPixelSize(DimenResources.padding_or_margin_small)
            )
            // renderCategories passes its own params to addView, which replace these, so its
            // margins are the ones that take effect.
            rightMargin = resources.getDimensionPixelSize(DimenResources.padding_or_margin_small)
        }

        TextViewCompat.setTextAppearance(this, StyleResources.CategoryItem_Unselected)

        typeface = ResourcesCompat.getFont(context, FontResources.circular_book)

        setBackgroundResource(DrawableResources.bg_category_item_unselected)
    }

    /**
     * Appends to any categories already held instead of replacing them, so call clearCategories
     * first to load a new set. If selectedIndex is outside the list, no chip starts with the
     * selected look.
     */
    fun setCategories(categories: List<CategoryType>, selectedIndex: Int = 0) {
        this.categories.addAll(categories)

        this.previousIndex = selectedIndex

        this.selectedIndex = selectedIndex

        this.renderCategories()

        this.postInvalidate()
    }

    fun createCategoryView(categoryType: CategoryType) = getCategoryTextView().apply {
        text = if (categoryType.titleRes != null) {
            resources.getString(categoryType.titleRes)
        } else {
            categoryType.title
        }
    }

    /**
     * Only empties the backing list; chips already on screen stay until the next render.
     */
    fun clearCategories() = this.categories.clear()

    private fun TextView.applyUnselectedStyle() {
        setBackgroundResource(DrawableResources.bg_category_item_unselected)
        TextViewCompat.setTextAppearance(this, StyleResources.CategoryItem_Unselected)
        typeface = ResourcesCompat.getFont(context, FontResources.circular_book)
    }

    private fun TextView.applySelectedStyle() {
        setBackgroundResource(DrawableResources.bg_category_item_selected)
        TextViewCompat.setTextAppearance(this, StyleResources.CategoryItem_Selected)
        typeface = ResourcesCompat.getFont(context, FontResources.circular_book)
    }

    private fun renderCategories() {
        container.removeAllViews()

        categories.forEachIndexed { i, category ->
            val layoutParams = LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                marginEnd = resources.getDimensionPixelSize(DimenResources.padding_or_margin_small)
                // Example with three chips: chip 0 gets the normal start margin and the small end
                // margin, chip 1 gets only the small end margin, and chip 2 gets the normal end
                // margin, so the row has wider outer edges.
                if (i == 0) {
                    marginStart = resources.getDimensionPixelSize(DimenResources.padding_or_margin_normal)
                }
                if (i == categories.size - 1) {
                    marginEnd = resources.getDimensionPixelSize(DimenResources.padding_or_margin_normal)
                }
            }

            val categoryTextView = createCategoryView(category)
                .apply { isSelected = i == selectedIndex }

            if (i == selectedIndex) categoryTextView.applySelectedStyle()

            // Tapping the chip that is already selected does nothing. Otherwise the indices are
            // updated first, so previousIndex names the chip to deselect when the children are
            // looked up.
            categoryTextView.setOnClickListener { view ->
                if (i != selectedIndex) {
                    previousIndex = selectedIndex
                    selectedIndex = i

                    val previousSelectedItem = (container.getChildAt(previousIndex) as TextView)

                    categoryTextView.applySelectedStyle()
                    previousSelectedItem.applyUnselectedStyle()

                    container.getChildAt(previousIndex).isSelected = false
                    container.getChildAt(selectedIndex).isSelected = true

                    // Runs after both chips are restyled and receives the CategoryType at the new
                    // position.
                    mOnClickListener.invoke(categories[selectedIndex])
                }
            }

            container.addView(categoryTextView, layoutParams)
        }
    }

    fun setOnClickListener(onClickListener: (CategoryType) -> Unit) {
        mOnClickListener = onClickListener
    }
}
