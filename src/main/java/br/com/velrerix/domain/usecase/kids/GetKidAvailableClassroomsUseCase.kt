package br.com.velrerix.domain.usecase.kids

import data.GuardianRepository

class GetKidAvailableClassroomsUseCase(
    private val repository: GuardianRepository
) {
    /**
     * The kids with the classrooms open to them on the given date (check-in and reservations).
     */
    operator fun invoke(date: String) = repository.getKidAvailableClassrooms(date)
}
