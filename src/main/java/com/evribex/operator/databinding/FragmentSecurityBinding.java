/*
 * Binds the fragment_security layout, holding its ConstraintLayout root, a material switch, and
 * two LinearLayouts. The inflate overloads create the tree and call bind. bind resolves the three
 * IDs in order and returns a fully populated instance, or throws with the name of the first one it
 * could not find.
 */
package com.evribex.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.evribex.operator.R;

public final class FragmentSecurityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The SwitchMaterial found under biometric_switch; set once, never null after construction.
   */
  @NonNull
  public final SwitchMaterial biometricSwitch;

  @NonNull
  public final LinearLayout biometricSwitchLayout;

  @NonNull
  public final LinearLayout changePasswordSecurity;

  /**
   * Reached only from bind, once each argument has passed its null check.
   */
  private FragmentSecurityBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchMaterial biometricSwitch, @NonNull LinearLayout biometricSwitchLayout,
      @NonNull LinearLayout changePasswordSecurity) {
    this.rootView = rootView;
    this.biometricSwitch = biometricSwitch;
    this.biometricSwitchLayout = biometricSwitchLayout;
    this.changePasswordSecurity = changePasswordSecurity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached makes inflate return the layout root that bind expects. The parent, when
    // present, still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSecurityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With id updated before every lookup, a break carries the failing ID out of the block. If
    // only change_password_security is absent, the first two checks pass and id names it.
    missingId: {
      id = R.id.biometric_switch;
      SwitchMaterial biometricSwitch = ViewBindings.findChildViewById(rootView, id);
      if (biometricSwitch == null) {
        break missingId;
      }

      id = R.id.biometric_switch_layout;
      LinearLayout biometricSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (biometricSwitchLayout == null) {
        break missingId;
      }

      id = R.id.change_password_security;
      LinearLayout changePasswordSecurity = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordSecurity == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise the cast throws ClassCastException.
      return new FragmentSecurityBinding((ConstraintLayout) rootView, biometricSwitch,
          biometricSwitchLayout, changePasswordSecurity);
    }
    // Only reached through a break; the numeric id becomes its full resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
