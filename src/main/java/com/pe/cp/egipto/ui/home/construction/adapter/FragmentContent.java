package com.pe.cp.egipto.ui.home.construction.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * A category's page under the category tabs. The page itself shows nothing: the products of the
 * chosen category are in the grid the tabs filter. The arguments carry the category name under
 * "title".
 */
public class FragmentContent extends Fragment {

    public static Fragment getInstance(Bundle args) {
        FragmentContent fragment = new FragmentContent();
        fragment.setArguments(args);
        return fragment;
    }
}
