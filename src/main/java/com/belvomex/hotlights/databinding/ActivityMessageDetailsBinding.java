/*
 * Declares the typed view fields of the message details layout and the static ways to get a
 * binding for it. The fields are final and are set once by the protected constructor, which the
 * Impl subclass calls after mapping the views. The static bind and inflate overloads either wrap
 * an existing view or inflate the layout. The shorter overloads pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take a component.
 */
package com.belvomex.hotlights.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvomex.hotlights.R;
import com.belvomex.hotlights.widgets.TextHeader;

/**
 * binding for activity_message_details: header, image, date, title, body and the call-to-action button of one message
 */
public abstract class ActivityMessageDetailsBinding extends ViewDataBinding {
  public final Button actMessageDetailsActionButton;

  public final TextView actMessageDetailsBodyText;

  public final TextView actMessageDetailsDateText;

  public final ImageView actMessageDetailsImage;

  public final TextView actMessageDetailsTitleText;

  public final TextHeader actViewMessageTextHeader;

  /**
   * _localFieldCount is forwarded to ViewDataBinding, and the Impl passes 0. The view arguments
   * arrive in the order of the Impl's slot table, 1 to 6.
   */
  protected ActivityMessageDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actMessageDetailsActionButton,
      TextView actMessageDetailsBodyText,
      TextView actMessageDetailsDateText,
      ImageView actMessageDetailsImage,
      TextView actMessageDetailsTitleText,
      TextHeader actViewMessageTextHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actMessageDetailsActionButton = actMessageDetailsActionButton;
    this.actMessageDetailsBodyText = actMessageDetailsBodyText;
    this.actMessageDetailsDateText = actMessageDetailsDateText;
    this.actMessageDetailsImage = actMessageDetailsImage;
    this.actMessageDetailsTitleText = actMessageDetailsTitleText;
    this.actViewMessageTextHeader = actViewMessageTextHeader;
  }

  /**
   * Wraps an already inflated view rather than inflating a new one, using the default component.
   */
  public static ActivityMessageDetailsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the new view is not added
   * to it.
   */
  public static ActivityMessageDetailsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageDetailsBinding bind(View view, Object component) {
    // The layout id tells the library which layout's binding to build for this view.
    return (ActivityMessageDetailsBinding)bind(component, view, R.layout.activity_message_details);
  }

  @Deprecated
  public static ActivityMessageDetailsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (ActivityMessageDetailsBinding)inflateInternal(inflater, R.layout.activity_message_details, root, attachToRoot, component);
  }

  public static ActivityMessageDetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attach, so the returned root gets no parent-derived layout
   * parameters until it is added somewhere.
   */
  @Deprecated
  public static ActivityMessageDetailsBinding inflate(LayoutInflater inflater, Object component) {
    return (ActivityMessageDetailsBinding)inflateInternal(inflater, R.layout.activity_message_details, null, false, component);
  }
}
