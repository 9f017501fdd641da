/*
 * Loads news pages and news categories for the list screen through two fetchers and publishes each
 * as a UiState LiveData. News paging is driven by cursor, which moves to the end offset of each
 * successful page. It also uses the last category passed to retrieveNews, which refresh and
 * loadNextPage reuse. Fetches run on Dispatchers.IO, so their results are delivered with
 * postValue.
 */
package br.com.velrerix.presentation.news.list

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.velrerix.common.model.Result
import br.com.velrerix.models.News
import br.com.velrerix.presentation.base.components.CategoryType
import app.search.state.UiState
import c9.PageMeta
import c9.PagedList
import c9.endOffset
import c9.hasNextPage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import news.NewsCategoriesFetcher
import news.NewsListFetcher

class NewsViewModel(
    private val newsUseCase: NewsListFetcher,
    private val newsCategoriesUseCase: NewsCategoriesFetcher,
    application: Application
) : AndroidViewModel(application) {

    var cursor: Long = 0
        private set

    /**
     * Set only by a successful page; hasNextPage reads it, so it must not be called before the
     * first page arrives.
     */
    private lateinit var mMeta: PageMeta

    private val _newsState = MutableLiveData<UiState<PagedList<News>>>()
    val newsLiveData: MutableLiveData<UiState<PagedList<News>>>
        get() {
            return _newsState
        }

    private var category: CategoryType? = null

    private val _categoriesState =
        MutableLiveData<UiState<List<CategoryType>>>()
    val categoriesStateLiveData: LiveData<UiState<List<CategoryType>>>
        get() = _categoriesState

    fun retrieveNewsCategories() {
        viewModelScope.launch(Dispatchers.IO) {
            val response = newsCategoriesUseCase.fetch()
            when (response) {
                is Result.Success -> _categoriesState.postValue(UiState.Processed(response.data))
                is Result.Error -> _categoriesState.postValue(UiState.Error())
            }
        }
    }

    /**
     * Runs after the LiveData and category fields above are initialized, which retrieveNews relies
     * on.
     */
    init {
        retrieveNewsCategories()
        retrieveNews(category = null)
    }

    fun refresh() {
        // Categories are fetched again unless they were already loaded successfully
        if (_categoriesState.value?.isProcessed != true) {
            retrieveNewsCategories()
        }

        retrieveNews(category = category)
    }

    fun resetCursor() {
        cursor = 0
    }

    fun hasNextPage(): Boolean {
        return mMeta.hasNextPage()
    }

    fun loadNextPage() {
        if (hasNextPage()) {
            retrieveNews(category = category)
        }
    }

    private fun onNewsResult(result: Result<PagedList<News>>) {
        when (result) {
            is Result.Success -> {
                // A failed fetch leaves mMeta and cursor untouched, so the next retrieveNews asks
                // for the same offset again.
                mMeta = result.data.meta
                cursor = mMeta.endOffset()
                _newsState.postValue(UiState.Processed(result.data))
            }

            is Result.Error -> _newsState.postValue(UiState.Error())
        }
    }

    fun retrieveNews(category: CategoryType?) {
        // Set synchronously with value, so this must run on the main thread, and observers see
        // Processing before the IO work starts.
        _newsState.value = UiState.Processing()
        // The cursor is not reset here, so switching category continues from the current offset
        // unless resetCursor is called first.
        this.category = category

        viewModelScope.launch(Dispatchers.IO) {
            val filter = this@NewsViewModel.category?.id
            onNewsResult(newsUseCase.fetch(cursor, filter))
        }

    }
}
