/*
 * Picks the binding class for a layout resource id and builds it over an already inflated view,
 * giving callers typed access to that layout's children.
 */
package android.databinding;

import android.view.View;

import com.android.pianotilesgame.databinding.ActivityGameBinding;
import com.android.pianotilesgame.databinding.ActivityMainBinding;
import com.android.pianotilesgame.databinding.DialogConsentBinding;
import com.android.pianotilesgame.databinding.DialogFinishBinding;
import com.android.pianotilesgame.databinding.HolderItemBinding;
import com.jallenix.maitregimspiano.R;

// The app's layouts and their bindings, as data binding's compiler generates the map
public class DataBinderMapperImpl {
    public ViewDataBinding getDataBinder(View view, int layoutId) {
        switch (layoutId) {
            case R.layout.activity_game:
                return new ActivityGameBinding(view);
            case R.layout.activity_main:
                return new ActivityMainBinding(view);
            case R.layout.dialog_consent:
                return new DialogConsentBinding(view);
            case R.layout.dialog_finish:
                return new DialogFinishBinding(view);
            case R.layout.holder_item:
                return new HolderItemBinding(view);
        }
        // Any id outside these five layouts returns null, so callers have to check the result
        // before using it.
        return null;
    }
}
