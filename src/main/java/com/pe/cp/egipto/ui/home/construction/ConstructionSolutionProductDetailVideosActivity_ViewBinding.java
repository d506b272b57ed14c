/*
 * Connects the videos activity to its layout. The constructor looks up each bound view by id,
 * assigns it to the activity's fields, and wires the header's click to onClickHeader. unbind
 * reverses this by clearing those fields and the header listener, and it may run only once per
 * binding.
 */
package com.pe.cp.egipto.ui.home.construction;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.pe.cp.egipto.R;

public class ConstructionSolutionProductDetailVideosActivity_ViewBinding implements Unbinder {
	private ConstructionSolutionProductDetailVideosActivity target;

	private View headerView;

	@UiThread
	public ConstructionSolutionProductDetailVideosActivity_ViewBinding(ConstructionSolutionProductDetailVideosActivity target) {
		// With no explicit root, the lookup searches the window's whole decor view.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public ConstructionSolutionProductDetailVideosActivity_ViewBinding(final ConstructionSolutionProductDetailVideosActivity target,
																					View source) {
		this.target = target;

		View view;
		// Each required lookup throws an exception naming the field if the id is missing or the
		// view has another type.
		target.ivMainVideo = Utils.findRequiredViewAsType(source, R.id.ll_main_video, "field 'ivMainVideo'", LottieAnimationView.class);
		target.tvMainVIdeo = Utils.findRequiredViewAsType(source, R.id.tv_header_pack, "field 'tvMainVIdeo'", TextView.class);
		target.rvVideos = Utils.findRequiredViewAsType(source, R.id.rv_videos, "field 'rvVideos'", RecyclerView.class);
		target.viewMoreVideos = Utils.findRequiredViewAsType(source, R.id.cl_view_more_videos, "field 'viewMoreVideos'", ConstraintLayout.class);
		// The header is both a field and a click target. It is fetched once, cast for the field,
		// and kept in headerView so unbind can detach its listener.
		view = Utils.findRequiredView(source, R.id.fl_header_prod_pcd_s, "field 'headerView' and method 'onClickHeader'");
		target.headerView = Utils.castView(view, R.id.fl_header_prod_pcd_s, "field 'headerView'", FrameLayout.class);
		headerView = view;
		// The debouncing listener suppresses rapid repeated clicks, so a quick double tap on the
		// header reaches onClickHeader once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClickHeader();
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		ConstructionSolutionProductDetailVideosActivity target = this.target;
		// A second unbind throws instead of clearing again.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.ivMainVideo = null;
		target.tvMainVIdeo = null;
		target.rvVideos = null;
		target.viewMoreVideos = null;
		target.headerView = null;

		// Removing the listener drops the view's reference back to the activity.
		headerView.setOnClickListener(null);
		headerView = null;
	}
}
