package app.ui.statusbar

import base.BaseFragment

/** Base of the fragments shown under the app's status bar; inflates its layout as [BaseFragment] does. */
abstract class BaseStatusBarFragment : BaseFragment()
