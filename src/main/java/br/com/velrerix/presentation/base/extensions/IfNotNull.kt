package br.com.velrerix.presentation.base.extensions

/** Runs block with this value when it is not null; does nothing for null. */
inline fun <T> T?.ifNotNull(block: (T) -> Unit) {
    if (this != null) block(this)
}
