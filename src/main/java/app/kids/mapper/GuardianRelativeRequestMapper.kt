/*
 * Turns a Guardian into a KidRelativeRequest naming the relation, the linked member and whether
 * this is the main guardian.
 */
package app.kids.mapper

import app.mapper2.Mapper
import br.com.velrerix.data.network.model.kids.KidRelativeRequest
import br.com.velrerix.domain.model.kids.Guardian
import java.util.Locale

class GuardianRelativeRequestMapper : Mapper<Any?, KidRelativeRequest> {
    override fun map(input: Any?): KidRelativeRequest {
        return toKidRelativeRequest(input as Guardian)
    }

    fun toKidRelativeRequest(input: Guardian): KidRelativeRequest = input.run {
        // Kinship is sent as its enum constant name in lower case, or an empty string when unset;
        // the member URI is null when no member is attached.
        KidRelativeRequest(
            kinship = kinship?.name?.lowercase(Locale.ROOT).orEmpty(),
            member = member?.resourceUri,
            isMain = isMain
        )
    }
}
