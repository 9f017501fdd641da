/*
 * Serves institutional page data: the menu-page list comes from a network call through the general
 * service, wrapped by safeApiCall, and a single page comes from the data source as a one-value
 * Flow.
 */
package br.com.velrerix.data.repository

import br.com.velrerix.common.model.Result
import br.com.velrerix.data.data_sources.institutionalpage.InstitutionalPageDataSource
import br.com.velrerix.data.network.model.institutionalpage.InstitutionalPageGroupMenu
import br.com.velrerix.data.network.service.GeneralService
import br.com.velrerix.data.network.util.safeApiCall
import br.com.velrerix.data.network.util.unsafeApiCall
import data.InstitutionalPageRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class InstitutionalPageRepositoryImpl(
    private val institutionalPageDataSource: InstitutionalPageDataSource,
    private val generalService: GeneralService,
) : InstitutionalPageRepository {
    override suspend fun retrieveMenuPages(): Result<List<InstitutionalPageGroupMenu>> {
        return safeApiCall {
            requestMenuPages()
        }
    }

    override fun getPage(pageId: Long): Flow<InstitutionalPageGroupMenu?> {
        return flow {
            // The data source call and the emit both run inside unsafeApiCall, so the Flow emits
            // only once that lookup returns, possibly a null page.
            unsafeApiCall {
                val getPage = institutionalPageDataSource.getPage(pageId)
                emit(getPage)
            }
        }
    }

    private suspend fun requestMenuPages(): Result<List<InstitutionalPageGroupMenu>> {
        val response = generalService.getMenuPages()

        // The null check on the body here is what keeps the `!!` below from throwing, so a
        // successful response with no body still ends as a GENERIC error.
        return if (response.isSuccessful && response.body() != null) {
            val data = response.body()!!
            // A missing objects list becomes an empty list, so Success never carries null.
            Result.Success(data.objects.orEmpty())
        } else {
            Result.Error(Result.Error.Type.GENERIC)
        }
    }
}
