/*
 * Abstract binding for the dallatix_detail_text_fragment layout that holds its nine views together
 * with a DallatixDetailTextViewModel. The constructor assigns the views once into final fields.
 * The view-model field is left for the concrete subclass, whose setDallatix supplies it. Inflation
 * uses no parent and no attachment, so the caller must place the returned root itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.LayoutIds;
import obranor.DallatixDetailTextViewModel;

/**
 * Binding base for dallatix_detail_text_fragment; combines scrolling text views with a ComposeView
 * host.
 */
public abstract class DallatixDetailTextFragmentBinding extends ViewDataBinding {

    public final NestedScrollView scrollView;
    public final HorizontalScrollView horizontalScroll;
    public final LinearLayout layout;
    public final AppCompatTextView title;
    public final AppCompatTextView text;
    public final LinearLayout footer;
    public final View divider;
    public final ConstraintLayout container;
    public final ComposeView composeView;

    /**
     * This field is not assigned in this class, so it stays null until something sets it. It is
     * public and mutable, unlike the final view fields.
     */
    public DallatixDetailTextViewModel dallatix;

    /**
     * Each view argument is stored by position in the field of the same name, so a concrete
     * subclass must pass the views in exactly this order.
     */
    public DallatixDetailTextFragmentBinding(Object bindingComponent, View view, int localFieldCount, NestedScrollView scrollView, HorizontalScrollView horizontalScroll, LinearLayout layout, AppCompatTextView title, AppCompatTextView text, LinearLayout footer, View divider, ConstraintLayout container, ComposeView composeView) {
        super(bindingComponent, view, localFieldCount);
        this.scrollView = scrollView;
        this.horizontalScroll = horizontalScroll;
        this.layout = layout;
        this.title = title;
        this.text = text;
        this.footer = footer;
        this.divider = divider;
        this.container = container;
        this.composeView = composeView;
    }

    /**
     * Abstract here. The concrete binding decides how the view model is stored and applied to the
     * views.
     */
    public abstract void setDallatix(DallatixDetailTextViewModel viewModel);

    /**
     * Uses the application-wide default component from DataBindingUtil, which is null if none has
     * been set.
     */
    public static DallatixDetailTextFragmentBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The null parent and false attachToParent return the root detached. Layout params declared on
     * its root element take effect only once a container adds it.
     */
    public static DallatixDetailTextFragmentBinding inflate(LayoutInflater layoutInflater, Object dataBindingComponent) {
        return (DallatixDetailTextFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.dallatix_detail_text_fragment, null, false, dataBindingComponent);
    }
}
