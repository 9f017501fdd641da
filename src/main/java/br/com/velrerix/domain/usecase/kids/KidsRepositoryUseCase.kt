package br.com.velrerix.domain.usecase.kids

import data.GuardianRepository

/**
 * Holds a repository but declares no invoke or other member.
 */
class KidsRepositoryUseCase(
    private val repository: GuardianRepository
)
