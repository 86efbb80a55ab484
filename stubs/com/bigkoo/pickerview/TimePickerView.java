// Stand-in for the picker views' TimePickerView (com.bigkoo.pickerview): a dialog that picks a date and time within the caller's range.
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Date;

/**
 * One NumberPicker column per field that setType turns on (year, month, day, hour, minute,
 * second), each followed by its label. The values stay within setRangDate (start and end
 * included); fields that are not shown keep the values of setDate (default: now). Submit hands the
 * picked moment to the listener. The picker always shows as a bottom dialog, whatever
 * setDecorView is given, and labels always sit beside their column.
 */
public class TimePickerView {

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private String submitText = "确定";
        private String cancelText = "取消";
        private int submitColor = 0xFF333333;
        private int cancelColor = 0xFF333333;
        private int dividerColor = 0xFFDDDDDD;
        private int contentSize = 18;
        private boolean[] type = {true, true, true, true, true, true};
        private String[] labels = {"年", "月", "日", "时", "分", "秒"};
        private Calendar date;
        private Calendar start;
        private Calendar end;

        public Builder(Context context, OnTimeSelectListener listener) {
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

        /** Which of year, month, day, hour, minute, second are shown. */
        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        public Builder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
            this.labels = new String[]{year, month, day, hours, mins, seconds};
            return this;
        }

        /** Labels always sit beside their column here, so this changes nothing. */
        public Builder isCenterLabel(boolean centerLabel) {
            return this;
        }

        public Builder setDividerColor(int dividerColor) {
            this.dividerColor = dividerColor;
            return this;
        }

        /** Text size of the columns and labels, in sp. */
        public Builder setContentSize(int contentSize) {
            this.contentSize = contentSize;
            return this;
        }

        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        public Builder setRangDate(Calendar start, Calendar end) {
            this.start = start;
            this.end = end;
            return this;
        }

        /** The picker always shows as a dialog, so the parent view is not used. */
        public Builder setDecorView(ViewGroup decorView) {
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }

    private final OnTimeSelectListener listener;
    private final PickerDialog dialog;
    private final NumberPicker[] columns = new NumberPicker[FIELDS.length];
    private final int[] values = new int[FIELDS.length];
    private final Calendar start;
    private final Calendar end;

    private TimePickerView(Builder b) {
        listener = b.listener;
        Calendar initial = b.date != null ? b.date : Calendar.getInstance();
        start = b.start != null ? b.start : yearStart(1900);
        end = b.end != null ? b.end : yearStart(2101);
        for (int i = 0; i < FIELDS.length; i++) {
            values[i] = initial.get(FIELDS[i]);
        }
        dialog = new PickerDialog(b.context, b.submitText, b.cancelText, b.submitColor, b.cancelColor,
                b.dividerColor, b.contentSize, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onTimeSelect(current().getTime(), v);
            }
        });
        for (int i = 0; i < FIELDS.length; i++) {
            if (b.type == null || i >= b.type.length || !b.type[i]) continue;
            final int index = i;
            columns[i] = dialog.addColumn(b.labels != null && i < b.labels.length ? b.labels[i] : null);
            columns[i].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    values[index] = FIELDS[index] == Calendar.MONTH ? newVal - 1 : newVal;
                    refresh();
                }
            });
        }
        refresh();
    }

    public void show() {
        dialog.show();
    }

    /**
     * Clamps every field, from the year down, into what the range allows given the fields above
     * it, and sets each shown column's bounds and value to match.
     */
    private void refresh() {
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < FIELDS.length; i++) {
            int field = FIELDS[i];
            int lo;
            int hi;
            if (field == Calendar.YEAR) {
                lo = start.get(field);
                hi = end.get(field);
            } else if (field == Calendar.DAY_OF_MONTH) {
                Calendar month = Calendar.getInstance();
                month.clear();
                month.set(values[0], values[1], 1);
                lo = 1;
                hi = month.getActualMaximum(Calendar.DAY_OF_MONTH);
            } else {
                Calendar any = Calendar.getInstance();
                lo = any.getActualMinimum(field);
                hi = any.getActualMaximum(field);
            }
            if (atStart) lo = Math.max(lo, start.get(field));
            if (atEnd) hi = Math.min(hi, end.get(field));
            if (hi < lo) hi = lo;
            values[i] = Math.max(lo, Math.min(hi, values[i]));
            atStart = atStart && values[i] == start.get(field);
            atEnd = atEnd && values[i] == end.get(field);
            NumberPicker column = columns[i];
            if (column != null) {
                int shift = field == Calendar.MONTH ? 1 : 0;
                column.setMinValue(lo + shift);
                column.setMaxValue(hi + shift);
                column.setValue(values[i] + shift);
            }
        }
    }

    private Calendar current() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(values[0], values[1], values[2], values[3], values[4], values[5]);
        return c;
    }

    private static Calendar yearStart(int year) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, 0, 1);
        return c;
    }
}
