/*
 * Lifecycle observer that, on ON_DESTROY, unregisters the PackageChangeReceiver from its context
 * and then removes itself, so it runs once. The context must be both a Context and a
 * LifecycleOwner, which registerPackageChangeReceiver checks before creating it.
 */
package com.zensatia.wallpaper.utils;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

// Unregisters the package change receiver once the owner is destroyed.
public final class UnregisterReceiverOnDestroy implements LifecycleObserver {
    public final Context context;
    public final PackageChangeReceiver receiver;

    public UnregisterReceiverOnDestroy(Context context, PackageChangeReceiver packageChangeReceiver) {
        this.context = context;
        this.receiver = packageChangeReceiver;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroy() {
        this.context.unregisterReceiver(this.receiver);
        ((LifecycleOwner) this.context).getLifecycle().removeObserver(this);
    }
}
