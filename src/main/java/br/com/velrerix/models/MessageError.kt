package br.com.velrerix.models

/**
 * The error part of a Message, under the name the use cases build it by.
 */
typealias MessageError = Message.Error
