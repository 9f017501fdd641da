/*
 * Two-way binds a titled text input to an EventDetailModel2. The title text comes from getTitle(),
 * and the edit text both shows and writes back getText(), an ObservableField. The input layout's
 * error comes from the Integer in getErrorLiveData(). A model change sets bit 0x4, a text-field
 * change 0x1, an error change 0x2 and invalidateAll 0x8; executeBindings masks the drained flags
 * so each view is refreshed only when one of its inputs changed. User edits travel the other way
 * through inverseTextListener, which sets the model's field; that in turn marks 0x1 and re-reads
 * the text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.bindingadapters.ViewBindings;
import br.com.velrerix.presentation.event.model.EventDetailModel2;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class TextFieldBinding extends EventTicketPurchaseInfoFieldEditTextWithDatePickerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray sparseViewIds;

    static {
        includedLayouts = null;
        sparseViewIds = null;
    }

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final AppCompatTextView titleText;
    /**
     * Reads editText at call time and skips the write when the model or its field is null, so
     * edits made before a model is set are not stored.
     */
    public InverseBindingListener inverseTextListener =
            new InverseBindingListener() {
                @Override
                public void onChange() {
                    // Writes the edited text back into the model's text field
                    String textValue = TextViewBindingAdapter.getTextString(editText);
                    EventDetailModel2 model = TextFieldBinding.this.model;
                    if (model != null) {
                        ObservableField<String> field = model.getText();
                        if (field != null) {
                            field.set(textValue);
                        }
                    }
                }
            };

    /**
     * Starts at -1, with all bits set, so everything counts as pending until invalidateAll in the
     * constructor sets only 0x8.
     */
    public long dirtyFlags = -1L;

    public TextFieldBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(
                bindingComponent,
                view,
                ViewDataBinding.mapBindings(bindingComponent, view, 4, includedLayouts, sparseViewIds));
    }

    public TextFieldBinding(
            DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(
                bindingComponent,
                view,
                2,
                (TextInputEditText) bindings[3],
                (TextInputLayout) bindings[2]);

        this.editText.setTag(null);
        this.inputLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (AppCompatTextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    private boolean onChangeLiveData(LiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeField(ObservableField field, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeField((ObservableField) object, fieldId);
            case 1 :
                return onChangeLiveData((LiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        EventDetailModel2 model = this.model;
        String fieldTitle;
        String fieldGet;
        Integer error;

        // 0xf covers every bit; with no bit set, all three values stay null and none of the
        // setters below run.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xc is the model bit or the full-invalidation bit. The title depends only on the
            // model, so an edit or error change alone leaves the title untouched.
            fieldTitle = (dirtyFlags & 0xcL) != 0 && model != null ? model.getTitle() : null;

            // 0xd adds bit 0x1. For example, a user edit sets flags to 0x1: 0x1 & 0xd is nonzero,
            // while 0x1 & 0xc and 0x1 & 0xe are zero, so only the edit text is refreshed.
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<String> field;
                if (model != null) {
                    field = model.getText();
                } else {
                    field = null;
                }
                // Registering slot 0 on each pass swaps the observer to the current model's field,
                // or removes it when the field is null.
                updateRegistration(0, field);
                if (field != null) {
                    fieldGet = field.get();
                } else {
                    fieldGet = null;
                }
            } else {
                fieldGet = null;
            }

            if ((dirtyFlags & 0xeL) != 0) {
                LiveData errorData;
                if (model != null) {
                    errorData = model.getErrorLiveData();
                } else {
                    errorData = null;
                }
                // Likewise, slot 1 follows the current error LiveData. Its value is read once
                // here, and a later change to it arrives through onChangeLiveData.
                updateLiveDataRegistration(1, errorData);
                if (errorData != null) {
                    error = (Integer) errorData.getValue();
                } else {
                    error = null;
                }
            } else {
                error = null;
            }
        } else {
            error = null;
            fieldTitle = null;
            fieldGet = null;
        }

        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.editText, fieldGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The watcher is attached only on a full invalidation, so a new model reuses the same
            // listener, which reads this.model each time it fires.
            TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, inverseTextListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // A null error is passed on when the model, the LiveData or its value is missing.
            ViewBindings.setErrorRes(this.inputLayout, error);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.titleText, fieldTitle);
        }
    }

    @Override
    public void setModel(@Nullable EventDetailModel2 value) {
        this.model = value;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (10 == variableId) {
            setModel((EventDetailModel2) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
