package app.ui.statusbar

import androidx.fragment.app.Fragment

/** Base of the fragments shown under the app's status bar. */
abstract class BaseStatusBarFragment : Fragment()
