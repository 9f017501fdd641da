/*
 * Runs a suspend block once per saved UI state rather than on every composition or key change.
 */
package br.com.velrerix.common.extension

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import kotlinx.coroutines.CoroutineScope

@Composable
fun SingleTimeCall(
    key: Any? = Unit,
    block: suspend CoroutineScope.() -> Unit,
) {
    // The flag is set only after the block finishes, so a cancelled or failed run is retried the
    // next time the effect launches, while a finished run is skipped even when the key changes or
    // the state is restored.
    var apiCalled by rememberSaveable { mutableStateOf(false) }

    LaunchedEffect(key) {
        if (!apiCalled) {
            block()
            apiCalled = true
        }
    }
}
