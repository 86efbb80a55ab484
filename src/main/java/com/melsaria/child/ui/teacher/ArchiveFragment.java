/*
 * Shows a class's album templates as a three-column grid and sends each tap to the template screen
 * that matches its base template id, changing the header, buttons and prompts by role (parent,
 * teacher or gardener). Loading is driven by events: onViewCreated, onResume and the refresh
 * listener send NovateClient requests, and the replies come back as EventBus events to the
 * @Subscribe onEvent methods on the main thread. Those methods fill mDataList, the header texts
 * and shared application state. The class-template handler folds every template whose subtitle is
 * "CLASS1" into one merged tile, and tapping that tile opens a dialog over mExpendList. The
 * startBookEdit flag stored by the school handler then controls the parent's preview button, the
 * pay-status chain and the incomplete-record dialog.
 */
package com.melsaria.child.ui.teacher;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.melsaria.child.R;
import com.melsaria.child.application.QibuApp;
import com.melsaria.child.eventbus.JpushGrowEvent;
import com.melsaria.child.eventbus.SwitchChildEvent;
import com.melsaria.child.eventbus.TemplateFinishedEvent;
import com.melsaria.child.eventbus.novate.NovateChildEvent;
import com.melsaria.child.eventbus.novate.NovateClassTemplatesEvent;
import com.melsaria.child.eventbus.novate.NovateSchoolEvent;
import com.melsaria.child.eventbus.novate.NovateTemplateUnreadEvent;
import com.melsaria.child.model.PreviewEnd;
import com.melsaria.child.model.RespBody;
import com.melsaria.child.model.Student;
import com.melsaria.child.model.Template;
import com.melsaria.child.model.Upload;
import com.melsaria.child.model.template.TemplateBookPage;
import com.melsaria.child.novate.NovateClient;
import com.melsaria.child.okgo.OkGoResponse;
import com.melsaria.child.okgo.StringDialogCallback;
import com.melsaria.child.setting.Role;
import com.melsaria.child.ui.common.main.MainActivity;
import com.melsaria.child.ui.common.main.MainFragment;
import com.melsaria.child.ui.common.view.DialogCuiYuan;
import com.melsaria.child.ui.common.view.DialogNormal;
import com.melsaria.child.ui.common.view.DialogPreviewEnd;
import com.melsaria.child.ui.common.view.DialogPreviewStart;
import com.melsaria.child.ui.common.view.DialogTodo;
import com.melsaria.child.ui.common.view.PopMenuArchive;
import com.melsaria.child.ui.common.view.ToastFactory;
import com.melsaria.child.ui.parent.children.ChildrenActivity;
import com.melsaria.child.ui.school.SchoolArchiveListActivity;
import com.melsaria.child.ui.template.TemplateCommonActivity;
import com.melsaria.child.ui.template.TemplateGalleryActivity;
import com.melsaria.child.ui.template.TemplateHistoryActivity;
import com.melsaria.child.ui.template.TemplatePictureActivity;
import com.melsaria.child.ui.template.TemplateProfileActivity;
import com.melsaria.child.ui.template.TemplateReviewActivity;
import com.melsaria.child.ui.template.TemplateReviewGroupActivity;
import com.melsaria.child.ui.upload.UploadActivity;
import com.melsaria.child.util.SharedPreferencesUtil;
import com.yanzhenjie.recyclerview.swipe.SwipeItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements SwipeItemClickListener so that taps on grid cells arrive in onItemClick with the
 * adapter position.
 */
public class ArchiveFragment extends MainFragment implements SwipeItemClickListener {

    /**
     * Index in mDataList of the last ordinary tile tapped; it is set only in onItemClick.
     */
    private int position;
    /**
     * Class whose templates are requested and passed on to the template screens. initView sets it
     * from the host activity for gardeners and from the session for everyone else, and a child
     * switch resets it.
     */
    private String classesId;

    private SwipeRefreshLayout mRefreshLayout;
    private SwipeMenuRecyclerView mRecyclerView;
    private ArchiveRecyclerAdapter adapter;

    private TextView schoolClass;
    private TextView header_text;
    private LinearLayout back;
    private LinearLayout history;
    private LinearLayout preview;
    private LinearLayout threeDot;

