/*
 * Holds a cached composable lambda that takes padding values and renders IxraDorMainScreen with a
 * modifier padded by them. The lambda forwards to IxraDorScreenContent, which folds the padding's
 * change state into the flags, asks the composer whether to run, and skips the group otherwise.
 */
package app.smallgroup

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.l_2
import androidx.compose.ui.Modifier
import br.com.velrerix.presentation.smallgroup.screen.IxraDorMainScreen

object IxraDorComposables {
    public val ixraDorLambda: (Any?, Composer, Int) -> Any? = composableLambdaInstance(1951594942, false) { paddingValues: PaddingValues, composer: Composer, i: Int ->
        IxraDorScreenContent(paddingValues, composer, i)
    }

    public fun IxraDorScreenContent(paddingValues: PaddingValues, composer: Composer, i: Int) {
        val i2: Int
        // Record whether paddingValues changed unless the caller already knows
        if ((i and 6) == 0) {
            val changed = composer.changed(paddingValues)
            // A changed padding adds bit 4 and an unchanged one adds 2, so i=0 with the same
            // padding gives 2.
            i2 = if (changed) i or 4 else i or 2
        } else {
            i2 = i
        }
        // Run the body only when something changed, otherwise skip the group
        if (composer.shouldExecute((i2 and 0x13) != 18, i2 and 1)) {
            if (l_2.H()) {
                l_2.P(1951594942, i2, -1, "br.com.velrerix.presentation.smallgroup.ComposableSingletons${'$'}IxraDorActivityKt.lambda$1951594942.<anonymous> (IxraDorActivity.kt:32)")
            }
            val modifier: Modifier = Modifier.padding(paddingValues)
            IxraDorMainScreen(modifier, null, composer, 0, 2)
            if (l_2.H()) {
                l_2.O()
            }
        } else {
            composer.K()
        }
    }
}
