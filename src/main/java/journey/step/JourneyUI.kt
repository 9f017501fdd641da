package journey.step

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.snapshots.SnapshotStateMap
import br.com.velrerix.presentation.journey.screens.my_journey_detail.ui.JourneyStepContentData
import journey.JourneyStep
import journey.JourneyTrailDetail

/**
 * Snapshot maps let Compose track per-stage completion and each stage's steps.
 */
@Immutable
data class JourneyUI(
    val journeyTrail: JourneyTrailDetail? = null,
    val stagesCompletionMap: SnapshotStateMap<Long, Boolean> = mutableStateMapOf(),
    val stagesToStepsMap: SnapshotStateMap<Long, List<JourneyStep>> = mutableStateMapOf(),
    val completionPercentage: Double = 0.0,
    val stepContentClicked: JourneyStepContentData? = null,
)
