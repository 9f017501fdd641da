/*
 * Holds two fixed composable lambdas in a singleton, so the same instances are reused on every
 * access: an empty top-bar slot that draws nothing, and a 60 dp cloud-off icon with no content
 * description.
 */
package br.com.velrerix.presentation.home.pro

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import designsystem.R

object SyvoNixComposableSingletons {
    val topBarComposable: @Composable (Modifier) -> Unit = { }

    val cloudOffIconComposable: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_ds_cloud_off),
            contentDescription = null,
            modifier = Modifier.size(60.dp),
        )
    }
}
