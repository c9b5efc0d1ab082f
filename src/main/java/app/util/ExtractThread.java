/*
 * Runs ZipUtils.extract on its own thread with the arguments captured at construction, so the
 * listener callbacks arrive on that background thread.
 */
package app.util;

final class ExtractThread extends Thread{
    final String source;
    final String destination;
    final String password;
    final ZipUtils.ExtractListener callback;

    ExtractThread(String source,String destination,String password,ZipUtils.ExtractListener callback){
        this.source = source;
        this.destination = destination;
        this.password = password;
        this.callback = callback;
    }

    @Override
    public void run() {
        ZipUtils.extract(source,destination,password,callback);
    }
}
