package xx

import androidx.compose.runtime.Composable

/** A slot of composable content with no parameters, as the design-system widgets take it. */
typealias ComposableContent = @Composable () -> Unit
