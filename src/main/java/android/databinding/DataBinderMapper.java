/*
 * Resolves layout resource ids to binding objects and translates tag strings and integer ids into
 * layout ids and names for the data binding library. getDataBinder takes a layout id and a root
 * view, selects the matching binding class in one switch and returns that class's bind(view,
 * bindingComponent) result, or null when the id is not listed. getLayoutId turns a root-view tag
 * of the form "layout/<layout name>_0" into the same R.layout constant that getDataBinder switches
 * on, and returns 0 when nothing matches. convertBrIdToString indexes the static name table in
 * InnerBrLookup directly by the integer id. The class keeps no per-instance state, and that static
 * array is the only shared data.
 */
package android.databinding;

import android.view.View;

import com.melsaria.child.R;
import com.melsaria.child.databinding.ActivityAddBinding;
import com.melsaria.child.databinding.ActivityAddressBinding;
import com.melsaria.child.databinding.ActivityAddressDetailBinding;
import com.melsaria.child.databinding.ActivityAttenceBinding;
import com.melsaria.child.databinding.ActivityBindUserBinding;
import com.melsaria.child.databinding.ActivityChildProfileBinding;
import com.melsaria.child.databinding.ActivityChildrenBinding;
import com.melsaria.child.databinding.ActivityClassManagerBinding;
import com.melsaria.child.databinding.ActivityClassesSettingBinding;
import com.melsaria.child.databinding.ActivityFamilyBinding;
import com.melsaria.child.databinding.ActivityFoodListBinding;
import com.melsaria.child.databinding.ActivityFoodNewBinding;
import com.melsaria.child.databinding.ActivityGrowTeacherBinding;
import com.melsaria.child.databinding.ActivityIdentitySelectBinding;
import com.melsaria.child.databinding.ActivityInviteBinding;
import com.melsaria.child.databinding.ActivityLoginBinding;
import com.melsaria.child.databinding.ActivityMessageDetailBinding;
import com.melsaria.child.databinding.ActivityMessageNewBinding;
import com.melsaria.child.databinding.ActivityMySettingBinding;
import com.melsaria.child.databinding.ActivityNoteCategoryBinding;
import com.melsaria.child.databinding.ActivityNoteCategoryDetailBinding;
import com.melsaria.child.databinding.ActivityNoteDetailBinding;
import com.melsaria.child.databinding.ActivityNoteHomeBinding;
import com.melsaria.child.databinding.ActivityNoteLeaderBinding;
import com.melsaria.child.databinding.ActivityNoteLeaderReviewBinding;
import com.melsaria.child.databinding.ActivityNoteProfileBinding;
import com.melsaria.child.databinding.ActivityNoticeDetailBinding;
import com.melsaria.child.databinding.ActivityNoticeListAllBinding;
import com.melsaria.child.databinding.ActivityNoticeListBinding;
import com.melsaria.child.databinding.ActivityNoticeNewBinding;
import com.melsaria.child.databinding.ActivityParentAlbumBinding;
import com.melsaria.child.databinding.ActivityParentBinding;
import com.melsaria.child.databinding.ActivityPasswordChangeBinding;
import com.melsaria.child.databinding.ActivityPasswordForgotBinding;
import com.melsaria.child.databinding.ActivityPasswordForgotCodeBinding;
import com.melsaria.child.databinding.ActivityPasswordForgotResetBinding;
import com.melsaria.child.databinding.ActivitySchoolBinding;
import com.melsaria.child.databinding.ActivitySchoolSwitchBinding;
import com.melsaria.child.databinding.ActivitySingleInputBinding;
import com.melsaria.child.databinding.ActivitySplashBinding;
import com.melsaria.child.databinding.ActivityStudentDetailBinding;
import com.melsaria.child.databinding.ActivityStudentDistributeBinding;
import com.melsaria.child.databinding.ActivityStudentListBinding;
import com.melsaria.child.databinding.ActivityStudentManagerBinding;
import com.melsaria.child.databinding.ActivityStudentRollBinding;
import com.melsaria.child.databinding.ActivityStudentRollHistoryBinding;
import com.melsaria.child.databinding.ActivitySuggestBinding;
import com.melsaria.child.databinding.ActivityTeacherBinding;
import com.melsaria.child.databinding.ActivityTemplateCommonBinding;
import com.melsaria.child.databinding.ActivityTemplateDraftBinding;
import com.melsaria.child.databinding.ActivityTemplateGalleryBinding;
import com.melsaria.child.databinding.ActivityTemplateHistoryBinding;
import com.melsaria.child.databinding.ActivityTemplateHistoryListBinding;
import com.melsaria.child.databinding.ActivityTemplateNewBinding;
import com.melsaria.child.databinding.ActivityTemplatePictureBinding;
import com.melsaria.child.databinding.ActivityTemplatePreviewBinding;
import com.melsaria.child.databinding.ActivityTemplateProfileBinding;
import com.melsaria.child.databinding.ActivityTemplateReviewBinding;
import com.melsaria.child.databinding.ActivityTemplateReviewCommentBinding;
import com.melsaria.child.databinding.ActivityTemplateReviewGroupBinding;
import com.melsaria.child.databinding.ActivityTemplateSelectBinding;
import com.melsaria.child.databinding.ActivityTemplateStatisticsBinding;
import com.melsaria.child.databinding.ActivityUpdateBinding;
import com.melsaria.child.databinding.ActivityUploadBinding;
import com.melsaria.child.databinding.ActivityUploadFinishBinding;
import com.melsaria.child.databinding.ActivityUserProfileBinding;
import com.melsaria.child.databinding.ActivityVideoPlayBinding;
import com.melsaria.child.databinding.ActivityWebBinding;
import com.melsaria.child.databinding.ActivityZhifubaoBinding;
import com.melsaria.child.databinding.AdapterItemAddressBinding;
import com.melsaria.child.databinding.AdapterItemArchiveBinding;
import com.melsaria.child.databinding.AdapterItemAttenceBinding;
import com.melsaria.child.databinding.AdapterItemChildrenBinding;
import com.melsaria.child.databinding.AdapterItemDialogTodoBinding;
import com.melsaria.child.databinding.AdapterItemFamilyBinding;
import com.melsaria.child.databinding.AdapterItemFoodBinding;
import com.melsaria.child.databinding.AdapterItemGrowBinding;
import com.melsaria.child.databinding.AdapterItemHistoryListBinding;
import com.melsaria.child.databinding.AdapterItemMessageBinding;
import com.melsaria.child.databinding.AdapterItemMessageDetailBinding;
import com.melsaria.child.databinding.AdapterItemNoteBinding;
import com.melsaria.child.databinding.AdapterItemNoteCategoryBinding;
import com.melsaria.child.databinding.AdapterItemNoteCategoryDetailBinding;
import com.melsaria.child.databinding.AdapterItemNoteDetailBinding;
import com.melsaria.child.databinding.AdapterItemNoteHomeGridBinding;
import com.melsaria.child.databinding.AdapterItemNoteHomeTitleBinding;
import com.melsaria.child.databinding.AdapterItemNoteLeaderBinding;
import com.melsaria.child.databinding.AdapterItemNoteLeaderReviewBinding;
import com.melsaria.child.databinding.AdapterItemNoticeListBinding;
import com.melsaria.child.databinding.AdapterItemParentAlbumBinding;
import com.melsaria.child.databinding.AdapterItemRollHistoryBinding;
import com.melsaria.child.databinding.AdapterItemSchoolArchiveBinding;
import com.melsaria.child.databinding.AdapterItemSchoolBinding;
import com.melsaria.child.databinding.AdapterItemSchoolClassBinding;
import com.melsaria.child.databinding.AdapterItemSchoolNoteBinding;
import com.melsaria.child.databinding.AdapterItemStudentBinding;
import com.melsaria.child.databinding.AdapterItemStudentDistributeBinding;
import com.melsaria.child.databinding.AdapterItemTemplateCommonBinding;
import com.melsaria.child.databinding.AdapterItemTemplateDraftBinding;
import com.melsaria.child.databinding.AdapterItemTemplateHistoryBinding;
import com.melsaria.child.databinding.AdapterItemTemplatePreviewBinding;
import com.melsaria.child.databinding.AdapterItemTemplateReviewGroupBinding;
import com.melsaria.child.databinding.AdapterItemTemplateReviewInputBinding;
import com.melsaria.child.databinding.AdapterItemTemplateReviewOptionBinding;
import com.melsaria.child.databinding.AdapterItemTemplateReviewRateBinding;
import com.melsaria.child.databinding.AdapterItemTemplateSelectBinding;
import com.melsaria.child.databinding.AdapterItemTemplateStatisticsBinding;
import com.melsaria.child.databinding.AdapterItemTemplateStatisticsStudentBinding;
import com.melsaria.child.databinding.AdapterItemUploadBinding;
import com.melsaria.child.databinding.FragmentBaseTemplateBinding;
import com.melsaria.child.databinding.FragmentClassBinding;
import com.melsaria.child.databinding.FragmentNoticeListBinding;
import com.melsaria.child.databinding.FragmentNoticeListRecvBinding;
import com.melsaria.child.databinding.FragmentSchoolManagerBinding;
import com.melsaria.child.databinding.FragmentUserBinding;
import com.melsaria.child.databinding.PopupArchiveBinding;
import com.melsaria.child.databinding.RecyclerFooterTemplateTermReviewBinding;
import com.melsaria.child.databinding.WidgetDialogRecordBinding;
import com.melsaria.child.databinding.WidgetDialogShareBinding;

