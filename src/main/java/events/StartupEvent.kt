package events

/**
 * Posted by the splash screen when the app starts.
 */
class StartupEvent
