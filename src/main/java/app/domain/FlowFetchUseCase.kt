/*
 * Streams one institutional page from the repository and drops null emissions: if it emits null,
 * then a page, then null, collectors see only the page.
 */
package app.domain

import br.com.velrerix.data.network.model.institutionalpage.InstitutionalPageGroupMenu
import data.InstitutionalPageRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

/** Watches one institutional page by its id; an absent page emits nothing. */
class FlowFetchUseCase(private val repository: InstitutionalPageRepository) {
    fun observeById(pageId: Long): Flow<InstitutionalPageGroupMenu> = repository.getPage(pageId).filterNotNull()
}
