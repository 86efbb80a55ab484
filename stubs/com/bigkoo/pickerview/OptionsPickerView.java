// Stand-in for the picker views' OptionsPickerView (com.bigkoo.pickerview): a dialog of one or two linked option columns.
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import java.util.List;

/**
 * Options are shown by their toString(). With two levels, the second column lists
 * options2.get(index picked in the first). Submit hands the picked indexes to the listener
 * (options3 is always 0); with no options nothing is handed on.
 */
public class OptionsPickerView {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;
        private String submitText = "确定";
        private String cancelText = "取消";
        private int submitColor = 0xFF333333;
        private int cancelColor = 0xFF333333;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setSubmitText(String submitText) {
            this.submitText = submitText;
            return this;
        }

        public Builder setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        /** A colour, or a colour resource id. */
        public Builder setSubmitColor(int submitColor) {
            this.submitColor = submitColor;
            return this;
        }

        /** A colour, or a colour resource id. */
        public Builder setCancelColor(int cancelColor) {
            this.cancelColor = cancelColor;
            return this;
        }

        public OptionsPickerView build() {
            return new OptionsPickerView(this);
        }
    }

    private final OnOptionsSelectListener listener;
    private final PickerDialog dialog;
    private final NumberPicker column1;
    private NumberPicker column2;
    private List<?> options1;
    private List<? extends List<?>> options2;

    private OptionsPickerView(Builder b) {
        listener = b.listener;
        dialog = new PickerDialog(b.context, b.submitText, b.cancelText, b.submitColor, b.cancelColor,
                0xFFDDDDDD, 18, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit(v);
            }
        });
        column1 = dialog.addColumn(null);
        column1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillSecond(0);
            }
        });
    }

    public void setPicker(List<?> options1) {
        setPicker(options1, null);
    }

    public void setPicker(List<?> options1, List<? extends List<?>> options2) {
        this.options1 = options1;
        this.options2 = options2;
        PickerDialog.setTexts(column1, texts(options1), 0);
        if (options2 != null && column2 == null) {
            column2 = dialog.addColumn(null);
        }
        fillSecond(0);
    }

    /** Preselects an index of the first column. */
    public void setSelectOptions(int option1) {
        if (options1 == null || option1 < 0 || option1 >= options1.size()) return;
        column1.setValue(option1);
        fillSecond(0);
    }

    public void show() {
        dialog.show();
    }

    private void fillSecond(int selected) {
        if (column2 == null) return;
        int i = column1.getValue();
        List<?> second = options2 != null && i < options2.size() ? options2.get(i) : null;
        PickerDialog.setTexts(column2, texts(second), selected);
    }

    private void submit(View v) {
        if (listener == null || options1 == null || options1.isEmpty()) return;
        int o1 = column1.getValue();
        int o2 = 0;
        if (column2 != null) {
            List<?> second = options2 != null && o1 < options2.size() ? options2.get(o1) : null;
            if (second == null || second.isEmpty()) return;
            o2 = column2.getValue();
        }
        listener.onOptionsSelect(o1, o2, 0, v);
    }

    private static String[] texts(List<?> options) {
        if (options == null) return new String[0];
        String[] texts = new String[options.size()];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = String.valueOf(options.get(i));
        }
        return texts;
    }
}
