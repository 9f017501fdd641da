/*
 * Binds a testimony dialog to a FeelingPagesModel in both directions: an error message shown as
 * text, an input field and two check boxes. The model's three MutableLiveData fields are
 * registered in slots 0 to 2, and their emissions set bits 0x1, 0x2 and 0x4. setModel() sets 0x8
 * and invalidateAll() sets 0x10. executeBindings() re-reads only the parts whose bits are set and
 * writes them to the views. On a full invalidation it also attaches three InverseBindingListener
 * objects that copy the check states and the typed text back into the same LiveData.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import app.bindingadapters.TextBindingAdapters;
import br.com.velrerix.ViewIds;
import br.com.velrerix.presentation.feeling.pages.main.FeelingPagesModel;

import com.google.android.material.textfield.TextInputLayout;

public class FeelingTestimonyDialogBinding2 extends FeelingTestimonyDialogBinding {

	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	public static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		// These ids fill slots 5 to 12; slots 0 to 4 hold the root, error text, input field and
		// the two check boxes, found by their tags.
		sViewsWithIds.put(ViewIds.feeling_testimony_dialog_title_container, 5);
		sViewsWithIds.put(ViewIds.feeling_testimony_dialog_title, 6);
		sViewsWithIds.put(ViewIds.feeling_testimony_dialog_description, 7);
		sViewsWithIds.put(ViewIds.feeling_testimony_dialog_input, 8);
		sViewsWithIds.put(ViewIds.feeling_testimony_dialog_error_text, 9);
		sViewsWithIds.put(ViewIds.feeling_testimony_dialog_send_button, 10);
		sViewsWithIds.put(ViewIds.feeling_testimony_dialog_dismiss, 11);
		sViewsWithIds.put(ViewIds.feeling_testimony_dialog_loading_icon, 12);
	}

	/**
	 * Bits: 0x1 input text LiveData, 0x2 agree LiveData, 0x4 share LiveData, 0x8 new model, 0x10
	 * full rebind.
	 */
	public long mDirtyFlags = -1;

	public final ConstraintLayout rootLayout;
	public final AppCompatTextView errorText;
	public final AppCompatEditText inputEdit;

	public FeelingTestimonyDialogBinding2(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
	}

	public FeelingTestimonyDialogBinding2(DataBindingComponent bindingComponents, View root, Object[] bindings) {
		// Declares three observed fields to the base class, matching local ids 0 to 2 in
		// onFieldChange().
		super(bindingComponents, root, 3
				, (CheckBox) bindings[4]
				, (CheckBox) bindings[3]
				, (AppCompatTextView) bindings[6]
				, (Button) bindings[11]
				, (AppCompatTextView) bindings[9]
				, (TextInputLayout) bindings[8]
				, (ProgressBar) bindings[12]
				, (Button) bindings[10]
				, (AppCompatTextView) bindings[7]
				, (LinearLayoutCompat) bindings[5]
		);
		this.agreeCheckBox.setTag(null);
		this.shareCheckBox.setTag(null);
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.errorText = (AppCompatTextView) bindings[1];
		this.errorText.setTag(null);
		this.inputEdit = (AppCompatEditText) bindings[2];
		this.inputEdit.setTag(null);

		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		MutableLiveData<String> modelInputText = null;
		java.lang.String modelErrorMessage = null;
		MutableLiveData<Boolean> modelAgreeState = null;
		boolean modelAgreeStateGetValue = false;
		MutableLiveData<Boolean> modelShareState = null;
		String modelInputTextGetValue = null;
		boolean modelShareStateGetValue = false;
		FeelingPagesModel model = this.mModel;

		// Mask 0x1f is the union of all five bits. Each inner test combines 0x8 and 0x10 with its
		// own LiveData bit, so a new model or a full rebind re-reads every field. For example, a
		// share emission sets only 0x4, so only the 0x1c blocks run and the other views keep what
		// they show.
		if ((dirtyFlags & 0x1fL) != 0) {


			// The error message is read without any registration, so it refreshes only on a new
			// model (0x8) or a full rebind (0x10).
			if ((dirtyFlags & 0x18L) != 0) {

					if (model != null) {
						// read model.errorMessage
						modelErrorMessage = model.getErrorMessage();
					}
			}
			if ((dirtyFlags & 0x19L) != 0) {

					if (model != null) {
						// read model.inputText
						modelInputText = model.getDescription();
					}
				// This re-registers slot 0 on every pass through here; if the model now returns a
				// different LiveData, the old one is no longer watched.
				updateLiveDataRegistration(0, modelInputText);


				if (modelInputText != null) {
					// read model.inputText.getValue()
					modelInputTextGetValue = modelInputText.getValue();
				}
			}
			if ((dirtyFlags & 0x1aL) != 0) {

					if (model != null) {
						// read model.agreeState
						modelAgreeState = model.getHasWhatsapp();
					}
				updateLiveDataRegistration(1, modelAgreeState);


				if (modelAgreeState != null) {
					// read model.agreeState.getValue()
					modelAgreeStateGetValue = ViewDataBinding.safeUnbox(modelAgreeState.getValue());
				}
			}
			if ((dirtyFlags & 0x1cL) != 0) {

					if (model != null) {
						// read model.shareState
						modelShareState = model.getCanBePublished();
					}
				updateLiveDataRegistration(2, modelShareState);


				if (modelShareState != null) {
					// read model.shareState.getValue()
					modelShareStateGetValue = ViewDataBinding.safeUnbox(modelShareState.getValue());
				}
			}
		}
		if ((dirtyFlags & 0x1aL) != 0) {
			CompoundButtonBindingAdapter.setChecked(this.agreeCheckBox, modelAgreeStateGetValue);
		}
		// Bit 0x10 is set only by invalidateAll(), so the change listeners are installed once per
		// full rebind.
		if ((dirtyFlags & 0x10L) != 0) {
			CompoundButtonBindingAdapter.setListeners(this.agreeCheckBox, null, firstCheckListener);
			CompoundButtonBindingAdapter.setListeners(this.shareCheckBox, null, secondCheckListener);
			TextBindingAdapters.setTextWatcher(this.inputEdit, null, null, null, inputListener);
		}
		if ((dirtyFlags & 0x1cL) != 0) {
			CompoundButtonBindingAdapter.setChecked(this.shareCheckBox, modelShareStateGetValue);
		}
		if ((dirtyFlags & 0x18L) != 0) {
			this.errorText.setText(modelErrorMessage);
		}
		if ((dirtyFlags & 0x19L) != 0) {
			TextBindingAdapters.setText(this.inputEdit, modelInputTextGetValue);
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x10L;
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
			// Local ids match the registration slots used in executeBindings(): 0 is the input
			// text, 1 the agree state and 2 the share state.
			case 0 :
				return onInputChanged((MutableLiveData<String>) object, fieldID);
			case 1 :
				return onFirstCheckChanged((MutableLiveData<Boolean>) object, fieldID);
			case 2 :
				return onSecondCheckChanged((MutableLiveData<Boolean>) object, fieldID);
		}
		return false;
	}

	@Override
	public void setModel(FeelingPagesModel Model) {
		// The setter writes to mModel, which every read in this class uses.
		this.mModel = Model;
		synchronized (this) {
			mDirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(10);
		super.requestRebind();
	}
	/**
	 * Only field id 0 marks a change: it sets 0x1, which reruns the 0x19 read and write of the
	 * input text.
	 */
	private boolean onInputChanged(MutableLiveData<String> modelInputText, int fieldID) {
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
	/**
	 * Only field id 0 marks a change: it sets 0x2, which reruns the 0x1a blocks for the agree
	 * check box.
	 */
	public final boolean onFirstCheckChanged(MutableLiveData<Boolean> modelAgreeState, int fieldID) {
		switch (fieldID) {
			case 0 : {
				synchronized (this) {
					mDirtyFlags |= 0x2L;
				}
				return true;
			}
		}
		return false;
	}
	/**
	 * Only field id 0 marks a change: it sets 0x4, which reruns the 0x1c blocks for the share
	 * check box.
	 */
	private boolean onSecondCheckChanged(MutableLiveData<Boolean> modelShareState, int fieldID) {
		switch (fieldID) {
			case 0 : {
				synchronized (this) {
					mDirtyFlags |= 0x4L;
				}
				return true;
			}
		}
		return false;
	}
	/**
	 * Runs when the agree check box changes and writes its checked state into the LiveData from
	 * getHasWhatsapp(). With no model, or a null LiveData, the view change is dropped.
	 */
	public InverseBindingListener firstCheckListener = new InverseBindingListener() {
		@Override
		public void onChange() {
			// Inverse of model.agreeState.getValue()
			boolean agreeCheckBoxisChecked = agreeCheckBox.isChecked();
			// model
			FeelingPagesModel model = FeelingTestimonyDialogBinding2.this.mModel;
			// model.agreeState
			MutableLiveData<Boolean> modelAgreeState = null;
			// model != null
			boolean modelJavaLangObjectNull = false;


			modelJavaLangObjectNull = (model) != (null);
			if (modelJavaLangObjectNull) {




				modelAgreeState = model.getHasWhatsapp();

				if (modelAgreeState != null) {




					// When slot 1 watches this same LiveData, setValue reaches
					// onFirstCheckChanged(), which sets 0x2 and schedules a rebind that writes the
					// value back to the box.
					modelAgreeState.setValue(((boolean) (agreeCheckBoxisChecked)));
				}
			}
		}
	};
	/**
	 * Runs when the share check box changes and stores its checked state in the LiveData from
	 * getCanBePublished(); it does nothing if the model or that LiveData is null.
	 */
	public InverseBindingListener secondCheckListener = new InverseBindingListener() {
		@Override
		public void onChange() {
			// Inverse of model.shareState.getValue()
			boolean shareCheckBoxisChecked = shareCheckBox.isChecked();
			// model
			FeelingPagesModel model = FeelingTestimonyDialogBinding2.this.mModel;
			// model.shareState
			MutableLiveData<Boolean> modelShareState = null;
			// model != null
			boolean modelJavaLangObjectNull = false;


			modelJavaLangObjectNull = (model) != (null);
			if (modelJavaLangObjectNull) {




				modelShareState = model.getCanBePublished();

				if (modelShareState != null) {




					modelShareState.setValue(((boolean) (shareCheckBoxisChecked)));
				}
			}
		}
	};
	/**
	 * Runs on text changes in inputEdit. It reads the text with TextBindingAdapters.getTextString
	 * and stores it in the LiveData from getDescription(), and skips the write when the model or
	 * the LiveData is null.
	 */
	public InverseBindingListener inputListener = new InverseBindingListener() {
		@Override
		public void onChange() {
			// Inverse of model.inputText.getValue()
			String inputEditgetTextString = TextBindingAdapters.getTextString(inputEdit);
			// model
			FeelingPagesModel model = FeelingTestimonyDialogBinding2.this.mModel;
			// model.inputText
			MutableLiveData<String> modelInputText = null;
			// model != null
			boolean modelJavaLangObjectNull = false;


			modelJavaLangObjectNull = (model) != (null);
			if (modelJavaLangObjectNull) {




				modelInputText = model.getDescription();

				if (modelInputText != null) {




					modelInputText.setValue(((String) (inputEditgetTextString)));
				}
			}
		}
	};

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// Only id 10 is accepted and passed to setModel(), where a null value clears the model;
		// any other id returns false and changes nothing.
		if (10 == variableId) {
			setModel((br.com.velrerix.presentation.feeling.pages.main.FeelingPagesModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}
}
