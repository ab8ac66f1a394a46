/*
 * Shows the launcher apps by foreground time over the last day in a pull-to-refresh list, with a
 * card asking for usage access while it is not granted. Each resume rechecks access and calls
 * refresh, which empties the shared appList on the main thread and starts LoadUsageTask in the
 * background to fill it; the adapter reads that same list. The menu starts the wallpaper chooser
 * through ApplyWallpaperContract, whose result goes to ApplyResultCallback, or opens the generate,
 * legend, palette and settings screens.
 */
package com.zensatia.wallpaper.activity;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Process;
import android.text.format.DateUtils;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zensatia.wallpaper.R;
import com.zensatia.wallpaper.service.LWallpaperService;
import com.zensatia.wallpaper.utils.PackageUsageHelper;

import java.util.ArrayList;
import java.util.List;

import app.animation.AsyncRunner;
import app.animation.NoOpErrorHandler;
import app.binding.ActivityMainBinding;
import app.binding.ItemAppUsageBinding;
import app.entity.AppUsageEntry;
import app.ui.refresh.ApplyResultCallback;
import app.ui.refresh.ViewClickHandler;
import app.ui.refresh.WallpaperRefreshListener;
import contracts.ResultContract;
import recycler.BaseHolder;
import ui.BaseActivity;
import kotlin.LazyKt;

/**
 * The main screen: the launcher apps with their usage of the last day, refreshed by a pull, a card
 * that asks for usage access while it is missing, and the menu that opens the other screens and
 * applies the wallpaper.
 */
public final class MainActivity extends BaseActivity {
    public static final int INIT_FLAG = 0;

    /**
     * The binding is inflated on the first getBinding call, which onCreate makes before any view
     * is touched.
     */
    public final kotlin.Lazy binding = LazyKt.lazy(() -> ActivityMainBinding.inflate(getLayoutInflater()));
    public final PackageUsageHelper usageHelper = new PackageUsageHelper(this);
    /** Shared with the adapter; cleared on the main thread, refilled by LoadUsageTask. */
    public final ArrayList<AppUsageEntry> appList = new ArrayList<>();
    /**
     * Registered in a field initializer, so registration happens during construction, before the
     * activity starts, as the activity result API requires.
     */
    public final ActivityResultLauncher<Object> applyLauncher =
            registerForActivityResult(new ApplyWallpaperContract(), new ApplyResultCallback(this));

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public int getMenuId() {
        return R.menu.activity_main_menu;
    }

    public final ActivityMainBinding getBinding() {
        return (ActivityMainBinding) binding.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindContent(getBinding());
        getBinding().swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorSecondary);
        getBinding().swipeRefreshLayout.setOnRefreshListener(new WallpaperRefreshListener(this));
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The adapter holds appList itself, so clearing or filling the list changes what it shows
        // once notified.
        getBinding().recyclerView.setAdapter(new UsageAdapter(appList));
        getBinding().permissionButton.setOnClickListener(new ViewClickHandler(this, 3));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rechecked on every resume, so the card goes away after access is granted in system
        // settings and the user returns.
        getBinding().permissionDialog.setVisibility(hasUsageAccess() ? View.GONE : View.VISIBLE);
        // Reloading on each resume also picks up usage that built up while the screen was hidden.
        refresh();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.apply) {
            // The contract ignores its input, so null is passed.
            applyLauncher.launch(null);
        } else if (id == R.id.generate) {
            startActivity(new Intent(this, GenerateActivity.class));
        } else if (id == R.id.legend) {
            startActivity(new Intent(this, LegendActivity.class));
        } else if (id == R.id.palette) {
            startActivity(new Intent(this, PaletteActivity.class));
        } else if (id == R.id.settings) {
            startActivity(new Intent(this, SettingsActivity.class));
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    /** Reloads the list in the background; the UI steps then show it or the placeholder. */
    public final void refresh() {
        getBinding().swipeRefreshLayout.setRefreshing(true);
        // Clearing and notifying before the background load starts keeps the adapter's count in
        // step with the list; LoadUsageTask then appends to the emptied list.
        appList.clear();
        RecyclerView.Adapter<?> adapter = getBinding().recyclerView.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        AsyncRunner.execute(new AsyncRunner.AsyncTask<>(this, NoOpErrorHandler.NO_OP_HANDLER, LoadUsageTask.INSTANCE));
    }

    public final boolean hasUsageAccess() {
        AppOpsManager appOps = (AppOpsManager) getSystemService(Context.APP_OPS_SERVICE);
        // Only MODE_ALLOWED counts as access; any other mode, including the default one, shows the
        // permission card.
        return appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), getPackageName())
                == AppOpsManager.MODE_ALLOWED;
    }

    /** Opens the live-wallpaper chooser on this app's wallpaper; the result is whether it was set. */
    public static final class ApplyWallpaperContract extends ResultContract {
        @NonNull
        @Override
        public Intent createIntent(@NonNull Context context, Object input) {
            // Asks the system chooser to preview this app's live wallpaper service, named by a
            // ComponentName built from the given context.
            return new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER).putExtra(
                    WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(context, LWallpaperService.class));
        }

        @Override
        public Object parseResult(int resultCode, Intent intent) {
            // Cancelling or backing out of the chooser gives false; only RESULT_OK gives true.
            return resultCode == Activity.RESULT_OK;
        }
    }

    public static final class UsageAdapter extends RecyclerView.Adapter<UsageHolder> {
        /**
         * The same list object the activity fills, not a copy.
         */
        public final List<AppUsageEntry> items;

        public UsageAdapter(List<AppUsageEntry> items) {
            this.items = items;
        }

        @NonNull
        @Override
        public UsageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new UsageHolder(ItemAppUsageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull UsageHolder holder, int position) {
            AppUsageEntry item = items.get(position);
            holder.binding.appIconView.setImageDrawable(item.icon);
            holder.binding.appLabelView.setText(item.label);
            holder.binding.appPkgView.setText(item.packageName);
            // foregroundTime is in milliseconds and formatElapsedTime takes seconds. For example,
            // 3,725,000 ms becomes 3725 s, shown as 1:02:05; the division drops leftover
            // milliseconds.
            holder.binding.appUsageView.setText(DateUtils.formatElapsedTime(item.foregroundTime / 1000));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    public static final class UsageHolder extends BaseHolder {
        public final ItemAppUsageBinding binding;

        public UsageHolder(ItemAppUsageBinding binding) {
            super(binding);
            this.binding = binding;
        }
    }
}
