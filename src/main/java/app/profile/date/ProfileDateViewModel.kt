/*
 * Holds a date answer for a profile step as epoch millis in LiveData, seeded from the step's
 * "yyyy-MM-dd" value and shown as "dd/MM/yyyy". On submit, the date goes out as an ISO day string
 * keyed by the step name. isValid checks it against the current time according to the step type.
 */
package app.profile.date

import analytics.DateFormatter
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.base.ProfileStepViewModel
import br.com.velrerix.domain.model.profile.ProfileStep
import java.time.Instant
import java.time.ZoneId
import java.time.ZoneOffset
import java.util.Date
import profile3.ProfileStepItem

class ProfileDateViewModel(profileStep: ProfileStep) : ProfileStepViewModel(profileStep) {
    val dateMillis = MutableLiveData<Long?>(null)
    /**
     * Recomputed on every dateMillis change; null maps to an empty string.
     */
    val formattedDate = dateMillis.map { dateMillis ->
        formatMillis(dateMillis)
    }

    init {
        setupDate(profileStep)
    }

    /**
     * Result with no answers, jumping to deepLinkJump when present and otherwise to
     * deepLinkAction.
     */
    override fun createResult(): ProfileStepItem? {
        return ProfileStepItem(
            profileStep,
            null,
            profileStep.deepLinkJump ?: profileStep.deepLinkAction
        )
    }

    override fun createValidatedResult(): ProfileStepItem? {
        val date = toIsoString()
        return ProfileStepItem(
            profileStep,
            hashMapOf(profileStep.name to date),
            profileStep.deepLinkAction
        )
    }

    /**
     * Returns the date in ISO 8601 format without any time. ex: 2011-10-05
     */
    private fun toIsoString(): String {
        // atZone followed by withZoneSameInstant keeps the same instant, so the result is the UTC
        // calendar day; a null value becomes epoch 0, giving "1970-01-01".
        val date = Instant
            .ofEpochMilli(dateMillis.value ?: 0)
            .atZone(ZoneId.of("America/Sao_Paulo"))
            .withZoneSameInstant(ZoneId.ofOffset("UTC", ZoneOffset.UTC))
            .toLocalDate()
        return date.toString()
    }

    private fun formatMillis(millis: Long?): String {
        return if (millis == null) {
            ""
        } else {
            // Takes the same UTC calendar day and rebuilds it as midnight in the device zone
            // before formatting, so the shown day matches the submitted ISO day.
            DateFormatter.format(
                Date.from(
                    Instant.ofEpochMilli(millis)
                        .atZone(ZoneId.of("America/Sao_Paulo"))
                        .withZoneSameInstant(ZoneId.ofOffset("UTC", ZoneOffset.UTC))
                        .toLocalDate()
                        .atStartOfDay(ZoneId.systemDefault())
                        .toInstant()
                ),
                "dd/MM/yyyy"
            )
        }
    }

    override fun isValid(): Boolean {
        // Null millis make the step invalid.
        val date = dateMillis.value?.let {
            Instant.ofEpochMilli(it)
                .toEpochMilli()
                .let { epochMilli -> Date(epochMilli) }
        }
        return date?.let { isDateAllowed(it) } ?: false
    }

    fun isDateAllowed(date: Date): Boolean {
        // "previous_date" requires a moment strictly before now, "future_date" strictly after; any
        // other type accepts every date.
        return when (profileStep.type) {
            "previous_date" -> {
                date.before(Date())
            }

            "future_date" -> {
                date.after(Date())
            }

            else -> true
        }
    }

    fun setupDate(profileStep: ProfileStep) {
        val value = profileStep.value
        // Values that are not strings leave dateMillis null, so the step starts invalid.
        if (value is String) {
            val date = DateFormatter.parse(value, "yyyy-MM-dd")
            dateMillis.value = date.timeInMillis
        }
    }
}
