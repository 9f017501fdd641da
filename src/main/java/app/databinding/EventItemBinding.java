/*
 * Binds an event date card: the EventDateModel given through setEvent, or setVariable with id 10,
 * supplies the day, month abbreviation and title shown in three text views. Setting the event
 * raises dirty bit 0x1 and requests a rebind. executeBindings then copies and clears the flags and
 * writes all three texts whenever bit 0x1 or the full-rebind bit 0x2 is set. The model itself is
 * not observed, so changes inside it show only after another setEvent or invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.presentation.event.model.EventDateModel;

import com.google.android.material.card.MaterialCardView;

public class EventItemBinding extends EventItemBaseBinding {

  /**
   * Both are null: every one of the four slots is a tagged view, and there are no included
   * layouts.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds = null;

  public final MaterialCardView cardView;
  public final AppCompatTextView textDate;

  public long mDirtyFlags = -1L;

  public EventItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(
            bindingComponent,
            root,
            4,
            sIncludes,
            sViewsWithIds));
  }

  public EventItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
    );
    this.dayText.setTag(null);
    this.monthText.setTag(null);
    this.cardView = (MaterialCardView) bindings[0];
    this.cardView.setTag(null);
    this.textDate = (AppCompatTextView) bindings[3];
    this.textDate.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L) return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String eventMonthAbbreviation = null;
    java.lang.String eventTitle = null;
    java.lang.String eventDay = null;
    EventDateModel event = this.event;

    // Mask 0x3 covers a new event (0x1) and a full rebind (0x2). A null event leaves all three
    // strings null, so the views are given null text.
    if ((dirtyFlags & 0x3L) != 0 && event != null) {
        eventMonthAbbreviation = event.getMonthAbbreviation();
        eventTitle = event.getTitle();
        eventDay = event.getDay();
    }
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dayText, eventDay);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.monthText, eventMonthAbbreviation);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDate, eventTitle);
    }
  }

  @Override
  public void setEvent(EventDateModel event) {
    this.event = event;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Id 10 is the same id that setVariable matches.
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns false for any other id.
    if (10 == variableId) {
      setEvent((EventDateModel) variable);
      return true;
    }
    return false;
  }
}
