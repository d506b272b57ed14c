/*
 * Feeds a list of Permission objects to a spinner-style widget, showing each permission's name in
 * the platform's simple spinner item layout, both in the closed view and in the drop-down.
 */
package com.pe.cp.egipto.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.pe.cp.egipto.domain.model.paquete.Permission;

import java.util.List;

public class PermissionAdapter extends ArrayAdapter<Permission> {
    public PermissionAdapter(Context context, List<Permission> permissionList) {
        super(context, android.R.layout.simple_spinner_item, permissionList);
        setDropDownViewResource(android.R.layout.simple_spinner_item);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused as is, and a new row is inflated only when none is offered.
        // Either way its text1 label is overwritten with the permission name.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(android.R.layout.simple_spinner_item, parent, false);
        }
        Permission permission = getItem(position);
        TextView textView = convertView.findViewById(android.R.id.text1);
        textView.setText(permission.getName());
        return convertView;
    }

    /**
     * Same as getDropDownView, so the selected item looks exactly like its drop-down row.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(android.R.layout.simple_spinner_item, parent, false);
        }
        Permission permission = getItem(position);
        TextView textView = convertView.findViewById(android.R.id.text1);
        textView.setText(permission.getName());
        return convertView;
    }
}
