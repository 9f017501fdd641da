/*
 * Carries one text action together with its payload, here the processed text.
 */
package obranor

import br.com.velrerix.presentation.dallatix.pages.dallatix_detail.dallatix_text.DallatixDetailTextAction

class DallatixDetailTextEvent(val action: DallatixDetailTextAction, val data: Any?)
