/*
 * Loads material lists for a selected cell under three categories (CURRENT, NEXT, PREVIOUS), keeps
 * each category's loaded items in its own list and pages NEXT and PREVIOUS through their PageMeta.
 * selectCell stores the cell and switches to CURRENT. selectCategory and refreshMaterials route
 * through loadMaterialsFilteredByCurrentCategory, which publishes whole lists on
 * currentMaterialsState. loadMore appends pages and publishes each page on nextMaterialsState.
 * Every load runs as a child of coroutineJob, and each new load cancels the running ones first, so
 * only the latest request writes state.
 */
package br.com.velrerix.presentation.cell.management.material.list

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.livedata.OneTimeValue
import app.mapper2.CellMembersMapper
import app.search.state.UiState
import br.com.velrerix.StringResources
import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.usecase.nomenclature.GetNomenclatureValueUseCase
import br.com.velrerix.presentation.base.components.CategoryType
import br.com.velrerix.presentation.base.extensions.getString
import app.nomenclature.NomenclatureKeys
import app.cell.model.CellMaterial
import c9.PageMeta
import c9.PagedList
import c9.endOffset
import c9.hasNextPage
import cell.usecase.GetCurrentCellUseCase
import cell.usecase.GetNextCellMaterialsUseCase
import cell.usecase.GetPreviousCellMaterialsUseCase
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import java.util.Locale

