package com.pe.cp.egipto.component.bluranimation;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

/**
 * A Glide transformation that blurs with RenderScript. Each instance creates its own RenderScript
 * context.
 */
public class BlurTransformation extends BitmapTransformation {


    private static final String ID = "com.pe.cp.egipto.component.bluranimation.BlurTransformation";

    private RenderScript rs;

    public BlurTransformation(Context context) {
        super();
        rs = RenderScript.create(context);
    }

    @Override
    public final Bitmap transform(@NonNull BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {

        // Create another bitmap that will hold the results of the filter.
        Bitmap blurredBitmap = toTransform.copy(Bitmap.Config.ARGB_8888  , true);
        // The mutable ARGB_8888 copy is both the input and the final output. Its 8-bit
        // four-channel layout matches the U8_4 element the blur script needs.
        Allocation input = Allocation.createFromBitmap(this.rs, blurredBitmap, Allocation.MipmapControl.MIPMAP_FULL, Allocation.USAGE_SHARED);

        // Allocate buffer.
        Allocation output = Allocation.createTyped(this.rs, input.getType());
        ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(this.rs, Element.U8_4 ( this.rs) );

        // Set the blur input and radius
        blurScript.setInput(input);
        // ScriptIntrinsicBlur only accepts radii above 0 and up to 25. The result keeps the source
        // size whatever outWidth and outHeight ask for.
        blurScript.setRadius ( 10 );
        blurScript.forEach ( output );

        // Copy script result into bitmap
        output.copyTo ( blurredBitmap );

        // The original Bitmap stays owned by Glide, which recycles or pools it.

        // Return the blurred bitmap
        return blurredBitmap;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(Key.CHARSET));
    }
}
