package com.pe.cp.egipto.component.bottomsheet;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.shape.MaterialShapeDrawable;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;

/**
 * Bottom sheet behavior for a sheet that holds several scrolling lists. The plain behavior drags
 * the sheet only together with the first list it finds; this one follows the list the user is
 * touching, which BottomSheetBehaviorRecyclerManager reports through setScrollingChild.
 */
public class CustomBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {

    private WeakReference<V> sheetRef;

    public CustomBottomSheetBehavior() {
        super();
    }

    public CustomBottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onLayoutChild(@NonNull CoordinatorLayout parent, @NonNull V child, int layoutDirection) {
        sheetRef = new WeakReference<>(child);
        return super.onLayoutChild(parent, child, layoutDirection);
    }

    /**
     * The sheet scrolls together with this list from now on.
     */
    public void setScrollingChild(View scrollingChild) {
        try {
            Field field = BottomSheetBehavior.class.getDeclaredField("nestedScrollingChildRef");
            field.setAccessible(true);
            field.set(this, new WeakReference<>(scrollingChild));
        } catch (NoSuchFieldException | IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Applies an animated corner value (0 rounded, 1 flat) to the sheet's background.
     */
    public static void onAnimatorUpdate(CustomBottomSheetBehavior behavior, ValueAnimator valueAnimator) {
        View sheet = behavior.sheetRef != null ? (View) behavior.sheetRef.get() : null;
        if (sheet == null) {
            return;
        }
        Drawable background = sheet.getBackground();
        if (background instanceof MaterialShapeDrawable) {
            ((MaterialShapeDrawable) background).setInterpolation((float) valueAnimator.getAnimatedValue());
        }
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static <V extends View> CustomBottomSheetBehavior<V> from(@NonNull V view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof CoordinatorLayout.LayoutParams)) {
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        }
        CoordinatorLayout.Behavior<?> behavior = ((CoordinatorLayout.LayoutParams) params).getBehavior();
        if (!(behavior instanceof CustomBottomSheetBehavior)) {
            throw new IllegalArgumentException("The view is not associated with CustomBottomSheetBehavior");
        }
        return (CustomBottomSheetBehavior<V>) behavior;
    }
}
