/*
 * Resolves a modifier, color and thickness and passes them, with the modifier and 0.6f handed to
 * androidx.compose.ui.draw.a_2.a, to DividerKt.a. The defaults bits 1, 2 and 4 pick default values
 * for the modifier, color and thickness. dirty records a two-bit flag per argument in the slots
 * masked by 6, 48 and 384. When k() returns a scope, a lambda is registered on it that calls
 * invokeCustomDivider, which runs CustomDivider again with the same arguments.
 */
package app.compose.widgets;

import androidx.compose.material.DividerKt;
import androidx.compose.runtime.a2_2;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.m2_2;
import androidx.compose.ui.l_2;

import br.com.velrerix.ColorResources;

import kotlin.x_2;

import s0.a_2;

import z0.i_2;

public abstract class CustomDividerKt {
    public static final void CustomDivider(l_2 modifier, long color, float thickness, j_2 composer, final int changed, final int defaults) {
        int dirty = changed;
        j_2 restartComposer = composer.h(1451527926);
        // A defaulted modifier is marked 6 outright; otherwise the U check on the modifier picks
        // flag 4 or 2.
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            int modifierFlag;
            if (restartComposer.U(modifier)) {
                modifierFlag = 4;
            } else {
                modifierFlag = 2;
            }
            dirty = modifierFlag | changed;
        }
        if (((changed & 48) == 0)) {
            int colorFlag;
            // The color slot is filled even for a defaulted color: with defaults bit 2 set it
            // always gets 16.
            if (((defaults & 2) == 0) && (restartComposer.d(color))) {
                colorFlag = 32;
            } else {
                colorFlag = 16;
            }
            dirty |= colorFlag;
        }
        int thicknessDefault = defaults & 4;
        if (thicknessDefault != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            int thicknessFlag;
            if (restartComposer.b(thickness)) {
                thicknessFlag = 256;
            } else {
                thicknessFlag = 128;
            }
            dirty |= thicknessFlag;
        }
        // 147 is 1 + 2 + 16 + 128, so the test fails only when dirty holds the 2, 16 and 128 flags
        // and not bit 1, e.g. 146. In that case the body is skipped and K runs instead.
        if (restartComposer.n((dirty & 147) != 146, dirty & 1)) {
            restartComposer.E();
            if ((changed & 1) != 0 && !restartComposer.N()) {
                restartComposer.K();
                if ((defaults & 2) != 0) {
                    // -113 is ~112, which clears bits 16, 32 and 64, so a defaulted color drops
                    // the flags worked out for the caller's value.
                    dirty &= -113;
                }
            } else {
                // Defaults are filled in only on this path, not on the K branch above.
                if (modifierDefault != 0) {
                    modifier = l_2.s;
                }
                if ((defaults & 2) != 0) {
                    color = a_2.a(ColorResources.on_surface_variant, restartComposer, 0);
                    dirty &= -113;
                }
                if (thicknessDefault != 0) {
                    thickness = i_2.h(1);
                }
            }
            restartComposer.v();
            // The H/P/O calls bracket the call under the same 1451527926 key passed to h, and are
            // skipped whenever H returns false.
            if (androidx.compose.runtime.l_2.H()) {
                androidx.compose.runtime.l_2.P(1451527926, dirty, -1, "br.com.velrerix.presentation.base.compose.widgets.custom_divider.CustomDivider (CustomDivider.kt:17)");
            }
            // dirty & 1008 keeps bits 16 through 512, the color and thickness slots, and drops the
            // modifier slot and bit 1.
            DividerKt.a(androidx.compose.ui.draw.a_2.a(modifier, 0.6f), color, thickness, 0.0f, restartComposer, dirty & 1008, 8);
            if (androidx.compose.runtime.l_2.H()) {
                androidx.compose.runtime.l_2.O();
            }
        } else {
            restartComposer.K();
        }
        // These final copies let the lambda capture the resolved modifier, color and thickness.
        final l_2 modifier2 = modifier;
        m2_2 scope = restartComposer.k();
        if (scope != null) {
            final long color2 = color;
            final float thickness2 = thickness;
            // The lambda passes the original changed and defaults; invokeCustomDivider ORs 1 into
            // changed and passes it through a2_2.a before calling CustomDivider.
            scope.a((nextComposer, force) -> invokeCustomDivider(modifier2, color2, thickness2, changed, defaults, (j_2) nextComposer, (Integer) force));
        }
    }

    public static final x_2 invokeCustomDivider(l_2 modifier, long color, float thickness, int changed, int defaults, j_2 composer, int force) {
        CustomDivider(modifier, color, thickness, composer, a2_2.a(changed | 1), defaults);
        return x_2.a;
    }
}
