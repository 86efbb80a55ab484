/*
 * Static data-binding adapters that turn model values into images, colors, visibility and text on
 * Android views, each reached from layouts through a custom XML attribute. Remote images load
 * through Glide, often with a query string added to the URL to ask the image host for a smaller
 * image or a still video frame, and with a bundled placeholder shown while loading. Several
 * adapters read the theme color from the application object and pass it to Color.parseColor, so
 * that value, like every literal color string here, must be in a form parseColor accepts or it
 * throws. The methods keep no state of their own: each writes only to the view it receives, so the
 * binding runtime can call them in any order and again whenever a bound value changes.
 */
package com.melsaria.child.binding;

import android.databinding.BindingAdapter;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.CardView;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.melsaria.child.R;
import com.melsaria.child.application.QibuApp;
import com.melsaria.child.model.MediaFile;
import com.melsaria.child.model.Message;
import com.melsaria.child.model.NoteRecord;
import com.melsaria.child.model.SchoolModuleSub;
import com.melsaria.child.model.Student;
import com.melsaria.child.model.Template;
import com.melsaria.child.model.Upload;
import com.melsaria.child.model.User;
import com.melsaria.child.model.template.TemplateBookPage;
import com.melsaria.child.model.template.TemplateStandardData;
import com.melsaria.child.ui.common.view.GlideCircleTransform;
import com.melsaria.child.ui.common.view.GlideRoundTransform;
import com.melsaria.child.ui.common.view.ResizableImageView;
import com.melsaria.child.util.CommonUtil;
import com.melsaria.child.util.DateUtil;

import java.util.Date;
import java.util.List;

public class BindingCustom {
    @BindingAdapter("imageId")
    public static void setImageId(ImageView view, int imageId) {
        view.setImageResource(imageId);
    }

    /**
     * Because requireAll is false, this adapter also runs when a layout sets only imageUrl, and
     * imageType then arrives as null.
     */
    @BindingAdapter(value = {"imageUrl", "imageType"}, requireAll = false)
    public static void setImageUrl(ImageView view, String imageUrl, String imageType) {
        // Only the exact value "fit" selects fitCenter; null or any other value falls through to
        // centerCrop, so a typo in the layout silently crops.
        if (imageType != null && imageType.equals("fit")) {
            Glide.with(view.getContext()).load(imageUrl).fitCenter().placeholder(R.mipmap.pic_defalut_200).into(view);
        } else {
            Glide.with(view.getContext()).load(imageUrl).centerCrop().placeholder(R.mipmap.pic_defalut_200).into(view);
        }

    }

    /**
     * requireAll is true, so a layout must set both navBackground and state for this adapter to be
     * used at all.
     */
    @BindingAdapter(value = {"navBackground", "state"}, requireAll = true)
    public static void setNavBackground(ImageView iv, String navBackground, boolean state) {
        // An empty or null color string leaves the background untouched whatever state is, so the
        // view keeps whatever background it had before.
        if (!TextUtils.isEmpty(navBackground)) {
            if (state) {
                iv.setBackgroundColor(Color.parseColor(navBackground));
            } else {
                iv.setBackgroundColor(Color.TRANSPARENT);
            }
        }
    }

    @BindingAdapter(value = {"navTextColor", "state"}, requireAll = true)
    public static void setNavTextColor(TextView tv, String navTextColor, boolean state) {
        // Unlike setNavBackground there is no emptiness check, so when state is true navTextColor
        // must be a parseable color string; when false, a fixed grey is used and the string is
        // never read.
        if (state) {
            tv.setTextColor(Color.parseColor(navTextColor));
        } else {
            tv.setTextColor(0xFFBBBBBB);
        }
    }

    @BindingAdapter("imageUrlFitxy")
    public static void setImageUrlFitxy(ImageView view, String imageUrl) {
        // The resize query is always appended and the corners are rounded with radius 10 by
        // GlideRoundTransform; no placeholder is set for this attribute.
        Glide.with(view.getContext())
                .load(imageUrl + "?x-oss-process=image/resize,s_800")
                .transform(new GlideRoundTransform(view.getContext(), 10))
                .into(view);
    }

