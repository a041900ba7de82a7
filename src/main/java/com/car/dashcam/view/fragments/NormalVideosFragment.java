/*
 * Lists the files directly inside DVR on the first storage volume that has any, shown as a
 * horizontal thumbnail grid two rows high. When no date filter arrives in the arguments and the
 * app-wide normal cache is non-empty, that cached list is shown at once. Otherwise the folder is
 * scanned and Async builds the entries on a background thread, then calls setAdapter or shows the
 * no-video text. The activity's progress flag is set when the task starts and cleared when it
 * ends, and only unfiltered results refresh the cache.
 */
package com.car.dashcam.view.fragments;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.car.dashcam.App;
import com.car.dashcam.R;
import com.car.dashcam.databinding.FragmentVideosListBinding;
import com.car.dashcam.model.FileDetailsModel;
import com.car.dashcam.model.db.data.FileStorageRepository;
import com.car.dashcam.model.db.model.FileModel;
import com.car.dashcam.utils.FileUtils;
import com.car.dashcam.view.activity.VideosListActivity;
import com.car.dashcam.view.adapters.VideoThumbnailsAdapter;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class NormalVideosFragment extends BaseFragment {

    private FragmentVideosListBinding fragmentVideosListBinding;
    private FileStorageRepository repository = new FileStorageRepository();
    public static final String SD_CARD_STORAGE = "/storage/";

    @Override
    protected void onFragmentAttached() {

        // BaseFragment.onCreateView filled binding just before calling this hook, so it can be
        // cast here to the class generated for fragment_videos_list.
        fragmentVideosListBinding = getBinding();
        List<FileDetailsModel> normalFilesList = App.getInstance().getNormalFilesList();
        // Within the classes shown, arguments are set only when a date was picked, and in that
        // case the cache is bypassed.
        if (normalFilesList != null && normalFilesList.size() > 0 && getArguments() == null) {

            setAdapter(normalFilesList);
        } else {
            File[] videoFiles = getNormalFiles();
            if (getArguments() != null) {
                String dateFilter = getArguments().getString("DATE_FILTER");
                // The background task compares this yyyy/MM/dd text with each file's formatted
                // modified date.
                new Async(videoFiles, dateFilter).executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
            } else {
                new Async(videoFiles, "").executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
            }
        }
    }

    /**
     * Builds a fresh adapter and layout manager on every call. The no-video text is hidden only
     * when the binding exists.
     */
    private void setAdapter(List<FileDetailsModel> normalFilesList) {

        VideoThumbnailsAdapter videoThumbnailsAdapter = new VideoThumbnailsAdapter(getContext(), normalFilesList);
        if (fragmentVideosListBinding != null) {
            fragmentVideosListBinding.txtNoVideo.setVisibility(View.GONE);
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2, GridLayoutManager.HORIZONTAL, false);
            fragmentVideosListBinding.recyclerView.setLayoutManager(layoutManager);
            fragmentVideosListBinding.recyclerView.setAdapter(videoThumbnailsAdapter);
        }
    }

    public FragmentVideosListBinding getBinding() {
        return (FragmentVideosListBinding) binding;
    }

    /**
     * Returns the first non-empty DVR file listing among the /storage/ entries that
     * FileUtils.isValidDirectory accepts. A null listing at either level ends in an empty array or
     * a move to the next volume.
     */
    private File[] getNormalFiles() {
        File[] storage = getStorageVolumes();
        if (storage == null) {
            return new File[0];
        }
        for (File storageVolume : storage) {
            if (FileUtils.isValidDirectory(getContext(), storageVolume)) {
                if (containsSlash(storageVolume.getAbsolutePath())) {
                    File[] videoFiles = listFiles(storageVolume.getAbsolutePath());
                    if (videoFiles != null && videoFiles.length > 0) return videoFiles;
                }
            }
        }
        return new File[0];
    }

    public File[] getStorageVolumes() {
        return new File(SD_CARD_STORAGE).listFiles();
    }

    /**
     * Files only: subfolders such as lock are left out.
     */
    public File[] listFiles(String absolutePath) {
        return new File(absolutePath + "/DVR/").listFiles(File::isFile);
    }

    public boolean containsSlash(String absolutePath) {
        return absolutePath.contains("/");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_videos_list;
    }

    private class Async extends AsyncTask<String, String, List<FileDetailsModel>> {

        private File[] files;
        private String filteredDate;
        /**
         * This pattern must match the date picker's, because a file passes the filter only when
         * its formatted date equals the filter string exactly.
         */
        private SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
        private SimpleDateFormat tdf = new SimpleDateFormat("HH:mm");

        public Async(File[] files, String filteredDate) {
            this.files = files;
            this.filteredDate = filteredDate;

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            ((VideosListActivity) NormalVideosFragment.this.getActivity()).setProgress(true);
        }

        @Override
        protected List<FileDetailsModel> doInBackground(String... strings) {

            List<FileDetailsModel> fileDetailsList = new ArrayList<>();
            // Entries keep the order in which listFiles returned the files.
            for (File file : files) {

                Date lastModDate = new Date(file.lastModified());
                String date = sdf.format(lastModDate);

                // An empty filter admits every file. Otherwise only files whose modified day
                // formats to the exact filter string are kept.
                if (date.equals(filteredDate) || filteredDate.equals("")) {
                    FileModel fileModel = repository.getFile(file.getName());
                    FileDetailsModel fileDetailsModel = new FileDetailsModel();

                    // True when the repository holds a record under this file name, which the row
                    // shows as Uploaded.
                    fileDetailsModel.setStatus(fileModel != null);
                    fileDetailsModel.setPath(file.getAbsolutePath());
                    fileDetailsModel.setDate(date);
                    fileDetailsModel.setTime(tdf.format(lastModDate));

                    try {

                        // The player exists only to read the duration. A file that cannot be
                        // opened makes create return null, and the call that follows throws into
                        // the catch, which leaves 00:00.
                        MediaPlayer mp = MediaPlayer.create(getActivity(), Uri.fromFile(file));
                        long millis = mp.getDuration();
                        mp.release();

                        // For example, 59999 ms gives 0 minutes and 59 seconds, shown as 00:59.
                        // Any leftover milliseconds are dropped rather than rounded.
                        String hms = String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millis),
                                TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis)));

                        fileDetailsModel.setDuration(hms);

                    } catch (Exception e) {
                        e.printStackTrace();
                        fileDetailsModel.setDuration("00:00");
                    }
                    fileDetailsList.add(fileDetailsModel);
                }
            }
            return fileDetailsList;
        }

        @Override
        protected void onPostExecute(List<FileDetailsModel> fileDetailsList) {
            super.onPostExecute(fileDetailsList);
            // A detached fragment has no activity; the NullPointerException is caught so the
            // result still reaches the list.
            try {
                ((VideosListActivity) NormalVideosFragment.this.getActivity()).setProgress(false);
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
            // When the scan finds nothing, the cache is left as it was and the no-video text is
            // shown.
            if (fileDetailsList.size() > 0) {

                // Only an unfiltered scan is cached: the cache stands for the whole folder.
                if (filteredDate.equals("")) App.getInstance().setNormalFilesList(fileDetailsList);
                setAdapter(fileDetailsList);

            } else fragmentVideosListBinding.txtNoVideo.setVisibility(View.VISIBLE);
        }
    }
}
