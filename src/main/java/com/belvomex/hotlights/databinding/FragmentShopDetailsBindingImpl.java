/*
 * Supplies the concrete shop details binding: it locates the layout's views once, hands them to
 * the abstract superclass and tracks whether a rebind is pending. The constructor maps the view
 * tree into an 18-slot array using the id-to-slot table from the static block. It then casts each
 * slot to its view type, passes the views on, keeps slot 0 as the root ScrollView and calls
 * invalidateAll. Rebinding is driven only by mDirtyFlags: invalidateAll marks it, executeBindings
 * clears it and hasPendingBindings reports it. No variables or observable fields are bound, so
 * executeBindings updates no views.
 */
package com.belvomex.hotlights.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.belvomex.hotlights.R;

public class FragmentShopDetailsBindingImpl extends FragmentShopDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array mapBindings returns, slots 1 to 17. Slot 0 is
        // not in this table; the constructor reads the root from it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragShopDetailsNameText, 1);
        sViewsWithIds.put(R.id.fragShopDetailsAddressText, 2);
        sViewsWithIds.put(R.id.fragShopDetailsPhoneText, 3);
        sViewsWithIds.put(R.id.fragShopDetailsGetDirectionsButton, 4);
        sViewsWithIds.put(R.id.fragShopDetailsDineInLabelText, 5);
        sViewsWithIds.put(R.id.fragShopDetailsDineInHoursTable, 6);
        sViewsWithIds.put(R.id.fragShopDetailsDriveThruLabelText, 7);
        sViewsWithIds.put(R.id.fragShopDetailsDriveThruHoursTable, 8);
        sViewsWithIds.put(R.id.fragShopDetailsDeliveryLabelText, 9);
        sViewsWithIds.put(R.id.fragShopDetailsDeliveryHoursTable, 10);
        sViewsWithIds.put(R.id.fragShopDetailsHotlightLabelText, 11);
        sViewsWithIds.put(R.id.fragShopDetailsHotlightHoursTable, 12);
        sViewsWithIds.put(R.id.fragShopDetailsHotLightLayout, 13);
        sViewsWithIds.put(R.id.fragShopDetailsHotLightNotificationsSwitchText, 14);
        sViewsWithIds.put(R.id.fragShopDetailsNotificationsSwitch, 15);
        sViewsWithIds.put(R.id.fragShopDetailsHotLightImage, 16);
        sViewsWithIds.put(R.id.fragShopDetailsFavoriteButton, 17);
    }
    @NonNull
    private final android.widget.ScrollView boundScrollView;

    public FragmentShopDetailsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array size: slot 0 plus the 17 ids in sViewsWithIds. A new id added to the
        // table with slot 18 would need this count raised to 19.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentShopDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes views in sorted field order, not slot order, so slots are passed
        // out of sequence. For example, the address text sits in slot 2 but is the first view
        // argument, and slot 1, the name text, is the fifteenth. A slot holding a view of another
        // type fails its cast with ClassCastException. The 0 is the local field count.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TableLayout) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TableLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TableLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[17]
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TableLayout) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[15]
            , (android.widget.TextView) bindings[3]
            );
        this.boundScrollView = (android.widget.ScrollView) bindings[0];
        // Clears the root's tag before setRootTag records this binding on the root view, so the
        // binding can later be looked up from the view.
        this.boundScrollView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with a single bit; any non-zero value counts
                // as pending.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it at once, so
        // hasPendingBindings stays true until that run.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings use when writing.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is recognised: the argument is dropped and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no field is observed, so no change ever asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing to 0 is the whole rebind, since no view here takes values from binding
            // expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
