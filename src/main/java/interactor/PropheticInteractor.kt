/*
 * Forwards getSybeZa to the repository unchanged, returning whatever the repository gives.
 */
package interactor

import repository.PropheticRepository

/** What the prayer-clock screens ask for, passed to the repository. */
class PropheticInteractor(private val repository: PropheticRepository) {
    fun getSybeZa() = repository.getSybeZa()
}
