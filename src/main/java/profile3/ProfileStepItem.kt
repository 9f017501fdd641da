/*
 * Pairs a ProfileStep with optional answers, a key and a mutable tag.
 */
package profile3

import br.com.velrerix.domain.model.profile.ProfileStep

class ProfileStepItem(
    val step: ProfileStep,
    val answers: Map<String, Any?>?,
    val key: String?
) {
    var tag: Any? = null
}
