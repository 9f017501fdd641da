/*
 * Backs a screen of three group lists (available, pending and approved), each loaded in pages of
 * 10 from its own search use case with a query kept in uiState. onEvent is the entry point: page
 * events store a query and reload that section's first page, while the loadMore functions append
 * the next page at an offset equal to the list's current size. Each section has a loading flow, a
 * result-or-error flow and a stored job, so a new first-page load cancels the one before it.
 * Joining and leaving go through two more use cases, and updateMembershipOfGroup and
 * updateMembershipState move entries between the lists in uiState.
 */
package br.com.velrerix.presentation.smallgroup.screen

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.compose.state.update
import br.com.velrerix.domain.model.smallgroup.SmallGroup
import c9.PagedList
import c9.hasNextPage
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import smallgroup.membership.SmallGroupMembership
import ixrador.ui.IxraDorEvent
import ixrador.ui.IxraDorUI as IxraDorUi
import app.search.state.UiState
import app.usecase2.SearchUsersLooseUseCase
import app.usecase2.SearchUsersStrictUseCase
import app.usecase2.SearchUsersUseCase
import app.usecase2.UserUseCase
import app.usecase2.UserWithSmallGroupUseCase

class IxraDorViewModel(
    private val getAvailableIxraDorUseCase: SearchUsersUseCase,
    private val getPendingIxraDorUseCase: SearchUsersLooseUseCase,
    private val getApprovedIxraDorUseCase: SearchUsersStrictUseCase,
    private val associateSmallGroupUseCase: UserWithSmallGroupUseCase,
    private val disassociateSmallGroupUseCase: UserUseCase,
) : ViewModel() {
    /**
     * Holds the lists, queries, filter and can-load-more flags that the screen reads. Only this
     * class can assign it, and each change replaces the whole IxraDorUi with a copy.
     */
    var uiState: MutableState<IxraDorUi> = mutableStateOf(IxraDorUi())
        private set

    /**
     * Result of the latest available first page: data from applyAvailableState or an Error from
     * availableLoadFailed. The list itself is also kept in uiState.
     */
    val availableGroups = MutableStateFlow<UiState<List<SmallGroup>>>(UiState.Idle())

    /**
     * Progress of the available first-page load, holding each emitted state with its data reduced
     * to Unit by mapSuccess. The pending and approved loading flows work the same way, and their
     * load-more failures also land in them.
     */
    val availableLoading = MutableStateFlow<UiState<Unit>>(UiState.Idle())

    val pendingLoading = MutableStateFlow<UiState<Unit>>(UiState.Idle())

    val pendingGroups = MutableStateFlow<UiState<List<SmallGroupMembership>>>(UiState.Idle())

    val approvedGroups = MutableStateFlow<UiState<List<SmallGroupMembership>>>(UiState.Idle())

    val approvedLoading = MutableStateFlow<UiState<Unit>>(UiState.Idle())

    val approvedMore = MutableStateFlow<UiState<Unit>>(UiState.Idle())

    val pendingMore = MutableStateFlow<UiState<Unit>>(UiState.Idle())

    /**
     * One job per section for the current first-page load. Load-more requests are not stored here,
     * so a reload does not cancel them.
     */
    private var availableJob: Job? = null
    private var pendingJob: Job? = null
    private var approvedJob: Job? = null


    /**
     * Single entry point for screen events. Filter only stores the text and starts no request.
     */
    fun onEvent(ixraDorEvent: IxraDorEvent) {
        when (ixraDorEvent) {
            is IxraDorEvent.Filter -> uiState.update { it.copy(filter = ixraDorEvent.query) }

            is IxraDorEvent.Associate ->
                associateSmallGroup(ixraDorEvent.first, ixraDorEvent.second)

            is IxraDorEvent.Disassociate ->
                disassociateSmallGroup(ixraDorEvent.membership)

            is IxraDorEvent.ApprovedPage -> {
                // The query is stored before the load because the load reads it from uiState when
                // its coroutine starts. Reversing the order would search with the previous query.
                uiState.update { it.copy(approvedIxraDorQuery = ixraDorEvent.query) }
                loadApprovedGroups()
            }

            is IxraDorEvent.AvailablePage -> {
                uiState.update { it.copy(availableIxraDorQuery = ixraDorEvent.query) }
                loadAvailableGroups()
            }

            is IxraDorEvent.PendingPage -> {
                uiState.update { it.copy(pendingIxraDorQuery = ixraDorEvent.query) }
                loadPendingGroups()
            }

            is IxraDorEvent.SelectSmallGroupToDelete ->
                uiState.update { it.copy(selectedSmallGroup = ixraDorEvent.membership) }
        }
    }

    /**
     * Joins a user to a group. Every emission first goes to the loading handler, and only
     * emissions carrying data reach the collector. An exception from the flow goes to the error
     * handler and ends collection instead of failing the scope.
     */
    private fun associateSmallGroup(basicUserResourceUri: String, smallGroupResourceUri: String) {
        viewModelScope.launch {
            associateSmallGroupUseCase.observeUserWithSmallGroup(basicUserResourceUri, smallGroupResourceUri)
                .onEach { AssociateSmallGroupLoading(this@IxraDorViewModel)() }
                .catch { AssociateSmallGroupError(this@IxraDorViewModel)(it) }
                .collect { result -> result.getDataOrNull()?.let { AssociateSmallGroupCollector(this@IxraDorViewModel).emit(it) } }
        }
    }

    private fun associateSmallGroupStarted() {
    }

    private fun associateSmallGroupFailed(error: Throwable) {
    }

    /**
     * Leaves the given membership by its id. Unlike joining, the collector runs for every emission
     * without checking for data, and it is built with the membership so it knows which entry to
     * move.
     */
    private fun disassociateSmallGroup(smallGroupMembership: SmallGroupMembership) {
        viewModelScope.launch {
            disassociateSmallGroupUseCase.observeUser(smallGroupMembership.id)
                .onEach { DisassociateSmallGroupLoading(this@IxraDorViewModel)() }
                .catch { DisassociateSmallGroupError(this@IxraDorViewModel)(it) }
                .collect { DisassociateSmallGroupCollector(this@IxraDorViewModel, smallGroupMembership).emit(Unit) }
        }
    }

    private fun disassociateSmallGroupStarted() {
    }

    private fun disassociateSmallGroupFailed(error: Throwable) {
    }

    private fun loadAvailableGroups() {
        // Cancelling an active earlier load keeps a slower response for an old query from landing
        // after the new one; a finished job is left alone.
        availableJob?.takeIf { it.isActive }?.cancel()
        // Always asks for offset 0 with page size 10, so it restarts the section from its first
        // page.
        availableJob = viewModelScope.launch {
            getAvailableIxraDorUseCase
                .searchUsersByName(
                    10,
                    0,
                    uiState.value.availableIxraDorQuery,
                )
                .onEach { availableLoadingStarted(it) }
                .catch { availableLoadFailed(it) }
                .collect { it.getDataOrNull()?.let { page -> AvailableGroupsCollector(this@IxraDorViewModel).emit(page) } }
        }
    }

    private fun availableLoadingStarted(state: UiState<PagedList<SmallGroup>>) {
        availableLoading.update { state.mapSuccess { } }
    }

    private fun availableLoadFailed(error: Throwable) {
        // A failed first page shows the section's error screen.
        availableGroups.update { UiState.Error(info = error) }
    }

    /**
     * Writes a section result twice: the flow gets the state, and uiState gets the list only when
     * there is data. A Loading or Error state therefore keeps the list already shown.
     */
    private fun applyAvailableState(state: UiState<List<SmallGroup>>) {
        availableGroups.update { state.mapSuccess { groups -> groups } }
        uiState.update { it.copy(availableIxraDor = state.getDataOrNull() ?: it.availableIxraDor) }
    }

    fun loadMoreAvailableGroups() {
        // The guard comes from IxraDorUi. When it is false, nothing is requested and no state
        // changes.
        if (uiState.value.canLoadMoreAvailableGroups) {
            // The query is captured before launch. If it changes before a page arrives, collect
            // drops that page, so rows from an old search are not appended to a new one.
            val query = uiState.value.availableIxraDorQuery
            viewModelScope.launch {
                // The offset is the count already loaded, read when the coroutine starts: with 20
                // groups shown, this asks for 10 starting at 20.
                getAvailableIxraDorUseCase
                    .searchUsersByName(
                        10,
                        uiState.value.availableIxraDor.size,
                        query,
                    )
                    .onEach { availableMoreStarted(it) }
                    .catch { availableMoreFailed(it) }
                    .collect { if (query == uiState.value.availableIxraDorQuery) withAvailableGroups(it) }
            }
        }
    }

    private fun availableMoreStarted(state: UiState<PagedList<SmallGroup>>) {
    }

    private fun availableMoreFailed(error: Throwable) {
    }

    /**
     * Appends the page's items and takes hasNextPage from its meta. A state without data appends
     * nothing and keeps the old flag.
     */
    private fun withAvailableGroups(ixraDor: UiState<PagedList<SmallGroup>>) {
        uiState.update { it.copy(availableIxraDor = it.availableIxraDor + ixraDor.getDataOrNull()?.items.orEmpty(),
            canLoadMoreAvailableGroups = ixraDor.getDataOrNull()?.meta?.hasNextPage() ?: it.canLoadMoreAvailableGroups) }
    }

    private fun loadPendingGroups() {
        pendingJob?.takeIf { it.isActive }?.cancel()
        pendingJob = viewModelScope.launch {
            getPendingIxraDorUseCase
                .searchUsersByNameLoose(
                    10,
                    0,
                    uiState.value.pendingIxraDorQuery,
                )
                .onEach { pendingLoadingStarted(it) }
                .catch { pendingLoadFailed(it) }
                .collect { applyPendingGroups(it) }
        }
    }

    private fun pendingLoadingStarted(state: UiState<PagedList<SmallGroupMembership>>) {
        pendingLoading.update { state.mapSuccess { } }
    }

    private fun pendingLoadFailed(error: Throwable) {
        pendingGroups.update { UiState.Error(info = error) }
    }

    /**
     * Unlike available, the pending first page also sets canLoadMorePendingGroups here from
     * hasNextPage in the page's meta, keeping the old flag when there is no data.
     */
    private fun applyPendingGroups(state: UiState<PagedList<SmallGroupMembership>>) {
        pendingGroups.update { state.mapSuccess { groups -> groups.items } }
        uiState.update { ss -> ss.copy(pendingIxraDor = state.getDataOrNull()?.items ?: ss.pendingIxraDor,
            canLoadMorePendingGroups = state.getDataOrNull()?.meta?.hasNextPage() ?: ss.canLoadMorePendingGroups) }
    }

    /**
     * Same guard, offset and query check as loadMoreAvailableGroups, but only pages with data are
     * passed on, and they go to PendingGroupsCollector.
     */
    fun loadMorePendingGroups() {
        if (uiState.value.canLoadMorePendingGroups) {
            val query = uiState.value.pendingIxraDorQuery
            viewModelScope.launch {
                getPendingIxraDorUseCase
                    .searchUsersByNameLoose(
                        10,
                        uiState.value.pendingIxraDor.size,
                        query,
                    )
                    .onEach { pendingMoreStarted(it) }
                    .catch { pendingMoreFailed(it) }
                    .collect { if (query == uiState.value.pendingIxraDorQuery) it.getDataOrNull()?.let { page -> PendingGroupsCollector(this@IxraDorViewModel).emit(page) } }
            }
        }
    }

    private fun pendingMoreStarted(state: UiState<PagedList<SmallGroupMembership>>) {
        pendingLoading.update { state.mapSuccess { } }
    }

    /**
     * A load-more failure goes to pendingLoading, not pendingGroups, so the list already shown
     * stays in place instead of being replaced by the section error.
     */
    private fun pendingMoreFailed(error: Throwable) {
        pendingLoading.update { UiState.Error(info = error) }
    }

    /**
     * Appends a list to pendingIxraDor. A state without data appends nothing, and the
     * can-load-more flag is not touched.
     */
    private fun withPendingGroups(resource: UiState<List<SmallGroupMembership>>) {
        uiState.update { it.copy(pendingIxraDor = it.pendingIxraDor + resource.getDataOrNull().orEmpty()) }
    }

    /**
     * Approved first page, with the same cancel-and-restart as available. Results reach
     * ApprovedGroupsCollector only when they carry data.
     */
    private fun loadApprovedGroups() {
        approvedJob?.takeIf { it.isActive }?.cancel()
        approvedJob = viewModelScope.launch {
            getApprovedIxraDorUseCase
                .searchUsersByNameStrict(
                    10,
                    0,
                    uiState.value.approvedIxraDorQuery,
                )
                .onEach { approvedLoadingStarted(it) }
                .catch { approvedLoadFailed(it) }
                .collect { it.getDataOrNull()?.let { page -> ApprovedGroupsCollector(this@IxraDorViewModel).emit(page) } }
        }
    }

    private fun approvedLoadingStarted(state: UiState<PagedList<SmallGroupMembership>>) {
        approvedLoading.update { state.mapSuccess { } }
    }

    private fun approvedLoadFailed(error: Throwable) {
        approvedGroups.update { UiState.Error(info = error) }
    }

    /**
     * Approved counterpart of applyAvailableState: the flow gets the state, and the list in
     * uiState changes only when data is present.
     */
    private fun applyGroupState(state: UiState<List<SmallGroupMembership>>) {
        approvedGroups.update { state.mapSuccess { groups -> groups } }
        uiState.update { it.copy(approvedIxraDor = state.getDataOrNull() ?: it.approvedIxraDor) }
    }

    fun loadMoreApprovedGroups() {
        if (uiState.value.canLoadMoreApprovedGroups) {
            val query = uiState.value.approvedIxraDorQuery
            viewModelScope.launch {
                getApprovedIxraDorUseCase
                    .searchUsersByNameStrict(
                        10,
                        uiState.value.approvedIxraDor.size,
                        query,
                    )
                    .onEach { approvedMoreStarted(it) }
                    .catch { approvedMoreFailed(it) }
                    .collect { if (query == uiState.value.approvedIxraDorQuery) withApprovedGroups(it) }
            }
        }
    }

    private fun approvedMoreStarted(state: UiState<PagedList<SmallGroupMembership>>) {
        approvedLoading.update { state.mapSuccess { } }
    }

    /**
     * As with pending, an error while loading more approved groups goes to approvedLoading, so the
     * shown list stays.
     */
    private fun approvedMoreFailed(error: Throwable) {
        approvedLoading.update { UiState.Error(info = error) }
    }

    /**
     * Adds the page items to the end of approvedIxraDor and refreshes canLoadMoreApprovedGroups
     * from the page meta, keeping the old value when there is no data.
     */
    private fun withApprovedGroups(ixraDor: UiState<PagedList<SmallGroupMembership>>) {
        uiState.update { ss -> ss.copy(approvedIxraDor = uiState.value.approvedIxraDor + ixraDor.getDataOrNull()?.items.orEmpty(),
            canLoadMoreApprovedGroups = ixraDor.getDataOrNull()?.meta?.hasNextPage() ?: ss.canLoadMoreApprovedGroups) }
    }

    /**
     * Starts all three first-page loads at once. Each cancels only its own previous job, so they
     * run side by side.
     */
    fun loadAllGroups() {
        loadAvailableGroups()

        loadPendingGroups()

        loadApprovedGroups()
    }

    // Moves the joined group out of the available list into the approved or pending list.
    internal fun updateMembershipOfGroup(smallGroupMembership: SmallGroupMembership) {
        // Removes nothing if the joined group is no longer in the available list, for example
        // after a reload or filter replaced it; the membership is still added below.
        uiState.value.availableIxraDor
            .filter { it.id == smallGroupMembership.smallGroup.id }
            .let { groups ->
                uiState.update {
                    // List minus list drops every available entry equal to one of the matches:
                    // with available [A, B] and a membership for B's id, the list becomes [A].
                    it.copy(availableIxraDor = uiState.value.availableIxraDor - groups)
                }

                // The approved flag picks the target list. The membership is appended at the end,
                // not sorted into place.
                if (smallGroupMembership.approved) {
                    uiState.update {
                        it.copy(approvedIxraDor = uiState.value.approvedIxraDor + smallGroupMembership)
                    }
                } else {
                    uiState.update {
                        it.copy(pendingIxraDor = uiState.value.pendingIxraDor + smallGroupMembership)
                    }
                }
            }
    }

    // Puts the left group back into the available list and drops the membership.
    internal fun updateMembershipState(smallGroupMembership: SmallGroupMembership) {
        // The group goes back at the end of the available list, even if an equal entry is already
        // there.
        uiState.update {
            it.copy(availableIxraDor = uiState.value.availableIxraDor + smallGroupMembership.smallGroup)
        }

        // Removal is by equality with the given membership; if no entry matches, that list stays
        // as it was.
        if (smallGroupMembership.approved) {
            uiState.update {
                it.copy(approvedIxraDor = uiState.value.approvedIxraDor - smallGroupMembership)
            }
        } else {
            uiState.update {
                it.copy(pendingIxraDor = uiState.value.pendingIxraDor - smallGroupMembership)
            }
        }
    }
}
