/*
 * Collects the server addresses the app calls as string constants, fixed when the class is loaded.
 * Most are BASE_URL plus a path, so setting the child.server system property before this class
 * initializes moves them all together. Share addresses end with a slash or a question mark, so
 * callers can append an id or a query string directly.
 */
package com.melsaria.child.okgo;

public class Urls {
    public static final String HTTP_PREFIX = "http://";
    public static final String HTTPS_PREFIX = "https://";
    /**
     * Read from the child.server system property, with a built-in host as the fallback. It must
     * end with a slash, because every path below is appended without a separator: the default plus
     * "note/" gives the default host followed by "note/".
     */
    public static final String BASE_URL = System.getProperty("child.server", "https://api.kidgrowth.example/");
    public static final String SHARE_NOTE = BASE_URL + "note/";
    public static final String SHARE_MESSAGE = BASE_URL + "message/";
    /**
     * Ends in a question mark, so callers append query parameters here rather than a path segment.
     */
    public static final String SHARE_TEMPLATE = BASE_URL + "voice/student_theme_share?";
    public static final String getStudentList = BASE_URL + "user/record/receive_template_content_students";
    public static final String getClassStudents = BASE_URL + "user/classes/receive_classes_student_list";
    public static final String setStudentContentRead = BASE_URL + "user/record/read_parent_change";
    /**
     * Resolves to the same address as receive_template_content further down, because both use the
     * same path. Changing one constant's path does not change the other.
     */
    public static final String getTemplateContent = BASE_URL + "user/record/receive_template_content";
    public static final String getTemplateList = BASE_URL + "user/record/receive_school_template";
    public static final String templateContentUserTime = BASE_URL + "user/record/change_show_data";
    public static final String templateReportUserTime = BASE_URL + "user/record/change_select_model_show_data";
    public static final String templateReviewDefault = BASE_URL + "user/record/receive_appraisal_setting";
    public static final String templateReviewReportDefault = BASE_URL + "user/record/receive_selected_setting";
    public static final String templateContentUpdate = BASE_URL + "user/record/update_template_content";
    public static final String templateContentDelete = BASE_URL + "user/record/delete_common_template";
    public static final String templateContentAdd = BASE_URL + "user/record/save_template_content";
    public static final String getTemplateByStudentId = BASE_URL + "user/record/receive_template_content_by_studentId";
    /**
     * The album and book-preview endpoints from here down to getPayStatus all sit under
     * user/bookView.
     */
    public static final String getCompleteInfoByStudentId = BASE_URL + "user/bookView/student_book_complete_info";
    public static final String getPreviewDataByStudentId = BASE_URL + "user/bookView/show_current_student_book";
    public static final String getPreviewEditData = BASE_URL + "user/bookView/to_update_template_data";
    public static final String getAlbumList = BASE_URL + "user/bookView/student_version_book";
    public static final String setParentRead = BASE_URL + "user/record/change_read_status";
    public static final String setPhotoIn = BASE_URL + "user/bookView/add_page_info";
    public static final String setPhotoOut = BASE_URL + "user/bookView/delete_page_info";
    public static final String getPayStatus = BASE_URL + "user/bookView/current_version_pay_status";
    public static final String receiver_sys_msg = BASE_URL + "user/app/receiver_sys_msg";
    /**
     * OssManager hands this credentials endpoint to the OSS SDK after appending the session token
     * as a query parameter.
     */
    public static final String ossParam = BASE_URL + "user/sys/ossparam";

    // 成长记录
    public static final String teacher_note_base = BASE_URL + "user/teacher/receive_school_module";// 基础数据
    public static final String teacher_note_lock = BASE_URL + "user/teacher/lock_my_data";// 锁定解锁模块
    public static final String teacher_note_profile = BASE_URL + "user/teacher/receiver_teacher_info";  // 教师资历
    public static final String teacher_note_profile_update = BASE_URL + "user/teacher/add_teacher_resume"; // 修改资历
    public static final String teacher_note_profile_sub_add = BASE_URL + "user/teacher/add_resume_sub";   // 添加资历子集
    public static final String teacher_note_profile_sub_delete = BASE_URL + "user/teacher/delete_sub_resume";   // 删除资历子集
    public static final String teacher_note_main = BASE_URL + "user/teacher/receive_teacher_module_main"; // 成长、月计划、学期计划,学期总结
    public static final String teacher_note_main_delete = BASE_URL + "user/teacher/delete_main";
    public static final String teacher_note_sub = BASE_URL + "user/teacher/receive_teacher_module_sub";    // 子集
    public static final String teacher_note_sub_delete = BASE_URL + "user/teacher/delete_sub";  // 删除子集
    public static final String teacher_note_add = BASE_URL + "user/teacher/add_growth_record";  // 添加主集
    public static final String teacher_note_update = BASE_URL + "user/teacher/update_sub";  // 更改子集内容
    public static final String teacher_note_leader_list = BASE_URL + "user/teacher/receive_teacher_list";    // 领导点评、被点评
    public static final String teacher_note_leader_review_list = BASE_URL + "user/teacher/review_list"; // 点评详情
    public static final String teacher_note_leader_review_add = BASE_URL + "user/teacher/add_review";   // 创建点评
    public static final String teacher_note_leader_review_delete = BASE_URL + "user/teacher/del_review";   // 删除点评

    /**
     * Help pages are on the web host, not under BASE_URL, so they do not follow changes to
     * BASE_URL's default; the child.server setting moves them with it.
     */
    public static final String URL_PARENT_HELP = System.getProperty("child.server", "https://www.kidgrowth.example/") + "parent.html";
    /**
     * Like the parent page, this needs child.server to end with a slash, since the page name is
     * appended with no separator.
     */
    public static final String URL_TEACHER_HELP = System.getProperty("child.server", "https://www.kidgrowth.example/") + "teacher.html";

    /**
     * These are the cookbook list, add and remove endpoints, all under user/schoolCookbook.
     */
    public static final String food_list = BASE_URL + "user/schoolCookbook/cookbook_list";
    public static final String food_add = BASE_URL + "user/schoolCookbook/add_cookbook";
    public static final String food_remove = BASE_URL + "user/schoolCookbook/delete_cookbook";
    /**
     * Uses its own user/theme_history path, unlike the other template endpoints under user/record.
     */
    public static final String template_history = BASE_URL +"user/theme_history/history_template_list";

    public static final String getSchoolPay = BASE_URL + "user/pay/receiver_pay_image";

    /**
     * Sits under user/school, while receive_template_content below uses user/record.
     */
    public static final String receive_all_classes_template_content = BASE_URL + "user/school/receive_all_classes_template_content";
    public static final String receive_template_content = BASE_URL + "user/record/receive_template_content";
    public static final String parent_msg_show_switch = BASE_URL +"user/classes/parent_msg_show_switch";

}
