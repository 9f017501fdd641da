/*
 * Turns a network CheckInResponse into a CheckInResult, copying the returned code and the
 * automatic check-in flag unchanged.
 */
package app.kids.mapper

import app.kids.entity.CheckInResult
import app.mapper2.Mapper
import br.com.velrerix.data.network.model.kids.CheckInResponse

class CheckInResponseMapper : Mapper<Any?, CheckInResult> {
    override fun map(input: Any?): CheckInResult {
        return toCheckInResult(input as CheckInResponse)
    }

    fun toCheckInResult(input: CheckInResponse): CheckInResult = input.run {
        CheckInResult(
            code = code,
            automaticCheckIn = automaticCheckIn
        )
    }
}
