/*
 * Gives the profile screen typed references to twenty views and included layouts, among them a
 * toolbar, header and stats includes, cards, images, texts, a menu RecyclerView and a progress
 * view, plus a ProfileViewModel field. inflate builds the tree from profile_fragment with no
 * parent, and a concrete subclass supplies setViewModel. Several constructor parameters are stored
 * under different field names, so code that builds this binding must follow the parameter list,
 * not the field list.
 */
package app.databinding;

import android.view.View;

public abstract class ProfileFragmentBinding extends androidx.databinding.ViewDataBinding {

    public final app.databinding.AppBarToolbarBinding3 includedToolbar;
    public final com.google.android.material.card.MaterialCardView appUpdateBtn;
    public final android.widget.ImageView imageAvatar;
    public final androidx.recyclerview.widget.RecyclerView profileFragmentMenuRecyclerView;
    public final app.databinding.ButtonImageTextLayoutBinding includedHeader;
    public final app.databinding.LoadingFooterBinding includedStats;
    public final androidx.core.widget.NestedScrollView scrollContent;
    public final com.google.android.material.card.MaterialCardView cardSecondary;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;
    public final android.view.View divider;
    public final android.widget.LinearLayout layoutDetails;
    public final br.com.velrerix.presentation.base.components.RoundCornerImageView imageCover;
    public final br.com.velrerix.presentation.base.components.RoundCornerImageView imageThumb;
    public final androidx.appcompat.widget.AppCompatImageView imageBadge;
    public final android.widget.TextView textName;
    public final android.widget.TextView textTitle;
    public final android.widget.TextView textSubtitle;
    public final android.widget.ImageView imageSettings;
    public final br.com.velrerix.presentation.base.components.CustomProgressBar progressView;
    public final androidx.appcompat.widget.AppCompatTextView statusText;
    /**
     * No code in this class writes this field; setViewModel is abstract.
     */
    public br.com.velrerix.presentation.profile.ProfileViewModel viewModel;

    /**
     * cardProfile becomes appUpdateBtn, recyclerView becomes profileFragmentMenuRecyclerView,
     * progressBar becomes progressView and textLabel becomes statusText. includedToolbar is the
     * last parameter although it is the first field.
     */
    public ProfileFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.card.MaterialCardView cardProfile
        , android.widget.ImageView imageAvatar
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , app.databinding.ButtonImageTextLayoutBinding includedHeader
        , app.databinding.LoadingFooterBinding includedStats
        , androidx.core.widget.NestedScrollView scrollContent
        , com.google.android.material.card.MaterialCardView cardSecondary
        , androidx.constraintlayout.widget.ConstraintLayout layoutRoot
        , android.view.View divider
        , android.widget.LinearLayout layoutDetails
        , br.com.velrerix.presentation.base.components.RoundCornerImageView imageCover
        , br.com.velrerix.presentation.base.components.RoundCornerImageView imageThumb
        , androidx.appcompat.widget.AppCompatImageView imageBadge
        , android.widget.TextView textName
        , android.widget.TextView textTitle
        , android.widget.TextView textSubtitle
        , android.widget.ImageView imageSettings
        , br.com.velrerix.presentation.base.components.CustomProgressBar progressBar
        , androidx.appcompat.widget.AppCompatTextView textLabel
        , app.databinding.AppBarToolbarBinding3 includedToolbar
        ) {
        // Only view references are assigned here; viewModel stays null until something assigns it.
        super(_bindingComponent, _root, _localFieldCount);
        this.appUpdateBtn = cardProfile;
        this.imageAvatar = imageAvatar;
        this.profileFragmentMenuRecyclerView = recyclerView;
        this.includedHeader = includedHeader;
        this.includedStats = includedStats;
        this.scrollContent = scrollContent;
        this.cardSecondary = cardSecondary;
        this.layoutRoot = layoutRoot;
        this.divider = divider;
        this.layoutDetails = layoutDetails;
        this.imageCover = imageCover;
        this.imageThumb = imageThumb;
        this.imageBadge = imageBadge;
        this.textName = textName;
        this.textTitle = textTitle;
        this.textSubtitle = textSubtitle;
        this.imageSettings = imageSettings;
        this.progressView = progressBar;
        this.statusText = textLabel;
        this.includedToolbar = includedToolbar;
    }

    /**
     * Abstract; the concrete subclass decides how the model reaches the views.
     */
    public abstract void setViewModel(br.com.velrerix.presentation.profile.ProfileViewModel viewModel);

    public static ProfileFragmentBinding inflate(android.view.LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // The default component is fetched and discarded; null goes to the two-argument overload.
        return inflate(inflater, null);
    }
    public static ProfileFragmentBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // Inflated with no parent and attachToRoot false, so the caller must attach getRoot()
        // itself.
        return ((ProfileFragmentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, br.com.velrerix.R.layout.profile_fragment, null, false, bindingComponent));
    }

}
