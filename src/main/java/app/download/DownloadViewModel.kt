/*
 * Holds the folder list and a flag saying whether there are more folders than the collapsed list
 * shows, both exposed as read-only LiveData. loadItems only sets the flag when there are more than
 * six folders, and hideLoading clears it.
 */
package app.download

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import br.com.velrerix.domain.model.download.DownloadFolder

class DownloadViewModel : ViewModel() {

    private val _items = MutableLiveData<List<DownloadFolder>>()
    val items: LiveData<List<DownloadFolder>> get() = _items

    private val _hasMoreItems = MutableLiveData<Boolean>()
    val hasMoreItems: LiveData<Boolean> get() = _hasMoreItems

    fun hideLoading() {
        _hasMoreItems.value = false
    }

    fun loadItems(list: List<DownloadFolder>) {
        _items.value = list
        // More than six folders do not fit in the collapsed list
        if (list.size > 6) {
            _hasMoreItems.value = true
        }
    }
}
