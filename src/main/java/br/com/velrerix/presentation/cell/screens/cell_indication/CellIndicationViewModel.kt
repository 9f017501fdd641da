/*
 * Drives the cell indication screen: on creation it loads four nomenclature labels and then either
 * one cell's indications and contacts or, for id 0, those of every cell. Each loader collects a
 * use-case flow, copies every emission onto a MutableStateFlow the screen observes, and writes
 * Processed data into the Compose uiState. The contact actions (start, close, include) run a use
 * case the same way. On success they edit the lists in uiState in place rather than reloading:
 * starting moves an indication into the contacts, while closing and including drop a contact. The
 * reload methods choose between the single-cell and all-cells loaders using the same zero rule.
 */
package br.com.velrerix.presentation.cell.screens.cell_indication

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.velrerix.common.extension.updateState
import br.com.velrerix.domain.usecase.nomenclature.GetNomenclatureValueUseCase
import indication.CellIndicationState
import indication.NomenclatureKeys
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import app.search.state.UiState
import cell.usecase.GetCellDetailsFlowUseCase
import cell.usecase.GetCellListFlowUseCase
import cell.usecase.GetCellMaterialFlowUseCase
import cell.usecase.GetCellMembersFlowUseCase
import cell.usecase.GetCellMembershipFlowUseCase
import cell.usecase.GetCellsFlowUseCase
import cell.usecase.SetCellIndicationUseCase

/**
 * cellId is read only during construction and never stored, so the reload methods must be given
 * the id again.
 */
