/*
 * Builds the Android View for one profile step, choosing the custom view class from the step's
 * field string. The factory holds no state, so one instance can serve every step, and each call
 * creates a fresh view bound to the caller's context and lifecycle owner.
 */
package app.base

import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import br.com.velrerix.domain.model.profile.ProfileStep
import br.com.velrerix.presentation.profile.flow.custom_views.address.ProfileStepAddressView
import br.com.velrerix.presentation.profile.flow.custom_views.choices.ProfileStepChoicesView
import br.com.velrerix.presentation.profile.flow.custom_views.church.ProfileStepChurchView
import br.com.velrerix.presentation.profile.flow.custom_views.cpf.ProfileStepCpfView
import br.com.velrerix.presentation.profile.flow.custom_views.date.ProfileStepDateView
import br.com.velrerix.presentation.profile.flow.custom_views.number.ProfileStepPhoneNumberView
import br.com.velrerix.presentation.profile.flow.custom_views.place_of_birth.ProfileStepPlaceOfBirthView
import br.com.velrerix.presentation.profile.flow.custom_views.text.ProfileStepTextView
import br.com.velrerix.presentation.profile.flow.custom_views.upload_documents.ProfileStepUploadDocumentsView

class ProfileStepViewFactory() {
    /**
     * The fragmentManager is passed on only in the "date" branch, the only view built with it;
     * every other branch gets just the step, lifecycle owner and context, yet callers must still
     * supply it for every step.
     */
    fun createView(context: Context, viewLifecycleOwner: LifecycleOwner, profileStep: ProfileStep, fragmentManager: FragmentManager): View {
        // Matching is by exact, case-sensitive equality on profileStep.field, so any unmatched
        // value, for example "Text" or "email", falls through to ProfileStepTextView, and the
        // "text" branch and the else branch build the same view. A new step type needs its own
        // branch here, or it is rendered by ProfileStepTextView without any error.
        return when (profileStep.field) {
            "church" -> ProfileStepChurchView(
                profileStep = profileStep,
                viewLifecycleOwner = viewLifecycleOwner,
                context = context
            )
            "address" -> ProfileStepAddressView(
                profileStep = profileStep,
                viewLifecycleOwner = viewLifecycleOwner,
                context = context
            )
            "number" -> ProfileStepPhoneNumberView(
                profileStep = profileStep,
                viewLifecycleOwner = viewLifecycleOwner,
                context = context
            )
            "cpf" -> ProfileStepCpfView(
                profileStep = profileStep,
                viewLifecycleOwner = viewLifecycleOwner,
                context = context
            )
            "date" -> ProfileStepDateView(
                profileStep = profileStep,
                viewLifecycleOwner = viewLifecycleOwner,
                context = context,
                fragmentManager = fragmentManager
            )
            "text" -> ProfileStepTextView(
                profileStep = profileStep,
                viewLifecycleOwner = viewLifecycleOwner,
                context = context
            )
            "upload_documents" -> ProfileStepUploadDocumentsView(
                profileStep = profileStep,
                viewLifecycleOwner = viewLifecycleOwner,
                context = context
            )
            "place_of_birth" -> ProfileStepPlaceOfBirthView(
                profileStep = profileStep,
                viewLifecycleOwner = viewLifecycleOwner,
                context = context
            )
            "choices" -> ProfileStepChoicesView(
                profileStep = profileStep,
                viewLifecycleOwner = viewLifecycleOwner,
                context = context
            )
            else -> ProfileStepTextView(
                profileStep = profileStep,
                viewLifecycleOwner =
                viewLifecycleOwner, context = context
            )
        }
    }
}