    /**
     * Same fit/crop choice as setImageUrl, but the URL carries a resize query with s_200, while
     * setImageUrlThumbHigh uses s_400 and setImageUrlFitxy s_800.
     */
    @BindingAdapter(value = {"imageUrlThumbMiddle", "imageType"}, requireAll = false)
    public static void setImageUrlThumbMiddle(ImageView view, String imageUrl, String imageType) {
        if (imageType != null && imageType.equals("fit")) {
            Glide.with(view.getContext())
                    .load(imageUrl + "?x-oss-process=image/resize,s_200")
                    .fitCenter()
                    .placeholder(R.mipmap.pic_defalut_200)
                    .into(view);
        } else {
            Glide.with(view.getContext())
                    .load(imageUrl + "?x-oss-process=image/resize,s_200")
                    .centerCrop()
                    .placeholder(R.mipmap.pic_defalut_200)
                    .into(view);
        }

    }

    @BindingAdapter(value = {"imageUrlThumbHigh", "imageType"}, requireAll = false)
    public static void setImageUrlThumbHigh(ImageView view, String imageUrl, String imageType) {
        if (imageType != null && imageType.equals("fit")) {
            Glide.with(view.getContext())
                    .load(imageUrl + "?x-oss-process=image/resize,s_400")
                    .fitCenter()
                    .placeholder(R.mipmap.pic_defalut_200)
                    .into(view);
        } else {
            Glide.with(view.getContext())
                    .load(imageUrl + "?x-oss-process=image/resize,s_400")
                    .centerCrop()
                    .placeholder(R.mipmap.pic_defalut_200)
                    .into(view);
        }

    }

    /**
     * Bound only on ResizableImageView, so the attribute cannot be used on a plain ImageView; no
     * scale option is given to Glide here.
     */
    @BindingAdapter("imageUrlAuto")
    public static void setImageUrlAuto(ResizableImageView view, String imageUrl) {
        Glide.with(view.getContext())
                .load(imageUrl)
                .placeholder(R.mipmap.pic_defalut_200)
                .into(view);
    }

    @BindingAdapter("imageNormal")
    public static void setImageNormal(ImageView view, String imageUrl) {
        Glide.with(view.getContext())
                .load(imageUrl)
                .placeholder(R.mipmap.pic_defalut_200)
                .into(view);
    }

    /**
     * Only the first entry of getVideoInfos is used; a null message, null list or empty list
     * leaves the view as it was.
     */
    @BindingAdapter("videoSnapshot")
    public static void setVideoSnapshot(ImageView view, Message message) {
        if (message!=null && message.getVideoInfos() != null && message.getVideoInfos().size() != 0) {
            Glide.with(view.getContext())
                    .load(message.getVideoInfos().get(0) + "?x-oss-process=video/snapshot,t_0,f_jpg,m_fast")
                    .centerCrop()
                    .into(view);
        }
    }

    @BindingAdapter("moduleSubSnapshot")
    public static void setModuleSubSnapshot(ImageView view, SchoolModuleSub schoolModuleSub) {
        if (schoolModuleSub!=null && schoolModuleSub.getVideoFiles() != null && schoolModuleSub.getVideoFiles().size() != 0) {
            // The snapshot query asks the host for a JPEG still of the video instead of the video
            // itself, taken from the filePath of the first video file.
            Glide.with(view.getContext())
                    .load(schoolModuleSub.getVideoFiles().get(0).filePath + "?x-oss-process=video/snapshot,t_0,f_jpg,m_fast")
                    .centerCrop()
                    .into(view);
        }
    }

    @BindingAdapter("videoUrlSnapshot")
    public static void setVideoUrlSnapshot(ImageView view, String url) {
        // A null or empty URL issues no request, so a recycled view keeps its previous image.
        if(!TextUtils.isEmpty(url)) {
            Glide.with(view.getContext())
                    .load(url + "?x-oss-process=video/snapshot,t_0,f_jpg,m_fast")
                    .into(view);
        }
    }

