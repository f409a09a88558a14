/*
 * Builds the home screen: a three-column app list, a native ad, an interstitial ad and three
 * buttons wired to listeners. onCreateView fills the list from AlphaStartActivity's remote list
 * when that list is set, and otherwise from a reloaded, shuffled cached list. It also schedules a
 * runnable five seconds later. loadAdapter makes the same choice but decides by network
 * connectivity. The list view and adapter live in static fields shared with applyAdapter, and
 * onDestroyView clears the view reference and any pending handler work. A dialog asks for storage
 * permission before runWithPermissions is called.
 */
package com;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdSettings;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.lorlatra.videocutter.R;
import com.lorlatra.videocutter.ui.AlphaStartActivity;

import java.util.Collections;

public class HomeFragment extends BaseFragment {

    /**
     * These are static so that applyAdapter can reach them without an instance. They hold whatever
     * the most recently created view assigned, and the list is dropped with its view.
     */
    public static RecyclerView recyclerView;
    public static AppListAdapter appListAdapter;
    public NativeAdLayout nativeAdLayout;
    public NativeAd nativeAd;
    /**
     * Both storage permissions are requested together when the dialog's allow button is tapped.
     */
    public String[] permissions = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
    public LinearLayout adContainer;
    /**
     * Bound to the looper of the thread that builds the fragment; the delayed runnable is posted
     * here so onDestroyView can cancel it.
     */
    public Handler handler = new Handler();
    public InterstitialAdLoader interstitialAd;
    public int selectedIndex;

    @Override
    public void onStop() {
        super.onStop();
        // Sets the inherited stopped flag; nothing in this class clears it again.
        stopped = true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Passing null removes every pending callback and message on this handler, including the
        // five-second runnable, if it has not yet run.
        handler.removeCallbacksAndMessages(null);
        // Only the view reference is cleared; appListAdapter keeps its value until the next
        // onCreateView or loadAdapter assigns a new one.
        recyclerView = null;
    }

    public static void requestRateApp(HomeFragment homeFragment) {
        homeFragment.openPlayStore();
    }

    public static void onAllowPermissionClick(HomeFragment homeFragment, View view) {
        homeFragment.runWithPermissions(homeFragment.permissions, new PermissionCallbackRunnable(homeFragment, view));
    }

