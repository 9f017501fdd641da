package br.com.velrerix.models.donation

import java.io.Serializable

/**
 * The "donation_type" of a Donation; its fields come with the screens that read them.
 */
class DonationType : Serializable
