/*
 * Declares typed view fields for the shop search screen: the search button, result count, text
 * input, result list with its header, a no-result message and a text header. It extends the data
 * binding base class, so instances come from DataBindingUtil-backed inflate and bind calls rather
 * than from direct lookups. A concrete subclass fills these fields through the protected
 * constructor. The overloads without a component argument use the default binding component and
 * delegate to the deprecated overloads that take it explicitly.
 */
package com.belvomex.hotlights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.belvomex.hotlights.R;
import com.belvomex.hotlights.widgets.TextHeader;

public abstract class FragmentShopSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton fragShopSearchButton;

  @NonNull
  public final TextView fragShopSearchCount;

  @NonNull
  public final TextInputEditText fragShopSearchInputText;

  @NonNull
  public final ListView fragShopSearchList;

  @NonNull
  public final LinearLayout fragShopSearchListHeader;

  @NonNull
  public final TextView fragShopSearchNoResult;

  @NonNull
  public final TextHeader fragShopSearchTextHeader;

  /**
   * _localFieldCount tells the base class how many observable fields this binding must track.
   */
  protected FragmentShopSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton fragShopSearchButton, TextView fragShopSearchCount,
      TextInputEditText fragShopSearchInputText, ListView fragShopSearchList,
      LinearLayout fragShopSearchListHeader, TextView fragShopSearchNoResult,
      TextHeader fragShopSearchTextHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragShopSearchButton = fragShopSearchButton;
    this.fragShopSearchCount = fragShopSearchCount;
    this.fragShopSearchInputText = fragShopSearchInputText;
    this.fragShopSearchList = fragShopSearchList;
    this.fragShopSearchListHeader = fragShopSearchListHeader;
    this.fragShopSearchNoResult = fragShopSearchNoResult;
    this.fragShopSearchTextHeader = fragShopSearchTextHeader;
  }

  @NonNull
  public static FragmentShopSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which stays null unless one has been set on
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentShopSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_shop_search and then binds the result. It attaches the
    // view to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentShopSearchBinding>inflateInternal(inflater, R.layout.fragment_shop_search, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentShopSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above but with no parent, so the view comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<FragmentShopSearchBinding>inflateInternal(inflater, R.layout.fragment_shop_search, null, false, component);
  }

  public static FragmentShopSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShopSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding class from the layout id. The cast holds because that
    // layout maps to a subclass of this type.
    return (FragmentShopSearchBinding)bind(component, view, R.layout.fragment_shop_search);
  }
}
