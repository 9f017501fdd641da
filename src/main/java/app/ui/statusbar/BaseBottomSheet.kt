package app.ui.statusbar

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** Base of the app's bottom sheets. */
abstract class BaseBottomSheet : BottomSheetDialogFragment()
