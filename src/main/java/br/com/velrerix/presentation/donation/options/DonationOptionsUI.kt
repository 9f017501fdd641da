/*
 * Holds donation types split into highlighted and regular lists, plus whether bank accounts should
 * be shown.
 */
package br.com.velrerix.presentation.donation.options

import br.com.velrerix.domain.model.donation.DonationType

data class DonationOptionsUI(
    val donationTypeList: List<DonationType>,
    val donationHighLightTypeList: List<DonationType>,
    val hasBankAccountList: Boolean
)
