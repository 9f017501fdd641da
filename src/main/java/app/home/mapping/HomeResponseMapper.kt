/*
 * Converts home-screen network responses into domain and UI models, one extension function per
 * response type. Missing text fields become empty strings and missing flags become false. Enum
 * names that are not recognized are replaced by a fallback value instead of throwing. Banners take
 * the most work: an action type and its argument list are derived from the redirect fields.
 */
package app.home.mapping

import app.home.action.HomeAction
import app.home.action.HomeActionArg
import model.HomeNotificationModel
import model.HomePreachModel
import model.LiveInfo
import banner.model.Banner
import home.news.HomeNews
import home.radio.HomeRadio
import br.com.velrerix.data.network.model.home.HomeBannerResponse
import br.com.velrerix.data.network.model.home.HomeLiveResponse
import br.com.velrerix.data.network.model.home.HomeNewsResponse
import br.com.velrerix.data.network.model.home.HomeNotificationResponse
import br.com.velrerix.data.network.model.home.HomeDallatixResponse
import br.com.velrerix.data.network.model.home.HomeRadioResponse
import br.com.velrerix.data.network.model.home.menu.HomeComponentsResponse
import br.com.velrerix.domain.model.home.action.ActionArgType
import br.com.velrerix.domain.model.home.action.ActionType
import br.com.velrerix.domain.model.home.menu.HomeComponents
import br.com.velrerix.domain.model.home.menu.HomeMenuComponents
import br.com.velrerix.domain.model.home.menu.HomeType
import br.com.velrerix.domain.model.smallgroup.SmallGroup

object HomeResponseMapper {
    fun HomeComponentsResponse.toHomeComponents(): HomeComponents {
        return HomeComponents(
            type = try {
                // The response string is uppercased first, so "pro" and "PRO" both map to the same
                // constant. Any unrecognized name falls back to PRO.
                HomeType.valueOf(type.uppercase())
            } catch (e: IllegalArgumentException) {
                HomeType.PRO
            },
            items = items.map { item ->
                try {
                    // Unrecognized items become UNKNOWN rather than being dropped, so the list
                    // keeps the response's length and order.
                    HomeMenuComponents.valueOf(item.uppercase())
                } catch (e: IllegalArgumentException) {
                    HomeMenuComponents.UNKNOWN
                }
            }
        )
    }

    fun HomeNotificationResponse.toNotificationModel(): HomeNotificationModel =
        HomeNotificationModel(count = totalUnread)

    fun HomeDallatixResponse.toEvveRia(): HomePreachModel {
        return HomePreachModel(
            id = id,
            title = title.orEmpty(),
            author = author.orEmpty(),
            image = image.orEmpty(),
            hasMedia = hasMedia ?: false
        )
    }

    fun HomeBannerResponse.toBannerModel(): Banner {
        // redirectUrl takes precedence, and url is used only when redirectUrl is null.
        val redirectUrlString = redirectUrl ?: url
        // With a URL, the action is YOUTUBE only when isVideo is true and BROWSER otherwise.
        // Without a URL, it is looked up from redirectSection, using an empty string when that is
        // null.
        val action = redirectUrlString?.let {
            if (isVideo == true) ActionType.YOUTUBE else ActionType.BROWSER
        } ?: ActionType.find(redirectSection.orEmpty())

        val actions = buildList {
            // TITLE always comes first and carries the action's toString. ID and URL follow only
            // when present, so a banner with a URL but no object id yields TITLE and URL.
            add(HomeActionArg(ActionArgType.TITLE, action.toString()))
            redirectObjectId?.let { id ->
                add(HomeActionArg(ActionArgType.ID, id.toString()))
            }
            redirectUrlString?.let { url ->
                add(HomeActionArg(ActionArgType.URL, url))
            }
        }

        return Banner(
            id = id,
            image = image.orEmpty(),
            action = action?.let {
                // The banner gets no action when find returns null for the section.
                HomeAction(
                    actionType = action,
                    arguments = actions.takeIf { it.isNotEmpty() }
                )
            }
        )
    }

    fun HomeLiveResponse.toLiveModel(): LiveInfo {
        return LiveInfo(
            id = id,
            url = url.orEmpty()
        )
    }

    fun HomeNewsResponse.toNewsModel(): HomeNews {
        return HomeNews(
            id = id,
            title = page.title.orEmpty(),
            image = page.image,
            contentUrl = page.url,
            ixraDor = ixraDorNames.orEmpty().map { name ->
                SmallGroup(null, name, null, null)
            },
            exclusiveContent = exclusiveContent ?: false
        )
    }

    fun HomeRadioResponse.toRadioModel(): HomeRadio {
        return HomeRadio(
            id = id,
            title = title.orEmpty(),
            image = image.orEmpty(),
            url = url
        )
    }
}
