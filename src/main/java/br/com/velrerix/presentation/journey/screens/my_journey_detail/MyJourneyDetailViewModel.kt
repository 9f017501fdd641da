/*
 * Holds the state for a journey detail screen: on creation it loads a trail by id through a
 * use-case flow, fills journeyUI with per-stage step lists and completion flags, and reports
 * progress through UiState flows. Screen actions arrive through onEvent. A step toggle rewrites
 * that stage's step list, recomputes the stage flag and then the overall percentage from all stage
 * flags. Step posts and abandoning each run a flow whose result goes to its own state flow, and a
 * posted step change is applied locally only after that flow emits.
 */
package br.com.velrerix.presentation.journey.screens.my_journey_detail

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import br.com.velrerix.domain.usecase.journey.GetJourneyByIdUseCase
import br.com.velrerix.domain.usecase.journey.GetJourneyProgressUseCase
import br.com.velrerix.domain.usecase.journey.GetJourneyStatusUseCase
import br.com.velrerix.presentation.journey.screens.my_journey_detail.ui.JourneyStepContentData

import app.search.state.UiState

import journey.JourneyStep
import journey.JourneyTrailDetail
import journey.step.JourneyUI
import journeydetail.MyJourneyDetailEvent

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class MyJourneyDetailViewModel(
    trailId: Long,
    private val getJourneyTrailDetailUseCase: GetJourneyByIdUseCase,
    private val abandonJourneyTrailUseCase: GetJourneyProgressUseCase,
    private val completeStepJourneyTrailUseCase: GetJourneyStatusUseCase,
) : ViewModel() {
    var journeyUI: MutableState<JourneyUI> = mutableStateOf(JourneyUI())
        private set

    var myJourneyDetailState =
        MutableStateFlow<UiState<JourneyTrailDetail>>(UiState.Idle())
        private set

    var abandonState =
        MutableStateFlow<UiState<Unit>>(UiState.Idle())
        private set

    var stepCompletionState = MutableStateFlow<UiState<Unit>>(UiState.Idle())
        private set

    /**
     * The load starts in the constructor, so the detail flow runs as soon as the ViewModel is
     * built.
     */
    init {
        loadMyJourneyDetail(trailId)
    }

    fun onEvent(event: MyJourneyDetailEvent) {
        // ToggleJourneyStep changes only local state, while PostJourneyStep calls the use case
        // first and updates locally on its emission.
        when (event) {
            is MyJourneyDetailEvent.ToggleJourneyStep -> updateStepCompletion(
                event.stageId,
                event.stepId,
                event.isCompletedFlag
            )
            is MyJourneyDetailEvent.PostJourneyStep -> postStepCompletion(
                event.stageId,
                event.stepId,
                event.isCompletedFlag
            )
            is MyJourneyDetailEvent.ToggleStepContent -> onStepContentClicked(
                event.stageId,
                event.stepId
            )
            MyJourneyDetailEvent.Abandon -> abandonJourney()
        }
    }

    private fun loadMyJourneyDetail(trailId: Long) {
        viewModelScope.launch {
            getJourneyTrailDetailUseCase(trailId)
                .onStart { myJourneyDetailState.emit(UiState.Processing()) }
                .catch { myJourneyDetailState.emit(UiState.Error(message = it.message ?: "")) }
                .collect { journeyTrailDetail ->
                    applyJourneyDetail(journeyTrailDetail)
                    // applyJourneyDetail runs before Processed is emitted, so the step and
                    // completion maps are already filled when observers react.
                    myJourneyDetailState.emit(UiState.Processed(journeyTrailDetail))
                }
        }
    }

    private fun postStepCompletion(stageId: Long, stepId: Long, isCompleted: Boolean) {
        viewModelScope.launch {
            // If the flow fails, catch emits Error and the local step is left unchanged; each
            // emission reapplies the same step change.
            completeStepJourneyTrailUseCase(stepId, isCompleted)
                .onStart { stepCompletionState.emit(UiState.Processing()) }
                .catch { stepCompletionState.emit(UiState.Error(it.message.toString())) }
                .collect { status ->
                    updateStepCompletion(stageId, stepId, isCompleted)
                    stepCompletionState.emit(UiState.Processed(status))
                }
        }
    }

    private fun stepsForStage(stageId: Long): List<JourneyStep> {
        // An unknown stage id gives an empty list rather than null.
        return journeyUI.value.stagesToStepsMap[stageId] ?: emptyList()
    }

    private fun applyJourneyDetail(journeyTrailDetail: JourneyTrailDetail) {
        // A null completionPercentage from the detail becomes 0.0.
        journeyUI.value = journeyUI.value.copy(
            journeyTrail = journeyTrailDetail,
            completionPercentage = journeyTrailDetail.completionPercentage?.toDouble() ?: 0.0
        )

        // The maps are written in place, keyed by stage id, so a repeated stage id keeps the
        // values of the last stage.
        journeyTrailDetail.journeyStage.forEach { stage ->
            journeyUI.value.stagesToStepsMap[stage.id] = stage.journeySteps
            journeyUI.value.stagesCompletionMap[stage.id] = stage.isCompleted
        }
    }

    private fun updateStepCompletion(stageId: Long, stepId: Long, isCompleted: Boolean) {
        toggleStepCompletion(stageId, stepId, isCompleted)
        updateCompletionPercentage()
    }

    private fun toggleStepCompletion(stageId: Long, stepId: Long, isCompleted: Boolean) {
        val steps = stepsForStage(stageId).toMutableList()
        // stepId must be present in the stage: otherwise indexOfFirst returns -1 and the index
        // access on the next line throws IndexOutOfBoundsException.
        val stepIndex = steps.indexOfFirst { it.id == stepId }
        val step = steps[stepIndex].copy(isCompleted = isCompleted)

        steps[stepIndex] = step

        journeyUI.value.stagesToStepsMap[stageId] = steps
        // A stage without steps counts as completed
        journeyUI.value.stagesCompletionMap[stageId] = if (steps.isNotEmpty()) {
            // A step whose isCompleted is null counts as not done.
            steps.all { it.isCompleted == true }
        } else {
            true
        }
    }

    private fun abandonJourney() {
        viewModelScope.launch {
            // When no trail is loaded, 0L is sent as the id. The second argument is always true.
            abandonJourneyTrailUseCase(
                journeyUI.value.journeyTrail?.id
                    ?: 0L, true
            )
                .onStart { abandonState.emit(UiState.Processing()) }
                .catch { abandonState.emit(UiState.Error(it.message ?: "")) }
                .collect { status ->
                    abandonState.emit(UiState.Processed(status))
                }
        }

    }

    private fun updateCompletionPercentage() {
        val stagesCount = journeyUI.value.stagesCompletionMap.size
        val completedStagesCount =
            journeyUI.value.stagesCompletionMap.values.filter { it == true }.size
        // For example, 3 of 4 stages complete gives 0.75 * 100 = 75.0. An empty map gives 0.0 / 0,
        // which is NaN.
        val completionPercentage = (completedStagesCount.toDouble() / stagesCount) * 100

        journeyUI.value = journeyUI.value
            .copy(completionPercentage = completionPercentage)
    }

    private fun onStepContentClicked(stageId: Long, stepId: Long) {
        // Assigning a new value notifies observers of the MutableState. The data holds stepId
        // first, then stageId.
        journeyUI.value =
            journeyUI.value.copy(stepContentClicked = JourneyStepContentData(stepId, stageId))
    }
}
