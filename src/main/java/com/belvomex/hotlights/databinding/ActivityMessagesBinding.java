/*
 * Declares the messages layout's single typed view, the list, along with the static bind and
 * inflate helpers for it. The list field is final and is set by the protected constructor, which
 * the Impl subclass calls with slot 1 of its mapped views. The overloads without a component
 * delegate to the deprecated ones, passing DataBindingUtil.getDefaultComponent().
 */
package com.belvomex.hotlights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvomex.hotlights.R;

/**
 * binding for activity_messages: the inbox list; its empty-list stub is looked up by id
 */
public abstract class ActivityMessagesBinding extends ViewDataBinding {
  public final ListView actMessagesList;

  /**
   * The Impl passes 0 for _localFieldCount, so no fields are observed.
   */
  protected ActivityMessagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView actMessagesList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actMessagesList = actMessagesList;
  }

  public static ActivityMessagesBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot decides whether the inflated view is added to root or root only supplies layout
   * parameters.
   */
  public static ActivityMessagesBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessagesBinding bind(View view, Object component) {
    return (ActivityMessagesBinding)bind(component, view, R.layout.activity_messages);
  }

  @Deprecated
  public static ActivityMessagesBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (ActivityMessagesBinding)inflateInternal(inflater, R.layout.activity_messages, root, attachToRoot, component);
  }

  public static ActivityMessagesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the caller must attach the returned root view itself.
   */
  @Deprecated
  public static ActivityMessagesBinding inflate(LayoutInflater inflater, Object component) {
    return (ActivityMessagesBinding)inflateInternal(inflater, R.layout.activity_messages, null, false, component);
  }
}
