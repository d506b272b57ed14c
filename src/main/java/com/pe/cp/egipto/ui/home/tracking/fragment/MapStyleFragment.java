/*
 * Wires the two map type labels so a tap sends Constant.MAP_TYPE_DEFAULT or Constant.MAP_TYPE_GRAY
 * to the host activity. initData and restoreState both attach the listeners, so they are set again
 * when the fragment is restored.
 */
package com.pe.cp.egipto.ui.home.tracking.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.pe.cp.egipto.R;
import com.pe.cp.egipto.base.BaseFragment;
import com.pe.cp.egipto.util.Constant;
import com.pe.cp.egipto.view.supportInterfaces.OnItemClickMapType;

/**
 * Map type picker shown over the tracking map. A tap reports the chosen type to the host
 * activity, which must implement OnItemClickMapType.
 */
public class MapStyleFragment extends BaseFragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    /**
     * The two strings are stored in the arguments under param1 and param2.
     */
    public static Fragment newInstance(String param1, String param2) {
        MapStyleFragment fragment = new MapStyleFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void handleArguments(Bundle arguments) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_map_style;
    }

    @Override
    public void restoreState(Bundle outState) {
        // Restoring re-runs the same setup as a first start, with the original arguments.
        initData(getArguments());
    }

    @Override
    public void initData(Bundle arguments) {
        // Before the view exists getView gives null and no listener is set, so a tap then does
        // nothing.
        View view = getView();
        if (view != null) {
            view.findViewById(R.id.tv_map_style_default).setOnClickListener(v -> selectMapType(Constant.MAP_TYPE_DEFAULT));
            view.findViewById(R.id.tv_map_style_gray).setOnClickListener(v -> selectMapType(Constant.MAP_TYPE_GRAY));
        }
    }

    private void selectMapType(int type) {
        // The instanceof check is also false for a null activity, so the tap is ignored once the
        // fragment is detached.
        if (getActivity() instanceof OnItemClickMapType) {
            ((OnItemClickMapType) getActivity()).onClickMapType(type);
        }
    }

    @Override
    public String getDisplayName() {
        // This fragment supplies no display name; it returns null.
        return null;
    }
}
