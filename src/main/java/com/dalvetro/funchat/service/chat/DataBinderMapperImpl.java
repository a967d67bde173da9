/*
 * The data-binding mapper for this module, which has no layouts of its own. Both lookup tables are
 * empty, so getDataBinder returns null and getLayoutId returns 0. Binding requests are therefore
 * answered by the dependency mappers that collectDependencies returns. convertBrIdToString knows
 * only id 0, "_all".
 */
package com.dalvetro.funchat.service.chat;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The starting capacity of 13 matches the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.faceunity.DataBinderMapperImpl());
    result.add(new com.dalvetro.appwrapper.DataBinderMapperImpl());
    result.add(new com.dalvetro.foundation.DataBinderMapperImpl());
    result.add(new com.dalvetro.funchat.base.service.DataBinderMapperImpl());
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
    // SparseIntArray.get returns 0 for a missing key. With the table empty this is always 0, so
    // the tag check below never runs.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    // Returning early on a null or empty array keeps view[0] from being read out of bounds.
    if(view == null || view.length == 0) {
      return null;
    }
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
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The lookup map is empty, so this finds nothing for any tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check guards the unboxing. Returning a null Integer as an int would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0, for example 1 (adapter).
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  private static class InnerBrLookup {
    /**
     * Holds only the entry for id 0.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
