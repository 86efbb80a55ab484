/*
 * Turns raw JSON response bodies from network requests into app state changes and EventBus events,
 * choosing the handling by a string tag that names the request. dispatchGet covers the single
 * "ossParam" response and stores its result on the app-wide QibuApp object. dispatchPost first
 * parses a RespBody envelope and handles codes 400, 500 and 300 the same way for every tag. Only
 * for other codes does it switch on the tag, convert one entry of the data map into a model object
 * and post a matching event. The state it touches is shared with the rest of the app: the QibuApp
 * session, the "session" preferences entry, the current Role and the push tags.
 */
package com.melsaria.child.novate;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.melsaria.child.application.QibuApp;
import com.melsaria.child.eventbus.novate.NovateAddressEvent;
import com.melsaria.child.eventbus.novate.NovateAddressStudentEvent;
import com.melsaria.child.eventbus.novate.NovateAreaEvent;
import com.melsaria.child.eventbus.novate.NovateArriveRecordEvent;
import com.melsaria.child.eventbus.novate.NovateBannerEvent;
import com.melsaria.child.eventbus.novate.NovateBindEvent;
import com.melsaria.child.eventbus.novate.NovateCheckSmsCodeEvent;
import com.melsaria.child.eventbus.novate.NovateCheckUserEvent;
import com.melsaria.child.eventbus.novate.NovateChildEvent;
import com.melsaria.child.eventbus.novate.NovateChildListEvent;
import com.melsaria.child.eventbus.novate.NovateChildProfile2Event;
import com.melsaria.child.eventbus.novate.NovateChildProfileEvent;
import com.melsaria.child.eventbus.novate.NovateChildProfileUpdateEvent;
import com.melsaria.child.eventbus.novate.NovateClassTemplatesEvent;
import com.melsaria.child.eventbus.novate.NovateDistributeAddEvent;
import com.melsaria.child.eventbus.novate.NovateDistributeGetEvent;
import com.melsaria.child.eventbus.novate.NovateDistributeSetEvent;
import com.melsaria.child.eventbus.novate.NovateFamilyListEvent;
import com.melsaria.child.eventbus.novate.NovateFoodUnreadEvent;
import com.melsaria.child.eventbus.novate.NovateInfosSigninEvent;
import com.melsaria.child.eventbus.novate.NovateLikeEvent;
import com.melsaria.child.eventbus.novate.NovateLoginEvent;
import com.melsaria.child.eventbus.novate.NovateMessageBgEvent;
import com.melsaria.child.eventbus.novate.NovateMessageListEvent;
import com.melsaria.child.eventbus.novate.NovateModuleNoteAddBgEvent;
import com.melsaria.child.eventbus.novate.NovateNoteAddBgEvent;
import com.melsaria.child.eventbus.novate.NovateNoteAddEvent;
import com.melsaria.child.eventbus.novate.NovateNoteDetailEvent;
import com.melsaria.child.eventbus.novate.NovateNoteInfoEvent;
import com.melsaria.child.eventbus.novate.NovateNoteLeaderList;
import com.melsaria.child.eventbus.novate.NovateNoticeDetailEvent;
import com.melsaria.child.eventbus.novate.NovateNoticeInfoEvent;
import com.melsaria.child.eventbus.novate.NovateNoticeRecvInfoEvent;
import com.melsaria.child.eventbus.novate.NovateNoticeTypeEvent;
import com.melsaria.child.eventbus.novate.NovateNoticeUnreadEvent;
import com.melsaria.child.eventbus.novate.NovateParentTemplatesDetailEvent;
import com.melsaria.child.eventbus.novate.NovateRecordEvent;
import com.melsaria.child.eventbus.novate.NovateRecordStateEvent;
import com.melsaria.child.eventbus.novate.NovateRecordThemeEvent;
import com.melsaria.child.eventbus.novate.NovateRecordUnreadEvent;
import com.melsaria.child.eventbus.novate.NovateRecvSmsCodeEvent;
import com.melsaria.child.eventbus.novate.NovateResetPasswordEvent;
import com.melsaria.child.eventbus.novate.NovateReviewEvent;
import com.melsaria.child.eventbus.novate.NovateSchoolAdEvent;
import com.melsaria.child.eventbus.novate.NovateSchoolArchiveEvent;
import com.melsaria.child.eventbus.novate.NovateSchoolEvent;
import com.melsaria.child.eventbus.novate.NovateSchoolListEvent;
import com.melsaria.child.eventbus.novate.NovateSchoolMessageEvent;
import com.melsaria.child.eventbus.novate.NovateSchoolNoteEvent;
import com.melsaria.child.eventbus.novate.NovateSendTemplateAgainEvent;
import com.melsaria.child.eventbus.novate.NovateSendTemplateEvent;
import com.melsaria.child.eventbus.novate.NovateSessionEvent;
import com.melsaria.child.eventbus.novate.NovateSigninListEvent;
import com.melsaria.child.eventbus.novate.NovateSigninListMoreEvent;
import com.melsaria.child.eventbus.novate.NovateStudentCountEvent;
import com.melsaria.child.eventbus.novate.NovateStudentEvent;
import com.melsaria.child.eventbus.novate.NovateStudentListEvent;
import com.melsaria.child.eventbus.novate.NovateStudentSuccessEvent;
import com.melsaria.child.eventbus.novate.NovateSuccessEvent;
import com.melsaria.child.eventbus.novate.NovateTemplateContentEvent;
import com.melsaria.child.eventbus.novate.NovateTemplateContentSuccessEvent;
import com.melsaria.child.eventbus.novate.NovateTemplateListEvent;
import com.melsaria.child.eventbus.novate.NovateTemplateStatisticsEvent;
import com.melsaria.child.eventbus.novate.NovateTemplateUploadEvent;
import com.melsaria.child.eventbus.novate.NovateUpdateEvent;
import com.melsaria.child.eventbus.novate.NovateUserEvent;
import com.melsaria.child.eventbus.novate.NovateVerifyPhoneEvent;
import com.melsaria.child.jpush.JpushUtil;
import com.melsaria.child.model.Address;
import com.melsaria.child.model.AddressStudent;
import com.melsaria.child.model.Archive;
import com.melsaria.child.model.ArriveRecord;
import com.melsaria.child.model.Distribute;
import com.melsaria.child.model.Family;
import com.melsaria.child.model.Infos;
import com.melsaria.child.model.LikeInfo;
import com.melsaria.child.model.MessageBanner;
import com.melsaria.child.model.MessageList;
import com.melsaria.child.model.NoteContent;
import com.melsaria.child.model.NoteInfo;
import com.melsaria.child.model.NoticeDetail;
import com.melsaria.child.model.NoticeInfo;
import com.melsaria.child.model.OssParam;
import com.melsaria.child.model.Record;
import com.melsaria.child.model.RespBody;
import com.melsaria.child.model.ReviewInfo;
import com.melsaria.child.model.School;
import com.melsaria.child.model.SchoolAd;
import com.melsaria.child.model.SchoolArchive;
import com.melsaria.child.model.SchoolInfo;
import com.melsaria.child.model.SchoolMessage;
import com.melsaria.child.model.SchoolModuleTeacher;
import com.melsaria.child.model.SchoolNote;
import com.melsaria.child.model.SchoolSwitch;
import com.melsaria.child.model.Session;
import com.melsaria.child.model.SigninList;
import com.melsaria.child.model.SmsCode;
import com.melsaria.child.model.Student;
import com.melsaria.child.model.Template;
import com.melsaria.child.model.TemplateContent;
import com.melsaria.child.model.Update;
import com.melsaria.child.model.User;
import com.melsaria.child.model.template.TemplateSaveResult;
import com.melsaria.child.model.template.TemplateStatistics;
import com.melsaria.child.setting.Role;
import com.melsaria.child.ui.common.view.DialogNormal;
import com.melsaria.child.ui.common.view.ToastFactory;
import com.melsaria.child.ui.parent.ParentActivity;
import com.melsaria.child.ui.school.SchoolActivity;
import com.melsaria.child.ui.teacher.TeacherActivity;
import com.melsaria.child.util.SharedPreferencesUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds only static methods and no fields of its own, so all of its effects go through EventBus,
 * QibuApp, SharedPreferencesUtil, Role, JpushUtil and toasts.
 */
