package events

/**
 * Posted after a sign-in: UserSync sends the push user id to the backend and refreshes the person.
 */
class OneSignalIdUpdateRequest
