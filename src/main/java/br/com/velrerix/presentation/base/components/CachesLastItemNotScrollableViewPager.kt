/*
 * Pager that records the page shown before each single-argument setCurrentItem call, exposed
 * read-only as previousItem.
 */
package br.com.velrerix.presentation.base.components

import android.content.Context
import android.util.AttributeSet

class CachesLastItemNotScrollableViewPager(context: Context, attrs: AttributeSet) : NotScrollableViewPager(context, attrs) {
    var previousItem = 0
        private set

    override fun setCurrentItem(item: Int) {
        previousItem = currentItem
        super.setCurrentItem(item)
    }
}
