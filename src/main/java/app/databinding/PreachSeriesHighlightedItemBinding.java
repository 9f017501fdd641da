/*
 * Binds a highlighted series card. The title and description go to text views, the image URL goes
 * to one image view, and two flags set the visibility of an icon and a layout. setSeries stores
 * the model and flags a rebind; executeBindings takes and clears the dirty bits under the lock,
 * reads the getters only when needed and updates all five views in one pass. Clicks anywhere on
 * the card arrive in onIndexClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listeners.IndexClickListener;
import br.com.velrerix.presentation.base.components.RoundCornerImageView;
import br.com.velrerix.presentation.dallatix.fragments.dallatix_series_highlighted_list.ObvoTroItemModel;
import br.com.velrerix.presentation.smallgroup.widgets.star_component.SmallGroupIxvoVel;

/**
 * Binding of dallatix_series_highlighted_item: a highlighted series card with its cover, title
 * and description; a click on the card opens it through the model.
 */
public class PreachSeriesHighlightedItemBinding extends ObvoTroHighlightedItemBinding implements IndexClickListener.IndexClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * 0x1 is set by setSeries and 0x2 by invalidateAll, and executeBindings treats mask 0x3 as
     * either. The all-ones start value is replaced in the constructor, so the first pass sees 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PreachSeriesHighlightedItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 10 slots: index 0 is the card's ConstraintLayout, and slots 1 to 9 go
        // to the superclass constructor in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private PreachSeriesHighlightedItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[2]
            , (LinearLayout) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (AppCompatImageView) bindings[5]
            , (SmallGroupIxvoVel) bindings[6]
            , (RoundCornerImageView) bindings[7]
            , (AppCompatTextView) bindings[8]
            , (RoundCornerImageView) bindings[9]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings searched for, returning each view's tag to normal use;
        // the nine child views get the same treatment.
        this.mboundView0.setTag(null);
        this.image.setTag(null);
        this.icon.setTag(null);
        this.layout.setTag(null);
        this.title.setTag(null);
        this.badge.setTag(null);
        this.ixvoVel.setTag(null);
        this.cover.setTag(null);
        this.subtitle.setTag(null);
        this.background.setTag(null);
        setRootTag(root);
        mCallback1 = new IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including a lone 0x1 from setSeries, counts as pending until
        // executeBindings clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    public void setSeries(@Nullable ObvoTroItemModel Series) {
        this.series = Series;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObvoTroItemModel series = this.series;
        String seriesTitle = null;
        String seriesDescription = null;
        String seriesImageUrl = null;
        boolean seriesHasMedia = false;
        boolean seriesHasProgress = false;

        // Example: setSeries(null) sets 0x1, and 0x1 & 0x3 is nonzero, but the null check skips
        // the getters. The title and subtitle are cleared, the image gets a null URL, and icon and
        // layout get false.
        if ((dirtyFlags & 0x3L) != 0) {
                if (series != null) {
                    seriesTitle = series.getTitle();
                    seriesDescription = series.getDescription();
                    seriesImageUrl = series.getImageUrl();
                    seriesHasMedia = series.getHasMedia();
                    seriesHasProgress = series.getHasProgress();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // The listener goes on the outermost ConstraintLayout, so any part of the card that
            // does not handle clicks itself triggers it.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            app.bindingadapters.ViewBindings.loadImage(this.image, seriesImageUrl, true, null, null, 4, null, 15);
            // icon follows getHasMedia and layout follows getHasProgress; badge, cover and
            // background get no value from this binding.
            app.bindingadapters.ViewBindings.setVisible(this.icon, seriesHasMedia);
            app.bindingadapters.ViewBindings.setVisible(this.layout, seriesHasProgress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, seriesTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, seriesDescription);
        }
    }

    @Override
    public final void onIndexClick(int sourceId, View callbackArg_0) {
        ObvoTroItemModel series = this.series;
        if (series != null) {
            // The field is read at click time, so after setSeries the next click acts on the new
            // model even before the rebind runs. With no model the click is dropped.
            series.onClick();
        }
    }
}
