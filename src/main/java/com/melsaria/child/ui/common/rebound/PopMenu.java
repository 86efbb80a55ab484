/*
 * Builds the overlay lazily on the first show and reuses it afterwards. show attaches the root
 * frame to the activity's decor view and animates each item up from one screen height below. hide
 * animates them back down and detaches the root once the slowest item has finished. mShowing is
 * the shared gate: it stops double shows and hides, ignores item taps while the menu leaves, and
 * keeps the overlay attached when a show comes during a hide. Items sit four to a row in Builder
 * order, which is also the index the listener gets.
 */
package com.melsaria.child.ui.common.rebound;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A full-screen menu laid over an activity: the items spring up from the bottom one after another
 * and overshoot a little before they settle (the rebound), and drop away again when it hides. A
 * tap on an item reports its index to the listener; a tap elsewhere or on the close mark hides the
 * menu.
 */
public class PopMenu {

  /** Items per row. */
  private static final int COLUMN_COUNT = 4;
  /**
   * show slides each item in over this time; hide takes half of it.
   */
  private static final long DURATION = 400;
  /** Each item starts this much after the one before it. */
  private static final long STAGGER = 50;

  private Activity mActivity;
  private List<PopMenuItem> mMenuItems;
  private PopMenuItemListener mListener;

  private FrameLayout mRootView;
  private TextView mCloseView;
  /**
   * Item views in menu order; the same index sets the stagger delays and is reported on tap.
   */
  private List<View> mItemViews = new ArrayList<>();
  private boolean mShowing = false;

  private PopMenu(Builder builder) {
    this.mActivity = builder.activity;
    this.mMenuItems = builder.itemList;
    this.mListener = builder.listener;
  }

  public boolean isShowing() {
    return mShowing;
  }

  public void show() {
    if (mShowing) {
      return;
    }
    if (mRootView == null) {
      buildViews();
    }
    mShowing = true;
    // Shown again while still folding away, the menu is still attached.
    if (mRootView.getParent() == null) {
      ViewGroup decor = (ViewGroup) mActivity.getWindow().getDecorView();
      decor.addView(mRootView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
          ViewGroup.LayoutParams.MATCH_PARENT));
    }

