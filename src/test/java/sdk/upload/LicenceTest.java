package sdk.upload;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.dortano.multicriteriasdk.auth.AuthUtils;
import com.dortano.multicriteriasdk.utils.AuthStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import app.ble.core.BleConfig;
import ble.sdk.MulticriteriaSdkManager;

/** At start the SDK asks its licence server; nothing says yes, so SDK uploads stay off. */
@RunWith(RobolectricTestRunner.class)
public class LicenceTest {

    @Test
    public void authenticationIsRefusedAndUploadsStayDisabled() throws Exception {
        MulticriteriaSdkManager.application = RuntimeEnvironment.getApplication();
        BleConfig.initialized = false;
        CountDownLatch done = new CountDownLatch(1);
        AtomicReference<AuthStatus> status = new AtomicReference<>();
        ResultUploader.authenticate(s -> {
            status.set(s);
            done.countDown();
        });
        assertTrue(done.await(30, TimeUnit.SECONDS));
        assertNotEquals(10000, status.get().getCode());
        assertTrue(AuthUtils.isUploadDisabled());
        // the hidden key is handed back as it is: nothing is decoded
        assertTrue(BleConfig.encryptedKey.startsWith("K"));
    }
}
