package br.com.velrerix.models

/**
 * The "location" object of an event response; nothing in the app reads its fields yet.
 */
class Location
