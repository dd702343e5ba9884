/*
 * Binds the activity_byot layout. The public constructor has ViewDataBinding.mapBindings walk the
 * view tree into a 14-slot array, using sViewsWithIds to place views that carry ids. The private
 * constructor then casts each slot into the matching superclass field. The layout declares no
 * variables or observed fields, so the dirty-flag cycle only records that a rebind was requested,
 * and executeBindings clears it without touching any view.
 */
package com.belvomex.hotlights.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AbsoluteLayout;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.belvomex.hotlights.R;
import com.belvomex.hotlights.ordering.views.ByotLayout;

public class ActivityByotBindingImpl extends ActivityByotBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to a slot; for example, R.id.optionsListView goes to slot 2,
        // which the private constructor casts to ListView for optionsListView. Slots 0 and 1 have
        // no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.optionsListView, 2);
        sViewsWithIds.put(R.id.drawerLayout, 3);
        sViewsWithIds.put(com.belvomex.hotlights.R.id.centerGuideline, 4);
        sViewsWithIds.put(R.id.actByotStartOver, 5);
        sViewsWithIds.put(R.id.randomThreeButton, 6);
        sViewsWithIds.put(R.id.addToOrderButton, 7);
        sViewsWithIds.put(com.belvomex.hotlights.R.id.actByotTapToRemoveBanner, 8);
        sViewsWithIds.put(com.belvomex.hotlights.R.id.boxBannerView, 9);
        sViewsWithIds.put(R.id.boxLayout, 10);
        sViewsWithIds.put(R.id.headerLayout, 11);
        sViewsWithIds.put(R.id.counterTextT, 12);
        sViewsWithIds.put(R.id.headerButton, 13);
    }
    // views
    @Nullable
    private final LoaderBinding mboundView0;

    public ActivityByotBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is one more than the highest slot used, 13 for headerButton; an id placed at a new,
        // higher index needs this size raised to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityByotBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[5]
            , (LinearLayout) bindings[8]
            , (Button) bindings[7]
            , (ImageView) bindings[9]
            , (AbsoluteLayout) bindings[10]
            , (Guideline) bindings[4]
            , (TextView) bindings[12]
            , (ConstraintLayout) bindings[3]
            , (ImageButton) bindings[13]
            , (ConstraintLayout) bindings[11]
            , (ListView) bindings[2]
            , (Button) bindings[6]
            , (ByotLayout) bindings[0]
            );
        // Slot 1 is non-null only when mapBindings puts a view there; in that case
        // LoaderBinding.bind wraps it, and otherwise mboundView0 stays null.
        this.mboundView0 = (bindings[1] != null) ? LoaderBinding.bind((View) bindings[1]) : null;
        // Clears the root view's tag once mapping is done; setRootTag then ties this binding to
        // root, and invalidateAll schedules the first rebind.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this layout uses; any nonzero value makes
                // hasPendingBindings report true.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables declared, every id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to apply, so resetting the flags to 0 only makes hasPendingBindings
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
