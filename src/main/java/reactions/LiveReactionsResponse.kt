package reactions

import br.com.velrerix.data.network.model.live.LiveTransmissionResponse

/** The reaction counts of a transmission, and the transmission now on air when it changed. */
data class LiveReactionsResponse(
    val reactions: List<ReactionCount>,
    val transmission: LiveTransmissionResponse?
)
