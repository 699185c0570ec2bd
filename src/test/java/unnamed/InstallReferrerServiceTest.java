/*
 * Checks the binder plumbing of InstallReferrerService with an in-process stub whose
 * getInstallReferrer answers a package name with a utm_source string and returns null for a null
 * request. Stub.asInterface wraps the stub in a separate proxy that still reports the stub as its
 * binder, so the calls below travel through the proxy to the stub and back.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.os.Bundle;
import android.os.IBinder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InstallReferrerServiceTest {

    @Test
    public void theProxyCarriesTheRequestToTheStubAndTheReplyBack() throws Exception {
        InstallReferrerService.Stub service = new InstallReferrerService.Stub() {
            @Override
            public Bundle getInstallReferrer(Bundle request) {
                if (request == null) {
                    return null;
                }
                Bundle reply = new Bundle();
                reply.putString("install_referrer", "utm_source=" + request.getString("package"));
                return reply;
            }

            @Override
            public IBinder asBinder() {
                return this;
            }
        };
        // A null binder yields no interface instead of a proxy.
        assertNull(InstallReferrerService.Stub.asInterface(null));
        InstallReferrerService proxy = InstallReferrerService.Stub.asInterface(service);
        assertNotSame(service, proxy);
        assertSame(service, proxy.asBinder());

        Bundle request = new Bundle();
        request.putString("package", "calculator.vault.gallerylock.prima");
        assertEquals("utm_source=calculator.vault.gallerylock.prima",
                proxy.getInstallReferrer(request).getString("install_referrer"));
        // A null request must also reach the stub as null and come back as null, not as an empty
        // Bundle.
        assertNull(proxy.getInstallReferrer(null));
    }
}
