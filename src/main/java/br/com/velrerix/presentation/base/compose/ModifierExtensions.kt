package br.com.velrerix.presentation.base.compose

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

/** Clickable without the ripple: no indication and no interaction source. */
fun Modifier.noRippleClickable(onClick: () -> Unit): Modifier =
    clickable(interactionSource = null, indication = null, onClick = onClick)
