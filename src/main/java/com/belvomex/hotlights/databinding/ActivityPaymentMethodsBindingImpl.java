/*
 * Concrete binding for activity_payment_methods that wires up the views found in the inflated tree
 * and runs the dirty-flag cycle of ViewDataBinding. The public constructor maps the tree into a
 * five-slot array. The private constructor hands slots 2 to 4 to the base class, wraps slot 1 with
 * LoaderBinding and keeps slot 0 as the RelativeLayout root. No variables or observed fields are
 * bound, so each binding pass only clears the dirty flags.
 */
package com.belvomex.hotlights.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.belvomex.hotlights.R;

public class ActivityPaymentMethodsBindingImpl extends ActivityPaymentMethodsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 and 1 have no entry here;
        // they are filled as the root and the LoaderBinding view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actPaymentMethodsTextHeader, 2);
        sViewsWithIds.put(R.id.actPaymentMethodsCardsLayout, 3);
        sViewsWithIds.put(R.id.actPaymentMethodsAddPaymentMethodButton, 4);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @Nullable
    private final LoaderBinding mboundView1;
    // all bits dirty until the first binding pass
    private long mDirtyFlags = -1L;

    public ActivityPaymentMethodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 covers slots 0 through 4: the root, the view wrapped by LoaderBinding and the
        // three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityPaymentMethodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (com.belvomex.hotlights.widgets.TextHeader) bindings[2]
            );
        // Slot 1 can be null, in which case mboundView1 stays null as well.
        this.mboundView1 = bindings[1] != null ? LoaderBinding.bind((android.view.View) bindings[1]) : null;
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so a later bind on that root finds this instance.
        setRootTag(root);
        // Narrows the flags from the initial -1L to the single bit 0x1 and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or invalidateAll until executeBindings sets the flags
            // back to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any variable id and stores nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was given a local field count of 0, so nothing is observed and no change asks
        // for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock lets hasPendingBindings report false once this
            // pass has run.
            mDirtyFlags = 0;
        }
        // batch finished
    }
}
