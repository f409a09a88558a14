package com;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorlatra.videocutter.R;
import com.lorlatra.videocutter.ui.AlphaStartActivity;

import java.util.ArrayList;

/**
 * The home pager: page 0 is HomeFragment, page 1 the exit page listing the saved back apps.
 * Only the current page is resumed, so the exit page reads the saved list each time it shows.
 */
public class SplashPagerAdapter extends FragmentPagerAdapter {
    public int pageCount;

    public SplashPagerAdapter(FragmentManager fragmentManager, int pageCount) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.pageCount = pageCount;
    }

    @Override
    public Fragment getItem(int position) {
        return position == 0 ? new HomeFragment() : new BackAppsFragment();
    }

    @Override
    public int getCount() {
        return pageCount;
    }

    /**
     * The exit page: a grid of the back apps saved by the last fetch.
     */
    public static class BackAppsFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
            RecyclerView list = (RecyclerView) inflater.inflate(R.layout.fragment_backapps, container, false);
            list.setLayoutManager(new GridLayoutManager(getActivity(), 3));
            return list;
        }

        @Override
        public void onResume() {
            super.onResume();
            ArrayList<AppInfo> apps = AlphaStartActivity.loadCachedApps(getActivity(), AlphaStartActivity.backListKey);
            ((RecyclerView) getView()).setAdapter(new AppListAdapter(apps == null ? new ArrayList<AppInfo>() : apps));
        }
    }
}
