/*
 * Holds one Search entity, read through its entity property.
 */
package br.com.velrerix.presentation.search

import search2.Search

class SearchItem(val entity: Search)
