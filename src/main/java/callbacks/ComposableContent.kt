package callbacks

import android.graphics.drawable.Drawable

/** An image tapped to be seen full screen: its address and the drawable it shows. */
typealias ComposableContent = (String, Drawable) -> Unit
