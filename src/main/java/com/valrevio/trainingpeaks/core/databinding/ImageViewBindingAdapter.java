/*
 * Static data-binding helpers load images into ImageViews. Plain URIs are decoded as local
 * resource drawables when their scheme is android.resource and are otherwise fetched by Picasso.
 * Person photos are fetched as circles into a Picasso Target, and the view falls back to a tinted
 * placeholder when the URI is empty or the load fails. The Target is stored as the view's tag so
 * it stays reachable until Picasso calls back. setPlaceholderImage is shared by the empty-URI path
 * and the failure callback, so both reset scale type and tint the same way.
 */
package com.valrevio.trainingpeaks.core.databinding;

import android.content.ContentResolver;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.valrevio.trainingpeaks.R;
import com.valrevio.trainingpeaks.premiumdemarcation.view.CircleTransform;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

public final class ImageViewBindingAdapter {
    private ImageViewBindingAdapter() {}

    public static void loadUriToImage(ImageView imageView, Uri photoUri) {
        // Resource URIs skip Picasso: the last path segment is parsed as an integer resource id,
        // so a non-numeric segment makes parseInt throw. A null URI takes the Picasso branch.
        if (photoUri != null && photoUri.getScheme().equals(ContentResolver.SCHEME_ANDROID_RESOURCE)) {
            int resId = Integer.parseInt(photoUri.getLastPathSegment());
            imageView.setImageDrawable(ContextCompat.getDrawable(imageView.getContext(), resId));
        } else {
            // Large images are shrunk to fit 200x200 and then center-cropped, while onlyScaleDown
            // leaves smaller images at their own size.
            Picasso.get()
                    .load(photoUri)
                    .resize(200, 200)
                    .onlyScaleDown()
                    .centerCrop()
                    .into(imageView);
        }
    }

    public static void loadPersonPhotoUriToImage(final ImageView imageView,
                                                String photoUri,
                                                int placeholderImage,
                                                int tint) {
        // Zero means the caller gave no placeholder, so a default person drawable stands in and is
        // used for the placeholder and for the error image.
        if (placeholderImage == 0) placeholderImage = R.drawable.person_filled_200_24;
        if (photoUri == null || photoUri.isEmpty()) {
            // With no URI nothing is fetched, and the placeholder is shown centered inside with
            // the requested tint.
            setPlaceholderImage(imageView, placeholderImage, null, tint);
        } else {
            Target imageTarget =
                new Target() {
                    @Override
                    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                        // A loaded photo fills the view cropped, and its tint is cleared so any
                        // placeholder tint does not color the photo.
                        imageView.setImageBitmap(bitmap);
                        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        imageView.setImageTintList(null);
                    }
                    @Override
                    public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                        // Passing resId 0 makes setPlaceholderImage use the error drawable that
                        // Picasso hands over, which comes from error(placeholderImage) below.
                        setPlaceholderImage(imageView, 0, errorDrawable, tint);
                    }
                    @Override public void onPrepareLoad(Drawable placeHolderDrawable) {}
                };
            // Keeps a strong reference to the target while Picasso loads
            imageView.setTag(imageTarget);
            // The image is scaled to fit inside 400x400 with its aspect ratio kept, and then
            // CircleTransform is applied before the bitmap reaches the Target.
            Picasso.get()
                    .load(photoUri)
                    .placeholder(placeholderImage)
                    .error(placeholderImage)
                    .resize(400, 400)
                    .centerInside()
                    .transform(new CircleTransform())
                    .into(imageTarget);
        }
    }

    public static void bindDrawableResource(ImageView view, int res) {
        view.setImageResource(res);
    }

    private static void setPlaceholderImage(ImageView imageView,
                                            int resId,
                                            Drawable drawable,
                                            int tint) {
        // A resource id takes priority over a drawable. If both are absent the current image
        // stays, but the scale type and tint are still reset.
        if (resId != 0) {
            imageView.setImageResource(resId);
        } else if (drawable != null) {
            imageView.setImageDrawable(drawable);
        }
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        // tint is a color resource id that is resolved through the context; 0 removes any tint.
        if (tint != 0) imageView.setImageTintList(ColorStateList.valueOf(imageView.getContext().getColor(tint)));
        else imageView.setImageTintList(null);
    }
}
