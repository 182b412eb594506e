/*
 * Dagger members injector that sets the presenter of a BaseGeneralActivity from a provider, taking
 * one instance per injectMembers call. The static injectPresenter does the assignment and can
 * reach the package-private field because it sits in the same package. BaseActivity's injector
 * also calls it for the parent field.
 */
package com.evribex.operator.base;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseGeneralActivity_MembersInjector<P extends BaseGeneralPresenter, V extends BaseView> implements MembersInjector<BaseGeneralActivity<P, V>> {
    private final Provider<P> presenterProvider;

    public BaseGeneralActivity_MembersInjector(Provider<P> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static <P extends BaseGeneralPresenter, V extends BaseView> MembersInjector<BaseGeneralActivity<P, V>> create(Provider<P> presenterProvider) {
        return new BaseGeneralActivity_MembersInjector<>(presenterProvider);
    }

    @Override
    public void injectMembers(BaseGeneralActivity<P, V> instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    public static <P extends BaseGeneralPresenter, V extends BaseView> void injectPresenter(BaseGeneralActivity<P, V> instance, P presenter) {
        instance.presenter = presenter;
    }
}
