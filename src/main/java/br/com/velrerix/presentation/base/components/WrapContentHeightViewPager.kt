/*
 * Makes a ViewPager take the height of the child at the current item's index and lets swiping be
 * switched off. The page-change listener is registered only while the view is attached. When a
 * page is selected it requests a new layout, which reruns onMeasure so the height follows the new
 * page.
 */
package br.com.velrerix.presentation.base.components

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * The context is asserted non-null with !!, so passing null throws.
 */
class WrapContentHeightViewPager @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null) : ViewPager(context!!, attrs) {

    /**
     * Unlike NotScrollableViewPager, swiping starts out enabled.
     */
    var pagingEnabled = true

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        addOnPageChangeListener(pageChangeListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeOnPageChangeListener(pageChangeListener)
    }

    private val pageChangeListener = object : OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

        override fun onPageSelected(position: Int) {
            requestLayout()
        }

        override fun onPageScrollStateChanged(state: Int) {}
    }

    /**
     * The first super call measures the pages so the children exist. The current child is then
     * measured with an unconstrained height to find its natural size.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Sem página criada para o item atual, mantém a medida padrão
        val child: View = getChildAt(getCurrentItem()) ?: return
        child.measure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        val newHeight = View.MeasureSpec.makeMeasureSpec(child.measuredHeight, View.MeasureSpec.EXACTLY)
        // The specs are compared as raw ints with their mode bits included. An AT_MOST parent spec
        // is negative, so the child's EXACTLY height wins. With EXACTLY 500 from the parent and a
        // 300 child, 500 is kept.
        val height = Math.max(heightMeasureSpec, newHeight)
        super.onMeasure(widthMeasureSpec, height)
    }

    /**
     * Touches reach the superclass swipe handling only while enabled; otherwise none is consumed.
     */
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean = pagingEnabled && super.onInterceptTouchEvent(event)

    override fun onTouchEvent(event: MotionEvent): Boolean = pagingEnabled && super.onTouchEvent(event)
}
