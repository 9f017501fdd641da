/*
 * Supplies players built with every PlayerBuilder default.
 */
package app.player

import android.content.Context

class DefaultPlayerProvider : PlayerProvider {
    override fun create(context: Context): AppPlayer =
        PlayerBuilder(context).build()
}
