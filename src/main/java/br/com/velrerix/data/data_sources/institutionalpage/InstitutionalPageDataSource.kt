/*
 * A single suspending lookup keyed by a Long id that returns the page's menu model.
 */
package br.com.velrerix.data.data_sources.institutionalpage

import br.com.velrerix.data.network.model.institutionalpage.InstitutionalPageGroupMenu

/** Fetches one institutional page (a menu entry with its content) by id. */
interface InstitutionalPageDataSource {
    suspend fun getPage(id: Long): InstitutionalPageGroupMenu
}
