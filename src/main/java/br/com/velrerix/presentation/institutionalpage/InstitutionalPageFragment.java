/*
 * Shows one institutional menu entry as a list of its sub menus or as an HTML page in a web view,
 * loaded from the menu itself or fetched from the API. onViewCreated binds the views, wires the
 * listeners and the web view, and then loadMenu chooses between the sub menu list and loadPage.
 * loadPage moves the screen through loading, content and error states, and a fetched response that
 * carries a sub menu replaces the page with a list. The back button first steps through web view
 * history and then returns to the list. A download started from the page needs the user's
 * confirmation, asks for storage permission below Android 13, and is handed to the system
 * DownloadManager.
 */
package br.com.velrerix.presentation.institutionalpage;

import android.app.DownloadManager;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.CookieManager;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseFragment;

import br.com.velrerix.AnimResources;
import br.com.velrerix.DrawableResources;
import br.com.velrerix.LayoutIds;
import br.com.velrerix.StringResources;
import br.com.velrerix.ViewIds;
import br.com.velrerix.common.extension.ContextExtensionsKt;
import br.com.velrerix.data.network.model.institutionalpage.InstitutionalPage;
import br.com.velrerix.data.network.model.institutionalpage.InstitutionalPageGroupMenu;
import br.com.velrerix.data.network.service.VelreRixApi;
import br.com.velrerix.data.network.util.CallUtils;
import br.com.velrerix.presentation.base.components.AdvancedWebView;
import br.com.velrerix.presentation.base.components.ScaleImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import analytics.AnalyticsEvent;
import analytics.TextUtils2;

import callback.ApiCallback;

import permissions.dispatcher.PermissionRequest;

import kotlin.Unit;

import network.ApiClient;

import retrofit2.Call;
import retrofit2.Response;

