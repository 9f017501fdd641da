/*
 * Maps each success outcome of the feeling dialogs to the title and description string resources
 * shown for it; being Parcelable, a value can travel inside a Bundle.
 */
package br.com.velrerix.presentation.feeling.pages.success

import android.os.Parcelable
import androidx.annotation.StringRes
import br.com.velrerix.StringResources
import kotlinx.parcelize.Parcelize

@Parcelize
enum class FeelingSuccessPresentation(
    @StringRes val titleResourceId: Int,
    @StringRes val descriptionResourceId: Int
) : Parcelable {
    PRAYER_REQUEST(
        StringResources.feeling_dialog_success_pray_title,
        StringResources.feeling_dialog_success_pray_description
    ),
    TESTIMONY(
        StringResources.feeling_dialog_success_testimony_title,
        StringResources.feeling_dialog_success_testimony_description
    )
}
