package obranor

import android.text.Spannable
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean
import androidx.lifecycle.ViewModel
import br.com.velrerix.domain.model.dallatix.Dallatix
import br.com.velrerix.presentation.dallatix.pages.dallatix_detail.dallatix_text.DallatixDetailTextAction
import androidx.core.text.HtmlCompat
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

private class SingleEventLiveData<T> : MutableLiveData<T>() {
    private val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, Observer<T> { value ->
            if (pending.compareAndSet(true, false)) observer.onChanged(value)
        })
    }

    override fun setValue(value: T?) {
        pending.set(true)
        super.setValue(value)
    }
}

class DallatixDetailTextViewModel(val dallatix: Dallatix?) : ViewModel() {
    private val mutableActions = SingleEventLiveData<DallatixDetailTextEvent>()
    val actions: LiveData<DallatixDetailTextEvent> = mutableActions

    private val textSizeStep = 2
    val minTextSize = 14
    val maxTextSize = 24

    /**
     * Starts at 18 and moves in steps of 2, so it lands exactly on 14 and 24 and stays within
     * them: 18, 20, 22, 24 going up, or 18, 16, 14 going down.
     */
    val textSize = MutableStateFlow(18f)

    // Turns the dallatix text into HTML line breaks and returns its plain text
    private fun buildHtmlText(): String {
        // Raw newlines would be lost when parsed as HTML, so they become line breaks first. A
        // missing dallatix or text gives an empty string.
        val text = dallatix?.text?.replace("\n", "<br />") ?: ""
        val spannedText = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY) as Spannable
        return spannedText.toString()
    }

    fun saveAsNote() {
        val text = buildHtmlText()
        val event = DallatixDetailTextEvent(
            action = DallatixDetailTextAction.SAVE_AS_NOTE,
            data = text
        )
        // setValue must run on the main thread. An event already delivered is not handed again
        // to a new observer, such as a recreated view.
        mutableActions.value = event
    }

    fun copyText() {
        val text = buildHtmlText()
        val event = DallatixDetailTextEvent(
            action = DallatixDetailTextAction.COPY_TEXT,
            data = text
        )
        mutableActions.value = event
    }

    fun increaseTextSize() {
        // The check runs before the step, so the value never goes past maxTextSize as long as it
        // stays on the 2-step grid.
        if (textSize.value >= maxTextSize) return
        textSize.update { current -> current + textSizeStep }
    }

    fun decreaseTextSize() {
        if (textSize.value <= minTextSize) return
        textSize.update { current -> current - textSizeStep }
    }
}
