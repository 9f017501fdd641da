/*
 * These extension functions convert journey network responses into the journey models. A trail
 * detail maps its stages, each stage maps its step connections, and each step maps its associated
 * content to a HomeAction. Null lists pass through orEmpty before mapping, so a response without
 * stages or steps yields an empty list rather than null. The trail detail takes inOrder and image
 * from its nested trail, with inOrder false when that trail is missing.
 */
package mapper

import app.home.action.HomeAction
import app.home.action.HomeActionArg
import br.com.velrerix.data.network.model.journey.AvailableJourneyTrailResponse
import br.com.velrerix.data.network.model.journey.JourneyStageResponse
import br.com.velrerix.data.network.model.journey.JourneyStepResponse
import br.com.velrerix.data.network.model.journey.JourneyTrailDetailResponse
import br.com.velrerix.data.network.model.journey.JourneyTrailResponse
import br.com.velrerix.data.network.model.journey.TrailResponse
import br.com.velrerix.domain.model.home.action.ActionArgType
import br.com.velrerix.domain.model.home.action.ActionType
import br.com.velrerix.domain.model.journey.AvailableJourneyTrail
import journey.JourneyStage
import journey.JourneyStep
import journey.JourneyTrail
import journey.JourneyTrailDetail
import journey.Trail

/** Journey responses to the journey models; a missing text becomes "", a missing count 0. */
fun JourneyTrailDetailResponse.toJourneyTrailDetail() = JourneyTrailDetail(
    id = id,
    completionPercentage = completionPercentage,
    name = name,
    resourceUri = resourceUri,
    journeyStage = journeyStage.orEmpty().map { it.toJourneyStage() },
    userCanConcludeSteps = userCanConcludeSteps,
    inOrder = trail?.inOrder ?: false,
    image = trail?.image
)

/**
 * A null isCompleted counts as not completed, and a null name becomes "". The responsible person
 * is reduced to a name, which is null when there is no responsible.
 */
fun JourneyStageResponse.toJourneyStage() = JourneyStage(
    id = id,
    completionPercentage = completionPercentage,
    daysUntilAbandon = daysUntilAbandon,
    isCompleted = isCompleted ?: false,
    name = name ?: "",
    resourceUri = resourceUri,
    responsible = responsible?.name,
    journeySteps = stepConnections.orEmpty().map { it.toJourneyStep() }
)

// The step's content opens the screen its section names, when the app knows that section, with
// the content's id and link as the action's arguments (as the home's banners pass theirs).
fun JourneyStepResponse.toJourneyStep() = JourneyStep(
    id = id,
    name = name ?: "",
    isCompleted = isCompleted ?: false,
    description = description,
    resourceUri = resourceUri,
    action = associatedContent?.let { content ->
        content.content?.let { ActionType.find(it) }?.let { type ->
            HomeAction(type, listOfNotNull(
                content.id?.let { HomeActionArg(ActionArgType.ID, it.toString()) },
                content.url?.let { HomeActionArg(ActionArgType.URL, it) },
            ).takeIf { it.isNotEmpty() })
        }
    }
)

/**
 * A null percentage becomes 0, but a missing trail leaves trail null rather than filling in a
 * default.
 */
fun JourneyTrailResponse.toJourneyTrailItem() = JourneyTrail(
    completionPercentage = completionPercentage ?: 0,
    id = id,
    resourceUri = resourceUri,
    trail = trail?.toTrail()
)

/**
 * Here inOrder passes through as it is, without the false default that the trail detail mapping
 * applies.
 */
fun TrailResponse.toTrail() = Trail(id = id, name = name ?: "", inOrder = inOrder, resourceUri = resourceUri, image = image)

/**
 * The response id becomes trailId. A null total stage count gives 0, and a null name or
 * description gives "".
 */
fun AvailableJourneyTrailResponse.toJourneyTrailAvailableItem() = AvailableJourneyTrail(
    trailId = id,
    name = name ?: "",
    resourceUri = resourceUri,
    image = image,
    totalStages = totalStages ?: 0,
    description = description ?: ""
)
