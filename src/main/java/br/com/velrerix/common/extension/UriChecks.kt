package br.com.velrerix.common.extension

import android.net.Uri

/** Whether a picked image is set (the image pickers): the same test as isValidUri. */
fun Uri?.hasImage(): Boolean = isValidUri

/** Whether a picked photo is set (the kid form's photo sheet): the same test as isValidUri. */
fun Uri?.isNotEmpty(): Boolean = isValidUri