    /**
     * For an upload in state 0 with more than one file, the first file still in state 0 decides
     * what is shown; otherwise the upload's own file type decides.
     */
    @BindingAdapter("imageUrlUpload")
    public static void setImageUrlUpload(ImageView view, Upload upload) {
        if (upload.getState() == 0 && upload.getFileCount() > 1) {
            //多文件
            List<MediaFile> files = upload.getFiles();
            // The null check sits in the loop condition, so a null file list simply skips the loop
            // and the view is left unchanged.
            for (int i=0; files != null && i<files.size(); i++) {
                if (files.get(i).getState() == 0) {
                    switch(files.get(i).getFileType()) {
                        // File type 1 loads from the file's local path, so the preview works
                        // before anything has reached the server.
                        case 1: {
                            Glide.with(view.getContext())
                                    .load(files.get(i).getLocalPath())
                                    .centerCrop()
                                    .placeholder(R.mipmap.pic_defalut_200)
                                    .into(view);
                            return;
                        }
                        // Type 2 and any unknown type stop the scan without loading, leaving the
                        // view as it was.
                        case 2:
                        default: {
                            return;
                        }
                        case 3: {
                            // Type 3 loads upload.image rather than the file's own path, with the
                            // audio-record image as placeholder.
                            Glide.with(view.getContext())
                                    .load(upload.image)
                                    .placeholder(R.mipmap.audio_record2)
                                    .into(view);
                            return;
                        }
                    }
                }
            }
        } else {
            //单文件
            switch(upload.getFileType()) {
                case 1: {
                    Glide.with(view.getContext())
                            .load(upload.image)
                            .centerCrop()
                            .placeholder(R.mipmap.pic_defalut_200)
                            .into(view);
                    break;
                }
                case 2: {
                    break;
                }
                case 3: {
                    Glide.with(view.getContext())
                            .load(upload.image)
                            .placeholder(R.mipmap.audio_record2)
                            .into(view);
                    break;
                }
            }
        }
    }

    @BindingAdapter("templateImage")
    public static void setTemplateImage(ImageView view, String imageUrl) {
        // Only URLs on that one storage host get the resize query; URLs on other hosts are loaded
        // unchanged.
        if (!TextUtils.isEmpty(imageUrl) && imageUrl.contains("oss-cn-hangzhou.aliyuncs.com")) {
            imageUrl += "?x-oss-process=image/resize,s_800";
        }
        if (TextUtils.isEmpty(imageUrl)) {
            // An empty URL still starts a Glide load of the empty string, which replaces any
            // earlier request on this view instead of leaving an old template image visible.
            Glide.with(view.getContext())
                    .load("")
                    .into(view);
        }
        else {
            Glide.with(view.getContext())
                    .load(imageUrl)
                    .placeholder(R.mipmap.pic_defalut_300)
                    .centerCrop()
                    .into(view);
        }
    }

    @BindingAdapter("templateCommonImage")
    public static void setTemplateCommonImage(ImageView view, String imageUrl) {
        // Unlike setTemplateImage, an empty URL here does nothing at all, so the view keeps its
        // last image.
        if(!TextUtils.isEmpty(imageUrl)) {

            // CommonUtil.isVideoFile picks the branch: hosted videos get the still-frame query,
            // hosted images the resize query, and other URLs load as they are.
            if (CommonUtil.isVideoFile(imageUrl)) {
                //视频
                if (!TextUtils.isEmpty(imageUrl) && imageUrl.contains("oss-cn-hangzhou.aliyuncs.com")) {
                    imageUrl += "?x-oss-process=video/snapshot,t_0,f_jpg,m_fast";
                }
                Glide.with(view.getContext())
                        .load(imageUrl)
                        .placeholder(R.mipmap.pic_defalut_300)
                        .centerCrop()
                        .into(view);
            } else {
                if (!TextUtils.isEmpty(imageUrl) && imageUrl.contains("oss-cn-hangzhou.aliyuncs.com")) {
                    imageUrl += "?x-oss-process=image/resize,s_800";
                }
                if (TextUtils.isEmpty(imageUrl)) {
                    Glide.with(view.getContext())
                            .load("")
                            .into(view);
                }
                else {
                    Glide.with(view.getContext())
                            .load(imageUrl)
                            .placeholder(R.mipmap.pic_defalut_300)
                            .centerCrop()
                            .into(view);
                }
            }
        }
    }

