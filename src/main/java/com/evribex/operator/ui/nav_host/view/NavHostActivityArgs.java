/*
 * Holds the single required navigation argument, an integer destination id, for the navigation
 * host activity, and converts it to and from a Bundle or a SavedStateHandle. Values live in a raw
 * map under the key "destnation_id". The static factories read and check that key, the to-methods
 * write it back, and the nested Builder makes a new instance from an id or by copying an existing
 * one.
 */
package com.evribex.operator.ui.nav_host.view;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class NavHostActivityArgs implements NavArgs {
  /**
   * Raw map from argument key to boxed value. Every construction path puts "destnation_id" into
   * it, so the getter's unboxing cast always finds a value.
   */
  private final HashMap arguments = new HashMap();

  private NavHostActivityArgs() {
  }

  @SuppressWarnings("unchecked")
  private NavHostActivityArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static NavHostActivityArgs fromBundle(@NonNull Bundle bundle) {
    NavHostActivityArgs __result = new NavHostActivityArgs();
    bundle.setClassLoader(NavHostActivityArgs.class.getClassLoader());
    // A missing key throws instead of defaulting, since the argument has no default value; getInt
    // on its own would return 0 for an absent key.
    if (bundle.containsKey("destnation_id")) {
      int destnationId;
      destnationId = bundle.getInt("destnation_id");
      __result.arguments.put("destnation_id", destnationId);
    } else {
      throw new IllegalArgumentException("Required argument \"destnation_id\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static NavHostActivityArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    NavHostActivityArgs __result = new NavHostActivityArgs();
    if (savedStateHandle.contains("destnation_id")) {
      int destnationId;
      // get returns the stored object, which is then unboxed into the int, so a key that is
      // present but holds null throws NullPointerException here.
      destnationId = savedStateHandle.get("destnation_id");
      __result.arguments.put("destnation_id", destnationId);
    } else {
      throw new IllegalArgumentException("Required argument \"destnation_id\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getDestnationId() {
    return (int) arguments.get("destnation_id");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("destnation_id")) {
      int destnationId = (int) arguments.get("destnation_id");
      __result.putInt("destnation_id", destnationId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("destnation_id")) {
      int destnationId = (int) arguments.get("destnation_id");
      __result.set("destnation_id", destnationId);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    NavHostActivityArgs that = (NavHostActivityArgs) object;
    // Both sides must either hold the key or lack it before the unboxed ids are compared.
    if (arguments.containsKey("destnation_id") != that.arguments.containsKey("destnation_id")) {
      return false;
    }
    if (getDestnationId() != that.getDestnationId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Standard 31-based combination over the one field: id 5 gives 31 * 1 + 5 = 36.
    result = 31 * result + getDestnationId();
    return result;
  }

  @Override
  public String toString() {
    return "NavHostActivityArgs{"
        + "destnationId=" + getDestnationId()
        + "}";
  }

  /**
   * Mutable assembler for the args; each Builder owns its own map.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(int destnationId) {
      this.arguments.put("destnation_id", destnationId);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull NavHostActivityArgs original) {
      // Copies the original's entries, so later setters change only this Builder.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public NavHostActivityArgs build() {
      // The private constructor copies the map with putAll, so reusing the Builder after build
      // does not alter instances already built.
      NavHostActivityArgs result = new NavHostActivityArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setDestnationId(int destnationId) {
      this.arguments.put("destnation_id", destnationId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getDestnationId() {
      return (int) arguments.get("destnation_id");
    }
  }
}
