/*
 * Uploads a temporary file through the OssUploader singleton to the test server, waits for the
 * listener's onSuccess, then downloads the file from getPublicUrl and compares bytes. The listener
 * is the only way to learn that the upload finished, so it must be set before upload is called.
 */
package com.solnetec.lm.upload;

import static com.solnetec.lm.StartSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;

import com.solnetec.lm.TestServer;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OssUploaderTest {

    /** A file uploaded under its key is served back at the key's public URL with the same bytes. */
    @Test
    public void uploadedFileIsServedAtPublicUrl() throws Exception {
        // Makes sure the test server is running before the uploader sends anything.
        TestServer.get();
        // Includes 0xff so a byte outside ASCII must also come back unchanged.
        byte[] bytes = {1, 2, 3, (byte) 0xff, 'j', 'p', 'g'};
        File file = File.createTempFile("photo", ".jpg");
        Files.write(file.toPath(), bytes);
        AtomicBoolean done = new AtomicBoolean();
        OssUploader uploader = OssUploader.getInstance();
        uploader.setListener(new OssUploader.UploadListener() {
            @Override public void onProgress(double progress) { }
            @Override public void onFailure() { }
            // Only success is signalled; a failure leaves done false, so the wait below never
            // passes.
            @Override public void onSuccess() { done.set(true); }
        });
        // createTempFile adds a random part to the name, so each run uploads under a new key.
        String key = "lm_pro/test/" + file.getName();
        uploader.upload(key, file.getPath());
        waitFor(done::get);
        try (InputStream in = new URL(uploader.getPublicUrl(key)).openStream()) {
            assertArrayEquals(bytes, in.readAllBytes());
        }
    }
}
