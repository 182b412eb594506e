/*
 * Typed navigation arguments for an activity, holding one required int under the key destnation_id
 * in a raw HashMap. fromBundle reads the value from a Bundle and throws IllegalArgumentException
 * when it is absent; toBundle writes it back. The Builder creates new instances or copies existing
 * ones. equals, hashCode and toString all read the value through getDestnationId.
 */
package com.evribex.operator.new_kotlin.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class NavHostActivityArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private NavHostActivityArgs() {
    }

    private NavHostActivityArgs(HashMap argumentsMap) {
        arguments.putAll(argumentsMap);
    }

    @NonNull
    public static NavHostActivityArgs fromBundle(@NonNull Bundle bundle) {
        NavHostActivityArgs __result = new NavHostActivityArgs();
        // Sets the bundle's class loader before any read, which unparcelling needs when the bundle
        // holds app-defined Parcelable types.
        bundle.setClassLoader(NavHostActivityArgs.class.getClassLoader());
        if (bundle.containsKey("destnation_id")) {
            int destnationId;
            destnationId = bundle.getInt("destnation_id");
            __result.arguments.put("destnation_id", destnationId);
        } else {
            throw new IllegalArgumentException("Required argument \"destnation_id\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    public int getDestnationId() {
        // Unboxes the stored Integer. Each way of building an instance here puts this key:
        // fromBundle either stores it or throws, and the Builder constructors set or copy it. So
        // the null unboxing case does not arise.
        return (int) arguments.get("destnation_id");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // For instances built by this class the key is always present, so the bundle always
        // receives the value.
        if (arguments.containsKey("destnation_id")) {
            int destnationId = (int) arguments.get("destnation_id");
            __result.putInt("destnation_id", destnationId);
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        NavHostActivityArgs that = (NavHostActivityArgs) object;
        // Compares key presence first, so two instances match only when both have the value or
        // both lack it.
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
        // With a single field the hash is 31 + destnationId; for example, an id of 5 gives 36.
        result = 31 * result + getDestnationId();
        return result;
    }

    @Override
    public String toString() {
        return "NavHostActivityArgs{"
            + "destnationId=" + getDestnationId()
            + "}";
    }

    public static class Builder {
        /**
         * Same key scheme as the outer class; build hands this map to the private constructor,
         * which copies it.
         */
        private final HashMap arguments = new HashMap();

        public Builder(int destnationId) {
            this.arguments.put("destnation_id", destnationId);
        }

        /**
         * Copies the source's map, so the builder starts from that instance's destination id and
         * edits never reach the source.
         */
        public Builder(@NonNull NavHostActivityArgs original) {
            this.arguments.putAll(original.arguments);
        }

        @NonNull
        public NavHostActivityArgs build() {
            // The private constructor copies this map, so the builder can keep changing and be
            // reused without affecting objects it already built.
            NavHostActivityArgs result = new NavHostActivityArgs(arguments);
            return result;
        }

        @NonNull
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
