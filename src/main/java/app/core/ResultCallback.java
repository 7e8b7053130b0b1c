/*
 * Binder IInterface callback for a start signal, integer status updates and a ResultInfo.
 */
package app.core;

import android.os.IInterface;

public interface ResultCallback extends IInterface {
    void onStarted();

    void onStatus(int status);

    void onResult(app.client.ResultInfo result);
}
