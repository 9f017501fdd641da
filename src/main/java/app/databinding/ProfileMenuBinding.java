/*
 * Binds the profile menu screen, driven by a ProfileMenuViewModel passed to the abstract
 * setViewModel. Its fields reach a frame container and a content layout, a header with a card,
 * four RoundCornerImageView images, an icon and a title, a divider and a linear layout, and a
 * recycler view inside a nested scroll view. They also reach a custom progress bar, a text view
 * and an included toolbar binding. All views are fixed in the constructor, and the view model
 * field is the only one that can change afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.presentation.base.components.CustomProgressBar;
import br.com.velrerix.presentation.base.components.RoundCornerImageView;
import br.com.velrerix.presentation.profile.menu.ProfileMenuViewModel;

import com.google.android.material.card.MaterialCardView;

public abstract class ProfileMenuBinding extends ViewDataBinding {
    public final FrameLayout frameContainer;
    public final ConstraintLayout contentLayout;
    public final ImageView imageView;
    public final RoundCornerImageView roundCornerImageFirst;
    public final RoundCornerImageView roundCornerImageSecond;
    public final MaterialCardView cardView;
    public final ConstraintLayout headerLayout;
    public final View divider;
    public final LinearLayout linearLayout;
    public final RoundCornerImageView roundCornerImageThird;
    public final RoundCornerImageView roundCornerImageFourth;
    public final AppCompatImageView iconView;
    public final TextView titleView;
    public final RecyclerView recyclerView;
    public final NestedScrollView scrollView;
    public final CustomProgressBar progressBar;
    public final AppCompatTextView textView;
    /**
     * Child binding for the included toolbar layout; its views are reached through this field
     * rather than through the parent binding.
     */
    public final AppBarToolbarBinding3 includedLayout;

    /**
     * Null until setViewModel runs, because the constructor does not assign it.
     */
    public ProfileMenuViewModel viewModel;

    /**
     * Each of the eighteen arguments after the field count is assigned by position, so a subclass
     * must pass them in exactly this order. Arguments of the same type, such as the four
     * RoundCornerImageViews, would still compile if swapped but would land in the wrong fields.
     */
    public ProfileMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 FrameLayout frameContainer, ConstraintLayout contentLayout, ImageView imageView,
                                 RoundCornerImageView roundCornerImageFirst, RoundCornerImageView roundCornerImageSecond,
                                 MaterialCardView cardView, ConstraintLayout headerLayout, View divider,
                                 LinearLayout linearLayout, RoundCornerImageView roundCornerImageThird,
                                 RoundCornerImageView roundCornerImageFourth, AppCompatImageView iconView,
                                 TextView titleView, RecyclerView recyclerView, NestedScrollView scrollView,
                                 CustomProgressBar progressBar, AppCompatTextView textView, AppBarToolbarBinding3 includedLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameContainer = frameContainer;
        this.contentLayout = contentLayout;
        this.imageView = imageView;
        this.roundCornerImageFirst = roundCornerImageFirst;
        this.roundCornerImageSecond = roundCornerImageSecond;
        this.cardView = cardView;
        this.headerLayout = headerLayout;
        this.divider = divider;
        this.linearLayout = linearLayout;
        this.roundCornerImageThird = roundCornerImageThird;
        this.roundCornerImageFourth = roundCornerImageFourth;
        this.iconView = iconView;
        this.titleView = titleView;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.progressBar = progressBar;
        this.textView = textView;
        this.includedLayout = includedLayout;
    }

    public abstract void setViewModel(ProfileMenuViewModel viewModel);
}
