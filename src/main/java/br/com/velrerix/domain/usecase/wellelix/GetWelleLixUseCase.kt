package br.com.velrerix.domain.usecase.wellelix

import analytics.UserSession
import br.com.velrerix.common.model.Result
import data.TertiaryGroupRepository
import wellelix.toWelleLix

class GetWelleLixUseCase(
    private val repository: TertiaryGroupRepository
) {
    /**
     * Fetches the group twice, and the caller gets the second result, not the one stored in the
     * session.
     */
    suspend fun getWelleLix(tertiaryId: Long) =
        repository.retrieveWelleLixBy(tertiaryId).let {
            // Keep the fetched group in the session, then load it again for the caller
            UserSession.getInstance().apply {
                // A failed first fetch leaves the session group untouched, yet the second fetch
                // still runs.
                if (it is Result.Success)
                    this.welleLix = it.data.toWelleLix()
            }

            repository.retrieveWelleLixBy(tertiaryId)
        }
}