    // Starting one full screen height below puts every item off screen at first, whatever its row.
    float offset = mActivity.getResources().getDisplayMetrics().heightPixels;
    for (int i = 0; i < mItemViews.size(); i++) {
      View item = mItemViews.get(i);
      item.setTranslationY(offset);
      // Delays grow by 50 ms per item, so with eight items the last one starts at 350 ms and lands
      // at 750 ms. The listener is cleared because a ViewPropertyAnimator keeps it between
      // animations.
      item.animate()
          .translationY(0)
          .setStartDelay(i * STAGGER)
          .setDuration(DURATION)
          .setInterpolator(new OvershootInterpolator(1.5f))
          .setListener(null)
          .start();
    }
    mCloseView.setRotation(-90);
    // The start delay is reset and the listener cleared because hide leaves a removal listener on
    // this animator. Without this, that listener would run again when this rotation ends.
    mCloseView.animate().rotation(0).setStartDelay(0).setDuration(DURATION).setListener(null).start();
  }

  public void hide() {
    if (!mShowing) {
      return;
    }
    mShowing = false;
    float offset = mActivity.getResources().getDisplayMetrics().heightPixels;
    // The last item leaves first, so the menu folds away in reverse order.
    int count = mItemViews.size();
    for (int i = 0; i < count; i++) {
      View item = mItemViews.get(i);
      item.animate()
          .translationY(offset)
          .setStartDelay((count - 1 - i) * STAGGER)
          .setDuration(DURATION / 2)
          .setInterpolator(new AccelerateInterpolator())
          .setListener(null)
          .start();
    }
    // The close mark's rotation ends after 200 ms, and the posted removal then waits (count - 1) ×
    // 50 ms more. That is when item 0, the one with the longest delay, finishes: with eight items,
    // 200 + 350 = 550 ms.
    mCloseView.animate().rotation(-90).setStartDelay(0).setDuration(DURATION / 2)
        .setListener(new AnimatorListenerAdapter() {
          @Override
          public void onAnimationEnd(Animator animation) {
            mCloseView.animate().setListener(null);
            mRootView.postDelayed(new Runnable() {
              @Override
              public void run() {
                ViewGroup parent = (ViewGroup) mRootView.getParent();
                // A show that came while the menu was folding away has set mShowing again, and
                // then the overlay stays attached.
                if (!mShowing && parent != null) {
                  parent.removeView(mRootView);
                }
              }
            }, (count - 1) * STAGGER);
          }
        }).start();
  }

  private void buildViews() {
    mRootView = new FrameLayout(mActivity);
    mRootView.setBackgroundColor(0xF2FFFFFF);
    // The root takes every tap on the overlay, so nothing reaches the activity underneath, and a
    // tap on an empty spot hides the menu.
    mRootView.setClickable(true);
    mRootView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        hide();
      }
    });

    LinearLayout grid = new LinearLayout(mActivity);
    grid.setOrientation(LinearLayout.VERTICAL);
    FrameLayout.LayoutParams gridParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
    // 110 dp keeps the last row clear of the close mark, whose top is 24 + 56 = 80 dp above the
    // bottom.
    gridParams.bottomMargin = dp(110);
    mRootView.addView(grid, gridParams);

    LinearLayout row = null;
    for (int i = 0; i < mMenuItems.size(); i++) {
      if (i % COLUMN_COUNT == 0) {
        row = new LinearLayout(mActivity);
        row.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);
        rowParams.topMargin = dp(20);
        grid.addView(row, rowParams);
      }
      View item = buildItem(mMenuItems.get(i), i);
      mItemViews.add(item);
      // Width 0 with weight 1 gives each item an equal share of its row.
      row.addView(item, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
    }
    // An unfilled last row keeps equal columns.
    int rest = mMenuItems.size() % COLUMN_COUNT;
    // Six items, for example, leave two in the last row, so two blank weight-1 views are added and
    // each item keeps a quarter of the width; a full last row adds none.
    for (int i = 0; rest > 0 && i < COLUMN_COUNT - rest; i++) {
      row.addView(new View(mActivity), new LinearLayout.LayoutParams(0, 1, 1));
    }

    mCloseView = new TextView(mActivity);
    mCloseView.setText("×");
    mCloseView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32);
    mCloseView.setTextColor(0xFF666666);
    mCloseView.setGravity(Gravity.CENTER);
    FrameLayout.LayoutParams closeParams = new FrameLayout.LayoutParams(dp(56), dp(56),
        Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    closeParams.bottomMargin = dp(24);
    mRootView.addView(mCloseView, closeParams);
    mCloseView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        hide();
      }
    });
  }

  private View buildItem(PopMenuItem menuItem, final int index) {
    LinearLayout item = new LinearLayout(mActivity);
    item.setOrientation(LinearLayout.VERTICAL);
    item.setGravity(Gravity.CENTER_HORIZONTAL);

    ImageView icon = new ImageView(mActivity);
    icon.setImageDrawable(menuItem.getDrawable());
    icon.setScaleType(ImageView.ScaleType.FIT_CENTER);
    item.addView(icon, new LinearLayout.LayoutParams(dp(56), dp(56)));

    TextView title = new TextView(mActivity);
    title.setText(menuItem.getTitle());
    title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
    title.setTextColor(0xFF333333);
    title.setGravity(Gravity.CENTER);
    LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT);
    titleParams.topMargin = dp(8);
    item.addView(title, titleParams);

    item.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Items stay visible while sliding away, so this keeps taps made during hide from reaching
        // the listener.
        if (!mShowing) {
          return;
        }
        if (mListener != null) {
          mListener.onItemClick(PopMenu.this, index);
        }
        hide();
      }
    });
    return item;
  }

  /**
   * Converts dp to pixels with the activity's density, truncating the result.
   */
  private int dp(int value) {
    return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
        mActivity.getResources().getDisplayMetrics());
  }

  public static class Builder {
    private Activity activity;
    private List<PopMenuItem> itemList = new ArrayList<>();
    private PopMenuItemListener listener;

    /**
     * Must be set before show, since building the views, show and hide all read this activity.
     */
    public Builder attachToActivity(Activity activity) {
      this.activity = activity;
      return this;
    }

    /**
     * Items keep the order they are added in, which sets their grid position and the index the
     * listener receives.
     */
    public Builder addMenuItem(PopMenuItem menuItem) {
      this.itemList.add(menuItem);
      return this;
    }

    public Builder setOnItemClickListener(PopMenuItemListener listener) {
      this.listener = listener;
      return this;
    }

    public PopMenu build() {
      return new PopMenu(this);
    }
  }
}
