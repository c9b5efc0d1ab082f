package com.solnetec.lm.util;

import java.io.File;

/**
 * Local folders for saved pictures.
 */
public class FileManager {

    private static final FileManager instance = new FileManager();

    public static FileManager getInstance() {
        return instance;
    }

    /**
     * Creates the folder and any missing parents. Returns whether it exists afterwards.
     */
    public boolean createDirs(File dir) {
        return dir.isDirectory() || dir.mkdirs();
    }
}
