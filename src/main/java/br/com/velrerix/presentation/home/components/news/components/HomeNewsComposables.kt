/*
 * Builds a loading skeleton for the home news section: a fixed-size block above a grid of four
 * item skeletons, two per row. The composable lambdas are stored as properties, and
 * homeNewsContent hands flowRowContent to FlowRow as its row content.
 */
package br.com.velrerix.presentation.home.components.news.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import placeholder.Placeholder

import theme2.VelreRixTheme

/**
 * The opt-in covers FlowRow and its maxItemsInEachRow parameter, and the suppression silences the
 * warning raised when the opt-in is not needed.
 */
@Suppress("UnnecessaryOptInAnnotation")
@OptIn(ExperimentalLayoutApi::class)
internal object HomeNewsComposables {
    val homeNewsContent: @Composable () -> Unit = {
        Column(
            modifier = Modifier
                .padding(VelreRixTheme.spacings.medium),
            verticalArrangement = Arrangement.spacedBy(VelreRixTheme.spacings.medium),
            horizontalAlignment = Alignment.Start,
        ) {
            // A fixed 180 by 24 dp block sits above the grid.
            Placeholder(
                modifier = Modifier
                    .size(width = 180.dp, height = 24.dp),
            )

            // With at most two items per row, the four skeletons form two rows, with small gaps
            // across and medium gaps down.
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(VelreRixTheme.spacings.small),
                verticalArrangement = Arrangement.spacedBy(VelreRixTheme.spacings.medium),
                maxItemsInEachRow = 2,
                content = flowRowContent,
            )
        }
    }

    private val flowRowContent: @Composable FlowRowScope.() -> Unit = {
        repeat(4) {
            // Weight 1f splits each row evenly, so each item gets half of the width left after the
            // gap.
            ICNewsItemSkeleton(
                modifier = Modifier.weight(1f),
            )
        }
    }
}
