/* Stand-in for OnPickerChooseListener of jaaksi's pickerview (org.jaaksi:pickerview), which no
 * registry serves: told when the picker dialog's confirm or cancel button is pressed; onConfirm
 * returning false keeps the dialog open. */
package org.jaaksi.pickerview.dialog;

public interface OnPickerChooseListener {
    boolean onConfirm();

    void onCancel();
}
