package app.helper

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

object DateFormatter {

    private val isoFormatter = DateTimeFormatter.ISO_LOCAL_DATE_TIME

    /**
     * Input must be ISO local date-time, e.g. "2024-03-05T19:30:00" gives "05/03/2024 | 19h30";
     * other formats throw on parse.
     */
    fun formatDate(
        input: String,
        outputPattern: String = "dd/MM/yyyy '|' HH'h'mm"
    ): String {
        // Parse recebendo o input em ISO para LocalDateTime
        val dateTime = LocalDateTime.parse(input, isoFormatter)
        // Formata para o padrão desejado
        return dateTime.format(DateTimeFormatter.ofPattern(outputPattern))
    }
}
