/*
 * A shared composable lambda that draws the user placeholder icon with no content description, so
 * accessibility services skip it; pass it wherever an image slot needs a fallback.
 */
package br.com.velrerix.presentation.home.components.header.pro

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import br.com.velrerix.R

/**
 * Placeholders ICImage draws while a photo loads or when it has none; Default is the user
 * placeholder icon (as the testimony card's avatar shows it).
 */
object ImagePlaceholder {
    val Default: @Composable () -> Unit = {
        Icon(painter = painterResource(id = R.drawable.ic_user_place_holder), contentDescription = null)
    }
}
