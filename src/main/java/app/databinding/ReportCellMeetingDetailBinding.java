/*
 * Fills a meeting report detail screen from the view model's selected-report LiveData and sends
 * back, edit and view-material clicks to that view model. The constructor maps 27 view slots,
 * hands most views to the parent binding, keeps five containers itself and builds three
 * index-based click listeners. setViewModel or a LiveData change sets a dirty bit and requests a
 * rebind; executeBindings then re-reads the report, derives texts, visibility and lists, pushes
 * them into the views and finally runs the included toolbar binding. Dirty bits: 1 toolbar, 2
 * report LiveData, 4 view model, 8 full refresh.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.bindingadapters.RecyclerViewBindings;
import app.bindingadapters.ViewBindings;
import app.listeners.IndexClickListener;

import br.com.velrerix.R;
import br.com.velrerix.domain.model.currency.Money;
import br.com.velrerix.presentation.cell.management.report.detail.ReportCellMeetingDetailNavigationOption;
import br.com.velrerix.presentation.cell.management.report.list.ReportCellMeetingMaterialUI;
import br.com.velrerix.presentation.cell.management.report.list.ReportCellMeetingUI;

import com.google.android.material.button.MaterialButton;

import app.bindingadapters.TextBindingAdapters;

import report.cell.ReportCellMeetingViewModel2;

import java.util.List;

public class ReportCellMeetingDetailBinding extends ScrollableDetailBinding implements IndexClickListener.IndexClickCallback {

    // ---------------------------------------------------------
    // Static Bindables
    // ---------------------------------------------------------

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static  {
        // 27 slots: 0 is the root, slot 1 hosts the toolbar include whose binding lands in slot
        // 18, and slots 19 to 26 are the views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(1,
                new String[] {"toolbar_default"},
                new int[] {18},
                new int[] {br.com.velrerix.R.layout.toolbar_default});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView2, 19);
        sViewsWithIds.put(R.id.report_cell_meeting_detail_normal_title, 20);
        sViewsWithIds.put(R.id.report_cell_meeting_detail_normal_participants_layout, 21);
        sViewsWithIds.put(R.id.report_cell_meeting_detail_normal_visitors_layout, 22);
        sViewsWithIds.put(R.id.report_cell_meeting_detail_normal_observation, 23);
        sViewsWithIds.put(R.id.report_cell_meeting_detail_normal_contribution, 24);
        sViewsWithIds.put(R.id.report_cell_meeting_detail_edit_button_separator, 25);
        sViewsWithIds.put(R.id.report_cell_meeting_detail_canceled_title, 26);
    }

    // ---------------------------------------------------------
    // Views
    // ---------------------------------------------------------

    public final CoordinatorLayout rootLayout;

    public final LinearLayout participantsLayout;
    public final TextView titleText;
    public final ConstraintLayout canceledLayout;
    public final TextView visitorsText;

    // ---------------------------------------------------------
    // Dirty
    // ---------------------------------------------------------

    public long mDirtyFlags = -1L;

    // ---------------------------------------------------------
    // Constructor
    // ---------------------------------------------------------

    public ReportCellMeetingDetailBinding(final androidx.databinding.DataBindingComponent view, final View bindings) {
        // mapBindings fills the 27-slot array that the other constructor reads by index.
        this(view, bindings, androidx.databinding.ViewDataBinding.mapBindings(view, bindings, 27, sIncludes, sViewsWithIds));
    }

    public ReportCellMeetingDetailBinding(final androidx.databinding.DataBindingComponent view, final View bindings, final Object[] data) {
        // 2 observed local fields: id 0 is the toolbar binding and id 1 the selected-report
        // LiveData.
        super(view, bindings, 2
            , (TextView) data[17]
            , (TextView) data[26]
            , (TextView) data[16]
            , (View) data[25]
            , (TextView) data[13]
            , (TextView) data[24]
            , (TextView) data[12]
            , (MaterialButton) data[14]
            , (LinearLayout) data[6]
            , (ConstraintLayout) data[2]
            , (TextView) data[23]
            , (TextView) data[11]
            , (LinearLayoutCompat) data[21]
            , (RecyclerView) data[7]
            , (TextView) data[4]
            , (TextView) data[5]
            , (TextView) data[20]
            , (TextView) data[3]
            , (LinearLayoutCompat) data[22]
            , (RecyclerView) data[9]
            , (ScrollView) data[19]
            , (ToolbarBinding) data[18]
        );

        rootLayout = (CoordinatorLayout) data[0];
        rootLayout.setTag(null);

        participantsLayout = (LinearLayout) data[1];
        participantsLayout.setTag(null);

        titleText = (TextView) data[10];
        titleText.setTag(null);

        canceledLayout = (ConstraintLayout) data[15];
        canceledLayout.setTag(null);

        visitorsText = (TextView) data[8];
        visitorsText.setTag(null);

        // These views are held by the parent binding; their binding tags are cleared now that
        // mapping is done.
        themeText.setTag(null);
        nameText.setTag(null);
        backButton.setTag(null);
        contributionValueText.setTag(null);
        editButton.setTag(null);
        materialLayout.setTag(null);
        normalLayout.setTag(null);
        observationValueText.setTag(null);
        participantsList.setTag(null);
        materialLabelText.setTag(null);
        materialThemeText.setTag(null);
        votesText.setTag(null);
        visitorsList.setTag(null);
        // The toolbar becomes a contained binding so its rebind requests go through this one.
        setContainedBinding(toolbar);

        setRootTag(bindings);

        // Each listener carries its own source id, 1 to 3, which onIndexClick uses to pick the
        // navigation target; executeBindings attaches them only on a full refresh.
        mCallbackViewMaterial = new IndexClickListener(this, 1);
        mCallbackBack = new IndexClickListener(this, 2);
        mCallbackEdit = new IndexClickListener(this, 3);
        // Sets bit 8 so the first bind refreshes every value and attaches the click listeners.
        invalidateAll();
    }

    // ---------------------------------------------------------
    // Generic methods
    // ---------------------------------------------------------

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) return true;
        }
        // A toolbar with pending work makes this binding report pending work too.
        return  toolbar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 8 is the full-refresh bit; it lies inside the mask 14 that gates the report values,
            // and it is the only bit that attaches the click listeners.
            mDirtyFlags = 8L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0: return onChangeToolbarViewModel((ToolbarBinding) object, fieldId);
            // Local id 1 is the LiveData registered in executeBindings; its changes arrive here
            // and set bit 2.
            case 1: return onChangeLiveData((androidx.lifecycle.LiveData<ReportCellMeetingUI>) object, fieldId);
        }
        return false;
    }

    // ---------------------------------------------------------
    // onChange
    // ---------------------------------------------------------

    private boolean onChangeToolbarViewModel(final ToolbarBinding object, final int fieldId) {
        // Bit 1 lies outside mask 14, so a toolbar change updates no view of this layout and only
        // leads to the toolbar's own bind at the end.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeLiveData(final androidx.lifecycle.LiveData<ReportCellMeetingUI> object, final int fieldId) {
        // Bit 2 makes the next bind re-read the report; for example, after a new value dirtyFlags
        // is 2, and 2 & 14 is non-zero.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    // ---------------------------------------------------------
    // Callbacks
    // ---------------------------------------------------------

    public final View.OnClickListener mCallbackViewMaterial;
    public final View.OnClickListener mCallbackBack;
    public final View.OnClickListener mCallbackEdit;

    @Override
    public final void onIndexClick(int sourceId, View element) {
        switch(sourceId) {
            case 1: {
                // The view model is read at click time, so a click after setViewModel(null) does
                // nothing.
                final ReportCellMeetingViewModel2 model = viewModel;
                if (model != null) {
                    model.navigateTo(ReportCellMeetingDetailNavigationOption.VIEW_MATERIAL);
                }
                break;
            }
            case 2: {
                final ReportCellMeetingViewModel2 model = viewModel;
                if (model != null) {
                    model.navigateTo(ReportCellMeetingDetailNavigationOption.BACK);
                }
                break;
            }
            case 3: {
                final ReportCellMeetingViewModel2 model = viewModel;
                if (model != null) {
                    model.navigateTo(ReportCellMeetingDetailNavigationOption.EDIT_REPORT);
                }
                break;
            }
        }
    }

    // ---------------------------------------------------------
    // Setters
    // ---------------------------------------------------------

    @Override
    public void setViewModel(@Nullable final ReportCellMeetingViewModel2 viewModel) {
        // The field is written before the flag so the requested bind sees the new model; bit 4
        // falls within mask 14, so the report and its LiveData registration are redone.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 4L;
        }
        // Notifies listeners of this binding under the same id that setVariable accepts.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 26 is a known variable; any other id changes nothing and returns false, and a
        // value of another type fails the cast.
        if (26 == variableId) {
            setViewModel((ReportCellMeetingViewModel2) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // LiveData observation needs a lifecycle owner, so the toolbar gets the same one.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    // ---------------------------------------------------------
    // Execution
    // ---------------------------------------------------------

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes arriving during the bind set fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // The view model is read once so the whole pass uses one instance.
        final ReportCellMeetingViewModel2 model = viewModel;

        boolean __isVisitorsEmpty = false;
        boolean __isAmountEmpty = false;
        // Bits 2 and 4: the report live data or the view model changed
        long __reportFlags = dirtyFlags & 14L;
        boolean __isCanceled;
        String __name;
        String __amount;
        boolean __isObservationsEmpty;
        List __participantsList;
        String __votes;
        String __theme;
        List __visitorsList;
        String __observations;
        String __materialTheme;
        boolean __isMaterialAvailable;
        boolean __isParticipantsEmpty;
        boolean __isReportNotCanceled;

        // When only the toolbar bit is set, e.g. dirtyFlags = 1, then 1 & 14 is 0, the block is
        // skipped and every value falls to its default below.
        if (__reportFlags != 0L) {
            androidx.lifecycle.LiveData __liveData;
            if (model != null) {
                __liveData = model.getSelectedReport();
            }
            else __liveData = null;
            // Moves the observer at local id 1 to the current LiveData and drops any earlier one;
            // with a null model nothing is observed afterwards, so report changes no longer
            // trigger rebinds.
            updateLiveDataRegistration(1, __liveData);

            ReportCellMeetingUI report;
            if (__liveData != null) {
                // A LiveData with no value yet gives null here, and then every field below takes
                // its empty default.
                report = (ReportCellMeetingUI) __liveData.getValue();
            } else {
                report = null;
            }

            Money __moneyUI;
            ReportCellMeetingMaterialUI __materialUI;
            if (report != null) {
                __moneyUI = report.getContribution();
                __participantsList = report.getParticipants();
                __materialUI = report.getMaterial();
                __isCanceled = report.isCanceled();
                __votes = report.getVotes();
                __theme = report.getTheme();
                __visitorsList = report.getVisitors();
                __observations = report.getObservation();
                __name = report.getName();
            } else {
                // A null report leaves the layout in its non-canceled, empty state: the cancel
                // flag is false and all texts and lists are null.
                __name = null;
                __moneyUI = null;
                __participantsList = null;
                __materialUI = null;
                __isCanceled = false;
                __votes = null;
                __theme = null;
                __visitorsList = null;
                __observations = null;
            }

            if (__moneyUI != null) {
                // The contribution is shown as the text of the Money value's toString.
                __amount = __moneyUI.toString();
            } else {
                __amount = null;
            }

            // A null list counts as zero items, so null and empty lists give the same visibility.
            int __participantsCount = __participantsList != null ? __participantsList.size() : 0;
            __isMaterialAvailable = __materialUI != null;
            // normalLayout and canceledLayout take opposite visibility from this one flag.
            __isReportNotCanceled = !__isCanceled;
            __isObservationsEmpty = TextUtils.isEmpty(__observations);
            if (__reportFlags != 0L) {
                // Bits 64 and 128 record which observation branch applies; they sit outside mask
                // 14, so the later checks are unchanged.
                dirtyFlags |= __isObservationsEmpty ? 128L : 64L;
            }
            __materialTheme = __materialUI != null ? __materialUI.getTheme() : null;
            int __visitorsCount = __visitorsList != null ? __visitorsList.size() : 0;
            boolean __amountEmpty = TextUtils.isEmpty(__amount);
            __isParticipantsEmpty = __participantsCount == 0;
            // __isVisitorsEmpty stays false unless the count is zero; it drives the visibility of
            // titleText below.
            if (__visitorsCount == 0) {
                __isVisitorsEmpty = true;
            }
            if ((dirtyFlags & 14L) != 0L) {
                dirtyFlags |= __amountEmpty ? 32L : 16L;
            }
            __isAmountEmpty = __amountEmpty;
        } else {
            __name = null;
            __materialTheme = null;
            __participantsList = null;
            __votes = null;
            __theme = null;
            __amount = null;
            __visitorsList = null;
            __isReportNotCanceled = false;
            __isParticipantsEmpty = false;
            __isMaterialAvailable = false;
            __isCanceled = false;
            __observations = null;
            __isObservationsEmpty = false;
        }

        long __bindFlags = dirtyFlags & 14L;
        String __observationsText;
        if (__bindFlags != 0L) {
            // Empty values are shown as a dash
            if (__isAmountEmpty) {
                __amount = "-";
            }
            // An empty or null observation shows "-", otherwise the text itself; e.g. "" gives "-"
            // and "ok" stays "ok".
            __observationsText = __isObservationsEmpty ? "-" : __observations;
        } else {
            __amount = null;
            __observationsText = null;
        }

        if (__bindFlags != 0L) {
            // titleText is shown only when the visitors list is null or empty, and visitorsText
            // only when the participants list is; canceledLayout follows the cancel flag.
            ViewBindings.setVisible(titleText, __isVisitorsEmpty);
            ViewBindings.setVisible(canceledLayout, __isCanceled);
            ViewBindings.setVisible(visitorsText, __isParticipantsEmpty);
            TextBindingAdapters.setText(themeText, __theme);
            TextBindingAdapters.setText(nameText, __name);
            TextBindingAdapters.setText(contributionValueText, __amount);
            // materialLayout, materialLabelText and materialThemeText all show only when the
            // report has a material object.
            ViewBindings.setVisible(materialLayout, __isMaterialAvailable);
            ViewBindings.setVisible(normalLayout, __isReportNotCanceled);
            TextBindingAdapters.setText(observationValueText, __observationsText);
            // Lists go to the RecyclerViews through the app's adapter helper, and a null list is
            // passed on as null.
            RecyclerViewBindings.bindItems(participantsList, __participantsList);
            ViewBindings.setVisible(materialLabelText, __isMaterialAvailable);
            TextBindingAdapters.setText(materialThemeText, __materialTheme);
            ViewBindings.setVisible(materialThemeText, __isMaterialAvailable);
            TextBindingAdapters.setText(votesText, __votes);
            RecyclerViewBindings.bindItems(visitorsList, __visitorsList);
        }

        // Listeners are attached only on a full refresh (bit 8); they are final fields, so later
        // partial rebinds leave the attached ones in place.
        if ((dirtyFlags & 8) != 0) {

            // Setters
            {
                backButton.setOnClickListener(mCallbackBack);
                editButton.setOnClickListener(mCallbackEdit);
                materialLayout.setOnClickListener(mCallbackViewMaterial);
            }

        }
        // The toolbar binds after this layout's views, in the same pass.
        executeBindingsOn(toolbar);
    }
}
