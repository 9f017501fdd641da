package br.com.velrerix.common.extension

/** 1 for true, 0 for false, as the player's option flags take them. */
fun Boolean.booleanToInt(): Int = if (this) 1 else 0
