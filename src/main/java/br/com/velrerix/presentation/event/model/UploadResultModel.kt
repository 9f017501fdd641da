package br.com.velrerix.presentation.event.model

import app.event.ticket.EventTicketInfoFieldFile

/**
 * This is the view representation of the upload result
 *
 * @property entity the file entity of the upload
 */
class UploadResultModel(
    val entity: EventTicketInfoFieldFile
)
