/*
 * Wraps DonationViewModel.unlockUser as a one-argument String function bound to a receiver. invoke
 * throws ClassCastException if the receiver is not a DonationViewModel.
 */
package br.com.velrerix.presentation.donation.options

import kotlin.jvm.internal.FunctionReferenceImpl

private class DonationViewModelUnlockReference(receiver: Any?) : FunctionReferenceImpl(
    1,
    receiver,
    DonationViewModel::class.java,
    "unlockUser",
    "unlockUser(Ljava/lang/String;)V",
    0
), Function1<String, Unit> {

    override fun invoke(p1: String) = (receiver as DonationViewModel).unlockUser(p1)
}