public class NovateResponse {
    /**
     * o is the raw response body and tag selects the handler. The switch has one case and no
     * default, so any tag other than "ossParam" returns without doing anything.
     */
    public static void dispatchGet(String o, Context context, String tag) {
        switch (tag){
            case "ossParam":{
                // The whole body is parsed as an OssParam. Its status code is a string and is
                // compared to the text "200", not to a number.
                OssParam ossParam = JSONObject.parseObject(o, OssParam.class);
                if(ossParam.getStatusCode().equals("200")){
                    // The parsed parameters are stored on the app-wide QibuApp instance and
                    // replace any earlier value, so later readers see the newest result.
                    QibuApp.getApp().setOssParam(ossParam);
                }else {
                    // On any status other than "200", the previously stored parameters stay as
                    // they were and the user only sees a toast.
                    ToastFactory.showToast(context, "OSS token fail");
                }
                break;
            }
        }
    }

    /**
     * Checks the envelope code before looking at the tag. Code 400 (subject to the tag test), then
     * 500, then 300 are handled first, and a tag's own case runs only when the code is none of
     * these. For example, a "getChild" response with code 500 shows a toast and posts no
     * NovateChildEvent, so the screen waiting for that event receives nothing.
     */
    public static void dispatchPost(String o, final Context context, String tag) {
        // The envelope carries a numeric code, a message and a data map. The map's keys differ per
        // request, which is why each case below reads its own key.
        final RespBody respBody = JSONObject.parseObject(o, RespBody.class);
        // A 400 code is handled as an expired login. The stored session is cleared, a dialog is
        // shown and the push tags are removed. The screen switch waits until the user confirms.
        if(respBody.getCode() == 400 && tag != "update_session"){//登录过期跳转
            // The stored session string is emptied right away, before the user taps anything, so a
            // restart does not pick up the expired session.
            SharedPreferencesUtil.getInstance(context).putString("session","");
            // The dialog has an empty title, the server's message as its text, and a single
            // confirm button.
            DialogNormal dialogNormal = new DialogNormal(context,"",respBody.getMsg(),"确定");
            // Navigation is deferred to the positive button's click handler. context is final so
            // the anonymous listener can capture it.
            dialogNormal.positive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    // Roles are tested in the order parent, teacher, gardener, and the first match
                    // picks the activity the intent targets.
                    if(Role.isParent()){
                        intent.setClass(context, ParentActivity.class);
                    }else if(Role.isTeacher()){
                        intent.setClass(context, TeacherActivity.class);
                    }else if(Role.isGardener()){
                        intent.setClass(context, SchoolActivity.class);
                    }
                    // With FLAG_ACTIVITY_CLEAR_TOP, if the target activity is already in the task,
                    // every activity above it is finished and it comes back to the front. This
                    // removes the screens opened during the expired session.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent);
                }
            });
            dialogNormal.show();
            // Push tags are cleared when the dialog appears, not after the tap, so the device
            // stops getting tagged pushes even if the dialog is never confirmed.
            JpushUtil.clearTags();
        }else if(respBody.getCode() == 500){
            // For a 500 code the server message is toasted and no event is posted, whatever the
            // tag was.
            ToastFactory.showToast(context, respBody.getMsg());
        }else if(respBody.getCode() == 300){
            // A 300 code posts a NovateBindEvent with no payload for any tag, so any request can
            // start the binding flow.
            EventBus.getDefault().post(new NovateBindEvent());
        } else{
            // Most cases follow the same pattern. One value is taken from the data map, written
            // back to JSON text with toJSONString, and parsed into the wanted model class. This is
            // needed because the map holds generic JSON values rather than typed objects. The
            // switch has no default, so an unknown tag is dropped without notice. Every event is
            // posted on the default EventBus.
            switch (tag) {
                // The "wechatBindLogin", "wechatLogin" and "checkLogin" cases all read the
                // "session" key and post the same NovateLoginEvent. A subscriber cannot tell from
                // the event type which login path produced it.
                case "wechatBindLogin": {
                    Session session = JSONObject.parseObject(JSONObject.toJSONString(respBody.getData().get("session")), Session.class);
                    EventBus.getDefault().post(new NovateLoginEvent(session));
                    break;
                }
                case "wechatLogin": {
                    Session session = JSONObject.parseObject(JSONObject.toJSONString(respBody.getData().get("session")), Session.class);
                    EventBus.getDefault().post(new NovateLoginEvent(session));
                    break;
                }
                case "checkLogin": {
                    Session session = JSONObject.parseObject(JSONObject.toJSONString(respBody.getData().get("session")), Session.class);
                    EventBus.getDefault().post(new NovateLoginEvent(session));
                    break;
                }
                case "checkVersion": {
                    // The version check result is read from the "result" key and delivered as an
                    // Update.
                    Update update = JSONObject.parseObject(JSONObject.toJSONString(respBody.getData().get("result")), Update.class);
                    EventBus.getDefault().post(new NovateUpdateEvent(update));
                    break;
                }
                case "checkSmsCode": {
                    // Unlike most cases, this one converts the whole data map, not a single key,
                    // into the SmsCode model.
                    SmsCode smsCode = JSONObject.parseObject(JSONObject.toJSONString(respBody.getData()), SmsCode.class);
                    EventBus.getDefault().post(new NovateCheckSmsCodeEvent(smsCode));
                    break;
                }
                case "getArea": {
                    // The value under "areaJson" is handed to the event exactly as it sits in the
                    // map, with no conversion to a model class.
                    EventBus.getDefault().post(new NovateAreaEvent(respBody.getData().get("areaJson")));
                    break;
                }
                case "getSchool": {
                    // Both school cases post NovateSchoolEvent. Here the School is parsed directly
                    // from "result".
                    School school = JSONObject.parseObject(JSONObject.toJSONString(respBody.getData().get("result")), School.class);
                    EventBus.getDefault().post(new NovateSchoolEvent(school));
                    break;
                }
                case "getGardenerSchool": {
                    // For the gardener path, "result" is parsed as a SchoolInfo and wrapped in a
                    // new School. Subscribers get the same event type as "getSchool", but the
                    // other School fields keep their defaults.
                    SchoolInfo schoolInfo = JSONObject.parseObject(JSONObject.toJSONString(respBody.getData().get("result")), SchoolInfo.class);
                    School school = new School();
                    school.setSchoolInfo(schoolInfo);
                    EventBus.getDefault().post(new NovateSchoolEvent(school));
                    break;
                }
                case "getTeacherNoteLeaderList": {
                    // The "result" array becomes a list of SchoolModuleTeacher for the note leader
                    // list.
                    List<SchoolModuleTeacher> list = JSONObject.parseArray(JSONObject.toJSONString(respBody.getData().get("result")), SchoolModuleTeacher.class);
                    EventBus.getDefault().post(new NovateNoteLeaderList(list));
                    break;
                }
                case "moduleTeacherNoteAdd": {
                    // Adding and updating a module note both post the same background event
                    // carrying the whole envelope, so the subscriber reads the code and message
                    // itself.
                    EventBus.getDefault().post(new NovateModuleNoteAddBgEvent(respBody));
                    break;
                }
                case "moduleTeacherNoteUpdate": {
                    EventBus.getDefault().post(new NovateModuleNoteAddBgEvent(respBody));
                    break;
                }
                case "getUser":
                case "getUserId": {
                    // "getUser" and "getUserId" share this case and both read the user from the
                    // "myInfo" key.
                    User user = JSONObject.parseObject(JSONObject.toJSONString(respBody.getData().get("myInfo")), User.class);
                    EventBus.getDefault().post(new NovateUserEvent(user));
                    break;
                }
                case "updateUser": {
                    // A successful "updateUser" posts no event. Only the envelope-code handling
                    // above can react to this request.
                    break;
                }
                case "checkUser": {
                    // The user being checked is read from the "user" key, not from "myInfo" as in
                    // the user fetch above.
                    User u = JSONObject.parseObject(JSONObject.toJSONString(respBody.getData().get("user")), User.class);
                    EventBus.getDefault().post(new NovateCheckUserEvent(u));
                    break;
                }
                case "resetPassword": {
                    // Here and in the next few cases, the whole RespBody is passed on, so the
                    // subscriber decides what success means from the code and message.
                    EventBus.getDefault().post(new NovateResetPasswordEvent(respBody));
                    break;
                }
                case "receiveSmsCode": {
                    EventBus.getDefault().post(new NovateRecvSmsCodeEvent(respBody));
                    break;
                }
                case "verifyPhone": {
                    EventBus.getDefault().post(new NovateVerifyPhoneEvent(respBody));
                    break;
                }
                case "addMessageBg": {
                    EventBus.getDefault().post(new NovateMessageBgEvent(respBody));
                    break;
                }
                // Five unrelated requests share NovateSuccessEvent. Only the envelope is passed,
                // not the tag, so a subscriber to this event receives all of them.
                case "invite":
                case "removeStudent":
                case "addMessage":
                case "deleteMessage":
                case "changePassword": {
                    EventBus.getDefault().post(new NovateSuccessEvent(respBody));
                    break;
                }
                case "getStudentsDistribute": {
                    // The distribution settings are built from the whole data map rather than from
                    // one key.
                    Distribute distribute = JSONObject.parseObject(JSONObject.toJSONString(respBody.getData()), Distribute.class);
                    EventBus.getDefault().post(new NovateDistributeGetEvent(distribute));
                    break;
                }
                case "setStudentsDistribute": {
                    EventBus.getDefault().post(new NovateDistributeSetEvent(respBody));
                    break;
                }
                case "addStudentDistribute": {
                    EventBus.getDefault().post(new NovateDistributeAddEvent(respBody));
                    break;
                }
                case "getSchoolAd": {
                    // The school ad is also built from the whole data map.
                    SchoolAd ad = JSONObject.parseObject(JSONObject.toJSONString(respBody.getData()), SchoolAd.class);
                    EventBus.getDefault().post(new NovateSchoolAdEvent(ad));
                    break;
                }
                case "addArrived": {
                    // "addArrived" posts the same NovateSuccessEvent as the shared cases above.
                    EventBus.getDefault().post(new NovateSuccessEvent(respBody));
                    break;
                }
                case "getChildList": {
                    // Children of the current user are read as a list from the "myChild" key.
                    List<Student> students = JSONObject.parseArray(JSONObject.toJSONString(respBody.getData().get("myChild")), Student.class);
                    EventBus.getDefault().post(new NovateChildListEvent(students));
                    break;
                }
                case "getChild": {
                    // A single child is read from "currentChild".
                    Student student = JSONObject.parseObject(JSONObject.toJSONString(respBody.getData().get("currentChild")), Student.class);
                    EventBus.getDefault().post(new NovateChildEvent(student));
                    break;
                }
                case "getChildProfile": {
                    // "getChildProfile" and "getChildProfileMain" parse the same "childInfo" key
                    // but post different event types. A subscriber to one never receives the
                    // other.
                    Student student = JSONObject.parseObject(JSONObject.toJSONString(respBody.getData().get("childInfo")), Student.class);
                    EventBus.getDefault().post(new NovateChildProfileEvent(student));
                    break;
                }
                case "getChildProfileMain": {
                    Student student = JSONObject.parseObject(JSONObject.toJSONString(respBody.getData().get("childInfo")), Student.class);
                    EventBus.getDefault().post(new NovateChildProfile2Event(student));
                    break;
                }
                case "saveChildProfile": {
                    // Saving the child profile posts an event with no payload.
                    EventBus.getDefault().post(new NovateChildProfileUpdateEvent());
                    break;
                }
                case "getBanner": {
                    List<MessageBanner> list = JSONObject.parseArray(JSONObject.toJSONString(respBody.getData().get("result")), MessageBanner.class);
                    EventBus.getDefault().post(new NovateBannerEvent(list));
                    break;
                }
                case "getFamily": {
                    List<Family> families = JSONObject.parseArray(JSONObject.toJSONString(respBody.getData().get("otherFamily")), Family.class);
                    EventBus.getDefault().post(new NovateFamilyListEvent(families));
                    break;
                }
                case "getSigninList": {
                    // The first signin load and the "more" load parse the same "signedList" key
                    // into SigninList but post separate event types, so their subscribers stay
                    // apart.
                    SigninList signinList = JSONObject.parseObject(JSONObject.toJSONString(respBody.getData().get("signedList")), SigninList.class);
                    EventBus.getDefault().post(new NovateSigninListEvent(signinList));
                    break;
                }
                case "getSigninListMore": {
                    SigninList signinList = JSONObject.parseObject(JSONObject.toJSONString(respBody.getData().get("signedList")), SigninList.class);
                    EventBus.getDefault().post(new NovateSigninListMoreEvent(signinList));
                    break;
                }
                case "classSigninSave": {
                    // "classSigninSave" posts nothing on success.
                    break;
                }
                case "classSignin": {
                    // The class signin result is read from the "infos" key.
                    Infos infos = JSONObject.parseObject(JSONObject.toJSONString(respBody.getData().get("infos")), Infos.class);
                    EventBus.getDefault().post(new NovateInfosSigninEvent(infos));
                    break;
                }
                case "getClassSigninList": {
                    // Both class student queries post NovateStudentListEvent, one from
                    // "ucStudentsState" and the other from "allStuent". Each key must match the
                    // server JSON exactly, or get returns null.
                    List<Student> students = JSONObject.parseArray(JSONObject.toJSONString(respBody.getData().get("ucStudentsState")), Student.class);
                    EventBus.getDefault().post(new NovateStudentListEvent(students));
                    break;
                }
                case "getClassStudentList": {
                    List<Student> students = JSONObject.parseArray(JSONObject.toJSONString(respBody.getData().get("allStuent")), Student.class);
                    EventBus.getDefault().post(new NovateStudentListEvent(students));
                    break;
                }
                case "getStudent": {
                    // One student's details come from the "studentInfo" key.
                    Student student = JSONObject.parseObject(JSONObject.toJSONString(respBody.getData().get("studentInfo")), Student.class);
                    EventBus.getDefault().post(new NovateStudentEvent(student));
                    break;
                }
                case "addStudent":
                case "updateStudent": {
                    // Adding and updating a student both post the envelope as a
                    // NovateStudentSuccessEvent.
                    EventBus.getDefault().post(new NovateStudentSuccessEvent(respBody));
                    break;
                }
                case "getNoticeSendList": {
                    // Sent and received notice lists both parse "result" as NoticeInfo but post
                    // different event types.
                    NoticeInfo noticeInfo = JSONObject.parseObject(JSONObject.toJSONString(respBody.getData().get("result")), NoticeInfo.class);
                    EventBus.getDefault().post(new NovateNoticeInfoEvent(noticeInfo));
                    break;
                }
                case "getNoticeRecvList": {
                    NoticeInfo noticeInfo = JSONObject.parseObject(JSONObject.toJSONString(respBody.getData().get("result")), NoticeInfo.class);
                    EventBus.getDefault().post(new NovateNoticeRecvInfoEvent(noticeInfo));
                    break;
                }
                case "sendNotice": {
                    // Sending a notice reuses the generic NovateSuccessEvent.
                    EventBus.getDefault().post(new NovateSuccessEvent(respBody));
                    break;
                }
                case "getTemplateInfo": {
                    // Template statistics are read from "result".
                    TemplateStatistics templateStatistics = JSONObject.parseObject(JSONObject.toJSONString(respBody.getData().get("result")), TemplateStatistics.class);
                    EventBus.getDefault().post(new NovateTemplateStatisticsEvent(templateStatistics));
                    break;
                }
                case "getNotice": {
                    // The notice detail is read from the "noticeContent" key, not from "result".
                    NoticeDetail noticeDetail = JSONObject.parseObject(JSONObject.toJSONString(respBody.getData().get("noticeContent")), NoticeDetail.class);
                    EventBus.getDefault().post(new NovateNoticeDetailEvent(noticeDetail));
                    break;
                }
                case "getNoticeUnread": {
                    // The unread notice count stays inside the envelope, and the subscriber reads
                    // it from there.
                    EventBus.getDefault().post(new NovateNoticeUnreadEvent(respBody));
                    break;
                }
                case "getSendNoticeType": {
                    // The "schools" array becomes a list of SchoolInfo for choosing notice types.
                    List<SchoolInfo> schoolInfos = JSONObject.parseArray(JSONObject.toJSONString(respBody.getData().get("schools")), SchoolInfo.class);
                    EventBus.getDefault().post(new NovateNoticeTypeEvent(schoolInfos));
                    break;
                }
                case "getClassMessage":
                case "getSchoolClassesMessage": {
                    // Class and school-wide message lists share this case and read the
                    // "mesageInfos" key as it is spelled here. Any difference from the server's
                    // key gives null.
                    MessageList messageList = JSONObject.parseObject(JSONObject.toJSONString(respBody.getData().get("mesageInfos")), MessageList.class);
                    EventBus.getDefault().post(new NovateMessageListEvent(messageList));
                    break;
                }
                case "addLike": {
                    // A like result is read from "result" and delivered as a LikeInfo.
                    LikeInfo likeInfo = JSONObject.parseObject(JSONObject.toJSONString(respBody.getData().get("result")), LikeInfo.class);
                    EventBus.getDefault().post(new NovateLikeEvent(likeInfo));
                    break;
                }
                case "addComment": {
                    // A comment result is read from "result" and delivered as a ReviewInfo.
                    ReviewInfo reviewInfo = JSONObject.parseObject(JSONObject.toJSONString(respBody.getData().get("result")), ReviewInfo.class);
                    EventBus.getDefault().post(new NovateReviewEvent(reviewInfo));
                    break;
                }
                case "getParentGrowList":
                case "getParentGrowCommonList":
                case "getChildRecordListTeacher": {
                    // These three record tags parse the same "mesageInfos" key into MessageList as
                    // the message cases above, but post NovateRecordEvent. Message-list
                    // subscribers do not receive them.
                    MessageList messageList = JSONObject.parseObject(JSONObject.toJSONString(respBody.getData().get("mesageInfos")), MessageList.class);
                    EventBus.getDefault().post(new NovateRecordEvent(messageList));
                    break;
                }
                case "getParentThemeList": {
                    // Theme records come from the "recordInfos" key.
                    Record record = JSONObject.parseObject(JSONObject.toJSONString(respBody.getData().get("recordInfos")), Record.class);
                    EventBus.getDefault().post(new NovateRecordThemeEvent(record));
                    break;
                }
                case "getParentTemplateDetail": {
                    // The parent template detail is built from the whole data map, while the class
                    // template content below is read from "result".
                    TemplateContent tc = JSONObject.parseObject(JSONObject.toJSONString(respBody.getData()), TemplateContent.class);
                    EventBus.getDefault().post(new NovateParentTemplatesDetailEvent(tc));
                    break;
                }
                case "getRecordUnread": {
                    // The unread record state is passed on inside the envelope.
                    EventBus.getDefault().post(new NovateRecordUnreadEvent(respBody));
                    break;
                }
                case "setRecordRead": {
                    // Marking a record as read also passes the raw envelope, under its own event
                    // type.
                    EventBus.getDefault().post(new NovateRecordStateEvent(respBody));
                    break;
                }
                case "getArrivedList": {
                    // Arrival records are read from "result".
                    ArriveRecord record = JSONObject.parseObject(JSONObject.toJSONString(respBody.getData().get("result")), ArriveRecord.class);
                    EventBus.getDefault().post(new NovateArriveRecordEvent(record));
                    break;
                }
                case "getUserfulTemplate": {
                    // Templates are read as a list from the "templateInfos" key.
                    List<Template> templates = JSONObject.parseArray(JSONObject.toJSONString(respBody.getData().get("templateInfos")), Template.class);
                    EventBus.getDefault().post(new NovateTemplateListEvent(templates));
                    break;
                }
                case "getStudentCount": {
                    // The "info" value is cast, not converted. A value of any other type in the
                    // map would throw a ClassCastException here.
                    String s = (String) respBody.getData().get("info");
                    EventBus.getDefault().post(new NovateStudentCountEvent(s));
                    break;
                }
                case "getClassTemplates":
                case "getSchoolArchiveClassesTemplates": {
                    // Class templates and school archive templates share the Archive model and the
                    // same event.
                    Archive archive = JSONObject.parseObject(JSONObject.toJSONString(respBody.getData().get("result")), Archive.class);
                    EventBus.getDefault().post(new NovateClassTemplatesEvent(archive));
                    break;
                }
                case "getClassTemplateContentById": {
                    // One template's content is read from "result" and delivered as a
                    // TemplateContent.
                    TemplateContent templateContent = JSONObject.parseObject(JSONObject.toJSONString(respBody.getData().get("result")), TemplateContent.class);
                    EventBus.getDefault().post(new NovateTemplateContentEvent(templateContent));
                    break;
                }
                case "getClassTemplateContent":
                case "getSchoolArchiveClassesTemplatesContent":
                case "getClassTemplateContentStudents": {
                    // These three content queries post nothing, so no subscriber is told when they
                    // succeed.
                    break;
                }
                case "saveClassTemplateContent": {
                    // Saving template content returns a list of results under "result", delivered
                    // together in one event.
                    List<TemplateSaveResult> templateSaveResults = JSONObject.parseArray(JSONObject.toJSONString(respBody.getData().get("result")), TemplateSaveResult.class);
                    EventBus.getDefault().post(new NovateTemplateContentSuccessEvent(templateSaveResults));
                    break;
                }
                case "sendTemplateToStudent": {
                    // The first send and the resend to students post separate event types, each
                    // carrying the envelope.
                    EventBus.getDefault().post(new NovateSendTemplateEvent(respBody));
                    break;
                }
                case "sendTemplateToStudentAgain": {
                    EventBus.getDefault().post(new NovateSendTemplateAgainEvent(respBody));
                    break;
                }
                case "update_session": {
                    // Null data still posts a NovateSessionEvent, with a null session, so
                    // subscribers can react to the absence of a session. In this case no role,
                    // stored session or push tag is changed.
                    if(respBody.getData() == null){
                        EventBus.getDefault().post(new NovateSessionEvent(null));
                    }else{
                        Session session = JSONObject.parseObject(JSONObject.toJSONString(respBody.getData().get("session")), Session.class);
                        // The event is posted before Role and the stored session are updated. A
                        // subscriber that runs during post can still see the previous role.
                        EventBus.getDefault().post(new NovateSessionEvent(session));
                        // The role string picks the current role. "1000" or "0100" gives Role 4
                        // and stores "0100", "0010" gives Role 2, and "0001" gives Role 1. For
                        // example, "1000" leads to setCurrent(4), and the app-wide session role
                        // becomes "0100". Any other string leaves Role and the stored session
                        // unchanged.
                        if (session.getRole().equals("1000") || session.getRole().equals("0100")) {
                            Role.setCurrent(4);
                            // The role is written to the app-wide session held by QibuApp, not to
                            // the session parsed above. That app-wide session is then saved under
                            // the "session" key, the same key cleared on code 400.
                            QibuApp.getApp().getSession().setRole("0100");
                            SharedPreferencesUtil.getInstance(context).putString("session",
                                    JSONObject.toJSONString(QibuApp.getApp().getSession()));
                        } else if (session.getRole().equals("0010")) {
                            Role.setCurrent(2);
                            QibuApp.getApp().getSession().setRole("0010");
                            SharedPreferencesUtil.getInstance(context).putString("session",
                                    JSONObject.toJSONString(QibuApp.getApp().getSession()));
                        } else if (session.getRole().equals("0001")) {
                            Role.setCurrent(1);
                            QibuApp.getApp().getSession().setRole("0001");
                            SharedPreferencesUtil.getInstance(context).putString("session",
                                    JSONObject.toJSONString(QibuApp.getApp().getSession()));
                        }
                        // The push tags are rebuilt from the parsed session whenever data is
                        // non-null, even when no role branch matched.
                        JpushUtil.resetTags(session);
                    }
                    break;
                }
                case "getUnreadFood": {
                    // The unread food state is passed on inside the envelope.
                    EventBus.getDefault().post(new NovateFoodUnreadEvent(respBody));
                    break;
                }
                case "addNote":
                case "addNoteNew": {
                    // Both note-add tags post the same NovateNoteAddEvent with the envelope.
                    EventBus.getDefault().post(new NovateNoteAddEvent(respBody));
                    break;
                }
                case "getNoteListAll":
                case "getNoteList":
                case "getSchoolTeacherNoteContent":
                {
                    // Three note list requests share the NoteInfo model from "result" and post one
                    // event type.
                    NoteInfo noteInfo = JSONObject.parseObject(JSONObject.toJSONString(respBody.getData().get("result")), NoteInfo.class);
                    EventBus.getDefault().post(new NovateNoteInfoEvent(noteInfo));
                        break;
                }
                case "addNoteNewBg": {
                    // The background note add has its own event, separate from the foreground one
                    // above.
                    EventBus.getDefault().post(new NovateNoteAddBgEvent(respBody));
                    break;
                }
                case "getNoteDetail": {
                    // One note's content is read from "result".
                    NoteContent noteContent = JSONObject.parseObject(JSONObject.toJSONString(respBody.getData().get("result")), NoteContent.class);
                    EventBus.getDefault().post(new NovateNoteDetailEvent(noteContent));
                    break;
                }
                case "saveClassTemplateContentBg": {
                    TemplateSaveResult templateSaveResult = JSONObject.parseObject(JSONObject.toJSONString(respBody.getData().get("result")), TemplateSaveResult.class);
                    // After a background save, the draft-removal flag is always set to true before
                    // the result is posted.
                    templateSaveResult.setRemoveDraft(true);
                    EventBus.getDefault().post(new NovateTemplateUploadEvent(templateSaveResult));
                    break;
                }
                case "updateClassTemplateContentBg": {
                    TemplateSaveResult templateSaveResult = JSONObject.parseObject(JSONObject.toJSONString(respBody.getData().get("result")), TemplateSaveResult.class);
                    // After a background update, the draft is removed only when the type is "30"
                    // or "12". For example, type "30" gives true, and any other value such as "10"
                    // gives false. The type is compared with equals, so a null type would throw a
                    // NullPointerException.
                    if(templateSaveResult.getType().equals("30") || templateSaveResult.getType().equals("12")){
                        templateSaveResult.setRemoveDraft(true);
                    }else {
                        templateSaveResult.setRemoveDraft(false);
                    }
                    EventBus.getDefault().post(new NovateTemplateUploadEvent(templateSaveResult));
                    break;
                }
                case "getAddressList": {
                    // The address lists for the two views parse the same "result" key into
                    // different element classes and post different events.
                    List<Address> list = JSONObject.parseArray(JSONObject.toJSONString(respBody.getData().get("result")), Address.class);
                    EventBus.getDefault().post(new NovateAddressEvent(list));
                    break;
                }
                case "getAddressListStudent": {
                    List<AddressStudent> list = JSONObject.parseArray(JSONObject.toJSONString(respBody.getData().get("result")), AddressStudent.class);
                    EventBus.getDefault().post(new NovateAddressStudentEvent(list));
                    break;
                }
                case "getSchoolArchive": {
                    // Archive entries come from "result" as a list.
                    List<SchoolArchive> al = JSONObject.parseArray(JSONObject.toJSONString(respBody.getData().get("result")), SchoolArchive.class);
                    EventBus.getDefault().post(new NovateSchoolArchiveEvent(al));
                    break;
                }
                case "getSchoolTeacherNotes": {
                    // Teacher notes come from "result" as a list of SchoolNote.
                    List<SchoolNote> al = JSONObject.parseArray(JSONObject.toJSONString(respBody.getData().get("result")), SchoolNote.class);
                    EventBus.getDefault().post(new NovateSchoolNoteEvent(al));
                    break;
                }
                case "getSchoolClasses": {
                    // Class messages for the school come from "result" as a list of SchoolMessage.
                    List<SchoolMessage> al = JSONObject.parseArray(JSONObject.toJSONString(respBody.getData().get("result")), SchoolMessage.class);
                    EventBus.getDefault().post(new NovateSchoolMessageEvent(al));
                    break;
                }
                case "getSchoolList": {
                    // Here "result" is parsed as a single SchoolSwitch object, not as a list.
                    SchoolSwitch al = JSONObject.parseObject(JSONObject.toJSONString(respBody.getData().get("result")), SchoolSwitch.class);
                    EventBus.getDefault().post(new NovateSchoolListEvent(al));
                    break;
                }
                case "updateSchoolInfo": {
                    // Updating school info reuses the generic NovateSuccessEvent.
                    EventBus.getDefault().post(new NovateSuccessEvent(respBody));
                    break;
                }
                case "sendSuggest": {
                    // Only an exact code of 200 shows the success toast. Any other code that gets
                    // past the checks above ends silently.
                    if(respBody.getCode() == 200){
                        ToastFactory.showToast(context,"成功");
                    }
                    break;
                }
            }
        }
    }
}
