/*
 * Turns a transmission response into its card model. It reads the start time once into a Calendar
 * and formats the day, weekday, time and month from that Calendar. The weekday and time then fill
 * the localized subtitle.
 */
package live.mapper

import android.content.res.Resources
import analytics.DateFormatter
import app.mapper2.Mapper
import br.com.velrerix.StringResources
import br.com.velrerix.presentation.live.home.LiveTransmissionUI
import br.com.velrerix.data.network.model.live.LiveTransmissionResponse as LiveTransmissionInput
import br.com.velrerix.domain.model.smallgroup.SmallGroup
import java.util.Calendar
import java.util.Locale

class LiveTransmissionUiMapper(
    private val resources: Resources,
) : Mapper<LiveTransmissionInput, LiveTransmissionUI> {
    /**
     * A null button flag counts as not hidden, so a single null keeps hideAllButtons false. Each
     * ixraDor name becomes a SmallGroup whose other constructor arguments are null.
     */
    override fun map(input: LiveTransmissionInput): LiveTransmissionUI {
        // With no start value, the card describes the current moment rather than an empty date.
        val startsAt = input.start?.let { DateFormatter.toCalendar(it) } ?: Calendar.getInstance()
        val dayOfMonth = startsAt[Calendar.DAY_OF_MONTH].toString()
        val date = DateFormatter.format(startsAt, "EEEE").let {
            // Only the first letter is title-cased, so "monday" becomes "Monday". An empty result
            // is returned unchanged.
            if (it.isNotEmpty()) it.replaceFirstChar { char ->
                if (char.isLowerCase()) char.titlecase(Locale.getDefault()) else char.toString()
            }
            else it
        }
        // The quoted h is literal, so 9:05 formats as "09h05".
        val time = DateFormatter.format(startsAt, "HH'h'mm")
        val month = DateFormatter.format(startsAt, "MMM")
        val transmissionHint = resources.getString(
            StringResources.live_home_hint_transmissions_subtitle,
            date,
            time
        )

        // All buttons count as hidden only when each of the three is hidden.
        return LiveTransmissionUI(
            id = input.id,
            title = input.name,
            subtitle = transmissionHint,
            description = input.description.orEmpty(),
            day = dayOfMonth,
            month = month,
            hideAllButtons = input.hideAcceptJesusButton == true && input.hideDonationButton == true && input.hidePrayerRequestButton == true,
            hideAcceptJesusButton = input.hideAcceptJesusButton ?: false,
            hideDonationButton = input.hideDonationButton ?: false,
            hidePrayerRequestButton = input.hidePrayerRequestButton ?: false,
            ixraDor = input.ixraDorNames?.map { SmallGroup(null, it, null, null) }
        )
    }

}
