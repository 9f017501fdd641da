package app.live.model

/**
 * Whether a live is on, as CheckLiveEventMapper copies it; null when the church did not say
 * (LiveRepositoryImpl reads that as not live).
 */
data class CheckLiveEventResponseMapper(val isLive: Boolean?)
