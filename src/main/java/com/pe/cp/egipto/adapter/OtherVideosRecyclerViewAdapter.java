/*
 * Lists video options as rows showing a title, a description and a preview image, and reports the
 * tapped option to an OnClickListener. onBindViewHolder renders the option through the holder and
 * attaches a click handler that captures that same option. Both that handler and the static
 * dispatchItemClick go through handleItemClick, which passes the option to the listener.
 */
package com.pe.cp.egipto.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.pe.cp.egipto.R;
import com.pe.cp.egipto.domain.model.construction.VideoOption;

import java.util.ArrayList;

public class OtherVideosRecyclerViewAdapter extends RecyclerView.Adapter<OtherVideosRecyclerViewAdapter.VideoDetailViewHolder> {

	private ArrayList<VideoOption> videoList;
	private Context context;
	private LayoutInflater layoutInflater;

	private OnClickListener listener;
	
	public OtherVideosRecyclerViewAdapter(ArrayList<VideoOption> videoList, Context context,
			 OnClickListener listener) {
		this.context = context;
		this.videoList = videoList;
		// The inflater is taken once from the context's system service and reused by
		// onCreateViewHolder.
		layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.listener = listener;
	}

	@Override
	public int getItemCount () {
		return videoList.size();
	}

	@Override
	public void onBindViewHolder(VideoDetailViewHolder holder, int position) {
		VideoOption Option = videoList.get(position);
		holder.render(Option);
		// The listener is replaced on each bind, so a recycled row always reports the option it is
		// currently showing.
		holder.itemView.setOnClickListener(v->{
			handleItemClick(Option, v);
		});
	}

	private void handleItemClick(VideoOption Option, View v) {
		listener.onClick(Option);
	}

	@NonNull
	@Override
	public VideoDetailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View view = layoutInflater.inflate(R.layout.item_other_videos, parent, false);
		return new VideoDetailViewHolder(view);
	}

	/**
	 * Swaps the list without notifying, so the RecyclerView shows the new items only after the
	 * caller triggers a notify.
	 */
	public void loadItems(ArrayList<VideoOption> models) {

		this.videoList = models;

	}

	public class VideoDetailViewHolder extends RecyclerView.ViewHolder {

		@BindView(R.id.tv_video_content)
		TextView tvVideoContent;

		@BindView(R.id.tv_video_title)
		TextView tvVideoTitle;

		@BindView(R.id.iv_video_preview)
		ImageView ivVideoPreview;

		public VideoDetailViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}

		public void render(VideoOption videoOption){

			tvVideoContent.setText(videoOption.getDescription());
			tvVideoTitle.setText(videoOption.getTitle());

			// Loads the photo through Glide, tied to the adapter's context.
			Glide.with(context)
					.load(videoOption.getPhoto())
					.into(ivVideoPreview);
		}
	}

	public interface OnClickListener{
		void onClick(VideoOption videoOption);
	}

	/**
	 * Sends the option to the adapter's listener just like a tap would; the view argument is not
	 * used on the way.
	 */
	public static void dispatchItemClick(OtherVideosRecyclerViewAdapter adapter, VideoOption option, View v) {
		adapter.handleItemClick(option, v);
	}
}
