/*
 * Adapts EmailLauncher.execute to a Function1<String, Unit> bound to a given receiver. That
 * receiver must be an EmailLauncher, or invoke fails with ClassCastException.
 */
package br.com.velrerix.presentation.donation.options

import app.helper.EmailLauncher
import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("ClassName")
private class EmailLauncherReference(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    EmailLauncher::class.java,
    "execute",
    "execute(Ljava/lang/String;)V",
    0,
), Function1<String, Unit> {

    override fun invoke(p1: String) = (receiver as EmailLauncher).execute(p1)
}
