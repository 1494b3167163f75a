/* Stand-in for OptionDataSet of jaaksi's pickerview (org.jaaksi:pickerview), which no registry
 * serves: one option of an OptionPicker column, with its text, its value and the options of the next
 * column that belong to it. */
package org.jaaksi.pickerview.dataset;

import java.util.List;

public interface OptionDataSet {
    CharSequence getCharSequence();

    String getValue();

    List<? extends OptionDataSet> getSubs();
}
