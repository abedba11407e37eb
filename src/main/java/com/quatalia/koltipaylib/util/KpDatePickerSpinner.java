/*
 * Shows a date picker in an alert dialog and hands the picked date to a listener as a yyyy-MM-dd
 * string. newInstance stores the listener in a static field and the title in the fragment
 * arguments. onCreateDialog starts the picker on today and copies each change into selectedDate.
 * The OK button formats selectedDate for the listener, and Cancel closes without a callback.
 */
package com.quatalia.koltipaylib.util;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;

import androidx.fragment.app.DialogFragment;

import com.quatalia.koltipaylib.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class KpDatePickerSpinner extends DialogFragment {
    Calendar today, selectedDate;
    public DatePicker datePicker;
    /**
     * Static, so every instance shares it and the latest newInstance call decides which listener
     * they all report to; if it is null when OK is pressed, the call on it throws.
     */
    static DateSelectListener dateSelectListener;

    public static KpDatePickerSpinner newInstance(String title, DateSelectListener dateSelectListener)
    {
        KpDatePickerSpinner.dateSelectListener = dateSelectListener;

        KpDatePickerSpinner dateSpinner = new KpDatePickerSpinner();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        dateSpinner.setArguments(bundle);
        return dateSpinner;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        today = Calendar.getInstance();
        // Starts as the current moment, so pressing OK without moving the picker reports today's
        // date.
        selectedDate = Calendar.getInstance();

        // Logic to create in-ID Locale Format
        Locale locale = new Locale("in");
        // This changes the default locale for the whole process, not only this dialog, so later
        // code that uses Locale.getDefault, such as KpDateUtil, is affected.
        Locale.setDefault(locale);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", locale);
        View dialog = getActivity().getLayoutInflater().inflate(R.layout.k2, null);
        datePicker = (DatePicker) dialog.findViewById(R.id.l1);
        datePicker.init(today.get(Calendar.YEAR), today.get(Calendar.MONTH),
                today.get(Calendar.DATE), new DatePicker.OnDateChangedListener() {

                    @Override
                    public void onDateChanged(DatePicker view, int year,
                                              int monthOfYear, int dayOfMonth) {
                        // monthOfYear is zero-based like Calendar.MONTH, so it goes straight into
                        // set; the time of day already in selectedDate is left as is.
                        selectedDate.set(year, monthOfYear, dayOfMonth);
                        System.out.print(format.format(selectedDate.getTime()));
                    }
                });

        return new AlertDialog.Builder(getActivity())
                .setView(dialog)
                .setPositiveButton(android.R.string.ok,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                // pass the selected date to the listener
                                if (selectedDate.getTime() == null) {
                                    format.format(today.getTime());
                                } else {
                                    format.format(selectedDate.getTime());
                                }
                                // The listener always gets selectedDate as the year, a two-digit
                                // month counted from 1 and a two-digit day, joined by hyphens.
                                dateSelectListener.onDateSelected(format.format(selectedDate.getTime()));
                            }
                        })
                .setNegativeButton(android.R.string.cancel,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                //do nothing
                            }
                        }).create();

    }

    public interface DateSelectListener {
        void onDateSelected(String value);
    }


}
