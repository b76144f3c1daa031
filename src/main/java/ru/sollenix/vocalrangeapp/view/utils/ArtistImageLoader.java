/*
 * Wraps a single Glide image request in an RxJava Observable. Subscribing starts loading the URL,
 * center-cropped and sized to 150 by 100 dp converted to pixels. The request listener then emits
 * the loaded Drawable and completes, or emits the Glide error. The emitter's cancellable cancels
 * the Glide future when the subscriber disposes early, and the shared ended flag keeps a dispose
 * that comes after the result from cancelling a request that has already finished.
 */
package ru.sollenix.vocalrangeapp.view.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import io.reactivex.Observable;

import java.util.concurrent.atomic.AtomicBoolean;

public class ArtistImageLoader {


    /**
     * Nothing loads until subscription, and each subscriber runs the create lambda again, so each
     * subscriber starts its own request.
     */
    public static Observable<Drawable> loadImage(DensityUtil densityUtil, Context context, String imageUrl) {
        return Observable.create(emitter -> {
            // Set once the request has ended, so that the dispose after completion, which runs
            // inside Glide's callback, does not cancel it.
            AtomicBoolean ended = new AtomicBoolean();
            FutureTarget<Drawable> target = GlideApp.with(context)
                .load(imageUrl)
                .transforms(new CenterCrop())
                .addListener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        ended.set(true);
                        if (!emitter.isDisposed()) {
                            emitter.onError(e);
                            emitter.onComplete();
                        }
                        // Returning false lets Glide go on to notify the future target as well, so
                        // the future also finishes with the failure.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        ended.set(true);
                        if (!emitter.isDisposed()) {
                            emitter.onNext(resource);
                            emitter.onComplete();
                        }
                        // False again lets the future target receive the image too, after the
                        // emitter has already delivered it.
                        return false;
                    }
                })
                .submit(densityUtil.convertDpToPixels(150).intValue(), densityUtil.convertDpToPixels(100).intValue());
            // A subscriber that leaves before the image arrives cancels the request, which lets go
            // of it and of its image.
            emitter.setCancellable(() -> {
                if (!ended.get()) {
                    target.cancel(true);
                }
            });
        });

    }
}
