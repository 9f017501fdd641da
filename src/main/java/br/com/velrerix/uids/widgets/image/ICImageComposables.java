/*
 * Holds one static composable lambda that draws the default image placeholder through
 * ICImageKt.defaultPlaceHolder; getComposable returns that same shared instance, so callers reuse
 * it rather than getting a new lambda each time.
 */
package br.com.velrerix.uids.widgets.image;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import functions.ComposableContent;

import kotlin.Unit;

public final class ICImageComposables {
	public static final ICImageComposables INSTANCE = new ICImageComposables();
	public static ComposableContent composable = ComposableLambdaKt.composableLambdaInstance(
		1034861325,
		false,
		(ComposableContent) (composerArg, changedArg) -> {
			Composer content = (Composer) composerArg;
			int it = (Integer) changedArg;
			// The first argument is false only when the low two bits of the changed flags equal 2,
			// as with changed = 2; changed = 0 gives true, and shouldExecute combines this with
			// bit 0 to choose between running the body and skipToGroupEnd.
			if (content.shouldExecute((it & 3) != 2, it & 1)) {
				if (ComposerKt.isTraceInProgress()) {
					ComposerKt.traceEventStart(
						1034861325,
						it,
						-1,
						"br.com.velrerix.uids.widgets.image.ComposableSingletons$ICImageKt.lambda$1034861325.<anonymous> (ICImage.kt:135)"
					);
				}
				ICImageKt.defaultPlaceHolder(content, 0);
				if (ComposerKt.isTraceInProgress()) {
					ComposerKt.traceEventEnd();
				}
			} else {
				content.skipToGroupEnd();
			}
			return Unit.INSTANCE;
		}
	);

	public final ComposableContent getComposable() {
		return composable;
	}
}
