/*
 * Holds one stored composable lambda for a lazy list item that shows the kids term heading. The
 * heading is a title text at size 24 and bold weight, then a call given 24, a full-width divider,
 * and a call given 16. The title color and the divider color both come from one theme lookup.
 */
package br.com.velrerix.presentation.kids.screens.new_.pager_sections

import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.n1_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.DividerKt
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

import br.com.velrerix.StringResources

import s0.h_2

import z0.i_2
import z0.x_2

object KidTermPageComposables {

    /**
     * The key 448963119 passed here is passed again to the P call inside the body.
     */
    val kidTermLambda: (LazyItemScope, Composer, Int) -> Unit = ComposableLambdaKt.composableLambdaInstance(
        448963119,
        false
    ) { _: LazyItemScope, composer: Composer, changed: Int ->

        // Runs the content only when the inputs changed; otherwise the group is skipped.
        if (composer.n((changed and 0x11) != 16, changed and 1)) {
            // The call at the start and the O call at the end share the same H() guard, so they
            // always run as a pair.
            if (ComposerKt.H()) {
                ComposerKt.P(
                    448963119,
                    changed,
                    -1,
                    "br.com.velrerix.presentation.kids.screens.new.pager_sections.ComposableSingletons\$KidTermPageKt.lambda\$448963119.<anonymous> (KidTermPage.kt:69)"
                )
            }

            val title = h_2.d(StringResources.kids_term_title, composer, 0)
            // Both the text color and the divider color read from these two values.
            val theme = MaterialTheme.a
            val themeStable = MaterialTheme.b
            TextKt.c(
                title, null, theme.a(composer, themeStable).g(), x_2.i(24), null, FontWeight.b.b(), null, 0L,
                null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026
            )
            val modifier = Modifier.s
            n1_2.a(SizeKt.i(modifier, i_2.h(24)), composer, 6)
            // The divider color comes from the theme's i() color, while the title uses g(), with
            // 0.2f passed beside it.
            val dividerColor = Color.o(theme.a(composer, themeStable).i(), 0.2f, 0.0f, 0.0f, 0.0f, 14, null)
            DividerKt.a(SizeKt.h(modifier, 0.0f, 1, null), dividerColor, 0.0f, 0.0f, composer, 6, 12)
            n1_2.a(SizeKt.i(modifier, i_2.h(16)), composer, 6)

            if (ComposerKt.H()) {
                ComposerKt.O()
            }
        } else {
            // Runs only when the check above fails, so no title, divider or spacing calls run on
            // that pass.
            composer.K()
        }
    }
}
