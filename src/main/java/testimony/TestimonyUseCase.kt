/*
 * Exposes sending one testimony to the repository as a callable use case.
 */
package testimony

import model.Testimony
import repository.TestimonyRepository

class TestimonyUseCase(private val repository: TestimonyRepository){

    operator fun invoke(testimony:Testimony) = repository.sendTestimony(testimony)

}
