/*
 * Shows a success dialog. SuccessDialog opens an Android dialog only while visible is true. The
 * dialog's content is SuccessDialogSurface, which draws a themed Surface around SuccessDialogBody:
 * a padded column holding the optional icon, the title, the optional subtitle and the caller's
 * button, in that order. SuccessDialog packs two bits per parameter into i, while the two nested
 * functions test only bits 0 and 1 of their own changed value. SuccessDialogRecomposed is handed
 * to the scope from j.k() so that SuccessDialog can run again with its first arguments.
 */
package app.ui.dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.material.MaterialTheme
import androidx.compose.material.SurfaceKt
import androidx.compose.material.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.window.AndroidDialog_androidKt
import androidx.compose.ui.window.DialogProperties
import z0.i_2
import java.util.Objects

fun SuccessDialog(
    title: String,
    subtitle: String?,
    icon: ((Composer, Int) -> Unit)?,
    button: (Composer, Int) -> Unit,
    onDismissRequest: () -> Unit,
    visible: Boolean,
    composer: Composer,
    changed: Int,
    changed1: Int
) {
    // i starts from the caller's bits and gains one two-bit pair per parameter: title at mask 6,
    // subtitle 48, icon 384, button 3072, onDismissRequest 24576 and visible 196608, each pair
    // three bits above the previous one.
    var i = changed
    var subtitle: String? = subtitle
    var icon: ((Composer, Int) -> Unit)? = icon
    val j = composer.h(238050335)
    // A pair is filled only when the caller left it at zero, here from j.U(title): 4 when that
    // returns true, 2 otherwise; a nonzero pair from the caller is kept.
    if ((changed and 6) == 0) {
        i = (if (j.U(title)) 4 else 2) or changed
    }
    // Bits of changed1 mark the parameters left at their defaults.
    if ((changed1 and 2) != 0) i = i or 48 else if ((changed and 48) == 0) i =
        i or if (j.U(subtitle)) 32 else 16
    if ((changed1 and 4) != 0) i = i or 384 else if ((changed and 384) == 0) i =
        i or if (j.D(icon)) 256 else 128
    if ((changed and 3072) == 0) i = i or if (j.D(button)) 2048 else 1024
    if ((changed and 24576) == 0) i = i or if (j.D(onDismissRequest)) 16384 else 8192
    if ((changed and 196608) == 0) i = i or if (j.a(visible)) 131072 else 65536
    // 74898 is 2+16+128+1024+8192+65536, the low value of every pair, and 74899 adds bit 0. The
    // first argument to j.n is false only when every pair equals its low value and bit 0 is clear.
    // For example, i = 74898 gives false, while i = 74900 (title pair 4) gives true.
    if (j.n((i and 74899) != 74898, i and 1)) {
        // Defaults are applied only inside this branch and after the bit checks, so a defaulted
        // subtitle or icon becomes null here even if the caller passed a value.
        if ((changed1 and 2) != 0) subtitle = null
        if ((changed1 and 4) != 0) icon = null
        if (ComposerKt.H()) ComposerKt.P(
            238050335, i, -1, "br.com.velrerix.presentation.base.compose.widgets.custom_dialog.SuccessDialog (SuccessDialog.kt:20)"
        )
        // Each branch opens with j.V under its own key, and the single j.P after the if follows
        // either one, so each branch needs exactly one V call.
        if (visible) {
            j.V(766799168)
            // DialogProperties(false, false) turns off dismissal by back press and by tapping
            // outside, so closing the dialog depends on the caller setting visible to false. The
            // argument (i shr 12 and 0xe) or 0x1b0 moves onDismissRequest's pair down to bits 1–2;
            // with 16384 in i, the shift gives 4 and the result is 436.
            AndroidDialog_androidKt.a(
                onDismissRequest,
                DialogProperties(false, false),
                ComposableLambdaKt.e(
                    -169109075,
                    true,
                    { content: Composer, contentChanged: Int ->
                        SuccessDialogSurface(
                            icon,
                            title,
                            subtitle,
                            button,
                            content,
                            contentChanged
                        )
                    },
                    j,
                    54
                ),
                j,
                (i shr 12 and 0xe) or 0x1b0,
                0
            )
        } else j.V(766082851)
        j.P()
        if (ComposerKt.H()) ComposerKt.O()
    } else {
        // When this branch runs, no defaults are applied, so subtitle and icon keep the caller's
        // values for the scope lambda.
        j.K()
    }
    // The lambda passes the caller's original changed and changed1, not i, so the next pass
    // recomputes every pair and reapplies the defaults.
    val scope = j.k()
    if (scope != null) scope.a { recomposer: Composer, recomposeChanged: Int ->
        SuccessDialogRecomposed(
            title, subtitle, icon, button, onDismissRequest, visible, changed, changed1, recomposer, recomposeChanged
        )
    }
}

/**
 * Wraps SuccessDialogBody in SurfaceKt.a, taking theme.b(...).d() and theme.a(...).c() from
 * MaterialTheme. It is called from the dialog content lambda keyed -169109075, and its own content
 * lambda uses key 131991793, the key SuccessDialogBody gives ComposerKt.P. The body runs unless
 * bits 0–1 of changed equal 2; changed = 3 still runs because bit 0 is set.
 */
