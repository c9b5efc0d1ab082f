/*
 * Upload contract: upload and uploadAsync both take crash text and report the outcome to a
 * ReportListener.
 */
package crash.catcher.report;

public interface Reporter {

    void upload(String data, ReportListener callback);

    void uploadAsync(String data, ReportListener callback);

    interface ReportListener {
        void onSuccess();
        void onError(int code, String msg);
    }

}
