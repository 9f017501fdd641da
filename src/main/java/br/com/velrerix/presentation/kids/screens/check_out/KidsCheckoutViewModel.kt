/*
 * Lists today's kid check-outs page by page and submits check-outs for the kids the user selects.
 * Each load asks the presence use case for 15 items from a running offset. It appends them to the
 * shared CheckoutUI held in Compose state and reports progress through its own UiState flow.
 * Selection flags live in the CheckoutUI's selectedCheckouts map. createCheckout turns the
 * selected entries into request payloads and, on success, stores card data for those same entries.
 */
package br.com.velrerix.presentation.kids.screens.check_out

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.velrerix.domain.model.kids.KidCheckout
import br.com.velrerix.domain.usecase.kids.CheckOutKidsUseCase
import br.com.velrerix.domain.usecase.kids.GetKidsPresenceUseCase
import br.com.velrerix.presentation.kids.screens.qr_code.ui.KidCardUI
import app.checkout.ui.CheckoutUI
import app.kids.entity.CheckRequestEntity
import app.kids.entity.CheckoutResult
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import c9.PagedList
import app.search.state.UiState

class KidsCheckoutViewModel(
    private val getKidsCheckoutListUseCase: GetKidsPresenceUseCase,
    private val createCheckoutUseCase: CheckOutKidsUseCase,
) : ViewModel() {
    /**
     * Reports the first-page load only; later pages report through loadMoreState.
     */
    private val _checkoutListState = MutableStateFlow<UiState<List<KidCheckout>>>(UiState.Idle())
    val checkoutListState: StateFlow<UiState<List<KidCheckout>>> = _checkoutListState.asStateFlow()

    private val _loadMoreState = MutableStateFlow<UiState<PagedList<KidCheckout>>>(UiState.Idle())
    val loadMoreState: StateFlow<UiState<PagedList<KidCheckout>>> = _loadMoreState.asStateFlow()

    private val _createCheckoutState = MutableStateFlow<UiState<CheckoutResult>>(UiState.Idle())
    val createCheckoutState: StateFlow<UiState<CheckoutResult>> = _createCheckoutState.asStateFlow()

    /**
     * Shared screen model: the loaded checkouts, the next offset, the server total, the selection
     * flags and the result cards all live here.
     */
    private val checkoutUIState = mutableStateOf(CheckoutUI())
    val checkoutUI: State<CheckoutUI> = checkoutUIState

    private val CHECKOUT_LIST_LIMIT = 15

    /**
     * The first page is requested as soon as the ViewModel is created.
     */
    init {
        loadCheckoutList()
    }

    /**
     * Today's local date in the yyyy-MM-dd pattern, sent as the day filter on every list request.
     */
    private fun getToday(): String =
        LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd")) ?: ""

    /**
     * A missing classroom or child yields an empty URI string rather than skipping the entry.
     */
    fun buildCheckoutPayloadList(): List<CheckRequestEntity> =
        getSelectedKidCheckouts().map {
            CheckRequestEntity(
                classResourceUri = it.classroom?.resourceUri ?: "",
                childResourceUri = it.child?.resourceUri ?: ""
            )
        }

    /**
     * For example, 15 loaded against a total of 40 gives true; once 40 are loaded it gives false.
     */
    fun canLoadMoreCheckouts(): Boolean =
        checkoutUIState.value.checkouts.size < checkoutUIState.value.checkoutsTotalCount

    /**
     * Starts at offset 0 but appends to any checkouts already held, moving the offset forward by
     * the number of items received.
     */
    fun loadCheckoutList() {
        viewModelScope.launch {
            getKidsCheckoutListUseCase(
                CHECKOUT_LIST_LIMIT,
                0,
                getToday()
            )
                .onStart { _checkoutListState.emit(UiState.Processing()) }
                .catch { _checkoutListState.emit(UiState.Error(it.message ?: "")) }
                .collect {
                    // The total is taken from the response meta on every page, so
                    // canLoadMoreCheckouts follows the latest server count.
                    checkoutUIState.value = checkoutUI.value.copy(
                        checkouts = checkoutUI.value.checkouts + it.items,
                        checkoutListOffset = checkoutUI.value.checkoutListOffset + it.items.size,
                        checkoutsTotalCount = it.meta.total.toInt()
                    )
                    _checkoutListState.emit(UiState.Processed(it.items))
                }
        }
    }

    fun loadMoreCheckouts() {
        viewModelScope.launch {
            // Continues from the offset stored by the previous load; with 15 loaded, the next
            // request asks for items 15 onward.
            getKidsCheckoutListUseCase(
                CHECKOUT_LIST_LIMIT,
                checkoutUIState.value.checkoutListOffset,
                getToday()
            )
                .onStart { _loadMoreState.emit(UiState.Processing()) }
                .catch { _loadMoreState.emit(UiState.Error(it.message ?: "")) }
                .collect {
                    checkoutUIState.value = checkoutUI.value.copy(
                        checkouts = checkoutUIState.value.checkouts + it.items,
                        checkoutListOffset = checkoutUIState.value.checkoutListOffset + it.items.size,
                        checkoutsTotalCount = it.meta.total.toInt()
                    )
                    // Emits the whole page, meta included, whereas the first load emits only its
                    // items.
                    _loadMoreState.emit(UiState.Processed(it))
                }
        }
    }

    /**
     * Returns the submit flow to Idle so the UI can tell a later submission apart from an earlier
     * result.
     */
    fun resetCreateCheckoutState() {
        viewModelScope.launch {
            _createCheckoutState.emit(UiState.Idle())
        }
    }

    /**
     * Writes into the current CheckoutUI's selectedCheckouts map, which getSelectedKidCheckouts
     * reads.
     */
    fun setCheckoutSelected(id: Long?, selected: Boolean) {
        checkoutUIState.value.selectedCheckouts[id] = selected
    }

    fun createCheckout() {
        // The payload comes from the selection at call time, before the coroutine starts.
        val payload = buildCheckoutPayloadList()

        viewModelScope.launch {
            createCheckoutUseCase(payload)
                .onStart { _createCheckoutState.emit(UiState.Processing()) }
                .catch { _createCheckoutState.emit(UiState.Error(it.message ?: "")) }
                .collect {
                    // The cards are built from the selection as it stands when the result arrives,
                    // and only after a successful emission.
                    checkoutUIState.value = checkoutUI.value.copy(
                        cardsUI = getSelectedKidCheckouts().map {
                            KidCardUI(
                                fullName = it.child?.fullname,
                                photoUrl = it.child?.photo,
                                initDate = it.classroom?.startDate,
                                endDate = it.classroom?.endDate,
                                className = it.classroom?.title,
                                childUri = it.child?.resourceUri,
                                classUri = it.classroom?.resourceUri
                            )
                        }
                    )
                    _createCheckoutState.emit(UiState.Processed(it))
                }
        }
    }

    /**
     * Only entries flagged exactly true count; entries that are absent or set to false are left
     * out.
     */
    fun getSelectedKidCheckouts(): List<KidCheckout> =
        checkoutUIState.value.checkouts.filter { checkoutUIState.value.selectedCheckouts.get(it.id) == true }
}
