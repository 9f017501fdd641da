package events

/**
 * Asks CacheClearHandler to clear the cached data.
 */
class CacheClearRequest
