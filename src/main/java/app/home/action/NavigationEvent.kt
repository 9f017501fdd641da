package app.home.action

import br.com.velrerix.presentation.kids.KidsHomeActivity

/**
 * Opens the member's kids (KidsHomeActivity, which starts on their list); asks for login first.
 */
class NavigationEvent : ActionLauncher by ActivityActionHandler(KidsHomeActivity::class.java, true)
