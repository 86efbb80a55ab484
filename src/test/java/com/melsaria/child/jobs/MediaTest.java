/*
 * Checks the app's media paths on real decoded pixels and real files: gallery paging, video
 * posting, playback and saving, image saving, and voice recording. Picture checks go through
 * shown, onShow and shows, which pull the bitmap out of an ImageView or the visible pager page and
 * compare its centre pixel with the single colour of a seed picture. Saving checks look in the
 * public DCIM directory for files named with the qibu- prefix, and scanned checks the media
 * scanner broadcast for each saved file. Library hooks set by a test are reset in finally blocks
 * so later tests start clean.
 */
package com.melsaria.child.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.BitmapFactory;
import android.app.Dialog;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import com.alibaba.idst.nls.NlsClient;
import com.aliyun.demo.crop.AliyunVideoCrop;
import com.melsaria.child.ui.message.MessageNewActivity;
import com.melsaria.child.ui.pay.ZhifubaoActivity;
import com.melsaria.child.ui.video.VideoPalyActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowVideoView;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.melsaria.child.AppTestBase;
import com.melsaria.child.R;
import com.melsaria.child.ui.common.gallery.GalleryActivity;
import com.melsaria.child.ui.message.MessageFragment;
import com.melsaria.child.oss.OssManager;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/** Play and save a video, save an image, record voice, page through a gallery. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MediaTest extends AppTestBase {

    /** A new start of the app has no storage client yet (one holds the token of the session that built it). */
    @Before
    public void noStorageClient() {
        // Runs before each test, so every test builds its storage client from its own signed-in
        // session.
        OssManager.reset();
    }

    /**
     * Glide can show a cross-fade, whose layer 1 is the incoming picture, so that layer is
     * unwrapped before the bitmap is read. Any other kind of drawable gives null.
     */
    static Bitmap shown(ImageView view) {
        Drawable d = view.getDrawable();
        if (d instanceof TransitionDrawable) d = ((TransitionDrawable) d).getDrawable(1);
        if (d instanceof GlideBitmapDrawable) return ((GlideBitmapDrawable) d).getBitmap();
        if (d instanceof BitmapDrawable) return ((BitmapDrawable) d).getBitmap();
        return null;
    }

    static MessageFragment circle(Activity home) {
        // The home screen keeps the message tab under the tag "teacher_tab_0", and the
        // class-circle list is read from that fragment.
        return (MessageFragment) ((FragmentActivity) home).getSupportFragmentManager().findFragmentByTag("teacher_tab_0");
    }

    /** The page of the pager on show. */
    static ImageView onShow(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            // The page whose left edge equals the pager's scroll offset fills the screen: with
            // 1080-pixel pages, the second page sits at left 1080 while scrollX is 1080.
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) return (ImageView) pager.getChildAt(i);
        }
        return null;
    }

    /** True when the view shows a loaded picture of this colour (the server's seed pictures are one colour each). */
    static boolean shows(ImageView view, int rgb) {
        Bitmap b = view == null ? null : shown(view);
        if (b == null) return false;
        // Only the centre pixel is sampled, which works because each seed picture is a single
        // colour.
        int p = b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
        for (int shift = 0; shift <= 16; shift += 8) {
            // The shifts 0, 8 and 16 compare blue, green and red, each allowed to differ by up to
            // 12, and alpha is ignored. For 0xE8D5B7 the red target is 0xE8, so a red byte of 226
            // to 244 passes.
            if (Math.abs(((p >> shift) & 0xff) - ((rgb >> shift) & 0xff)) > 12) return false;
        }
        return true;
    }

    /** The second picture of the seeded class-circle post opens the gallery on it. */
    @Test
    public void galleryPagesThroughThePicturesFromTheTappedOne() throws Exception {
        Activity home = login("13800000002", "222222");
        MessageFragment circle = circle(home);
        assertTrue(waitFor(() -> circle.mRecyclerView.findViewById(R.id.gv_pics) != null));
        ViewGroup pics = circle.mRecyclerView.findViewById(R.id.gv_pics);
        // Child 1 is the post's second picture, so the gallery must open on index 1 and not on the
        // first.
        pics.getChildAt(1).performClick();
        GalleryActivity gallery = (GalleryActivity) follow();
        ViewPager pager = gallery.findViewById(R.id.view_pager);
        assertEquals(1, pager.getCurrentItem());
        assertTrue(waitFor(() -> shows(onShow(pager), 0xE8D5B7)));     // seed/book-page-1.png
        pager.setCurrentItem(0, false);
        // Moving to page 0 without animation must show the other seed picture, so both pages load.
        assertTrue(waitFor(() -> shows(onShow(pager), 0x8BD3A0)));     // seed/banner-class.png
        onShow(pager).performClick();
        // Tapping the picture on show closes the gallery.
        assertTrue(gallery.isFinishing());
    }

    /**
     * A teacher posts a recorded video; the class circle's video opens the player on the
     * stored video, download saves it into the device's pictures, and the end of playback closes it.
     */
    @Test
    public void videoPlaysFromTheCircleSavesToPicturesAndClosesAtItsEnd() throws Exception {
        Activity home = login("13800000002", "222222");
        // A 300 KiB file stands as the recorded clip. The crop screen hands back the path set on
        // it, and clearing that path in finally keeps it out of other tests.
        File recorded = UploadQueueTest.picture("clip.mp4", 300 * 1024);
        byte[] video = Files.readAllBytes(recorded.toPath());
        AliyunVideoCrop.recordedVideoPath = recorded.getPath();
        try {
            home.findViewById(R.id.add_btn).performClick();
            MessageNewActivity post = (MessageNewActivity) follow();
            post.findViewById(R.id.select_video).performClick();
            ShadowActivity.IntentForResult rec = shadowOf(post).getNextStartedActivityForResult();
            AliyunVideoCrop crop = Robolectric.buildActivity(AliyunVideoCrop.class, rec.intent).setup().get();
            // The crop screen's result is passed back to the post screen as if the recording had
            // returned.
            shadowOf(post).receiveResult(rec.intent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
            type(post.findViewById(R.id.text_content), "跳舞视频");
            post.findViewById(R.id.submit).performClick();
        } finally {
            AliyunVideoCrop.recordedVideoPath = null;
        }
        View root = home.getWindow().getDecorView();
        assertTrue(waitFor(() -> texts(root).contains("跳舞视频")));
        assertFalse(recorded.exists());      // the queue drops the local video once it is stored

        circle(home).mRecyclerView.findViewById(R.id.video_layout).performClick();
        VideoPalyActivity player = (VideoPalyActivity) follow();
        VideoView view = player.findViewById(R.id.videoView);
        String url = shadowOf(view).getVideoURIString();
        assertTrue(url, url.startsWith("http://") && url.endsWith(".mp4"));
        // The player starts the video as soon as the screen opens.
        assertEquals(ShadowVideoView.START, shadowOf(view).getCurrentVideoState());

        // Saved media go into the public DCIM directory, which these tests call the pictures.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        player.findViewById(R.id.download).performClick();
        assertTrue(waitFor(() -> "保存成功".equals(toast())));
        File[] saved = pictures.listFiles((dir, name) -> name.startsWith("qibu-") && name.endsWith(".mp4"));
        // Exactly one saved copy, byte for byte the recorded clip.
        assertEquals(1, saved.length);
        assertArrayEquals(video, Files.readAllBytes(saved[0].toPath()));
        assertTrue(scanned(saved[0]));

        // Fires the end-of-playback callback by hand, and the player must finish.
        shadowOf(view).getOnCompletionListener().onCompletion(null);
        assertTrue(player.isFinishing());
    }

    /**
     * A video whose address ends without a suffix is saved under a plain name; a download that
     * breaks off is a failure and leaves no file in the pictures.
     */
    @Test
    public void videoWithoutASuffixIsSavedAndABrokenDownloadFails() throws Exception {
        byte[] video = new byte[3000];
        Arrays.fill(video, (byte) 7);
        // Port 0 takes any free port on the loopback address, and the backlog is 5. Each
        // connection is answered once, and the loop ends when closing the socket makes accept
        // throw.
        ServerSocket server = new ServerSocket(0, 5, InetAddress.getLoopbackAddress());
        Thread serving = new Thread(() -> {
            while (true) {
                try (Socket c = server.accept()) {
                    // The request line decides the reply: a path containing "broken" gets a
                    // cut-off body.
                    boolean broken = new BufferedReader(new InputStreamReader(c.getInputStream())).readLine().contains("broken");
                    OutputStream out = c.getOutputStream();
                    // Chunked encoding announces one chunk of 3000 bytes, "bb8" in hex. The broken
                    // reply sends only 1000 of them and closes without the ending zero chunk, so
                    // the client sees the body end early.
                    out.write(("HTTP/1.1 200 OK\r\nTransfer-Encoding: chunked\r\n\r\n" + Integer.toHexString(video.length) + "\r\n").getBytes());
                    out.write(video, 0, broken ? 1000 : video.length);
                    if (!broken) out.write("\r\n0\r\n\r\n".getBytes());
                } catch (IOException e) {
                    return;
                }
            }
        });
        serving.start();
        String base = "http://" + server.getInetAddress().getHostAddress() + ":" + server.getLocalPort() + "/video/";
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        try {
            Intent plain = new Intent(RuntimeEnvironment.getApplication(), VideoPalyActivity.class).putExtra("videoPath", base + "clip");
            open(VideoPalyActivity.class, plain).findViewById(R.id.download).performClick();
            assertTrue(waitFor(() -> "保存成功".equals(toast())));
            File[] saved = pictures.listFiles((dir, name) -> name.startsWith("qibu-"));
            assertEquals(1, saved.length);
            // With no suffix in the address the file is named qibu- followed by digits alone.
            assertTrue(saved[0].getName().matches("qibu-\\d+"));
            assertArrayEquals(video, Files.readAllBytes(saved[0].toPath()));

            Intent broken = new Intent(RuntimeEnvironment.getApplication(), VideoPalyActivity.class).putExtra("videoPath", base + "broken.mp4");
            open(VideoPalyActivity.class, broken).findViewById(R.id.download).performClick();
            assertTrue(waitFor(() -> "文件保存失败".equals(toast())));
            // Still one file: the failed download left nothing behind.
            assertEquals(1, pictures.listFiles((dir, name) -> name.startsWith("qibu-")).length);
        } finally {
            server.close();
        }
    }

    /** The payment screen's QR picture is saved into the device's pictures and scanned in. */
    @Test
    public void imageIsSavedIntoPicturesAndScannedIn() throws Exception {
        login("13800000004", "444444");
        ZhifubaoActivity pay = open(ZhifubaoActivity.class);
        View root = pay.getWindow().getDecorView();
        assertTrue(waitFor(() -> texts(root).contains("家长朋友")));
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        UploadScreensTest.tap(root, "保存二维码图片");
        assertTrue(waitFor(() -> "保存成功".equals(toast())));
        File[] saved = pictures.listFiles((dir, name) -> name.startsWith("qibu-") && name.endsWith(".jpg"));
        assertEquals(1, saved.length);
        ImageView check = new ImageView(pay);
        byte[] jpeg = Files.readAllBytes(saved[0].toPath());
        check.setImageBitmap(BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length));
        // The decoded JPEG must still show the seed picture's colour, so what was saved is the
        // payment picture.
        assertTrue(shows(check, 0x1677FF));       // seed/pay-qrcode.png
        assertTrue(scanned(saved[0]));
    }

    /**
     * On the new-message screen, holding the record button records the microphone (fed
     * with PCM here); the take is saved as WAV, plays back, and the speech stand-in's text is
     * appended to the message; the recording can then be deleted.
     */
    @Test
    public void voiceIsRecordedAsWavPlayedBackAndItsTextAppended() throws Exception {
        Activity home = login("13800000002", "222222");
        home.findViewById(R.id.add_btn).performClick();
        MessageNewActivity post = (MessageNewActivity) follow();
        type(post.findViewById(R.id.text_content), "今天：");
        post.findViewById(R.id.select_audio).performClick();
        Dialog record = ShadowDialog.getLatestDialog();
        View box = record.getWindow().getDecorView();
        // The save button can be tapped only once the dialog is ready. Saving with neither audio
        // nor text is refused.
        assertTrue(waitFor(() -> UploadScreensTest.withText(box, "保存").isClickable()));
        UploadScreensTest.tap(box, "保存");
        assertEquals("音频和文字不能都是空的~", toast());

        // 16000 samples of 16-bit PCM at the 16000 Hz rate that the WAV header is checked for.
        byte[] pcm = new byte[16000 * 2];                       // half a second of a 440 Hz tone
        for (int i = 0; i < pcm.length / 2; i++) {
            short v = (short) (8000 * Math.sin(2 * Math.PI * 440 * i / 16000.0));
            // The low byte comes first, the little-endian order WAV data uses, so these bytes must
            // reappear unchanged after the header.
            pcm[2 * i] = (byte) v;
            pcm[2 * i + 1] = (byte) (v >> 8);
        }
        // A one-element array lets the lambda advance the read position. Once the tone is used up,
        // each read returns 0 bytes.
        int[] fed = {0};
        ShadowAudioRecord.setSourceProvider(r -> new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] buf, int off, int size, boolean blocking) {
                int n = Math.min(size, pcm.length - fed[0]);
                System.arraycopy(pcm, fed[0], buf, off, n);
                fed[0] += n;
                return n;
            }
        });
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Every media source reports a 1000 ms length and no preparation delay, and each created
        // player's shadow is kept for the playback checks.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        // The recognizer returns this text for the recording, and the finally block resets it to
        // an empty string for other tests.
        NlsClient.recognizedText = "小朋友们好";
        try {
            holdToSpeak(box);
            View play = box.findViewById(R.id.play_btn);
            assertTrue(waitFor(() -> play.getVisibility() == View.VISIBLE));
            assertTrue(texts(box).contains("小朋友们好"));
        } finally {
            NlsClient.recognizedText = "";
        }

        // The take is saved as the only .wav file in the app's files path.
        File[] wavs = new File(com.melsaria.child.config.Files.PATH).listFiles((dir, name) -> name.endsWith(".wav"));
        assertEquals(1, wavs.length);
        byte[] wav = Files.readAllBytes(wavs[0].toPath());
        // The header is checked by offset: "RIFF" at 0, "WAVE" at 8, the sample rate as
        // little-endian bytes from 24, and the PCM from byte 44 on.
        assertEquals("RIFF", new String(wav, 0, 4, "US-ASCII"));
        assertEquals("WAVE", new String(wav, 8, 4, "US-ASCII"));
        assertEquals(16000, (wav[24] & 0xff) | (wav[25] & 0xff) << 8 | (wav[26] & 0xff) << 16);
        assertArrayEquals(pcm, Arrays.copyOfRange(wav, 44, wav.length));

        box.findViewById(R.id.play_btn).performClick();
        // After 100 ms one player exists, playing the saved WAV file.
        idleFor(100);
        assertEquals(1, players.size());
        assertEquals(DataSource.toDataSource(wavs[0].getPath()), players.get(0).getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());
        // Another 1000 ms covers the whole reported length, so playback has run to its end.
        idleFor(1000);
        assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState());

        UploadScreensTest.tap(box, "保存");
        assertFalse(record.isShowing());
        TextView content = post.findViewById(R.id.text_content);
        // The recognized text is appended to what was already typed in the message.
        assertTrue(waitFor(() -> content.getText().toString().equals("今天：小朋友们好")));
        View recording = post.findViewById(R.id.record_layout);
        assertEquals(View.VISIBLE, recording.getVisibility());
        post.findViewById(R.id.delete_record_button).performClick();
        assertTrue(waitFor(() -> recording.getVisibility() == View.GONE));
    }

    /** True when the app asked the media scanner to take in this file. */
    static boolean scanned(File file) {
        // The app asks the media scanner to take in a file by broadcasting
        // ACTION_MEDIA_SCANNER_SCAN_FILE with the file's URI as data, so a sent broadcast with
        // that action and URI counts as scanned.
        for (Intent i : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            if (Intent.ACTION_MEDIA_SCANNER_SCAN_FILE.equals(i.getAction()) && Uri.fromFile(file).equals(i.getData())) return true;
        }
        return false;
    }
}
