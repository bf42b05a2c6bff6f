package customtabs.ipc;

import android.os.IInterface;

/**
 * The callback that ICustomTabsService's calls take; the service reaches it through asBinder().
 */
public interface ICustomTabsCallback extends IInterface {
}
