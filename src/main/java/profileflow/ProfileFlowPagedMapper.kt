/*
 * Converts a network profile step into the domain ProfileStep. Plain fields are copied as they
 * are. Each nested part (relationship, checkbox, warning, args) is rebuilt as its domain type only
 * when the response has it. completeInformation becomes false when the response omits it.
 */
package profileflow

import app.mapper2.Mapper
import br.com.velrerix.data.network.model.profile.ProfileStepResponse
import br.com.velrerix.domain.model.profile.ProfileStep
import br.com.velrerix.domain.model.profile.ProfileStepArg
import br.com.velrerix.domain.model.profile.ProfileStepCheckbox
import br.com.velrerix.domain.model.profile.ProfileStepRelationship
import br.com.velrerix.domain.model.profile.ProfileStepWarning

/** One step of a profile section; its value is filled in later from the member (ProfileStepValueResolver). */
class ProfileFlowPagedMapper : Mapper<ProfileStepResponse, ProfileStep> {
    /**
     * A missing nested part stays null rather than becoming an empty domain object, and a missing
     * args list stays null rather than becoming an empty list.
     */
    override fun map(input: ProfileStepResponse) = ProfileStep(
        field = input.field,
        type = input.type,
        title = input.title,
        secondTitle = input.secondTitle,
        description = input.description,
        subtitle = input.subtitle,
        name = input.name,
        optional = input.optional,
        relationship = input.relationship?.let { ProfileStepRelationship(it.relatedKey, it.relatedValue) },
        deepLinkKey = input.deepLinkKey,
        deepLinkAction = input.deepLinkAction,
        deepLinkJump = input.deepLinkJump,
        checkbox = input.checkbox?.let {
            // Arguments are passed by position, so their order must match ProfileStepCheckbox's
            // constructor: text, name, value, deepLinkAction, disableField, disabled,
            // defaultValue.
            ProfileStepCheckbox(it.text, it.name, it.value, it.deepLinkAction, it.disableField, it.disabled, it.defaultValue)
        },
        warning = input.warning?.let { ProfileStepWarning(it.text, it.image) },
        completeInformation = input.completeInformation ?: false,
        args = input.args?.map { ProfileStepArg(it.type, it.title, it.value, it.deepLinkAction) },
        viewable = input.viewable,
        editable = input.editable,
        value = null,
    )
}