fun SuccessDialogSurface(
    icon: ((Composer, Int) -> Unit)?,
    title: String,
    subtitle: String?,
    button: (Composer, Int) -> Unit, composer: Composer, changed: Int
) {
    val j: Composer = composer
    val i = changed
    if (j.n((i and 3) != 2, i and 1)) {
        if (ComposerKt.H()) ComposerKt.P(
            -169109075, i, -1, "br.com.velrerix.presentation.base.compose.widgets.custom_dialog.SuccessDialog.<anonymous> (SuccessDialog.kt:26)"
        )
        val theme = MaterialTheme.a
        val stable = MaterialTheme.b
        val color = theme.a(j, stable).c()
        SurfaceKt.a(
            null,
            theme.b(j, stable).d(),
            color,
            0L,
            null,
            0f, ComposableLambdaKt.e(
                131991793,
                true,
                { content: Composer, contentChanged: Int ->
                    SuccessDialogBody(
                        icon,
                        title,
                        subtitle,
                        button,
                        content,
                        contentChanged
                    )
                },
                j,
                54
            ),
            j,
            1572864,
            57
        )
        if (ComposerKt.H()) ComposerKt.O()
    } else {
        j.K()
    }
}

fun SuccessDialogBody(
    icon: ((Composer, Int) -> Unit)?,
    title: String,
    subtitle: String?,
    button: (Composer, Int) -> Unit, composer: Composer, changed: Int
) {
    val j: Composer = composer
    val i = changed
    if (j.n((i and 3) != 2, i and 1)) {
        if (ComposerKt.H()) ComposerKt.P(
            131991793, i, -1, "br.com.velrerix.presentation.base.compose.widgets.custom_dialog.SuccessDialog.<anonymous>.<anonymous> (SuccessDialog.kt:30)"
        )
        val modifierCompanion = Modifier.s
        val spacing = 16
        val paddedModifier = PaddingKt.i(modifierCompanion, i_2.h(spacing.toFloat()))
        val horizontalAlignment = Alignment.a.g()
        val measurePolicy = ColumnKt.a(Arrangement.a.o(i_2.h(spacing.toFloat())), horizontalAlignment, j, 54)
        // Node setup keeps a fixed order: read the key hash and local map, materialize the padded
        // modifier, call j.G(), then create or reuse the node depending on j.f(), then write the
        // policy, locals, key hash and modifier through Updater. The matching j.u() comes after
        // the button.
        val keyHash = ComposablesKt.a(j, 0)
        val localMap = j.q()
        val materializedModifier = ComposedModifierKt.e(j, paddedModifier)
        val companion = ComposeUiNode.F
        val factory = companion.a()
        if (!Objects.nonNull(j.j())) ComposablesKt.c()
        j.G()
        if (j.f()) j.I(factory) else j.r()
        val nodeComposer = Updater.a(j)
        Updater.c(nodeComposer, measurePolicy, companion.c())
        Updater.c(nodeComposer, localMap, companion.e())
        val setKeyHash = companion.b()
        if (nodeComposer.f() || nodeComposer.B() != keyHash) {
            nodeComposer.s(keyHash)
            nodeComposer.L(keyHash, setKeyHash)
        }
        Updater.c(nodeComposer, materializedModifier, companion.d())
        val columnScope = ColumnScopeInstance.a
        if (icon == null) {
            j.V(2025512242)
        } else {
            j.V(-1597228881)
            icon.invoke(j, 0)
        }
        j.P()
        val textAlignCompanion = TextAlign.b
        val textAlign = textAlignCompanion.a()
        val theme = MaterialTheme.a
        val stable = MaterialTheme.b
        val titleStyle = theme.c(j, stable).k()
        TextKt.c(
            title,
            null,
            theme.a(j, stable).i(),
            0L,
            null,
            null,
            null,
            0L,
            null,
            TextAlign.h(textAlign),
            0L,
            0,
            false,
            0,
            0,
            null,
            titleStyle,
            j,
            0,
            0,
            65018
        )
        // Unlike the title, the subtitle passes 0L for color and takes its style from
        // theme.c(...).b(); its last argument is 65022, against the title's 65018.
        if (subtitle == null) {
            j.V(2025816321)
        } else {
            j.V(2025816322)
            TextKt.c(
                subtitle,
                null,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                TextAlign.h(textAlignCompanion.a()),
                0L,
                0,
                false,
                0,
                0,
                null,
                theme.c(j, stable).b(),
                j,
                0,
                0,
                65022
            )
        }
        j.P()
        button.invoke(j, 0)
        j.u()
        if (ComposerKt.H()) ComposerKt.O()
    } else {
        j.K()
    }
}

/**
 * Re-enters SuccessDialog with the same arguments and changed1, passing changed with bit 0 set
 * through RecomposeScopeImplKt.a. Because 74898 has bit 0 clear, a value that keeps that bit makes
 * SuccessDialog's first j.n argument true.
 */
fun SuccessDialogRecomposed(
    title: String, subtitle: String?, icon: ((Composer, Int) -> Unit)?,
    button: (Composer, Int) -> Unit,
    onDismissRequest: () -> Unit,
    visible: Boolean, changed: Int, changed1: Int, composer: Composer, changed2: Int
) {
    SuccessDialog(
        title, subtitle, icon, button, onDismissRequest, visible, composer, RecomposeScopeImplKt.a(
            changed or 1
        ), changed1
    )
}
