package reactions

/** How many times a reaction was sent during a transmission; the screen bumps it on each tap. */
data class ReactionCount(val name: String, var count: Int)
