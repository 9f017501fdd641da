package br.com.velrerix.models.hymnal

/**
 * Body type of the hymn calls of VelreRixApi; its fields come with the screens that read them.
 */
class Hymnal
