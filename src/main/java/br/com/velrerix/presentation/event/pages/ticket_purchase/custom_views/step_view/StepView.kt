/*
 * Builds one equal-width clickable title per step and reports the clicked index; setCurrentStep
 * sets which titles are selected and enabled.
 */
package br.com.velrerix.presentation.event.pages.ticket_purchase.custom_views.step_view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The row of step titles above a stepped flow; the current step is selected, and a click on a
 * step is handed to the listener.
 */
class StepView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private var onStepClick: (Int) -> Unit = {}

    fun setSteps(steps: List<String>) {
        removeAllViews()
        steps.forEachIndexed { index, title ->
            addView(TextView(context).apply {
                text = title
                // Each title reports its own index to the listener that is set at click time.
                setOnClickListener { onStepClick(index) }
            }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
    }

    fun setOnStepClickListener(listener: (Int) -> Unit) {
        onStepClick = listener
    }

    /** Selects the step; with back tracking the steps before it stay clickable. */
    fun setCurrentStep(step: Int, enableBackTracking: Boolean = false) {
        for (i in 0 until childCount) {
            getChildAt(i).isSelected = i == step
            // With step 2 and back tracking, titles 0 to 2 are enabled; without back tracking only
            // title 2 is, and disabled titles ignore clicks.
            getChildAt(i).isEnabled = i == step || (enableBackTracking && i < step)
        }
    }
}
