package live.mapper

import android.content.res.Resources
import analytics.DateFormatter
import app.mapper2.Mapper
import br.com.velrerix.StringResources
import br.com.velrerix.presentation.live.home.LiveTransmissionUI
import live.model.LiveTransmissionInput
import java.util.Calendar
import java.util.Locale

class LiveTransmissionUiMapper(
    private val resources: Resources,
) : Mapper<LiveTransmissionInput, LiveTransmissionUI> {
    /**
     * Builds the transmission card: day of month, capitalized weekday, "HH'h'mm" time and short
     * month, all taken from startsAt.
     */
    override fun map(input: LiveTransmissionInput): LiveTransmissionUI {
        val dayOfMonth = input.startsAt[Calendar.DAY_OF_MONTH].toString()
        val date = DateFormatter.format(input.startsAt, "EEEE").let {
            // Only the first character is title-cased, and the empty check keeps replaceFirstChar
            // off an empty weekday string.
            if (it.isNotEmpty()) it.replaceFirstChar { char ->
                if (char.isLowerCase()) char.titlecase(Locale.getDefault()) else char.toString()
            }
            else it
        }
        // The quoted h is a literal, so 19:30 renders as "19h30".
        val time = DateFormatter.format(input.startsAt, "HH'h'mm")
        val month = DateFormatter.format(input.startsAt, "MMM")
        val transmissionHint = resources.getString(
            StringResources.live_home_hint_transmissions_subtitle,
            date,
            time
        )

        // isLive needs all three flags true; inPrimetime alone does not mark the card live.
        return LiveTransmissionUI(
            id = input.id,
            title = input.title,
            hint = transmissionHint,
            date = input.date,
            day = dayOfMonth,
            month = month,
            isLive = input.isEventTransmission && input.inPrimetime && input.canSeeTransmission,
            inPrimetime = input.inPrimetime,
            isEventTransmission = input.isEventTransmission,
            canSeeTransmission = input.canSeeTransmission,
            eventId = input.eventIds
        )
    }

}
