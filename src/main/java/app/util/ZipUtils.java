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

    synchronized static void extract(String source,String destination,String password,ExtractListener callback){
        if(TextUtils.isEmpty(source) || TextUtils.isEmpty(destination)){
            return;
        }
        final File sourceFile = new File(source);
        if(!sourceFile.exists()){
            return;
        }
        try {
            l.a.a.a.c_2 zipFile = new l.a.a.a.c_2(source);
            zipFile.f("GBK");
            //如果不是一个合法的zip文件，则抛出异常
            if(!zipFile.i()){
                throw new l.a.a.c.a_2("文件不合法!");
            }
            //目标目录，生成解压后的文件或文件夹都在这个目录下
            File destDir = new File(destination);
            if(destDir.isDirectory() && !destDir.exists()){
                destDir.mkdir();
            }
            if(zipFile.f()){ //是否需要密码
                zipFile.a(password.toCharArray());
            }

            if(callback != null) callback.onStart();
            final int total = zipFile.c().size();
            for (int i = 0; i < zipFile.c().size(); i++) {
                l.a.a.e.h_2 fileHeader = (l.a.a.e.h_2)zipFile.c().get(i);
                zipFile.a(fileHeader,destination);
                if(callback != null) callback.onProgress(i +1,total);
            }
        } catch (l.a.a.c.a_2 e) {
           e.printStackTrace();
        }
        if(callback != null) callback.onFinish(source,destination);
    }
}
