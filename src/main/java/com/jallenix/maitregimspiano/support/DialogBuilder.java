/*
 * Shows a Dialog whose content is an inflated data-binding layout and sends its events to one
 * DialogCallback. build() sets whether it can be cancelled, stores the callback and fires
 * onDialogCreated once. show() fires onBind before each showing, and a cancel reaches onCancel. A
 * builder from create() has no callback until setCallback is called, so one must be set before
 * show() or before the dialog can be cancelled.
 */
package com.jallenix.maitregimspiano.support;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;

// A dialog made from a layout, with its binding handed to the callback
public class DialogBuilder<T extends ViewDataBinding> {
    private final Dialog dialog;
    private final T binding;
    private DialogCallback<T> callback;

    private DialogBuilder(Context context, int theme, int layout) {
        dialog = new Dialog(context, theme);
        // Inflated without a parent; setContentView below puts the root into the dialog.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), layout, null, false);
        dialog.setContentView(binding.getRoot());
        // The lambda reads the field when the cancel happens, so a callback set after construction
        // is the one that is told.
        dialog.setOnCancelListener(dialogInterface -> callback.onCancel(dialogInterface));
    }

    public static <T extends ViewDataBinding> DialogBuilder<T> create(Context context, int theme, int layout) {
        return new DialogBuilder<>(context, theme, layout);
    }

    public static <T extends ViewDataBinding> DialogBuilder<T> build(Context context, int theme, int layout,
                                                                     boolean cancelable, DialogCallback<T> callback) {
        DialogBuilder<T> builder = create(context, theme, layout);
        builder.dialog.setCancelable(cancelable);
        builder.setCallback(callback);
        callback.onDialogCreated(builder.dialog, builder.binding);
        return builder;
    }

    public void setCallback(DialogCallback<T> callback) {
        this.callback = callback;
    }

    public void show() {
        callback.onBind(dialog, binding);
        dialog.show();
    }

    public abstract static class DialogCallback<T extends ViewDataBinding> {
        // Once, when the dialog is made
        public void onDialogCreated(DialogInterface dialog, T binding) {
        }

        // Each time the dialog shows
        public void onBind(DialogInterface dialog, T binding) {
        }

        public void onCancel(DialogInterface dialog) {
        }
    }
}
