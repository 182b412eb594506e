/*
 * Dagger members injector that fills the two interactor fields of an ImageService from providers.
 * injectMembers takes one value from each Provider and writes it straight into the field through
 * the static helpers. Because the fields are assigned directly, ImageService must expose them to
 * this package rather than keep them private.
 */
package com.evribex.operator.service;

import com.evribex.operator.model.interactor.ConfirmAssignInteractor;
import com.evribex.operator.model.interactor.ImageInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImageService_MembersInjector implements MembersInjector<ImageService> {

    private final Provider<ImageInteractor> imageInteractorProvider;
    private final Provider<ConfirmAssignInteractor> confirmAssignInteractorProvider;


    public ImageService_MembersInjector(Provider<ImageInteractor> imageInteractorProvider,
                                        Provider<ConfirmAssignInteractor> confirmAssignInteractorProvider) {

        this.imageInteractorProvider = imageInteractorProvider;
        this.confirmAssignInteractorProvider = confirmAssignInteractorProvider;
    }

    /**
     * Static factory taking the same two providers as the constructor, in the same order.
     */
    public static MembersInjector<ImageService> create(Provider<ImageInteractor> imageInteractorProvider,
                                                       Provider<ConfirmAssignInteractor> confirmAssignInteractorProvider) {
        return new ImageService_MembersInjector(imageInteractorProvider, confirmAssignInteractorProvider);
    }

    @Override
    public void injectMembers(ImageService instance) {

        // The image interactor is set first and the confirm-assign interactor second; each get()
        // call asks its provider for the instance to store.
        injectImageInteractor(instance, imageInteractorProvider.get());
        injectConfirmAssignInteractor(instance, confirmAssignInteractorProvider.get());
    }

    /**
     * Usable on its own to set a single field, for example in tests, without going through a
     * provider.
     */
    public static void injectImageInteractor(ImageService instance, ImageInteractor imageInteractor) {
        instance.imageInteractor = imageInteractor;
    }

    public static void injectConfirmAssignInteractor(ImageService instance, ConfirmAssignInteractor confirmAssignInteractor) {
        instance.confirmAssignInteractor = confirmAssignInteractor;
    }
}