    public void showPermissionDialog(View view) {
        final Dialog dialog = new Dialog(getHostContext(), R.style.AppTheme);
        // A transparent window background leaves only the dialog layout itself visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_permission);
        TextView allowButton = dialog.findViewById(R.id.ddDialogAllow);
        TextView noButton = dialog.findViewById(R.id.ddDialogNo);
        dialog.show();
        allowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clickedView) {
                // Passes the view given to showPermissionDialog, not the tapped button, then
                // closes the dialog.
                HomeFragment.onAllowPermissionClick(HomeFragment.this, view);
                dialog.dismiss();
            }
        });
        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Declining only closes the dialog and shows a toast; no permission is requested.
                dialog.dismiss();
                Toast.makeText(HomeFragment.this.getHostContext(), "After Allow Permissions to Use this App !", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_first, viewGroup, false);
        recyclerView = view.findViewById(R.id.listAppListFooter);
        // Assigned before any branch, so appListAdapter is replaced on every view creation even
        // when neither branch below attaches an adapter.
        appListAdapter = new AppListAdapter(AlphaStartActivity.remoteApps);
        // The runnable fires 5000 ms after the view is created, even if the fragment has stopped
        // by then, unless the view has been destroyed.
        this.handler.postDelayed(new DelayedAdapterRunnable(this), 5000);
        // Three columns per row.
        GridLayoutManagerImpl gridLayoutManagerImpl = new GridLayoutManagerImpl(this, getHostContext(), 3);
        recyclerView.addOnScrollListener(new RecyclerScrollListener(this));
        recyclerView.setLayoutManager(gridLayoutManagerImpl);
        try {
            // A non-null remote list decides the source even when it is empty, and then no adapter
            // is attached. Only a null remote list falls back to the cache, which is cleared,
            // reloaded under cacheKey and shuffled in place, so its order changes on each load.
            if (AlphaStartActivity.remoteApps != null) {
                if (AlphaStartActivity.remoteApps.size() > 0) {
                    appListAdapter = new AppListAdapter(AlphaStartActivity.remoteApps);
                    recyclerView.setAdapter(appListAdapter);
                }
            } else {
                AlphaStartActivity.cachedApps.clear();
                if (AlphaStartActivity.loadCachedApps(getHostContext(), AlphaStartActivity.cacheKey) != null && AlphaStartActivity.loadCachedApps(getHostContext(), AlphaStartActivity.cacheKey).size() > 0) {
                    AlphaStartActivity.cachedApps = AlphaStartActivity.loadCachedApps(getHostContext(), AlphaStartActivity.cacheKey);
                    Collections.shuffle(AlphaStartActivity.cachedApps);
                    appListAdapter = new AppListAdapter(AlphaStartActivity.cachedApps);
                    recyclerView.setAdapter(appListAdapter);
                }
            }
        } catch (Exception unused) {
        }
        this.nativeAd = new NativeAd(getHostContext(), getHostResources().getString(R.string.fb_native));
        this.nativeAd.setAdListener(new HomeNativeAdListener(this));
        AdSettings.addTestDevice("YOUR_TEST_DEVICE_ID");
        // The listener is attached before loadAd, so load results reach HomeNativeAdListener.
        this.nativeAd.loadAd();
        view.findViewById(R.id.dBlurStart).setOnClickListener(new BlurStartClickListener(this));
        view.findViewById(R.id.dMyAlbum).setOnClickListener(new MyAlbumClickListener(this));
        view.findViewById(R.id.dRateApp).setOnClickListener(new RateAppClickListener(this));
        this.interstitialAd = new InterstitialAdLoader(getHostContext());
        this.interstitialAd.setAdUnitId(getHostResources().getString(R.string.Interstitial));
        AdRequestConfig adRequest = new AdRequestConfig.AdRequestBuilder().build();
        this.interstitialAd.adManager.loadAd(adRequest.requestData);
        this.interstitialAd.setAdListener(new InterstitialListener(this));
        // Making the list unfocusable and focusing the ad content gives the ad content first focus
        // instead of the list.
        view.findViewById(R.id.listAppListFooter).setFocusable(false);
        view.findViewById(R.id.dAdContent).requestFocus();
        return view;
    }

    public static void refreshAdapter(HomeFragment homeFragment) {
        homeFragment.loadAdapter();
    }

    /**
     * With a connection it attaches remoteApps only when that list is non-empty, and otherwise
     * leaves the current adapter as it is. Without a connection it clears, reloads and shuffles
     * the cache, as onCreateView does. Any exception, including one from a null recyclerView after
     * the view is destroyed, is swallowed.
     */
    public final void loadAdapter() {
        try {
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) getHostContext().getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            // A network still connecting counts as connected here.
            boolean connected = activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
            if (connected) {
                if (AlphaStartActivity.remoteApps != null && AlphaStartActivity.remoteApps.size() > 0) {
                    appListAdapter = new AppListAdapter(AlphaStartActivity.remoteApps);
                    recyclerView.setAdapter(appListAdapter);
                }
            } else {
                AlphaStartActivity.cachedApps.clear();
                if (AlphaStartActivity.loadCachedApps(getHostContext(), AlphaStartActivity.cacheKey) != null && AlphaStartActivity.loadCachedApps(getHostContext(), AlphaStartActivity.cacheKey).size() > 0) {
                    AlphaStartActivity.cachedApps = AlphaStartActivity.loadCachedApps(getHostContext(), AlphaStartActivity.cacheKey);
                    Collections.shuffle(AlphaStartActivity.cachedApps);
                    appListAdapter = new AppListAdapter(AlphaStartActivity.cachedApps);
                    recyclerView.setAdapter(appListAdapter);
                }
            }
        } catch (Exception unused) {
        }
    }

    /**
     * If no view has been created yet, or it was destroyed, recyclerView is null and the resulting
     * exception is swallowed.
     */
    public static void applyAdapter() {
        try {
            recyclerView.setAdapter(appListAdapter);
        } catch (Exception unused) {
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public final void openPlayStore() {
        try {
            // The market URI with this package name targets the app's store listing; if
            // launchIntent throws ActivityNotFoundException, a long toast is shown instead.
            Uri uri = Uri.parse("market://details?id=" + getHostContext().getPackageName());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            try {
                launchIntent(intent);
            } catch (ActivityNotFoundException unused) {
                Toast.makeText(getHostContext(), "You don't have Google Play installed", Toast.LENGTH_LONG).show();
            }
        } catch (Exception unused2) {
        }
    }
}
