/*
 * Shows one segment's details: its name, an image loaded with Glide, a one-item list, and a
 * description split across two text views. The segment arrives as a Parcelable from newInstance
 * and is read in initData, which also fills every view. getDisplayName and onClick read that same
 * field, so they depend on initData having run. Taps go to the host through InfoSegmentListener,
 * set in onAttach.
 */
package com.pe.cp.egipto.ui.home.construction.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.pe.cp.egipto.R;
import com.pe.cp.egipto.adapter.InfoGroupAdapter;
import com.pe.cp.egipto.adapter.VpImageInfoSegmentAdapter;
import com.pe.cp.egipto.base.BaseFragment;
import com.pe.cp.egipto.domain.model.viewModel.SegmentViewModel;

import java.util.ArrayList;

public class InfoSegmentFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.tv_segment_name)
    TextView tvSegmentName;
    @BindView(R.id.view_pager_segment)
    ViewPager viewPagerSegment;
    @BindView(R.id.iv_image_description)
    ImageView ivImageDescription;
    @BindView(R.id.text_view_info_segment_first)
    TextView textViewInfoSegmentFirst;
    @BindView(R.id.text_view_info_segment_second)
    TextView textViewInfoSegmentSecond;
    @BindView(R.id.rv_pager_descripcion)
    RecyclerView rvPagerDescripcion;

    private String TAG = getClass().getSimpleName();

    private InfoSegmentListener listener;
    private VpImageInfoSegmentAdapter adapterViewPage;
    private SegmentViewModel segment;
    private InfoGroupAdapter infoGroupAdapter;
    private ArrayList<SegmentViewModel> viewModelArrayList;

    public InfoSegmentFragment() {
        // Required empty public constructor
    }

    public static Fragment newInstance(SegmentViewModel segmentViewModel) {
        Bundle args = new Bundle();
        // Stored under "SEGMENT", the key initData reads back.
        args.putParcelable("SEGMENT", segmentViewModel);
        Fragment fragment = new InfoSegmentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_info_segment;
    }

    @Override
    public final void handleArguments(Bundle arguments) {
    }

    @Override
    public final void restoreState(Bundle savedInstanceState) {

    }

    @Override
    public final void initData(Bundle savedInstanceState) {

        // InfoGroupAdapter takes a list, so the single segment is wrapped in a one-element list.
        viewModelArrayList = new ArrayList<>();
        if (getArguments() != null) {
            segment = getArguments().getParcelable("SEGMENT");
        }
        viewModelArrayList.add(segment);
        tvSegmentName.setText(segment.getName());
        infoGroupAdapter = new InfoGroupAdapter(viewModelArrayList);
        // Glide.with(this) ties the image request to this fragment's lifecycle.
        Glide.with(this).load(segment.getImageDescription()).into(ivImageDescription);
        rvPagerDescripcion.setHasFixedSize(true);
        rvPagerDescripcion.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvPagerDescripcion.setAdapter(infoGroupAdapter);
        // Text before "Tipos" (the whole description if it is absent) goes to the first view. The second
        // view gets "Tipos" plus the text up to the next colon. For example, "Intro Tipos A:
        // detail" gives "Intro " and "Tipos A". Anything after a second "Tipos" is not shown.
        String[] textWithTwoParts = segment.getDescription().split("Tipos");
        textViewInfoSegmentFirst.setText(textWithTwoParts[0]);
        // If the description ends in "Tipos", split drops the trailing empty piece, so the length
        // is 1 and the second view is left unchanged. If it starts with "Tipos", the first view
        // gets an empty string.
        if (textWithTwoParts.length > 1) {
            String[] textPart = textWithTwoParts[1].split(":");
            // The length guard covers a piece made only of colons: "Intro Tipos:" leaves ":",
            // which splits to an empty array, so the view shows just "Tipos".
            textViewInfoSegmentSecond.setText("Tipos" + (textPart.length > 0 ? textPart[0] : ""));
        }
    }

    @Override
    public String getDisplayName() {
        // Names the analytics screen per segment: a segment named "Acero" gives "informacion
        // segmento - Acero".
        return "informacion segmento - " + segment.getName();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The listener stays null when the host does not implement InfoSegmentListener.
        if(context instanceof InfoSegmentListener){
            listener = (InfoSegmentListener)context;
        }
    }

    @Override
    public void onClick(View v) {
        // String.valueOf turns the segment id into text, for example 12 into "12", before it goes
        // to the host with the name.
        listener.goToListProductConSolBySegFromInfoSegment(String.valueOf(segment.getSegmentId()), segment.getName());
    }

    public interface InfoSegmentListener{

        void goToListProductConSolBySegFromInfoSegment(String segmentId, String segmentName);
    }
}
