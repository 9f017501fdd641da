package br.com.velrerix.domain.usecase.profile

import analytics.UserSession
import data.ProfileFlowRepository

class GetMemberDocumentsUseCase(private val repository: ProfileFlowRepository) {

    suspend fun getMemberDocuments() = run {
        val memberDocumentsUri = requireNotNull(UserSession.instance.person?.memberResourceUri)
        // The resource URI ends with a slash, so the id is the segment before it
        val memberId =
            memberDocumentsUri.substringBeforeLast("/").substringAfterLast("/").toInt()

        repository.getMemberDocuments(memberId)
    }
}
