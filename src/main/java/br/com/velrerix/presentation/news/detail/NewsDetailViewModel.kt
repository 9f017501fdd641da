/*
 * Holds the news detail shown on screen and the state of a share request, both exposed as
 * read-only LiveData. updateNews publishes a model at once and then calls loadNewsDetail, which
 * collects the category stream for that id and merges each News into the current model. share
 * sends the current id and title through the share use case and reports loading, then success or
 * error.
 */
package br.com.velrerix.presentation.news.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.velrerix.common.model.Result
import br.com.velrerix.domain.model.share.ShareSection
import br.com.velrerix.domain.model.smallgroup.SmallGroup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterIsInstance
import br.com.velrerix.models.News
import kotlinx.coroutines.launch
import app.model.Response2
import news.NewsCategoryStream
import app.share3.ShareRequest
import app.share.ShareInteractor

class NewsDetailViewModel(
    private val shareUseCase: ShareInteractor,
    private val viewNewsUseCase: NewsCategoryStream
) : ViewModel() {

    private val mutableNews = MutableLiveData<NewsModel>()
    val news: LiveData<NewsModel> = mutableNews

    private val mutableShareResult = MutableLiveData<Response2<Any?>>()
    val shareResult: LiveData<Response2<Any?>> = mutableShareResult

    private val shareSection = ShareSection.NEWS

    fun loadNewsDetail(newsId: Int) {
        // Each call starts a separate collection in viewModelScope, which lasts until the stream
        // completes or the view model is cleared.
        viewModelScope.launch {
            viewNewsUseCase
                .observeNewsCategory(id = newsId)
                // Errors are ignored; the news already shown stays as it is
                .catch { }
                .filterIsInstance<News>()
                .collect { newsItem ->
                    val currentNews = news.value

                    // Emissions that arrive while no model is set are dropped; fields missing from
                    // the page keep their current value, so a null image keeps the old one.
                    if (currentNews != null) {
                        val updatedNews = currentNews.copy(
                            title = newsItem.page.title ?: currentNews.title,
                            image = newsItem.page.image ?: currentNews.image,
                            contentUrl = newsItem.page.url ?: currentNews.contentUrl,
                            ixraDor = newsItem.ixraDorNames?.map {
                                SmallGroup(null, it, null, null)
                            } ?: currentNews.ixraDor
                        )

                        mutableNews.postValue(updatedNews)
                    }
                }
        }
    }

    fun updateNews(newsModel: NewsModel) {
        // postValue lets updateNews be called off the main thread; the value is delivered on the
        // main thread later.
        mutableNews.postValue(newsModel)
        loadNewsDetail(newsId = newsModel.id)
    }

    fun share() {
        mutableShareResult.postValue(Response2.loading())

        // The share call runs on the IO dispatcher, and its outcome is posted back, so observers
        // see loading first, then success with the returned data or an error.
        viewModelScope.launch(Dispatchers.IO) {
            val result = ShareRequest(
                news.value?.id,
                null,
                shareSection.value,
                null,
                news.value?.title
            ).let { shareUseCase.share(shareRequest = it) }

            when (result) {
                is Result.Success -> {
                    mutableShareResult.postValue(Response2.success(result.data))
                }
                is Result.Error -> mutableShareResult.postValue(Response2.error(Throwable("")))
            }
        }
    }
}
