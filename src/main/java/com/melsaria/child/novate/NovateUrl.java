/*
 * Translates a request type string into the server path that NovateClient resolves against its
 * base URL for both POST and GET. A single switch assigns the path and breaks. Several cases fall
 * through in pairs, so two type strings reach the same endpoint while the caller can still tell
 * them apart when the response is dispatched. A Javadoc block above a group of cases describes the
 * whole group, and any type without a case yields null.
 */
package com.melsaria.child.novate;

public class NovateUrl {
    /**
     * Switching on a String calls hashCode on it, so a null type throws NullPointerException
     * before any case is tried.
     */
    public static String getUrl(String type) {
        // Stays null unless a case assigns it; there is no fallback path.
        String url = null;
        switch (type) {
            /**
             * 检查是否登陆成功
             */
            case "checkLogin":
                // Login paths sit under login/ rather than user/, like the check/ and
                // VerificationCode/ paths further down.
                url = "login/login";
                break;
            /**
             * 获取oss参数
             */
            case "ossParam":
                // System paths live under user/sys/ and differ only in their last segment.
                url = "user/sys/ossparam";
                break;
            /**
             * 保存Log
             */
            case "saveLog":
                url = "user/sys/save_app_log";
                break;
            /**
             * 更新session
             */
            case "update_session":
                url = "user/data/update_session";
                break;
            /**
             * 获取个人信息
             */
            case "getUser":
                // getUser and getUserId hit different endpoints: receiver_my_data for the
                // signed-in user and receiver_user_data for a lookup by id.
                url = "user/data/receiver_my_data";
                break;
            /**
             * 获取个人信息(按Id)
             */
            case "getUserId":
                url = "user/data/receiver_user_data";
                break;
            /**
             *获取学校联系列表
             */
            case "getAddressList":
            // getAddressListStudent falls through to this line, so both types post to the same
            // endpoint and only the type string passed on to response dispatch differs.
            case "getAddressListStudent":
                url = "user/data/get_school_phone_by_role";
                break;
            /**
             * 修改个人信息
             */
            case "updateUser":
                url = "user/data/change_my_data";
                break;
            /**
             * 获取当前宝贝信息
             */
            case "getChild":
                // The current child, the child profile, the parent's child list and the selection
                // change are four separate user/student endpoints.
                url = "user/student/receive_current_child";
                break;
            /**
             * 获取宝贝信息profile
             */
            case "getChildProfile":
            // Same fall-through pattern: getChildProfile and getChildProfileMain share
            // receive_child.
            case "getChildProfileMain":
                url = "user/student/receive_child";
                break;
            /**
             * 获取宝贝列表
             */
            case "getChildList":
                url = "user/student/receive_parent_child";
                break;
            /**
             * 修改当前选中宝贝
             */
            case "changeSelectChild":
                url = "user/student/change_my_select_child";
                break;
            /**
             * 保存宝贝信息profile
             */
            case "saveChildProfile":
                url = "user/student/update_child_info";
                break;
            /**
             * 修改班级banner
             */
            case "changeClassBanner":
                url = "user/classes/change_class_banner";
                break;
            /**
             * 获取地区信息
             */
            case "getArea":
                url = "user/data/receive_areas";
                break;
            /**
             * 提交反馈信息
             */
            case "sendSuggest":
                // The only path here with a leading slash; under standard relative URL resolution
                // such a path replaces any path part of the base URL instead of being appended to
                // it.
                url = "/user/data/user_advice";
                break;
            // getSigninListMore and getSigninList share one endpoint; the two type strings differ
            // only for response dispatch.
            case "getSigninListMore":
            case "getSigninList":
                url = "user/data/parent_signed_list";
                break;
            /**
             * 获取班级签到信息
             */
            case "getClassSignin":
                // Class sign-in uses three user/classes endpoints, a summary, a per-class list and
                // the save, told apart only by suffix.
                url = "user/classes/receive_classes_signed";
                break;
            /**
             * 根据班级id获取班级宝贝签到列表
             */
            case "getClassSigninList":
                url = "user/classes/receive_classes_signed_list";
                break;
            /**
             * 班级签到保存
             */
            case "classSigninSave":
                url = "user/classes/receive_classes_signed_save";
                break;
            /**
             * 根据班级ID，获得班级学生列表
             */
            case "getClassStudentList":
                // Student management pairs a list read under user/classes with add, read, update
                // and delete under user/student.
                url = "user/classes/receive_classes_student_list";
                break;
            /**
             * 给班级添加学生
             */
            case "addStudent":
                url = "user/student/classes_student_save";
                break;
            /**
             * 获得学生基础信息
             */
            case "getStudent":
                // getStudent reads from classes_student_update, while updateStudent saves to
                // classes_student_update_save; the near-identical names must not be swapped.
                url = "user/student/classes_student_update";
                break;
            /**
             * 修改宝贝的基础信息
             */
            case "updateStudent":
                url = "user/student/classes_student_update_save";
                break;
            /**
             * 删除该学生
             */
            case "removeStudent":
                url = "user/student/classes_student_delete";
                break;
            /**
             * 获取家庭成员信息
             */
            case "getFamily":
                url = "user/student/receiver_child_other_family";
                break;
            /**
             * 家长邀请其它家庭成员加入
             */
            case "invite":
                url = "user/data/invit_other_family_member";
                break;
            /**
             * 查询发送通知列表
             */
            case "getNoticeSendList":
                url = "user/notice/notice_list_send";
                break;
            /**
             * 查询接收通知列表
             */
            case "getNoticeRecvList":
                url = "user/notice/notice_list_receive";
                break;
            /**
             * 查询通知内容
             */
            case "getNotice":
                url = "user/notice/notice_content";
                break;
            /**
             * 发送通知
             */
            case "sendNotice":
                // The sending path carries a _v2 suffix; the other notice paths do not.
                url = "user/notice/notice_save_v2";
                break;
            /**
             * 获取当前角色可以发送通知的类别
             */
            case "getSendNoticeType":
                url = "user/notice/get_send_type";
                break;
            /**
             * 获取班级群(班级互动)信息
             */
            case "getClassMessage":
                // Teachers read class group messages here, while a manager uses
                // user/school/manager_receive_classes_group further down.
                url = "user/group/receive_classes_group";
                break;
            /**
             * 添加班级互动信息
             */
            case "addMessage":
            // addMessageBg falls through to the same save_classes_group endpoint as addMessage.
            case "addMessageBg":
                url = "user/group/save_classes_group";
                break;
            /**
             * 给“说说”点赞
             */
            case "addLike":
                url = "user/group/click_like_botton";
                break;
            /**
             * 评论说说
             */
            case "addComment":
                url = "user/group/review";
                break;
            /**
             * 删除消息
             */
            case "deleteMessage":
                url = "user/group/delete";
                break;
            /**
             * 查询老师的模板
             */
            case "getClassTemplates":
                url = "user/record/receive_school_template";
                break;
            /**
             * 查询老师的模板内容档案
             */
            case "getClassTemplateContent":
                // The three content queries use separate endpoints: the plain one, by class with
                // _students, and by student with _by_studentId.
                url = "user/record/receive_template_content";
                break;
            /**
             * 查询老师的模板内容档案（按班级）
             */
            case "getClassTemplateContentStudents":
                url = "user/record/receive_template_content_students";
                break;
            /**
             * 查询老师的模板内容档案（按学生）
             */
            case "getClassTemplateContentById":
                url = "user/record/receive_template_content_by_studentId";
                break;
            /**
             * 保存老师的模板
             */
            case "saveClassTemplateContent":
            // Both save types share save_template_content, while updates go to the separate
            // update_template_content path below.
            case "saveClassTemplateContentBg":
                url = "user/record/save_template_content";
                break;
            /**
             * 更新老师的模板
             */
            case "updateClassTemplateContentBg":
                url = "user/record/update_template_content";
                break;
            /**
             * （家长）获取宝贝档案列表
             */
            case "getParentGrowList":
                // The parent-side record paths share the receiver_child_ prefix under user/record.
                url = "user/record/receiver_child_record";
                break;
            /**
             * （家长）模板获取主题内容
             */
            case "getParentThemeList":
                url = "user/record/receiver_child_theme_list";
                break;
            /**
             * （家长）获取通用模板的内容
             */
            case "getParentGrowCommonList":
                url = "user/record/receiver_child_common_record_list";
                break;
            /**
             * （老师）获取宝贝通用档案列表
             */
            case "getChildRecordListTeacher":
                // The teacher variant of the common record list has its own endpoint with a
                // _teacher suffix, separate from the parent one above.
                url = "user/record/receiver_child_common_record_list_teacher";
                break;
            /**
             * 获取宝贝到班级签到列表
             */
            case "getArrivedList":
                // Reading and adding arrival records are separate user/classes endpoints.
                url = "user/classes/student_arrive_record_list";
                break;
            /**
             * 宝贝签到
             */
            case "addArrived":
                url = "user/classes/add_student_arrive_record";
                break;
            /**
             * 获取需要图片的模板
             */
            case "getUserfulTemplate":
                url = "user/record/receive_school_template_need_images_template";
                break;
            /**
             * 获取全部笔记列表
             */
            case "getNoteListAll":
                // getNoteListAll and getNoteList differ only in their path, list versus page_list.
                url = "user/note/list";
                break;
            /**
             * 分页获取笔记列表
             */
            case "getNoteList":
                url = "user/note/page_list";
                break;
            /**
             * 添加笔记
             */
            case "addNote":
                // addNote posts to save, while addNoteNew and addNoteNewBg below post to save_all.
                url = "user/note/save";
                break;
            /**
             * 获取笔记详情列表
             */
            case "getNoteDetail":
                url = "user/note/note_content_list";
                break;
            /**
             * 发送统计信息
             */
            case "sendStat":
                url = "user/app/stat";
                break;
            /**
             * 检查版本
             */
            case "checkVersion":
                // Version checking sits under check/, outside the user/ prefix used by most paths.
                url = "check/checkVersion";
                break;
            // changePassword maps to user/data/changePwd, distinct from resetPassword, which uses
            // VerificationCode/changePwd after SMS login.
            case "changePassword":
                url = "user/data/changePwd";
                break;
            // getSchool reads through the classes module, while getGardenerSchool below uses the
            // school module's manager path.
            case "getSchool":
                url = "user/classes/receive_school_info";
                break;
            /**
             * 获取园长信息
             */
            case "getGardenerSchool":
                url = "user/school/manager_receive_school_info";
                break;
            /**
             * 获取班级学生人数
             */
            case "getStudentCount":
                url = "user/classes/receive_classes_student_count";
                break;
            /**
             * 发送笔记接口
             */
            case "addNoteNew":
            case "addNoteNewBg":
                url = "user/note/save_all";
                break;
            /**
             * 读取未读的成长档案/德育锦囊
             */
            case "getRecordUnread":
                // Counting unread records and marking them read use separate user/record
                // endpoints; the unread notice count lives under user/notice.
                url = "user/record/receiver_record_not_read_count";
                break;
            /**
             * 读取未读的通知
             */
            case "getNoticeUnread":
                // This path mixes case and ends in a digit; it is sent exactly as written, so the
                // case and suffix must match.
                url = "user/notice/user_unRead_notice2";
                break;
            /**
             * 阅读成长档案和德育锦囊
             */
            case "setRecordRead":
                url = "user/record/change_read_status";
                break;
            /**
             * （家长）获取模板内容
             */
            case "getParentTemplateDetail":
                // Parents read template content through receiver_template_content, a different
                // endpoint from the teacher's receive_template_content.
                url = "user/record/receiver_template_content";
                break;
            /**
             * （微信）微信绑定登陆
             */
            case "wechatBindLogin":
                // Both WeChat paths sit under login/, like checkLogin.
                url = "login/wechat_bind_login";
                break;
            /**
             * （微信）微信免登陆
             */
            case "wechatLogin":
                url = "login/wechat_login";
                break;
            /**
             * 园长获取园班级，学生人数
             */
            case "getSchoolClasses":
                // From here the manager paths run under user/school/, each with its own last
                // segment; the manager's school info read above also uses that module.
                url = "user/school/receive_school_classes";
                break;
            /**
             * 园长获得园班级列表
             */
            case "getSchoolArchive":
                url = "user/school/receive_all_classes_template_info";
                break;
            /**
             * 园长获得班级学生列表
             */
            case "getSchoolArchiveClassesTemplates":
                url = "user/school/receive_all_classes_template";
                break;
            /**
             * 园长获得老师笔记列表
             */
            case "getSchoolTeacherNotes":
                url = "user/school/receive_school_teacher_note";
                break;
            /**
             * 园长获得老师笔记内容
             */
            case "getSchoolTeacherNoteContent":
                url = "user/school/receive_school_teacher_note_content";
                break;
            /**
             * 园长获得班级模板内容
             */
            case "getSchoolArchiveClassesTemplatesContent":
                url = "user/school/receive_all_classes_template_content";
                break;
            /**
             * 园长获得班级群消息
             */
            case "getSchoolClassesMessage":
                url = "user/school/manager_receive_classes_group";
                break;
            /**
             * 园长获得园区列表
             */
            case "getSchoolList":
                // Reading and updating the manager's own school list use receiver_my_school and
                // update_my_school.
                url = "user/school/receiver_my_school";
                break;
            /**
             * 园长更新园区信息
             */
            case "updateSchoolInfo":
                url = "user/school/update_my_school";
                break;
            /**
             * 按手机号查询用户
             */
            case "checkUser":
                // Looks a user up by phone under user/data; verifyPhone below checks a phone under
                // VerificationCode/ instead.
                url = "user/data/receiver_by_user_phone";
                break;
            /**
             * 解锁L0,L1,L2
             */
            case "unlockTemplate":
                // The same path serves every level named above; nothing in the path selects among
                // them.
                url = "user/record/release_limit";
                break;
            /**
             * 老师获取当前班级开启的模块（L2）
             */
            case "getStudentsDistribute":
                // Reading and changing the class module switch use receiver_ and change_ paths
                // under user/classes.
                url = "user/classes/receiver_class_group_switch";
                break;
            /**
             * 老师修改当前班级开启的模块（L2）
             */
            case "setStudentsDistribute":
                url = "user/classes/change_class_group_switch";
                break;
            /**
             * 老师添加学生分组
             */
            case "addStudentDistribute":
                // Adding a student group goes to user/student, not user/classes like the switch
                // paths above.
                url = "user/student/add_teacher_group";
                break;
            /**
             * 家长阅读模板后老师的信箱提醒
             */
            case "setStudentParentRead":
                url = "user/record/read_parent_change";
                break;
            /**
             * 获取APP广告
             */
            case "getSchoolAd":
                url = "user/data/school_ad_image";
                break;
            /**
             * 验证手机是否存在
             */
            case "verifyPhone":
                // The four SMS verification paths share the VerificationCode/ prefix, a
                // capitalized segment sent as written.
                url = "VerificationCode/check_user_phone";
                break;
            /**
             * 获取短信验证码
             */
            case "receiveSmsCode":
                url = "VerificationCode/receive_sms_code";
                break;
            /**
             * 验证短信验证码是否正确
             */
            case "checkSmsCode":
                url = "VerificationCode/check_code";
                break;
            /**
             * 短信验证码登录后重新设置密码
             */
            case "resetPassword":
                url = "VerificationCode/changePwd";
                break;
            /**
             * 根据模板显示模块
             */
            case "getTemplateInfo":
                // Template module analysis has its own user/record endpoint.
                url = "user/record/analyze_themeTemplate_info";
                break;
            /**
             * 获取老师留言箱列表
             */
            case "getTeacherNoteLeaderList":
                url = "user/teacher/receive_teacher_list";
                break;
            /**
             * 留言箱
             */
            case "moduleTeacherNoteAdd":
                // Adding to and updating the message box use different endpoints under
                // user/teacher, add_growth_record and update_sub.
                url = "user/teacher/add_growth_record";
                break;
            /**
             * 留言箱更新返信
             */
            case "moduleTeacherNoteUpdate":
                url = "user/teacher/update_sub";
                break;
            /**
             * 发送模板给学生
             */
            case "sendTemplateToStudent":
            // sendTemplateToStudentAgain falls through, so a resend posts to the same endpoint as
            // the first send.
            case "sendTemplateToStudentAgain":
                url = "user/record/send_template_to_student";
                break;
            /**
             * 查询每日食谱提醒
             */
            case "getUnreadFood":
                // The unread cookbook count lives under user/schoolCookbook, a camel-case segment
                // sent as written.
                url = "user/schoolCookbook/receive_not_read_count";
                break;
            /**
             * 读取banner
             */
            case "getBanner":
                // The banner path sits under user/ad, separate from getSchoolAd's
                // user/data/school_ad_image.
                url = "user/ad/receive_banner_ad";
                break;
            // Unknown types leave url null and return it; NovateClient then passes that null on to
            // rxPost or rxGet.
            default:
                break;
        }
        return url;
    }
}