import app.ui.helpers.AlertDialogFactory;
import helper.ColorParser;
import app.ui.helpers.PermissionsHelper;
import helper.UriUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class InstitutionalPageFragment extends BaseFragment
{
    /**
     * The same keys are used for the creation arguments and the saved state, so readArguments can
     * read either bundle.
     */
    private static final String ARG_PAGE_MENU = "EXTRA_PAGE_MENU";
    private static final String ARG_PAGE_PADDING = "EXTRA_PAGE_PADDING";

    /**
     * Keyed by the URI passed to showPage, so a later page for the same URI replaces the earlier
     * entry.
     */
    private final Map<String, InstitutionalPage> cachedPages = new HashMap<>();

    private View webViewContainer;

    private View loadingContainer;
    private View errorContainer;

    private ScaleImageView coverImage;

    private NestedScrollView mainScrollView;

    private View mainContentView;

    private ProgressBar webViewProgress;

    private AdvancedWebView webView;

    private RecyclerView pagesRecycler;
    private FloatingActionButton backButton;

    /**
     * Image URL of the last page shown. hideCover does not clear it, so updateCoverVisibility can
     * bring the cover back after handleBack rewinds the web view history.
     */
    private String coverUrl;

    /**
     * Holds the request started by loadPage. Both callbacks set it back to null, so cancelRequest
     * acts only on a request still pending.
     */
    private Call call;

    private InstitutionalPageGroupMenu pageMenu;

    /**
     * Set by setupSubMenus and never reset. While it is true, handleBack keeps the back button
     * visible so the user can return to the list.
     */
    private boolean subMenuShown;

    /**
     * Applied as the bottom padding of the web view container in setupWebView, and passed on by
     * the tab fragments that create this one.
     */
    private int pagePadding = 0;

    public InstitutionalPageFragment()
    {
    }

    /**
     * The menu is stored as a Serializable and read back by readArguments during onCreate.
     */
    public static Fragment newInstance(InstitutionalPageGroupMenu pageMenu, int pagePadding)
    {
        Bundle args = new Bundle();
        args.putSerializable(ARG_PAGE_MENU, pageMenu);
        args.putInt(ARG_PAGE_PADDING, pagePadding);

        Fragment fragment = new InstitutionalPageFragment();
        fragment.setArguments(args);

        return fragment;
    }

    private void readArguments(Bundle savedInstanceState)
    {
        // A saved state wins over the arguments; onSaveInstanceState stores both the menu and the
        // padding.
        Bundle args = savedInstanceState !=  null ? savedInstanceState : getArguments();

        if (args != null)
        {
            pageMenu = (InstitutionalPageGroupMenu) args.getSerializable(ARG_PAGE_MENU);
            // getInt returns 0 when the key is missing, which matches the field's default.
            pagePadding = args.getInt(ARG_PAGE_PADDING);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        readArguments(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState)
    {
		return super.inflateLayout(inflater, container, savedInstanceState, LayoutIds.fragment_home_page);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // bindViews must run first because every later step uses the bound views. setupWebView
        // installs its listeners before loadMenu can start a page load.
        bindViews();
        setupListeners();
        setupWebView();
        loadMenu();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();

        // Releases the web view. The null check covers a fragment whose view was never created.
        if (webView != null)
            webView.destroy();
    }

    @Override
    public void onPause()
    {
        super.onPause();

        // Forwards the pause to the web view so it stops work such as animations while the
        // fragment is not in front.
        webView.onPause();
    }

    @Override
    public void onResume()
    {
        super.onResume();

        webView.onResume();

        // A screen view is logged on every resume, including each return to this fragment from
        // another screen.
        trackScreenView();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState)
    {
        super.onSaveInstanceState(outState);

        // Saved so that readArguments prefers this bundle when the fragment is recreated.
        outState.putSerializable(ARG_PAGE_MENU, pageMenu);
        outState.putInt(ARG_PAGE_PADDING, pagePadding);
    }

    @Override
    public void onStop()
    {
        super.onStop();

        // Cancels any page request still in flight when the fragment stops. The shown lifecycle
        // methods do not restart it on resume.
        cancelRequest();
    }

    private void bindViews()
    {
        mainContentView = rootView.findViewById(ViewIds.institutional_page_view_main_content);

        mainScrollView = rootView.findViewById(ViewIds.institutional_page_scv_main_content);

        webViewContainer = rootView.findViewById(ViewIds.institutional_page_view_web_view_content);

        coverImage = rootView.findViewById(ViewIds.institutional_page_img_cover);

        webViewProgress = rootView.findViewById(ViewIds.institutional_page_pgb_loading_web_view);

        webView = rootView.findViewById(ViewIds.institutional_page_wbw_content);

        loadingContainer = rootView.findViewById(ViewIds.view_container_load);

        errorContainer = rootView.findViewById(ViewIds.view_container_error);

        pagesRecycler = rootView.findViewById(ViewIds.institutional_page_rcv_pages_option);

        backButton = rootView.findViewById(ViewIds.institutional_page_fab_back);
    }

    private void setupListeners()
    {
        // Runs once, after the first layout. The web view container gets a minimum height equal to
        // the main content's height, so a short page still fills it. The listener then removes
        // itself so later layouts do not reset the height.
        mainContentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener()
        {
            @Override
            public void onGlobalLayout()
            {
                if (mainContentView == null)
                    return;

                webViewContainer.setMinimumHeight(mainContentView.getHeight());

                mainContentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        backButton.setOnClickListener(this::onBackClicked);
    }

    private void onBackClicked(View view)
    {
        handleBack();
    }

    private void loadMenu()
    {
        // A menu with sub menus shows the list. Otherwise its own resource URI is loaded, which
        // lets loadPage use the page embedded in the menu.
        if (pageMenu.hasSubMenu())
            setupSubMenus(pageMenu.getSubMenu());
        else
            loadPage(pageMenu.getResourceUri());
    }

    private void setupWebView()
    {
        // Only the bottom edge gets pagePadding; the other three edges are set to zero.
        webViewContainer.setPadding(0, 0, 0, pagePadding);

        // A navigation inside the page reveals the back button and hides the cover, as handled in
        // onUrlOverride.
        webView.setOverrideUrlListener(this::onUrlOverride);

        webView.setPageLoadingListener(new AdvancedWebView.PageLoadingListener()
        {
            @Override
            public void onPageStarted(WebView view, String url)
            {
                if (mainScrollView == null || webViewProgress == null)
                    return;

                webViewProgress.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url)
            {
                if (mainScrollView == null || webViewProgress == null)
                    return;

                // Both the outer scroll view and the web view return to the top, so a new page
                // starts at its beginning rather than at the previous scroll offset.
                mainScrollView.scrollTo(0, 0);

                view.scrollTo(0, 0);

                webViewProgress.setVisibility(View.GONE);
            }

            @Override
            public void onReceivedError(int errorCode, String description, String failingUrl)
            {
                if (webViewProgress == null)
                    return;

                // An error only hides the progress bar. The web view keeps whatever it shows and
                // no error state is entered.
                webViewProgress.setVisibility(View.GONE);
            }
        });

        // A download is never started directly; showDownloadConfirm asks the user first.
        webView.setDownloadListener((url, userAgent, contentDisposition, mimeType, contentLength) -> showDownloadConfirm(url, userAgent, contentDisposition, mimeType, contentLength));
    }

    private void cancelRequest()
    {
        if (call != null)
            CallUtils.cancel(call);
    }

    /**
     * The error view's listener captures the failing url, so a retry reloads that same URL.
     */
    private void onRetryClicked(String url, View view)
    {
        loadPage(url);
    }

    private void loadPage(String url)
    {
        // showLoading runs first because showContent acts only while the loading container is
        // visible, and it must later switch the screen to the result.
        showLoading();

        // Cancelling before a new request means only the latest request can deliver a result.
        cancelRequest();

        // A page embedded in the menu is shown without a network call when url is the menu's own
        // URI; the url is then used only as the cache key.
        InstitutionalPage cachedPage = Objects.equals(url, pageMenu.getResourceUri()) ? pageMenu.getPage() : null;

        // For example, loading pageMenu's own URI when the menu embeds a page skips the network. A
        // sub menu entry with a different URI goes to the API.
        if (cachedPage != null)
        {
            showPage(cachedPage, url);
        }
        else
        {
            // The response body is cast below to InstitutionalPageGroupMenu, a menu that wraps
            // either a sub menu or a page.
            call = ApiClient.createService(VelreRixApi.class).getInstitutionalPage(url);

            call.enqueue(new ApiCallback<>(new ApiCallback.ApiCallbackListener()
            {
                @Override
                public void onResponse(Call<?> call, Response<?> response)
                {
                    InstitutionalPageGroupMenu page = (InstitutionalPageGroupMenu) response.body();

                    if (response.isSuccessful() && page != null)
                    {
                        // A non-null sub menu list, even an empty one, is shown here instead of
                        // the page.
                        if  (page.getSubMenu() != null)
                            setupSubMenus(page.getSubMenu());
                        else
                            showPage(page.getPage(), url);
                    }
                    else
                    {
                        showError(url);
                    }

                    // Clearing the field after the result means a later cancelRequest finds
                    // nothing to cancel.
                    InstitutionalPageFragment.this.call = null;
                }

                @Override
                public void onFailure(Call<?> call, Throwable t)
                {
                    showError(url);

                    InstitutionalPageFragment.this.call = null;
                }
            }, this));
        }
    }

    private void showPage(InstitutionalPage page, String uri)
    {
        // The page is stored before the null check, so the entry is kept even when the web view is
        // gone.
        cachedPages.put(uri, page);

        if (webView == null)
            return;

        showContent();

        // History is cleared so that canGoBack in handleBack reflects only navigation that starts
        // from this page, not from an earlier one.
        webView.clearHistory();

        // The page's HTML text goes inside a fixed document. Its viewport disables zoom, and its
        // styles keep images and pre blocks within the screen width.
        String pageContent = String.format("%s%s%s", "<html><head><meta charset=\"UTF-8\"><title>Parish Hub</title><meta name=\"viewport\" content=\"width=device-width, height=device-height, minimum-scale=1, maximum-scale=1, initial-scale=1, user-scalable=no\"><link href=\"https://assets.example/font-face/font-face.css\" rel=\"stylesheet\"><style>body{position: relative;} div.velrerix_container{width: 100%; margin: 0 auto; position: absolute; top: 0; left: 0; min-height: 100%; width: 100%; max-width: 100% !important; font-family: \"Circular Std\" !important; font-size: 17px;} h1, h2, h3, h4, h5, h6, p, pre, img, ul, ol, blockquote{} pre{display: inline-block; width: 100%; white-space: pre-wrap; /* css-3 */ white-space: -moz-pre-wrap; /* Mozilla, since 1999 */ white-space: -pre-wrap; /* Opera 4-6 */ white-space: -o-pre-wrap; /* Opera 7 */ word-wrap: break-word;}\u200b pre span{}\u200b img{max-width: 100% !important; height: auto;}</style></head>\u200b<body><div class=\"velrerix_container\">", page.getText(), "</div></body></html>");

        webView.loadHtml(pageContent);

        // The container background is derived from the page HTML, so the area around the web view
        // matches the page.
        applyBackgroundColor(page.getText());

        if (TextUtils2.isNotBlank(page.getImage()))
        {
            Glide.with(this)
                .load(page.getImage())
                .placeholder(DrawableResources.ic_placeholder_4x3_default)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .centerCrop()
                .into(coverImage);
        }
        else
        {
            // Clearing the image keeps a previous page's cover from showing through.
            coverImage.setImageDrawable(null);
        }

        // Stored after the image is set. A blank URL hides the cover, here and again after back
        // navigation.
        coverUrl = page.getImage();

        updateCoverVisibility();
    }

    private void updateCoverVisibility()
    {
        coverImage.setVisibility(TextUtils2.isNotBlank(coverUrl) ? View.VISIBLE : View.GONE);
    }

    private void hideCover()
    {
        coverImage.setVisibility(View.GONE);
    }

    private void showDownloadConfirm(final String url, final String userAgent, final String contentDisposition, final String mimeType, final long contentLength)
    {
        // The file name is guessed from the URL, the Content-Disposition header and the MIME type.
        // It is shown in the dialog and used as the file name in Downloads.
        final String filename = URLUtil.guessFileName(url, contentDisposition, mimeType);

        // The first listener and label make the No button, which only dismisses. The second pair
        // makes Yes, which starts the download path.
        AlertDialogFactory.createDialog(requireContext(), getString(StringResources.web_view_download_dialog_confirm_title), getString(StringResources.web_view_download_dialog_confirm_message, filename), (dialog, which) -> dialog.dismiss(), getString(StringResources.label_no), (dialog, which) -> {
            dialog.dismiss();

            // Storage permission is only requested below Android 13
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU)
            {
                // The callbacks cover four outcomes. Granted runs the download, rationale asks the
                // user in a dialog, and denied and never-ask each show a toast. The lambdas return
                // null where the Kotlin helper expects Unit.
                PermissionsHelper.requestPermissions(requireActivity(), () -> downloadWithPermission(filename, url, userAgent), permissionRequest -> {
                    showWritePermissionRationale(permissionRequest);
                    return null;
                }, () -> {
                    showReadPermissionDenied();
                    return null;
                }, () -> {
                    showWritePermissionNeverAsk();
                    return null;
                }, PermissionsHelper.storagePermissions());
            }
            else
            {
                // From Android 13 on, the download is enqueued without a permission request.
                enqueueDownload(filename, url, userAgent);
            }
        }, getString(StringResources.label_yes)).show();
    }

    private void enqueueDownload(String title, String url, String userAgent)
    {
        // The web view's cookies for this URL and its user agent are copied onto the request, so
        // the server receives the same session the page used.
        final String cookie = CookieManager.getInstance().getCookie(url);

        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.addRequestHeader("Cookie", cookie);
        request.addRequestHeader("User-Agent", userAgent);
        request.allowScanningByMediaScanner();
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // The file goes to the public Downloads directory under the guessed name, and a system
        // notification shows when the download completes.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, title);

        DownloadManager dm = (DownloadManager) requireActivity().getSystemService(Context.DOWNLOAD_SERVICE);

        dm.enqueue(request);

        ContextExtensionsKt.showToast(requireContext(), getString(StringResources.web_view_download_txt_start_download));
    }

    /**
     * Adapts enqueueDownload to the Unit-returning callback that PermissionsHelper takes,
     * returning null in place of a Unit value.
     */
    @Nullable
    private Unit downloadWithPermission(String filename, String url, String userAgent)
    {
        enqueueDownload(filename, url, userAgent);

        return null;
    }

	@Override
	public void showContent()
	{
		// Acts only while the loading container is visible, so it takes effect once for each
		// showLoading. A second call, or a call after an error, changes nothing.
		if (mainScrollView == null || loadingContainer == null || loadingContainer.getVisibility() != View.VISIBLE)
			return;

		mainScrollView.setVisibility(View.VISIBLE);

		loadingContainer.setVisibility(View.GONE);

		errorContainer.setVisibility(View.GONE);

		// The sub menu list is hidden so the page takes its place.
		pagesRecycler.setVisibility(View.GONE);
	}

    public void showError(String url)
    {
        if (mainScrollView == null)
            return;

        // The listener is set again on each error, so a retry always targets the URL that failed
        // most recently.
        errorContainer.setOnClickListener(view -> onRetryClicked(url, view));

        // showContent hides the loading container and the list if loading was shown, and
        // hideContent then hides the page. After that, only the error container is made visible.
        showContent();

        hideContent();

        errorContainer.setVisibility(View.VISIBLE);
    }

    public void showLoading()
    {
        if (mainScrollView == null)
            return;

        mainScrollView.setVisibility(View.GONE);

        loadingContainer.setVisibility(View.VISIBLE);

        errorContainer.setVisibility(View.GONE);

        pagesRecycler.setVisibility(View.GONE);
    }

    /**
     * Leaves pagesRecycler as it is; each caller sets the list's visibility itself.
     */
    private void hideContent()
    {
        if (mainScrollView == null)
            return;

        mainScrollView.setVisibility(View.GONE);

        loadingContainer.setVisibility(View.GONE);

        errorContainer.setVisibility(View.GONE);
    }

    private void showReadPermissionDenied()
    {
        ContextExtensionsKt.showToast(requireContext(), getString(StringResources.request_permission_read_external_storage_denied));
    }

    private void showWritePermissionRationale(PermissionRequest permissionRequest)
    {
        // No cancels the permission request, and Yes proceeds to the system permission prompt.
        AlertDialogFactory.createDialog(requireActivity(), getString(StringResources.label_confirm), getString(StringResources.request_permission_write_external_storage_rationale), (dialog, which) ->
		{
			dialog.dismiss();

			permissionRequest.cancel();
		}, getString(StringResources.label_no), (dialog, which) ->
		{
			dialog.dismiss();

			permissionRequest.proceed();
		}, getString(StringResources.label_yes)).show();
    }

    private void showWritePermissionNeverAsk()
    {
        ContextExtensionsKt.showToast(requireContext(), getString(StringResources.request_permission_write_external_storage_never_ask));
    }

    private void trackScreenView()
    {
        AnalyticsEvent event = new AnalyticsEvent();
        event.putString("screen_name", "institutional");
        event.logEvent(requireContext(), "screen_view");
    }

    private void showFab()
    {
        // The visibility checks keep the in and out animations from replaying when the button is
        // already in the target state.
        if (backButton.getVisibility() == View.GONE)
        {
            backButton.show();

            Animation anim = AnimationUtils.loadAnimation(requireContext(), AnimResources.fab_in);

            backButton.startAnimation(anim);
        }
    }

    private void hideFab()
    {
        if (backButton.getVisibility() == View.VISIBLE)
        {
            backButton.hide();

            Animation anim = AnimationUtils.loadAnimation(requireContext(), AnimResources.fab_out);

            backButton.startAnimation(anim);
        }
    }

    /**
     * Callback when a URL override happens inside the web view.
     */
    private void onUrlOverride(WebView view, String url)
    {
        // Only a non-blank URL counts as a navigation inside the page. hideCover leaves coverUrl
        // unchanged so the cover can be restored later.
        if (UriUtils.isNullOrBlank(url))
            return;

        showFab();

        hideCover();
    }

    public void handleBack()
    {
        // Back first steps through the web view history. When this step leaves no history, the
        // cover returns, and a page shown without a list also loses its back button.
        if (webView != null && webView.canGoBack())
        {
            webView.goBack();

            if (!webView.canGoBack())
            {
                updateCoverVisibility();

                if (!subMenuShown)
                    hideFab();
            }
        }
        else
        {
            // With no history to rewind, the page is hidden and the sub menu list is shown again.
            hideFab();

            hideContent();

            pagesRecycler.setVisibility(View.VISIBLE);
        }
    }

    private void applyBackgroundColor(String html)
    {
        // The parser returns null when it finds no colour. Color.parseColor throws
        // IllegalArgumentException for a format it cannot read, and that exception is swallowed so
        // the old background stays.
        String backgroundHex = ColorParser.INSTANCE.parse(html);

        if (backgroundHex != null)
        {
            try
            {
                webViewContainer.setBackgroundColor(Color.parseColor(backgroundHex));
            }
            catch (Exception ignored)
            {
            }
        }
    }

    /**
     * Loads the resource URI of the selected sub menu entry.
     */
    private void onMenuClicked(InstitutionalPageGroupMenu menu)
    {
        // The back button is shown so the user can return to this list through handleBack.
        showFab();

        loadPage(menu.getResourceUri());

        pagesRecycler.setVisibility(View.GONE);
    }

    private void setupSubMenus(List<InstitutionalPageGroupMenu> subMenu)
    {
        // showContent hides the loading container first and hideContent then hides the page, so at
        // the end only the list is visible.
        showContent();

        subMenuShown = true;

        InstitutionalPageMenuAdapter adapter = new InstitutionalPageMenuAdapter(subMenu, this::onMenuClicked);

        pagesRecycler.setLayoutManager(new LinearLayoutManager(requireContext()));

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL);

        pagesRecycler.addItemDecoration(dividerItemDecoration);

        pagesRecycler.setAdapter(adapter);

        hideContent();

        pagesRecycler.setVisibility(View.VISIBLE);
    }
}
