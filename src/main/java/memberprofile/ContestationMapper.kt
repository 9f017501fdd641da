/*
 * Converts contestations both ways. The request carries only the member and the observation. From
 * the response, a missing member becomes an empty string, while observation, date and source pass
 * through.
 */
package memberprofile

import app.mapper2.Mapper
import app.remote.Contestation
import br.com.velrerix.data.network.model.member_profile.ContestationRequest
import br.com.velrerix.data.network.model.member_profile.ContestationResponse

class ContestationRequestMapper : Mapper<Contestation, ContestationRequest> {
    override fun map(input: Contestation) = ContestationRequest(input.member, input.observation)
}

class ContestationResponseMapper : Mapper<ContestationResponse, Contestation> {
    override fun map(input: ContestationResponse) =
        Contestation(input.member.orEmpty(), input.observation, input.date, input.source)
}
