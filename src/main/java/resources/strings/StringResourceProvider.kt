/*
 * Resolves moko StringResource ids to text through the Koin-injected Android context, which is
 * fetched lazily on the first getString call.
 */
package resources.strings

import android.content.Context
import dev.icerock.moko.resources.StringResource
import dev.icerock.moko.resources.desc.Resource
import dev.icerock.moko.resources.desc.StringDesc
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class StringResourceProvider : KoinComponent, StringProvider {

    private val context: Context by inject()

    override fun getString(id: StringResource) = StringDesc.Resource(id).toString(context)

}
