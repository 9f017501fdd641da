/*
 * Groups an icon resource id and a label with an ActionCallback.
 */
package app.ui.kids

import callback.ActionCallback

class LabeledAction(val iconRes: Int, val label: String, val action: ActionCallback)
