/*
 * Keeps the presentation it is constructed with and exposes it read-only for the success dialog's
 * binding.
 */
package feeling.success.dialog

import androidx.lifecycle.ViewModel
import br.com.velrerix.presentation.feeling.pages.success.FeelingSuccessPresentation

class FeelingSuccessViewModel(private val feelingSuccessPresentation: FeelingSuccessPresentation)
    : ViewModel() {

    val presentation: FeelingSuccessPresentation get() = feelingSuccessPresentation

}
