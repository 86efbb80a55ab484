// Stand-in for Novate's RxStringCallback (com.tamic.novate.callback): receives a reply as text.
package com.tamic.novate.callback;

/**
 * Called on the main thread: onStart, then either onNext followed by onCompleted, or onError
 * alone; onCancel alone when the call was cancelled. tag is the request's address.
 */
public abstract class RxStringCallback {

    public void onStart(Object tag) {
    }

    public abstract void onNext(Object tag, String response);

    public abstract void onError(Object tag, com.tamic.novate.Throwable e);

    public void onCancel(Object tag, com.tamic.novate.Throwable e) {
    }

    public void onCompleted(Object tag) {
    }
}
