/*
 * Concrete binding for fragment_moment. It tracks pending work in a five-bit dirty mask and passes
 * the view model's showNoInternet field and the click target into the included no-internet layout.
 * Setters and field-change callbacks set bits and request a rebind. executeBindings later takes
 * and clears the mask under the lock, re-reads only the inputs whose bits are set, and then runs
 * the nested binding. Observable slot 0 watches viewmodel.showNoInternet and slot 1 watches the
 * nested binding, so a change reported by either one marks this binding dirty.
 */
package com.dalvetro.funchat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvetro.foundation.mvvm_infrastructure.datacallback.databind.BooleanObservableField;
import com.dalvetro.funchat.R;
import com.dalvetro.funchat.client.moment.woohu.MomentFragment;
import com.dalvetro.funchat.client.moment.woohu.viewmodel.MomentViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalvetro.uikit.titlebar.TitleBar;

public class FragmentMomentBindingImpl extends FragmentMomentBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // The bindings array has 7 entries. The include declared on entry 0, the root, puts
    // layout_no_internet into slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, 
            new String[] {"layout_no_internet"},
            new int[] {1},
            new int[] {R.layout.layout_no_internet});
    // Views that have ids but no expressions get slots 2 to 6, and the private constructor's casts
    // read them from those slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_bar, 2);
    sViewsWithIds.put(R.id.clMoment, 3);
    sViewsWithIds.put(R.id.srlMoment, 4);
    sViewsWithIds.put(R.id.rvMoment, 5);
    sViewsWithIds.put(R.id.ivPublish, 6);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public FragmentMomentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree once and fills the 7-entry array: index 0 is the root
    // ConstraintLayout, 1 is the included binding, and 2 to 6 are the views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentMomentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two observable slots are reserved, slot 0 for showNoInternet and slot 1 for the included
    // binding.
    super(bindingComponent, root, 2
        , (ConstraintLayout) bindings[3]
        , (ImageView) bindings[6]
        , (LayoutNoInternetBinding) bindings[1]
        , (RecyclerView) bindings[5]
        , (SmartRefreshLayout) bindings[4]
        , (TitleBar) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers momentNoInternet as a child of this binding, which ties its rebinds to this one.
    setContainedBinding(this.momentNoInternet);
    setRootTag(root);
    // Marks everything dirty so that the first executeBindings pushes every value.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is the catch-all flag, and it passes both the 0x19 and 0x14 masks, so a full pass
        // sets showNoInternet and the refresh handler. Plain assignment also drops any other bits
        // that were pending.
        mDirtyFlags = 0x10L;
    }
    // The nested binding is invalidated as well, so its own views are redrawn on the next pass.
    momentNoInternet.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Work queued in the included binding counts as pending here too.
    if (momentNoInternet.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any id other than 3 or 16 leaves the state untouched and returns false, which tells the
    // caller that this layout has no such variable.
    if (3 == variableId) {
      setClick((MomentFragment) variable);
    }
    else if (16 == variableId) {
      setViewmodel((MomentViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClick(@Nullable MomentFragment Click) {
    this.mClick = Click;
    synchronized(this) {
      // Bit 0x4 only affects setRefresh, through the 0x14 mask.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }
  @Override
  public void setViewmodel(@Nullable MomentViewModel Viewmodel) {
    this.mViewmodel = Viewmodel;
    synchronized(this) {
      // Bit 0x8 is inside the 0x19 mask. A new view model therefore makes executeBindings read
      // showNoInternet again and move slot 0 to the new field.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    momentNoInternet.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // An unknown slot returns false, so no rebind is requested.
    switch (localFieldId) {
      case 0 :
        return onChangeViewmodelShowNoInternet((BooleanObservableField) object, fieldId);
      case 1 :
        return onChangeMomentNoInternet((LayoutNoInternetBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewmodelShowNoInternet(BooleanObservableField ViewmodelShowNoInternet, int fieldId) {
    // Only fieldId 0 marks the binding dirty. Any other property id returns false and is ignored.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeMomentNoInternet(LayoutNoInternetBinding MomentNoInternet, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MomentFragment mClick = this.mClick;
    MomentViewModel mViewmodel = this.mViewmodel;
    BooleanObservableField viewmodelShowNoInternet = null;

    // Example: after setViewmodel the mask is 0x8. Because 0x8 & 0x19 is nonzero, the field is
    // read, and because 0x8 & 0x14 is zero, setRefresh is skipped.
    if ((dirtyFlags & 0x19L) != 0) {

            // read viewmodel.showNoInternet
            viewmodelShowNoInternet = (mViewmodel != null) ? mViewmodel.getShowNoInternet() : null;
            // Points slot 0 at the current field, or clears it when the field is null, so changes
            // to a replaced field stop reaching onFieldChange.
            updateRegistration(0, viewmodelShowNoInternet);

            if (viewmodelShowNoInternet != null) {
                // read viewmodel.showNoInternet.get()
                viewmodelShowNoInternet.get();
            }
    }
    if ((dirtyFlags & 0x19L) != 0) {
        // The field object itself is passed, not its boolean value, so the nested layout observes
        // it directly. It is null when no view model is set.
        this.momentNoInternet.setShowNoInternet(viewmodelShowNoInternet);
    }
    if ((dirtyFlags & 0x14L) != 0) {
        // The same MomentFragment serves as the nested layout's refresh handler and may be null.
        this.momentNoInternet.setRefresh(mClick);
    }
    // Runs after the nested variables have been assigned, so the nested views reflect the new
    // values in this same pass.
    executeBindingsOn(momentNoInternet);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewmodel.showNoInternet
      flag 1 (0x2L): momentNoInternet
      flag 2 (0x4L): click
      flag 3 (0x8L): viewmodel
      flag 4 (0x10L): null
    flag mapping end*/
}
