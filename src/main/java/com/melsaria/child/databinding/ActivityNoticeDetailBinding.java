/*
 * Binds the notice detail layout from a NoticeDetail and three standalone values. The notice
 * supplies the operator name, create date, title, content and the already-read and not-read user
 * lists. The read and not-read strings fill two label views, and showNumber shows or hides the
 * read row. A list view is visible only when its list is non-null and non-empty. Setters mark
 * dirty bits under the lock and request a rebind. executeBindings then derives extra local bits
 * from the notice's lists, and these decide which size checks run before the views are updated.
 */
package com.melsaria.child.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melsaria.child.R;
import com.melsaria.child.model.NoticeDetail;
import com.melsaria.child.model.User;

public class ActivityNoticeDetailBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // gv_pics has no binding expression, so it is located by id into slot 10.
        sViewsWithIds.put(R.id.gv_pics, 10);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout activityNoticedetail;
    @NonNull
    public final android.support.v7.widget.GridLayout gvPics;
    @NonNull
    private final android.widget.TextView opNameView;
    @NonNull
    private final android.widget.TextView createDateView;
    @NonNull
    private final android.widget.TextView readStringView;
    @NonNull
    private final android.widget.TextView alreadyReadView;
    @NonNull
    private final android.widget.TextView notReadStringView;
    @NonNull
    private final android.widget.TextView notReadView;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.widget.TextView contentView;
    @NonNull
    public final android.widget.LinearLayout read;
    // variables
    @Nullable
    private NoticeDetail mNotice;
    @Nullable
    private String mReadString;
    @Nullable
    private String mNotReadString;
    @Nullable
    private boolean mShowNumber;

    public ActivityNoticeDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Allocates 11 slots. Slot 0 is the root, slots 1 to 9 are the tagged views, and slot 10
        // is gvPics from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.activityNoticedetail = (android.widget.LinearLayout) bindings[0];
        this.activityNoticedetail.setTag(null);
        this.gvPics = (android.support.v7.widget.GridLayout) bindings[10];
        this.opNameView = (android.widget.TextView) bindings[1];
        this.opNameView.setTag(null);
        this.createDateView = (android.widget.TextView) bindings[2];
        this.createDateView.setTag(null);
        this.readStringView = (android.widget.TextView) bindings[4];
        this.readStringView.setTag(null);
        this.alreadyReadView = (android.widget.TextView) bindings[5];
        this.alreadyReadView.setTag(null);
        this.notReadStringView = (android.widget.TextView) bindings[6];
        this.notReadStringView.setTag(null);
        this.notReadView = (android.widget.TextView) bindings[7];
        this.notReadView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[8];
        this.titleView.setTag(null);
        this.contentView = (android.widget.TextView) bindings[9];
        this.contentView.setTag(null);
        this.read = (android.widget.LinearLayout) bindings[3];
        this.read.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings (0x11, 0x12, 0x14 and 0x18) includes 0x10. This
                // one bit therefore forces a full pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps variable ids to setters: 60 is notice, 81 is readString, 54 is notReadString and 96
        // is showNumber. Any other id returns false.
        if (60 == variableId) {
            setNotice((NoticeDetail) variable);
        }
        else if (81 == variableId) {
            setReadString((String) variable);
        }
        else if (54 == variableId) {
            setNotReadString((String) variable);
        }
        else if (96 == variableId) {
            setShowNumber((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNotice(@Nullable NoticeDetail Notice) {
        this.mNotice = Notice;
        synchronized(this) {
            // Bit 0x1 selects every notice-derived update in the 0x11 blocks.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Nullable
    public NoticeDetail getNotice() {
        return mNotice;
    }
    public void setReadString(@Nullable String ReadString) {
        this.mReadString = ReadString;
        synchronized(this) {
            // Bit 0x2 refreshes only readStringView, through the 0x12 block.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    @Nullable
    public String getReadString() {
        return mReadString;
    }
    public void setNotReadString(@Nullable String NotReadString) {
        this.mNotReadString = NotReadString;
        synchronized(this) {
            // Bit 0x4 refreshes only notReadStringView, through the 0x14 block.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Nullable
    public String getNotReadString() {
        return mNotReadString;
    }
    public void setShowNumber(boolean ShowNumber) {
        this.mShowNumber = ShowNumber;
        synchronized(this) {
            // Bit 0x8 refreshes only the read row's visibility, through the 0x18 block.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }
    public boolean getShowNumber() {
        return mShowNumber;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a setter running during this pass
            // schedules another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final NoticeDetail notice = mNotice;
        final String readString = mReadString;
        final String notReadString = mNotReadString;
        final boolean showNumber = mShowNumber;
        // All derived values default to null, 0 or false. A null notice, or a block that is
        // skipped, passes these defaults on to the views.
        java.util.List<User> noticeNotRead = null;
        int noticeNotReadSize = 0;
        boolean noticeNotReadSizeIntGreaterThan0 = false;
        java.lang.Long noticeCreateDate = null;
        boolean noticeNullableNotReadViewGONEViewVISIBLE = false;
        java.util.List<User> noticeAlreadlyRead = null;
        boolean noticeNullableAlreadyReadViewGONEViewVISIBLE = false;
        java.lang.String noticeTitle = null;
        int noticeAlreadlyReadSize = 0;
        int showNumberViewVISIBLEViewGONE = 0;
        int noticeNullableAlreadyReadViewVISIBLEViewGONE = 0;
        java.lang.String noticeContent = null;
        boolean intGreaterThan0notReadViewVISIBLEViewGONE = false;
        boolean noticeAlreadlyReadSizeIntGreaterThan0 = false;
        java.lang.String noticeOpName = null;
        boolean intGreaterThan0alreadyReadViewVISIBLEViewGONE = false;
        int noticeNullableNotReadViewVISIBLEViewGONE = 0;

        // Reads the notice's fields only when notice or full invalidate is dirty. If notice is
        // null, every field stays null and both lists count as absent.
        if ((dirtyFlags & 0x11L) != 0) {
            if (notice != null) {
                // read notice.notRead
                noticeNotRead = notice.getNotRead();
                // read notice.createDate
                noticeCreateDate = notice.getCreateDate();
                // read notice.alreadlyRead
                noticeAlreadlyRead = notice.getAlreadlyRead();
                // read notice.title
                noticeTitle = notice.getTitle();
                // read notice.content
                noticeContent = notice.getContent();
                // read notice.opName
                noticeOpName = notice.getOpName();
            }


            // read notice.notRead != null
            noticeNullableNotReadViewGONEViewVISIBLE = (noticeNotRead) != (null);
            // read notice.alreadlyRead != null
            noticeNullableAlreadyReadViewGONEViewVISIBLE = (noticeAlreadlyRead) != (null);
            // Records in the local bits whether each list exists. Bit 0x4000 or 0x40 means
            // non-null and 0x2000 or 0x20 means null. Only the non-null bits enable the size reads
            // below, so size() is never called on a missing list.
            if ((dirtyFlags & 0x11L) != 0) {
                if (noticeNullableNotReadViewGONEViewVISIBLE) {
                    dirtyFlags |= 0x4000L;
                }
                else {
                    dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x11L) != 0) {
                if (noticeNullableAlreadyReadViewGONEViewVISIBLE) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }
        }
        // The mask 0x18 covers showNumber (0x8) and full invalidate (0x10). For example,
        // showNumber false gives GONE for the read row.
        if ((dirtyFlags & 0x18L) != 0) {


            // read showNumber ? View.VISIBLE : View.GONE
            showNumberViewVISIBLEViewGONE = ((showNumber) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Reached only through the bit set above when notRead is non-null. For example, 3 unread
        // users give size 3, and 3 > 0 is true.
        if ((dirtyFlags & 0x4000L) != 0) {


            if (noticeNotRead != null) {
                // read notice.notRead.size()
                noticeNotReadSize = noticeNotRead.size();
            }


            // read notice.notRead.size() > 0
            noticeNotReadSizeIntGreaterThan0 = (noticeNotReadSize) > (0);
        }
        // Same as the not-read case, for alreadlyRead through bit 0x40. An empty list gives size
        // 0, which makes the result false.
        if ((dirtyFlags & 0x40L) != 0) {


            if (noticeAlreadlyRead != null) {
                // read notice.alreadlyRead.size()
                noticeAlreadlyReadSize = noticeAlreadlyRead.size();
            }


            // read notice.alreadlyRead.size() > 0
            noticeAlreadlyReadSizeIntGreaterThan0 = (noticeAlreadlyReadSize) > (0);
        }


        // Combines the null check with the size check. Null or empty gives GONE, and one or more
        // users gives VISIBLE. For example, a null alreadlyRead hides alreadyReadView even though
        // its text is still set below.
        if ((dirtyFlags & 0x11L) != 0) {


            // read notice.notRead != null ? notice.notRead.size() > 0 : false
            intGreaterThan0notReadViewVISIBLEViewGONE = ((noticeNotRead != null) ? noticeNotReadSizeIntGreaterThan0 : false);


            // read notice.notRead != null ? notice.notRead.size() > 0 : false ? View.VISIBLE : View.GONE
            noticeNullableNotReadViewVISIBLEViewGONE = ((intGreaterThan0notReadViewVISIBLEViewGONE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read notice.alreadlyRead != null ? notice.alreadlyRead.size() > 0 : false
            intGreaterThan0alreadyReadViewVISIBLEViewGONE = ((noticeAlreadlyRead != null) ? noticeAlreadlyReadSizeIntGreaterThan0 : false);


            // read notice.alreadlyRead != null ? notice.alreadlyRead.size() > 0 : false ? View.VISIBLE : View.GONE
            noticeNullableAlreadyReadViewVISIBLEViewGONE = ((intGreaterThan0alreadyReadViewVISIBLEViewGONE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Visibility is set first, and then the text views are filled. The create date and both
        // user lists go through the project's BindingCustom adapters, and the plain strings go
        // through TextViewBindingAdapter.
        if ((dirtyFlags & 0x11L) != 0) {

            // view binding
            this.alreadyReadView.setVisibility(noticeNullableAlreadyReadViewVISIBLEViewGONE);
            // view binding
            this.notReadView.setVisibility(noticeNullableNotReadViewVISIBLEViewGONE);

            android.databinding.adapters.TextViewBindingAdapter.setText(this.opNameView, noticeOpName);
            com.melsaria.child.binding.BindingCustom.setDateFormat(this.createDateView, noticeCreateDate);
            com.melsaria.child.binding.BindingCustom.setTextWithUserList(this.alreadyReadView, noticeAlreadlyRead);
            com.melsaria.child.binding.BindingCustom.setTextWithUserList(this.notReadView, noticeNotRead);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, noticeTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, noticeContent);
        }
        // The label strings are independent of notice. They update on their own bits, 0x2 and 0x4,
        // or on a full invalidate.
        if ((dirtyFlags & 0x12L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.readStringView, readString);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.notReadStringView, notReadString);
        }
        // Applies the showNumber visibility computed in the 0x18 block above.
        if ((dirtyFlags & 0x18L) != 0) {
            this.read.setVisibility(showNumberViewVISIBLEViewGONE);
        }
    }
    @NonNull
    public static ActivityNoticeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNoticeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with an optional parent, honoring attachToRoot.
        return (ActivityNoticeDetailBinding)DataBindingUtil.<ActivityNoticeDetailBinding>inflate(inflater, R.layout.activity_notice_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityNoticeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNoticeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then passes through bind, so the tag check still applies.
        return bind(inflater.inflate(R.layout.activity_notice_detail, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityNoticeDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNoticeDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any root that does not carry this layout's tag by throwing a RuntimeException
        // that shows the tag it found.
        if (!"layout/activity_notice_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNoticeDetailBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notice
        flag 1 (0x2L): readString
        flag 2 (0x4L): notReadString
        flag 3 (0x8L): showNumber
        flag 4 (0x10L): null
        flag 5 (0x20L): notice.alreadlyRead != null (false)
        flag 6 (0x40L): notice.alreadlyRead != null (true)
        flag 7 (0x80L): showNumber ? View.VISIBLE : View.GONE (false)
        flag 8 (0x100L): showNumber ? View.VISIBLE : View.GONE (true)
        flag 9 (0x200L): notice.alreadlyRead != null ? notice.alreadlyRead.size() > 0 : false ? View.VISIBLE : View.GONE (false)
        flag 10 (0x400L): notice.alreadlyRead != null ? notice.alreadlyRead.size() > 0 : false ? View.VISIBLE : View.GONE (true)
        flag 11 (0x800L): notice.notRead != null ? notice.notRead.size() > 0 : false ? View.VISIBLE : View.GONE (false)
        flag 12 (0x1000L): notice.notRead != null ? notice.notRead.size() > 0 : false ? View.VISIBLE : View.GONE (true)
        flag 13 (0x2000L): notice.notRead != null (false)
        flag 14 (0x4000L): notice.notRead != null (true)
    flag mapping end*/
}
