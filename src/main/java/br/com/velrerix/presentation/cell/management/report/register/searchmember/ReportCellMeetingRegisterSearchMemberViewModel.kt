/*
 * Runs a debounced, paged member search for a cell meeting report and publishes its state as
 * LiveData; when a listed member is clicked, it passes that member to
 * addExistingMemberToCellUseCase and reports the outcome as navigation events. searchMember and
 * loadMore share one searchJob, so starting either cancels the one in flight. search records the
 * query and the returned pagination, which loadMore later reads to compute the next offset. Each
 * result row gets onMemberClick as its click callback, and a successful click fills
 * selectedMember, which cellMemberUI is built from.
 */
package br.com.velrerix.presentation.cell.management.report.register.searchmember

import analytics.UserSession
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import c9.PageMeta
import c9.PagedList
import app.cell.model.SearchedCellMembership
import app.model.Response2
import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.model.cell.CellMember
import br.com.velrerix.presentation.cell.management.report.list.ReportCellMeetingUI
import br.com.velrerix.presentation.cell.management.report.register.models.ReportCellMeetingRegisterCellMemberUI
import br.com.velrerix.presentation.cell.management.report.register.models.ReportCellMeetingRegisterMemberStatus
import belbevan.CellMemberItem as SearchMemberCellMembershipUI
import cell.usecase.GetCellMemberProfilesUseCase
import cell.usecase.SearchCellsUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ReportCellMeetingRegisterSearchMemberViewModel(
    val memberStatus: ReportCellMeetingRegisterMemberStatus?,
    val meetingUI: ReportCellMeetingUI?,
    private val searchMemberUseCase: GetCellMemberProfilesUseCase,
    private val addExistingMemberToCellUseCase: SearchCellsUseCase
) : ViewModel() {

    val memberRealName: String?
        get() = memberStatus?.realName
    var query: String? = null
        private set

    /**
     * Stays null until a member click succeeds, and also while memberStatus is null.
     */
    val cellMemberUI: ReportCellMeetingRegisterCellMemberUI?
        get() =
            selectedMember?.let { cellMember ->
                memberStatus?.let { status ->
                    ReportCellMeetingRegisterCellMemberUI(cellMember, false, status)
                }
            }

    /**
     * Assigned only in the success branch of onMemberClick.
     */
    private var selectedMember: CellMember? = null

    private val searchDelayMillis = 500L
    /**
     * Shared by searchMember and loadMore, so only the most recently started request can post
     * results.
     */
    private var searchJob: Job? = null
    private val _navigationEvents = MutableLiveData<ReportCellMeetingRegisterSearchMemberNavigationOption>()
    val navigationEvents: LiveData<ReportCellMeetingRegisterSearchMemberNavigationOption>
        get() = _navigationEvents

    val errorMessage = MutableLiveData<String>()

    fun onAddMemberClick() {
        _navigationEvents.value = ReportCellMeetingRegisterSearchMemberNavigationOption.ADD_MEMBER
    }

    private fun onMemberClick(member: SearchedCellMembership) {
        _navigationEvents.value = ReportCellMeetingRegisterSearchMemberNavigationOption.REQUEST_PROCESSING
        viewModelScope.launch {
            if (meetingUI == null || memberStatus == null) return@launch
            // Sends the meeting's cell id as a string, the member status real name and the clicked
            // row's resourceUri.
            addExistingMemberToCellUseCase(meetingUI.cellId.toString(), memberStatus.realName, member.resourceUri).also { result ->
                    when (result) {
                        is Result.Success -> {
                            // Assigned before REQUEST_PROCESSED is emitted, so an observer
                            // reacting to that event already sees a non-null cellMemberUI.
                            selectedMember = result.data
                            _navigationEvents.value = ReportCellMeetingRegisterSearchMemberNavigationOption.REQUEST_PROCESSED
                        }
                        is Result.Error -> {
                            // Set before REQUEST_ERROR so the message is available when the error
                            // event arrives.
                            errorMessage.value = result.getErrorMessage()
                            _navigationEvents.value = ReportCellMeetingRegisterSearchMemberNavigationOption.REQUEST_ERROR
                        }
                    }
                }
        }
    }

    // Member search
    var pagination: PageMeta = PageMeta(15, null, 0, 0)
        private set
    private val _searchResults = MutableLiveData<Response2<PagedList<SearchMemberCellMembershipUI>>>(Response2.empty())
    val searchResults: LiveData<Response2<PagedList<SearchMemberCellMembershipUI>>>
        get() = _searchResults
    private val pageSize = 15L
    private var offset = 0L
    /**
     * Read once at construction and falls back to 0 when there is no user in the session.
     */
    private val churchId = UserSession.getInstance().getUser()?.welleLix?.id ?: 0

    init {
        // The first load has no query and no debounce, so the list fills as soon as the view model
        // exists.
        searchMember(null, false)
    }

    /**
     * Called on Dispatchers.IO, which is why every update uses postValue rather than value.
     */
    suspend fun search(field: String?, pageSize: Long, offset: Long) {
        query = field
        val result: Result<PagedList<SearchedCellMembership>> =
            searchMemberUseCase.invoke(
                field,
                pageSize,
                offset,
                churchId
            )

        when (result) {
            is Result.Success -> {
                // Stored before posting so a following loadMore uses the limit and offset the
                // server returned.
                pagination = result.data.meta
                // A first page with no items is reported as empty; an empty following page is a
                // success, so the rows already loaded stay.
                if (result.data.items.isNotEmpty() || offset > 0L) {
                    _searchResults.postValue(
                        Response2.success(
                            PagedList(
                                result.data.meta,
                                result.data.items.map { SearchMemberCellMembershipUI(it, ::onMemberClick) }
                            )
                        ))
                } else {
                    _searchResults.postValue(Response2.empty())
                }
            }

            is Result.Error -> {
                // The use case message is wrapped in a Throwable because Response2.error takes
                // one.
                _searchResults.postValue(Response2.error(Throwable(result.getErrorMessage())))
            }
        }
    }

    fun searchMember(field: String?, hasDelay: Boolean = true) {
        // Typing "an" and then "ana" within 500 ms cancels the first job while it is still in its
        // delay, so only "ana" reaches the use case.
        searchJob?.cancel()
        searchJob =
            viewModelScope.launch {
                withContext(Dispatchers.IO) {
                    if (hasDelay) delay(searchDelayMillis)

                    // Posted after the delay, so a search cancelled during debounce never shows
                    // loading.
                    _searchResults.postValue(Response2.loading())

                    // offset is never reassigned, so this always requests the first page.
                    search(field, pageSize, offset)
                }
            }
    }

    fun loadMore() {
        searchJob?.cancel()
        searchJob =
            viewModelScope.launch {
                withContext(Dispatchers.IO) {
                    // With meta limit 15 and offset 0, this requests 15 rows at offset 15 for the
                    // last stored query, with no delay and no loading state.
                    search(query, pagination.limit, pagination.offset + pagination.limit)
                }
            }
    }
}
