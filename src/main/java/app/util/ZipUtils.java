/*
 * Extracts a zip archive into a directory and reports start, per-entry progress and finish to an
 * optional listener. extractAsync runs the work on a new ExtractThread, while extract is
 * synchronized on the class, so two extractions never run at the same time.
 */
package app.util;

import android.text.TextUtils;

import java.io.File;

/**
 * 解压 zip 文件
 */
public class ZipUtils {

    public interface ExtractListener{
        void onStart();
        void onProgress(int current,int total);
        void onFinish(String path,String desPath);
    }

    public static void extractAsync(String source, String destination,String password,ExtractListener callback){
        new ExtractThread(source,destination,password,callback).start();
    }

    /**
     * Returns without any callback when either path is empty or the source file is missing. A
     * ZipException, including the invalid-archive one thrown below, is printed and ends the call
     * before onFinish.
     */
    synchronized static void extract(String source,String destination,String password,ExtractListener callback){
        if(TextUtils.isEmpty(source) || TextUtils.isEmpty(destination)){
            return;
        }
        final File sourceFile = new File(source);
        if(!sourceFile.exists()){
            return;
        }
        try {
            net.lingala.zip4j.core.ZipFile zipFile = new net.lingala.zip4j.core.ZipFile(source);
            // Entry names are decoded with the GBK charset.
            zipFile.setFileNameCharset("GBK");
            //如果不是一个合法的zip文件，则抛出异常
            if(!zipFile.isValidZipFile()){
                throw new net.lingala.zip4j.exception.ZipException("文件不合法!");
            }
            //目标目录，生成解压后的文件或文件夹都在这个目录下
            File destDir = new File(destination);
            if(!destDir.exists()){
                // mkdir creates only the last level, so the parent of destination has to exist
                // already.
                destDir.mkdir();
            }
            if(zipFile.isEncrypted()){ //是否需要密码
                // The password is read only for encrypted archives, so it may be null otherwise.
                zipFile.setPassword(password.toCharArray());
            }

            if(callback != null) callback.onStart();
            final int total = zipFile.getFileHeaders().size();
            // Progress is reported after each entry as i+1 of total, so the last call reports
            // total of total.
            for (int i = 0; i < zipFile.getFileHeaders().size(); i++) {
                net.lingala.zip4j.model.FileHeader fileHeader = (net.lingala.zip4j.model.FileHeader)zipFile.getFileHeaders().get(i);
                zipFile.extractFile(fileHeader,destination);
                if(callback != null) callback.onProgress(i +1,total);
            }
        } catch (net.lingala.zip4j.exception.ZipException e) {
           e.printStackTrace();
           return;
        }
        if(callback != null) callback.onFinish(source,destination);
    }
}
