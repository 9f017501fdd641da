/*
 * Changes only two flags from the defaults, turning option one on and option five off;
 * createPayment is inherited.
 */
package payment

/**
 * The payment behaviour of the donation screens: the value step, the pay button, the header and
 * summary rows, no list of donation options to load (the screen hands over its donation type).
 */
class PaymentDependencies : PaymentBehavior() {
    override fun isOptionOneEnabled(): Boolean = true
    override fun isOptionFiveEnabled(): Boolean = false
}
