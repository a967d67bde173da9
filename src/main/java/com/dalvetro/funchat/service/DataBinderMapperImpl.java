/*
 * Maps this module's eight data-binding layouts to their generated binding classes and lists the
 * mappers of the modules it depends on. INTERNAL_LAYOUT_ID_LOOKUP first turns a layout resource id
 * into a local constant from 1 to 8. getDataBinder then checks that the root view carries the
 * matching "layout/<name>_0" tag before it builds the binding. InnerLayoutIdLookup gives the
 * reverse route from that tag back to the resource id, and ids outside the table fall through to
 * null.
 */
package com.dalvetro.funchat.service;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalvetro.funchat.service.databinding.DialogFirstRechargeBindingImpl;
import com.dalvetro.funchat.service.databinding.DialogIdealGirlBindingImpl;
import com.dalvetro.funchat.service.databinding.DialogLevelBindingImpl;
import com.dalvetro.funchat.service.databinding.DialogSignAwardBindingImpl;
import com.dalvetro.funchat.service.databinding.ItemAwardBindingImpl;
import com.dalvetro.funchat.service.databinding.LayoutDriftPopBoxBindingImpl;
import com.dalvetro.funchat.service.databinding.LayoutSvgaPopBoxBindingImpl;
import com.dalvetro.funchat.service.databinding.LayoutVisitorPopBoxBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for unknown keys, and 0 is
   * read as no match.
   */
  private static final int LAYOUT_DIALOGFIRSTRECHARGE = 1;

  private static final int LAYOUT_DIALOGIDEALGIRL = 2;

  private static final int LAYOUT_DIALOGLEVEL = 3;

  private static final int LAYOUT_DIALOGSIGNAWARD = 4;

  private static final int LAYOUT_ITEMAWARD = 5;

  private static final int LAYOUT_LAYOUTDRIFTPOPBOX = 6;

  private static final int LAYOUT_LAYOUTSVGAPOPBOX = 7;

  private static final int LAYOUT_LAYOUTVISITORPOPBOX = 8;

  /**
   * Sized for the eight entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    // Keys are resource ids from the mission module's R class, and each maps to one constant
    // above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvetro.funchat.mission.R.layout.dialog_first_recharge, LAYOUT_DIALOGFIRSTRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvetro.funchat.mission.R.layout.dialog_ideal_girl, LAYOUT_DIALOGIDEALGIRL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvetro.funchat.mission.R.layout.dialog_level, LAYOUT_DIALOGLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvetro.funchat.mission.R.layout.dialog_sign_award, LAYOUT_DIALOGSIGNAWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvetro.funchat.mission.R.layout.item_award, LAYOUT_ITEMAWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvetro.funchat.mission.R.layout.layout_drift_pop_box, LAYOUT_LAYOUTDRIFTPOPBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvetro.funchat.mission.R.layout.layout_svga_pop_box, LAYOUT_LAYOUTSVGAPOPBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvetro.funchat.mission.R.layout.layout_visitor_pop_box, LAYOUT_LAYOUTVISITORPOPBOX);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity matches the thirteen mappers added below; the data-binding runtime can consult
    // each of them for layouts and BR ids this module does not define.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dalvetro.appwrapper.DataBinderMapperImpl());
    result.add(new com.dalvetro.foundation.DataBinderMapperImpl());
    result.add(new com.dalvetro.funchat.base.service.DataBinderMapperImpl());
    result.add(new com.dalvetro.funchat.common.resources.DataBinderMapperImpl());
    result.add(new com.dalvetro.funchat.data.DataBinderMapperImpl());
    result.add(new com.dalvetro.funchat.logger.log.DataBinderMapperImpl());
    result.add(new com.dalvetro.funchat.pb.DataBinderMapperImpl());
    result.add(new com.dalvetro.funchat.utils.DataBinderMapperImpl());
    result.add(new com.dalvetro.mmkv.DataBinderMapperImpl());
    result.add(new com.dalvetro.service.DataBinderMapperImpl());
    result.add(new com.dalvetro.uikit.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that is not in the table yields 0, which skips the whole block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For a known layout id, an untagged root is an error rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: a layoutId for item_award maps to 5, so the tag must equal "layout/item_award_0"
      // and an ItemAwardBindingImpl is built; any other tag throws IllegalArgumentException naming
      // the layout.
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGFIRSTRECHARGE: {
          // equals is called on the literal, so a tag that is not a String fails the match and
          // throws below.
          if ("layout/dialog_first_recharge_0".equals(tag)) {
            return new DialogFirstRechargeBindingImpl(component, view);
          }
          // The message includes the received tag through its toString, whatever object it is.
          throw new IllegalArgumentException("The tag for dialog_first_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGIDEALGIRL: {
          if ("layout/dialog_ideal_girl_0".equals(tag)) {
            return new DialogIdealGirlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ideal_girl is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLEVEL: {
          if ("layout/dialog_level_0".equals(tag)) {
            return new DialogLevelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_level is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSIGNAWARD: {
          if ("layout/dialog_sign_award_0".equals(tag)) {
            return new DialogSignAwardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sign_award is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAWARD: {
          if ("layout/item_award_0".equals(tag)) {
            return new ItemAwardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_award is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDRIFTPOPBOX: {
          if ("layout/layout_drift_pop_box_0".equals(tag)) {
            return new LayoutDriftPopBoxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_drift_pop_box is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSVGAPOPBOX: {
          if ("layout/layout_svga_pop_box_0".equals(tag)) {
            return new LayoutSvgaPopBoxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_svga_pop_box is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTVISITORPOPBOX: {
          if ("layout/layout_visitor_pop_box_0".equals(tag)) {
            return new LayoutVisitorPopBoxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_visitor_pop_box is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the id is unknown, since every known case either returns or throws.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Unknown tags give 0 rather than null, and null tags are caught above, so the map never sees
    // them.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns the name for ids 0 and 1 and null for every other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This array form never builds a binding: after the tag check it returns null even for known
    // layouts.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the rest of the array is not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps local BR ids to the variable names that convertBrIdToString returns.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "proxyClick");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Each tag here is the one getDataBinder demands for the same layout, so a tag passed to
     * getLayoutId leads back to a layout id that getDataBinder accepts with that tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/dialog_first_recharge_0", com.dalvetro.funchat.mission.R.layout.dialog_first_recharge);
      sKeys.put("layout/dialog_ideal_girl_0", com.dalvetro.funchat.mission.R.layout.dialog_ideal_girl);
      sKeys.put("layout/dialog_level_0", com.dalvetro.funchat.mission.R.layout.dialog_level);
      sKeys.put("layout/dialog_sign_award_0", com.dalvetro.funchat.mission.R.layout.dialog_sign_award);
      sKeys.put("layout/item_award_0", com.dalvetro.funchat.mission.R.layout.item_award);
      sKeys.put("layout/layout_drift_pop_box_0", com.dalvetro.funchat.mission.R.layout.layout_drift_pop_box);
      sKeys.put("layout/layout_svga_pop_box_0", com.dalvetro.funchat.mission.R.layout.layout_svga_pop_box);
      sKeys.put("layout/layout_visitor_pop_box_0", com.dalvetro.funchat.mission.R.layout.layout_visitor_pop_box);
    }
  }
}
