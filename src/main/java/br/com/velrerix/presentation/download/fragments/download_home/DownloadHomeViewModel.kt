/*
 * Loads the download home, or one folder of it, through a filtered use case and publishes each
 * stage as a Response2. loadInitialData stores the folder and collects the use case's flow:
 * loading first, then success for each emission or error if the flow fails. onRetryClick repeats
 * that load for the stored folder. The remaining members are flags that only post visibility
 * values, plus the chosen category, which is stored without triggering a load.
 */
package br.com.velrerix.presentation.download.fragments.download_home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.bindingadapters.RetryListener
import app.model.Response2
import app.usecase4.FilteredUseCase
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * The download home (or one folder): its first page of downloads and its sub-folders, and which
 * of the folder, list and category parts show. The list pages on in DownloadListViewModel.
 */
class DownloadHomeViewModel(
    private val downloadHomeFlowUseCase: FilteredUseCase,
) : ViewModel(), RetryListener {

    /**
     * Written only inside this class. Screens read it through homeResultLiveData, or through
     * homeFolderContent, which returns the same object.
     */
    private val homeResult = MutableLiveData<Response2<Any>>()
    val homeResultLiveData: LiveData<Response2<Any>> = homeResult
    val homeFolderContent: LiveData<Response2<Any>> get() = homeResultLiveData

    /**
     * Start values: the list and the banner show, and the categories stay hidden until
     * showCategories is called.
     */
    val listVisible = MutableLiveData(true)
    val bannerVisible = MutableLiveData(true)
    val categoriesVisible = MutableLiveData(false)

    /**
     * Kept so that a retry reloads the same folder. It stays null until loadInitialData runs, so a
     * retry before then loads the home root.
     */
    private var folderId: Int? = null
    var selectedCategory: Long? = null
        private set

    fun loadInitialData(folderId: Int?) {
        this.folderId = folderId
        viewModelScope.launch {
            // onStart posts loading before the first item, catch turns a failure in the flow into
            // an error value, and collect turns each emitted result into a success.
            downloadHomeFlowUseCase.fetchFiltered(15, 0, folderId?.toLong(), null)
                .onStart { homeResult.value = Response2.loading() }
                .catch { homeResult.value = Response2.error(it) }
                .collect { homeResult.value = Response2.success(it) }
        }
    }

    /**
     * postValue may be called from any thread; the new value reaches observers later, on the main
     * thread.
     */
    fun showCategories() = categoriesVisible.postValue(true)

    fun hideCategories() = categoriesVisible.postValue(false)

    /**
     * Only remembers the choice: nothing reloads here, and the getter exposes it read-only.
     */
    fun updateSelectedCategory(categoryId: Long) {
        selectedCategory = categoryId
    }

    /** The whole home: folders and list. */
    fun loadHomeList() = bannerVisible.postValue(true)

    /** A category's results: the list only. */
    fun loadSearchList() = bannerVisible.postValue(false)

    /**
     * Retry reloads with the last folder passed to loadInitialData, or null if none was passed.
     */
    override fun onRetryClick() {
        loadInitialData(folderId)
    }
}
