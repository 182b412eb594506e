/*
 * Declares a per-activity component that injects MailDetailsActivity, using bindings from
 * MailDetailsModule and from ApplicationComponent, which must be supplied when building.
 */
package com.evribex.operator.inject.component;

import com.evribex.operator.inject.Scope.PerActivity;
import com.evribex.operator.inject.module.MailDetailsModule;
import com.evribex.operator.ui.mail_details_screen.view.MailDetailsActivity;

import dagger.Component;

@PerActivity
@Component(
        dependencies = ApplicationComponent.class,
        modules = {MailDetailsModule.class}
)
public interface MailDetailsComponent {

    void inject(MailDetailsActivity mailDetailsActivity);
}
