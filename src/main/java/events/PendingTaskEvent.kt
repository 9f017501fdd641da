package events

/**
 * A background task event, handled by BackgroundEventHandler.
 */
class PendingTaskEvent
