/*
 * Dagger members injector for BaseActivity that fills its presenter fields from one provider.
 * injectMembers first sets the parent class's field through BaseGeneralActivity_MembersInjector,
 * then this class's own field. Each assignment takes a separate get() from the provider, so both
 * fields hold the same object only if the provider returns the same one twice.
 */
package com.evribex.operator.base;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector<P extends BasePresenter, V extends BaseView, C> implements MembersInjector<BaseActivity<P, V, C>> {
    private final Provider<P> presenterProvider;

    public BaseActivity_MembersInjector(Provider<P> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static <P extends BasePresenter, V extends BaseView, C> MembersInjector<BaseActivity<P, V, C>> create(Provider<P> presenterProvider) {
        return new BaseActivity_MembersInjector<>(presenterProvider);
    }

    @Override
    public void injectMembers(BaseActivity<P, V, C> instance) {
        BaseGeneralActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Can assign directly because the field is protected and this class shares its package.
     */
    public static <P extends BasePresenter, V extends BaseView, C> void injectPresenter(BaseActivity<P, V, C> instance, P presenter) {
        instance.presenter = presenter;
    }
}
