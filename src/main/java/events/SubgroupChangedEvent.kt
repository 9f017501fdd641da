package events

/**
 * Posted when the church subgroup may have changed; SubGroupSync refreshes the stored subgroup.
 */
class SubgroupChangedEvent
