/*
 * Draws a spinner behind a centered, padded icon and switches the view between a busy state and a
 * clickable state. Each constructor first sets the icon drawable, from the icon attribute or a
 * default, and only then builds the children, because addIcon reads that drawable. startProgress
 * shows the spinner and removes the click listener. stopProgress hides the spinner and puts back
 * the listener that forwards taps to ProgressIconClickListener. Both notify
 * OnProgressChangeListener when one has been set.
 */
package com.car.dashcam.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.car.dashcam.R;

public class ProgressWidget extends RelativeLayout {

    private final static String TAG = ProgressWidget.class.getSimpleName();
    private Drawable drawable;

    private ProgressIconClickListener iconClickListener;
    private OnProgressChangeListener progressChangeListener;

    private ImageView imgIcon;
    private ProgressBar progressBar;

    private int progress;

    private View.OnClickListener onClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            Log.d(TAG, "onClick: ");
            if (iconClickListener != null)
                iconClickListener.onProgressIconClick(v);
        }
    };

    public ProgressWidget(Context context) {
        super(context);
        // imgIcon is still null here, so setIcon only stores the drawable, and addIcon applies it
        // later.
        setIcon(R.mipmap.ic_launcher_round);
        addComponent(context);
    }

    public ProgressWidget(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Must come before addComponent, or addIcon would get a null drawable.
        obtainAttributes(context, attrs);
        addComponent(context);
    }

    public ProgressWidget(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        obtainAttributes(context, attrs);
        addComponent(context);
    }

    public ProgressWidget(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        obtainAttributes(context, attrs);
        addComponent(context);
    }

    private void obtainAttributes(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ProgressWidget);
        drawable = array.getDrawable(R.styleable.ProgressWidget_icon);
        // Used when the layout gives no icon attribute.
        if (drawable == null)
            drawable = ContextCompat.getDrawable(context, R.mipmap.ic_launcher_round);
        // The TypedArray goes back to the framework pool and must not be read after this.
        array.recycle();
    }

    private void addComponent(Context context) {
        addProgressBar(context);
        addIcon(context);
    }

    public void setIconClickListener(ProgressIconClickListener iconClickListener) {
        this.iconClickListener = iconClickListener;
    }

    public void setProgressChangeListener(OnProgressChangeListener progressChangeListener) {
        this.progressChangeListener = progressChangeListener;
    }

    /**
     * Works before or after the children exist: before, the drawable is only stored for addIcon;
     * after, the icon is updated at once.
     */
    public void setIcon(int drawableRes) {
        drawable = ContextCompat.getDrawable(getContext(), drawableRes);
        if (imgIcon != null) {
            imgIcon.setImageDrawable(drawable);
        }
    }

    private void addProgressBar(Context context) {
        progressBar = new ProgressBar(context);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        progressBar.setLayoutParams(layoutParams);
        progressBar.setIndeterminateDrawable(ContextCompat.getDrawable(context, R.drawable.progress_icon));
        // Starts hidden and clickable. No listener can be set yet, so this first call sends no
        // onProgressEnd.
        stopProgress();
        // Added before the icon, so the icon is drawn on top of the spinner.
        addView(progressBar);
    }

    private void addIcon(Context context) {
        imgIcon = new ImageView(context);
        imgIcon.setImageDrawable(drawable);
        // 16dp, so the inset keeps its size on denser screens.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        imgIcon.setPadding(padding, padding, padding, padding);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(CENTER_IN_PARENT);
        imgIcon.setLayoutParams(layoutParams);
        addView(imgIcon);
    }

    public void startProgress() {
        progressBar.setVisibility(VISIBLE);
        // Taps are ignored while progress is shown.
        setOnClickListener(null);
        if (progressChangeListener != null) {
            progressChangeListener.onProgressStart();
        }
    }

    public void stopProgress() {
        progressBar.setVisibility(GONE);
        setOnClickListener(onClickListener);
        if (progressChangeListener != null) {
            progressChangeListener.onProgressEnd();
        }
    }

    /**
     * Each callback only logs by default; override the ones you need.
     */
    public abstract class OnProgressChangeListener {

        void onProgress(int progress) {
            Log.d(TAG, "onProgress: " + progress);
        }

        void onProgressStart() {
            Log.d(TAG, "onProgressStart: ");
        }

        void onProgressEnd() {
            Log.d(TAG, "onProgressEnd: ");
        }
    }

    public interface ProgressIconClickListener {
        void onProgressIconClick(View v);
    }

}
