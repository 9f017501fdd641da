/*
 * Binds an error footer with a retry button to a RetryListener model. The constructor maps three
 * slots, clears the tags of the button and the container, and builds an IndexClickListener with
 * this binding as its callback. The first full rebind attaches that listener to the button. A
 * click calls onIndexClick(), which looks up the current model at that moment and calls its
 * onRetryClick(). No data is observed, so onFieldChange() never reports a change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bindingadapters.RetryListener;
import br.com.velrerix.ViewIds;
import app.listeners.IndexClickListener;

import com.google.android.material.button.MaterialButton;

public class RetryErrorBinding2 extends ButtonFooterBinding implements IndexClickListener.IndexClickCallback {

	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	public static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		// Only the error text is found by id, into slot 2; slots 0 and 1 are the container and the
		// button, found by their tags.
		sViewsWithIds.put(ViewIds.txt_error, 2);
	}

	public long mDirtyFlags = -1;

	public final View.OnClickListener retryClickListener;

	public RetryErrorBinding2(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}

	public RetryErrorBinding2(DataBindingComponent bindingComponents, View root, Object[] bindings) {
		// Zero observed fields are declared, so no local id ever reaches onFieldChange().
		super(bindingComponents, root, 0
				, (MaterialButton) bindings[1]
				, (TextView) bindings[2]
				, (LinearLayout) bindings[0]
		);
		this.button.setTag(null);
		this.container.setTag(null);

		setRootTag(root);
		// Built before invalidateAll() so the pass it schedules has a listener to attach; the
		// index 1 is handed back to onIndexClick() but not read there.
		this.retryClickListener = new IndexClickListener(this, 1);
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		// Bit 0x2 is only set by invalidateAll(), so the listener is attached once per full rebind, not on
		// each model change.
		if ((dirtyFlags & 0x2L) != 0) {
			this.button.setOnClickListener(this.retryClickListener);
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x2L;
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
		return false;
	}

	@Override
	public void setModel(RetryListener Model) {
		this.mModel = Model;
		synchronized (this) {
			// Bit 0x1 marks the model as changed; executeBindings() does not test it, because the click reads
			// the model at click time.
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(14);
		super.requestRebind();
	}
	@Override
	public final void onIndexClick(int index, View view) {
		RetryListener RetryListenerModel = mModel;
		if (RetryListenerModel != null) {
			RetryListenerModel.onRetryClick();
		}
	}

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only id 14 is accepted and passed to setModel(); any other id returns false and leaves the
    // model as it was.
    if (14 == variableId) {
      setModel((RetryListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
