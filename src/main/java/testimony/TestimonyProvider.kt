package testimony

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import paging.Meta
import repository.TestimonyRepository

class TestimonyProvider: KoinComponent{
    /**
     * The repository is resolved lazily from Koin on first use.
     */
    private val repository: TestimonyRepository by inject()
    /**
     * A null meta requests the first page: 15 items from offset 0.
     */
    fun fetchTestimonies(meta: Meta?, filters: List<TestimonyCategory> = emptyList()) = repository.getTestimonies(
        limit = meta?.limit ?: 15,
        offset = meta?.offset ?: 0,
        filters = filters
    )

}
