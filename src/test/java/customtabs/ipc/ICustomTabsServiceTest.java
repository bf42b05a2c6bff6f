package customtabs.ipc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ICustomTabsServiceTest {
    private static final String DESCRIPTOR = "android.support.customtabs.ICustomTabsService";

    /** A browser's service in another process: notes each call it is sent and answers true. */
    private static final class RemoteService extends Binder {
        final List<String> calls = new ArrayList<>();
        RuntimeException failure;

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            data.enforceInterface(DESCRIPTOR);
            String call = code + ":";
            if (code == 2) {
                call += data.readLong();
            } else {
                call += (data.readStrongBinder() == callbackBinder);
                if (code == 12) {
                    call += "," + (data.readInt() != 0 ? Uri.CREATOR.createFromParcel(data) : null) + "," + data.readInt();
                }
                if (code == 10 || code == 12) {
                    call += "," + (data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data).getString("k") : null);
                }
            }
            calls.add(call);
            if (failure != null) {
                reply.writeException(failure);
            } else {
                reply.writeNoException();
                reply.writeInt(1);
            }
            return true;
        }
    }

    private static final IBinder callbackBinder = new Binder();

    private static final ICustomTabsCallback callback = () -> callbackBinder;

    @Test
    public void aLocalServiceIsUsedDirectlyAndAnyOtherIsWrapped() {
        RemoteService remote = new RemoteService();
        ICustomTabsService proxy = ICustomTabsService.Stub.asInterface(remote);
        assertSame(remote, proxy.asBinder());

        Binder local = new Binder();
        local.attachInterface(proxy, DESCRIPTOR);
        assertSame(proxy, ICustomTabsService.Stub.asInterface(local));
        assertNull(ICustomTabsService.Stub.asInterface(null));
    }

    @Test
    public void theProxyMarshalsEachCallUnderItsCode() throws Exception {
        RemoteService remote = new RemoteService();
        ICustomTabsService service = ICustomTabsService.Stub.asInterface(remote);
        Bundle extras = new Bundle();
        extras.putString("k", "v");

        assertTrue(service.warmup(7L));
        assertTrue(service.newSession(callback));
        assertTrue(service.newSessionWithExtras(callback, extras));
        assertTrue(service.newSessionWithExtras(null, null));
        assertTrue(service.receiveFile(callback, Uri.parse("https://example.org/a"), 5, extras));
        assertTrue(service.receiveFile(callback, null, 6, null));
        assertEquals(List.of("2:7", "3:true", "10:true,v", "10:false,null",
                "12:true,https://example.org/a,5,v", "12:true,null,6,null"), remote.calls);
    }

    @Test
    public void anExceptionTheServiceWritesReachesTheCaller() {
        RemoteService remote = new RemoteService();
        remote.failure = new SecurityException("not allowed");
        ICustomTabsService service = ICustomTabsService.Stub.asInterface(remote);
        assertThrows(SecurityException.class, () -> service.newSession(callback));
    }
}
