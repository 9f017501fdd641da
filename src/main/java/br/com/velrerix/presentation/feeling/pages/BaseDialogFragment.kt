package br.com.velrerix.presentation.feeling.pages

import androidx.fragment.app.DialogFragment

/** Base of the feeling dialogs. */
abstract class BaseDialogFragment : DialogFragment()
