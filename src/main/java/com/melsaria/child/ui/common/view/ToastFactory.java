/*
 * Keeps one shared Toast. A call with the same context changes the text of the existing toast and
 * shows it again; a different context replaces it with a new short toast. getToast returns the
 * cached toast only for that same context, otherwise null.
 */
package com.melsaria.child.ui.common.view;

import android.content.Context;
import android.widget.Toast;

public class ToastFactory {
    private static final ToastFactory toastFactory = new ToastFactory();
    private Context context = null;
    private Toast toast = null;

    private ToastFactory() {
    }

    public static void showToast(Context context, String hint) {
        // Contexts are compared by identity, not equals.
        if (toastFactory.context == context) {
            toastFactory.toast.setText(hint);
        } else {
            toastFactory.context = context;
            toastFactory.toast = Toast.makeText(context, hint, Toast.LENGTH_SHORT);
        }
        toastFactory.toast.show();
    }

    public static Toast getToast(Context context) {
        Toast toast = null;
        if (toastFactory.context == context) {
            toast = toastFactory.toast;
        }
        return toast;
    }
}
