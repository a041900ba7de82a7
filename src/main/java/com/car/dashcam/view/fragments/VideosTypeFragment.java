/*
 * Holds the normal/emergency toggle, the calendar button and the clear-filter control, and swaps
 * the list below them through VideosListActivity.inflate. The binding and isEmergency are static,
 * which lets the nested static DatePickerFragment read the current mode and write the chosen date
 * label. Picking a date opens a new list fragment with a DATE_FILTER argument. Clearing the filter
 * empties both cached lists, so the next list rescans its folder.
 */
package com.car.dashcam.view.fragments;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.car.dashcam.App;
import com.car.dashcam.R;
import com.car.dashcam.databinding.FragmentVideoTypeBinding;
import com.car.dashcam.listener.ClickHandler;
import com.car.dashcam.view.activity.VideosListActivity;
import com.google.firebase.iid.FirebaseInstanceId;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

public class VideosTypeFragment extends BaseFragment implements ClickHandler {

    private static FragmentVideoTypeBinding fragmentVideoTypeBinding;
    private static boolean isEmergency;

    @Override
    protected void onFragmentAttached() {

        // Each new view starts in normal mode. A later date pick or filter clear therefore targets
        // the normal list until the emergency button is pressed.
        isEmergency = false;
        fragmentVideoTypeBinding = getBinding();
        // Hands this ClickHandler to the layout as its callback variable.
        fragmentVideoTypeBinding.setCallback(this);
    }

    protected FragmentVideoTypeBinding getBinding() {
        return (FragmentVideoTypeBinding) binding;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.normalVideos:
                // Every action is ignored while the activity reports isLoading as true.
                if (!((VideosListActivity) getActivity()).isLoading()) {
                    isEmergency = false;
                    fragmentVideoTypeBinding.normalVideos.setBackgroundResource(R.drawable.login_btn_selector);
                    fragmentVideoTypeBinding.emergencyVideos.setBackgroundResource(R.drawable.blue_bordered_btn_selector);
                    fragmentVideoTypeBinding.txtEmergency.setTextColor(getResources().getColor(R.color.colorPrimary));
                    fragmentVideoTypeBinding.txtNormal.setTextColor(getResources().getColor(R.color.white));
                    // A fragment without arguments shows the cached normal list if it has entries,
                    // and scans otherwise.
                    NormalVideosFragment normalVideosFragment = new NormalVideosFragment();
                    ((VideosListActivity) getFragmentActivity()).inflate(normalVideosFragment);
                }
                break;
            case R.id.emergencyVideos:
                if (!((VideosListActivity) getActivity()).isLoading()) {
                    fragmentVideoTypeBinding.emergencyVideos.setBackgroundResource(R.drawable.login_btn_selector);
                    fragmentVideoTypeBinding.normalVideos.setBackgroundResource(R.drawable.blue_bordered_btn_selector);
                    fragmentVideoTypeBinding.txtNormal.setTextColor(getResources().getColor(R.color.colorPrimary));
                    fragmentVideoTypeBinding.txtEmergency.setTextColor(getResources().getColor(R.color.white));
                    isEmergency = true;
                    EmergencyVideosFragment emergencyVideosFragment = new EmergencyVideosFragment();
                    ((VideosListActivity) getFragmentActivity()).inflate(emergencyVideosFragment);
                }
                break;
            case R.id.btnCalendar:
                // The Firebase instance id is requested on every calendar tap, even while loading.
                // Its result is only logged and does not affect the picker.
                FirebaseInstanceId.getInstance().getInstanceId()
                        .addOnCompleteListener(task -> {
                            if (!task.isSuccessful()) {
                                return;
                            }
                            Log.e("TAG", "Instance id token received");
                        });

                if (!((VideosListActivity) getActivity()).isLoading()) {
                    DialogFragment newFragment = new DatePickerFragment();
                    // The picker is shown in this fragment's child fragment manager under the tag
                    // datePicker.
                    newFragment.show(getChildFragmentManager(), "datePicker");
                }
                break;
            case R.id.txtFilter:
                if (!((VideosListActivity) getActivity()).isLoading()) {

                    fragmentVideoTypeBinding.txtFilter.setVisibility(View.GONE);
                    // Empty caches fail the list fragments' non-empty check. With no arguments
                    // set, the new fragment therefore rescans its folder unfiltered.
                    App.getInstance().setNormalFilesList(new ArrayList<>());
                    App.getInstance().setEmergencyFilesList(new ArrayList<>());
                    if (!isEmergency) {
                        NormalVideosFragment normalVideosFragment = new NormalVideosFragment();
                        ((VideosListActivity) getActivity()).inflate(normalVideosFragment);
                    } else {
                        EmergencyVideosFragment emergencyVideosFragment = new EmergencyVideosFragment();
                        ((VideosListActivity) getActivity()).inflate(emergencyVideosFragment);
                    }
                }
                break;
            default:
                break;
        }
    }

    public FragmentActivity getFragmentActivity() {
        return getActivity();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video_type;
    }

    public static class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {


        /**
         * This is the same pattern the list fragments use for modified dates, so the chosen day
         * can match them as a string.
         */
        private SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {

            // Use the current date as the default date in the picker
            final Calendar calendar = Calendar.getInstance();
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH);
            int day = calendar.get(Calendar.DAY_OF_MONTH);

            // Create a new instance of DatePickerDialog and return it
            DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), this, year, month, day);
            // Days after the present moment cannot be picked.
            datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
            return datePickerDialog;
        }

        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {

            // Starts from now and replaces only the year, month and day, so the time of day stays
            // the current one; only the date part is formatted. The month arrives zero-based, just
            // like Calendar.MONTH, so it needs no adjustment.
            Calendar c = Calendar.getInstance();
            c.set(Calendar.YEAR, year);
            c.set(Calendar.MONTH, month);
            c.set(Calendar.DAY_OF_MONTH, day);

            String date = sdf.format(c.getTime());

            // Writes through the static binding of the most recently attached VideosTypeFragment.
            fragmentVideoTypeBinding.txtDate.setText(date);
            fragmentVideoTypeBinding.txtFilter.setVisibility(View.VISIBLE);

            Bundle bundle = new Bundle();
            bundle.putString("DATE_FILTER", date);

            // isEmergency decides which list receives the filter.
            if (!isEmergency) {
                NormalVideosFragment normalVideosFragment = new NormalVideosFragment();
                normalVideosFragment.setArguments(bundle);
                ((VideosListActivity) getActivity()).inflate(normalVideosFragment);
            } else {
                EmergencyVideosFragment emergencyVideosFragment = new EmergencyVideosFragment();
                emergencyVideosFragment.setArguments(bundle);
                ((VideosListActivity) getActivity()).inflate(emergencyVideosFragment);
            }

        }
    }

}
