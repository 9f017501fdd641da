/*
 * Gives typed access to the card-scan activity layout. inflate turns the layout resource into a
 * view tree and passes it to bind, which finds the fragment container child and wraps it together
 * with the root. The root is cast to ConstraintLayout, so the layout's top view must be one. A
 * missing container fails at once with a NullPointerException naming the resource.
 */
package app.cardscan.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.stripe.android.ui.core.R;

public final class CardScanViewBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final FragmentContainerView fragmentContainer;

    public CardScanViewBinding(ConstraintLayout constraintLayout, FragmentContainerView fragmentContainerView) {
        this.rootView = constraintLayout;
        this.fragmentContainer = fragmentContainerView;
    }

    public static CardScanViewBinding bind(View view) {
        int containerId = R.id.fragment_container;
        // Searches the children of view for the container ID, and a null result means the layout
        // lacks that view.
        FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewBindings.findChildViewById(view, containerId);
        if (fragmentContainerView != null) {
            return new CardScanViewBinding((ConstraintLayout) view, fragmentContainerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(containerId)));
    }

    public static CardScanViewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static CardScanViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflates with attachToRoot false so that the returned view is the layout's own root and
        // not the parent. Attaching is then done by hand, so viewGroup must be non-null when
        // attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.stripe_activity_card_scan, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
