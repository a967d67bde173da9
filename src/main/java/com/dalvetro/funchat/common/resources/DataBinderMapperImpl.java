/*
 * Resolves the six bound layouts of this resources module to their generated binding classes.
 * getDataBinder maps an R.layout id to a local constant from 1 to 6. It checks that the root
 * view's tag names the same layout, then constructs the matching BindingImpl. getLayoutId works
 * the other way, from a tag string to an R.layout id. The two static tables are filled once at
 * class load and only read afterwards.
 */
package com.dalvetro.funchat.common.resources;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalvetro.funchat.common.resources.databinding.DialogBecomeVip2BindingImpl;
import com.dalvetro.funchat.common.resources.databinding.DialogFirstRechargeDiscountBindingImpl;
import com.dalvetro.funchat.common.resources.databinding.DialogPayWayBindingImpl;
import com.dalvetro.funchat.common.resources.databinding.DialogRechargeGoldBindingImpl;
import com.dalvetro.funchat.common.resources.databinding.DialogSubscribeVipBindingImpl;
import com.dalvetro.funchat.common.resources.databinding.LayoutFirstRechargeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static final class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings that getDataBinder compares against the root view's tag.
     * Values are the layout resource ids that getLayoutId returns.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/dialog_become_vip2_0", com.dalvetro.funchat.common.resources.R.layout.dialog_become_vip2);
      sKeys.put("layout/dialog_first_recharge_discount_0", com.dalvetro.funchat.common.resources.R.layout.dialog_first_recharge_discount);
      sKeys.put("layout/dialog_pay_way_0", com.dalvetro.funchat.common.resources.R.layout.dialog_pay_way);
      sKeys.put("layout/dialog_recharge_gold_0", com.dalvetro.funchat.common.resources.R.layout.dialog_recharge_gold);
      sKeys.put("layout/dialog_subscribe_vip_0", com.dalvetro.funchat.common.resources.R.layout.dialog_subscribe_vip);
      sKeys.put("layout/layout_first_recharge_0", com.dalvetro.funchat.common.resources.R.layout.layout_first_recharge);
    }
  }

  /**
   * Local constants start at 1 because SparseIntArray.get gives 0 for an absent key, so 0 means
   * the layout is not one of this module's six.
   */
  private static final int LAYOUT_DIALOGBECOMEVIP2 = 1;

  private static final int LAYOUT_DIALOGFIRSTRECHARGEDISCOUNT = 2;

  private static final int LAYOUT_DIALOGPAYWAY = 3;

  private static final int LAYOUT_DIALOGRECHARGEGOLD = 4;

  private static final int LAYOUT_DIALOGSUBSCRIBEVIP = 5;

  private static final int LAYOUT_LAYOUTFIRSTRECHARGE = 6;

  /**
   * Maps each R.layout id to its local constant, which is the switch key in getDataBinder.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvetro.funchat.common.resources.R.layout.dialog_become_vip2, LAYOUT_DIALOGBECOMEVIP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvetro.funchat.common.resources.R.layout.dialog_first_recharge_discount, LAYOUT_DIALOGFIRSTRECHARGEDISCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvetro.funchat.common.resources.R.layout.dialog_pay_way, LAYOUT_DIALOGPAYWAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvetro.funchat.common.resources.R.layout.dialog_recharge_gold, LAYOUT_DIALOGRECHARGEGOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvetro.funchat.common.resources.R.layout.dialog_subscribe_vip, LAYOUT_DIALOGSUBSCRIBEVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvetro.funchat.common.resources.R.layout.layout_first_recharge, LAYOUT_LAYOUTFIRSTRECHARGE);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Only the base adapters mapper is listed, so no other module's layouts are reachable through
    // this one.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // For example, R.layout.dialog_pay_way gives 3 and selects the LAYOUT_DIALOGPAYWAY case. A
    // layout id from another module gives 0, skips the block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A matched layout whose root view has no tag is rejected before the switch, so each case
      // can compare the tag directly.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGBECOMEVIP2: {
          // The tag must name the same layout as layoutId. If layoutId is dialog_become_vip2 but
          // the view is tagged "layout/dialog_pay_way_0", case 1 fails this check and throws with
          // the received tag.
          if ("layout/dialog_become_vip2_0".equals(tag)) {
            return new DialogBecomeVip2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_become_vip2 is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFIRSTRECHARGEDISCOUNT: {
          if ("layout/dialog_first_recharge_discount_0".equals(tag)) {
            return new DialogFirstRechargeDiscountBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_first_recharge_discount is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPAYWAY: {
          if ("layout/dialog_pay_way_0".equals(tag)) {
            return new DialogPayWayBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pay_way is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRECHARGEGOLD: {
          if ("layout/dialog_recharge_gold_0".equals(tag)) {
            return new DialogRechargeGoldBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_recharge_gold is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSUBSCRIBEVIP: {
          if ("layout/dialog_subscribe_vip_0".equals(tag)) {
            return new DialogSubscribeVipBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_subscribe_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFIRSTRECHARGE: {
          if ("layout/layout_first_recharge_0".equals(tag)) {
            return new LayoutFirstRechargeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_first_recharge is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, which callers can read as no layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view,
      int layoutId) {
    if(view == null || view.length == 0) {
      return null;
    }
    // The array form resolves none of the six layouts. It only checks that view[0] has a tag and
    // then returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int id) {
    // Only _all is registered, so every id other than 0 returns null.
    return InnerBrLookup.sKeys.get(id);
  }
}
