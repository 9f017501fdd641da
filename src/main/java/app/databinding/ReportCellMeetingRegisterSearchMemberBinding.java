package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.bindingadapters.RecyclerViewBindings;
import app.bindingadapters.ViewBindings;
import app.callback.OnClickListener;
import app.model.Response2;
import br.com.velrerix.LayoutIds;
import br.com.velrerix.ViewIds;
import br.com.velrerix.presentation.base.powerfulrecyclerview.PowerfulRecyclerView;
import br.com.velrerix.presentation.cell.management.report.register.searchmember.ReportCellMeetingRegisterSearchMemberViewModel;
import br.com.velrerix.presentation.model.Status;

/**
 * Binding for the member search screen of the cell meeting report; the search result status
 * controls which containers show, and two views dispatch clicks to the view model.
 */
public class ReportCellMeetingRegisterSearchMemberBinding extends ReportSearchMemberBinding implements OnClickListener.Listener {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public final View.OnClickListener backClickListener;
    public final ConstraintLayout contentContainer;
    public final View.OnClickListener addClickListener;
    public final LinearLayoutCompat rootLayout;
    public long mDirtyFlags;
    public final ConstraintLayout emptyContainer;
    public final TextView titleText;

    static {
        // Nine root slots; the toolbar and load layouts are included at slots 6 and 7 under root
        // 0.
        sIncludes = new IncludedLayouts(9);
        sIncludes.setIncludes(0,
                new String[] {
                    "toolbar_default",
                    "view_load"
                },
                new int[] {
                    6,
                    7
                },
                new int[] {
                    LayoutIds.toolbar_default,
                    LayoutIds.view_load
                }
        );
        sViewsWithIds = new SparseIntArray();
        // The content view is found by id into slot 8.
        sViewsWithIds.put(ViewIds.report_cell_meeting_register_search_member_content, 8);
    }

    public ReportCellMeetingRegisterSearchMemberBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public ReportCellMeetingRegisterSearchMemberBinding(DataBindingComponent bindingComponent,
                                                         View root,
                                                         Object[] bindings) {
        // Three observed slots: 0 the result live data, 1 the load view, 2 the toolbar.
        super(bindingComponent, root, 3,
                (LinearLayout) bindings[1],
                (LinearLayout) bindings[8],
                (PowerfulRecyclerView) bindings[2],
                (ToolbarBinding) bindings[6],
                (LoadingFooterBinding) bindings[7]
        );
        mDirtyFlags = -1L;
        rootLayout = (LinearLayoutCompat) bindings[0];
        rootLayout.setTag(null);
        emptyContainer = (ConstraintLayout) bindings[3];
        emptyContainer.setTag(null);
        titleText = (TextView) bindings[4];
        titleText.setTag(null);
        contentContainer = (ConstraintLayout) bindings[5];
        contentContainer.setTag(null);
        searchLayout.setTag(null);
        membersList.setTag(null);
        // Nested bindings must be registered so they follow this binding's lifecycle and rebind
        // with it.
        setContainedBinding(toolbar);
        setContainedBinding(errorView);
        setRootTag(root);
        // Ids 1 and 2 select the branch in onClick.
        backClickListener = new OnClickListener(this, 1);
        addClickListener = new OnClickListener(this, 2);
        // Invalidation comes last so the listeners exist before the first pass attaches them.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work in either nested binding also counts as pending for this screen.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }

        if (toolbar.hasPendingBindings()) return true;
        if (errorView.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 is the full-refresh bit; it triggers listener setup and, through the 0x19
            // mask, reloads the results.
            mDirtyFlags = 16L;
        }
        // Nested bindings are invalidated too so the whole screen refreshes together.
        toolbar.invalidateAll();
        errorView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int dirtyFlagId) {
        switch(localFieldId) {
            case 0:
                // Slots map to live data, load view and toolbar; other slots report no change.
                return onChangeViewModelLiveData((LiveData) object, dirtyFlagId);
            case 1:
                return onChangeViewLoad((LoadingFooterBinding) object, dirtyFlagId);
            case 2:
                return onChangeToolbar((ToolbarBinding) object, dirtyFlagId);
        }

        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Nested bindings need the same owner to observe live data.
        toolbar.setLifecycleOwner(lifecycleOwner);
        errorView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void onClick(int sourceId, View clickedView) {
        ReportCellMeetingRegisterSearchMemberViewModel viewModel = this.viewModel;
        switch (sourceId) {
            // Both ids invoke the same view model action; a null view model ignores the click.
            case 1:
                if (viewModel != null) {
                    viewModel.onAddMemberClick();
                }
                break;
            case 2:
                if (viewModel != null) {
                    viewModel.onAddMemberClick();
                }
                break;
        }
    }

    private boolean onChangeViewLoad(LoadingFooterBinding viewLoadBinding, int dirtyFlagId) {
        if (dirtyFlagId == 0) {
            synchronized (this) {
                // Bits 2 and 4 only record nested changes; nested bindings rebind through
                // executeBindingsOn.
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelLiveData(LiveData liveData, int dirtyFlagId) {
        if (dirtyFlagId == 0) {
            synchronized (this) {
                // Bit 1 marks a new value in the result live data.
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbar(ToolbarBinding toolbarBinding, int dirtyFlagId) {
        if (dirtyFlagId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(ReportCellMeetingRegisterSearchMemberViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 8 marks a new view model, so results are re-read and re-observed.
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long localDirtyFlags;
        Response2 response;
        Status status;
        synchronized (this) {
            localDirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        ReportCellMeetingRegisterSearchMemberViewModel viewModel = this.viewModel;
        // Mask 0x19 covers the live data value (1), view model (8) and full refresh (16).
        if ((localDirtyFlags & 0x19L) != 0L) {
            LiveData searchResults;
            if (viewModel != null) {
                searchResults = viewModel.getSearchResults();
            } else {
                searchResults = null;
            }
            // Re-registers slot 0 so switching view models drops the old observer; a null source
            // just unregisters.
            updateLiveDataRegistration(0, searchResults);
            // A missing view model, live data or value leaves response and status null, so every
            // status flag below is false and all three containers hide.
            response = searchResults != null ? (Response2) searchResults.f() : null;
            status = response != null ? response.getStatus() : null;
        } else {
            response = null;
            status = null;
        }

        // At most one flag is true since each compares the same status.
        boolean empty = status == Status.EMPTY_RESPONSE;
        boolean loading = status == Status.LOADING;
        boolean error = status == Status.ERROR;

        if ((localDirtyFlags & 0x19L) != 0L) {
            ViewBindings.setVisible(emptyContainer, empty);
            // The content container is tied to the error flag and the load view to the loading
            // flag; keep the pairs matched if the layout changes.
            ViewBindings.setVisible(contentContainer, error);
            // A null response is passed through when nothing is loaded.
            RecyclerViewBindings.bindPowerfulItems(membersList, response);
            ViewBindings.setVisible(errorView.getRoot(), loading);
        }

        // click listeners are set only on a full invalidation
        if ((localDirtyFlags & 0x10L) != 0L) {
            titleText.setOnClickListener(addClickListener);
            searchLayout.setOnClickListener(backClickListener);
        }
        // Nested bindings always run after this one, whatever flags were set here.
        ViewDataBinding.executeBindingsOn(toolbar);
        ViewDataBinding.executeBindingsOn(errorView);
    }
}
