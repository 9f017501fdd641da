package formatter

import resources.strings.FormatterProvider

/** The shared text formatter under the name the Compose screens call. */
fun formatterProvider(): FormatterProvider = FormatterProvider.get()