    @BindingAdapter("templatePhotoHint")
    public static void setTemplatePhotoHint(TextView view, String photographHint) {
        if (TextUtils.isEmpty(photographHint)) {
            view.setText("请选择上传资料");

        } else {
            // The hint value "CLASS1" is treated like a missing hint and gets the same default
            // prompt.
            if (photographHint.equals("CLASS1")) {
                view.setText("请选择上传资料");
            } else {
                view.setText(photographHint);
            }
        }
    }

    @BindingAdapter("templateVideo")
    public static void setTemplateVideo(ImageView view, String videoUrl) {
        if (!TextUtils.isEmpty(videoUrl)) {
            // Only videos on that storage host get the still-frame query; other video URLs are
            // handed to Glide unchanged.
            if (!TextUtils.isEmpty(videoUrl) && videoUrl.contains("oss-cn-hangzhou.aliyuncs.com")) {
                videoUrl += "?x-oss-process=video/snapshot,t_0,f_jpg,m_fast";
            }
            Glide.with(view.getContext())
                    .load(videoUrl)
                    .placeholder(R.mipmap.pic_defalut_300)
                    .centerCrop()
                    .into(view);
        }
    }

    @BindingAdapter("templateBackground")
    public static void setTemplateBackground(ImageView view, String imageUrl) {
        // No placeholder is set, so nothing is drawn until the background image arrives.
        Glide.with(view.getContext())
                .load(imageUrl)
                .centerCrop()
                .into(view);
    }

    @BindingAdapter("messageIcon")
    public static void setMessageIcon(ImageView view, Message message) {
        // autoStatus must be non-null, since a switch on a String dereferences it; values other
        // than "0", "1" and "2" leave visibility and image unchanged.
        switch (message.autoStatus) {
            case "0":
                view.setVisibility(View.GONE);
                break;
            case "1":
                view.setVisibility(View.VISIBLE);
                view.setImageResource(R.mipmap.add_private);
                break;
            case "2":
                view.setVisibility(View.VISIBLE);
                view.setImageResource(R.mipmap.face);
                break;
        }
    }

    @BindingAdapter("circleImageUrl")
    public static void setCircleImageUrl(ImageView view, String imageUrl) {

        // centerCrop runs before GlideCircleTransform, so the circle is cut from a square-filled
        // image.
        Glide.with(view.getContext())
                .load(imageUrl)
                .centerCrop()
                .placeholder(R.mipmap.pic_defalut_200)
                .transform(new GlideCircleTransform(view.getContext()))
                .into(view);
    }


    @BindingAdapter("circleAvatarTeacher")
    public static void setCircleAvatarTeacher(ImageView view, String imageUrl) {

        // Here fitCenter comes before the circle transform, and the placeholder is the avatar
        // image instead of the generic picture.
        Glide.with(view.getContext())
                .load(imageUrl)
                .placeholder(R.mipmap.avatar)
                .fitCenter()
                .transform(new GlideCircleTransform(view.getContext()))
                .into(view);
    }
    @BindingAdapter("circleImageAvatar")
    public static void setCircleImageAvatar(ImageView view, String imageUrl) {
        // The view's background must be a GradientDrawable, or the cast throws ClassCastException;
        // it is tinted with the theme color behind the circular avatar.
        GradientDrawable myGrad = (GradientDrawable)view.getBackground();
        myGrad.setColor(Color.parseColor(QibuApp.getApp().getThemeColor()));
        Glide.with(view.getContext())
                .load(imageUrl)
                .placeholder(R.mipmap.avatar)
                .transform(new GlideCircleTransform(view.getContext()))
                .into(view);
    }

