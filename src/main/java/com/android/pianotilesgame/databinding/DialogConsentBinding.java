/*
 * Finds the consent dialog's two buttons once by id from the inflated dialog_consent view.
 */
package com.android.pianotilesgame.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;

import com.jallenix.maitregimspiano.R;

// Binding of layout/dialog_consent
public class DialogConsentBinding extends ViewDataBinding {
    public final Button agree;
    public final Button decline;

    public DialogConsentBinding(View root) {
        super(root);
        agree = root.findViewById(R.id.agree);
        decline = root.findViewById(R.id.decline);
    }
}
