/*
 * Concrete binding for activity_add_funds. Its constructor has ViewDataBinding.mapBindings walk
 * the view tree into a 12-slot array (slot 0 the root, slot 1 the loader view, slots 2 to 11 the
 * views in sViewsWithIds) and passes those slots to the parent constructor. The layout has no
 * variables or observables, so the dirty flag only records that a pass is pending, and
 * executeBindings just clears it.
 */
package com.belvomex.hotlights.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.belvomex.hotlights.R;
import com.belvomex.hotlights.widgets.FormFieldLayout;
import com.belvomex.hotlights.widgets.TextHeader;

public class ActivityAddFundsBindingImpl extends ActivityAddFundsBinding {
   private static final IncludedLayouts sIncludes = null;
   /**
    * Each value is the slot in the bindings array that mapBindings fills with the view of that id.
    */
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   private long mDirtyFlags;
   private final LoaderBinding mboundView0;

   static {
      sViewsWithIds.put(R.id.actAddFundsHeader, 2);
      sViewsWithIds.put(R.id.actAddFundsPaymentMethodSpinner, 3);
      sViewsWithIds.put(R.id.actAddFundsCvvLayout, 4);
      sViewsWithIds.put(R.id.actAddFundsCvvEditText, 5);
      sViewsWithIds.put(R.id.actAddFundsCvvTooltipButton, 6);
      sViewsWithIds.put(R.id.actAddFundsAmountText, 7);
      sViewsWithIds.put(R.id.actAddFundsSelectAmountButton, 8);
      sViewsWithIds.put(R.id.actAddFundsNote, 9);
      sViewsWithIds.put(R.id.actAddFundsAddButton, 10);
      sViewsWithIds.put(R.id.actAddFundsPaymentMethodsButton, 11);
   }

   public ActivityAddFundsBindingImpl(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
   }

   private ActivityAddFundsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Casts must follow the parent constructor's parameter order; for example, slot 10 is the
      // add button and slot 0 is the root RelativeLayout.
      super(bindingComponent, root, 0, (Button)bindings[10], (TextView)bindings[7], (TextInputEditText)bindings[5], (FormFieldLayout)bindings[4], (ImageButton)bindings[6], (TextHeader)bindings[2], (TextView)bindings[9], (Spinner)bindings[3], (Button)bindings[11], (RelativeLayout)bindings[0], (ImageButton)bindings[8]);
      this.mDirtyFlags = -1L;
      this.actAddFundsRoot.setTag((Object)null);
      LoaderBinding loader;
      // Slot 1 may be empty when the loader view is absent, in which case mboundView0 stays null.
      if (bindings[1] != null) {
         loader = LoaderBinding.bind((View)bindings[1]);
      } else {
         loader = null;
      }

      this.mboundView0 = loader;
      // Stores this binding on the root view so it can be looked up from the view later.
      this.setRootTag(root);
      this.invalidateAll();
   }

   protected void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }
   }

   public boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   /**
    * Sets the flag to 1 rather than keeping -1; hasPendingBindings treats any non-zero value as
    * pending.
    */
   public void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   /**
    * Returns true for every id without storing the value.
    */
   public boolean setVariable(int variableId, Object variable) {
      return true;
   }
}
