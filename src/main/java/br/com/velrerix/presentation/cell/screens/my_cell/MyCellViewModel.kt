/*
 * Builds the dashboard state for the logged-in user's cells and exposes it to the screen. On
 * construction it launches two coroutines in the ViewModel scope. One reads two nomenclature
 * values on the IO dispatcher and posts them to LiveData. The other collects the cell-list flow,
 * maps each Cell to a DashboardCellUi with localized hint texts, and emits Processing, Processed
 * or Error into uiState. reloadMyCell starts another collection of the same flow.
 */
package br.com.velrerix.presentation.cell.screens.my_cell

import android.app.Application
import android.content.Context

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import br.com.velrerix.R
import br.com.velrerix.domain.usecase.nomenclature.GetNomenclatureValueUseCase
import br.com.velrerix.presentation.base.extensions.getString

import dashboard.DashboardCellUi
import dashboard.DashboardNomenclatureKeys
import dashboard.NomenclatureKeys

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

import app.cell.model.Cell
import app.search.state.UiState
import br.com.velrerix.common.model.Result
import cell.usecase.GetAllCellsUseCase as ViewLoggedUserCellListUseCase

class MyCellViewModel(
    private val viewLoggedUserCellListUseCase: ViewLoggedUserCellListUseCase,
    private val getNomenclatureValueUseCase: GetNomenclatureValueUseCase,
    application: Application
) : AndroidViewModel(application) {

    /**
     * Starts as Idle and stays there until the cell flow's onStart emits Processing.
     */
    private var _uiState: MutableStateFlow<UiState<List<DashboardCellUi>>> =
        MutableStateFlow(UiState.Idle())
    /**
     * The getter hands out the same mutable flow, so loadMyCell emits through this property.
     */
    val uiState: MutableStateFlow<UiState<List<DashboardCellUi>>> get() = _uiState

    val nomenclatureNameData: MutableLiveData<String> = MutableLiveData()
    val nomenclatureValueData: MutableLiveData<String?> = MutableLiveData()

    /**
     * Application context rather than an Activity, so it can live as long as the ViewModel; it is
     * used only for plural resources.
     */
    private val context: Context = getApplication<Application>().applicationContext

    /**
     * Nomenclatures load on IO while the cell load runs in the ViewModel scope's default context,
     * so the two finish in no fixed order.
     */
    init {
        loadNomenclatures()
        loadMyCell()
    }

    /**
     * Each cell needs three to five getValue lookups. Material, next meeting and month birthdays
     * are always looked up, and leaders and auxiliaries only when those lists are non-empty. Two
     * cells therefore cost six to ten lookups.
     */
    private suspend fun convertToDashboardCellUI(list: List<Cell>): List<DashboardCellUi> {
        return list.map { cell ->
            val leadersHint = if (cell.leaders.isNotEmpty()) {
                // With leaders named A and B, the default joinToString separator gives "A, B" for
                // the pattern's second argument. An empty list yields an empty hint instead.
                getString(R.string.dashboard_cell_hint_leaders_pattern, getNomenclatureValueUseCase.getValue(DashboardNomenclatureKeys.leaders()), cell.leaders.joinToString { it.name })
            } else {
                ""
            }

            val auxiliariesHint = if (cell.auxiliaries.isNotEmpty()) {
                getString(R.string.dashboard_cell_hint_auxiliaries_pattern, getNomenclatureValueUseCase.getValue(DashboardNomenclatureKeys.auxiliaries()), cell.auxiliaries.joinToString { it.name })
            } else {
                ""
            }

            // Any positive pending count selects the "nok" button text; zero selects "ok".
            val reportThermometerHint = if (cell.pendingReports > 0) {
                getString(R.string.dashboard_cell_hint_report_nok)
            } else {
                getString(R.string.dashboard_cell_hint_report_ok)
            }

            // A blank URI counts as no material for this label, just like null.
            val materialHint = if (!cell.currentMaterialResourceUri.isNullOrBlank()) {
                getNomenclatureValueUseCase.getValue(DashboardNomenclatureKeys.currentMaterial())
            } else {
                getNomenclatureValueUseCase.getValue(DashboardNomenclatureKeys.noCurrentMaterial())
            }

            val nextMeetingHint = getNomenclatureValueUseCase.getValue(DashboardNomenclatureKeys.nextMeeting())

            val monthBirthdaysHint = getNomenclatureValueUseCase.getValue(DashboardNomenclatureKeys.monthBirthdays())

            // The count both picks the plural form and fills the placeholder. In English, 1 gives
            // the singular form and 3 gives the plural form showing 3.
            val reportsHint = context.resources.getQuantityString(
                R.plurals.dashboard_cell_hint_reports_pending,
                cell.pendingReports,
                cell.pendingReports
            )

            val indicationsHint = context.resources.getQuantityString(
                R.plurals.dashboard_cell_hint_pending_indication,
                cell.pendingIndications,
                cell.pendingIndications
            )

            val weekBirthdaysHint = context.resources.getQuantityString(
                R.plurals.dashboard_cell_hint_week_birthdays,
                cell.weekBirthdays.size,
                cell.weekBirthdays.size
            )

            DashboardCellUi(
                id = cell.id,
                name = cell.name,
                image = cell.image,
                nextMeetingId = cell.nextMeetingId,
                currentMeetingId = cell.currentMeetingId,
                pendingReportsTotal = cell.pendingReports,
                pendingIndicationsTotal = cell.pendingIndications,
                pendingReportsMessage = reportsHint,
                pendingIndicationMessage = indicationsHint,
                pendingReportsButton = reportThermometerHint,
                leaders = leadersHint,
                auxiliaries = auxiliariesHint,
                hasMaterialAvailable = cell.currentMaterialResourceUri != null,
                currentMaterialButton = materialHint,
                currentMaterialReference = cell.currentMaterialResourceUri,
                nextMeetingHint = nextMeetingHint,
                monthBirthdaysHint = monthBirthdaysHint,
                weekBirthdaysTotal = cell.weekBirthdays.size,
                weekBirthdayMessage = weekBirthdaysHint,
                groupedBirthdays = cell.birthdaysByWeekday
            )
        }
    }

    private fun loadMyCell() {
        viewModelScope.launch {
            // onStart runs before the first value, so Processing is shown while the use case
            // works.
            viewLoggedUserCellListUseCase.invoke().onStart {
                uiState.emit(UiState.Processing())
            }.catch {
                // catch only sees failures from the upstream flow and onStart, not from the
                // collect block below. A null message becomes an empty string.
                uiState.emit(UiState.Error(it.message ?: ""))
            }.collect {
                val cellUiList = convertToDashboardCellUI((it as Result.Success<*>).data as List<Cell>)
                uiState.emit(UiState.Processed(cellUiList))
            }
        }
    }

    private fun loadNomenclatures() {
        // postValue is needed because this block runs off the main thread, where setValue is not
        // allowed.
        viewModelScope.launch(Dispatchers.IO) {
            nomenclatureNameData.postValue(getNomenclatureValueUseCase.getValue(NomenclatureKeys.nomenclatureName()))
            nomenclatureValueData.postValue(
                getNomenclatureValueUseCase.getValue(DashboardNomenclatureKeys.nomenclatureValue())
            )
        }
    }

    /**
     * Public refresh entry; it re-runs the same Processing, Processed or Error sequence.
     */
    fun reloadMyCell() {
        loadMyCell()
    }
}
