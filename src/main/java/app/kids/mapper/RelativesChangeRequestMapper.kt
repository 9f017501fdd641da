/*
 * Turns a single guardian request into a relatives change request. Its member list holds only that
 * guardian's resourceUri, and the main-guardian flag is carried over.
 */
package app.kids.mapper

import app.mapper2.Mapper
import br.com.velrerix.data.network.model.kids.GuardianRequest
import br.com.velrerix.data.network.model.kids.RelativesChangeRequest

class RelativesChangeRequestMapper : Mapper<GuardianRequest, RelativesChangeRequest> {
    override fun map(input: GuardianRequest): RelativesChangeRequest = input.run {
        RelativesChangeRequest(
            memberList = listOf(resourceUri),
            mainGuardian = isMainGuardian
        )
    }
}
