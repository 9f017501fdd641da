package util

/**
 * Whether this URL is a WhatsApp share link (the whatsapp: scheme, wa.me or api.whatsapp.com/send),
 * which the news page opens for sharing rather than as content.
 */
fun String.isWhatsAppShareLink(): Boolean =
    startsWith("whatsapp:") || contains("wa.me/") || contains("api.whatsapp.com/send")
