/*
 * Shows a news item: an optional cover image loaded with Glide above a web view that loads the
 * article URL. Files linked from the page are downloaded through the system DownloadManager. Data
 * comes either from a deep-link URI whose query carries id, url, title and image, or from saved
 * state or intent extras; both paths run initContent and then loadContent. Downloads ask for
 * confirmation first; below Android 13 (Tiramisu) they also go through a storage permission check
 * with rationale, denied and never-ask callbacks. The static start method launches
 * NewsDetailActivity2 rather than this class.
 */
package br.com.velrerix.presentation.news.detail;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.CookieManager;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import br.com.velrerix.DrawableResources;
import br.com.velrerix.LayoutIds;
import br.com.velrerix.StringResources;
import br.com.velrerix.ViewIds;
import br.com.velrerix.common.extension.ContextExtensionsKt;
import br.com.velrerix.presentation.base.activity.BaseOldActivity;
import br.com.velrerix.presentation.base.components.AdvancedWebView;
import br.com.velrerix.presentation.base.components.ScaleImageView;

import analytics.TextUtils2;

import permission.PermissionRequest;

import util.AlertDialogFactory;
import util.PermissionsHelper;
import util.UriUtils;

import java.util.List;

import kotlin.Unit;

/**
 * Essa activity é utilizada para visualização da notícia.
 */
@Deprecated
public class NewsDetailActivity extends BaseOldActivity {

    public View rootView;

    public ScaleImageView coverImage;

    public ProgressBar loadingProgress;

    public AdvancedWebView webView;

    public NestedScrollView contentScroll;

    public View contentContainer;

    public String title;

    public String contentUrl;

    public String imageUrl;

    /**
     * id is narrowed with intValue, so a null id throws. The callee receives imageUrl before url.
     */
    public static void start(Activity activity, Long id, String title, String url, String imageUrl, List sharedElements) {
        NewsDetailActivity2.Companion.start(activity, id.intValue(), title, imageUrl, url, sharedElements);
    }

    @Override
    public int getLayoutResId() {
        return LayoutIds.activity_news_detail;
    }

    @Override
    public String getToolbarTitle() {
        // Left empty here; initContent sets the real title with setTitle.
        return "";
    }

    private void bindViews() {
        rootView = findViewById(ViewIds.news_detail_root_view);
        coverImage = findViewById(ViewIds.news_detail_img_cover);
        loadingProgress = findViewById(ViewIds.news_detail_pgb_loading_web_view);
        webView = findViewById(ViewIds.news_detail_wbv_content);
        contentScroll = findViewById(ViewIds.news_detail_scv_container);
        contentContainer = findViewById(ViewIds.news_detail_view_container_content);
    }

    /**
     * Checks only that the URI has a non-blank id. The url is validated later, in
     * loadFromIntentData.
     */
    private boolean hasValidId() {
        return getIntent().getData() != null && TextUtils2.isNotBlank(getIntent().getData().getQueryParameter("id"));
    }

    private void loadFromIntentData() {
        if (getIntent().getData() != null) {
            Uri data = getIntent().getData();

            String id = data.getQueryParameter("id");

            String url = data.getQueryParameter("url");

            // Finishes when id is missing or empty, or when a url is present but not allowed. A
            // URI with an id and no url passes, so contentUrl stays null; for example, ?id=5 loads
            // with a null URL.
            if (id == null || id.isEmpty() || (url != null && !UriUtils.isAllowedUrl(url))) {
                finish();
            } else {
                title = data.getQueryParameter("title");

                contentUrl = url;

                imageUrl = data.getQueryParameter("image");

                initContent();

                loadContent();
            }
        }
    }

    private void initContent() {
        setTitle(title);
        setupLayoutListener();
        loadCoverImage();
        setupWebView();
    }

    /**
     * Used whenever the intent has no deep-link id. A deep-link intent is reread from its URI even
     * after recreation, so its saved state is not used.
     */
    private void loadState(Bundle savedInstanceState) {
        readSavedState(savedInstanceState);
        initContent();
        loadContent();
    }

    private void readSavedState(Bundle savedInstanceState) {
        Bundle data = savedInstanceState;

        // Saved state wins over intent extras. If both are null, title and both URLs stay null.
        if (data == null) {
            data = getIntent().getExtras();
        }

        if (data != null) {
            title = data.getString("PARAM_TITLE");

            contentUrl = data.getString("PARAM_CONTENT_URL");

            imageUrl = data.getString("PARAM_IMAGE_URL");
        }
    }

    public final void loadCoverImage() {
        // A blank imageUrl skips the load; whether the cover is shown is decided separately in
        // updateCoverVisibility.
        if (TextUtils2.isNotBlank(imageUrl)) {
            Glide.with(this)
                    .load(imageUrl)
                    .placeholder(DrawableResources.ic_placeholder_news)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .centerCrop()
                    .into(coverImage);
        }
    }

    public final void loadContent() {
        // Sets cover visibility before each load, so a blank imageUrl hides the cover.
        updateCoverVisibility();

        webView.loadUrl(contentUrl);
    }

