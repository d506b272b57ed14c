package com.google.android.gms.maps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import standin.Device;

/**
 * Stand-in for the Maps SDK (a map renderer, not available): the fragment that shows a map. Its
 * view is a plain panel; getMapAsync hands its GoogleMap to the callback on the main thread once
 * the view exists.
 */
public class SupportMapFragment extends Fragment {

    private final GoogleMap map = new GoogleMap(this);
    private final List<OnMapReadyCallback> waiting = new ArrayList<>();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        FrameLayout panel = new FrameLayout(inflater.getContext());
        panel.setBackgroundColor(0xFFE5E3DF);
        return panel;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        for (OnMapReadyCallback callback : waiting) {
            ready(callback);
        }
        waiting.clear();
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        if (getView() != null) {
            ready(callback);
        } else {
            waiting.add(callback);
        }
    }

    private void ready(OnMapReadyCallback callback) {
        Device.post(() -> callback.onMapReady(map));
    }
}
