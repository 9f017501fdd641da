/*
 * Horizontally scrolling row of category buttons where exactly one button is selected.
 * setCategories appends categories, sets the selected index and rebuilds every button; each click
 * goes through onCategoryClick, which moves the selected flag between buttons and reports the
 * chosen category. Buttons sit in the inner container in list order, so a button's child index
 * equals its category index.
 */
package br.com.velrerix.presentation.base.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import br.com.velrerix.DimenResources
import br.com.velrerix.LayoutIds
import com.google.android.material.button.MaterialButton

class CategoryButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr) {

    /**
     * Appended to by setCategories, never cleared, so repeated calls add to the existing entries.
     */
    val categories: MutableList<CategoryType> = mutableListOf()

    /**
     * Must be set before a user taps a category other than the selected one, or the access throws.
     */
    private lateinit var mOnClickListener: (CategoryType) -> Unit

    private val container = LinearLayout(context).apply {
        orientation = LinearLayout.HORIZONTAL
    }

    private var previousIndex: Int = 0
    private var selectedIndex: Int = 0

    init {
        addView(container)

        // Sample categories so the layout editor preview shows buttons.
        if (isInEditMode) setCategories(
            listOf(
                CategoryType(1,"Todos"),
                CategoryType(2,"Pendentes"),
                CategoryType(3,"Preenchidos")
            )
        )

    }

    fun setCategories(categories: List<CategoryType>, initialIndex: Int = 0) {
        // Appends to the existing list; the whole list is then rendered with the new initial
        // index.
        this@CategoryButtonView.categories.addAll(categories)
        this@CategoryButtonView.previousIndex = initialIndex
        this@CategoryButtonView.selectedIndex = initialIndex

        renderCategories()

        postInvalidate()
    }

    private fun createButton(category: CategoryType): MaterialButton {
        return (LayoutInflater.from(context).inflate(
            LayoutIds.component_category_button_view,
            this,
            false
        ) as MaterialButton)
            .apply {
                // A string resource title takes precedence over the plain title.
                text = category.titleRes?.let { resources.getString(it) } ?: category.title
            }
    }

    private fun renderCategories() {
        container.removeAllViews()

        categories.forEachIndexed { index, category ->
            val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    marginEnd = resources.getDimensionPixelSize(DimenResources.space_3x)

                    // Only the first button gets a leading margin, so the row starts indented.
                    if (index == 0) marginStart = resources.getDimensionPixelSize(DimenResources.space_5x)
                }

            container.addView(createButton(category).apply {
                isSelected = index == selectedIndex
                setOnClickListener { onCategoryClick(index, this@CategoryButtonView, it) }
            }, params)
        }
    }

    fun setOnClickListener(onClickListener: (CategoryType) -> Unit) {
        this@CategoryButtonView.mOnClickListener = onClickListener
    }

    private fun onCategoryClick(
        index: Int,
        view: CategoryButtonView,
        clickedView: View
    ) {
        // Tapping the selected button again does nothing and does not call the listener.
        if (index == view.selectedIndex) return

        view.previousIndex = view.selectedIndex
        view.selectedIndex = index

        // Works because child index equals category index; for example, going from index 0 to 2
        // unselects child 0 and selects child 2.
        view.container.getChildAt(view.previousIndex).isSelected = false
        view.container.getChildAt(view.selectedIndex).isSelected = true

        view.mOnClickListener(view.categories[view.selectedIndex])
    }
}
