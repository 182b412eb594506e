/*
 * Implements ConfirmAssignComponent. build() refuses to proceed without an ApplicationComponent,
 * yet the instance it creates holds no reference to it, and inject leaves the activity's fields
 * untouched.
 */
package com.evribex.operator.inject.component;

import com.evribex.operator.ui.confirm_assign_screen.view.ConfirmAssignActivity;

import dagger.internal.Preconditions;

public final class DaggerConfirmAssignComponent implements ConfirmAssignComponent {
  private DaggerConfirmAssignComponent(Builder builder) {}

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(ConfirmAssignActivity confirmAssignActivity) {}

  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {}

    public ConfirmAssignComponent build() {
      // Throws IllegalStateException if applicationComponent(...) was skipped, so the parent must
      // be supplied before build().
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerConfirmAssignComponent(this);
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
