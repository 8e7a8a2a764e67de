/*
 * Callbacks for the share dialog's Facebook and send-to buttons.
 */
package root.com.htt.antoangiaothong.dialog;

public interface ShareOptionDialogListener {

    void onFacebookShareClick();

    void onSendToClick();
}
