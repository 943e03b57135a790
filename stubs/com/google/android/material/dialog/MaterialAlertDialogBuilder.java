// Stand-in for Material's MaterialAlertDialogBuilder: a framework AlertDialog
// built from the title, message, buttons and the alert params x (message f, cancelable k).
package com.google.android.material.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class MaterialAlertDialogBuilder {
    public final Object x = new app.receiver.g_2();
    private final AlertDialog.Builder builder;

    public MaterialAlertDialogBuilder(Context context, int theme) {
        builder = theme == 0 ? new AlertDialog.Builder(context) : new AlertDialog.Builder(context, theme);
    }

    /**
     * The setters here return nothing, unlike Material's builder, whose setters return the builder
     * so that calls can be chained.
     */
    public void setTitle(CharSequence title) {
        builder.setTitle(title);
    }

    public void setTitle(int title) {
        builder.setTitle(title);
    }

    public void setMessage(int message) {
        ((app.receiver.g_2) x).f = builder.getContext().getText(message);
    }

    public void setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
        builder.setPositiveButton(text, listener);
    }

    public void setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
        builder.setNegativeButton(text, listener);
    }

    public AlertDialog show() {
        app.receiver.g_2 params = (app.receiver.g_2) x;
        return builder.setMessage(params.f).setCancelable(params.k).show();
    }
}
