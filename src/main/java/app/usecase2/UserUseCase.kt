/*
 * Returns repository.disassociateSmallGroup(id) directly, with no UiState wrapping.
 */
package app.usecase2

import data.SmallGroupRepository

class UserUseCase(private val repository: SmallGroupRepository){
    fun observeUser(id: Long) = repository.disassociateSmallGroup(id)
}
