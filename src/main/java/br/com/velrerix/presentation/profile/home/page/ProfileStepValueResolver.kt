package br.com.velrerix.presentation.profile.home.page

import br.com.velrerix.domain.model.member_profile.MemberProfile
import br.com.velrerix.domain.model.profile.ProfileStep
import br.com.velrerix.presentation.profile.flow.custom_views.church.ProfileStepChurchInitialValue

object ProfileStepValueResolver {

    fun getInitialValue(step: ProfileStep, member: MemberProfile): Any? {
        // profile_type reads the name of the type object, and wellelix_name builds a church
        // value from the cell info. Every other step name is looked up on the member by that name.
        return when (step.name) {
            "profile_type" -> member.profile_type_obj?.name
            "wellelix_name" -> ProfileStepChurchInitialValue(
                member.has_cell_info,
                member.welleLix
            )
            else -> member.getValueFrom(step.name)
        }
    }
}