    public final void downloadFile(String filename, String url, String userAgent) {
        // The web view's cookies and user agent are sent with the request, so the download goes
        // out with the same session headers as the page.
        String cookie = CookieManager.getInstance().getCookie(url);

        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));

        request.addRequestHeader("Cookie", cookie);
        request.addRequestHeader("User-Agent", userAgent);
        request.allowScanningByMediaScanner();
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // The file is saved under the public Downloads folder with the guessed name, and the
        // notification stays after the download completes.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, filename);

        DownloadManager downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);

        downloadManager.enqueue(request);

        ContextExtensionsKt.showToast(this, getString(StringResources.web_view_download_txt_start_download));
    }

    public final void updateCoverVisibility() {
        coverImage.setVisibility(TextUtils2.isNotBlank(imageUrl) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        bindViews();

        enableHomeButton();

        if (hasValidId()) {
            loadFromIntentData();
        } else {
            loadState(savedInstanceState);
        }

    }

    private void setupLayoutListener() {
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Sets the content's minimum height to the root height minus the toolbar height,
                // so the content fills the space below the toolbar; for example, a root of 1920
                // and a toolbar of 168 give 1752. The listener then removes itself, so this runs
                // only once, after the first layout.
                contentContainer.setMinimumHeight(rootView.getHeight() - toolbar.getHeight());

                rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    public final void setupWebView() {
        webView.requestFocusFromTouch();

        // Navigating to a URL that is not allowed hides the cover.
        webView.setOverrideUrlListener(this::onOverrideUrl);

        webView.setPageLoadingListener(new AdvancedWebView.PageLoadingListener() {
            @Override
            public void onPageStarted(WebView view, String url) {
                if (loadingProgress != null) {
                    loadingProgress.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Scrolls both the outer scroll view and the web view back to the top each time a
                // page finishes loading.
                if (contentScroll != null && loadingProgress != null) {
                    contentScroll.scrollTo(0, 0);
                    view.scrollTo(0, 0);
                    loadingProgress.setVisibility(View.GONE);
                }
            }

            @Override
            public void onReceivedError(int errorCode, String description, String failingUrl) {
                if (loadingProgress != null) {
                    loadingProgress.setVisibility(View.GONE);
                }
            }
        });

        webView.setDownloadListener(this::onDownloadRequested);
    }

    /**
     * These wrappers adapt to the Kotlin function types that PermissionsHelper expects, returning
     * null as the result.
     */
    public final Unit startDownload(String filename, String url, String userAgent) {
        downloadFile(filename, url, userAgent);
        return null;
    }

    public final Unit onRationaleResult(PermissionRequest request) {
        showPermissionRationale(request);
        return null;
    }

    public final Unit onStorageDeniedCallback() {
        onWriteStorageDenied();
        return null;
    }

    public final Unit onStorageNeverAskCallback() {
        onWriteStorageNeverAskAgain();
        return null;
    }

    public final void onDownloadRequested(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        // The file name is guessed from the URL, the content disposition and the MIME type, and it
        // is shown in the confirmation message.
        String filename = URLUtil.guessFileName(url, contentDisposition, mimetype);

        AlertDialogFactory.createDialog(this,
                getString(StringResources.web_view_download_dialog_confirm_title),
                getString(StringResources.web_view_download_dialog_confirm_message, filename),
                (dialog, which) -> {
                    dialog.dismiss();
                },
                getString(StringResources.label_no),
                (dialog, which) -> {
                    dialog.dismiss();

                    // From API 33 (Tiramisu) the download starts directly; older versions must
                    // first be granted the storage permissions.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                        downloadFile(filename, url, userAgent);
                    } else {
                        PermissionsHelper.checkPermission(
                                this,
                                () -> startDownload(filename, url, userAgent),
                                (p) -> onRationaleResult((PermissionRequest) p),
                                () -> onStorageDeniedCallback(),
                                () -> onStorageNeverAskCallback(),
                                PermissionsHelper.storagePermissions()
                        );
                    }
                },
                getString(StringResources.label_yes)
        ).show();
    }

    public final void hideCover() {
        coverImage.setVisibility(View.GONE);
    }

    /**
     * Allowed URLs leave the cover as it is; any other URL hides it. updateCoverVisibility can
     * show it again on back.
     */
    public final void onOverrideUrl(WebView v, String url) {
        boolean isAllowedUrl = UriUtils.isAllowedUrl(url);

        if (isAllowedUrl) {
            return;
        }

        hideCover();
    }

    @Override
    public void onBackPressed() {
        // If consumeBackPress returns true, normal back handling runs. Otherwise, once the web
        // view has no history left to go back through, cover visibility is restored from imageUrl.
        if (webView == null || webView.consumeBackPress()) {
            super.onBackPressed();
        } else if (!webView.canGoBack()) {
            updateCoverVisibility();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home button closes the screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // These keys match the ones readSavedState reads back.
        outState.putString("PARAM_TITLE", title);

        outState.putString("PARAM_CONTENT_URL", contentUrl);

        outState.putString("PARAM_IMAGE_URL", imageUrl);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Only calls the web view's cleanup if the view was bound.
        if (webView != null) {
            webView.onDestroy();
        }
    }

    private void onWriteStorageDenied() {
        ContextExtensionsKt.showToast(this, getString(StringResources.request_permission_write_external_storage_denied));
    }

    private void onWriteStorageNeverAskAgain() {
        ContextExtensionsKt.showToast(this, getString(StringResources.request_permission_write_external_storage_never_ask));
    }

    /**
     * Answering No cancels the pending permission request; answering Yes grants it and so
     * continues the request.
     */
    private void showPermissionRationale(PermissionRequest request) {
        AlertDialogFactory.createDialog(this,
                getString(StringResources.label_confirm),
                getString(StringResources.request_permission_write_external_storage_rationale),
                (dialog, which) -> {
                    dialog.dismiss();
                    request.cancel();
                },
                getString(StringResources.label_no),
                (dialog, which) -> {
                    dialog.dismiss();
                    request.grant();
                },
                getString(StringResources.label_yes)).show();
    }
}
