package br.com.velrerix.presentation.donation.options

import app.helper.PhoneLauncher
import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("ClassName")
private class PhoneLauncherReference(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    PhoneLauncher::class.java,
    "execute",
    "execute(Ljava/lang/String;)V",
    0,
), Function1<String, Unit> {

    /**
     * The receiver must be a PhoneLauncher; any other type throws ClassCastException when invoked.
     */
    override fun invoke(p1: String) = (receiver as PhoneLauncher).execute(p1)
}
