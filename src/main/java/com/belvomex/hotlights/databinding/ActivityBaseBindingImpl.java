/*
 * Concrete binding for the activity_base layout, whose root is the DrawerLayout. The constructor
 * maps the tree into ten slots. It binds the two layouts included inside slot 1 directly and wraps
 * the loader slot afterwards, then adopts the two included bindings so their rebinds run through
 * this one. A three-bit dirty flag tracks pending work: bit 2 for a full rebind, and bits 0 and 1
 * for changes reported by the included bindings. executeBindings clears the flag and then runs
 * each included binding.
 */
package com.belvomex.hotlights.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.navigation.NavigationView;
import com.belvomex.hotlights.R;

public class ActivityBaseBindingImpl extends ActivityBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 contains two included layouts whose bindings go into slots 3 and 4; the size
        // matches the ten-slot count used in mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, new String[] {"include_bottom_order", "widget_cart_indicator_button"},
                        new int[] {3, 4}, new int[] { R.layout.include_bottom_order, R.layout.widget_cart_indicator_button});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loaderLayout, 2);
        sViewsWithIds.put(R.id.rl_main, 5);
        sViewsWithIds.put(R.id.frm_base_container, 6);
        sViewsWithIds.put(R.id.view0, 7);
        sViewsWithIds.put(R.id.actHomeNav, 8);
        sViewsWithIds.put(R.id.actHomeNavDrawerHolder, 9);
    }
    /**
     * Bit values: 0x1 means layoutOrder changed, 0x2 means layoutCartButton changed, and 0x4 means
     * full invalidation; guarded by this object's monitor.
     */
    private long mDirtyFlags = -1L;

    public ActivityBaseBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityBaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // the loader is an included layout; its slot holds the root view to bind
        super (bindingComponent, root, 2
            , (DrawerLayout) bindings[0]
            , (NavigationView) bindings[8]
            , (FrameLayout) bindings[9]
            , (FrameLayout) bindings[6]
            , (WidgetCartIndicatorButtonBinding) bindings[4]
            , (LinearLayout) bindings[1]
            , (IncludeBottomOrderBinding) bindings[3]
            , bindings[2] != null ? LoaderBinding.bind((View) bindings[2]) : null
            , (ConstraintLayout) bindings[5]
            , (View) bindings[7]
            );
        // Slots 0 and 1 are found through layout tags rather than ids, and those tags are cleared
        // once mapped.
        this.actHomeDrawerLayout.setTag(null);
        // After this, the included binding's rebind requests are forwarded to this binding, which
        // runs them from executeBindings.
        setContainedBinding(this.layoutCartButton);
        this.layoutContainerBottom.setTag(null);
        setContainedBinding(this.layoutOrder);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
        // Included bindings run after this binding's own state is cleared, layoutOrder first.
        executeBindingsOn(this.layoutOrder);
        executeBindingsOn(this.layoutCartButton);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts as pending here.
        if (this.layoutOrder.hasPendingBindings()) {
            return true;
        }
        if (this.layoutCartButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only the full-rebind bit; each included binding is invalidated on its own
            // before one rebind is scheduled.
            this.mDirtyFlags = 4;
        }
        this.layoutOrder.invalidateAll();
        this.layoutCartButton.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is layoutOrder and 1 is layoutCartButton, matching the two fields reserved
        // by the count of 2 passed to the parent.
        switch (localFieldId) 
        {
            case 0 :
                return onChangeLayoutOrder((IncludeBottomOrderBinding) object, fieldId);
            case 1 :
                return onChangeLayoutCartButton((WidgetCartIndicatorButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutOrder(IncludeBottomOrderBinding layoutOrder, int fieldId) 
    {
        // field id 0 means the whole included binding changed
        switch (fieldId)
        {
            case 0 : {
                synchronized(this) {
                        // For example, flags at 0 become 1, so hasPendingBindings returns true
                        // until the next executeBindings.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeLayoutCartButton(WidgetCartIndicatorButtonBinding layoutCartButton, int fieldId) 
    {
        switch (fieldId)
        {
            case 0 : {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the owner on to both included bindings so their observers follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutOrder.setLifecycleOwner(lifecycleOwner);
        this.layoutCartButton.setLifecycleOwner(lifecycleOwner);
    }
}
