package reactions

import java.util.Date

/** One reaction tapped during a live transmission. */
data class LiveReaction(val name: String, val date: Date, val transmissionId: Long)
