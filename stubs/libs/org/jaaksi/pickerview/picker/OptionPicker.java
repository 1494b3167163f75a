/* Stand-in for OptionPicker of jaaksi's pickerview (org.jaaksi:pickerview), which no registry serves:
 * hierarchy linked wheels; the first shows the options given to setData, each next one the subs of
 * the option selected in the one before. The choice goes to the OnOptionSelectListener on confirm. */
package org.jaaksi.pickerview.picker;

import android.content.Context;
import android.widget.NumberPicker;

import org.jaaksi.pickerview.dataset.OptionDataSet;
import org.jaaksi.pickerview.dialog.IPickerDialog;
import org.jaaksi.pickerview.widget.DefaultCenterDecoration;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class OptionPicker extends BasePicker {
    private final OnOptionSelectListener mOnOptionSelectListener;
    private final int[] mSelectedPosition;
    private List<? extends OptionDataSet> mOptions = Collections.emptyList();

    public interface OnOptionSelectListener {
        void onOptionSelect(OptionPicker picker, int[] selectedPosition, OptionDataSet[] selectedOptions);
    }

    private OptionPicker(Builder builder) {
        super(builder.context);
        mOnOptionSelectListener = builder.listener;
        mIPickerDialog = builder.dialog;
        mInterceptor = builder.interceptor;
        mCenterDecoration = builder.decoration;
        mSelectedPosition = new int[builder.hierarchy];
        for (int i = 0; i < builder.hierarchy; i++) {
            final int index = i;
            createPickerView(i, new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    mSelectedPosition[index] = newVal;
                    for (int j = index + 1; j < mSelectedPosition.length; j++) {
                        mSelectedPosition[j] = 0;
                    }
                    refresh(index + 1);
                }
            });
        }
        if (mIPickerDialog != null) {
            mIPickerDialog.onCreate(this);
        }
    }

    public void setData(List<? extends OptionDataSet> options) {
        mOptions = options == null ? Collections.<OptionDataSet>emptyList() : options;
        Arrays.fill(mSelectedPosition, 0);
        refresh(0);
    }

    /** Selects, column by column, the option whose getValue() equals the given value (else the first). */
    public void setSelectedWithValues(String... values) {
        Arrays.fill(mSelectedPosition, 0);
        for (int i = 0; i < mSelectedPosition.length && values != null && i < values.length; i++) {
            List<? extends OptionDataSet> column = column(i);
            for (int j = 0; column != null && j < column.size(); j++) {
                if (values[i] != null && values[i].equals(column.get(j).getValue())) {
                    mSelectedPosition[i] = j;
                    break;
                }
            }
        }
        refresh(0);
    }

    public int[] getSelectedPosition() {
        return mSelectedPosition.clone();
    }

    public OptionDataSet[] getSelectedOptions() {
        OptionDataSet[] selected = new OptionDataSet[mSelectedPosition.length];
        for (int i = 0; i < selected.length; i++) {
            List<? extends OptionDataSet> column = column(i);
            selected[i] = column == null || mSelectedPosition[i] >= column.size() ? null : column.get(mSelectedPosition[i]);
        }
        return selected;
    }

    @Override
    public void onConfirm() {
        if (mOnOptionSelectListener != null) {
            mOnOptionSelectListener.onOptionSelect(this, getSelectedPosition(), getSelectedOptions());
        }
    }

    private List<? extends OptionDataSet> column(int index) {
        List<? extends OptionDataSet> column = mOptions;
        for (int i = 0; i < index && column != null; i++) {
            column = mSelectedPosition[i] < column.size() ? column.get(mSelectedPosition[i]).getSubs() : null;
        }
        return column;
    }

    private void refresh(int from) {
        for (int i = from; i < mSelectedPosition.length; i++) {
            List<? extends OptionDataSet> column = column(i);
            int size = column == null ? 0 : column.size();
            CharSequence[] labels = new CharSequence[size];
            for (int j = 0; j < size; j++) {
                labels[j] = column.get(j).getCharSequence();
            }
            if (mSelectedPosition[i] >= size) {
                mSelectedPosition[i] = 0;
            }
            mPickerViews.get(i).setItems(labels, mSelectedPosition[i]);
        }
    }

    public static class Builder {
        private final Context context;
        private final int hierarchy;
        private final OnOptionSelectListener listener;
        private IPickerDialog dialog;
        private Interceptor interceptor;
        private DefaultCenterDecoration decoration;

        public Builder(Context context, int hierarchy, OnOptionSelectListener listener) {
            this.context = context;
            this.hierarchy = hierarchy;
            this.listener = listener;
        }

        public Builder dialog(IPickerDialog dialog) {
            this.dialog = dialog;
            return this;
        }

        public Builder setInterceptor(Interceptor interceptor) {
            this.interceptor = interceptor;
            return this;
        }

        public Builder setCenterDecoration(DefaultCenterDecoration decoration) {
            this.decoration = decoration;
            return this;
        }

        public OptionPicker create() {
            return new OptionPicker(this);
        }
    }
}
