/*
 * Pairs a Pix key with its QR code string.
 */
package app.payment.model

data class Pix(
    val key: String,
    val qrCode: String,
)
