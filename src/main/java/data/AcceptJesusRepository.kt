/*
 * Sends a member's AcceptJesus record, answering with a Boolean Result.
 */
package data

import app.profile.AcceptJesus
import br.com.velrerix.common.model.Result

interface AcceptJesusRepository {
    suspend fun sendAcceptJesus(acceptJesus: AcceptJesus): Result<Boolean>
}
