package app.ui;

import android.os.Bundle;
import android.os.RemoteException;

/**
 * Stand-in for the store's install-referrer service, which isn't rebuilt: it knows no referrer
 * until a test gives it one.
 */
public class ServiceBinder implements ReferrerService {
    public Bundle referrer = new Bundle();

    @Override
    public Bundle fetchReferrer(Bundle request) throws RemoteException {
        return new Bundle(referrer);
    }
}
