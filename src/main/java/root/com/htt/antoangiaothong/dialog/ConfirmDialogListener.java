/*
 * Callbacks for ConfirmDialogFragment: OK calls onActionRight and cancel calls onActionLeft.
 */
package root.com.htt.antoangiaothong.dialog;

public interface ConfirmDialogListener {

    void onActionRight();

    void onActionLeft();
}
