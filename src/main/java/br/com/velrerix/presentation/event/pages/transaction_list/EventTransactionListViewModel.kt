/*
 * Loads an event's paged transaction list and one ticket's buyer info, and cancels transactions,
 * publishing each outcome as Response2 states through LiveData. Paging state lives in _pagination:
 * loadTransactions resets it and fetches the first page, loadMoreTransactions requests the offset
 * after the current one, and every successful page replaces it with the result's meta.
 * transactionJob is shared, so a reset cancels pending pages and a load-more issued mid-load waits
 * for the running one. initialize must run before loadBuyerInfoList, because it sets the view mode
 * that picks which LiveData gets buyer info.
 */
package br.com.velrerix.presentation.event.pages.transaction_list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.bindingadapters.RetryListener
import br.com.velrerix.common.model.Result
import br.com.velrerix.presentation.event.model.EventTicketModel
import app.event.ticket.EventTransactionOutput
import app.model.Response2
import c9.PageMeta
import app.usecase5.CancelEventTransactionUseCase
import app.usecase5.GetEventTransactionListUseCase
import app.usecase5.GetEventTransactionUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.abs

class EventTransactionListViewModel(
    private val listBuyerInfoUseCase: GetEventTransactionUseCase,
    private val listTransactionUseCase: GetEventTransactionListUseCase,
    private val cancelEventTransactionUseCase: CancelEventTransactionUseCase,
) : ViewModel(), RetryListener {

    /**
     * A getter, so every access builds a fresh PageMeta that later code cannot have changed.
     */
    private val initialPagination get() = PageMeta(10, null, -10, 0)

    /**
     * Unset until initialize runs, so reading it earlier throws.
     */
    private lateinit var viewMode: EventTicketViewMode

    private var eventTicket: EventTicketModel? = null

    /**
     * Latest list-loading job; later calls cancel or chain onto it so pages load one after
     * another.
     */
    private var transactionJob: Job? = null

    private var _pagination: PageMeta = initialPagination

    /**
     * Typed Any because it carries either a page result or the empty string posted after a
     * later-page failure.
     */
    private val _transactionListResponse = MutableLiveData<Response2<Any>>()

    val transactionListLiveData: LiveData<Response2<Any>> = _transactionListResponse

    private val _buyerInfoListResponse = MutableLiveData<Response2<List<*>>>()

    val buyerInfoListLiveData: LiveData<Response2<List<*>>> get() = _buyerInfoListResponse

    private val _cancelTransactionResponse = MutableLiveData<Response2<String>>()

    val cancelTransactionLiveData: LiveData<Response2<String>> = _cancelTransactionResponse

    val pagination get() = _pagination

    private suspend fun getTransactionList(offset: Long, limit: Long) {
        val result = listTransactionUseCase.getEventTransactionList(limit = limit.toInt(), offset = offset.toInt())

        when (result) {
            is Result.Success -> {
                // Pagination only advances on success, so after an error the next load-more asks
                // for the same offset again.
                _pagination = result.data.meta

                // An empty result counts as an empty state only on the first page; an empty later
                // page is still posted as success.
                if (result.data.items.isEmpty() && offset == 0L) {
                    _transactionListResponse.postValue(Response2.empty())
                } else {
                    _transactionListResponse.postValue(Response2.success(result.data))
                }
            }

            is Result.Error -> {
                // Past the first page a failure is reported as success so the loaded items stay visible
                if (pagination.offset != initialPagination.offset) _transactionListResponse.postValue(Response2.success(""))
                else _transactionListResponse.postValue(Response2.error(Throwable(result.getErrorMessage())))
            }
        }
    }

    fun loadBuyerInfoList() {
        // Loading is posted to both targets whatever the view mode, but the result below goes to
        // only one of them.
        eventTicket?.buyerInfoListResponse?.postValue(Response2.loading<Any>())

        _buyerInfoListResponse.postValue(Response2.loading())

        viewModelScope.launch {
            when (val result =
                listBuyerInfoUseCase.getEventTransaction(eventTicket?.entity?.id ?: 0)) {
                is Result.Success -> {
                    if (result.data.isEmpty()) {
                        if (viewMode == EventTicketViewMode.SOLO)  eventTicket?.buyerInfoListResponse?.postValue(
                            Response2.empty<Any>())
                        else  _buyerInfoListResponse.postValue(Response2.empty())
                    } else {
                        if (viewMode == EventTicketViewMode.SOLO) {
                            eventTicket?.buyerInfoListResponse?.postValue(
                                Response2.success(result.data))
                        } else _buyerInfoListResponse.postValue(Response2.success(result.data))

                    }
                }

                is Result.Error -> {
                    if (viewMode == EventTicketViewMode.SOLO) {
                        eventTicket?.buyerInfoListResponse?.postValue(Response2.error<Any>(Throwable("")))
                    } else _buyerInfoListResponse.postValue(Response2.error(Throwable("")))
                }
            }
        }
    }

    fun loadMoreTransactions() {
        // With no job running, start a new one; cancel here only affects a finished or absent job.
        if (!(transactionJob?.isActive == true)) {
            transactionJob?.cancel()

            transactionJob = viewModelScope.launch {
                withContext(Dispatchers.IO) {
                    getTransactionList(
                        offset = pagination.offset + pagination.limit, limit = pagination.limit
                    )
                }
            }
        } else {
            // A page is still loading: wait for it before requesting the next one
            val previousJob = transactionJob
            transactionJob = viewModelScope.launch {
                // Pagination is read only after the previous job finishes, so this request follows
                // the page it just stored.
                previousJob?.join()

                getTransactionList(
                    offset = pagination.offset + pagination.limit, limit = pagination.limit
                )
            }.also { job ->
                job.invokeOnCompletion { cause -> if (cause != null) previousJob?.cancel() }
            }
        }
    }

    fun loadTransactions() {
        _pagination = initialPagination

        _transactionListResponse.postValue(Response2.loading())

        // Cancelling keeps a pending load-more from posting an older page over the fresh first
        // page.
        transactionJob?.cancel()

        transactionJob = viewModelScope.launch(Dispatchers.IO) {
            getTransactionList(
                offset = pagination.offset + abs(pagination.offset), limit = pagination.limit
            )
        }
    }

    fun initialize(
        eventTicketModel: EventTicketModel,
        viewMode: EventTicketViewMode = EventTicketViewMode.SOLO,
    ) {
        // Must be set before loadBuyerInfoList reads it.
        this.viewMode = viewMode
        this.eventTicket = eventTicketModel
        loadBuyerInfoList()
    }

    override fun onRetryClick() {
        // Retry restarts from the first page rather than repeating the failed page.
        loadTransactions()
    }

    /**
     * Runs outside transactionJob, so list reloads never cancel it and it does not refresh the
     * list itself.
     */
    fun cancelTransaction(eventTicketTransaction: EventTransactionOutput) {
        _cancelTransactionResponse.postValue(Response2.loading())

        viewModelScope.launch {
            when (val result =
                cancelEventTransactionUseCase.cancelEventTransaction(transactionId = eventTicketTransaction.id)) {
                is Result.Success -> _cancelTransactionResponse.postValue(
                    Response2.success(""))

                is Result.Error -> _cancelTransactionResponse.postValue(
                    Response2.error(Throwable("")))
            }
        }
    }

    /**
     * SOLO sends buyer info to the ticket model's own LiveData; TICKET_LIST sends it to
     * buyerInfoListLiveData.
     */
    enum class EventTicketViewMode {
        SOLO, TICKET_LIST
    }

}
