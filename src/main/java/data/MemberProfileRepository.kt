/*
 * Member profile calls as Results.
 */
package data

import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.model.member_profile.MemberProfile
import app.remote.Contestation
import java.util.HashMap

/**
 * The member's church profile, addressed by the member's resource URI.
 */
interface MemberProfileRepository {
    /**
     * Sends only the fields given in the map; values may be null.
     */
    suspend fun patchMemberProfile(memberResourceUri: String, args: HashMap<String, Any?>): Result<Unit>

    /**
     * Answers with the Contestation the backend returns.
     */
    suspend fun sendContestation(contestation: Contestation): Result<Contestation>

    suspend fun getMemberProfile(memberResourceUri: String): Result<MemberProfile>
}
