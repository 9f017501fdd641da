/*
 * Fetches terms of use and records their acceptance, each as a cold Flow run on the injected
 * dispatcher. A session flag links the two: a non-empty fetch sets it, a successful acceptance
 * clears it, and while it is set the fetch skips the 24-hour limit checked by isRequestDue.
 */
package br.com.velrerix.data.repository

import analytics.UserSession
import br.com.velrerix.data.data_sources.termsofuse.TermsOfUseDataSource
import br.com.velrerix.data.network.model.termsofuse.AcceptTermsOfUseBody
import br.com.velrerix.data.network.model.termsofuse.AcceptTermsOfUseResponse
import br.com.velrerix.data.network.util.unsafeApiCall
import br.com.velrerix.domain.model.termsofuse.TermsOfUse
import data.TermsOfUseRepository
import java.util.Calendar
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class TermsOfUseRepositoryImpl(
    private val termsOfUseDataSource: TermsOfUseDataSource,
    private val dispatcher: CoroutineDispatcher
) :
    TermsOfUseRepository {

    override fun getTermsOfUseFlow(forceRequest: Boolean): Flow<List<TermsOfUse>> {
        val userSession = UserSession.getInstance()
        // The flag is read when the Flow is built, not when it is collected, so re-collecting an
        // older Flow uses the old value.
        val isThereAPendingRequest =
            userSession.getBooleanValue("IS_THERE_A_PENDING_TERM", false)
        // The catch sits after flowOn, so any upstream failure becomes an empty list;
        // acceptAllTermsOfUse has no catch, so its errors reach the collector.
        return flow {
            unsafeApiCall {
                if (userSession.getToken() == null) {
                    emit(emptyList())//If no token emits empty list
                    return@unsafeApiCall Unit
                }

                // isRequestDue runs first on every call, even when the flag or forceRequest would
                // already allow the fetch.
                if (isRequestDue() || isThereAPendingRequest || forceRequest) {
                    val result = termsOfUseDataSource.getTermsOfUse().map { resultData ->
                        TermsOfUse(
                            id = resultData.id,
                            title = if (resultData.title.isNullOrEmpty()) " " else resultData?.title!!,
                            text = if (resultData.termsOfUse.isNullOrEmpty()) " " else resultData?.termsOfUse!!,
                        )
                    }

                    if (result.isNotEmpty()) {
                        userSession.putBooleanValue("IS_THERE_A_PENDING_TERM", true)
                    }

                    emit(result)
                } else {
                    emit(emptyList())
                }
            }
        }.flowOn(dispatcher).catch { emit(emptyList()) }
    }

    override fun acceptAllTermsOfUse(listOfId: List<Long>): Flow<AcceptTermsOfUseResponse> {

        return flow {
            unsafeApiCall {
                val listRequests = listOfId
                var registrationResponse: AcceptTermsOfUseResponse? = null

                val body = AcceptTermsOfUseBody(leitorTermsAgreements = listRequests)
                registrationResponse = termsOfUseDataSource.acceptAllTermsOfUse(body)

                // The flag is cleared only on success, so after a failed acceptance the next fetch
                // still skips the time limit.
                if (registrationResponse.success) {
                    UserSession.getInstance()
                        .putBooleanValue("IS_THERE_A_PENDING_TERM", false)
                }

                emit(registrationResponse)
            }
        }.flowOn(dispatcher)
    }

    /**
     * Returns true when no time is stored (0) and saves the current time; this method never
     * updates it later. Example: last 1_000, now 86_401_001 gives a difference of 86_400_001,
     * which is above 86_400_000, so it returns true.
     */
    private fun isRequestDue(): Boolean {
        val session = UserSession.getInstance()
        val currentTime = Calendar.getInstance().timeInMillis
        val lastTimeRequested: Long = session.getLongValue("LAST_REQUEST")
        val hours24 = 86_400_000

        if (lastTimeRequested == 0L) {
            session.putLongValue("LAST_REQUEST", currentTime)
            return true
        }

        return (currentTime - lastTimeRequested) > hours24
    }

    companion object
}
