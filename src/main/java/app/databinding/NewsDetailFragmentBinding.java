/*
 * Exposes the news detail screen's views: a ScaleImageView, a progress bar, a NestedScrollView
 * with its container and text layout, a SmallGroupTagComponent, an AdvancedWebView and an included
 * toolbar binding. The inflate pair loads news_detail_fragment unattached. No bindable variable or
 * setter is declared, so code works with these view fields directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.R;
import br.com.velrerix.presentation.base.components.AdvancedWebView;
import br.com.velrerix.presentation.base.components.ScaleImageView;
import br.com.velrerix.presentation.smallgroup.widgets.tag_component.SmallGroupTagComponent;

public abstract class NewsDetailFragmentBinding extends ViewDataBinding {

    @NonNull
    public final ScaleImageView image;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final SmallGroupTagComponent smallGroupTag;
    @NonNull
    public final LinearLayout textLayout;
    @NonNull
    public final AdvancedWebView webView;
    /**
     * An included binding, so toolbar views are reached through its own fields.
     */
    @NonNull
    public final ToolbarBinding toolbar;

    /**
     * container and textLayout are both LinearLayout, so swapping them would compile but cross the
     * fields.
     */
    public NewsDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ScaleImageView image, ProgressBar progress, LinearLayout container,
            NestedScrollView scrollView, SmallGroupTagComponent smallGroupTag,
            LinearLayout textLayout, AdvancedWebView webView, ToolbarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.progress = progress;
        this.container = container;
        this.scrollView = scrollView;
        this.smallGroupTag = smallGroupTag;
        this.textLayout = textLayout;
        this.webView = webView;
        this.toolbar = toolbar;
    }

    @NonNull
    public static NewsDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Forwards a null component.
        return inflate(inflater, null);
    }

    @NonNull
    public static NewsDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Detached inflation, so the caller attaches getRoot() itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.news_detail_fragment, null, false, component);
    }
}
