/*
 * Binds the views of a profile address step to a ProfileStepAddressViewModel. executeBindings
 * pushes view model values into fourteen EditTexts, error resources into TextInputLayouts and
 * visibility into sections, and InverseBindingListeners copy typed text back into the model's
 * ObservableFields. Each observed field or LiveData is registered under a local id from 0 to 30. A
 * change to one reaches onFieldChange, which sets that id's bit in mDirtyFlags, and the next pass
 * rebinds only the blocks whose masks hit those bits. IndexTextWatcher hooks send edits to
 * onIndexTextChanged, which clears one error source for each id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.bindingadapters.EditTextBindings;
import app.bindingadapters.ViewBindings;
import br.com.velrerix.LayoutIds;
import br.com.velrerix.ViewIds;
import br.com.velrerix.presentation.profile.flow.custom_views.address.ProfileStepAddressViewModel;
import app.cep.ProfileAddressStepPresenter;
import app.listeners.IndexTextWatcher;
import profile3.ProfileStepCheckboxItem;
import profile3.ProfileStepWarningItem;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;

/**
 * Gets its view fields and mViewModel from ProfileCustomViewAddressBinding, whose constructor
 * receives most slots of the bindings array. It implements IndexTextCallback so that the
 * IndexTextWatcher instances built in the constructor can call back into onIndexTextChanged.
 */
