/*
 * Binds an event detail screen to an EventDetailViewModel. The title text and the RecyclerView
 * items come from the view model's LiveData of EventDayItem, and a click on the icon goes back to
 * the view model. setViewModel() sets bit 0x2 and requests a rebind, and onFieldChange() sets bit
 * 0x1 when the registered LiveData emits. executeBindings() takes a snapshot of the flags and
 * clears them under the lock, re-registers the LiveData, then pushes the values to the views. The
 * click listener is built once in the constructor and is attached only on a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.bindingadapters.RecyclerViewBindings;
import br.com.velrerix.ViewIds;
import br.com.velrerix.presentation.event.model.EventDayItem;
import br.com.velrerix.presentation.event.pages.detail.EventDetailViewModel;
import app.listeners.IndexClickListener;

import java.util.List;

public class EventDetailBinding5 extends EventTimeScheduleInfoFragmentBinding implements IndexClickListener.IndexClickCallback {

	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	public static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		// These two ids fill slots 4 and 5; the title, list, icon and root in slots 0 to 3 are
		// found by their tags.
		sViewsWithIds.put(ViewIds.event_detail_schedule_info, 4);
		sViewsWithIds.put(ViewIds.event_schedule_item_content, 5);
	}

	public long mDirtyFlags = -1;

	public final CoordinatorLayout coordinatorLayout;
	/**
	 * Created with index 1 and this binding as its callback, so a click ends in onIndexClick().
	 */
	public final View.OnClickListener scheduleClickListener;

	public EventDetailBinding5(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}

	public EventDetailBinding5(DataBindingComponent bindingComponents, View root, Object[] bindings) {
		super(bindingComponents, root, 1
				, (ConstraintLayout) bindings[4]
				, (LinearLayout) bindings[5]
				, (AppCompatTextView) bindings[2]
				, (RecyclerView) bindings[3]
				, (AppCompatImageView) bindings[1]
		);
		this.title.setTag(null);
		this.recyclerView.setTag(null);
		this.icon.setTag(null);
		this.coordinatorLayout = (CoordinatorLayout) bindings[0];
		this.coordinatorLayout.setTag(null);

		setRootTag(root);
		// Built before invalidateAll() so that the binding pass it schedules has a listener to
		// attach.
		this.scheduleClickListener = new IndexClickListener(this, 1);
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// Copying and zeroing the flags under the lock lets changes that arrive during this
			// pass set fresh bits for the next pass.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		LiveData<EventDayItem> detailModel = null;
		EventDetailViewModel viewModel = this.mViewModel;
		EventDayItem detailModelGet = null;
		String detailModelGetTitleViewTitleViewContext = null;
		List detailModelGetItems = null;

		// Mask 0x7 covers all three causes: a LiveData emission (0x1), a new view model (0x2) and
		// a full rebind (0x4). For example, after setViewModel() alone the flags are 0x2, so this
		// block runs and the icon listener below is skipped.
		if ((dirtyFlags & 0x7L) != 0) {

				if (viewModel != null) {
					// read viewModel.detailModel
					detailModel = viewModel.getDetailModel();
				}
			// This runs even when detailModel is null; registering null in slot 0 drops any
			// earlier LiveData subscription, so an old view model stops triggering rebinds.
			updateLiveDataRegistration(0, detailModel);


			if (detailModel != null) {
				// read viewModel.detailModel.getValue()
				detailModelGet = detailModel.getValue();
			}


			// With no view model, no LiveData or no value yet, the title and items stay null and
			// are still pushed to the views below.
			if (detailModelGet != null) {
				// read viewModel.detailModel.getValue().items
				detailModelGetItems = detailModelGet.getScheduleItems();
				// read viewModel.detailModel.getValue().getTitle(getRoot().getContext())
				detailModelGetTitleViewTitleViewContext = detailModelGet.getScheduleInfoTitle(getRoot().getContext());
			}
		}
		if ((dirtyFlags & 0x7L) != 0) {
			TextViewBindingAdapter.setText(this.title, detailModelGetTitleViewTitleViewContext);
			RecyclerViewBindings.bindItems(this.recyclerView, detailModelGetItems);
		}
		// Only invalidateAll() sets 0x4, so the listener is attached once per full rebind and not
		// on every data change.
		if ((dirtyFlags & 0x4L) != 0) {
			this.icon.setOnClickListener(scheduleClickListener);
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// A full rebind sets only 0x4, and 0x4 alone still passes the 0x7 test, so every bound
			// view is refreshed.
			mDirtyFlags = 0x4L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean onFieldChange(int localFieldID, Object object, int fieldID) {
		switch (localFieldID) {
			case 0 :
				return onLifecycleChanged((LiveData<EventDayItem>) object, fieldID);
		}
		return false;
	}

	@Override
	public void setViewModel(EventDetailViewModel ViewModel) {
		this.mViewModel = ViewModel;
		synchronized (this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(26);
		super.requestRebind();
	}
	public final boolean onLifecycleChanged(LiveData<EventDayItem> viewModelDetailModel, int fieldID) {
		// Only field id 0 marks bit 0x1 and returns true; any other id returns false and changes
		// nothing.
		switch (fieldID) {
			case 0 : {
				synchronized (this) {
					mDirtyFlags |= 0x1L;
				}
				return true;
			}
		}
		return false;
	}
	@Override
	public final void onIndexClick(int index, View view) {
		EventDetailViewModel viewModelCallback = mViewModel;
		if (viewModelCallback != null) {
			viewModelCallback.resetNavigation();
		}
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 26 is accepted and passed to setViewModel(); any other id returns false.
        if (26 == variableId) {
            setViewModel((EventDetailViewModel) variable);
            return true;
        }
        return false;
    }
}
