package br.com.velrerix.models

/**
 * Body type of a VelreRixApi call; its fields come with the screens that read them.
 */
class CalmeVik
