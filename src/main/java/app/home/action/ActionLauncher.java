package app.home.action;

import android.content.Context;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Launches the given actions with a context; the third argument is a single-argument callback
 * whose use is left to the implementation.
 */
public interface ActionLauncher {
    void launch(Context context, List actions, Function1 function1);
}
