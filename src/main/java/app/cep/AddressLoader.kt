/*
 * buildAddressParams yields a HashMap with nullable values, so a key can be sent without a value.
 */
package app.cep

/**
 * One way of filling the address step (CEP lookup or country catalog): validates its fields and
 * builds the address params sent with the step.
 */
interface AddressLoader {
    fun buildAddressParams(): HashMap<String, String?>

    fun isValid(): Boolean
}
