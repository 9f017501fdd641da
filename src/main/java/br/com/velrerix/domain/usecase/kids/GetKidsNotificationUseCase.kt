package br.com.velrerix.domain.usecase.kids

import checkin.kidsNotificationList
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import c9.PageMeta
import c9.PagedList

class GetKidsNotificationUseCase {
    // Emits a single placeholder page after a short delay
    suspend operator fun invoke() =
        flow {
            // The flow waits one second before emitting, so collectors see nothing until then.
            delay(1000)
            // The page metadata is all zeros and an empty string; the items come from
            // kidsNotificationList().
            emit(PagedList(PageMeta(0L, "", 0L, 0L), kidsNotificationList()))
        }
}
