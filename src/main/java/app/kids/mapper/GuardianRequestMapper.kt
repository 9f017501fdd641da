/*
 * Builds a GuardianRequest from a Guardian.
 */
package app.kids.mapper

import app.mapper2.Mapper
import br.com.velrerix.data.network.model.kids.GuardianRequest
import br.com.velrerix.domain.model.kids.Guardian

class GuardianRequestMapper : Mapper<Any?, GuardianRequest> {
    override fun map(input: Any?): GuardianRequest {
        return toGuardianRequest(input as Guardian)
    }

    fun toGuardianRequest(input: Guardian): GuardianRequest = input.run {
        // Arguments are positional, so their order must match the GuardianRequest constructor;
        // kinship is sent as its value property rather than its constant name.
        GuardianRequest(
            id,
            isMain,
            kinship?.value,
            fullName,
            cpf,
            email,
            cellphone,
            resourceUri
        )
    }
}
