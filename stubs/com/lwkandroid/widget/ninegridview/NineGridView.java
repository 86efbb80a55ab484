// Stand-in for the nine-grid view (com.lwkandroid.widget.ninegridview): lays out image urls in a grid and reports taps.
package com.lwkandroid.widget.ninegridview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows up to maxNum images of the data list in columnCount columns, spaceSize dp apart, each
 * loaded by the image loader. In edit mode every image has a delete mark (the grid drops that
 * image from its own copy of the list, then tells the listener), and while fewer than maxNum are
 * shown a last cell with the add-more icon asks for maxNum minus the count. Outside edit mode a
 * single image is singleImageSize dp wide, singleImageRatio (width / height) giving its height;
 * when the list is longer than maxNum the last shown cell is covered with "+N" and reports
 * onNineGirdHasMoreClick.
 */
public class NineGridView extends ViewGroup {

    public interface onItemClickListener {
        void onNineGirdAddMoreClick(int restCount);

        void onNineGirdItemClick(int position, String gridBean, NineGirdImageContainer imageContainer);

        void onNineGirdItemDeleted(int position, String gridBean, NineGirdImageContainer imageContainer);

        void onNineGirdHasMoreClick();
    }

    private final List<String> dataList = new ArrayList<>();
    private NineGridImageLoader imageLoader;
    private onItemClickListener listener;
    private int columnCount = 3;
    private boolean editMode = false;
    private int singleImageSize = 0;
    private float singleImageRatio = 1f;
    private int maxNum = 9;
    private int spaceSize = 3;
    private int addMoreResId = 0;

    public NineGridView(Context context) {
        super(context);
    }

    public NineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NineGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setImageLoader(NineGridImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        rebuild();
    }

    public void setColumnCount(int columnCount) {
        this.columnCount = Math.max(1, columnCount);
        requestLayout();
    }

    public void setIsEditMode(boolean editMode) {
        this.editMode = editMode;
        rebuild();
    }

    /** Width in dp of a lone image outside edit mode. */
    public void setSingleImageSize(int singleImageSize) {
        this.singleImageSize = singleImageSize;
        requestLayout();
    }

    /** Width / height of a lone image outside edit mode. */
    public void setSingleImageRatio(float singleImageRatio) {
        this.singleImageRatio = singleImageRatio > 0 ? singleImageRatio : 1f;
        requestLayout();
    }

    public void setMaxNum(int maxNum) {
        this.maxNum = Math.max(1, maxNum);
        rebuild();
    }

    /** Gap between cells, in dp. */
    public void setSpcaeSize(int spaceSize) {
        this.spaceSize = Math.max(0, spaceSize);
        requestLayout();
    }

    public void setIcAddMoreResId(int resId) {
        this.addMoreResId = resId;
        rebuild();
    }

    public void setOnItemClickListener(onItemClickListener listener) {
        this.listener = listener;
    }

    /** The grid keeps its own copy of the list. */
    public void setDataList(List<String> list) {
        dataList.clear();
        if (list != null) dataList.addAll(list);
        rebuild();
    }

    private void rebuild() {
        removeAllViews();
        int shown = Math.min(dataList.size(), maxNum);
        for (int i = 0; i < shown; i++) {
            addView(imageCell(i, !editMode && i == shown - 1 && dataList.size() > maxNum));
        }
        if (editMode && dataList.size() < maxNum) {
            addView(addMoreCell());
        }
        requestLayout();
        invalidate();
    }

    private NineGirdImageContainer imageCell(final int position, boolean coverMore) {
        final NineGirdImageContainer cell = new NineGirdImageContainer(getContext());
        final String url = dataList.get(position);
        if (imageLoader != null) {
            imageLoader.loadImage(getContext(), url, cell.imageView);
        }
        if (coverMore) {
            cell.coverView.setText("+" + (dataList.size() - maxNum));
            cell.coverView.setVisibility(VISIBLE);
        }
        final boolean hasMore = coverMore;
        cell.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener == null) return;
                if (hasMore) listener.onNineGirdHasMoreClick();
                else listener.onNineGirdItemClick(position, url, cell);
            }
        });
        if (editMode) {
            cell.deleteView.setVisibility(VISIBLE);
            cell.deleteView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    dataList.remove(position);
                    rebuild();
                    if (listener != null) listener.onNineGirdItemDeleted(position, url, cell);
                }
            });
        }
        return cell;
    }

    private NineGirdImageContainer addMoreCell() {
        NineGirdImageContainer cell = new NineGirdImageContainer(getContext());
        if (addMoreResId != 0) {
            cell.imageView.setScaleType(android.widget.ImageView.ScaleType.CENTER_INSIDE);
            cell.imageView.setImageResource(addMoreResId);
        } else {
            cell.coverView.setText("+");
            cell.coverView.setTextColor(0xFF999999);
            cell.coverView.setBackgroundColor(0);
            cell.coverView.setVisibility(VISIBLE);
        }
        cell.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onNineGirdAddMoreClick(maxNum - dataList.size());
            }
        });
        return cell;
    }

    private int dp(float value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    private boolean isSingle() {
        return !editMode && getChildCount() == 1 && singleImageSize > 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getChildCount();
        int padH = getPaddingLeft() + getPaddingRight();
        int padV = getPaddingTop() + getPaddingBottom();
        int space = dp(spaceSize);
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? padH + columnCount * dp(100) + (columnCount - 1) * space
                : MeasureSpec.getSize(widthMeasureSpec);
        int avail = Math.max(0, width - padH);
        int height = padV;
        if (isSingle()) {
            int w = Math.min(dp(singleImageSize), avail);
            int h = Math.round(w / singleImageRatio);
            getChildAt(0).measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
            height += h;
        } else if (count > 0) {
            int cell = Math.max(0, (avail - (columnCount - 1) * space) / columnCount);
            int rows = (count + columnCount - 1) / columnCount;
            int spec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY);
            for (int i = 0; i < count; i++) {
                getChildAt(i).measure(spec, spec);
            }
            height += rows * cell + (rows - 1) * space;
        }
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int space = dp(spaceSize);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            int left = getPaddingLeft() + (i % columnCount) * (w + space);
            int top = getPaddingTop() + (i / columnCount) * (h + space);
            child.layout(left, top, left + w, top + h);
        }
    }
}
