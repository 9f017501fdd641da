package events

/**
 * Asks SubGroupSync to clear the stored tertiary groups.
 */
class ClearTertiaryGroupEvent
