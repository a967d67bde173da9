/*
 * Resolves the four mission layouts to their binding classes. A layout resource id is first turned
 * into a local number 1 to 4 through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then
 * checked against the expected layout string, and only then is the matching binding built.
 * getLayoutId works the other way, from tag string back to resource id. Lookups outside these four
 * layouts are left to the mappers returned by collectDependencies.
 */
package com.dalvetro.funchat.mission;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalvetro.funchat.mission.databinding.DialogDailyMissionBindingImpl;
import com.dalvetro.funchat.mission.databinding.DialogMissionRulesBindingImpl;
import com.dalvetro.funchat.mission.databinding.DialogReceiveBindingImpl;
import com.dalvetro.funchat.mission.databinding.ItemMissionBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Returns eleven mappers from other libraries and modules; the initial capacity of 11 matches
    // that count.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dalvetro.foundation.DataBinderMapperImpl());
    result.add(new com.dalvetro.funchat.base.service.DataBinderMapperImpl());
    result.add(new com.dalvetro.funchat.data.DataBinderMapperImpl());
    result.add(new com.dalvetro.funchat.logger.log.DataBinderMapperImpl());
    result.add(new com.dalvetro.funchat.pb.DataBinderMapperImpl());
    result.add(new com.dalvetro.funchat.service.DataBinderMapperImpl());
    result.add(new com.dalvetro.funchat.utils.DataBinderMapperImpl());
    result.add(new com.dalvetro.service.DataBinderMapperImpl());
    result.add(new com.dalvetro.uikit.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ids 0 and 1 have names here; any other id yields null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "proxyClick");
    }
  }

  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 must
   * stay free to mean a layout not handled here.
   */
  private static final int LAYOUT_DIALOGDAILYMISSION = 1;

  private static final int LAYOUT_DIALOGMISSIONRULES = 2;

  private static final int LAYOUT_DIALOGRECEIVE = 3;

  private static final int LAYOUT_ITEMMISSION = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_daily_mission, LAYOUT_DIALOGDAILYMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_mission_rules, LAYOUT_DIALOGMISSIONRULES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_receive, LAYOUT_DIALOGRECEIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mission, LAYOUT_ITEMMISSION);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
                                       int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout from another module maps to 0 and falls through to the null return at the end.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root with no tag cannot be matched to any layout, so this throws RuntimeException before
      // the per-layout checks run.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGDAILYMISSION: {
          // The tag must equal this exact string; a dialog_daily_mission view tagged with another
          // layout's string reaches the IllegalArgumentException below.
          if ("layout/dialog_daily_mission_0".equals(tag)) {
            return new DialogDailyMissionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_daily_mission is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMISSIONRULES: {
          if ("layout/dialog_mission_rules_0".equals(tag)) {
            return new DialogMissionRulesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_mission_rules is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRECEIVE: {
          if ("layout/dialog_receive_0".equals(tag)) {
            return new DialogReceiveBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_receive is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMISSION: {
          if ("layout/item_mission_0".equals(tag)) {
            return new ItemMissionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_mission is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/dialog_daily_mission_0", R.layout.dialog_daily_mission);
      sKeys.put("layout/dialog_mission_rules_0", R.layout.dialog_mission_rules);
      sKeys.put("layout/dialog_receive_0", R.layout.dialog_receive);
      sKeys.put("layout/item_mission_0", R.layout.item_mission);
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
                                       int layoutId) {
    // Only the first view's tag is checked. Every path ends in null, since none of the four
    // layouts builds a binding from a view array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
