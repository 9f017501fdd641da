/*
 * Lets the CPF step switch between form variants; fields gives the answers to send, keyed by name.
 */
package profile.cpf

/**
 * One form of the CPF step (CPF with RG, or another identification document): the answers it sends
 * and its check, which throws the field's error when one is missing or wrong.
 */
interface ProfileStepCpfForm {
    fun fields(): HashMap<String, String?>

    fun isValid(): Boolean
}
