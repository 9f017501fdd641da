/*
 * Concrete binding extending ProfileChatUserItemBinding for a profile chat layout with three
 * id-tagged TextViews and no bound variables. The two-argument constructor uses mapBindings to
 * fill a four-slot array, with the root at index 0 and the views at the slots given by
 * sViewsWithIds, then hands it to the three-argument constructor. mDirtyFlags, guarded by
 * synchronizing on the instance, is the only mutable state. invalidateAll marks it dirty, and
 * executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import br.com.velrerix.ViewIds;

public class ProfileChatBinding2 extends ProfileChatUserItemBinding {
   public static final ViewDataBinding.IncludedLayouts sIncludes = null;
   /**
    * Maps each view id to its slot, 1 to 3, in the array filled by mapBindings. It is populated in
    * the static block.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public final ConstraintLayout root;
   public long mDirtyFlags;

   public ProfileChatBinding2(DataBindingComponent bindingComponent, View view) {
      this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
   }

   public ProfileChatBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // A localFieldCount of 0 means the superclass tracks no observable fields for this binding.
      super(bindingComponent, root, 0, (TextView)bindings[1], (TextView)bindings[2], (TextView)bindings[3]);
      this.mDirtyFlags = -1L;
      this.root = (ConstraintLayout)bindings[0];
      this.root.setTag(null);
      // Registers this binding on the root view so it can be looked up from that view later.
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         // Nonzero flags, including the initial -1 or the 1 set by invalidateAll, mean a rebind is
         // pending.
         if (mDirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         mDirtyFlags = 1L;
      }
      requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public void executeBindings() {
      synchronized (this) {
         mDirtyFlags = 0L;
      }
   }

   static {
      sViewsWithIds.put(ViewIds.profile_chat_author, 1);
      sViewsWithIds.put(ViewIds.profile_chat_message, 2);
      sViewsWithIds.put(ViewIds.profile_chat_date, 3);
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      return false;
   }
}
