package br.com.velrerix.common.extension

import java.net.URLDecoder

/** The text with its URL escapes (%xx, +) decoded, as JourneyActivity reads its deep-link extra. */
fun String.decode(): String = URLDecoder.decode(this, "UTF-8")
