/*
 * Starts loading categories from the filter use case as soon as it is built, posting loading,
 * success or error responses that mappedCategories reduces to the page list. A separate
 * categoriesState drives the error and retry view: showError marks it failed, onRetryClick returns
 * it to loading and hands the retry to the injected args, and onRetryAttempt counts attempts.
 */
package br.com.velrerix.presentation.dallatix.pages.dallatix_home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.bindingadapters.RetryListener
import c9.PagedList
import br.com.velrerix.domain.model.dallatix.DallatixCategory
import br.com.velrerix.presentation.model.Status
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import app.model.Response2 as Response
import app.obvotro.usecase.ObvoTroByFilterUseCase

class DallatixHomeViewModel(
    private val onErrorView: DallatixHomeArgs,
    private val listDallatixCategoriesUseCase: ObvoTroByFilterUseCase
) : ViewModel(), RetryListener {
    private var retryCount = 0
    private val maxRetries = 6 // once the retry count reaches this, the categories state is set to success.
    var hasError = false

    val categoriesState = MutableLiveData<Response<Any>>(Response.loading())

    private val mutableCategories = MutableLiveData<Response<PagedList<DallatixCategory>>>()
    val categories = mutableCategories as LiveData<Response<PagedList<DallatixCategory>>>
    /**
     * Yields the page list only on success, and null while loading or after an error.
     */
    val mappedCategories = categories.map { mapCategories(it) }
    private fun mapCategories(categoriesResponse: Response<PagedList<DallatixCategory>>): PagedList<DallatixCategory>? {
        return if (categoriesResponse.status == Status.SUCCESS) categoriesResponse.data as PagedList<DallatixCategory> else null
    }

    val pageIndex = MutableLiveData<Int?>(0)

    fun showError() {
        hasError = true
        categoriesState.postValue(Response.error(Throwable("")))
    }

    fun onRetryAttempt() {
        // For example, the sixth call lifts the count to 6, which meets maxRetries and posts an
        // empty success; each later call posts it again.
        retryCount++
        if (retryCount >= maxRetries) categoriesState.postValue(Response.success(""))
    }

    override fun onRetryClick() {
        categoriesState.postValue(Response.loading())
        hasError = false
        onErrorView.onRetryClick()
    }

    /**
     * Kept below the LiveData fields, since properties initialise in order and the launch below
     * may post to mutableCategories before the constructor returns.
     */
    init {
        fetchCategories()
    }

    fun fetchCategories() {
        viewModelScope.launch {
            listDallatixCategoriesUseCase.observeByFilter(
                page = 0,
                pageSize = 0,
                isFeatured = false,
                isPublic = false
            )
                .onStart {
                    // Runs before upstream emits anything, so observers see loading first.
                    mutableCategories.postValue(Response.loading())
                }
                .catch { cause: Throwable ->
                    mutableCategories.postValue(Response.error(cause))
                }
                .collect {
                    // Each emitted list replaces the previous value; a failure caught above ends
                    // collection with an error instead.
                    mutableCategories.postValue(Response.success(it))
                }
        }
    }
}
