package payment

/**
 * The payment behaviour of the donation screens: the value step, the pay button, the header and
 * summary rows, no list of donation options to load (PaymentBehavior's defaults).
 */
class PaymentDependencies : PaymentBehavior()
