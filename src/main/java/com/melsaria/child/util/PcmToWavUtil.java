/*
 * Wraps a raw PCM recording in a WAV container. pcmToWav measures the input's size, writes the
 * header that header builds for that many data bytes, then streams the input after it in 8 KB
 * chunks. header fills the fixed RIFF/WAVE layout from the three format fields. putInt and
 * putShort store numbers little-endian, as the format requires. Both streams are closed in
 * finally, whether copying succeeds or fails.
 */
package com.melsaria.child.util;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 把录音的 PCM 数据加上 44 字节的 RIFF/WAVE 头，变成可播放的 wav 文件。
 * The defaults match the recorder: 16000 Hz, mono, 16-bit little-endian samples.
 */
public class PcmToWavUtil {

    private final int sampleRate = 16000;
    private final int channels = 1;
    private final int bitsPerSample = 16;

    /**
     * Copies inFilename to outFilename behind a WAV header. Returns false when either file
     * cannot be used.
     */
    public boolean pcmToWav(String inFilename, String outFilename) {
        FileInputStream in = null;
        FileOutputStream out = null;
        try {
            in = new FileInputStream(inFilename);
            out = new FileOutputStream(outFilename);
            // The size is read before copying because the header, which carries the data length,
            // has to be written first.
            long audioLength = in.getChannel().size();
            out.write(header(audioLength));
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            out.flush();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            close(in);
            close(out);
        }
    }

    /**
     * The 44-byte canonical header for audioLength bytes of PCM data.
     */
    private byte[] header(long audioLength) {
        // At 16000 Hz, 1 channel and 16 bits, byteRate is 16000 * 1 * 2 = 32000 bytes per second
        // and blockAlign is 2 bytes per sample frame.
        long byteRate = (long) sampleRate * channels * bitsPerSample / 8;
        int blockAlign = channels * bitsPerSample / 8;
        // This counts everything after the first 8 bytes: the 36 remaining header bytes plus the
        // data.
        long riffLength = audioLength + 36;
        byte[] h = new byte[44];
        h[0] = 'R'; h[1] = 'I'; h[2] = 'F'; h[3] = 'F';
        putInt(h, 4, riffLength);
        h[8] = 'W'; h[9] = 'A'; h[10] = 'V'; h[11] = 'E';
        h[12] = 'f'; h[13] = 'm'; h[14] = 't'; h[15] = ' ';
        putInt(h, 16, 16);                  // fmt chunk size
        putShort(h, 20, 1);                 // PCM
        putShort(h, 22, channels);
        putInt(h, 24, sampleRate);
        putInt(h, 28, byteRate);
        putShort(h, 32, blockAlign);
        putShort(h, 34, bitsPerSample);
        h[36] = 'd'; h[37] = 'a'; h[38] = 't'; h[39] = 'a';
        putInt(h, 40, audioLength);
        return h;
    }

    private static void putInt(byte[] b, int off, long v) {
        // The least significant byte comes first, e.g. 32000 (0x7D00) is stored as 00 7D 00 00.
        b[off] = (byte) (v & 0xff);
        b[off + 1] = (byte) ((v >> 8) & 0xff);
        b[off + 2] = (byte) ((v >> 16) & 0xff);
        b[off + 3] = (byte) ((v >> 24) & 0xff);
    }

    private static void putShort(byte[] b, int off, int v) {
        b[off] = (byte) (v & 0xff);
        b[off + 1] = (byte) ((v >> 8) & 0xff);
    }

    private static void close(java.io.Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
