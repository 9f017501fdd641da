/*
 * Shows an EventTicketChoice as radio buttons in a grid and keeps the checked button and the
 * model's selection in sync both ways. The binding is inflated at construction with the given
 * lifecycle owner. setEventTicketInfoFieldModel then stores and binds the model, hooks the
 * listener and observer, and adds one button per option label. Each button's view id equals its
 * label index, so the group's checkedId and the model's selected index use the same numbering.
 */
package br.com.velrerix.presentation.event.pages.ticket_purchase.custom_views

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.GridLayout
import android.widget.RadioButton
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.lifecycle.LifecycleOwner
import br.com.velrerix.ColorResources
import br.com.velrerix.presentation.event.model.EventTicketChoice
import app.databinding.EventTicketChoicesBinding
import androidx.core.content.ContextCompat

@SuppressLint("ViewConstructor")
class EventTicketPurchaseInfoFieldChoicesView(
    viewLifecycleOwner: LifecycleOwner,
    context: Context,
    val columnCount: Int,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attributeSet, defStyle) {
    lateinit var binding: EventTicketChoicesBinding
    var model: EventTicketChoice? = null

    /**
     * Both colors are resolved on every access from the view's current context, not cached.
     */
    private val secondaryColor: Int
        get() = ContextCompat.getColor(context, ColorResources.secondary)

    private val surfaceVariantColor: Int
        get() = ContextCompat.getColor(context, ColorResources.on_surface_variant)

    init {
        binding = EventTicketChoicesBinding.inflate(LayoutInflater.from(context), this, true).also { binding ->
            binding.lifecycleOwner = viewLifecycleOwner
        }
    }

    private fun populateChoices() {
        // The column count is set before any buttons are added. With a null model or null labels
        // the grid stays empty but still gets the column count.
        binding.choicesGroup.columnCount = columnCount

        val choices = model?.optionLabels ?: return
        for (i in choices.indices) {
            // The index doubles as the view id, so the third label becomes button id 2, and
            // checking it reports checkedId 2 to the model.
            val radioButton = createChoiceButton(choices[i], i)
            binding.choicesGroup.addView(radioButton)
        }
    }

    private fun createChoiceButton(text: String?, id: Int): RadioButton = AppCompatRadioButton(context).apply {
        this.text = text
        setTextColor(resources.getColor(ColorResources.on_surface_variant))
        supportButtonTintList = ColorStateList(
            arrayOf(
                intArrayOf(-android.R.attr.state_checked),
                intArrayOf(android.R.attr.state_checked)
            ),
            intArrayOf(
                surfaceVariantColor,
                secondaryColor
            )
        )
        val params = GridLayout.LayoutParams(context, null)
        // UNDEFINED lets the grid place buttons in order, and weight 1f makes the columns share
        // the width equally.
        params.columnSpec = GridLayout.spec(
            GridLayout.UNDEFINED, 1f
        )

        params.leftMargin = 0
        params.bottomMargin = 0
        params.topMargin = 0
        layoutParams = params

        this.id = id
    }

    private fun observeSelection() {
        binding.choicesGroup.setOnCheckedChangeListener { group, checkedId ->
            model?.selectChoice(checkedId)
        }

        // Relies on the owner set in init; the !! throws if it was null. Null selections are
        // skipped, so the group is never cleared from here.
        model?.selectedIndexData?.observe(binding.lifecycleOwner!!) {
            if (it != null) { binding.choicesGroup.check(it) }
        }
    }

    fun setEventTicketInfoFieldModel(eventTicketInfoFieldModel: EventTicketChoice) {
        model = eventTicketInfoFieldModel
        binding.setChoice(eventTicketInfoFieldModel)
        observeSelection()
        populateChoices()
    }
}
