/*
 * Binds two layout attributes to views: an error string is shown on an EditText, and a boolean
 * visibility maps true to VISIBLE and false to GONE rather than INVISIBLE.
 */
package com.car.dashcam.view.adapters;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.BindingAdapter;

public class BindingAdapters {

    @BindingAdapter("error")
    public static void setErrorMessage(EditText editText, String errorMessage) {
        editText.setError(errorMessage);
    }

    @BindingAdapter("android:visibility")
    public static void setVisibility(View view, boolean visibility) {
        view.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }
}
