/*
 * Interface for launching a list of home action arguments from a context, handing each built
 * Intent to a callback.
 */
package app.home.action;

import android.content.Context;
import android.content.Intent;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface ActionLauncher {
    void launch(Context context, List<HomeActionArg> actions, Function1<? super Intent, Unit> function1);
}
