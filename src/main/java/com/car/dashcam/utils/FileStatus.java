package com.car.dashcam.utils;

/**
 * Upload state stored with a file record.
 */
public enum FileStatus {
    /**
     * The record stores this number, not the constant's name or ordinal.
     */
    UPLOADING(1);

    public final int value;

    FileStatus(int value) {
        this.value = value;
    }
}
