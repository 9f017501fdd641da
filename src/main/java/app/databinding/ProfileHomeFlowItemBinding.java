/*
 * Holds the views of a profile flow card: a CardView with icon, arrow and check images, a title,
 * subtitle, description and progress text, a CustomProgressBar, a RecyclerView of steps, and an
 * action button with its container. A bindable ProfileFlowStepsMapper named flowState is set
 * through setFlowState, which a subclass implements. The inflate methods create
 * profile_home_flow_item, and the three-argument form passes a null component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import br.com.velrerix.LayoutIds;
import br.com.velrerix.presentation.base.components.CustomProgressBar;

import app.profile.ui2.ProfileFlowStepsMapper;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class ProfileHomeFlowItemBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton actionButton;

    /**
     * stepsList is a nested RecyclerView; nothing here sets its adapter or layout manager, so the
     * code using the binding must provide them.
     */
    @NonNull
    public final RecyclerView stepsList;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final AppCompatImageView arrowView;

    @NonNull
    public final AppCompatImageView checkView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final MaterialTextView subtitleView;

    @NonNull
    public final MaterialTextView descriptionView;

    @NonNull
    public final MaterialTextView progressTextView;

    @NonNull
    public final LinearLayoutCompat actionContainer;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final CustomProgressBar progressBar;

    @Bindable
    public ProfileFlowStepsMapper flowState;

    public ProfileHomeFlowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton actionButton, RecyclerView stepsList, AppCompatImageView iconView,
        AppCompatImageView arrowView, AppCompatImageView checkView, TextView titleView,
        MaterialTextView subtitleView, MaterialTextView descriptionView, MaterialTextView progressTextView,
        LinearLayoutCompat actionContainer, CardView cardView, CustomProgressBar progressBar) {
        // Each field takes the argument in the same position, so a subclass must pass all twelve
        // views in this order.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.stepsList = stepsList;
        this.iconView = iconView;
        this.arrowView = arrowView;
        this.checkView = checkView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.descriptionView = descriptionView;
        this.progressTextView = progressTextView;
        this.actionContainer = actionContainer;
        this.cardView = cardView;
        this.progressBar = progressBar;
    }

    public abstract void setFlowState(@Nullable ProfileFlowStepsMapper flowState);

    public static ProfileHomeFlowItemBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static ProfileHomeFlowItemBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, Object component) {
        // attachToRoot true adds the card to root at once; false leaves the adding to the caller,
        // while root still shapes the layout parameters.
        return ViewDataBinding.inflateInternal(inflater, LayoutIds.profile_home_flow_item, root, attachToRoot, component);
    }
}