    @BindingAdapter("circleImageAvatarChild")
    public static void setCircleImageAvatarChild(ImageView view, String imageUrl) {
        // Same rule as setCircleImageAvatar: the background must be a GradientDrawable, and only
        // the placeholder differs.
        GradientDrawable myGrad = (GradientDrawable)view.getBackground();
        myGrad.setColor(Color.parseColor(QibuApp.getApp().getThemeColor()));
        Glide.with(view.getContext())
                .load(imageUrl)
                .placeholder(R.mipmap.avatar_child)
                .transform(new GlideCircleTransform(view.getContext()))
                .into(view);
    }


    @BindingAdapter(value = {"studentImageUrl"})
    public static void setStudentImageUrl(ImageView view, String url) {
        // A missing photo shows the add-photo image directly and issues no Glide request.
        if (TextUtils.isEmpty(url)) {
            view.setImageResource(R.mipmap.photo_add);
        } else {
            Glide.with(view.getContext())
                    .load(url)
                    .centerCrop()
                    .placeholder(R.mipmap.pic_defalut_200)
                    .into(view);
        }
    }

    @BindingAdapter("noteBackground")
    public static void setNoteBackground(LinearLayout view, NoteRecord note) {
        // note.type must be non-null; "0" selects one background and every other value selects the
        // other.
        if (note.type.equals("0")) {
            view.setBackgroundResource(R.drawable.bg_note_info);
        } else {
            view.setBackgroundResource(R.drawable.bg_note_info_define);
        }
    }

    @BindingAdapter("userNickname")
    public static void setUserNickname(TextView view, User user) {
        // A null user leaves the text as it was; an empty nickname shows a prompt instead of a
        // blank.
        if (user != null) {
            if (TextUtils.isEmpty(user.getNickName())) {
                view.setText("请输入");
            } else {
                view.setText(user.getNickName());
            }
        }
    }

    @BindingAdapter("userGender")
    public static void setUserGender(TextView view, User user) {
        // Same pattern as setUserNickname, applied to gender with a select prompt.
        if (user != null) {
            if (TextUtils.isEmpty(user.getGender())) {
                view.setText("请选择");
            } else {
                view.setText(user.getGender());
            }
        }
    }

    @BindingAdapter("userArea")
    public static void setUserArea(TextView view, User user) {
        // Same pattern again, applied to area.
        if (user != null) {
            if (TextUtils.isEmpty(user.getArea())) {
                view.setText("请选择");
            } else {
                view.setText(user.getArea());
            }
        }
    }

    @BindingAdapter("dateFormat")
    public static void setDateFormat(TextView view, Long date) {
        // The formatted date from DateUtil.sdformat3 loses its first five characters before
        // display; a null date leaves the text unchanged.
        if (date != null) {
            String dateText = DateUtil.sdformat3.format(new Date(date));
            dateText = dateText.substring(5);
            view.setText(dateText);
        }
    }

    @BindingAdapter("dateFormat2")
    public static void setDateFormat2(TextView view, Long date) {
        // Same trimming as setDateFormat, but the text comes from DateUtil.sdformat1.
        if (date != null) {
            String dateText = DateUtil.sdformat1.format(new Date(date));
            dateText = dateText.substring(5);
            view.setText(dateText);
        }
    }

    @BindingAdapter("dateFormatJust")
    public static void setDateFormatJust(TextView view, Long date) {
        if (date != null) {
            // DateUtil.getTimeAgoNow turns the timestamp into relative text using the view's
            // context.
            String dateText = DateUtil.getTimeAgoNow(date, view.getContext());
            view.setText(dateText);
        }
    }

    @BindingAdapter("messageDateFormat")
    public static void setMessageDateFormat(TextView view, Message message) {
        // Unlike setDateFormatJust, a missing message or date clears the text, so a recycled row
        // never shows another message's time.
        if (message != null && message.createdDate != null) {
            String dateText = DateUtil.getTimeAgoNow(message.createdDate, view.getContext());
            view.setText(dateText);
        } else {
            view.setText("");
        }
    }

