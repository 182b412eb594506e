/*
 * Implements AssignListComponent. The builder demands an ApplicationComponent before build()
 * succeeds, but this implementation keeps no reference to it, and its inject method sets nothing
 * on the activity.
 */
package com.evribex.operator.inject.component;

import com.evribex.operator.ui.assign_screen.view.AssignListActivity;

import dagger.internal.Preconditions;

public final class DaggerAssignListComponent implements AssignListComponent {
  private DaggerAssignListComponent(Builder builder) {}

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(AssignListActivity assignListActivity) {}

  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {}

    public AssignListComponent build() {
      // Throws IllegalStateException when applicationComponent(...) was never called, so callers
      // must set the parent before building.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerAssignListComponent(this);
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
