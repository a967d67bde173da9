/*
 * Holds typed references to the four id-bearing views of the country row (an ImageView, two
 * TextViews and a plain View) and gives static factories that either inflate the row's layout or
 * attach to a row that is already inflated. Every inflate and bind overload ends in a
 * ViewDataBinding static helper that is given R.layout.item_country. The concrete subclass fills
 * the fields through the protected constructor. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.dalvetro.funchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalvetro.funchat.R;

/**
 * Binding for item_country: one country row.
 */
public abstract class ItemCountryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView flagIv;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvName;

  protected ItemCountryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView flagIv,
      View line,
      TextView tvCode,
      TextView tvName) {
    // The superclass keeps the root and the local field count; each view field is then set once
    // and, being final, keeps pointing at the same view for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.flagIv = flagIv;
    this.line = line;
    this.tvCode = tvCode;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root lends its layout parameters to the inflated row; attachToRoot true also adds
    // the row to that root, while false returns it detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument only fixes the return type; the layout id decides which views are created
    // and bound.
    return ViewDataBinding.<ItemCountryBinding>inflateInternal(inflater, R.layout.item_country, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row's own layout attributes get no container to turn them
    // into layout parameters until it is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the four-argument overload with root null and attachToRoot false.
    return ViewDataBinding.<ItemCountryBinding>inflateInternal(inflater, R.layout.item_country, null, false, component);
  }

  public static ItemCountryBinding bind(@NonNull View view) {
    // The view must be the root of an inflated country row, since the lookup is done against that
    // layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCountryBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass helper returns a general ViewDataBinding, so the result is cast down to this
    // row's type.
    return (ItemCountryBinding)bind(component, view, R.layout.item_country);
  }
}
