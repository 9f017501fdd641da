/*
 * Lists the ticket info field kinds, each matched to the string used for it in the backend data.
 */
package br.com.velrerix.presentation.event.model

/**
 * Kinds of ticket info field; title is the field's choice as the backend sends it.
 */
enum class EventTicketInfoFieldEnumChoiceModel(val title: String) {
    NAME("name"),
    EMAIL("email"),
    CPF("cpf"),
    RG("rg"),
    DATE("date"),
    PHONE("phone"),
    IMAGE("image"),
    UPLOAD("upload"),
    CHOICES("choices"),
    OTHER("other"),
}