    /**
     * Tiles shown by the adapter after CLASS1 merging. onItemClick indexes it by grid position, so
     * it must stay in step with what the adapter was last given.
     */
    private List<Template> mDataList = new ArrayList<>();
    /**
     * The CLASS1 templates that were taken out of mDataList and stand behind the merged tile.
     */
    private List<Template> mExpendList = new ArrayList<>();
    /**
     * Grid index of the merged tile, or -1 when there is none; -1 never equals a real position, so
     * no tap is treated as the merged tile then.
     */
    private int expendPosition = -1;

    private PopMenuArchive popMenuArchive;
    /**
     * Archive version as a string. Where it is used it is parsed with Integer.valueOf, and 0 means
     * the latest book.
     */
    private String versionId;

    private GuideView guideView;

    private View root_view;
    private MainActivity activity;

    private ImageView archive_bg;
    private DialogPreviewStart dialogPreviewStart;
    private DialogPreviewEnd dialogPreviewEnd;
    private DialogTodo dialogTodo;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        root_view = inflater.inflate(R.layout.fragment_archive, container, false);
        return root_view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The host must be a MainActivity; for gardeners initView casts it further to
        // SchoolArchiveListActivity.
        activity = (MainActivity) getActivity();
        // initView has to run before the requests: it sets classesId, which getClassTemplates
        // sends, and the views that the event handlers write into.
        initView();
        getClassTemplates();
        getChildInformation();
        getSchoolInfo();
    }

    private void initView() {
        archive_bg = (ImageView) root_view.findViewById(R.id.archive_bg);


        mRefreshLayout = (SwipeRefreshLayout) root_view.findViewById(R.id.refresh_layout);
        mRefreshLayout.setOnRefreshListener(mRefreshListener);

        mRecyclerView = (SwipeMenuRecyclerView) root_view.findViewById(R.id.recycler_view);
        mRecyclerView.setSwipeItemClickListener(this);
        mRecyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
        mRecyclerView.addItemDecoration(new DefaultItemDecoration(ContextCompat.getColor(activity, R.color.templateDivider)));

        schoolClass = (TextView) root_view.findViewById(R.id.schoolClass);

        header_text = (TextView) root_view.findViewById(R.id.header_text);
        // Only parents get a tappable header, and it opens the child picker.
        if (Role.isParent()) {
            header_text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(activity, ChildrenActivity.class));
                }
            });
        }

        back = (LinearLayout) root_view.findViewById(R.id.back);
        // Exact class comparison, so the back button shows only when the host is
        // SchoolArchiveListActivity itself and not a subclass.
        if (activity.getClass() == SchoolArchiveListActivity.class) {
            back.setVisibility(View.VISIBLE);
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.finish();
                }
            });
        } else {
            back.setVisibility(View.GONE);
        }

        preview = (LinearLayout) root_view.findViewById(R.id.preview);
        if (Role.isParent()) {
            preview.setVisibility(View.VISIBLE);
            preview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Compares with the flag stored by the school event handler; only "1" opens
                    // the gallery, and any other value shows a toast instead.
                    if (QibuApp.getApp().getStartBookEdit().equals("1")) {
                        Intent intent = new Intent(activity, TemplateGalleryActivity.class);
                        intent.putExtra("studentId", QibuApp.getApp().getChild().getStudentId());
                        intent.putExtra("studentName", QibuApp.getApp().getChild().getStudentName());
                        activity.startActivity(intent);

                    } else {
                        ToastFactory.showToast(activity, "本学期相册还未开始预览哦~");
                    }

                }
            });
        } else {
            preview.setVisibility(View.GONE);
        }

        history = (LinearLayout) root_view.findViewById(R.id.history);
        if (Role.isParent()) {
            history.setVisibility(View.VISIBLE);
            history.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.startActivity(new Intent(activity, TemplateHistoryActivity.class));
                }
            });
        } else {
            history.setVisibility(View.GONE);
        }


        threeDot = (LinearLayout) root_view.findViewById(R.id.threeDot);
        if (Role.isTeacher()) {
            threeDot.setVisibility(View.VISIBLE);
            threeDot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The popup menu is built on the first tap and reused on later taps.
                    if (popMenuArchive == null) {
                        popMenuArchive = new PopMenuArchive(activity);
                    }
                    popMenuArchive.showAsDropDown(v);
                }
            });
        } else {
            threeDot.setVisibility(View.GONE);
        }


        adapter = new ArchiveRecyclerAdapter(activity);
        mRecyclerView.setAdapter(adapter);
        // The adapter starts with the empty list; tiles appear once the class-template event
        // arrives.
        adapter.notifyDataSetChanged(mDataList);

        // A gardener reads the class id and name from the school archive host, while other roles
        // use the session's class and get their header text from later events.
        if (Role.isGardener()) {
            SchoolArchiveListActivity sala = (SchoolArchiveListActivity) activity;
            classesId = sala.classesId;
            header_text.setText(sala.classesName);
        } else {
            classesId = QibuApp.getApp().getSession().getClassId();
        }

    }

    /**
     * A pull to refresh empties the grid at once and sends the child, template and school requests
     * again; their replies refill the screen through the event handlers.
     */
    private SwipeRefreshLayout.OnRefreshListener mRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            mDataList.clear();
            adapter.notifyDataSetChanged(mDataList);
            getChildInformation();
            getClassTemplates();
            getSchoolInfo();
            // The spinner is switched off after a fixed 2000 ms even if no reply has come, so it
            // cannot stay on; the template handler may switch it off sooner.
            mRecyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mRefreshLayout.setRefreshing(false);
                }
            }, 2000);
        }
    };


    /**
     * Asks the server for the BOOK_END_MSG system message and hands the parsed result to
     * showPreviewEnd. It is reached from getPayStatus when the result is false.
     */
    public void checkPreviewEnd() {

        OkGo.<String>post(com.melsaria.child.okgo.Urls.receiver_sys_msg)
                .tag(this)
                .params("token", QibuApp.getApp().getSession().getToken())
                .params("msgKey", "BOOK_END_MSG")
                .execute(new StringDialogCallback(activity) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        String result = OkGoResponse.getBody(activity, response);
                        if (!TextUtils.isEmpty(result)) {
                            RespBody respBody = JSONObject.parseObject(result, RespBody.class);
                            if (respBody == null || respBody.getData() == null) {
                                return;
                            }
                            // The "result" entry of the response data is serialised back to JSON
                            // and parsed again to turn it into a typed PreviewEnd.
                            PreviewEnd previewEnd = JSONObject.parseObject(JSONObject.toJSONString(respBody.getData().get("result")), PreviewEnd.class);

                            showPreviewEnd(previewEnd);
                        }
                    }
                });
    }

    /**
     * Shows the end-of-preview dialog at most once for each endDayNum value. For example, stored 0
     * and server 5 shows it and stores 5; a later 5 shows nothing; a later 4 shows it again. A
     * value of 0 or less is stored but never shown.
     */
    public void showPreviewEnd(PreviewEnd previewEnd) {
        int showedPosition = SharedPreferencesUtil.getInstance(activity).getInt("showPreviewEnd", 0);
        // The new value is written after the old one has been read, so the comparison below still
        // uses the previous value.
        SharedPreferencesUtil.getInstance(activity).putInt("showPreviewEnd", previewEnd.getEndDayNum());
        if (previewEnd.getEndDayNum() > 0 && previewEnd.getEndDayNum() != showedPosition) {
            dialogPreviewEnd = new DialogPreviewEnd(activity, previewEnd.getMsgContent());
            dialogPreviewEnd.show();
        }
    }

    /**
     * Builds an overlay that highlights the threeDot button in a circle, with the guide image
     * placed toward its lower left. A tap on the overlay calls showOnce and then hides it.
     */
    public void showGuideView() {
        ImageView iv_custom_guide = new ImageView(activity);
        iv_custom_guide.setImageResource(R.drawable.guide_preivew);
        final RelativeLayout.LayoutParams params =
                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
        iv_custom_guide.setLayoutParams(params);
        guideView = GuideView.Builder.newInstance(activity)
                .setTargetView(threeDot)
                .setCustomGuideView(iv_custom_guide)
                .setDirction(GuideView.Direction.LEFT_BOTTOM)
                .setShape(GuideView.MyShape.CIRCULAR)   // 设置圆形显示区域，
                .setBgColor(getResources().getColor(R.color.shadow))
                .setOnclickListener(new GuideView.OnClickCallback() {
                    @Override
                    public void onClickedGuideView() {
                        guideView.showOnce();
                        guideView.hide();
                    }
                })
                .build();
        guideView.show();
    }


    @Override
    public void onResume() {
        super.onResume();
        // The same request as getClassTemplates, with an extra true argument to post, sent each
        // time the fragment resumes.
        refreshClassTemplates();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads only when the fragment becomes visible, not when it is hidden.
        if (!hidden) {
            refreshClassTemplates();
        }
    }


    private void getChildInformation() {
        // Only parents with a selected child request child details, and the reply arrives as
        // NovateChildEvent.
        if (Role.isParent() && !TextUtils.isEmpty(QibuApp.getApp().getSession().getChildId())) {
            new NovateClient(activity, "getChild").post();
        }
    }

    private void getSchoolInfo() {
        // Gardeners use a separate school request; both replies arrive as NovateSchoolEvent.
        if (Role.isGardener()) {
            new NovateClient(activity, "getGardenerSchool").post();
        } else {
            new NovateClient(activity, "getSchool").post();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NovateSchoolEvent event) {
        // Cleared first, so a reply without schoolInfo leaves the label empty rather than stale.
        schoolClass.setText("");
        if (event.getSchool().schoolInfo != null) {
            // Keeps the previous flag before it is overwritten below; an empty flag is stored and
            // kept as "0".
            String startBookEdit = QibuApp.getApp().getStartBookEdit();
            if (TextUtils.isEmpty(startBookEdit)) {
                SharedPreferencesUtil.getInstance(activity).putString("startBookEdit", "0");
                QibuApp.getApp().setStartBookEdit("0");
                startBookEdit = "0";
            }

            if (!TextUtils.isEmpty(event.getSchool().getSchoolInfo().getStartBookEdit())) {
                SharedPreferencesUtil.getInstance(activity).putString("startBookEdit", event.getSchool().getSchoolInfo().getStartBookEdit());
                QibuApp.getApp().setStartBookEdit(event.getSchool().getSchoolInfo().getStartBookEdit());
            }

            // The start dialog appears only when the flag moves from "0" to "1". For example,
            // stored "0" and server "1" shows it; on the next event both are "1" and nothing
            // appears.
            if (startBookEdit.equals("0") && QibuApp.getApp().getStartBookEdit().equals("1")) {
                dialogPreviewStart = new DialogPreviewStart(activity);
                dialogPreviewStart.show();
            }

            SharedPreferencesUtil.getInstance(activity).putString("schoolId", event.getSchool().getSchoolInfo().getSchoolId());
            QibuApp.getApp().setSchoolId(event.getSchool().getSchoolInfo().getSchoolId());

            String schoolName = event.getSchool().getSchoolInfo().getSchoolName();
            String className = event.getSchool().getClassesName();
            // Gardeners see only the school name, other roles see "school - class".
            if (Role.isGardener()) {
                schoolClass.setText(schoolName);
            } else {
                schoolClass.setText(schoolName + " - " + className);
            }

            // Starts the chain getPayStatus, then checkPreviewEnd, then showPreviewEnd; it runs
            // only for parents while the flag is "1".
            if (Role.isParent() && QibuApp.getApp().getStartBookEdit().equals("1")) {
                getPayStatus();
            }
        }
    }

    /**
     * Posts the token and current child id and reads "result" as a Boolean; only false goes on to
     * checkPreviewEnd.
     */
    public void getPayStatus() {
        OkGo.<String>post(com.melsaria.child.okgo.Urls.getPayStatus)
                .tag(this)
                .params("token", QibuApp.getApp().getSession().getToken())
                .params("studentId", QibuApp.getApp().getSession().getChildId())
                .execute(new StringDialogCallback(activity) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        String result = OkGoResponse.getBody(activity, response);
                        if (!TextUtils.isEmpty(result)) {
                            RespBody respBody = JSONObject.parseObject(result, RespBody.class);
                            if (respBody == null || respBody.getData() == null) {
                                return;
                            }
                            Boolean payStatus = JSONObject.parseObject(JSONObject.toJSONString(respBody.getData().get("result")), Boolean.class);

                            if (payStatus == false) {
                                checkPreviewEnd();
                            }
                        }
                    }
                });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SwitchChildEvent event) {
        // Takes the newly selected child's class from the session before the refresh, so the
        // template request uses it.
        classesId = QibuApp.getApp().getSession().getClassId();
        mRefreshListener.onRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(JpushGrowEvent event) {
        mRefreshListener.onRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NovateChildEvent event) {
        // Stores the child in the application object, where the preview button and
        // getParentComplete read its id.
        Student student = event.getChild();
        QibuApp.getApp().setChild(student);

        // Shows the nickname when one is set, and the full name otherwise.
        if (!TextUtils.isEmpty(event.getChild().getStudentNickName())) {
            header_text.setText(event.getChild().getStudentNickName());
        } else {
            header_text.setText(event.getChild().getStudentName());
        }

        Map<String, Object> params = new HashMap<>();
        params.put("id", student.getStudentId());
        new NovateClient(activity, "getChildProfileMain").post(params);

        // The completion check runs only while the flag is "1".
        if (QibuApp.getApp().getStartBookEdit().equals("1")) {
            getParentComplete();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TemplateFinishedEvent event) {
        getClassTemplates();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NovateClassTemplatesEvent event) {
        // Teachers take the header from the archive title; parents get the child's name and
        // gardeners the class name elsewhere.
        if (Role.isTeacher()) header_text.setText(event.getArchive().getTitle());

        versionId = event.getArchive().getVersionId(); //0 代表最新版本  1 代表之前的老年册
        // The adapter receives the version as an int, parsed from the string; per the note above,
        // 0 is the latest version.
        adapter.setVersionId(Integer.valueOf(versionId));

        mDataList.clear();
        mDataList.addAll(event.getArchive().getTemplateInfos());

        //所有专辑未读信息总和
        Integer unread = 0;
        // The sum is taken before CLASS1 merging, so each grouped template counts once. Teachers
        // add parentChangeNum and parents add showParentRedPoint; any other role posts 0.
        for (Template tp : mDataList) {
            if (Role.isTeacher()) {
                unread = unread + tp.getParentChangeNum();
            } else if (Role.isParent()) {
                unread = unread + tp.getShowParentRedPoint();
            }
        }
        EventBus.getDefault().post(new NovateTemplateUnreadEvent(unread));

        // Reset on every reply, so a grouping from an earlier reply cannot survive when the new
        // list has no CLASS1 entries.
        mExpendList.clear();
        expendPosition = -1;
        for (Template template : mDataList) {
            if (template.getSubTitle() != null && template.getSubTitle().equals("CLASS1")) {
                mExpendList.add(template);
            }
        }
        // Example: [A, C1, B, C2], where C1 and C2 are CLASS1. The merged M is inserted at index
        // 1, giving [A, M, C1, B, C2]. The backward pass then removes C1 and C2, leaving [A, M, B]
        // with expendPosition 1.
        if (mExpendList.size() > 0) {
            // 将 CLASS1 的专辑合并为一项，点击后展开
            Template merged = JSONObject.parseObject(JSONObject.toJSONString(mExpendList.get(0)), Template.class);
            // The JSON round trip gives a separate copy, so editing it leaves mExpendList.get(0)
            // unchanged. Clearing the subtitle keeps the removal loop below from deleting the
            // merged tile.
            merged.setSubTitle("");
            int completeSum = 0;
            int totalSum = 0;
            int unreadSum = 0;
            for (Template t : mExpendList) {
                // The counts are strings, parsed and summed, then written back as strings. For
                // example, "3"/"10" and "2"/"5" give "5"/"15".
                completeSum = completeSum + Integer.valueOf(t.getCompleteNum());
                totalSum = totalSum + Integer.valueOf(t.getTotal());
                // Sums parentChangeNum whatever the role, unlike the role-based unread total
                // above.
                unreadSum = unreadSum + t.getParentChangeNum();
            }
            merged.setCompleteNum("" + completeSum);
            merged.setTotal("" + totalSum);
            merged.setParentChangeNum(unreadSum);

            // The merged tile goes where the first CLASS1 template was, and that index becomes
            // expendPosition.
            for (int i = 0; i < mDataList.size(); i++) {
                if (mDataList.get(i).getSubTitle() != null && mDataList.get(i).getSubTitle().equals("CLASS1")) {
                    mDataList.add(i, merged);
                    expendPosition = i;
                    break;
                }
            }

            // Runs backward so that removing an entry does not shift the indexes still to be
            // visited.
            for (int j = mDataList.size() - 1; j >= 0; j--) {
                if (mDataList.get(j).getSubTitle() != null && mDataList.get(j).getSubTitle().equals("CLASS1")) {
                    mDataList.remove(j);
                }
            }

        }

        // Publishes the merged list in the application object under setTemplateList.
        QibuApp.getApp().setTemplateList(mDataList);
        adapter.notifyDataSetChanged(mDataList);
        mRefreshLayout.setRefreshing(false);
        mRecyclerView.loadMoreFinish(true, false);

        // The background image URL is read from preferences stored under "schoolTemplateImage".
        String bg_school=SharedPreferencesUtil.getInstance(activity).getString("schoolTemplateImage");
        Glide.with(activity).load(bg_school).
                centerCrop().into(archive_bg);

    }

    /**
     * Fetches the page-completion list for the current child and passes the parsed "result" array
     * to showParentUncomplete.
     */
    protected void getParentComplete() {
        OkGo.<String>post(com.melsaria.child.okgo.Urls.getCompleteInfoByStudentId)
                .tag(this)
                .params("token", QibuApp.getApp().getSession().getToken())
                .params("studentId", QibuApp.getApp().getChild().getStudentId())
                .execute(new StringDialogCallback(activity) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        super.onSuccess(response);
                        String result = OkGoResponse.getBody(activity, response);
                        if (!TextUtils.isEmpty(result)) {
                            RespBody respBody = JSONObject.parseObject(result, RespBody.class);
                            if (respBody == null || respBody.getData() == null) {
                                return;
                            }
                            List<TemplateBookPage> list = JSONObject.parseArray(JSONObject.toJSONString(respBody.getData().get("result")), TemplateBookPage.class);
                            showParentUncomplete(list);
                        }
                    }
                });
    }


    private void getClassTemplates() {
        Map<String, Object> params = new HashMap<>();
        params.put("classesId", classesId);
        // The reply arrives as NovateClassTemplatesEvent; classesId must already be set.
        new NovateClient(activity, "getClassTemplates").post(params);
    }

    private void refreshClassTemplates() {
        Map<String, Object> params = new HashMap<>();
        params.put("classesId", classesId);
        new NovateClient(activity, "getClassTemplates").post(params, true);
    }

    /**
     * Adds up hasPageNum over all pages, but lists only pages with themeId 29 that are missing
     * records. For example, a theme-29 page with 10 pages needed and 4 present adds "needs 6"; if
     * the overall sum stays under 19, the dialog shows. An empty or null list shows nothing.
     */
    public void showParentUncomplete(List<TemplateBookPage> list) {
        List<String> strList = new ArrayList<>();
        int hasSum = 0;
        if (list != null && list.size() > 0) {
            for (TemplateBookPage bookPage : list) {
                hasSum = hasSum + bookPage.getHasPageNum();
                if (bookPage.getThemeId() == Integer.valueOf("29")) {
                    int unCompleteNum = bookPage.getBookPageNum() - bookPage.getHasPageNum();
                    if (unCompleteNum > 0) {
                        String str = bookPage.getTemplateName() + ": 需要上传 " + unCompleteNum + " 条记录";
                        strList.add(str);
                    }
                }
            }
        }

        if (strList.size() > 0 && hasSum < 19) {
            // Any earlier to-do dialog is closed first, so repeated replies do not stack dialogs.
            if (dialogTodo != null) {
                dialogTodo.dismiss();
            }
            dialogTodo = new DialogTodo(activity, strList);
            dialogTodo.show();
        }

    }


    //年份展开处理
    public void showExpendDialog(List<Template> list) {
        // Passes the grouped templates together with the class and version, so the expanded dialog
        // can open them for the same archive.
        DialogCuiYuan dialog = new DialogCuiYuan(activity, list, classesId, versionId);
        dialog.show();
    }


    public void showUploadingDialog() {
        // Positive button closes the dialog and opens the upload queue; negative only closes it.
        final DialogNormal dialog = new DialogNormal(activity,
                "",
                "学生记录正在上传，请稍候再试！",
                "查看上传队列",
                "我知道了");
        dialog.positive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                startActivity(new Intent(activity, UploadActivity.class));
            }
        });

        dialog.negative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void onItemClick(View itemView, int p) {
        // The merged tile opens the expansion dialog instead of a template screen.
        if (p == expendPosition) {
            showExpendDialog(mExpendList);
        } else {

            position = p;
            //如果是学生记录，则进行验证，如果该孩子有正在上传的东西，这弹出提示。
            if (Integer.valueOf(mDataList.get(position).getBaseTemplateId()) == 27) {
                // Opening is blocked while any queued upload carries this template's
                // schoolTemplateId; a single match shows the dialog and stops.
                List<Upload> uploadList = QibuApp.getApp().getUploadList();
                if (uploadList != null && uploadList.size() > 0) {
                    for (int i = 0; i < uploadList.size(); i++) {
                        if (uploadList.get(i).getSchoolTemplateId() != null && uploadList.get(i).getSchoolTemplateId().equals(mDataList.get(position).getSchoolTemplateId())) {
                            showUploadingDialog();
                            return;
                        }
                    }
                }
            }


            Intent intent;
            // Chooses the screen by base template id; any id not listed shows an unsupported-type
            // toast and opens nothing.
            if (mDataList.get(position).getBaseTemplateId().equals("28")) {         //日常留影
                intent = new Intent(activity, TemplatePictureActivity.class);
            } else if (mDataList.get(position).getBaseTemplateId().equals("30")) {   //个人成长报告
                intent = new Intent(activity, TemplateReviewActivity.class);
            } else if (mDataList.get(position).getBaseTemplateId().equals("31")) { //阶段成长报告
                intent = new Intent(activity, TemplateReviewGroupActivity.class);
            } else if (mDataList.get(position).getBaseTemplateId().equals("12")) { //与我同行
                intent = new Intent(activity, TemplateProfileActivity.class);
            } else if (mDataList.get(position).getBaseTemplateId().equals("26") ||   //季节
                    mDataList.get(position).getBaseTemplateId().equals("29") ||
                    mDataList.get(position).getBaseTemplateId().equals("27")) {  //学生记录
                intent = new Intent(activity, TemplateCommonActivity.class);
            } else {
                ToastFactory.showToast(activity, "主题类型不支持~");
                return;
            }


            // For the latest or a missing version, a template whose total is "0" is not opened.
            // Older versions open even with a total of 0.
            if ((TextUtils.isEmpty(versionId) || (!TextUtils.isEmpty(versionId) && Integer.valueOf(versionId) == 0)) && mDataList.get(position).getTotal().equals("0")) {
                ToastFactory.showToast(activity, "还没有分配学生哦~");
                return;
            }

            intent.putExtra("title", mDataList.get(position).getShowName());
            intent.putExtra("iconImage", mDataList.get(position).getIconImage());
            intent.putExtra("schoolTemplateId", mDataList.get(position).getSchoolTemplateId());
            intent.putExtra("baseTemplateId", mDataList.get(position).getBaseTemplateId());
            intent.putExtra("flag", mDataList.get(position).getFlag());
            intent.putExtra("classesId", classesId);
            intent.putExtra("textDesc", mDataList.get(position).getDescribe());

            // Gardeners always open read-only and so do archives with a version above 0; otherwise
            // no readOnly extra is sent.
            if (Role.isGardener()) {
                intent.putExtra("readOnly", true);
            } else if (!TextUtils.isEmpty(versionId) && Integer.valueOf(versionId) > 0) { //不是最新的册子，则设定为只读
                intent.putExtra("readOnly", true);
            }
            startActivity(intent);
        }
    }
}
