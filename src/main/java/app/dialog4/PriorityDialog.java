/*
 * Contract the priority manager needs from a dialog: showing, dismissing and a dismissal callback.
 */
package app.dialog4;

public interface PriorityDialog {
    void setOnPriorityDismissListener(OnPriorityDismissListener listener);

    void show();

    void dismiss();


    interface OnPriorityDismissListener {
        void onDismiss();
    }
}
