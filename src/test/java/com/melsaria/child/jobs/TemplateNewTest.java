/*
 * Robolectric tests that add a record with typed text, recognised speech, a photo and a video,
 * then edit a record and comment on a parent's one. Speech is driven through speak, which sets
 * NlsClient.recognizedText and feeds fixed PCM through ShadowAudioRecord; the video comes from
 * AliyunVideoCrop.recordedVideoPath and runForResult, which runs the crop screen and hands its
 * result back. noStandIns clears both static fields after each test. The added record goes through
 * the upload queue and must come back in the list with its media and a finished draft.
 */
package com.melsaria.child.jobs;

import static com.melsaria.child.jobs.ArchiveTest.*;
import static com.melsaria.child.jobs.TemplateCommonTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.idst.nls.NlsClient;
import com.aliyun.demo.crop.AliyunVideoCrop;
import com.melsaria.child.AppTestBase;
import com.melsaria.child.R;
import com.melsaria.child.model.Draft;
import com.melsaria.child.util.DraftUtil;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAudioRecord;

import java.io.File;
import java.io.FileOutputStream;

/** A record added with text, voice, photo and video through the upload queue; edited; commented. */
public class TemplateNewTest extends AppTestBase {


    @After
    public void noStandIns() {
        // Both fields are static, so without this reset a later test would see this test's
        // recognised text and video path.
        NlsClient.recognizedText = "";
        AliyunVideoCrop.recordedVideoPath = null;
    }

    /** Opens the screen the caller started for a result and hands its result back, as the system does. */
    static void runForResult(Activity caller) {
        // Takes the next request made with startActivityForResult, runs the target through
        // setup(), and passes its result code and intent back to the caller; the target must set
        // its result while being created, started or resumed, because nothing else runs before it
        // is read.
        ShadowActivity.IntentForResult req = shadowOf(caller).getNextStartedActivityForResult();
        ActivityController<?> c = Robolectric.buildActivity(classOf(req.intent), req.intent).setup();
        shadowOf(caller).receiveResult(req.intent, shadowOf(c.get()).getResultCode(), shadowOf(c.get()).getResultIntent());
    }

    @SuppressWarnings("unchecked")
    static Class<? extends Activity> classOf(Intent intent) {
        try {
            // Resolves the screen class from the intent's explicit component; a class name that
            // cannot be loaded fails the test with an AssertionError.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Speaks into the record dialog for a second and a half; the recogniser hears `words`. */
    static void speak(String words) {
        // The record dialog with its "保存" button must already be showing, because dialog("保存") is
        // read after the audio source is set.
        NlsClient.recognizedText = words;
        byte[] pcm = new byte[16000];
        // A one-element array, because the anonymous source cannot assign a captured local; it
        // counts the bytes handed out so far.
        int[] fed = {0};
        ShadowAudioRecord.setSourceProvider(r -> new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] buf, int off, int size, boolean blocking) {
                // Hands out at most what remains of the 16000 bytes: with a 4096-byte buffer the
                // reads return 4096, 4096, 4096, 3712, then 0 from then on.
                int n = Math.min(size, pcm.length - fed[0]);
                fed[0] += n;
                return n;
            }
        });
        View box = dialog("保存");
        holdToSpeak(box);
        View play = box.findViewById(R.id.play_btn);
        // Saving waits until the play button is visible and the recognised words appear in the
        // dialog.
        assertTrue(waitFor(() -> play.getVisibility() == View.VISIBLE && texts(box).contains(words)));
        tapText(box, "保存");
    }

    static File video(String name) throws Exception {
        // Writes 2048 zero bytes into the same directory as picture(name), under the name given.
        File f = new File(picture(name).getParentFile(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[2048]);
        }
        return f;
    }

    @Test
    public void teacherAddsRecordThroughTheUploadQueue() throws Exception {
        Activity records = openTemplate("13800000002", "222222", "学生记录");
        assertTrue(waitFor(() -> shown(records).contains("整理玩具")));
        tapText(records.getWindow().getDecorView(), "新增");
        Activity add = follow();
        add.findViewById(R.id.done).performClick();
        // Done with no photo or video is refused with the group-photo toast, and the screen stays
        // open.
        assertEquals("集体照必须要有视频或照片哦~", toast());

        type(add.findViewById(R.id.et_content), "系鞋带：");
        add.findViewById(R.id.select_audio).performClick();
        speak("自己系好了");
        // The recognised words are appended to the typed prefix, giving "系鞋带：自己系好了".
        assertTrue(waitFor(() -> "系鞋带：自己系好了".equals(((TextView) add.findViewById(R.id.et_content)).getText().toString())));
        add.findViewById(R.id.select_photo).performClick();
        pick(add, picture("shoe.jpg"));
        // The path must be set before select_video is clicked, since runForResult runs the crop
        // screen straight after.
        AliyunVideoCrop.recordedVideoPath = video("shoe.mp4").getPath();
        add.findViewById(R.id.select_video).performClick();
        runForResult(add);
        add.findViewById(R.id.done).performClick();
        assertEquals("数据上传进行中，请不要退出App", toast());
        assertTrue(add.isFinishing());

        RecyclerView list = records.findViewById(R.id.recycler_view);
        assertTrue(waitFor(() -> shown(records).contains("系鞋带：自己系好了")));
        View row = row(list, "系鞋带：自己系好了");
        // The grid holds 2 cells, the photo and the video, and the teacher voice view is visible,
        // so the speech was kept too.
        assertEquals(2, ((ViewGroup) row.findViewById(R.id.ninegridview)).getChildCount());
        assertEquals(View.VISIBLE, row.findViewById(R.id.teacherVoice).getVisibility());
        Draft draft = DraftUtil.findDraftById(RuntimeEnvironment.getApplication(), "127", "2001");
        // Once the queue has published the record, the draft under the same ids is marked
        // finished.
        assertTrue(draft.getFinished());
    }

    @Test
    public void teacherEditsARecordAndCommentsOnAParentsOne() throws Exception {
        Activity home = home("13800000002", "222222");
        Activity seasons = openTemplate(home, "四季之美");
        assertTrue(waitFor(() -> shown(seasons).contains("春天第12周：向日葵发芽了")));
        RecyclerView list = seasons.findViewById(R.id.recycler_view);
        ((ViewGroup) ((ViewGroup) row(list, "向日葵发芽了")).getChildAt(0)).getChildAt(2).performClick();
        Activity edit = follow();
        type(edit.findViewById(R.id.et_content), "春天第12周：向日葵长出两片叶子");
        edit.findViewById(R.id.done).performClick();
        assertTrue(waitFor(() -> shown(seasons).contains("向日葵长出两片叶子") && !shown(seasons).contains("发芽了")));

        Activity family = openTemplate(home, "家庭生活");
        RecyclerView rows = family.findViewById(R.id.recycler_view);
        assertTrue(waitFor(() -> shown(family).contains("陈小明妈妈")));
        ((ViewGroup) ((ViewGroup) row(rows, "陈小明妈妈")).getChildAt(0)).getChildAt(3).performClick();
        Activity comment = follow();
        comment.findViewById(R.id.done).performClick();
        assertEquals("内容不能为空哦~", toast());
        type(comment.findViewById(R.id.et_content), "爬山锻炼了毅力，真棒");
        comment.findViewById(R.id.done).performClick();
        assertTrue(waitFor(() -> shown(family).contains("爬山锻炼了毅力，真棒")));
    }
}
