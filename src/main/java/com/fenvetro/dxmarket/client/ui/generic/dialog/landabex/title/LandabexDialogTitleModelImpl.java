/*
 * Holder for a dialog's title and subtitle streams that returns the same observables it was built
 * with. The Builder starts both as one-item streams from Observable.just, so a text that is never
 * set still emits one value and completes. Setters replace a stream and return the builder for
 * chaining. build copies the current pair into a new model.
 */
package com.fenvetro.dxmarket.client.ui.generic.dialog.landabex.title;

import androidx.annotation.NonNull;

import io.reactivex.Observable;

public class LandabexDialogTitleModelImpl implements LandabexDialogTitleModel{
    private final Observable<String> subtitleTextObservable;
    private final Observable<String> titleTextObservable;

    /**
     * Parameters are ordered title then subtitle, the reverse of the field declarations.
     */
    public LandabexDialogTitleModelImpl(@NonNull Observable<String> titleTextObservable,
                                        @NonNull Observable<String> subtitleTextObservable) {
        this.titleTextObservable = titleTextObservable;
        this.subtitleTextObservable = subtitleTextObservable;
    }

    @Override
    public Observable<String> subtitleTextObservable() {
        return subtitleTextObservable;
    }

    @Override
    public Observable<String> titleTextObservable() {
        return titleTextObservable;
    }

    public static class Builder{
        private Observable<String> titleTextObservable;
        private Observable<String> subtitleTextObservable;

        public Builder() {
            this.titleTextObservable = Observable.just("");
            this.subtitleTextObservable = Observable.just("");
        }

        public Builder setTitle(Observable<String> titleTextObservable) {
            this.titleTextObservable = titleTextObservable;
            return this;
        }

        public Builder setSubtitle(Observable<String> subtitleTextObservable) {
            this.subtitleTextObservable = subtitleTextObservable;
            return this;
        }

        /**
         * Each call makes a new model from the current values; later setter calls do not change
         * models already built.
         */
        public LandabexDialogTitleModel build() {
            return new LandabexDialogTitleModelImpl(titleTextObservable, subtitleTextObservable);
        }
    }
}
