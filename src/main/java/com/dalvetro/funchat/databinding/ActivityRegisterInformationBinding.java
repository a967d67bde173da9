/*
 * Gives typed access to the registration information screen: plain views such as the button and
 * title, plus nested bindings for the age, avatar, country, gender, nickname, uid, inviter,
 * invitation code, photo and reject sections. Four bindable variables are stored by subclass
 * setters and read back through the getters: a ProxyClick handler, an inviter user-info response,
 * an anchor audit response and a LoginUserInfoViewModel. Instances come from inflate, which
 * inflates activity_register_information, or from bind on an existing view.
 */
package com.dalvetro.funchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dc.pb.proto.PbAudit;
import com.dc.pb.proto.PbUser;
import com.dalvetro.funchat.R;
import com.dalvetro.funchat.client.login.activity.RegisterInformationActivity;
import com.dalvetro.funchat.client.login.viewmodel.LoginUserInfoViewModel;

public abstract class ActivityRegisterInformationBinding extends ViewDataBinding {
  /**
   * A field typed as a binding class reaches its section's views through that binding's own
   * fields; it is not itself a single view.
   */
  @NonNull
  public final LayoutRegisterAgeBinding ageLayout;

  @NonNull
  public final LayoutRegisterPhotoBinding albumLayout;

  @NonNull
  public final LayoutRegisterAvatarBinding avatarLayout;

  @NonNull
  public final Button button;

  @NonNull
  public final LayoutRegisterCountryBinding countryLayout;

  @NonNull
  public final LayoutRegisterGenderBinding genderLayout;

  @NonNull
  public final LayoutRegisterInvitationCodeBinding invitationLayout;

  @NonNull
  public final LayoutRegisterInviterBinding inviterLayout;

  @NonNull
  public final LayoutRejectBinding layoutReject;

  @NonNull
  public final LayoutRegisterNickBinding nickLayout;

  /**
   * A plain view container, separate from the layoutReject binding above.
   */
  @NonNull
  public final LinearLayoutCompat rejectReasonLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final LayoutRegisterUidBinding uidLayout;

  /**
   * These four bindable fields are set through the abstract setters, so each getter returns null
   * until its setter has run.
   */
  @Bindable
  protected RegisterInformationActivity.ProxyClick mClick;

  @Bindable
  protected PbUser.PbGetUserInfoResp mInviterInfo;

  @Bindable
  protected PbAudit.PbGetAnchorAuditResp mResp;

  @Bindable
  protected LoginUserInfoViewModel mVm;

  /**
   * Arguments are stored as given, so a subclass must supply each view and nested binding in this
   * order, already resolved from the inflated tree.
   */
  protected ActivityRegisterInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutRegisterAgeBinding ageLayout,
      LayoutRegisterPhotoBinding albumLayout, LayoutRegisterAvatarBinding avatarLayout,
      Button button, LayoutRegisterCountryBinding countryLayout,
      LayoutRegisterGenderBinding genderLayout,
      LayoutRegisterInvitationCodeBinding invitationLayout,
      LayoutRegisterInviterBinding inviterLayout, LayoutRejectBinding layoutReject,
      LayoutRegisterNickBinding nickLayout, LinearLayoutCompat rejectReasonLayout, TextView title,
      LinearLayout titleLayout, LayoutRegisterUidBinding uidLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ageLayout = ageLayout;
    this.albumLayout = albumLayout;
    this.avatarLayout = avatarLayout;
    this.button = button;
    this.countryLayout = countryLayout;
    this.genderLayout = genderLayout;
    this.invitationLayout = invitationLayout;
    this.inviterLayout = inviterLayout;
    this.layoutReject = layoutReject;
    this.nickLayout = nickLayout;
    this.rejectReasonLayout = rejectReasonLayout;
    this.title = title;
    this.titleLayout = titleLayout;
    this.uidLayout = uidLayout;
  }

  /**
   * Each setter is implemented by the subclass, which decides whether storing a value also
   * schedules a rebind.
   */
  public abstract void setClick(@Nullable RegisterInformationActivity.ProxyClick click);

  public abstract void setInviterInfo(@Nullable PbUser.PbGetUserInfoResp inviterInfo);

  public abstract void setResp(@Nullable PbAudit.PbGetAnchorAuditResp resp);

  public abstract void setVm(@Nullable LoginUserInfoViewModel vm);

  @Nullable
  public RegisterInformationActivity.ProxyClick getClick() {
    return mClick;
  }

  @Nullable
  public PbUser.PbGetUserInfoResp getInviterInfo() {
    return mInviterInfo;
  }

  @Nullable
  public PbAudit.PbGetAnchorAuditResp getResp() {
    return mResp;
  }

  @Nullable
  public LoginUserInfoViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityRegisterInformationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Passes the default component; attachToRoot controls whether the inflated tree joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRegisterInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so this ends in the overload that inflates the tree detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterInformationBinding>inflateInternal(inflater, R.layout.activity_register_information, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the tree comes back unattached and gets no layout
    // params from a parent.
    return ViewDataBinding.<ActivityRegisterInformationBinding>inflateInternal(inflater, R.layout.activity_register_information, null, false, component);
  }

  public static ActivityRegisterInformationBinding bind(@NonNull View view) {
    // Binds to a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns the general binding type; the layout id
    // selects which binding to create.
    return (ActivityRegisterInformationBinding)bind(component, view, R.layout.activity_register_information);
  }
}
