/*
 * Maps this module's four data-bound layouts to their binding classes and back. A static table
 * turns each R.layout id into a local code from 1 to 4. getDataBinder(View) switches on that code,
 * checks the view's tag against the expected "layout/<name>_0" string and constructs the matching
 * binding. getLayoutId goes from tag to R.layout id through InnerLayoutIdLookup.
 * collectDependencies returns four mappers from other packages.
 */
package com.dalvetro.uikit;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalvetro.uikit.databinding.LayoutBottomNavigationViewBindingImpl;
import com.dalvetro.uikit.databinding.LayoutNoDataBindingImpl;
import com.dalvetro.uikit.databinding.LayoutNoRelationsBindingImpl;
import com.dalvetro.uikit.databinding.LayoutTitlebarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_LAYOUTBOTTOMNAVIGATIONVIEW = 1;

  private static final int LAYOUT_LAYOUTNODATA = 2;

  private static final int LAYOUT_LAYOUTNORELATIONS = 3;

  private static final int LAYOUT_LAYOUTTITLEBAR = 4;

  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout is not one of these four.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvetro.uikit.R.layout.layout_bottom_navigation_view, LAYOUT_LAYOUTBOTTOMNAVIGATIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvetro.uikit.R.layout.layout_no_data, LAYOUT_LAYOUTNODATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvetro.uikit.R.layout.layout_no_relations, LAYOUT_LAYOUTNORELATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvetro.uikit.R.layout.layout_titlebar, LAYOUT_LAYOUTTITLEBAR);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // New mapper instances are created on every call; the capacity of 4 matches the four adds.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dalvetro.funchat.common.resources.DataBinderMapperImpl());
    result.add(new com.dalvetro.funchat.utils.DataBinderMapperImpl());
    result.add(new com.dalvetro.smart.refresh.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For example, a layout id from another module is absent from the table, get returns 0, and
    // the method falls through to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view with no tag cannot be matched against the expected string, so this throws rather
      // than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTBOTTOMNAVIGATIONVIEW: {
          // The tag must match this string exactly; any other value throws an
          // IllegalArgumentException that includes the tag received.
          if ("layout/layout_bottom_navigation_view_0".equals(tag)) {
            return new LayoutBottomNavigationViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_bottom_navigation_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNODATA: {
          if ("layout/layout_no_data_0".equals(tag)) {
            return new LayoutNoDataBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_no_data is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNORELATIONS: {
          if ("layout/layout_no_relations_0".equals(tag)) {
            return new LayoutNoRelationsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_no_relations is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTITLEBAR: {
          if ("layout/layout_titlebar_0".equals(tag)) {
            return new LayoutTitlebarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_titlebar is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array gives null. For a known layout this only checks that the first view
    // has a tag, then still returns null, because no layout here has a case.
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

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, so every other BR id gives null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the exact tag strings that getDataPinder checks, so this table and the switch must
     * be updated together when a layout is added.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/layout_bottom_navigation_view_0", com.dalvetro.uikit.R.layout.layout_bottom_navigation_view);
      sKeys.put("layout/layout_no_data_0", com.dalvetro.uikit.R.layout.layout_no_data);
      sKeys.put("layout/layout_no_relations_0", com.dalvetro.uikit.R.layout.layout_no_relations);
      sKeys.put("layout/layout_titlebar_0", com.dalvetro.uikit.R.layout.layout_titlebar);
    }
  }
}