    @BindingAdapter("templateDateFormat")
    public static void setTemplateDateFormat(TextView view, Long date) {
        if (date != null) {
            String dateText = DateUtil.sdformat3.format(new Date(date));
            // Keeps the text up to and including the first "日"; if that character is absent,
            // indexOf gives -1 and substring(0, 0) leaves an empty string.
            dateText = dateText.substring(0, dateText.indexOf("日")+1);
            view.setText(dateText);
        }
    }

    @BindingAdapter("recordIcon")
    public static void setRecordIcon(ImageView view, int state) {
        // States 1 and 2 share the stop icon; any other state leaves the current image.
        switch(state) {
            case 0:
                view.setImageResource(R.mipmap.big_start);
                break;
            case 1:
                view.setImageResource(R.mipmap.big_stop);
                break;
            case 2:
                view.setImageResource(R.mipmap.big_stop);
                break;
            case 3:
                view.setImageResource(R.mipmap.big_play);
                break;
        }
    }

    @BindingAdapter("uploadState")
    public static void setUploadState(TextView view, Upload upload) {
        String state = "";
        // Only states -1, 0, 1 and 2 have labels; any other state sets empty text.
        switch(upload.getState()) {
            case -1: {
                state = "等待中";
                break;
            }
            case 0: {
                state = "上传中";
                // While uploading, the progress of the first file still in state 0 is added after
                // two spaces, e.g. progress 45 gives the uploading label followed by "  45%".
                List<MediaFile> files = upload.getFiles();
                for (int i=0; files != null && i<files.size(); i++) {
                    if (files.get(i).getState() == 0) {
                        state += "  " + files.get(i).getProgress() + "%";
                        break;
                    }
                }
                break;
            }
            case 1: {
                state = "已完成";
                break;
            }
            case 2: {
                state = "上传失败";
                break;
            }
        }
        view.setText(state);
    }

    @BindingAdapter("uploadFile")
    public static void setUploadFile(TextView view, Upload upload) {
        // Shows the file count inside fixed text, e.g. a count of 3 gives "共3个".
        String state = "共" + upload.getFileCount() + "个";
        view.setText(state);
    }

    @BindingAdapter("addCollect")
    public static void setAddCollect(TextView view, boolean isExist) {
        view.setText(isExist?"取消收藏":"收藏");
    }

    @BindingAdapter("addInsertRecord")
    public static void setAddInsertRecord(TextView view, int selectCount) {
        // The count is placed between spaces in a fixed sentence, e.g. 4 gives "您已选择 4
        // 张相片插入到成长记录中".
        String content = "您已选择" + " " + selectCount + " " + "张相片插入到成长记录中";
        view.setText(content);
    }

    @BindingAdapter("templateTip")
    public static void setTemplateTip(TextView view, Template template) {
        // Shows completed over total, e.g. completeNum 3 and total 10 give "3/10".
        view.setText(template.completeNum + "/" + template.total);
    }
    /**
     * Registered under templateStudentArea even though the method name differs; getState() true
     * takes priority over a completeStatus of 1.
     */
    @BindingAdapter("templateStudentArea")
    public static void setTemplateStudentBg(TextView view, Student student) {
        if (student.getState()) {
            view.setTextColor(Color.parseColor(QibuApp.getApp().getThemeColor()));
        } else if (student.getCompleteStatus()==1) {
            view.setTextColor(0xFFB2B2B2);
        } else {
            view.setTextColor(0xFF353535);
        }
    }

    @BindingAdapter("templateStudentName")
    public static void setTemplateStudentName(TextView view, Student student) {
        if (student.getState()) {
            view.setTextColor(Color.parseColor(QibuApp.getApp().getThemeColor()));
        } else if (student.getCompleteStatus()==1) {
            view.setTextColor(0xFFB2B2B2);
        } else {
            view.setTextColor(0xFF353535);
        }
    }
    @BindingAdapter("templateStudentBorder")
    public static void setTemplateStudentBorder(View view, Student student) {
        // Selected students get a theme-colored background; all others get white.
        if (student.getState()) {
            view.setBackgroundColor(Color.parseColor(QibuApp.getApp().getThemeColor()));
        } else {
            view.setBackgroundColor(Color.parseColor("#ffffff"));
        }
    }

