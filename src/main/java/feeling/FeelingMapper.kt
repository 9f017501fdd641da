/*
 * Converts feeling data between API models and domain models. Responses become Feeling,
 * FeelingRecord and LatestFeeling, and the record and latest mappers reuse toFeeling for their
 * nested feeling. A Feeling, plus an optional testimony and prayer, becomes one FeelingRequest. A
 * missing id falls back to 0 and a missing resource URI to an empty string.
 */
package feeling

import br.com.velrerix.shared.feature.feeling.domain.model.FeelingCategory
import app.feeling.model.FeelingPrayerRequest
import app.feeling.model.FeelingRecordResponse
import app.feeling.model.FeelingRequest
import app.feeling.model.FeelingResponse
import app.feeling.model.FeelingTestimonyRequest
import app.feeling.model.LatestFeelingResponse
import app.feeling.model2.Feeling
import app.feeling.model2.FeelingPrayer
import app.feeling.model2.FeelingRecord
import app.feeling.model2.FeelingTestimony
import app.feeling.model2.LatestFeeling

/**
 * The category text is upper-cased before the enum lookup, so a name in any letter case matches
 * its constant. Text that matches no constant makes valueOf throw IllegalArgumentException.
 */
fun FeelingResponse.toFeeling() =
    Feeling(
        id = this.id ?: 0L,
        emoji = this.emoji,
        name = this.name,
        category =
            FeelingCategory.valueOf(
                this.feelingCategory.uppercase(),
            ),
        resourceUri = this.resourceUri ?: "",
        description = this.description,
        canBePublished = this.canBePublished,
    )

fun FeelingRecordResponse.toFeelingItem() =
    FeelingRecord(
        id = this.id,
        feeling = this.feeling.toFeeling(),
    )

/**
 * The feeling is null when lastFeelingSent, or the feeling inside it, is null.
 */
fun LatestFeelingResponse.toFeelingState() =
    LatestFeeling(
        canAnswerNow = this.canAnswerNow,
        feeling = this.lastFeelingSent?.feeling?.toFeeling(),
    )

/**
 * The request type is fixed to "other" for every prayer.
 */
fun FeelingPrayer.toFilterPayload(): FeelingPrayerRequest {
    return FeelingPrayerRequest(
        requestType = "other",
        description = this.description,
        hasWhatsapp = this.hasWhatsapp,
    )
}

/**
 * Testimony and prayer are each optional, and leaving one out sends null for that field.
 */
fun Feeling.toFeedbackPayload(
    testimony: FeelingTestimony? = null,
    prayer: FeelingPrayer? = null,
): FeelingRequest {
    return FeelingRequest(
        resourceUri = this.resourceUri,
        prayerRequest = prayer?.toFilterPayload(),
        testimony = testimony?.toLinkPayload(),
    )
}

fun FeelingTestimony.toLinkPayload(): FeelingTestimonyRequest {
    return FeelingTestimonyRequest(
        description = this.description,
        hasWhatsapp = this.hasWhatsapp,
        canBePublished = this.canBePublished,
    )
}
