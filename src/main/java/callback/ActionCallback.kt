package callback

/** An action with no argument, run on the user's request. */
typealias ActionCallback = () -> Unit