class CellIndicationViewModel(
    cellId: Long,
    private val getCellIndicationUseCase: GetCellMaterialFlowUseCase,
    private val getCellAllIndicationUseCase: GetCellListFlowUseCase,
    private val getCellContactUseCase: GetCellDetailsFlowUseCase,
    private val getCellAllContactUseCase: GetCellsFlowUseCase,
    private val initContactWithIndicationUseCase: GetCellMembersFlowUseCase,
    private val includeMyCellUseCase: GetCellMembershipFlowUseCase,
    private val closeIndicationContactUseCase: SetCellIndicationUseCase,
    private val getNomenclatureValueUseCase: GetNomenclatureValueUseCase,
) : ViewModel() {

    /**
     * Data
     */
    val uiState = mutableStateOf(CellIndicationState())

    /**
     * Flow
     */
    val cellIndicationFlow = MutableStateFlow<UiState<Any?>>(UiState.Idle())
    /**
     * These flows do not match their names one to one: cellAllIndicationFlow carries the contact
     * loads, cellAllContactFlow carries include results, and contactActionFlow carries close
     * results. As StateFlows, they replay their latest value to new collectors and ignore an
     * emission equal to the current value.
     */
    val cellAllIndicationFlow = MutableStateFlow<UiState<Any?>>(UiState.Idle())
    val cellContactFlow = MutableStateFlow<UiState<Any?>>(UiState.Idle())
    val cellAllContactFlow = MutableStateFlow<UiState<Any?>>(UiState.Idle())
    val contactActionFlow = MutableStateFlow<UiState<Any?>>(UiState.Idle())

    /**
     * Kotlin runs initializers in declaration order, so this block must stay below uiState and the
     * flows. A loader launched here may emit before the constructor returns.
     */
    init {
        this.loadInitialData(cellId)
    }

    // A cell id of 0 means no specific cell: everything is loaded instead.
    private fun loadInitialData(cellId: Long) {
        // Nomenclature loads whatever the id is, so both modes get the labels.
        this.loadNomenclature()

        if (cellId != 0L) {
            this.loadCellIndication(cellId)
            this.loadCellContact(cellId)
            return
        }
        this.loadCellAllIndication()
        this.loadCellAllContact()
    }

    /**
     * Every emission goes to cellIndicationFlow, but only Processed replaces
     * uiState.cellIndications, so a later Error leaves the last loaded list on screen.
     */
    fun loadCellIndication(cellId: Long) {
        this.viewModelScope.launch {
            // catch only sees failures from the use case's flow. After it emits Error the
            // collection ends, and only a reload restarts it.
            getCellIndicationUseCase(cellId).onStart {
                this@CellIndicationViewModel.cellIndicationFlow.emit(UiState.Idle())
            }.catch { t ->
                this@CellIndicationViewModel.cellIndicationFlow.emit(UiState.Error(t.message ?: ""))
            }.collect { cellIndications ->
                this@CellIndicationViewModel.cellIndicationFlow.emit(cellIndications)

                if (cellIndications is UiState.Processed) {
                    this@CellIndicationViewModel.uiState updateState { it.copy(cellIndications = cellIndications.data) }
                }
            }
        }
    }

    /**
     * This shares cellIndicationFlow with loadCellIndication, so the screen watches one flow in
     * either mode.
     */
    private fun loadCellAllIndication() {
        this.viewModelScope.launch {
            getCellAllIndicationUseCase().onStart {
                this@CellIndicationViewModel.cellIndicationFlow.emit(UiState.Idle())
            }.catch { t ->
                this@CellIndicationViewModel.cellIndicationFlow.emit(UiState.Error(t.message ?: ""))
            }.collect { cellAllIndications ->
                this@CellIndicationViewModel.cellIndicationFlow.emit(cellAllIndications)

                if (cellAllIndications is UiState.Processed) {
                    this@CellIndicationViewModel.uiState updateState { it.copy(cellIndications = cellAllIndications.data) }
                }
            }
        }
    }

    /**
     * Contact loads report on cellAllIndicationFlow, leaving cellContactFlow to
     * startCellIndicationContact.
     */
    fun loadCellContact(cellId: Long) {
        this.viewModelScope.launch {
            getCellContactUseCase(cellId).onStart {
                this@CellIndicationViewModel.cellAllIndicationFlow.emit(UiState.Idle())
            }.catch { t ->
                this@CellIndicationViewModel.cellAllIndicationFlow.emit(UiState.Error(t.message ?: ""))
            }.collect { cellContacts ->
                this@CellIndicationViewModel.cellAllIndicationFlow.emit(cellContacts)

                if (cellContacts is UiState.Processed) {
                    this@CellIndicationViewModel.uiState updateState { it.copy(cellContacts = cellContacts.data) }
                }
            }
        }
    }

    /**
     * Uses the same flow and the same uiState field as loadCellContact, so only the source of the
     * list differs between modes.
     */
    private fun loadCellAllContact() {
        this.viewModelScope.launch {
            getCellAllContactUseCase().onStart {
                this@CellIndicationViewModel.cellAllIndicationFlow.emit(UiState.Idle())
            }.catch { t ->
                this@CellIndicationViewModel.cellAllIndicationFlow.emit(UiState.Error(t.message ?: ""))
            }.collect { cellAllContacts ->
                this@CellIndicationViewModel.cellAllIndicationFlow.emit(cellAllContacts)

                if (cellAllContacts is UiState.Processed) {
                    this@CellIndicationViewModel.uiState updateState { it.copy(cellContacts = cellAllContacts.data) }
                }
            }
        }
    }

    /**
     * The four getValue calls run one after another in a single coroutine, so each waits for the
     * one before it.
     */
    fun loadNomenclature() {
        this.viewModelScope.launch {
            val firstNomenclatureValue = getNomenclatureValueUseCase.getValue(NomenclatureKeys.first())
            val secondNomenclatureValue = getNomenclatureValueUseCase.getValue(NomenclatureKeys.second())
            val thirdNomenclatureValue = getNomenclatureValueUseCase.getValue(NomenclatureKeys.third())
            val fourthNomenclatureValue = getNomenclatureValueUseCase.getValue(NomenclatureKeys.fourth())

            // A single update sets all four labels at once, so the state never holds a mix of old
            // and new values.
            this@CellIndicationViewModel.uiState updateState {
                it.copy(
                    firstNomenclature = firstNomenclatureValue,
                    secondNomenclature = secondNomenclatureValue,
                    thirdNomenclature = thirdNomenclatureValue,
                    fourthNomenclature = fourthNomenclatureValue,
                )
            }
        }
    }

    // Copies the indication with the given id into the contact list.
    private fun addCellContact(cellIndicationId: Long) {
        this.uiState updateState {
            // Copies nothing when no indication has this id (a second success for the same
            // indication), so this must run before removeCellIndication drops the entry it copies
            // from.
            it.copy(cellContacts = it.cellContacts + it.cellIndications.filter { indication -> indication.id == cellIndicationId })
        }
    }

    /**
     * Called with either a contact id or an indication id; both match because addCellContact keeps
     * the copied indication's id.
     */
    private fun removeCellContact(cellContactId: Long) {
        this.uiState updateState {
            // An absent id (a second success for the same contact, or one already removed by a
            // reload) leaves the list as it is.
            it.copy(cellContacts = it.cellContacts.filterNot { contact -> contact.id == cellContactId })
        }
    }

    /**
     * An id that is not in the list leaves it unchanged.
     */
    private fun removeCellIndication(cellIndicationId: Long) {
        this.uiState updateState {
            it.copy(cellIndications = it.cellIndications.filterNot { indication -> indication.id == cellIndicationId })
        }
    }

    /**
     * Example: with indication 7 in cellIndications, a Processed result appends that entry, still
     * with id 7, to cellContacts and then removes it from cellIndications. Error and other states
     * change neither list.
     */
    fun startCellIndicationContact(cellIndicationId: Long) {
        this.viewModelScope.launch {
            this@CellIndicationViewModel.initContactWithIndicationUseCase(cellIndicationId).onStart {
                // Each contact action reports on the flow the screen's toast for it reads: start on
                // cellContactFlow, include on cellAllContactFlow, close on contactActionFlow.
                this@CellIndicationViewModel.cellContactFlow.emit(UiState.Idle())
            }.catch { t ->
                this@CellIndicationViewModel.cellContactFlow.emit(UiState.Error(t.message ?: ""))
            }.collect { uiState ->
                this@CellIndicationViewModel.cellContactFlow.emit(uiState)

                if (uiState is UiState.Processed) {
                    // Order matters: addCellContact reads the indication out of cellIndications,
                    // which removeCellIndication then deletes; swapping the two calls would copy
                    // nothing.
                    this@CellIndicationViewModel.addCellContact(cellIndicationId)
                    // Runs once per Processed emission, so a second Processed adds nothing and
                    // removes nothing more.
                    this@CellIndicationViewModel.removeCellIndication(cellIndicationId)
                }
            }
        }
    }

    /**
     * The indication id also removes the contact, because a started contact keeps its indication's
     * id. Status and justification pass through to the use case unchanged.
     */
    fun cellIndicationCloseContact(cellIndicationId: Long, indicationStatus: String, indicationJustification: String) {
        this.viewModelScope.launch {
            this@CellIndicationViewModel.closeIndicationContactUseCase(cellIndicationId, indicationStatus, indicationJustification).onStart {
                this@CellIndicationViewModel.contactActionFlow.emit(UiState.Idle())
            }.catch { t ->
                this@CellIndicationViewModel.contactActionFlow.emit(UiState.Error(t.message ?: ""))
            }.collect { uiState ->
                this@CellIndicationViewModel.contactActionFlow.emit(uiState)

                // The list is edited only on Processed, so a failed close leaves the contact
                // visible.
                if (uiState is UiState.Processed) {
                    this@CellIndicationViewModel.removeCellContact(cellIndicationId)
                }
            }
        }
    }

    /**
     * On success, the contact is dropped from the local list rather than reloaded.
     */
    fun includeMyCell(cellContactId: Long, includeStatus: String) {
        this.viewModelScope.launch {
            this@CellIndicationViewModel.includeMyCellUseCase(cellContactId, includeStatus).onStart {
                this@CellIndicationViewModel.cellAllContactFlow.emit(UiState.Idle())
            }.catch { t ->
                this@CellIndicationViewModel.cellAllContactFlow.emit(UiState.Error(t.message ?: ""))
            }.collect { uiState ->
                this@CellIndicationViewModel.cellAllContactFlow.emit(uiState)

                if (uiState is UiState.Processed) {
                    this@CellIndicationViewModel.removeCellContact(cellContactId)
                }
            }
        }
    }

    /**
     * The outer launch only wraps the loader, which starts its own coroutine, so this returns at
     * once. Id 0 selects every cell's indications.
     */
    fun reloadCellIndications(cellId: Long) {
        this.viewModelScope.launch {
            when (cellId) {
                0L -> this@CellIndicationViewModel.loadCellAllIndication()
                else -> this@CellIndicationViewModel.loadCellIndication(cellId)
            }
        }
    }

    /**
     * Uses the same zero rule as reloadCellIndications, here choosing between all contacts and one
     * cell's contacts.
     */
    fun reloadCellContacts(cellId: Long) {
        this.viewModelScope.launch {
            when (cellId) {
                0L -> this@CellIndicationViewModel.loadCellAllContact()
                else -> this@CellIndicationViewModel.loadCellContact(cellId)
            }
        }
    }
}
