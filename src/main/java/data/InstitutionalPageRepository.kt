/*
 * Institutional pages from the backend.
 */
package data

import br.com.velrerix.common.model.Result
import br.com.velrerix.data.network.model.institutionalpage.InstitutionalPageGroupMenu
import kotlinx.coroutines.flow.Flow

interface InstitutionalPageRepository {
    /**
     * Answers the whole menu of pages as a Result.
     */
    suspend fun retrieveMenuPages(): Result<List<InstitutionalPageGroupMenu>>

    /**
     * Answers one page by id, or null in the flow.
     */
    fun getPage(pageId: Long): Flow<InstitutionalPageGroupMenu?>
}
