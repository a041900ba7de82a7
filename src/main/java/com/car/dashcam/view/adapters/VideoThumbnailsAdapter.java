/*
 * Shows each recording entry as a thumbnail row in a RecyclerView and opens PlayerActivity when a
 * row is tapped. onCreateViewHolder inflates a data-bound row. onBindViewHolder fills that row
 * through ItemHolder.bind and then attaches the click listener. The click passes the tapped entry
 * to the player under the "data" extra. The constructor keeps a reference to the list it is given,
 * and that list is read on every bind and count, so it decides both how many rows there are and
 * what each row shows.
 */
package com.car.dashcam.view.adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.car.dashcam.R;
import com.car.dashcam.databinding.RowVideoThumbnailBinding;
import com.car.dashcam.model.FileDetailsModel;
import com.car.dashcam.view.activity.PlayerActivity;

import java.io.File;
import java.util.List;

public class VideoThumbnailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<FileDetailsModel> items;
    private Context context;

    public VideoThumbnailsAdapter(Context context, List<FileDetailsModel> fileDetailsList) {
        this.items = fileDetailsList;
        this.context = context;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RowVideoThumbnailBinding rowBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.row_video_thumbnail, parent, false);
        return new ItemHolder(context, rowBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        ((ItemHolder) holder).bind(items.get(position));

        if (((ItemHolder) holder).binding != null) {
            ((ItemHolder) holder).binding.rootView.setOnClickListener(view -> {
                Intent intent = new Intent(context, PlayerActivity.class);
                // The listener uses the position captured when this row was bound. It sends
                // whatever entry sits at that index in the list when the tap happens.
                intent.putExtra("data", items.get(position));
                context.startActivity(intent);
            });
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ItemHolder extends RecyclerView.ViewHolder {

        RowVideoThumbnailBinding binding;
        private Context context;

        private ItemHolder(Context context, RowVideoThumbnailBinding binding) {
            super(binding.getRoot());
            this.context = context;
            this.binding = binding;
        }

        private void bind(FileDetailsModel fileDetailsModel) {

            if (binding != null) {

                binding.txtDate.setText(fileDetailsModel.getDate());
                binding.txtTime.setText(fileDetailsModel.getTime());
                binding.txtDuration.setText(fileDetailsModel.getDuration());
                // A true status shows Uploaded in green and a false one shows Recorded in red; the
                // colour is set on the next line from the same flag.
                binding.txtStatus.setText(fileDetailsModel.isStatus() ? "Uploaded" : "Recorded");
                binding.txtStatus.setTextColor(context.getResources().getColor(fileDetailsModel.isStatus() ? R.color.green : R.color.red));
                // The thumbnail is loaded by Glide from the local file path, scaled to 150 by 150
                // and center-cropped. The download drawable is shown until the image is ready.
                Glide.with(context).load(Uri.fromFile(new File(fileDetailsModel.getPath()))).placeholder(R.drawable.download).override(150, 150).centerCrop().into(binding.imgThumbnail);
            }
        }
    }
}
