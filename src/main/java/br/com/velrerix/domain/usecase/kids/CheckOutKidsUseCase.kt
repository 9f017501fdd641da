/*
 * Creates a checkout in the repository from a list of check request entities, sent together in one
 * call.
 */
package br.com.velrerix.domain.usecase.kids

import app.kids.entity.CheckRequestEntity
import data.GuardianRepository

class CheckOutKidsUseCase(
    private val repository: GuardianRepository
) {
    operator fun invoke(checkoutList: List<CheckRequestEntity>) = repository.createCheckout(checkoutList)
}
