/*
 * Wraps Material3's Icon: painterResource loads the drawable by id, and contentDescription may be
 * null for an icon with no spoken label.
 */
package br.com.velrerix.uids.widgets.icon

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

/** The design system's icon: the drawable [rawId] tinted. */
@Composable
fun ICIcon(
    rawId: Int,
    contentDescription: String?,
    tint: Color,
) {
    Icon(painter = painterResource(rawId), contentDescription = contentDescription, tint = tint)
}
