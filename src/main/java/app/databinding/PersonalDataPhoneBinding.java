/*
 * Binds a phone field to an EventTicketInfoPhoneFieldModel. The typed number goes both ways
 * through an ObservableField of String, an error resource comes from a LiveData of Integer, and a
 * country label is read without observation. The ObservableField is registered in slot 0 and the
 * LiveData in slot 1, and their changes set bits 0x1 and 0x2. setModel() sets 0x4 and
 * invalidateAll() sets 0x8. executeBindings() re-reads only what those bits cover, and on a full
 * invalidation it attaches phoneListener, which copies edits back into the ObservableField.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.bindingadapters.ViewBindings;
import br.com.velrerix.ViewIds;
import br.com.velrerix.presentation.event.model.EventTicketInfoPhoneFieldModel;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;

public class PersonalDataPhoneBinding extends EventTicketPhoneFieldBinding {

	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	public static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		// The country code picker is found by id into slot 4; slots 0 to 3 are the container,
		// label, input layout and phone input, found by their tags.
		sViewsWithIds.put(ViewIds.personal_data_ccp_phone, 4);
	}

	public long mDirtyFlags = -1;

	public final LinearLayout container;
	public final AppCompatTextView countryLabel;

	public PersonalDataPhoneBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}

	public PersonalDataPhoneBinding(DataBindingComponent bindingComponents, View root, Object[] bindings) {
		// Two observed fields are declared, matching local ids 0 and 1 in onFieldChange().
		super(bindingComponents, root, 2
				, (TextInputEditText) bindings[3]
				, (TextInputLayout) bindings[2]
				, (CountryCodePicker) bindings[4]
		);
		this.phoneInput.setTag(null);
		this.inputLayout.setTag(null);
		this.container = (LinearLayout) bindings[0];
		this.container.setTag(null);
		this.countryLabel = (AppCompatTextView) bindings[1];
		this.countryLabel.setTag(null);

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
		String modelSubCountryLabel = null;
		String modelPhoneFieldGet = null;
		EventTicketInfoPhoneFieldModel model = this.mModel;
		ObservableField<String> modelPhoneField = null;
		Integer modelErrorResGet = null;
		LiveData<Integer> modelErrorRes = null;

		// Mask 0xf covers all four bits. For example, a new error value sets only 0x2, so only the
		// 0xe blocks run and the phone text, label and listener are left alone.
		if ((dirtyFlags & 0xfL) != 0) {


			if ((dirtyFlags & 0xdL) != 0) {

					if (model != null) {
						// read model.phoneField
						modelPhoneField = model.getPhone();
					}
				// updateRegistration watches an ObservableField the way updateLiveDataRegistration
				// watches a LiveData; with a null field, slot 0 ends up unregistered.
				updateRegistration(0, modelPhoneField);


				if (modelPhoneField != null) {
					// read model.phoneField.get()
					modelPhoneFieldGet = modelPhoneField.get();
				}
			}
			if ((dirtyFlags & 0xeL) != 0) {

					if (model != null) {
						// read model.errorRes
						modelErrorRes = model.getErrorLiveData();
					}
				updateLiveDataRegistration(1, modelErrorRes);


				// A LiveData with no value yet yields a null Integer, which is passed unchanged to
				// ViewBindings.setErrorRes.
				if (modelErrorRes != null) {
					// read model.errorRes.getValue()
					modelErrorResGet = modelErrorRes.getValue();
				}
			}
			// The label is not observed, so it refreshes only on a new model (0x4) or a full
			// rebind (0x8).
			if ((dirtyFlags & 0xcL) != 0) {

					if (model != null) {
						// read model.countryLabel
						modelSubCountryLabel = model.getLabel();
					}
			}
		}
		if ((dirtyFlags & 0xdL) != 0) {
			TextViewBindingAdapter.setText(this.phoneInput, modelPhoneFieldGet);
		}
		// Bit 0x8 comes only from invalidateAll(), so the text watcher is attached once per full
		// rebind.
		if ((dirtyFlags & 0x8L) != 0) {
			TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, phoneListener);
		}
		if ((dirtyFlags & 0xeL) != 0) {
			ViewBindings.setErrorRes(this.inputLayout, modelErrorResGet);
		}
		if ((dirtyFlags & 0xcL) != 0) {
			TextViewBindingAdapter.setText(this.countryLabel, modelSubCountryLabel);
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x8L;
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
		// Local id 0 is the phone ObservableField and 1 is the error LiveData, as registered in
		// executeBindings(); other ids report no change.
		switch (localFieldID) {
			case 0 :
				return onFieldChanged((ObservableField<String>) object, fieldID);
			case 1 :
				return onLifecycleChanged((LiveData<Integer>) object, fieldID);
		}
		return false;
	}

	@Override
	public void setModel(EventTicketInfoPhoneFieldModel Model) {
		this.mModel = Model;
		synchronized (this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(10);
		super.requestRebind();
	}
	/**
	 * Only field id 0 sets 0x1 and returns true, which reruns the 0xd read and write of the phone
	 * text.
	 */
	private boolean onFieldChanged(ObservableField<String> modelPhoneField, int fieldID) {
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
	 * Only field id 0 sets 0x2 and returns true, which reruns the 0xe error blocks.
	 */
	private boolean onLifecycleChanged(LiveData<Integer> modelErrorRes, int fieldID) {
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
	 * Runs when the phone input text changes. It reads the text with getTextString and sets it on
	 * the model's ObservableField, and does nothing if the model or that field is null.
	 */
	public InverseBindingListener phoneListener = new InverseBindingListener() {
		@Override
		public void onChange() {
			// Inverse of model.phoneField.get()
			String phoneInputgetTextString = TextViewBindingAdapter.getTextString(phoneInput);
			// model
			EventTicketInfoPhoneFieldModel model = PersonalDataPhoneBinding.this.mModel;
			// model.phoneField
			ObservableField<String> phoneField = null;
			// model != null
			boolean modelJavaLangObjectNull = false;


			modelJavaLangObjectNull = (model) != (null);
			if (modelJavaLangObjectNull) {


				// model.phoneField != null
				boolean modelPhoneFieldJavaLangObjectNull = false;
				// model.phoneField
				phoneField = model.getPhone();

				modelPhoneFieldJavaLangObjectNull = (phoneField) != (null);
				if (modelPhoneFieldJavaLangObjectNull) {




					// A new value makes slot 0 fire onFieldChanged(), which sets 0x1 and queues a
					// rebind. TextViewBindingAdapter.setText skips text that already matches, so
					// the round trip stops there.
					phoneField.set(((String) (phoneInputgetTextString)));
				}
			}
		}
	};

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// Only id 10 is accepted and passed to setModel(); any other id returns false.
		if (10 == variableId) {
			setModel((EventTicketInfoPhoneFieldModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}
}
