package app.ui;

import android.os.Bundle;
import android.os.RemoteException;

/**
 * The install-referrer service: asked with the package name, it answers the referrer details.
 */
public interface ReferrerService {
    Bundle fetchReferrer(Bundle request) throws RemoteException;
}
