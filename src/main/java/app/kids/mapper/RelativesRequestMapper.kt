/*
 * Wraps one guardian request, unchanged, as the only entry of a relatives request's list, so each
 * result carries exactly one guardian.
 */
package app.kids.mapper

import app.mapper2.Mapper
import br.com.velrerix.data.network.model.kids.GuardianRequest
import br.com.velrerix.data.network.model.kids.RelativesRequest

class RelativesRequestMapper : Mapper<GuardianRequest, RelativesRequest> {
    override fun map(input: GuardianRequest): RelativesRequest = input.run {
        RelativesRequest(
            meList = listOf(this)
        )
    }
}