class TalmeRixViewModel(
    private val viewCellMaterialNextListUseCase: GetNextCellMaterialsUseCase,
    private val viewCellMaterialPreviousListUseCase: GetPreviousCellMaterialsUseCase,
    private val toCellMaterialsUIMapper: CellMembersMapper<CellMaterial, TalmeRixUI>,
    private val getNomenclatureValueUseCase: GetNomenclatureValueUseCase,
    private val viewCellCurrentMaterialUseCase: GetCurrentCellUseCase,
    application: Application,
) : AndroidViewModel(application) {
    /**
     * Parent of every load coroutine. cancelChildren stops the loads in flight but leaves this job
     * active, so later launches still run.
     */
    private val coroutineJob = Job()

    /**
     * Set only by selectCell. The use-case lambdas read it when they run, not when they are built.
     */
    var cellId = 0L
        private set
    /**
     * Paging metadata from the last page loaded for each category, null until the first page
     * arrives. hasMorePages treats null as no more pages, but loadNextMaterialPage dereferences it
     * with !!, so the first page must have loaded before loadMore.
     */
    private var nextMeta: PageMeta? = null
    private var previousMeta: PageMeta? = null

    private val title = MutableLiveData<String>()
    val titleLiveData = title as LiveData<String>
    var cellName = ""
        private set

    /**
     * Starts as NEXT, so the first selectCell call always passes the same-category check in
     * selectCategory and triggers a load.
     */
    private var category = CellMaterialCategoryUI.NEXT

    // Materials already loaded, cached per category
    private val currentMaterials = mutableListOf<TalmeRixUI>()
    /**
     * These lists grow by one page per successful load. A non-empty list is served again instead
     * of being refetched.
     */
    private val nextMaterials = mutableListOf<TalmeRixUI>()
    private val previousMaterials = mutableListOf<TalmeRixUI>()

    init {
        loadTitle()
    }

    /**
     * Carries the whole list for the category being shown.
     */
    private val currentMaterialsState = MutableLiveData<OneTimeValue<UiState<List<TalmeRixUI>>>>()
    val currentMaterialsStateLiveData = currentMaterialsState as LiveData<OneTimeValue<UiState<List<TalmeRixUI>>>>

    private val categoriesState = MutableLiveData<List<CategoryType>>()
    val categoriesStateLiveData = categoriesState as LiveData<List<CategoryType>>

    /**
     * Carries only the items of each newly appended page, not the accumulated list, so observers
     * must append them.
     */
    private val nextMaterialsState = MutableLiveData<OneTimeValue<UiState<List<TalmeRixUI>>>>()
    val nextMaterialsStateLiveData = nextMaterialsState as LiveData<OneTimeValue<UiState<List<TalmeRixUI>>>>

    private fun loadTitle() {
        viewModelScope.launch {
            title.value = getNomenclatureValueUseCase.getValue(NomenclatureKeys.cellKey())
        }
    }

    /**
     * Builds one CategoryType per enum value, with id equal to its index; selectCategory maps the
     * id back by ordinal. The CURRENT label embeds the loaded title (empty if it has not arrived
     * yet) and upper-cases its first character, so a label starting "x" becomes "X".
     */
    private suspend fun buildCategories(): List<CategoryType> = CellMaterialCategoryUI.values()
        .mapIndexed { index, type ->
            if (type == CellMaterialCategoryUI.CURRENT) {
                val text = getString(StringResources.material_cell_hint_filter_current_pattern, title.value.orEmpty())
                CategoryType(id = index.toLong(), title = text.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() })
            } else {
                CategoryType(id = index.toLong(), titleRes = type.stringRes)
            }
        }

    fun selectCategory(categoryId: Long) {
        // categoryId must be a valid ordinal. Any other value throws when indexing values().
        val targetCategory = CellMaterialCategoryUI.values()[categoryId.toInt()]

        // Re-selecting the shown category does nothing; refreshMaterials is the path that reloads
        // the same category.
        if (category == targetCategory) return

        category = targetCategory
        loadMaterialsFilteredByCurrentCategory()
    }

    /**
     * Uses the error's own message when it is not blank. Otherwise it picks the no-internet text
     * for NETWORK errors and the generic text for every other type.
     */
    private fun errorMessage(result: Result.Error): String {
        return if (!result.getErrorMessage().isNullOrBlank()) {
            result.getErrorMessage()!!
        } else {
            if (result.type == Result.Error.Type.NETWORK) {
                getString(StringResources.error_internet_unavailable)
            } else {
                getString(StringResources.error_internet_generic)
            }
        }
    }

    /**
     * CURRENT never pages. For NEXT or PREVIOUS, a null meta falls through to the elvis and yields
     * false.
     */
    fun hasMorePages() = when (category) {
        CellMaterialCategoryUI.CURRENT -> false
        CellMaterialCategoryUI.NEXT -> nextMeta?.hasNextPage()
        CellMaterialCategoryUI.PREVIOUS -> previousMeta?.hasNextPage()
    } ?: false

    fun selectCell(cellId: Long, cellName: String) {
        this.cellId = cellId
        this.cellName = cellName
        selectCategory(CellMaterialCategoryUI.CURRENT.ordinal.toLong())
    }

    /**
     * peekValue reads the latest one-time value without consuming it, so checking here does not
     * hide the state from observers.
     */
    fun isLoading() = currentMaterialsState.value?.peekValue() is UiState.Processing<*> || nextMaterialsState.value?.peekValue() is UiState.Processing<*>

    /**
     * Fetches the cell's current materials as one list, with no paging metadata.
     */
    private fun loadCurrentMaterial() {
        // Cancels whichever load is still running for another category, so a late result cannot
        // overwrite the state of the category now shown, whether it is served from cache or not.
        coroutineJob.cancelChildren()
        // Cache hit: publishes a copy of the stored list without calling the use case.
        if (currentMaterials.isNotEmpty()) {
            currentMaterialsState.value = OneTimeValue(UiState.Processed(currentMaterials.toList()))
            return
        }

        viewModelScope.launch(Dispatchers.Main + coroutineJob) {
            // Processing is emitted inside the coroutine, so a load cancelled before it starts
            // leaves the previous state in place.
            currentMaterialsState.value = OneTimeValue(UiState.Processing())
            when (val result = viewCellCurrentMaterialUseCase.invoke()) {
                is Result.Success -> {
                    // Only reached while the list is empty, so after addAll it equals the mapped
                    // result.
                    currentMaterials.addAll(toCellMaterialsUIMapper.map(result.data))
                    currentMaterialsState.value = OneTimeValue(UiState.Processed(currentMaterials.toList()))
                }
                is Result.Error -> {
                    currentMaterialsState.value = OneTimeValue(UiState.Error(message = errorMessage(result)))
                }
            }
        }
    }

    /**
     * Shared first-page loader for NEXT and PREVIOUS. The caller's lambdas decide which use case
     * runs and which cache and meta receive the result.
     */
    private fun loadMaterials(
        persistentMaterials: List<TalmeRixUI>,
        getMaterialsUseCase: suspend () -> Result<PagedList<CellMaterial>>,
        onMaterialsLoaded: (PageMeta, List<TalmeRixUI>) -> Unit,
    ) {
        coroutineJob.cancelChildren()
        if (persistentMaterials.isNotEmpty()) {
            currentMaterialsState.value = OneTimeValue(UiState.Processed(persistentMaterials))
            return
        }

        viewModelScope.launch(Dispatchers.Main + coroutineJob) {
            currentMaterialsState.value = OneTimeValue(UiState.Processing())

            when (val result = getMaterialsUseCase()) {
                is Result.Success -> {
                    val mappedMaterials = toCellMaterialsUIMapper.map(result.data.items)
                    // Meta and cache are updated before the state is emitted, so hasMorePages
                    // already agrees with the list when observers react.
                    onMaterialsLoaded(result.data.meta, mappedMaterials)
                    currentMaterialsState.value = OneTimeValue(UiState.Processed(mappedMaterials))
                }
                is Result.Error -> {
                    currentMaterialsState.value = OneTimeValue(UiState.Error(message = errorMessage(result)))
                }
            }
        }
    }

    /**
     * Dispatches on the selected category. CURRENT uses its own unpaged loader; NEXT and PREVIOUS
     * pass their cache, use case and meta setter.
     */
    private fun loadMaterialsFilteredByCurrentCategory() {
        when (category) {
            CellMaterialCategoryUI.CURRENT -> {
                loadCurrentMaterial()
            }
            CellMaterialCategoryUI.NEXT -> {
                loadMaterials(
                    persistentMaterials = nextMaterials,
                    getMaterialsUseCase = { viewCellMaterialNextListUseCase.invoke(cellId = cellId) },
                    onMaterialsLoaded = { meta, mappedMaterials ->
                        nextMeta = meta
                        nextMaterials.addAll(mappedMaterials)
                    },
                )
            }
            CellMaterialCategoryUI.PREVIOUS -> {
                loadMaterials(
                    persistentMaterials = previousMaterials,
                    getMaterialsUseCase = { viewCellMaterialPreviousListUseCase.invoke(cellId = cellId) },
                    onMaterialsLoaded = { meta, mappedMaterials ->
                        previousMeta = meta
                        previousMaterials.addAll(mappedMaterials)
                    },
                )
            }
        }
    }

    fun refreshMaterials() {
        loadMaterialsFilteredByCurrentCategory()
    }

    fun loadMore() {
        loadNextMaterialPage()
    }

    /**
     * Requests the page that starts at the stored meta's endOffset. CURRENT has no pages, so it
     * returns without loading.
     */
    private fun loadNextMaterialPage() {
        when (category) {
            CellMaterialCategoryUI.NEXT -> {
                loadNextMaterials(
                    getMaterialsUseCase = { viewCellMaterialNextListUseCase.invoke(cellId, nextMeta!!.endOffset()) },
                    onMaterialsLoaded = { meta, mappedMaterials ->
                        nextMeta = meta
                        nextMaterials.addAll(mappedMaterials)
                    },
                )
            }
            CellMaterialCategoryUI.PREVIOUS -> {
                loadNextMaterials(
                    getMaterialsUseCase = { viewCellMaterialPreviousListUseCase.invoke(cellId, previousMeta!!.endOffset()) },
                    onMaterialsLoaded = { meta, mappedMaterials ->
                        previousMeta = meta
                        previousMaterials.addAll(mappedMaterials)
                    },
                )
            }
            else -> return
        }
    }

    private fun loadNextMaterials(
        getMaterialsUseCase: suspend () -> Result<PagedList<CellMaterial>>,
        onMaterialsLoaded: (PageMeta, List<TalmeRixUI>) -> Unit,
    ) {
        // Also cancels a first-page load that is still running, leaving currentMaterialsState at
        // its last value.
        coroutineJob.cancelChildren()
        viewModelScope.launch(Dispatchers.Main + coroutineJob) {
            nextMaterialsState.value = OneTimeValue(UiState.Processing())

            when (val result = getMaterialsUseCase()) {
                is Result.Success -> {
                    val mappedMaterials = toCellMaterialsUIMapper.map(result.data.items)
                    onMaterialsLoaded(result.data.meta, mappedMaterials)
                    // Publishes just this page's items, while the cache already holds the
                    // accumulated list.
                    nextMaterialsState.value = OneTimeValue(UiState.Processed(mappedMaterials))
                }
                is Result.Error -> {
                    nextMaterialsState.value = OneTimeValue(UiState.Error(message = errorMessage(result)))
                }
            }
        }.invokeOnCompletion { cause ->
            // A page load cancelled by a category switch must not leave Processing behind, which
            // isLoading() would read as a load still running.
            if (cause is CancellationException) nextMaterialsState.value = OneTimeValue(UiState.Idle())
        }
    }

    /**
     * buildCategories suspends, so the list is built in viewModelScope. If called before loadTitle
     * finishes, the CURRENT label gets an empty title.
     */
    fun setupMaterialCategories() {
        viewModelScope.launch {
            categoriesState.value = buildCategories()
        }
    }
}