    @BindingAdapter("cardBackgroundColorStandard")
    public static void setCardBackgroundColorStandard(CardView cardView, TemplateStandardData standardData) {
        // An empty or null voice value greys the card; otherwise it takes the theme color.
        if (TextUtils.isEmpty(standardData.getVoice())) {
            cardView.setCardBackgroundColor(Color.parseColor("#e5e5e5"));
        } else
            cardView.setCardBackgroundColor(Color.parseColor(QibuApp.getApp().getThemeColor()));

    }

    @BindingAdapter(value = "backgroundColorState")
    public static void setBackgroundColorState(ImageView view, boolean isEnable) {
        // The background must be a GradientDrawable, as in setCircleImageAvatar, or the cast
        // throws.
        GradientDrawable drawable= (GradientDrawable) view.getBackground();
        if (isEnable) {
            drawable.setColor(Color.parseColor(QibuApp.getApp().getThemeColor()));
        } else {
            drawable.setColor(Color.parseColor("#e5e5e5"));
        }
    }

    @BindingAdapter("linearLayoutEnable")
    public static void setLinearLayoutEnable(LinearLayout view, boolean enable) {
        if (enable) {
            view.setBackgroundColor(0xFFFFFFFF);
        } else {
            view.setBackgroundColor(0xFFF0EFF5);
        }
    }

