package webview

import android.content.Context
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.viewinterop.AndroidView
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature
import br.com.velrerix.uids.widgets.web_view.CircularFontFamily
import br.com.velrerix.uids.widgets.web_view.ContentType

/**
 * Um Composable reutilizável para renderizar conteúdo web ou HTML usando um WebView.
 *
 * @param content O conteúdo a ser exibido. Pode ser uma URL ou uma string HTML.
 * @param type O tipo de conteúdo, que pode ser [ContentType.URL] ou [ContentType.HTML].
 * @param fontSize O tamanho da fonte a ser aplicado ao texto no WebView.
 * @param fontFamily A família de fontes a ser usada no WebView.
 * @param color A cor do texto em formato hexadecimal (ex: "#000000").
 */
@Composable
fun ICWebView(
    content: String,
    type: ContentType,
    fontSize: Float? = null,
    fontFamily: CircularFontFamily? = CircularFontFamily.Book,
    color: String = "#000000",
) {
    // The factory runs only once per view, so the view is recreated when content, type, color or
    // font family change. Only the font size is reapplied on update.
    key(content, type, color, fontFamily) {
    AndroidView(
        factory = { context ->
            createWebView(
                type = type,
                content = content,
                color = color,
                fontFamily = fontFamily,
                context = context
            )
        },
        modifier = Modifier.fillMaxSize(),
        update = { webView ->
            applyFontSize(fontSize, webView)
        }
    )
    }
}

private fun createWebView(
    type: ContentType,
    content: String,
    color: String,
    fontFamily: CircularFontFamily?,
    context: Context
): WebView {
    return WebView(context).apply {
        // A transparent background lets the Compose background show through.
        setBackgroundColor(Color.Transparent.toArgb())

        // Only on WebView builds that support it, so older devices keep normal rendering.
        if (WebViewFeature.isFeatureSupported(WebViewFeature.ALGORITHMIC_DARKENING)) {
            WebSettingsCompat.setAlgorithmicDarkeningAllowed(settings, true)
        }

        settings.javaScriptEnabled = true
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        // Setting null restores the platform default user agent.
        settings.userAgentString = null

        webViewClient = WebViewClient()

        val css = """
                <style>
                @font-face {
                        font-family: 'FontFamily';
                        src: url('file:///android_asset/fonts/${fontFamily?.fileName}') format('opentype');
                    }
                    body {
                        font-family: FontFamily;
                        color: $color;
                    }
                </style>
            """

        // The style and color wrapper applies only to HTML. URL content is loaded as-is.
        val html = """<html><head>$css</head><body>$content</body></html>"""

        when (type) {
            ContentType.URL -> loadUrl(content)
            ContentType.HTML -> loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
        }
    }
}

private fun applyFontSize(fontSize: Float?, webView: WebView) {
    // Fractions are truncated, so 14.7 becomes 14.
    val defaultSize = fontSize?.toInt()

    if (defaultSize != null) {
        webView.settings.defaultFontSize = defaultSize
    }
}

/**
 * Um Composable simplificado para renderizar strings HTML.
 * Ele abstrai a lógica de passar o tipo de conteúdo e a cor do texto, reutilizando [ICWebView].
 *
 * @param html A string HTML a ser exibida no WebView.
 * @param fontSize O tamanho da fonte.
 * @param fontFamily A família de fontes a ser usada no WebView.
 * @param color Uma [Color] que será convertida para o formato hex para [ICWebView].
 */
@Composable
fun ICWebViewHTML(
    html: String,
    fontSize: Float? = null,
    fontFamily: CircularFontFamily,
    color: Color,
) {
    ICWebView(
        content = html,
        type = ContentType.HTML,
        fontFamily = fontFamily,
        // Descarta o canal alfa do ARGB, ficando "#RRGGBB"
        color = "#" + Integer.toHexString(color.toArgb()).substring(2),
        fontSize = fontSize
    )
}
