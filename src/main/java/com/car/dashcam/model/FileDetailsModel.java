package com.car.dashcam.model;

import java.io.Serializable;

/**
 * One clip as the lists show it; Serializable so it can go into an Intent.
 */
public class FileDetailsModel implements Serializable {

    /**
     * A new model has null strings and status false until the setters run. Date, time and duration
     * are shown as given, not parsed.
     */
    private String path;
    private String date;
    private String time;
    private String duration;
    /**
     * True when the clip has a database record, that is, it was uploaded.
     */
    private boolean status;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
