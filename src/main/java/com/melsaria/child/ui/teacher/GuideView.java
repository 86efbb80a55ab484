package com.melsaria.child.ui.teacher;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.melsaria.child.util.SharedPreferencesUtil;

/**
 * A one-time hint over the whole screen: the screen is dimmed with the background colour except
 * for a hole around the target view, and the custom guide view (e.g. an arrow picture) sits next
 * to the hole on the chosen side. A tap anywhere calls the click callback; without one it hides.
 * After showOnce() the hint for that target is never shown again.
 */
public class GuideView extends RelativeLayout {

    /**
     * Where the custom guide view sits relative to the target.
     */
    public enum Direction {
        LEFT, TOP, RIGHT, BOTTOM, LEFT_TOP, LEFT_BOTTOM, RIGHT_TOP, RIGHT_BOTTOM
    }

    /**
     * The shape of the hole around the target.
     */
    public enum MyShape {
        CIRCULAR, RECTANGULAR
    }

    public interface OnClickCallback {
        void onClickedGuideView();
    }

    private static final String SHOWN_KEY = "guide_view_shown_";

    private Activity activity;
    private View targetView;
    private View customGuideView;
    private Direction direction = Direction.BOTTOM;
    private MyShape shape = MyShape.CIRCULAR;
    private int bgColor = 0x99000000;
    private OnClickCallback onClickCallback;

    private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The target's bounds in this view's coordinates, measured when shown.
     */
    private final RectF targetRect = new RectF();
    private boolean showing = false;

    private GuideView(Activity activity) {
        super(activity);
        this.activity = activity;
        setWillNotDraw(false);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickCallback != null) {
                    onClickCallback.onClickedGuideView();
                } else {
                    hide();
                }
            }
        });
    }

    /**
     * The key is per target id, so each hinted control has its own once-flag.
     */
    private String shownKey() {
        return SHOWN_KEY + (targetView == null ? 0 : targetView.getId());
    }

    /**
     * Marks the hint as seen; show() then does nothing for this target.
     */
    public void showOnce() {
        SharedPreferencesUtil.getInstance(activity).putBoolean(shownKey(), true);
    }

    public void show() {
        if (showing || targetView == null) {
            return;
        }
        if (SharedPreferencesUtil.getInstance(activity).getBoolean(shownKey(), false)) {
            return;
        }
        // Before layout the target has no size: wait for it once.
        if (targetView.getWidth() == 0) {
            targetView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (targetView.getWidth() > 0) {
                        targetView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        show();
                    }
                }
            });
            return;
        }
        FrameLayout decor = (FrameLayout) activity.getWindow().getDecorView();
        int[] decorLoc = new int[2];
        decor.getLocationInWindow(decorLoc);
        int[] loc = new int[2];
        targetView.getLocationInWindow(loc);
        float left = loc[0] - decorLoc[0];
        float top = loc[1] - decorLoc[1];
        targetRect.set(left, top, left + targetView.getWidth(), top + targetView.getHeight());

        placeCustomView();
        showing = true;
        decor.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void hide() {
        if (!showing) {
            return;
        }
        showing = false;
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
    }

    /**
     * Puts the custom view beside the hole by margins: its horizontal side is the target's left
     * or right edge (or its centre line), its vertical side the target's top or bottom edge.
     */
    private void placeCustomView() {
        if (customGuideView == null) {
            return;
        }
        removeView(customGuideView);
        customGuideView.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        int w = customGuideView.getMeasuredWidth();
        int h = customGuideView.getMeasuredHeight();

        float x;
        float y;
        switch (direction) {
            case LEFT:
                x = targetRect.left - w;
                y = targetRect.centerY() - h / 2f;
                break;
            case TOP:
                x = targetRect.centerX() - w / 2f;
                y = targetRect.top - h;
                break;
            case RIGHT:
                x = targetRect.right;
                y = targetRect.centerY() - h / 2f;
                break;
            case LEFT_TOP:
                x = targetRect.left - w;
                y = targetRect.top - h;
                break;
            case LEFT_BOTTOM:
                x = targetRect.left - w;
                y = targetRect.bottom;
                break;
            case RIGHT_TOP:
                x = targetRect.right;
                y = targetRect.top - h;
                break;
            case RIGHT_BOTTOM:
                x = targetRect.right;
                y = targetRect.bottom;
                break;
            case BOTTOM:
            default:
                x = targetRect.centerX() - w / 2f;
                y = targetRect.bottom;
                break;
        }
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftMargin = Math.max(0, (int) x);
        params.topMargin = Math.max(0, (int) y);
        addView(customGuideView, params);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The dim layer is drawn into its own layer so the hole can be cleared out of it.
        int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        canvas.drawColor(bgColor);
        if (shape == MyShape.RECTANGULAR) {
            canvas.drawRect(targetRect, clearPaint);
        } else {
            // Half the diagonal, so the circle encloses the whole target.
            float radius = (float) Math.hypot(targetRect.width(), targetRect.height()) / 2f;
            canvas.drawCircle(targetRect.centerX(), targetRect.centerY(), radius, clearPaint);
        }
        canvas.restoreToCount(layer);
        super.onDraw(canvas);
    }

    public static class Builder {
        private GuideView guideView;

        private Builder(Context context) {
            guideView = new GuideView((Activity) context);
        }

        /**
         * @param context the activity whose screen the hint covers
         */
        public static Builder newInstance(Context context) {
            return new Builder(context);
        }

        public Builder setTargetView(View target) {
            guideView.targetView = target;
            return this;
        }

        public Builder setCustomGuideView(View view) {
            guideView.customGuideView = view;
            return this;
        }

        public Builder setDirction(Direction dir) {
            guideView.direction = dir;
            return this;
        }

        public Builder setShape(MyShape shape) {
            guideView.shape = shape;
            return this;
        }

        public Builder setBgColor(int color) {
            guideView.bgColor = color;
            return this;
        }

        public Builder setOnclickListener(OnClickCallback callback) {
            guideView.onClickCallback = callback;
            return this;
        }

        public GuideView build() {
            return guideView;
        }
    }
}
