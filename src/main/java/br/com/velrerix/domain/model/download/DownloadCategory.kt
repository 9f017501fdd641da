package br.com.velrerix.domain.model.download

import java.io.Serializable

/** A download category, shown by its title and filtered by its id. */
data class DownloadCategory(
    val id: Long,
    val title: String,
) : Serializable
