package br.com.velrerix.presentation.base.extensions

import android.view.View
import com.google.android.material.tabs.TabLayout

/** The pager's dot indicator, hidden when there is at most one page. */
fun TabLayout.hideIndicator() = gone()

/** The "next" button, hidden on the last page (its place is kept). */
fun View.hideNextButton() = invisible()

fun View.showNextButton() = visible()