/**
 * Package-private mapper with a public no-argument constructor. Each lookup is a switch or an
 * array index over compile-time data, so every result depends only on the arguments and the static
 * name table. Any instance gives the same answers as any other.
 */
class DataBinderMapper {
  /**
   * A static final int initialised with a literal is a compile-time constant, so Java inlines the
   * value 19 into any class that reads it. Changing it therefore takes effect in those readers
   * only when they are recompiled.
   */
  final static int TARGET_MIN_SDK = 19;
  /**
   * Does nothing and sets no fields. All behaviour lives in the lookup methods, so instances can
   * be created freely and are interchangeable.
   */
  public DataBinderMapper() {
  }
  /**
   * Maps one layout id to its binding object. The switch picks the binding class named after the
   * layout and delegates to that class's static bind, passing the view and the component through
   * unchanged. The view is expected to be the root inflated from that same layout, but this method
   * does not check it: a view from another layout paired with a listed id still reaches that id's
   * bind call. The component is only forwarded, so whatever the caller supplies, null included, is
   * what bind receives.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Switching on an int requires every R.layout value used as a label to be a compile-time
    // constant, and Java rejects duplicate labels. Each case returns directly, so control never
    // falls through from one label into the next.
    switch(layoutId) {
      // Screen layouts come first, alphabetically by resource name. That order is only for
      // reading, since an int switch jumps straight to the matching label. Example: layoutId ==
      // R.layout.activity_add returns ActivityAddBinding.bind(view, bindingComponent), and no
      // other case body runs.
      case R.layout.activity_add:
        return ActivityAddBinding.bind(view, bindingComponent);
      case R.layout.activity_address:
        return ActivityAddressBinding.bind(view, bindingComponent);
      case R.layout.activity_address_detail:
        return ActivityAddressDetailBinding.bind(view, bindingComponent);
      case R.layout.activity_attence:
        return ActivityAttenceBinding.bind(view, bindingComponent);
      case R.layout.activity_bind_user:
        return ActivityBindUserBinding.bind(view, bindingComponent);
      case R.layout.activity_child_profile:
        return ActivityChildProfileBinding.bind(view, bindingComponent);
      // activity_children and adapter_item_children further down are different resources with
      // different binding classes. A screen layout and an item layout on the same topic never
      // share a case, so each needs its own entry.
      case R.layout.activity_children:
        return ActivityChildrenBinding.bind(view, bindingComponent);
      case R.layout.activity_class_manager:
        return ActivityClassManagerBinding.bind(view, bindingComponent);
      case R.layout.activity_classes_setting:
        return ActivityClassesSettingBinding.bind(view, bindingComponent);
      case R.layout.activity_family:
        return ActivityFamilyBinding.bind(view, bindingComponent);
      case R.layout.activity_food_list:
        return ActivityFoodListBinding.bind(view, bindingComponent);
      case R.layout.activity_food_new:
        return ActivityFoodNewBinding.bind(view, bindingComponent);
      case R.layout.activity_grow_teacher:
        return ActivityGrowTeacherBinding.bind(view, bindingComponent);
      case R.layout.activity_identity_select:
        return ActivityIdentitySelectBinding.bind(view, bindingComponent);
      case R.layout.activity_invite:
        return ActivityInviteBinding.bind(view, bindingComponent);
      case R.layout.activity_login:
        return ActivityLoginBinding.bind(view, bindingComponent);
      case R.layout.activity_message_detail:
        return ActivityMessageDetailBinding.bind(view, bindingComponent);
      case R.layout.activity_message_new:
        return ActivityMessageNewBinding.bind(view, bindingComponent);
      case R.layout.activity_my_setting:
        return ActivityMySettingBinding.bind(view, bindingComponent);
      case R.layout.activity_note_category:
        return ActivityNoteCategoryBinding.bind(view, bindingComponent);
      case R.layout.activity_note_category_detail:
        return ActivityNoteCategoryDetailBinding.bind(view, bindingComponent);
      case R.layout.activity_note_detail:
        return ActivityNoteDetailBinding.bind(view, bindingComponent);
      case R.layout.activity_note_home:
        return ActivityNoteHomeBinding.bind(view, bindingComponent);
      case R.layout.activity_note_leader:
        return ActivityNoteLeaderBinding.bind(view, bindingComponent);
      case R.layout.activity_note_leader_review:
        return ActivityNoteLeaderReviewBinding.bind(view, bindingComponent);
      case R.layout.activity_note_profile:
        return ActivityNoteProfileBinding.bind(view, bindingComponent);
      case R.layout.activity_notice_detail:
        return ActivityNoticeDetailBinding.bind(view, bindingComponent);
      // activity_notice_list and activity_notice_list_all are separate ids. The longer name is not
      // a variant resolved from the shorter one, so each keeps its own case and binding class.
      case R.layout.activity_notice_list:
        return ActivityNoticeListBinding.bind(view, bindingComponent);
      case R.layout.activity_notice_list_all:
        return ActivityNoticeListAllBinding.bind(view, bindingComponent);
      case R.layout.activity_notice_new:
        return ActivityNoticeNewBinding.bind(view, bindingComponent);
      case R.layout.activity_parent:
        return ActivityParentBinding.bind(view, bindingComponent);
      case R.layout.activity_parent_album:
        return ActivityParentAlbumBinding.bind(view, bindingComponent);
      case R.layout.activity_password_change:
        return ActivityPasswordChangeBinding.bind(view, bindingComponent);
      case R.layout.activity_password_forgot:
        return ActivityPasswordForgotBinding.bind(view, bindingComponent);
      // The three password_forgot layouts share a name prefix, but dispatch uses only the integer
      // id. A new variant of that screen therefore needs its own case here, and nothing lets one
      // of these cases cover another.
      case R.layout.activity_password_forgot_code:
        return ActivityPasswordForgotCodeBinding.bind(view, bindingComponent);
      case R.layout.activity_password_forgot_reset:
        return ActivityPasswordForgotResetBinding.bind(view, bindingComponent);
      case R.layout.activity_school:
        return ActivitySchoolBinding.bind(view, bindingComponent);
      case R.layout.activity_school_switch:
        return ActivitySchoolSwitchBinding.bind(view, bindingComponent);
      case R.layout.activity_single_input:
        return ActivitySingleInputBinding.bind(view, bindingComponent);
      case R.layout.activity_splash:
        return ActivitySplashBinding.bind(view, bindingComponent);
      case R.layout.activity_student_detail:
        return ActivityStudentDetailBinding.bind(view, bindingComponent);
      case R.layout.activity_student_distribute:
        return ActivityStudentDistributeBinding.bind(view, bindingComponent);
      case R.layout.activity_student_list:
        return ActivityStudentListBinding.bind(view, bindingComponent);
      case R.layout.activity_student_manager:
        return ActivityStudentManagerBinding.bind(view, bindingComponent);
      case R.layout.activity_student_roll:
        return ActivityStudentRollBinding.bind(view, bindingComponent);
      case R.layout.activity_student_roll_history:
        return ActivityStudentRollHistoryBinding.bind(view, bindingComponent);
      case R.layout.activity_suggest:
        return ActivitySuggestBinding.bind(view, bindingComponent);
      case R.layout.activity_teacher:
        return ActivityTeacherBinding.bind(view, bindingComponent);
      // Each template case pairs exactly one layout id with the binding class of the same
      // camel-cased name, for example activity_template_review_comment with
      // ActivityTemplateReviewCommentBinding. New entries must keep that pairing by hand. The
      // compiler checks only that the returned object is a ViewDataBinding, not that the class
      // belongs to the layout in the label.
      case R.layout.activity_template_common:
        return ActivityTemplateCommonBinding.bind(view, bindingComponent);
      case R.layout.activity_template_draft:
        return ActivityTemplateDraftBinding.bind(view, bindingComponent);
      case R.layout.activity_template_gallery:
        return ActivityTemplateGalleryBinding.bind(view, bindingComponent);
      case R.layout.activity_template_history:
        return ActivityTemplateHistoryBinding.bind(view, bindingComponent);
      case R.layout.activity_template_history_list:
        return ActivityTemplateHistoryListBinding.bind(view, bindingComponent);
      case R.layout.activity_template_new:
        return ActivityTemplateNewBinding.bind(view, bindingComponent);
      case R.layout.activity_template_picture:
        return ActivityTemplatePictureBinding.bind(view, bindingComponent);
      case R.layout.activity_template_preview:
        return ActivityTemplatePreviewBinding.bind(view, bindingComponent);
      case R.layout.activity_template_profile:
        return ActivityTemplateProfileBinding.bind(view, bindingComponent);
      case R.layout.activity_template_review:
        return ActivityTemplateReviewBinding.bind(view, bindingComponent);
      case R.layout.activity_template_review_comment:
        return ActivityTemplateReviewCommentBinding.bind(view, bindingComponent);
      case R.layout.activity_template_review_group:
        return ActivityTemplateReviewGroupBinding.bind(view, bindingComponent);
      case R.layout.activity_template_select:
        return ActivityTemplateSelectBinding.bind(view, bindingComponent);
      case R.layout.activity_template_statistics:
        return ActivityTemplateStatisticsBinding.bind(view, bindingComponent);
      case R.layout.activity_update:
        return ActivityUpdateBinding.bind(view, bindingComponent);
      case R.layout.activity_upload:
        return ActivityUploadBinding.bind(view, bindingComponent);
      case R.layout.activity_upload_finish:
        return ActivityUploadFinishBinding.bind(view, bindingComponent);
      case R.layout.activity_user_profile:
        return ActivityUserProfileBinding.bind(view, bindingComponent);
      case R.layout.activity_video_play:
        return ActivityVideoPlayBinding.bind(view, bindingComponent);
      case R.layout.activity_web:
        return ActivityWebBinding.bind(view, bindingComponent);
      case R.layout.activity_zhifubao:
        return ActivityZhifubaoBinding.bind(view, bindingComponent);
      // Item layouts begin here and behave like the screen cases. This method caches nothing
      // between calls, so calling it twice with the same view calls bind twice. Whatever bind does
      // with a view it has already seen decides the outcome.
      case R.layout.adapter_item_address:
        return AdapterItemAddressBinding.bind(view, bindingComponent);
      case R.layout.adapter_item_archive:
        return AdapterItemArchiveBinding.bind(view, bindingComponent);
      case R.layout.adapter_item_attence:
        return AdapterItemAttenceBinding.bind(view, bindingComponent);
      case R.layout.adapter_item_children:
        return AdapterItemChildrenBinding.bind(view, bindingComponent);
      case R.layout.adapter_item_dialog_todo:
        return AdapterItemDialogTodoBinding.bind(view, bindingComponent);
      case R.layout.adapter_item_family:
        return AdapterItemFamilyBinding.bind(view, bindingComponent);
      case R.layout.adapter_item_food:
        return AdapterItemFoodBinding.bind(view, bindingComponent);
      case R.layout.adapter_item_grow:
        return AdapterItemGrowBinding.bind(view, bindingComponent);
      case R.layout.adapter_item_history_list:
        return AdapterItemHistoryListBinding.bind(view, bindingComponent);
      case R.layout.adapter_item_message:
        return AdapterItemMessageBinding.bind(view, bindingComponent);
      case R.layout.adapter_item_message_detail:
        return AdapterItemMessageDetailBinding.bind(view, bindingComponent);
      case R.layout.adapter_item_note:
        return AdapterItemNoteBinding.bind(view, bindingComponent);
      case R.layout.adapter_item_note_category:
        return AdapterItemNoteCategoryBinding.bind(view, bindingComponent);
      case R.layout.adapter_item_note_category_detail:
        return AdapterItemNoteCategoryDetailBinding.bind(view, bindingComponent);
      case R.layout.adapter_item_note_detail:
        return AdapterItemNoteDetailBinding.bind(view, bindingComponent);
      case R.layout.adapter_item_note_home_grid:
        return AdapterItemNoteHomeGridBinding.bind(view, bindingComponent);
      case R.layout.adapter_item_note_home_title:
        return AdapterItemNoteHomeTitleBinding.bind(view, bindingComponent);
      case R.layout.adapter_item_note_leader:
        return AdapterItemNoteLeaderBinding.bind(view, bindingComponent);
      case R.layout.adapter_item_note_leader_review:
        return AdapterItemNoteLeaderReviewBinding.bind(view, bindingComponent);
      case R.layout.adapter_item_notice_list:
        return AdapterItemNoticeListBinding.bind(view, bindingComponent);
      case R.layout.adapter_item_parent_album:
        return AdapterItemParentAlbumBinding.bind(view, bindingComponent);
      case R.layout.adapter_item_roll_history:
        return AdapterItemRollHistoryBinding.bind(view, bindingComponent);
      case R.layout.adapter_item_school:
        return AdapterItemSchoolBinding.bind(view, bindingComponent);
      case R.layout.adapter_item_school_archive:
        return AdapterItemSchoolArchiveBinding.bind(view, bindingComponent);
      case R.layout.adapter_item_school_class:
        return AdapterItemSchoolClassBinding.bind(view, bindingComponent);
      case R.layout.adapter_item_school_note:
        return AdapterItemSchoolNoteBinding.bind(view, bindingComponent);
      case R.layout.adapter_item_student:
        return AdapterItemStudentBinding.bind(view, bindingComponent);
      case R.layout.adapter_item_student_distribute:
        return AdapterItemStudentDistributeBinding.bind(view, bindingComponent);
      case R.layout.adapter_item_template_common:
        return AdapterItemTemplateCommonBinding.bind(view, bindingComponent);
      case R.layout.adapter_item_template_draft:
        return AdapterItemTemplateDraftBinding.bind(view, bindingComponent);
      case R.layout.adapter_item_template_history:
        return AdapterItemTemplateHistoryBinding.bind(view, bindingComponent);
      case R.layout.adapter_item_template_preview:
        return AdapterItemTemplatePreviewBinding.bind(view, bindingComponent);
      case R.layout.adapter_item_template_review_group:
        return AdapterItemTemplateReviewGroupBinding.bind(view, bindingComponent);
      case R.layout.adapter_item_template_review_input:
        return AdapterItemTemplateReviewInputBinding.bind(view, bindingComponent);
      case R.layout.adapter_item_template_review_option:
        return AdapterItemTemplateReviewOptionBinding.bind(view, bindingComponent);
      case R.layout.adapter_item_template_review_rate:
        return AdapterItemTemplateReviewRateBinding.bind(view, bindingComponent);
      case R.layout.adapter_item_template_select:
        return AdapterItemTemplateSelectBinding.bind(view, bindingComponent);
      case R.layout.adapter_item_template_statistics:
        return AdapterItemTemplateStatisticsBinding.bind(view, bindingComponent);
      case R.layout.adapter_item_template_statistics_student:
        return AdapterItemTemplateStatisticsStudentBinding.bind(view, bindingComponent);
      case R.layout.adapter_item_upload:
        return AdapterItemUploadBinding.bind(view, bindingComponent);
      // Fragment, popup, footer and dialog layouts follow the same one-to-one pattern. The name
      // prefix (fragment_, popup_, recycler_, widget_) plays no part in dispatch; only the integer
      // id does, so a dialog root and an activity root are handled identically.
      case R.layout.fragment_base_template:
        return FragmentBaseTemplateBinding.bind(view, bindingComponent);
      case R.layout.fragment_class:
        return FragmentClassBinding.bind(view, bindingComponent);
      case R.layout.fragment_notice_list:
        return FragmentNoticeListBinding.bind(view, bindingComponent);
      case R.layout.fragment_notice_list_recv:
        return FragmentNoticeListRecvBinding.bind(view, bindingComponent);
      case R.layout.fragment_school_manager:
        return FragmentSchoolManagerBinding.bind(view, bindingComponent);
      case R.layout.fragment_user:
        return FragmentUserBinding.bind(view, bindingComponent);
      case R.layout.popup_archive:
        return PopupArchiveBinding.bind(view, bindingComponent);
      case R.layout.recycler_footer_template_term_review:
        return RecyclerFooterTemplateTermReviewBinding.bind(view, bindingComponent);
      case R.layout.widget_dialog_record:
        return WidgetDialogRecordBinding.bind(view, bindingComponent);
      case R.layout.widget_dialog_share:
        return WidgetDialogShareBinding.bind(view, bindingComponent);
    }
    // Reached for any id not listed above, including the 0 that getLayoutId returns for an unknown
    // tag. Callers receive null rather than an exception and must treat it as "no binding for this
    // layout".
    return null;
  }

  /**
   * Overload for bindings built from several root views. It returns null for every array and every
   * id, including ids the single-view overload handles, so no layout in this mapper is bound
   * through a View[].
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
    return null;
  }

  /**
   * Recovers a layout id from a root view's tag string. Only tags spelled exactly
   * "layout/<name>_0" are recognised: "layout/activity_login_0" returns R.layout.activity_login,
   * while "layout/activity_login_1", "activity_login" and "" all return 0. Matching is
   * case-sensitive because both hashCode and equals are.
   */
  int getLayoutId(String tag) {
    // A null tag must be screened out before hashCode, which would throw NullPointerException on
    // null. It yields 0, the same answer as an unknown tag, so callers see one failure value.
    if (tag == null) {
      return 0;
    }
    // String.hashCode is fixed by the Java specification as s[0]*31^(n-1) + ... + s[n-1] in
    // wrapping int arithmetic, so the case constants below hold on any runtime. For example, "ab"
    // hashes to 97*31 + 98 = 3105. Hashing once lets the switch jump to a single candidate instead
    // of comparing the tag against every literal.
    final int code = tag.hashCode();
    // Cases are sorted by ascending hash value, which is only a reading order. Each case holds the
    // hash of exactly the literal it compares. A hash match with a different string breaks out of
    // the switch to the final return 0.
    switch(code) {
      // Every case follows the same pattern. The constant is the hash of the literal inside, and
      // equals confirms the match because unrelated strings can share a hash. Without that check,
      // a colliding tag would silently map to this layout.
      case -2135690951: {
        if(tag.equals("layout/activity_my_setting_0")) {
          return R.layout.activity_my_setting;
        }
        // The break keeps a failed comparison from falling into the next case's comparison.
        // Control goes straight to the final return 0.
        break;
      }
      case -2133169349: {
        // Tags are matched for popup and dialog layouts just as for screens. The "layout/" prefix
        // is part of every literal, so a tag that lacks it never matches any case.
        if(tag.equals("layout/popup_archive_0")) {
          return R.layout.popup_archive;
        }
        break;
      }
      case -2092384155: {
        if(tag.equals("layout/activity_food_list_0")) {
          return R.layout.activity_food_list;
        }
        break;
      }
      case -2048236422: {
        if(tag.equals("layout/activity_address_0")) {
          return R.layout.activity_address;
        }
        break;
      }
      case -2036226472: {
        if(tag.equals("layout/activity_note_profile_0")) {
          return R.layout.activity_note_profile;
        }
        break;
      }
      case -1998464708: {
        if(tag.equals("layout/adapter_item_archive_0")) {
          return R.layout.adapter_item_archive;
        }
        break;
      }
      case -1993064671: {
        if(tag.equals("layout/activity_note_category_detail_0")) {
          return R.layout.activity_note_category_detail;
        }
        break;
      }
      case -1980586255: {
        if(tag.equals("layout/activity_user_profile_0")) {
          return R.layout.activity_user_profile;
        }
        break;
      }
      case -1968353235: {
        if(tag.equals("layout/adapter_item_note_category_detail_0")) {
          return R.layout.adapter_item_note_category_detail;
        }
        break;
      }
      case -1945333786: {
        if(tag.equals("layout/adapter_item_food_0")) {
          return R.layout.adapter_item_food;
        }
        break;
      }
      case -1938593573: {
        // Exact equals means "layout/fragment_notice_list_recv_0" and
        // "layout/fragment_notice_list_0" never match each other, even though one name contains
        // the other. A prefix test such as startsWith would confuse them.
        if(tag.equals("layout/fragment_notice_list_recv_0")) {
          return R.layout.fragment_notice_list_recv;
        }
        break;
      }
      case -1913915813: {
        if(tag.equals("layout/adapter_item_grow_0")) {
          return R.layout.adapter_item_grow;
        }
        break;
      }
      case -1821954717: {
        if(tag.equals("layout/widget_dialog_record_0")) {
          return R.layout.widget_dialog_record;
        }
        break;
      }
      case -1810652719: {
        if(tag.equals("layout/activity_student_detail_0")) {
          return R.layout.activity_student_detail;
        }
        break;
      }
      case -1772537023: {
        if(tag.equals("layout/adapter_item_message_0")) {
          return R.layout.adapter_item_message;
        }
        break;
      }
      case -1752029902: {
        if(tag.equals("layout/activity_grow_teacher_0")) {
          return R.layout.activity_grow_teacher;
        }
        break;
      }
      case -1747107127: {
        if(tag.equals("layout/activity_template_gallery_0")) {
          return R.layout.activity_template_gallery;
        }
        break;
      }
      case -1716150662: {
        if(tag.equals("layout/adapter_item_note_0")) {
          return R.layout.adapter_item_note;
        }
        break;
      }
      case -1659896729: {
        // Tag-form example: a view tagged "layout/activity_add_0" passes this equals and yields
        // R.layout.activity_add. That is the same constant getDataBinder maps to
        // ActivityAddBinding, which is how a tag leads to a binding class.
        if(tag.equals("layout/activity_add_0")) {
          return R.layout.activity_add;
        }
        break;
      }
      case -1639551398: {
        if(tag.equals("layout/activity_web_0")) {
          return R.layout.activity_web;
        }
        break;
      }
      case -1611389742: {
        if(tag.equals("layout/activity_student_roll_history_0")) {
          return R.layout.activity_student_roll_history;
        }
        break;
      }
      case -1597914601: {
        if(tag.equals("layout/adapter_item_dialog_todo_0")) {
          return R.layout.adapter_item_dialog_todo;
        }
        break;
      }
      case -1590750515: {
        if(tag.equals("layout/activity_notice_list_all_0")) {
          return R.layout.activity_notice_list_all;
        }
        break;
      }
      case -1518800566: {
        if(tag.equals("layout/adapter_item_template_common_0")) {
          return R.layout.adapter_item_template_common;
        }
        break;
      }
      case -1505126562: {
        if(tag.equals("layout/activity_notice_detail_0")) {
          return R.layout.activity_notice_detail;
        }
        break;
      }
      case -1475386960: {
        if(tag.equals("layout/activity_school_0")) {
          return R.layout.activity_school;
        }
        break;
      }
      case -1422860254: {
        if(tag.equals("layout/adapter_item_parent_album_0")) {
          return R.layout.adapter_item_parent_album;
        }
        break;
      }
      case -1399657503: {
        if(tag.equals("layout/activity_student_distribute_0")) {
          return R.layout.activity_student_distribute;
        }
        break;
      }
      case -1388302100: {
        if(tag.equals("layout/fragment_notice_list_0")) {
          return R.layout.fragment_notice_list;
        }
        break;
      }
      case -1150686843: {
        if(tag.equals("layout/activity_message_detail_0")) {
          return R.layout.activity_message_detail;
        }
        break;
      }
      case -1091252243: {
        if(tag.equals("layout/adapter_item_student_distribute_0")) {
          return R.layout.adapter_item_student_distribute;
        }
        break;
      }
      case -1069656539: {
        if(tag.equals("layout/adapter_item_note_category_0")) {
          return R.layout.adapter_item_note_category;
        }
        break;
      }
      case -1062770895: {
        if(tag.equals("layout/adapter_item_history_list_0")) {
          return R.layout.adapter_item_history_list;
        }
        break;
      }
      case -1046821441: {
        if(tag.equals("layout/adapter_item_template_review_option_0")) {
          return R.layout.adapter_item_template_review_option;
        }
        break;
      }
      case -1026551580: {
        if(tag.equals("layout/adapter_item_template_draft_0")) {
          return R.layout.adapter_item_template_draft;
        }
        break;
      }
      case -985866494: {
        if(tag.equals("layout/adapter_item_template_review_input_0")) {
          return R.layout.adapter_item_template_review_input;
        }
        break;
      }
      // The password_forgot tags have unrelated hash values and sit in separate parts of the
      // switch. Similar names are not grouped by hash, so a related layout cannot be found by
      // looking near its neighbours.
      case -967234547: {
        if(tag.equals("layout/activity_password_forgot_0")) {
          return R.layout.activity_password_forgot;
        }
        break;
      }
      case -921837929: {
        if(tag.equals("layout/adapter_item_template_history_0")) {
          return R.layout.adapter_item_template_history;
        }
        break;
      }
      case -917944671: {
        if(tag.equals("layout/adapter_item_note_home_grid_0")) {
          return R.layout.adapter_item_note_home_grid;
        }
        break;
      }
      case -808222260: {
        if(tag.equals("layout/activity_child_profile_0")) {
          return R.layout.activity_child_profile;
        }
        break;
      }
      case -771512159: {
        if(tag.equals("layout/activity_password_forgot_code_0")) {
          return R.layout.activity_password_forgot_code;
        }
        break;
      }
      case -762127308: {
        if(tag.equals("layout/activity_video_play_0")) {
          return R.layout.activity_video_play;
        }
        break;
      }
      case -747324500: {
        if(tag.equals("layout/adapter_item_family_0")) {
          return R.layout.adapter_item_family;
        }
        break;
      }
      case -740346714: {
        if(tag.equals("layout/fragment_user_0")) {
          return R.layout.fragment_user;
        }
        break;
      }
      case -686986522: {
        if(tag.equals("layout/adapter_item_attence_0")) {
          return R.layout.adapter_item_attence;
        }
        break;
      }
      case -608713106: {
        if(tag.equals("layout/activity_message_new_0")) {
          return R.layout.activity_message_new;
        }
        break;
      }
      case -594308687: {
        if(tag.equals("layout/activity_note_category_0")) {
          return R.layout.activity_note_category;
        }
        break;
      }
      case -481407237: {
        if(tag.equals("layout/activity_food_new_0")) {
          return R.layout.activity_food_new;
        }
        break;
      }
      case -475156353: {
        if(tag.equals("layout/fragment_class_0")) {
          return R.layout.fragment_class;
        }
        break;
      }
      case -369258699: {
        if(tag.equals("layout/activity_notice_new_0")) {
          return R.layout.activity_notice_new;
        }
        break;
      }
      case -347077036: {
        if(tag.equals("layout/activity_template_history_list_0")) {
          return R.layout.activity_template_history_list;
        }
        break;
      }
      case -346064441: {
        if(tag.equals("layout/adapter_item_children_0")) {
          return R.layout.adapter_item_children;
        }
        break;
      }
      case -341153909: {
        if(tag.equals("layout/activity_template_history_0")) {
          return R.layout.activity_template_history;
        }
        break;
      }
      case -268194214: {
        if(tag.equals("layout/adapter_item_roll_history_0")) {
          return R.layout.adapter_item_roll_history;
        }
        break;
      }
      case -241499245: {
        if(tag.equals("layout/activity_bind_user_0")) {
          return R.layout.activity_bind_user;
        }
        break;
      }
      case -237232145: {
        if(tag.equals("layout/activity_login_0")) {
          return R.layout.activity_login;
        }
        break;
      }
      case -232421332: {
        if(tag.equals("layout/activity_class_manager_0")) {
          return R.layout.activity_class_manager;
        }
        break;
      }
      case -164624882: {
        if(tag.equals("layout/activity_template_statistics_0")) {
          return R.layout.activity_template_statistics;
        }
        break;
      }
      case -155606011: {
        if(tag.equals("layout/activity_invite_0")) {
          return R.layout.activity_invite;
        }
        break;
      }
      // Hash values can be small or negative. Only exact equality with tag.hashCode() matters, so
      // the sign and size of a constant carry no meaning about the layout.
      case -3773094: {
        if(tag.equals("layout/activity_password_change_0")) {
          return R.layout.activity_password_change;
        }
        break;
      }
      case 402848: {
        if(tag.equals("layout/activity_family_0")) {
          return R.layout.activity_family;
        }
        break;
      }
      case 13874207: {
        if(tag.equals("layout/adapter_item_note_home_title_0")) {
          return R.layout.adapter_item_note_home_title;
        }
        break;
      }
      case 23951830: {
        if(tag.equals("layout/activity_template_common_0")) {
          return R.layout.activity_template_common;
        }
        break;
      }
      case 29244169: {
        if(tag.equals("layout/adapter_item_upload_0")) {
          return R.layout.adapter_item_upload;
        }
        break;
      }
      case 64157487: {
        if(tag.equals("layout/fragment_base_template_0")) {
          return R.layout.fragment_base_template;
        }
        break;
      }
      case 177281474: {
        if(tag.equals("layout/activity_zhifubao_0")) {
          return R.layout.activity_zhifubao;
        }
        break;
      }
      case 220111375: {
        if(tag.equals("layout/widget_dialog_share_0")) {
          return R.layout.widget_dialog_share;
        }
        break;
      }
      case 260359677: {
        if(tag.equals("layout/activity_classes_setting_0")) {
          return R.layout.activity_classes_setting;
        }
        break;
      }
      case 274889755: {
        if(tag.equals("layout/adapter_item_template_select_0")) {
          return R.layout.adapter_item_template_select;
        }
        break;
      }
      case 318741700: {
        if(tag.equals("layout/activity_note_detail_0")) {
          return R.layout.activity_note_detail;
        }
        break;
      }
      case 364879875: {
        if(tag.equals("layout/activity_template_review_0")) {
          return R.layout.activity_template_review;
        }
        break;
      }
      case 388143462: {
        if(tag.equals("layout/activity_parent_0")) {
          return R.layout.activity_parent;
        }
        break;
      }
      case 431581240: {
        if(tag.equals("layout/activity_address_detail_0")) {
          return R.layout.activity_address_detail;
        }
        break;
      }
      case 461122711: {
        if(tag.equals("layout/activity_template_new_0")) {
          return R.layout.activity_template_new;
        }
        break;
      }
      case 535576005: {
        if(tag.equals("layout/activity_update_0")) {
          return R.layout.activity_update;
        }
        break;
      }
      case 542019566: {
        if(tag.equals("layout/adapter_item_address_0")) {
          return R.layout.adapter_item_address;
        }
        break;
      }
      case 554310782: {
        if(tag.equals("layout/adapter_item_template_statistics_student_0")) {
          return R.layout.adapter_item_template_statistics_student;
        }
        break;
      }
      case 673288862: {
        if(tag.equals("layout/activity_student_list_0")) {
          return R.layout.activity_student_list;
        }
        break;
      }
      case 768146858: {
        if(tag.equals("layout/adapter_item_template_review_rate_0")) {
          return R.layout.adapter_item_template_review_rate;
        }
        break;
      }
      case 776971517: {
        if(tag.equals("layout/activity_upload_0")) {
          return R.layout.activity_upload;
        }
        break;
      }
      case 779224125: {
        if(tag.equals("layout/activity_note_leader_review_0")) {
          return R.layout.activity_note_leader_review;
        }
        break;
      }
      case 782835837: {
        if(tag.equals("layout/fragment_school_manager_0")) {
          return R.layout.fragment_school_manager;
        }
        break;
      }
      case 806003586: {
        if(tag.equals("layout/adapter_item_template_statistics_0")) {
          return R.layout.adapter_item_template_statistics;
        }
        break;
      }
      case 814997707: {
        if(tag.equals("layout/adapter_item_template_preview_0")) {
          return R.layout.adapter_item_template_preview;
        }
        break;
      }
      case 824329944: {
        if(tag.equals("layout/activity_template_draft_0")) {
          return R.layout.activity_template_draft;
        }
        break;
      }
      case 835025788: {
        if(tag.equals("layout/activity_note_leader_0")) {
          return R.layout.activity_note_leader;
        }
        break;
      }
      case 850388669: {
        if(tag.equals("layout/activity_student_roll_0")) {
          return R.layout.activity_student_roll;
        }
        break;
      }
      case 851020311: {
        if(tag.equals("layout/activity_upload_finish_0")) {
          return R.layout.activity_upload_finish;
        }
        break;
      }
      case 881628163: {
        if(tag.equals("layout/activity_template_review_group_0")) {
          return R.layout.activity_template_review_group;
        }
        break;
      }
      case 915584101: {
        if(tag.equals("layout/activity_school_switch_0")) {
          return R.layout.activity_school_switch;
        }
        break;
      }
      case 918049000: {
        if(tag.equals("layout/activity_teacher_0")) {
          return R.layout.activity_teacher;
        }
        break;
      }
      case 960378555: {
        if(tag.equals("layout/activity_children_0")) {
          return R.layout.activity_children;
        }
        break;
      }
      case 1017724786: {
        if(tag.equals("layout/activity_attence_0")) {
          return R.layout.activity_attence;
        }
        break;
      }
      case 1069084216: {
        if(tag.equals("layout/adapter_item_note_detail_0")) {
          return R.layout.adapter_item_note_detail;
        }
        break;
      }
      case 1069444469: {
        if(tag.equals("layout/activity_template_picture_0")) {
          return R.layout.activity_template_picture;
        }
        break;
      }
      case 1086325526: {
        if(tag.equals("layout/activity_parent_album_0")) {
          return R.layout.activity_parent_album;
        }
        break;
      }
      case 1087629385: {
        if(tag.equals("layout/adapter_item_note_leader_review_0")) {
          return R.layout.adapter_item_note_leader_review;
        }
        break;
      }
      case 1123810083: {
        if(tag.equals("layout/activity_template_review_comment_0")) {
          return R.layout.activity_template_review_comment;
        }
        break;
      }
      case 1203722223: {
        if(tag.equals("layout/activity_student_manager_0")) {
          return R.layout.activity_student_manager;
        }
        break;
      }
      case 1212411107: {
        if(tag.equals("layout/activity_identity_select_0")) {
          return R.layout.activity_identity_select;
        }
        break;
      }
      case 1222908768: {
        if(tag.equals("layout/activity_template_profile_0")) {
          return R.layout.activity_template_profile;
        }
        break;
      }
      case 1293398929: {
        if(tag.equals("layout/adapter_item_message_detail_0")) {
          return R.layout.adapter_item_message_detail;
        }
        break;
      }
      case 1384220523: {
        if(tag.equals("layout/activity_notice_list_0")) {
          return R.layout.activity_notice_list;
        }
        break;
      }
      case 1395681727: {
        if(tag.equals("layout/activity_template_preview_0")) {
          return R.layout.activity_template_preview;
        }
        break;
      }
      case 1485989655: {
        if(tag.equals("layout/adapter_item_school_note_0")) {
          return R.layout.adapter_item_school_note;
        }
        break;
      }
      case 1493722656: {
        // The literal spells the full layout name before "_0". Renaming a layout file therefore
        // needs this literal and its hash constant updated together. Updating only the string
        // leaves a case whose hash no longer leads to it, so the new tag returns 0.
        if(tag.equals("layout/recycler_footer_template_term_review_0")) {
          return R.layout.recycler_footer_template_term_review;
        }
        break;
      }
      case 1573928931: {
        if(tag.equals("layout/activity_splash_0")) {
          return R.layout.activity_splash;
        }
        break;
      }
      case 1585368304: {
        if(tag.equals("layout/adapter_item_note_leader_0")) {
          return R.layout.adapter_item_note_leader;
        }
        break;
      }
      case 1647682679: {
        if(tag.equals("layout/adapter_item_template_review_group_0")) {
          return R.layout.adapter_item_template_review_group;
        }
        break;
      }
      case 1687917578: {
        if(tag.equals("layout/activity_suggest_0")) {
          return R.layout.activity_suggest;
        }
        break;
      }
      case 1740074879: {
        if(tag.equals("layout/adapter_item_school_archive_0")) {
          return R.layout.adapter_item_school_archive;
        }
        break;
      }
      case 1817642151: {
        if(tag.equals("layout/activity_template_select_0")) {
          return R.layout.activity_template_select;
        }
        break;
      }
      case 1840403893: {
        if(tag.equals("layout/adapter_item_school_class_0")) {
          return R.layout.adapter_item_school_class;
        }
        break;
      }
      case 1898178130: {
        if(tag.equals("layout/activity_note_home_0")) {
          return R.layout.activity_note_home;
        }
        break;
      }
      case 1989476469: {
        if(tag.equals("layout/adapter_item_student_0")) {
          return R.layout.adapter_item_student;
        }
        break;
      }
      case 2008163165: {
        if(tag.equals("layout/activity_password_forgot_reset_0")) {
          return R.layout.activity_password_forgot_reset;
        }
        break;
      }
      case 2017455951: {
        if(tag.equals("layout/activity_single_input_0")) {
          return R.layout.activity_single_input;
        }
        break;
      }
      case 2071852988: {
        if(tag.equals("layout/adapter_item_school_0")) {
          return R.layout.adapter_item_school;
        }
        break;
      }
      // Adding a layout takes three matching pieces: a case with the tag's exact hashCode and
      // literal here, a case in getDataBinder, and the binding import, all naming the same
      // R.layout constant. A wrong hash constant still compiles but makes the tag unreachable. Two
      // tags sharing one hash would need both equals checks inside one case, because Java rejects
      // duplicate case labels.
      case 2134563039: {
        if(tag.equals("layout/adapter_item_notice_list_0")) {
          return R.layout.adapter_item_notice_list;
        }
        break;
      }
    }
    // Fallback both when no hash matched and when a hash matched but equals failed. Android never
    // assigns 0 as a resource id, so it cannot be confused with a real layout, and getDataBinder
    // returns null for it.
    return 0;
  }