    @BindingAdapter("msgContentVisibility")
    public static void setMsgContentVisibility(TextView view, Message message) {
        // Visibility depends on message.content, but the text shown is message.visibleContent.
        if (message != null
                && !TextUtils.isEmpty(message.content)
                ) {
            view.setVisibility(View.VISIBLE);
            view.setText(message.visibleContent);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    @BindingAdapter(value = {"msgLikeString", "likeString"}, requireAll = true)
    public static void setMsgLikeString(TextView view, Message message, String likeString) {
        // The view is shown only when the message has at least one attitude and likeString is
        // non-empty; otherwise it is hidden.
        if (message != null
                && message.attitudesList != null
                && message.attitudesList.size() > 0
                && !TextUtils.isEmpty(likeString)
                ) {
            view.setVisibility(View.VISIBLE);
            view.setText(likeString);

        } else {
            view.setVisibility(View.GONE);
        }
    }

    @BindingAdapter("textWithUserList")
    public static void setTextWithUserList(TextView view, List<User> users) {
        if (users == null) {
            view.setText("");
        } else {
            // Names are joined with ", " and the trailing two characters removed, e.g. nicknames A
            // and B give "A, B, " and then "A, B"; an empty list leaves content empty and the
            // length check skips the trim.
            String content = "";
            for (int i=0; i<users.size(); i++) {
                content += users.get(i).getNickName() + ", ";
            }
            if (content.length() > 2)
                content = content.substring(0, content.length() - 2);
            view.setText(content);
        }
    }

    @BindingAdapter("textWithStudentList")
    public static void setTextWithStudentList(TextView view, List<Student> students) {
        if (students == null) {
            view.setText("");
        } else {
            // Same joining and trimming as setTextWithUserList, using student names.
            String content = "";
            for (int i=0; i<students.size(); i++) {
                content += students.get(i).getStudentName() + ", ";
            }
            if (content.length() > 2)
                content = content.substring(0, content.length() - 2);
            view.setText(content);
        }
    }

    @BindingAdapter("palyButtonBg")
    public static void setPalyButtonBg(Button btn, int state) {
        // The numbering here differs from setRecordIcon: 1 is play, 2 pause and 3 stop; other
        // states leave the background unchanged.
        if (state == 1) {
            btn.setBackgroundResource(R.mipmap.big_play);
        } else if (state == 2) {
            btn.setBackgroundResource(R.mipmap.big_pause);
        } else if (state == 3) {
            btn.setBackgroundResource(R.mipmap.big_stop);
        }
    }

    @BindingAdapter("toogleBackground")
    public static void setToogleBackground(RelativeLayout view, boolean isCheck) {
        if (isCheck) {
            view.setBackgroundColor(Color.parseColor("#ff7e73"));
        } else {
            view.setBackgroundColor(Color.parseColor("#e5e5e5"));
        }
    }

    @BindingAdapter("profileName")
    public static void setProfileName(TextView view, String name) {
        if (TextUtils.isEmpty(name)) {
            view.setText("请输入");
        } else {
            view.setText(name);
        }
    }

    @BindingAdapter("teacherAge")
    public static void setTeacherAge(TextView view, Integer age) {
        // Null, zero or negative ages leave the text unchanged; e.g. 5 gives "5年".
        if (age != null && age>0) {
            view.setText(age + "年");
        }
    }
    @BindingAdapter("partyName")
    public static void setPartyName(TextView view, Integer party) {
        if(party!=null) {
            // Only 0 gives the negative label; any other non-null value gives the positive one,
            // and null leaves the text unchanged.
            if (party == 0) {
                view.setText("否");
            } else {
                view.setText("是");
            }
        }
    }
    @BindingAdapter("teacherBanner")
    public static void setTeacherBanner(ImageView view, String url) {
        // Uses the avatar image as placeholder, not the generic picture placeholder.
        Glide.with(view.getContext())
                .load(url)
                .centerCrop()
                .placeholder(R.mipmap.avatar)
                .into(view);
    }
    @BindingAdapter("teacherSexIcon")
    public static void setTeacherSexIcon(ImageView view, String sex) {
        // Null leaves the icon unchanged; any non-null value other than that one string gets the
        // male icon.
        if (sex!=null) {
            if (sex.equals("女")) {
                view.setImageResource(R.mipmap.note_female);
            } else {
                view.setImageResource(R.mipmap.note_male);
            }
        }
    }

    /**
     * An overload of setTeacherSexIcon bound to the rate attribute on RatingBar; data must be a
     * whole number, e.g. "4" gives 4 stars, while "3.5" makes Integer.valueOf throw
     * NumberFormatException.
     */
    @BindingAdapter("rate")
    public static void setTeacherSexIcon(RatingBar ratingBar, String data) {
        if (TextUtils.isEmpty(data)) {
            ratingBar.setRating(0);
        } else
            ratingBar.setRating(Integer.valueOf(data));
    }

    @BindingAdapter("missNumber")
    public static void setMissNumber(TextView view, TemplateBookPage bookPage) {
        // Missing pages are book pages minus pages present, e.g. 10 and 7 give 3, shown bold and
        // highlighted; 10 and 12 give -2, which is raised to 0 and shown in normal style.
        int missPageNum = bookPage.getBookPageNum() - bookPage.getHasPageNum();
        if (missPageNum <= 0) {
            missPageNum = 0;
        }
        if (missPageNum > 0) {
            view.setTextColor(Color.parseColor("#fe7e73"));
            view.getPaint().setFakeBoldText(true);
        } else {
            view.setTextColor(Color.parseColor("#353535"));
            TextPaint tp = view.getPaint();
            tp.setFakeBoldText(false);
        }
        view.setText(String.valueOf(missPageNum));
    }

    @BindingAdapter("hasNumber")
    public static void setHasNumber(TextView view, TemplateBookPage bookPage) {
        // Both counts are read as Integer so that a null count can be compared without unboxing.
        Integer hasPageNum = bookPage.getHasPageNum();
        Integer bookPageNum = bookPage.getBookPageNum();
        // compare by value, not by Integer identity
        boolean samePageNum = hasPageNum == null ? bookPageNum == null : hasPageNum.equals(bookPageNum);
        // Counts that differ, e.g. 8 of 10, are highlighted in bold; equal counts, or both null,
        // use the normal color and weight.
        if (!samePageNum) {
            view.setTextColor(Color.parseColor("#fe7e73"));
            view.getPaint().setFakeBoldText(true);
        } else {
            view.setTextColor(Color.parseColor("#353535"));
            view.getPaint().setFakeBoldText(false);
        }
        // String.valueOf on a null Integer yields the text "null", so a null count is displayed
        // literally.
        view.setText(String.valueOf(bookPage.getHasPageNum()));
    }
}
