/*
 * Feeds a FragmentPagerAdapter-backed pager with one page per category, each page a
 * FragmentContent built from the category name. The tab title is the same name, and getImageURL
 * gives the category's image for a custom tab. The page count follows the list passed in, which is
 * kept by reference.
 */
package com.pe.cp.egipto.adapter;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.pe.cp.egipto.domain.model.ConSolCategory;
import com.pe.cp.egipto.ui.home.construction.adapter.FragmentContent;
import com.pe.cp.egipto.view.TabCustomMethod;

import java.util.List;

public class OptionCatInSegAdapter extends FragmentPagerAdapter implements TabCustomMethod {

    private List<ConSolCategory> cat;

    public OptionCatInSegAdapter(FragmentManager fragmentManager, List<ConSolCategory> cat) {
        super(fragmentManager);
        this.cat = cat;
    }

    @Override
    public int getCount() {
        return cat.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Only the name is passed to the page, under the key "title".
        Bundle args = new Bundle();
        args.putString("title", cat.get(position).getName());
        return FragmentContent.getInstance(args);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return cat.get(position).getName();
    }

    @Override
    public String getImageURL(int position) {
        return cat.get(position).getUrlImage();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }
}
