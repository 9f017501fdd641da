package app.account.usecase

import android.content.Context
import data.Repository

class GetAllItemsUseCase(private val repository: Repository, private val context: Context) {
    /**
     * The Context captured at construction is passed on every call.
     */
    fun getAll() = repository.getAll(context)
}
