/*
 * Runs a multi-step profile form and, when it ends, submits the merged answers through the profile
 * use cases, optionally with one document. Initialisation publishes the starting step. Each
 * onStepFinished records the answers and follows the finished item's key to the next step, or ends
 * the flow. At the end, mergeStepResults and updateMember pick one of three submit paths; each
 * sets uiState to Processing, then to Processed or Error, and on success posts the request map to
 * event. The steps share stepPosition, finishedSteps and accumulatedFields, and setDocument must
 * be called before the final step finishes for the document to be sent.
 */
package br.com.velrerix.presentation.profile.flow

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.livedata.OneTimeValue
import app.search.state.UiState
import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.model.profile.ProfileFlow
import br.com.velrerix.domain.model.profile.ProfileStep
import br.com.velrerix.domain.usecase.member.UpdateMemberProfileUseCase
import br.com.velrerix.domain.usecase.profile.CreateDocumentFileUseCase
import br.com.velrerix.domain.usecase.profile.UpdateDocumentFileUseCase
import br.com.velrerix.presentation.profile.flow.custom_views.upload_documents.ProfileStepUploadDocumentsViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import profile3.ProfileStepItem

class ProfileFlowViewModel(
    val profileFlow: ProfileFlow,
    val startStep: String, // in case the flow starts from a specific step
    val isExplicitStart: Boolean, // if set to true, the flow ends before the first step that has isCompleteInformation set to true
    private val updateMemberProfileUseCase: UpdateMemberProfileUseCase,
    private val updateDocumentFileUseCase: UpdateDocumentFileUseCase,
    private val createDocumentFileUseCase: CreateDocumentFileUseCase,
) :
    ViewModel() {
    /**
     * When set, the final submit also creates the document (documentId is null) or updates it
     * (documentId is present).
     */
    private var documentPayload: ProfileStepUploadDocumentsViewModel.DocumentPayload? = null

    /**
     * Zero-based position of the current step: onStepFinished increments it and moveToPreviousStep
     * decrements it.
     */
    var stepPosition = 0
    var pendingNavigation: ProfileFlowMarker? = null

    /**
     * Direction of the last transition: FORWARD on advancing, BACKWARD on going back.
     */
    var stepMovement = StepMovement.FORWARD
        private set

    /**
     * Finished step items in completion order; finishing a step again moves its entry to the end,
     * and going back pops the last entry.
     */
    private val finishedSteps = ArrayList<ProfileStepItem>()
    /**
     * Answers from every finished step, where later steps overwrite equal keys; used to prefill a
     * step that is shown again.
     */
    private val accumulatedFields = LinkedHashMap<String, Any?>()

    /**
     * Keys that updateMember removes from the request before it is sent.
     */
    private val excludedFieldKeys = hashSetOf("wellelix_name")

    private val mutableCurrentStep = MutableLiveData<ProfileStep?>()
    val currentStep: LiveData<ProfileStep?> = mutableCurrentStep

    private val mutableEvent = MutableLiveData<Any?>()
    val event: LiveData<Any?> = mutableEvent

    /**
     * Starts as Idle; every state is wrapped in OneTimeValue.
     */
    private val mutableUiState = MutableLiveData<OneTimeValue<UiState<Any>>>(OneTimeValue(UiState.Idle()))
    val uiState: LiveData<OneTimeValue<UiState<Any>>> = mutableUiState

    val flow get() = profileFlow
    /**
     * Is 1 only when the first step's field is "tutorial" and the flow is not an explicit start.
     */
    val firstStepOffset: Int
        get() = if (startsWithTutorial() && !isExplicitStart) 1 else 0

    init {
        findOutFirstStep()
    }

    /**
     * Matches on deepLinkKey; returns null when nothing matches or the flow has no steps.
     */
    fun findStepByName(name: String?) = profileFlow.steps?.firstOrNull { it.deepLinkKey == name }

    /**
     * Gets the index of the last step by walking from the current step along deepLinkAction,
     * recomputed on every call. Example without explicit start: stepPosition 0 and a chain of
     * three steps make count 3, giving 2. With explicit start the walk stops before the first
     * complete step: stepPosition 1 with two incomplete steps gives count 3, giving 2.
     */
    fun getTotalStepCount(): Int {
        if (isExplicitStart) {
            var count = stepPosition

            var step = currentStep.value
            while (step != null && !step.completeInformation) {
                count++
                step = findStepByName(step.deepLinkAction)
            }

            // A start on that step itself still leaves the start step as the last one.
            return maxOf(count - 1, stepPosition)
        } else {
            var count = stepPosition

            var step = currentStep.value
            // Every step in the chain is counted, including the current one, hence the subtraction
            // below.
            while (step != null) {
                step = findStepByName(step.deepLinkAction)
                count++
            }

            return count - 1
        }
    }

    /**
     * Because the total is recomputed from the current step, this stays right after back
     * navigation.
     */
    fun isLastStep() = stepPosition == getTotalStepCount()

    fun setDocument(document: ProfileStepUploadDocumentsViewModel.DocumentPayload) {
        documentPayload = document
    }

    /**
     * Drops any earlier record of the same step first, so that revisiting a step never leaves two
     * entries.
     */
    fun onStepFinished(finishedStep: ProfileStepItem) {
        findResultForStep(finishedStep.step)?.let { previousAnswers ->
            finishedSteps.remove(previousAnswers)
        }

        finishedSteps.add(finishedStep)

        // update accumulated fields
        accumulatedFields.putAll(finishedStep.answers ?: mapOf())

        // if the step being finished has a next step, proceed to it. Otherwise, complete the flow
        val next = findStepByName(finishedStep.key)
        // Ends the flow without changing stepPosition or the current step, either when no step
        // follows or when an explicit start has reached its last counted step.
        if (next == null || (isExplicitStart && stepPosition == getTotalStepCount())) {
            mergeStepResults()
            return
        } else {
            stepMovement = StepMovement.FORWARD
            stepPosition++
        }

        // update current step with any existing answers (since the flow allows back navigation)
        mutableCurrentStep.value = next.copy(value = accumulatedFields[next.name] ?: next.value)
    }

    /**
     * Merges in completion order, so a later step wins on conflicting non-map values.
     */
    private fun mergeStepResults() {
        val requestArgs = HashMap<String, Any?>()
        finishedSteps.forEach {
            val answers = it.answers
            if (answers != null) deepMergeInto(requestArgs, answers)
        }

        updateMember(requestArgs)
    }

    /**
     * Sends exactly one path per call; the document path is chosen by whether documentPayload and
     * its documentId are null.
     */
    private fun updateMember(requestArgs: HashMap<String, Any?>) {
        val filteredRequestArgs = LinkedHashMap<String, Any?>()
        for ((key, value) in requestArgs) {
            if (key in excludedFieldKeys) continue
            filteredRequestArgs[key] = value
        }

        viewModelScope.launch {
            val payload = documentPayload
            if (payload == null) {
                updateMemberFields(filteredRequestArgs)
            } else {
                if (payload.documentId == null) {
                    updateMemberFieldsAndCreateDocumentation(payload, filteredRequestArgs)
                } else {
                    updateMemberFieldsAndDocument(payload, filteredRequestArgs)
                }
            }
        }
    }

    /**
     * An emitted Result.Error or a thrown exception gives Error; any other result gives Processed
     * with an empty string and posts the request map on event.
     */
    private suspend fun updateMemberFields(requestArgs: HashMap<String, Any?>) {
        mutableUiState.value = OneTimeValue(UiState.Processing())

        updateMemberProfileUseCase(requestArgs)
            .catch {
                mutableUiState.value = OneTimeValue(UiState.Error())
            }.collect {
                if (it is Result.Error) {
                    mutableUiState.value = OneTimeValue(UiState.Error())
                } else {
                    mutableUiState.value = OneTimeValue(UiState.Processed(""))
                    mutableEvent.value = requestArgs
                }
            }
    }

    private suspend fun updateMemberFieldsAndCreateDocumentation(
        payload: ProfileStepUploadDocumentsViewModel.DocumentPayload,
        requestArgs: HashMap<String, Any?>,
    ) {
        mutableUiState.value = OneTimeValue(UiState.Processing())

        val updateMemberFlow = updateMemberProfileUseCase(requestArgs)
        val createDocumentationFlow = createDocumentFileUseCase.createDocument(
            payload.documentType,
            payload.path,
        )

        // combine runs the lambda only after both flows have emitted. An Error from either flow
        // throws inside it, and catch below turns that into the Error state.
        combine(updateMemberFlow, createDocumentationFlow) { updateMemberResult, createDocumentationResult ->
            if (updateMemberResult is Result.Error || createDocumentationResult is Result.Error) {
                throw Exception("An error has occurred while updating member profile.")
            }
        }
            .catch {
                mutableUiState.value = OneTimeValue(UiState.Error())
            }.collect {
                mutableUiState.value = OneTimeValue(UiState.Processed(""))
                mutableEvent.value = requestArgs
            }
    }

    /**
     * updateMember only calls this when documentId is non-null, which the !! below relies on.
     */
    private suspend fun updateMemberFieldsAndDocument(
        payload: ProfileStepUploadDocumentsViewModel.DocumentPayload,
        requestArgs: HashMap<String, Any?>,
    ) {
        mutableUiState.value = OneTimeValue(UiState.Processing())

        val updateMemberFlow = updateMemberProfileUseCase(requestArgs)
        val updateDocumentFlow = updateDocumentFileUseCase.updateDocument(
            payload.documentId!!,
            payload.documentType,
            payload.path,
        )

        // Same handling as the create path: both results must be present and neither may be an
        // Error.
        combine(updateMemberFlow, updateDocumentFlow) { updateMemberResult, updateDocumentResult ->
            if (updateMemberResult is Result.Error || updateDocumentResult is Result.Error) {
                throw Exception("An error has occurred while updating member profile.")
            }
        }
            .catch {
                mutableUiState.value = OneTimeValue(UiState.Error())
            }.collect {
                mutableUiState.value = OneTimeValue(UiState.Processed(""))
                mutableEvent.value = requestArgs
            }
    }

    // nested maps are merged recursively; any other value from [from] replaces the existing one
    private fun deepMergeInto(
        into: HashMap<String, Any?>,
        from: Map<String, Any?>,
    ) {
        for (key in from.keys) {
            // Keys that are absent from into are copied over as they are.
            if (!into.containsKey(key)) {
                into[key] = from[key]
                continue
            }

            // Merges recursively only when both values are HashMap instances. Example: into
            // {a:{x:1}} with from {a:{y:2}} gives {a:{x:1,y:2}}, while from {a:3} gives {a:3}.
            val intoValue = into[key] as? HashMap<String, Any?>
            val fromValue = from[key] as? HashMap<String, Any?>
            if (fromValue != null && intoValue != null) {
                for ((k2, v2) in fromValue) {
                    // Merges one entry at a time as a single-entry map so that deeper levels
                    // recurse; intoValue is changed in place.
                    deepMergeInto(intoValue, mapOf(k2 to v2))
                }
                into[key] = intoValue
            } else {
                into[key] = from[key]
            }
        }
    }

    fun moveToPreviousStep() {
        // With no finished steps nothing changes; the popped step's answers stay in
        // accumulatedFields.
        val previousStep = finishedSteps.removeLastOrNull()

        if (previousStep != null) {
            stepMovement = StepMovement.BACKWARD
            stepPosition--
            mutableCurrentStep.value = previousStep.step
        }
    }

    private fun findOutFirstStep() {
        viewModelScope.launch {
            // An empty startStep, or one that no deepLinkKey matches, falls back to the first
            // step. first() throws on an empty list, and a null steps list leaves currentStep
            // null.
            when (startStep.isEmpty()) {
                true -> {
                    mutableCurrentStep.value = profileFlow.steps?.first()
                }
                false -> {
                    val step = profileFlow.steps?.firstOrNull { it.deepLinkKey == startStep }
                    if (step != null) {
                        mutableCurrentStep.value = step
                        stepPosition = 0
                    } else {
                        mutableCurrentStep.value = profileFlow.steps?.first()
                    }
                }
            }
        }
    }

    private fun startsWithTutorial(): Boolean {
        // Is false when the flow has no steps.
        return profileFlow.steps?.firstOrNull()?.field == "tutorial"
    }

    /**
     * Finds the finished item whose step is equal to the given step.
     */
    fun findResultForStep(step: ProfileStep) = finishedSteps.firstOrNull { it.step == step }

    /**
     * Tells which way the flow moved on its last transition.
     */
    enum class StepMovement {
        FORWARD,
        BACKWARD,
    }
}