  /**
   * Maps an integer id to its name by indexing the array directly; the id is the entry's position
   * in InnerBrLookup.sKeys. For example, 0 gives "_all", 1 gives "addStu" and 2 gives "album".
   */
  String convertBrIdToString(int id) {
    // Both bounds are checked, so out-of-range ids return null instead of throwing
    // ArrayIndexOutOfBoundsException. For example, -1 and sKeys.length give null, while
    // sKeys.length - 1 gives "videoPath".
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
        return null;
    }
    // Returns the array element itself. Names depend on position, so inserting a key in the middle
    // of the table changes the name returned for every later id.
    return InnerBrLookup.sKeys[id];
  }

  /**
   * The table sits in a nested class, so the array is built only when the JVM initialises that
   * class. That happens on the first access to sKeys, which is the length check in
   * convertBrIdToString. The class is private, so only DataBinderMapper can reach the array.
   */
  private static class InnerBrLookup {
    /**
     * Index-to-name table in ASCII order. "_all" is at index 0 because an underscore sorts before
     * lowercase letters. At the same position an uppercase letter sorts before a lowercase one, so
     * "notArriveString" comes before "note" and "studentCount" before "students". Because position
     * is the id, reordering, inserting or removing an entry changes the name returned for each id
     * after it.
     */
    static String[] sKeys = new String[]{
      "_all"
      ,"addStu"
      ,"album"
      ,"all"
      ,"arrive"
      ,"arriveString"
      ,"avatar"
      ,"baseId"
      ,"bt"
      ,"bt1"
      ,"bt2"
      ,"cacheText"
      ,"canAdd"
      ,"canDelete"
      ,"canShare"
      ,"child"
      ,"childName"
      ,"collect"
      ,"comment"
      ,"commentState"
      ,"count"
      ,"data"
      ,"destString"
      ,"distribute"
      ,"draft"
      ,"edit"
      ,"editing"
      ,"empty"
      ,"faceSwitch"
      ,"family"
      ,"finished"
      ,"flag"
      ,"food"
      ,"getCode"
      ,"gridSize"
      ,"hasNum"
      ,"hideTitle"
      ,"history"
      ,"image"
      ,"index"
      ,"invisableAlert"
      ,"isComment"
      ,"isGardener"
      ,"isParent"
      ,"isTeacher"
      ,"item"
      ,"likeString"
      ,"main"
      ,"message"
      ,"missNum"
      ,"msg"
      ,"name"
      ,"netFail"
      ,"notArriveString"
      ,"notReadString"
      ,"note"
      ,"noteDest"
      ,"noteObj"
      ,"noteRecord"
      ,"noteTitle"
      ,"notice"
      ,"noticeDest"
      ,"objString"
      ,"onlyPlay"
      ,"opName"
      ,"parent"
      ,"phone"
      ,"photo"
      ,"photoSize"
      ,"playback"
      ,"position"
      ,"presenter"
      ,"previewReady"
      ,"profile"
      ,"profileName"
      ,"profileSex"
      ,"profileSignWord"
      ,"profileTel"
      ,"progress"
      ,"ratingIndicator"
      ,"readOnly"
      ,"readString"
      ,"recordPath"
      ,"review"
      ,"school"
      ,"schoolArchive"
      ,"schoolMessage"
      ,"schoolName"
      ,"select"
      ,"session"
      ,"showAdd"
      ,"showDesc"
      ,"showDone"
      ,"showDraft"
      ,"showHistory"
      ,"showMsg"
      ,"showNumber"
      ,"showOption"
      ,"showPay"
      ,"showPreview"
      ,"showSchoolPicker"
      ,"showStatistics"
      ,"signin"
      ,"started"
      ,"state"
      ,"stateRemove"
      ,"student"
      ,"studentCount"
      ,"students"
      ,"sub"
      ,"subjectName"
      ,"summaryNum"
      ,"template"
      ,"textDesc"
      ,"themeColor"
      ,"title"
      ,"today"
      ,"unreadFoodNumber"
      ,"unreadNoticeNumber"
      ,"unreadNumber"
      ,"unreadTemplateNumber"
      ,"upload"
      ,"uploadSwitch"
      ,"url"
      ,"user"
      ,"versionId"
      ,"versionText"
      ,"videoPath"
    };
  }
}
