package com.melsaria.child.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 文件读写。
 */
public class FileUtil {

    /**
     * Writes the bytes to the path, creating missing folders and replacing an existing file.
     * Returns false when the file could not be written.
     */
    public static boolean writeFile(String path, byte[] data) {
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            out.write(data);
            out.flush();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
