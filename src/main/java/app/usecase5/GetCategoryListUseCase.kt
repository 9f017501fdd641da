/*
 * Fetches the category list by delegating directly to the event repository.
 */
package app.usecase5

import data.EventRepository

class GetCategoryListUseCase(private val repository: EventRepository) {

    suspend fun getCategoryList() = repository.getCategoryList()

}
