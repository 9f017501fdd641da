/*
 * Exposes one suspend call that forwards the given profile to sendAcceptJesus on the repository.
 */
package app.usecase3

import data.AcceptJesusRepository
import app.profile.AcceptJesus as UserProfile

class RepositoryFacade(
    private val repository: AcceptJesusRepository,
) {
    suspend fun execute(userProfile: UserProfile) = repository.sendAcceptJesus(userProfile)
}
