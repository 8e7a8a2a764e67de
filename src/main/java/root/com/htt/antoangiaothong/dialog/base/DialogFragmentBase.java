/*
 * Base for the app's dialog fragments: it returns a plain Dialog on the activity instead of the
 * AppCompat dialog, and subclasses fill in its content.
 */
package root.com.htt.antoangiaothong.dialog.base;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatDialogFragment;

public class DialogFragmentBase extends AppCompatDialogFragment {

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(getActivity());
    }
}
