/* Stand-in for IPickerDialog of jaaksi's pickerview (org.jaaksi:pickerview), which no registry
 * serves: the dialog that a picker is shown in; onCreate gets the picker when it is created. */
package org.jaaksi.pickerview.dialog;

import org.jaaksi.pickerview.picker.BasePicker;

public interface IPickerDialog {
    void onCreate(BasePicker picker);

    void showDialog();
}
