package com.pe.cp.egipto.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pe.cp.egipto.R;
import com.pe.cp.egipto.domain.model.viewModel.SegmentViewModel;
import com.pe.cp.egipto.view.viewholder.InfoDetailViewHolder;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Shows, for each segment, the list items that follow "Tipos" in its description.
 */
public class InfoGroupAdapter extends RecyclerView.Adapter<InfoDetailViewHolder> {
    private ArrayList<SegmentViewModel> segmentViewModel;

    public InfoGroupAdapter(ArrayList<SegmentViewModel> segmentViewModel){
        this.segmentViewModel = segmentViewModel;
    }

    @Override
    public int getItemCount(){
        return segmentViewModel.size();
    }

    @NonNull
    @Override
    public InfoDetailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cp_item_info_group, parent, false);
        return new InfoDetailViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull InfoDetailViewHolder holder, int position) {
        // For example, "Tipos: a\r\n\r\n    -b" gives data[1] " a\r\n\r\n    -b", which becomes
        // the items " a" and "b". Only the text between the first "Tipos" and the next one, and
        // between the first and second colon, is used. If either marker is missing, render is
        // called with an empty list.
        String[] description = segmentViewModel.get(position).getDescription().split("Tipos");

        ArrayList<String> items = new ArrayList<>();
        if(description.length > 1) {
            String[] data = description[1].split(":");

            if(data.length > 1) {
                String[] itemList = data[1].split("\\r\\n\\r\\n    -");
                items = new ArrayList<>(Arrays.asList(itemList));
            }
        }
        holder.render(null, items);
    }
}
