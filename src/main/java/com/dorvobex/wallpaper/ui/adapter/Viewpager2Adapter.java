package com.dorvobex.wallpaper.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

public class Viewpager2Adapter extends FragmentStateAdapter {

    private final List<Fragment> fragments = new ArrayList<>();

    public Viewpager2Adapter(FragmentActivity activity) {
        super(activity);
    }

    public void addFragment(Fragment fragment) {
        fragments.add(fragment);
    }

    public void clearAllFragment() {
        fragments.clear();
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }

    // Ids follow the fragment's identity (Fragment.hashCode is Object's), so replaced fragments
    // get new ids and the adapter really creates them instead of keeping the old ones.
    @Override
    public long getItemId(int position) {
        return fragments.get(position).hashCode();
    }

    @Override
    public boolean containsItem(long itemId) {
        for (Fragment fragment : fragments) {
            if (fragment.hashCode() == itemId) {
                return true;
            }
        }
        return false;
    }
}
