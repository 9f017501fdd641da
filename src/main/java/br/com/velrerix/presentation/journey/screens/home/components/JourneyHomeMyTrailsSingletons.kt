/*
 * Holds one shared placeholder item lambda for a lazy list skeleton.
 */
package br.com.velrerix.presentation.journey.screens.home.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** MyJourneySkeleton's placeholder card: a grey block the size of a trail card. */
internal object JourneyHomeMyTrailsSingletons {
    /**
     * The Int index is ignored, so every placeholder is an identical 240 by 166 dp block. As an
     * object val, every list reuses one lambda instance.
     */
    val myTrailsItemContent: @Composable LazyItemScope.(Int) -> Unit = {
        Spacer(modifier = Modifier.size(width = 240.dp, height = 166.dp).background(Color.LightGray, RoundedCornerShape(8.dp)))
    }
}