public class ProfileStepAddressBinding extends ProfileCustomViewAddressBinding
    implements IndexTextWatcher.IndexTextCallback {

    /**
     * Describes the layouts included into this one: 36 binding slots, with the two included
     * layouts placed in slots 31 and 32 under the view in slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding expression to binding slots 33 to 35, so that mapBindings
     * can find those views by id.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The size 36 matches the array length that the first constructor passes to mapBindings.
        // Slots 0 to 30 are tagged views, 31 and 32 are the included bindings, and 33 to 35 are
        // the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(36);
        // States that both includes live inside the view at slot 1, which the constructor casts to
        // the ConstraintLayout mboundView1. The layout names, the target slots 31 and 32 and the
        // layout ids pair up by position, so they must stay in the same order.
        sIncludes.setIncludes(1, new String[]{"profile_custom_view_layout_title", "profile_custom_view_warning"}, new int[]{31, 32}, new int[]{LayoutIds.profile_custom_view_layout_title, LayoutIds.profile_custom_view_warning});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 33, 34 and 35 go to the superclass constructor as a LinearLayout, a
        // CountryCodePicker and a LinearLayoutCompat respectively.
        sViewsWithIds.put(ViewIds.profile_custom_view_content, 33);
        sViewsWithIds.put(ViewIds.profile_custom_view_country_selection, 34);
        sViewsWithIds.put(ViewIds.profile_custom_view_country_cpp, 35);
    }

    // views
    public final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * Holds the view at slot 1, the parent under which the two included layouts are mapped.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * Each layoutFieldN holds the TextInputLayout at binding slot N. executeBindings sets only an
     * error resource on these, never text or visibility.
     */
    public final TextInputLayout layoutField11;
    public final TextInputLayout layoutField13;
    public final TextInputLayout layoutField15;
    public final TextInputLayout layoutField20;
    public final TextInputLayout layoutField23;
    public final TextInputLayout layoutField25;
    public final TextInputLayout layoutField27;
    public final TextInputLayout layoutField29;
    /**
     * Holds the LinearLayout at binding slot 5. Its visibility follows showAddressSection, which
     * needs both an address result and an unchecked country item.
     */
    public final android.widget.LinearLayout mboundView4;

    /**
     * Shows the error resource from getCountryEvent(), which edits to fourthEditText clear through
     * watcher id 3.
     */
    public final TextInputLayout layoutField8;

    /**
     * Reverse path of two-way binding for firstEditText: it stores that view's text in the model's
     * getState() field, the same field executeBindings writes into firstEditText. When mViewModel
     * or the field is null, nothing is stored and the typed text exists only in the view.
     */
    public InverseBindingListener streetTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String streetTextValue = TextViewBindingAdapter.getTextString(firstEditText);

            // Reads mViewModel into a local once, so a setViewModel on another thread cannot swap
            // it between the null check and the use.
            ProfileStepAddressViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<String> streetField = viewModel.getState();
                if (streetField != null) {
                    // Setting the ObservableField notifies its registration under local id 29,
                    // which marks bit 0x20000000 and schedules a rebind. On that pass
                    // TextViewBindingAdapter.setText sees unchanged text and leaves the view
                    // alone.
                    streetField.set(streetTextValue);
                }
            }
        }
    };
    /**
     * Copies secondEditText's text into getNumber(), the field executeBindings reads back into
     * secondEditText. No IndexTextWatcher is attached to secondEditText, so typing there clears no
     * error.
     */
    public InverseBindingListener numberTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String numberTextValue = TextViewBindingAdapter.getTextString(secondEditText);

            ProfileStepAddressViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<String> numberField = viewModel.getNumber();
                if (numberField != null) {
                    numberField.set(numberTextValue);
                }
            }
        }
    };
    /**
     * Copies thirdEditText's text into getCityField(), which also supplies thirdEditText's
     * displayed text. Edits to thirdEditText also clear getNumberError() through watcher id 4.
     */
    public InverseBindingListener complementTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String complementTextValue = TextViewBindingAdapter.getTextString(thirdEditText);

            ProfileStepAddressViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<String> complementField = viewModel.getCityField();
                if (complementField != null) {
                    complementField.set(complementTextValue);
                }
            }
        }
    };
    /**
     * Copies fourthEditText's text into getCountryNameField(), the source of that view's text. The
     * same edits clear getCountryEvent() through watcher id 3.
     */
    public InverseBindingListener neighborhoodTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String neighborhoodTextValue = TextViewBindingAdapter.getTextString(fourthEditText);

            ProfileStepAddressViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<String> neighborhoodField = viewModel.getCountryNameField();
                if (neighborhoodField != null) {
                    neighborhoodField.set(neighborhoodTextValue);
                }
            }
        }
    };
    /**
     * Copies fifthEditText's text into getComplementField(), which executeBindings writes back
     * into fifthEditText. Edits there also clear getCountriesEvent() through id 6.
     */
    public InverseBindingListener cityTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String cityTextValue = TextViewBindingAdapter.getTextString(fifthEditText);

            ProfileStepAddressViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<String> cityField = viewModel.getComplementField();
                if (cityField != null) {
                    cityField.set(cityTextValue);
                }
            }
        }
    };
    /**
     * Copies sixthEditText's text into getStreet(), the field that feeds sixthEditText. Edits
     * clear getCepErrorEvent() through id 2, removing the error on firstInputLayout.
     */
    public InverseBindingListener stateTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String stateTextValue = TextViewBindingAdapter.getTextString(sixthEditText);

            ProfileStepAddressViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<String> stateField = viewModel.getStreet();
                if (stateField != null) {
                    stateField.set(stateTextValue);
                }
            }
        }
    };
    /**
     * Copies seventhEditText's text into getZipField(), the source of seventhEditText's text.
     * Edits clear getNeighborhoodEvent() through id 9.
     */
    public InverseBindingListener countryTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String countryTextValue = TextViewBindingAdapter.getTextString(seventhEditText);

            ProfileStepAddressViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<String> countryField = viewModel.getZipField();
                if (countryField != null) {
                    countryField.set(countryTextValue);
                }
            }
        }
    };
    /**
     * Copies eighthEditText's text into getComplementError(), which executeBindings also writes
     * into eighthEditText. Edits clear getNumberEvent() through id 11.
     */
    public InverseBindingListener postalCodeTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String postalCodeTextValue = TextViewBindingAdapter.getTextString(eighthEditText);

            ProfileStepAddressViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<String> postalCodeField = viewModel.getComplementError();
                if (postalCodeField != null) {
                    postalCodeField.set(postalCodeTextValue);
                }
            }
        }
    };
    /**
     * Copies ninthEditText's text into getLatitude(), the field shown in ninthEditText.
     * ninthEditText has no IndexTextWatcher, so it clears no error.
     */
    public InverseBindingListener extraTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String extraTextValue = TextViewBindingAdapter.getTextString(ninthEditText);

            ProfileStepAddressViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<String> extraField = viewModel.getLatitude();
                if (extraField != null) {
                    extraField.set(extraTextValue);
                }
            }
        }
    };
    /**
     * Copies tenthEditText's text into getLongitude(), which executeBindings shows in
     * tenthEditText. Edits clear getZipEvent() through id 10.
     */
    public InverseBindingListener phoneTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String phoneTextValue = TextViewBindingAdapter.getTextString(tenthEditText);

            ProfileStepAddressViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<String> phoneField = viewModel.getLongitude();
                if (phoneField != null) {
                    phoneField.set(phoneTextValue);
                }
            }
        }
    };
    /**
     * Copies eleventhEditText's text into getNeighborhood(), the source of that view's text. Edits
     * clear getStateEvent() through id 8.
     */
    public InverseBindingListener ddiTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String ddiTextValue = TextViewBindingAdapter.getTextString(eleventhEditText);

            ProfileStepAddressViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<String> ddiField = viewModel.getNeighborhood();
                if (ddiField != null) {
                    ddiField.set(ddiTextValue);
                }
            }
        }
    };
    /**
     * Copies twelfthEditText's text into getStateError(), which executeBindings writes back into
     * twelfthEditText. Edits clear getComplementEvent() through id 12.
     */
    public InverseBindingListener dddTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String dddTextValue = TextViewBindingAdapter.getTextString(twelfthEditText);

            ProfileStepAddressViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<String> dddField = viewModel.getStateError();
                if (dddField != null) {
                    dddField.set(dddTextValue);
                }
            }
        }
    };
    /**
     * Copies thirteenthEditText's text into getCountry(), the field shown in thirteenthEditText.
     * Edits clear getCountriesErrorEvent() through id 7, removing the secondInputLayout error.
     */
    public InverseBindingListener cppTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String cppTextValue = TextViewBindingAdapter.getTextString(thirteenthEditText);

            ProfileStepAddressViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<String> cppField = viewModel.getCountry();
                if (cppField != null) {
                    cppField.set(cppTextValue);
                }
            }
        }
    };
    /**
     * Copies fourteenthEditText's text into getCepText(), which executeBindings shows in the same
     * view. That view also carries the postal code mask, and its edits clear getCepErrorMessage()
     * through id 1.
     */
    public InverseBindingListener referenceTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String referenceTextValue = TextViewBindingAdapter.getTextString(fourteenthEditText);

            ProfileStepAddressViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<String> referenceField = viewModel.getCepText();
                if (referenceField != null) {
                    referenceField.set(referenceTextValue);
                }
            }
        }
    };
    /**
     * OnTextChanged hooks, built in the constructor as IndexTextWatcher instances. The
     * setTextWatcher calls in executeBindings decide which EditText gets each hook, and the id
     * given to IndexTextWatcher decides what it clears. For example, dddClickCallback has id 1 and
     * is attached to fourteenthEditText.
     */
    public final TextViewBindingAdapter.OnTextChanged streetClickCallback;
    public final TextViewBindingAdapter.OnTextChanged numberClickCallback;
    public final TextViewBindingAdapter.OnTextChanged complementClickCallback;
    public final TextViewBindingAdapter.OnTextChanged neighborhoodClickCallback;
    public final TextViewBindingAdapter.OnTextChanged cityClickCallback;
    public final TextViewBindingAdapter.OnTextChanged stateClickCallback;
    public final TextViewBindingAdapter.OnTextChanged countryClickCallback;
    public final TextViewBindingAdapter.OnTextChanged postalCodeClickCallback;
    public final TextViewBindingAdapter.OnTextChanged extraClickCallback;
    public final TextViewBindingAdapter.OnTextChanged phoneClickCallback;
    public final TextViewBindingAdapter.OnTextChanged ddiClickCallback;
    public final TextViewBindingAdapter.OnTextChanged dddClickCallback;

    /**
     * Bit set of pending work, guarded by synchronized(this). Bits 0x1 to 0x40000000 are local ids
     * 0 to 30, 0x80000000 means a new view model and 0x100000000 a full invalidate. Bits
     * 0x200000000 and 0x400000000 are set only on executeBindings' local copy. The initial -1 is
     * overwritten by invalidateAll before the first bind.
     */
    public long mDirtyFlags = -1L;

    /**
     * Entry point at inflation: mapBindings walks root and fills a 36-element array, using view
     * tags, the include table and the id table. The second constructor then unpacks that array.
     */
    public ProfileStepAddressBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }

    /**
     * Slots passed to super become the superclass's view and include fields, and the remaining
     * slots are stored here. The 31 given to super is the number of local observable ids, matching
     * cases 0 to 30 in onFieldChange.
     */
    public ProfileStepAddressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 31
                , (android.widget.LinearLayout) bindings[2]
                , (com.google.android.material.textfield.TextInputEditText) bindings[14]
                , (com.google.android.material.textfield.TextInputEditText) bindings[10]
                , (com.google.android.material.textfield.TextInputLayout) bindings[6]
                , (com.google.android.material.textfield.TextInputEditText) bindings[12]
                , (com.google.android.material.textfield.TextInputEditText) bindings[9]
                , (com.google.android.material.textfield.TextInputEditText) bindings[16]
                , (com.google.android.material.textfield.TextInputEditText) bindings[7]
                , (android.widget.LinearLayout) bindings[33]
                , (com.hbb20.CountryCodePicker) bindings[35]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[34]
                , (com.google.android.material.textfield.TextInputEditText) bindings[24]
                , (com.google.android.material.textfield.TextInputEditText) bindings[28]
                , (com.google.android.material.textfield.TextInputEditText) bindings[22]
                , (com.google.android.material.textfield.TextInputLayout) bindings[18]
                , (com.google.android.material.textfield.TextInputEditText) bindings[26]
                , (com.google.android.material.textfield.TextInputEditText) bindings[21]
                , (com.google.android.material.textfield.TextInputEditText) bindings[30]
                , (com.google.android.material.textfield.TextInputEditText) bindings[19]
                , (android.widget.LinearLayout) bindings[17]
                , (com.google.android.material.textfield.TextInputEditText) bindings[4]
                , (com.google.android.material.textfield.TextInputLayout) bindings[3]
                , (TextItemBinding) bindings[31]
                , (ProfileItemBinding) bindings[32]
                );
        // setTag(null) on each bound view removes the layout tag that mapBindings used to find it
        // at that slot.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.layoutField11 = (com.google.android.material.textfield.TextInputLayout) bindings[11];
        this.layoutField11.setTag(null);
        this.layoutField13 = (com.google.android.material.textfield.TextInputLayout) bindings[13];
        this.layoutField13.setTag(null);
        this.layoutField15 = (com.google.android.material.textfield.TextInputLayout) bindings[15];
        this.layoutField15.setTag(null);
        this.layoutField20 = (com.google.android.material.textfield.TextInputLayout) bindings[20];
        this.layoutField20.setTag(null);
        this.layoutField23 = (com.google.android.material.textfield.TextInputLayout) bindings[23];
        this.layoutField23.setTag(null);
        this.layoutField25 = (com.google.android.material.textfield.TextInputLayout) bindings[25];
        this.layoutField25.setTag(null);
        this.layoutField27 = (com.google.android.material.textfield.TextInputLayout) bindings[27];
        this.layoutField27.setTag(null);
        this.layoutField29 = (com.google.android.material.textfield.TextInputLayout) bindings[29];
        this.layoutField29.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[5];
        this.mboundView4.setTag(null);
        this.layoutField8 = (com.google.android.material.textfield.TextInputLayout) bindings[8];
        this.layoutField8.setTag(null);
        this.rootLayout.setTag(null);
        this.firstEditText.setTag(null);
        this.secondEditText.setTag(null);
        this.firstInputLayout.setTag(null);
        this.thirdEditText.setTag(null);
        this.fourthEditText.setTag(null);
        this.fifthEditText.setTag(null);
        this.sixthEditText.setTag(null);
        this.seventhEditText.setTag(null);
        this.eighthEditText.setTag(null);
        this.ninthEditText.setTag(null);
        this.countryLayout.setTag(null);
        this.tenthEditText.setTag(null);
        this.eleventhEditText.setTag(null);
        this.twelfthEditText.setTag(null);
        this.thirteenthEditText.setTag(null);
        this.countryCodePicker.setTag(null);
        this.fourteenthEditText.setTag(null);
        this.thirdInputLayout.setTag(null);
        // Marks both included bindings as contained in this one, so their rebinds go through this
        // binding, which runs them through executeBindingsOn at the end of executeBindings.
        setContainedBinding(this.textItemBinding);
        setContainedBinding(this.profileItemBinding);
        // Stores this binding on the root view so that it can be looked up again from that view.
        setRootTag(root);
        // listeners
        streetClickCallback = new IndexTextWatcher(this, 10);
        numberClickCallback = new IndexTextWatcher(this, 11);
        complementClickCallback = new IndexTextWatcher(this, 8);
        neighborhoodClickCallback = new IndexTextWatcher(this, 9);
        cityClickCallback = new IndexTextWatcher(this, 6);
        stateClickCallback = new IndexTextWatcher(this, 2);
        countryClickCallback = new IndexTextWatcher(this, 7);
        postalCodeClickCallback = new IndexTextWatcher(this, 4);
        extraClickCallback = new IndexTextWatcher(this, 12);
        phoneClickCallback = new IndexTextWatcher(this, 3);
        ddiClickCallback = new IndexTextWatcher(this, 5);
        dddClickCallback = new IndexTextWatcher(this, 1);
        // Must come last: it sets the full-rebind bit and requests the first rebind, and that pass
        // needs every field and hook above already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites rather than ORs, because 0x100000000 is part of every block mask in
        // executeBindings except the 0x400000000 check, which the same pass derives. Any other
        // pending bits therefore add nothing.
        synchronized(this) {
                mDirtyFlags = 0x100000000L;
        }
        // The included bindings are invalidated too, so a full rebind also refreshes them.
        textItemBinding.invalidateAll();
        profileItemBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the same lock that executeBindings uses to take and clear
            // them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included bindings can still have pending work of their own after this binding's
        // flags are clear.
        if (textItemBinding.hasPendingBindings()) {
            return true;
        }
        if (profileItemBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCountriesErrorEvent((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeComplementField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeStreetLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3 :
                return onChangeComplementError((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelCountry((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeNeighborhoodEvent((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 6 :
                return onChangeComplementEvent((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 7 :
                return onChangeZipField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeTitleBinding((TextItemBinding) object, fieldId);
            case 9 :
                return onChangeStreetField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeCityField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeCepText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeNeighborhoodLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 13 :
                return onChangeCountryEvent((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 14 :
                return onChangeCountryLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 15 :
                return onChangeAddressLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 16 :
                return onChangePostalField((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 17 :
                return onChangeExtraField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeStateLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 19 :
                return onChangeCityLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 20 :
                return onChangeWarningBinding((ProfileItemBinding) object, fieldId);
            case 21 :
                return onChangeDddField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 22 :
                return onChangeCppLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 23 :
                return onChangeCountryField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 24 :
                return onChangeStateField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 25 :
                return onChangeDdiField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 26 :
                return onChangeFourthField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 27 :
                return onChangePhoneLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 28 :
                return onChangeReferenceField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 29 :
                return onChangeViewModelState((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 30 :
                return onChangeDddLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Local id 0 is the getCountriesErrorEvent() LiveData. Like every handler below, it marks its
     * bit only for fieldId 0, the id a whole-value change arrives with; any other fieldId returns
     * false and schedules nothing. Bit 0x1 reruns that LiveData's read and the error on
     * secondInputLayout.
     */
    public final boolean onChangeCountriesErrorEvent(androidx.lifecycle.MutableLiveData CountriesErrorEvent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 1, getComplementField(); bit 0x2 rewrites fifthEditText's text.
     */
    public final boolean onChangeComplementField(androidx.databinding.ObservableField<java.lang.String> ComplementField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 2 is the getCepErrorMessage() LiveData; bit 0x4 refreshes the error on
     * thirdInputLayout.
     */
    public final boolean onChangeStreetLiveData(androidx.lifecycle.MutableLiveData StreetLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 3, getComplementError(); bit 0x8 rewrites eighthEditText, whose inverse listener
     * writes back into that same field.
     */
    public final boolean onChangeComplementError(androidx.databinding.ObservableField<java.lang.String> ComplementError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 4, getCountry(); bit 0x10 rewrites thirteenthEditText.
     */
    public final boolean onChangeViewModelCountry(androidx.databinding.ObservableField<java.lang.String> ViewModelCountry, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 5, getNeighborhoodEvent(); bit 0x20 refreshes the error on layoutField23.
     */
    public final boolean onChangeNeighborhoodEvent(androidx.lifecycle.MutableLiveData NeighborhoodEvent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 6, getComplementEvent(); bit 0x40 refreshes the error on layoutField29.
     */
    public final boolean onChangeComplementEvent(androidx.lifecycle.MutableLiveData ComplementEvent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 7, getZipField(); bit 0x80 rewrites seventhEditText.
     */
    public final boolean onChangeZipField(androidx.databinding.ObservableField<java.lang.String> ZipField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Case 8 casts to TextItemBinding. Bit 0x100 lies outside the outer mask of executeBindings,
     * so on its own it only leads to the final executeBindingsOn calls.
     */
    public final boolean onChangeTitleBinding(TextItemBinding TitleBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 9, getStreet(); bit 0x200 rewrites sixthEditText.
     */
    public final boolean onChangeStreetField(androidx.databinding.ObservableField<java.lang.String> StreetField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 10 is registered for getTitle(); bit 0x400 sends the label to textItemBinding
     * again.
     */
    public final boolean onChangeCityField(androidx.databinding.ObservableField<java.lang.String> CityField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 11, getCepText(); bit 0x800 rewrites fourteenthEditText.
     */
    public final boolean onChangeCepText(androidx.databinding.ObservableField<java.lang.String> CepText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 12 is the presenter's getAddressResult() LiveData; bit 0x1000 recomputes
     * showAddressSection and with it mboundView4's visibility.
     */
    public final boolean onChangeNeighborhoodLiveData(androidx.lifecycle.MutableLiveData NeighborhoodLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 13, getCountryEvent(); bit 0x2000 refreshes the error on layoutField8.
     */
    public final boolean onChangeCountryEvent(androidx.lifecycle.MutableLiveData CountryEvent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 14, getStateEvent(); bit 0x4000 refreshes the error on layoutField20.
     */
    public final boolean onChangeCountryLiveData(androidx.lifecycle.MutableLiveData CountryLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 15, getCountriesEvent(); bit 0x8000 refreshes the error on layoutField15.
     */
    public final boolean onChangeAddressLiveData(androidx.lifecycle.MutableLiveData AddressLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 16 is the Boolean getChecked() field of getAddressData(). Bit 0x10000 recomputes
     * the three visibilities driven by the checked state and, through the 0x180011000 mask, also
     * showAddressSection.
     */
    public final boolean onChangePostalField(androidx.databinding.ObservableField<java.lang.Boolean> PostalField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 17, getNeighborhood(); bit 0x20000 rewrites eleventhEditText.
     */
    public final boolean onChangeExtraField(androidx.databinding.ObservableField<java.lang.String> ExtraField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 18, getAddressErrorEvent(); bit 0x40000 refreshes the error on layoutField13.
     */
    public final boolean onChangeStateLiveData(androidx.lifecycle.MutableLiveData StateLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 19, getCepErrorEvent(); bit 0x80000 refreshes the error on firstInputLayout.
     */
    public final boolean onChangeCityLiveData(androidx.lifecycle.MutableLiveData CityLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Case 20 casts to ProfileItemBinding. Like bit 0x100, bit 0x100000 lies outside the outer
     * mask and selects no block of its own.
     */
    public final boolean onChangeWarningBinding(ProfileItemBinding WarningBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 21, getLatitude(); bit 0x200000 rewrites ninthEditText.
     */
    public final boolean onChangeDddField(androidx.databinding.ObservableField<java.lang.String> DddField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 22, getZipEvent(); bit 0x400000 refreshes the error on layoutField25.
     */
    public final boolean onChangeCppLiveData(androidx.lifecycle.MutableLiveData CppLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 23, getCityField(); bit 0x800000 rewrites thirdEditText.
     */
    public final boolean onChangeCountryField(androidx.databinding.ObservableField<java.lang.String> CountryField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 24, getNumber(); bit 0x1000000 rewrites secondEditText.
     */
    public final boolean onChangeStateField(androidx.databinding.ObservableField<java.lang.String> StateField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 25, getCountryNameField(); bit 0x2000000 rewrites fourthEditText.
     */
    public final boolean onChangeDdiField(androidx.databinding.ObservableField<java.lang.String> DdiField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 26, getLongitude(); bit 0x4000000 rewrites tenthEditText.
     */
    public final boolean onChangeFourthField(androidx.databinding.ObservableField<java.lang.String> FourthField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 27, getNumberError(); bit 0x8000000 refreshes the error on layoutField11.
     */
    public final boolean onChangePhoneLiveData(androidx.lifecycle.MutableLiveData PhoneLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 28, getStateError(); bit 0x10000000 rewrites twelfthEditText.
     */
    public final boolean onChangeReferenceField(androidx.databinding.ObservableField<java.lang.String> ReferenceField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 29, getState(); bit 0x20000000 rewrites firstEditText.
     */
    public final boolean onChangeViewModelState(androidx.databinding.ObservableField<java.lang.String> ViewModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 30, getNumberEvent(); bit 0x40000000 refreshes the error on layoutField27. It is
     * the highest local bit, just below the view model bit 0x80000000.
     */
    public final boolean onChangeDddLiveData(androidx.lifecycle.MutableLiveData DddLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes a snapshot of the dirty bits. For each block whose mask hits them, it re-reads one
     * view model value and re-registers that observable under a fixed local id, then applies the
     * values to views under the same masks. Locals of blocks that did not run keep their null or
     * false defaults, but the writes that would use them are skipped too. Included bindings run
     * last.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change during this pass sets a
        // fresh bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null view model every getter is skipped and registrations are updated with null,
        // dropping earlier observers. Views get null text and null error resources. rootLayout and
        // thirdInputLayout become visible, while the country code picker, mboundView4 and the
        // warning root are hidden.
        ProfileStepAddressViewModel viewModel = mViewModel;
        Integer countriesErrorEventValue = null;
        String complementFieldValue = null;
        Integer cepErrorMessageValue = null;
        String complementErrorValue = null;
        String countryValue = null;
        Integer neighborhoodEventValue = null;
        Integer complementEventValue = null;
        String zipFieldValue = null;
        String streetValue = null;
        String titleValue = null;
        String cepTextValue = null;
        Integer countryEventValue = null;
        Integer stateEventValue = null;
        Integer countriesEventValue = null;
        String neighborhoodValue = null;
        ProfileStepCheckboxItem countrySelection = null;
        androidx.databinding.ObservableField<java.lang.Boolean> countryPickerShownField = null;
        Boolean countryPickerShownBoxed = null;
        boolean countryPickerShown = false;
        boolean countryPickerHidden = false;
        boolean cepLayoutVisible = false;
        boolean rootLayoutVisible = false;
        Integer addressErrorEventValue = null;
        Integer cepErrorEventValue = null;
        String latitudeValue = null;
        Integer zipEventValue = null;
        boolean hasAddressResult = false;
        String cityFieldValue = null;
        String numberValue = null;
        String countryNameValue = null;
        String longitudeValue = null;
        Integer numberErrorValue = null;
        String stateErrorValue = null;
        ProfileStepWarningItem warning = null;
        boolean hasWarning = false;
        String stateValue = null;
        Integer numberEventValue = null;

        // The outer mask 0x1ffeffeff covers every bit except 0x100 and 0x100000, the two bits set
        // by the included-binding cases. A change reported only through those bits skips straight
        // to executeBindingsOn.
        if ((dirtyFlags & 0x1ffeffeffL) != 0) {
            // Each inner mask is one local bit plus 0x180000000 (new view model or full
            // invalidate). For example, 0x180000001 rereads only when local 0 changed, the view
            // model was replaced or everything was invalidated.
            if ((dirtyFlags & 0x180000001L) != 0) {
                androidx.lifecycle.LiveData countriesErrorEvent = null;
                if (viewModel != null) {
                    countriesErrorEvent = viewModel.getCountriesErrorEvent();
                }
                // Points local id 0 at the current LiveData, or drops the observer when it is
                // null. LiveData registrations deliver updates only while a lifecycle owner is
                // set.
                updateLiveDataRegistration(0, countriesErrorEvent);
                if (countriesErrorEvent != null) {
                    // The value is cast to Integer and later handed to ViewBindings.setErrorRes; a
                    // LiveData holding null passes null along.
                    countriesErrorEventValue = (Integer) countriesErrorEvent.getValue();
                }
            }
            if ((dirtyFlags & 0x180000002L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> complementField = null;
                if (viewModel != null) {
                    complementField = viewModel.getComplementField();
                }
                // Points local id 1 at this ObservableField, so that its later set calls reach
                // onFieldChange case 1.
                updateRegistration(1, complementField);
                if (complementField != null) {
                    complementFieldValue = complementField.get();
                }
            }
            if ((dirtyFlags & 0x180000004L) != 0) {
                androidx.lifecycle.LiveData cepErrorMessage = null;
                if (viewModel != null) {
                    cepErrorMessage = viewModel.getCepErrorMessage();
                }
                updateLiveDataRegistration(2, cepErrorMessage);
                if (cepErrorMessage != null) {
                    cepErrorMessageValue = (Integer) cepErrorMessage.getValue();
                }
            }
            if ((dirtyFlags & 0x180000008L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> complementError = null;
                if (viewModel != null) {
                    complementError = viewModel.getComplementError();
                }
                updateRegistration(3, complementError);
                if (complementError != null) {
                    complementErrorValue = complementError.get();
                }
            }
            if ((dirtyFlags & 0x180000010L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> country = null;
                if (viewModel != null) {
                    country = viewModel.getCountry();
                }
                updateRegistration(4, country);
                if (country != null) {
                    countryValue = country.get();
                }
            }
            if ((dirtyFlags & 0x180000020L) != 0) {
                androidx.lifecycle.LiveData neighborhoodEvent = null;
                if (viewModel != null) {
                    neighborhoodEvent = viewModel.getNeighborhoodEvent();
                }
                updateLiveDataRegistration(5, neighborhoodEvent);
                if (neighborhoodEvent != null) {
                    neighborhoodEventValue = (Integer) neighborhoodEvent.getValue();
                }
            }
            if ((dirtyFlags & 0x180000040L) != 0) {
                androidx.lifecycle.LiveData complementEvent = null;
                if (viewModel != null) {
                    complementEvent = viewModel.getComplementEvent();
                }
                updateLiveDataRegistration(6, complementEvent);
                if (complementEvent != null) {
                    complementEventValue = (Integer) complementEvent.getValue();
                }
            }
            if ((dirtyFlags & 0x180000080L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> zipField = null;
                if (viewModel != null) {
                    zipField = viewModel.getZipField();
                }
                updateRegistration(7, zipField);
                if (zipField != null) {
                    zipFieldValue = zipField.get();
                }
            }
            if ((dirtyFlags & 0x180000200L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> street = null;
                if (viewModel != null) {
                    street = viewModel.getStreet();
                }
                updateRegistration(9, street);
                if (street != null) {
                    streetValue = street.get();
                }
            }
            // The title is registered under id 10, so its changes reach case 10 and bit 0x400,
            // which is the bit this block's mask selects.
            if ((dirtyFlags & 0x180000400L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> title = null;
                if (viewModel != null) {
                    title = viewModel.getTitle();
                }
                updateRegistration(10, title);
                if (title != null) {
                    titleValue = title.get();
                }
            }
            if ((dirtyFlags & 0x180000800L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> cepText = null;
                if (viewModel != null) {
                    cepText = viewModel.getCepText();
                }
                updateRegistration(11, cepText);
                if (cepText != null) {
                    cepTextValue = cepText.get();
                }
            }
            if ((dirtyFlags & 0x180002000L) != 0) {
                androidx.lifecycle.LiveData countryEvent = null;
                if (viewModel != null) {
                    countryEvent = viewModel.getCountryEvent();
                }
                updateLiveDataRegistration(13, countryEvent);
                if (countryEvent != null) {
                    countryEventValue = (Integer) countryEvent.getValue();
                }
            }
            if ((dirtyFlags & 0x180004000L) != 0) {
                androidx.lifecycle.LiveData stateEvent = null;
                if (viewModel != null) {
                    stateEvent = viewModel.getStateEvent();
                }
                updateLiveDataRegistration(14, stateEvent);
                if (stateEvent != null) {
                    stateEventValue = (Integer) stateEvent.getValue();
                }
            }
            if ((dirtyFlags & 0x180008000L) != 0) {
                androidx.lifecycle.LiveData countriesEvent = null;
                if (viewModel != null) {
                    countriesEvent = viewModel.getCountriesEvent();
                }
                updateLiveDataRegistration(15, countriesEvent);
                if (countriesEvent != null) {
                    countriesEventValue = (Integer) countriesEvent.getValue();
                }
            }
            if ((dirtyFlags & 0x180020000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> neighborhood = null;
                if (viewModel != null) {
                    neighborhood = viewModel.getNeighborhood();
                }
                updateRegistration(17, neighborhood);
                if (neighborhood != null) {
                    neighborhoodValue = neighborhood.get();
                }
            }
            // getAddressData() itself is not observed; only its getChecked() field is, under id
            // 16. A null item or field leaves the Boolean null, and safeUnbox turns null into
            // false. For example, checked null gives countryPickerShown false, so cepLayoutVisible
            // and rootLayoutVisible are both true.
            if ((dirtyFlags & 0x180010000L) != 0) {
                if (viewModel != null) {
                    countrySelection = viewModel.getAddressData();
                }
                if (countrySelection != null) {
                    countryPickerShownField = countrySelection.getChecked();
                }
                updateRegistration(16, countryPickerShownField);
                if (countryPickerShownField != null) {
                    countryPickerShownBoxed = countryPickerShownField.get();
                }
                countryPickerShown = ViewDataBinding.safeUnbox(countryPickerShownBoxed);
                cepLayoutVisible = !countryPickerShown;
                countryPickerHidden = !countryPickerShown;
                // safeUnbox receives an autoboxed primitive here, so rootLayoutVisible always
                // equals countryPickerHidden.
                rootLayoutVisible = ViewDataBinding.safeUnbox(countryPickerHidden);
            }
            if ((dirtyFlags & 0x180040000L) != 0) {
                androidx.lifecycle.LiveData addressErrorEvent = null;
                if (viewModel != null) {
                    addressErrorEvent = viewModel.getAddressErrorEvent();
                }
                updateLiveDataRegistration(18, addressErrorEvent);
                if (addressErrorEvent != null) {
                    addressErrorEventValue = (Integer) addressErrorEvent.getValue();
                }
            }
            if ((dirtyFlags & 0x180080000L) != 0) {
                androidx.lifecycle.LiveData cepErrorEvent = null;
                if (viewModel != null) {
                    cepErrorEvent = viewModel.getCepErrorEvent();
                }
                updateLiveDataRegistration(19, cepErrorEvent);
                if (cepErrorEvent != null) {
                    cepErrorEventValue = (Integer) cepErrorEvent.getValue();
                }
            }
            if ((dirtyFlags & 0x180200000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> latitude = null;
                if (viewModel != null) {
                    latitude = viewModel.getLatitude();
                }
                updateRegistration(21, latitude);
                if (latitude != null) {
                    latitudeValue = latitude.get();
                }
            }
            if ((dirtyFlags & 0x180400000L) != 0) {
                androidx.lifecycle.LiveData zipEvent = null;
                if (viewModel != null) {
                    zipEvent = viewModel.getZipEvent();
                }
                updateLiveDataRegistration(22, zipEvent);
                if (zipEvent != null) {
                    zipEventValue = (Integer) zipEvent.getValue();
                }
            }
            // The mask holds bit 0x10000 as well as 0x1000 because showAddressSection depends on
            // both the address result and the checked state.
            if ((dirtyFlags & 0x180011000L) != 0) {
                ProfileAddressStepPresenter presenter = null;
                if (viewModel != null) {
                    // getCepLoader() and its getAddressResult() are fetched again on each pass;
                    // only the LiveData is observed, under id 12.
                    presenter = viewModel.getCepLoader();
                }
                androidx.lifecycle.LiveData addressResult = null;
                if (presenter != null) {
                    addressResult = presenter.getAddressResult();
                }
                updateLiveDataRegistration(12, addressResult);
                // Any non-null value counts as a result, and its contents are not inspected. A
                // LiveData holding any object gives true; a missing presenter, LiveData or value
                // gives false.
                hasAddressResult = (addressResult != null ? addressResult.getValue() : null) != null;
                // the country picker state is re-read below when an address result exists
                dirtyFlags |= hasAddressResult ? 0x400000000L : 0x200000000L;
            }
            if ((dirtyFlags & 0x180800000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> cityField = null;
                if (viewModel != null) {
                    cityField = viewModel.getCityField();
                }
                updateRegistration(23, cityField);
                if (cityField != null) {
                    cityFieldValue = cityField.get();
                }
            }
            // getNumber() is registered under id 24 and shown in secondEditText, whose
            // numberTextListener writes into the same field.
            if ((dirtyFlags & 0x181000000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> number = null;
                if (viewModel != null) {
                    number = viewModel.getNumber();
                }
                updateRegistration(24, number);
                if (number != null) {
                    numberValue = number.get();
                }
            }
            if ((dirtyFlags & 0x182000000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> countryNameField = null;
                if (viewModel != null) {
                    countryNameField = viewModel.getCountryNameField();
                }
                updateRegistration(25, countryNameField);
                if (countryNameField != null) {
                    countryNameValue = countryNameField.get();
                }
            }
            if ((dirtyFlags & 0x184000000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> longitude = null;
                if (viewModel != null) {
                    longitude = viewModel.getLongitude();
                }
                updateRegistration(26, longitude);
                if (longitude != null) {
                    longitudeValue = longitude.get();
                }
            }
            if ((dirtyFlags & 0x188000000L) != 0) {
                androidx.lifecycle.LiveData numberError = null;
                if (viewModel != null) {
                    numberError = viewModel.getNumberError();
                }
                updateLiveDataRegistration(27, numberError);
                if (numberError != null) {
                    numberErrorValue = (Integer) numberError.getValue();
                }
            }
            // getStateError() is registered under id 28 and shown in twelfthEditText, whose
            // inverse listener writes back into it.
            if ((dirtyFlags & 0x190000000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> stateError = null;
                if (viewModel != null) {
                    stateError = viewModel.getStateError();
                }
                updateRegistration(28, stateError);
                if (stateError != null) {
                    stateErrorValue = stateError.get();
                }
            }
            // getDocumentData() is not observed, so a new warning item appears only after
            // setViewModel or invalidateAll.
            if ((dirtyFlags & 0x180000000L) != 0) {
                if (viewModel != null) {
                    warning = viewModel.getDocumentData();
                }
                hasWarning = warning != null;
            }
            // getState() under id 29 feeds firstEditText, whose streetTextListener writes into the
            // same field.
            if ((dirtyFlags & 0x1a0000000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> state = null;
                if (viewModel != null) {
                    state = viewModel.getState();
                }
                updateRegistration(29, state);
                if (state != null) {
                    stateValue = state.get();
                }
            }
            if ((dirtyFlags & 0x1c0000000L) != 0) {
                androidx.lifecycle.LiveData numberEvent = null;
                if (viewModel != null) {
                    numberEvent = viewModel.getNumberEvent();
                }
                updateLiveDataRegistration(30, numberEvent);
                if (numberEvent != null) {
                    numberEventValue = (Integer) numberEvent.getValue();
                }
            }
        }
        // Runs when an address result exists. If bit 0x10000 was clean, the checked block above
        // did not run and countryPickerHidden would keep its false default, so the checked state
        // is read again here.
        if ((dirtyFlags & 0x400000000L) != 0) {
            if (viewModel != null) {
                countrySelection = viewModel.getAddressData();
            }
            if (countrySelection != null) {
                countryPickerShownField = countrySelection.getChecked();
            }
            updateRegistration(16, countryPickerShownField);
            // Uses the freshly fetched field when it is present. Otherwise it falls back to the
            // Boolean read above, which is null unless that block ran, and safeUnbox maps null to
            // false.
            countryPickerShown = ViewDataBinding.safeUnbox(countryPickerShownField != null ? countryPickerShownField.get() : countryPickerShownBoxed);
            countryPickerHidden = !countryPickerShown;
        }
        boolean showAddressSection = false;
        // Example: a result present with checked false gives true; checked true, or no result at
        // all, gives false and hides mboundView4.
        if ((dirtyFlags & 0x180011000L) != 0) {
            showAddressSection = hasAddressResult ? countryPickerHidden : false;
        }
        if ((dirtyFlags & 0x188000000L) != 0) {
                // Each setErrorRes call passes the Integer read earlier, possibly null, and
                // ViewBindings decides what null does to the layout.
                ViewBindings.setErrorRes(this.layoutField11, numberErrorValue);
        }
        if ((dirtyFlags & 0x180040000L) != 0) {
                ViewBindings.setErrorRes(this.layoutField13, addressErrorEventValue);
        }
        if ((dirtyFlags & 0x180008000L) != 0) {
                ViewBindings.setErrorRes(this.layoutField15, countriesEventValue);
        }
        if ((dirtyFlags & 0x180004000L) != 0) {
                ViewBindings.setErrorRes(this.layoutField20, stateEventValue);
        }
        if ((dirtyFlags & 0x180000020L) != 0) {
                ViewBindings.setErrorRes(this.layoutField23, neighborhoodEventValue);
        }
        if ((dirtyFlags & 0x180400000L) != 0) {
                ViewBindings.setErrorRes(this.layoutField25, zipEventValue);
        }
        if ((dirtyFlags & 0x1c0000000L) != 0) {
                ViewBindings.setErrorRes(this.layoutField27, numberEventValue);
        }
        if ((dirtyFlags & 0x180000040L) != 0) {
                ViewBindings.setErrorRes(this.layoutField29, complementEventValue);
        }
        if ((dirtyFlags & 0x180011000L) != 0) {
                // Visibility of the LinearLayout from slot 5 follows showAddressSection.
                ViewBindings.setVisible(this.mboundView4, showAddressSection);
        }
        if ((dirtyFlags & 0x180002000L) != 0) {
                ViewBindings.setErrorRes(this.layoutField8, countryEventValue);
        }
        if ((dirtyFlags & 0x180010000L) != 0) {
                // rootLayout and thirdInputLayout show while the item is unchecked, and
                // countryCodePicker shows while it is checked, so the picker is visible exactly
                // when the other two are hidden.
                ViewBindings.setVisible(this.rootLayout, rootLayoutVisible);
                ViewBindings.setVisible(this.countryCodePicker, countryPickerShown);
                ViewBindings.setVisible(this.thirdInputLayout, cepLayoutVisible);
        }
        if ((dirtyFlags & 0x1a0000000L) != 0) {
                // TextViewBindingAdapter.setText skips unchanged text, which stops the two-way
                // loop through streetTextListener from resetting the view on every keystroke.
                TextViewBindingAdapter.setText(this.firstEditText, stateValue);
        }
        if ((dirtyFlags & 0x100000000L) != 0) {
                // only on a full rebind after invalidateAll()
                TextViewBindingAdapter.setTextWatcher(this.firstEditText, null, ddiClickCallback, null, streetTextListener);
                // Watchers are attached once, because setTextWatcher replaces any watcher it
                // attached to that view earlier. The fourth argument is the InverseBindingListener
                // called on each text change, which copies text back to the view model.
                TextViewBindingAdapter.setTextWatcher(this.secondEditText, null, null, null, numberTextListener);
                // thirdEditText edits both clear getNumberError() through id 4 and copy text into
                // getCityField().
                TextViewBindingAdapter.setTextWatcher(this.thirdEditText, null, postalCodeClickCallback, null, complementTextListener);
                TextViewBindingAdapter.setTextWatcher(this.fourthEditText, null, phoneClickCallback, null, neighborhoodTextListener);
                TextViewBindingAdapter.setTextWatcher(this.fifthEditText, null, cityClickCallback, null, cityTextListener);
                TextViewBindingAdapter.setTextWatcher(this.sixthEditText, null, stateClickCallback, null, stateTextListener);
                TextViewBindingAdapter.setTextWatcher(this.seventhEditText, null, neighborhoodClickCallback, null, countryTextListener);
                TextViewBindingAdapter.setTextWatcher(this.eighthEditText, null, numberClickCallback, null, postalCodeTextListener);
                TextViewBindingAdapter.setTextWatcher(this.ninthEditText, null, null, null, extraTextListener);
                TextViewBindingAdapter.setTextWatcher(this.tenthEditText, null, streetClickCallback, null, phoneTextListener);
                TextViewBindingAdapter.setTextWatcher(this.eleventhEditText, null, complementClickCallback, null, ddiTextListener);
                TextViewBindingAdapter.setTextWatcher(this.twelfthEditText, null, extraClickCallback, null, dddTextListener);
                TextViewBindingAdapter.setTextWatcher(this.thirteenthEditText, null, countryClickCallback, null, cppTextListener);

                // Only fourteenthEditText gets the postal code mask from EditTextBindings; its
                // OnTextChanged hook is dddClickCallback with id 1.
                EditTextBindings.setPostalCodeMask(this.fourteenthEditText, true);
                TextViewBindingAdapter.setTextWatcher(this.fourteenthEditText, null, dddClickCallback, null, referenceTextListener);
        }
        if ((dirtyFlags & 0x181000000L) != 0) {
                TextViewBindingAdapter.setText(this.secondEditText, numberValue);
        }
        if ((dirtyFlags & 0x180080000L) != 0) {
                // firstInputLayout shows getCepErrorEvent(), which edits to sixthEditText clear
                // through id 2.
                ViewBindings.setErrorRes(this.firstInputLayout, cepErrorEventValue);
        }
        if ((dirtyFlags & 0x180800000L) != 0) {
                TextViewBindingAdapter.setText(this.thirdEditText, cityFieldValue);
        }
        if ((dirtyFlags & 0x182000000L) != 0) {
                TextViewBindingAdapter.setText(this.fourthEditText, countryNameValue);
        }
        if ((dirtyFlags & 0x180000002L) != 0) {
                TextViewBindingAdapter.setText(this.fifthEditText, complementFieldValue);
        }
        if ((dirtyFlags & 0x180000200L) != 0) {
                TextViewBindingAdapter.setText(this.sixthEditText, streetValue);
        }
        if ((dirtyFlags & 0x180000080L) != 0) {
                TextViewBindingAdapter.setText(this.seventhEditText, zipFieldValue);
        }
        if ((dirtyFlags & 0x180000008L) != 0) {
                TextViewBindingAdapter.setText(this.eighthEditText, complementErrorValue);
        }
        if ((dirtyFlags & 0x180200000L) != 0) {
                TextViewBindingAdapter.setText(this.ninthEditText, latitudeValue);
        }
        if ((dirtyFlags & 0x180000001L) != 0) {
                // secondInputLayout shows getCountriesErrorEvent(), which is cleared when
                // thirdEditText... correction: cleared when thirteenthEditText changes, through id
                // 7.
                ViewBindings.setErrorRes(this.secondInputLayout, countriesErrorEventValue);
        }
        if ((dirtyFlags & 0x184000000L) != 0) {
                TextViewBindingAdapter.setText(this.tenthEditText, longitudeValue);
        }
        if ((dirtyFlags & 0x180020000L) != 0) {
                TextViewBindingAdapter.setText(this.eleventhEditText, neighborhoodValue);
        }
        if ((dirtyFlags & 0x190000000L) != 0) {
                TextViewBindingAdapter.setText(this.twelfthEditText, stateErrorValue);
        }
        if ((dirtyFlags & 0x180000010L) != 0) {
                TextViewBindingAdapter.setText(this.thirteenthEditText, countryValue);
        }
        if ((dirtyFlags & 0x180000800L) != 0) {
                TextViewBindingAdapter.setText(this.fourteenthEditText, cepTextValue);
        }
        if ((dirtyFlags & 0x180000004L) != 0) {
                // thirdInputLayout takes its visibility from the checked state and its error from
                // getCepErrorMessage().
                ViewBindings.setErrorRes(this.thirdInputLayout, cepErrorMessageValue);
        }
        if ((dirtyFlags & 0x180000400L) != 0) {
                // The label goes to the included title binding, which applies it when
                // executeBindingsOn runs below.
                textItemBinding.setLabel(titleValue);
        }
        if ((dirtyFlags & 0x180000000L) != 0) {
                // The warning include is hidden when getDocumentData() returns null, and its item
                // is set in both cases, null included.
                ViewBindings.setVisible(this.profileItemBinding.getRoot(), hasWarning);
                profileItemBinding.setItem(warning);
        }
        // Included bindings run after this binding's own writes, so they see the values set on
        // them in this pass.
        executeBindingsOn(textItemBinding);
        executeBindingsOn(profileItemBinding);
    }
    // Listener Stub Implementations
    @Override
    public final void onIndexTextChanged(int sourceId , CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // Receives the id of the IndexTextWatcher that fired and clears the error LiveData tied to
        // that id through viewModel.clearError; the text arguments are ignored. Ids outside 1 to
        // 12 match no case, and nothing happens while mViewModel is null.
        switch(sourceId) {
            case 1: {
                ProfileStepAddressViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // sourceId 1 is attached to the CEP EditText and clears the CEP error message
                    // shown on thirdInputLayout.
                    viewModel.clearError(viewModel.getCepErrorMessage());
                }
                break;
            }
            // Id 2 comes from sixthEditText and clears the error shown on firstInputLayout.
            case 2: {
                ProfileStepAddressViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.clearError(viewModel.getCepErrorEvent());
                }
                break;
            }
            // Id 3 comes from fourthEditText and clears the error shown on layoutField8.
            case 3: {
                ProfileStepAddressViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.clearError(viewModel.getCountryEvent());
                }
                break;
            }
            // Id 4 comes from thirdEditText and clears the error shown on layoutField11.
            case 4: {
                ProfileStepAddressViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.clearError(viewModel.getNumberError());
                }
                break;
            }
            // Id 5 comes from firstEditText and clears the error shown on layoutField13.
            case 5: {
                ProfileStepAddressViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.clearError(viewModel.getAddressErrorEvent());
                }
                break;
            }
            // Id 6 comes from fifthEditText and clears the error shown on layoutField15.
            case 6: {
                ProfileStepAddressViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.clearError(viewModel.getCountriesEvent());
                }
                break;
            }
            // Id 7 comes from thirteenthEditText and clears the error shown on secondInputLayout.
            case 7: {
                ProfileStepAddressViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.clearError(viewModel.getCountriesErrorEvent());
                }
                break;
            }
            // Id 8 comes from eleventhEditText and clears the error shown on layoutField20.
            case 8: {
                ProfileStepAddressViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.clearError(viewModel.getStateEvent());
                }
                break;
            }
            // Id 9 comes from seventhEditText.
            case 9: {
                ProfileStepAddressViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // Case 9 clears the neighborhood error event shown on layoutField23.
                    viewModel.clearError(viewModel.getNeighborhoodEvent());
                }
                break;
            }
            // Id 10 comes from tenthEditText and clears the error shown on layoutField25.
            case 10: {
                ProfileStepAddressViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.clearError(viewModel.getZipEvent());
                }
                break;
            }
            // Id 11 comes from eighthEditText and clears the error shown on layoutField27.
            case 11: {
                ProfileStepAddressViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.clearError(viewModel.getNumberEvent());
                }
                break;
            }
            // Id 12 comes from twelfthEditText and clears the error shown on layoutField29.
            case 12: {
                ProfileStepAddressViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.clearError(viewModel.getComplementEvent());
                }
                break;
            }
        }
    }

    /**
     * Stores the new view model and sets bit 0x80000000, which every per-value mask includes, so
     * the next pass re-reads and re-registers all of the model's observables.
     * notifyPropertyChanged(26) reports the change under the same id that setVariable accepts.
     */
    @Override
    public void setViewModel(ProfileStepAddressViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80000000L;
        }
        notifyPropertyChanged(26);
        // Schedules executeBindings instead of running it inside this call.
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 26 is accepted; any other id returns false and changes nothing. A value of the
        // wrong type makes the cast throw ClassCastException.
        if (26 == variableId) {
            setViewModel((ProfileStepAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets the lifecycle owner.
     *
     * @param lifecycleOwner is the LifecycleOwner to which this Binding is bound.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // LiveData registrations observe only while an owner is set, so the owner is passed on to
        // both included bindings as well.
        super.setLifecycleOwner(lifecycleOwner);
        textItemBinding.setLifecycleOwner(lifecycleOwner);
        profileItemBinding.setLifecycleOwner(lifecycleOwner);
    }
}
