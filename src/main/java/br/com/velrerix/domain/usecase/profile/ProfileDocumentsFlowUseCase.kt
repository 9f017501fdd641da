/*
 * Exposes ProfileFlowRepository.getProfileFlows as an invokable use case and returns its result
 * unchanged.
 */
package br.com.velrerix.domain.usecase.profile

import data.ProfileFlowRepository

class ProfileDocumentsFlowUseCase(private val profileFlowRepository: ProfileFlowRepository) {

    operator fun invoke() = profileFlowRepository.getProfileFlows()
}
