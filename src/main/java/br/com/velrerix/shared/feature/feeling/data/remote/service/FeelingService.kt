/*
 * Wraps the injected Ktor HttpClient in four suspend calls for feeling data: listing feelings,
 * creating or updating a feeling record, and fetching the latest record. Each request applies
 * configureDefaults and decodes the response with body() into the declared return type, so a shape
 * mismatch fails at decoding.
 */
package br.com.velrerix.shared.feature.feeling.data.remote.service

import app.feeling.model.FeelingRecordResponse
import app.feeling.model.FeelingRequest
import app.feeling.model.FeelingResponse
import app.feeling.model.LatestFeelingResponse
import network.pagedlist.PagedListResponse
import br.com.velrerix.shared.core.network.extensions.configureDefaults
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.patch
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.HttpMethod

class FeelingService(private val httpClient: HttpClient) {
    /**
     * Returns one page of feelings wrapped in PagedListResponse; no paging parameters are sent.
     */
    suspend fun getFeelings(): PagedListResponse<FeelingResponse> =
        httpClient.get("api/v1/feeling/") {
            configureDefaults()
        }.body()

    suspend fun postFeeling(feelingRequest: FeelingRequest?): FeelingRecordResponse =
        httpClient.post {
            method = HttpMethod.Post
            url("api/v1/feeling_record/")
            setBody(feelingRequest)
            configureDefaults()
        }.body()

    suspend fun patchFeeling(id: Long, feelingRequest: FeelingRequest?): FeelingRecordResponse =
        httpClient.patch {
            method = HttpMethod.Patch
            // The id goes into the path before the trailing slash, so id 7 targets
            // api/v1/feeling_record/7/.
            url("api/v1/feeling_record/$id/")
            setBody(feelingRequest)
            configureDefaults()
        }.body()

    /**
     * Reads the can_answer_now endpoint rather than the record list.
     */
    suspend fun getLatestFeeling(): LatestFeelingResponse =
        httpClient.get("api/v1/feeling_record/can_answer_now/") {
            configureDefaults()
        }.body()
}
